package unnamed;

/** Stand-in for protobuf's GeneratedMessageLite as a type; vz2, the lite message, implements it. */
public interface LiteMessage extends MessageBase {
}
