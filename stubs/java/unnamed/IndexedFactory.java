package unnamed;

/** Stand-in for an R8-merged factory lambda (in DomErrorCodes, the maker of one DOM error type), known by its kind, which is all invoking it answers. */
public final class IndexedFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind;
    }
}
