package unnamed;

/** Stand-in for protobuf's MessageLite: any message. */
public interface MessageBase {
}
