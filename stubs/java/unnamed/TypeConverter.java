package unnamed;

/** Stand-in for a library's converter registration: from one type to another, through a factory. */
public final class TypeConverter {
    public final Class<?> source;
    public final Class<?> target;
    public final ConverterFactory factory;

    public TypeConverter(Class<?> source, Class<?> target, ConverterFactory factory) {
        this.source = source;
        this.target = target;
        this.factory = factory;
    }
}
