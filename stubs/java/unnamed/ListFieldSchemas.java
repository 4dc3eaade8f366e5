package unnamed;

/** Stand-in for protobuf's ListFieldSchemas: the lite and the full runtime's list-field schemas. */
public final class ListFieldSchemas {
    public static final ListFieldSchema lite = new ListFieldSchema(true);
    public static final ListFieldSchema full = new ListFieldSchema(false);

    private ListFieldSchemas() {
    }
}
