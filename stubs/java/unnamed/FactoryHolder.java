package unnamed;

/** Stand-in for protobuf's ManifestSchemaFactory as R8 left it (kept by kind): its message-info factory. */
public final class FactoryHolder {
    public final int kind;
    public final Object factory;

    public FactoryHolder(int kind) {
        this.kind = kind;
        this.factory = new MessageInfoFactory();
    }
}
