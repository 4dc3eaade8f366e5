package unnamed;

/** Stand-in for protobuf's GeneratedMessageLite as a type; GeneratedMessageLite, the lite message class, implements it. */
public interface LiteMessage extends MessageBase {
}
