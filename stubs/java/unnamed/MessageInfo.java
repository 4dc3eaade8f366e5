package unnamed;

/** Stand-in for protobuf's MessageInfo: a message's flags (2: message set), default instance and syntax. */
public final class MessageInfo {
    /** Stand-in for protobuf's ProtoSyntax. */
    public enum Syntax { PROTO2, PROTO3 }

    public final int flags;
    public final MessageBase defaultInstance;
    private final Syntax syntax;

    public MessageInfo(int flags, MessageBase defaultInstance, Syntax syntax) {
        this.flags = flags;
        this.defaultInstance = defaultInstance;
        this.syntax = syntax;
    }

    public Syntax syntax() {
        return syntax;
    }
}
