package unnamed;

/** Stand-in for a library's converter factory, by kind. */
public final class ConverterFactory {
    public final int kind;

    public ConverterFactory(int kind) {
        this.kind = kind;
    }
}
