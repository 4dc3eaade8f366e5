package unnamed;

/** Stand-in for protobuf's Schema: how one message type is read and written. */
public interface Schema {
}
