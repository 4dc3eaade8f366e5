package unnamed;

/**
 * Function reference with arity 3 that registers a select clause awaiting the job.
 */
public final class SelectAwaitFunction extends xn0 implements TriFunction {

    public static final SelectAwaitFunction INSTANCE;

    static {
        INSTANCE = new SelectAwaitFunction(3, xy0.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }

    public SelectAwaitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object receiver, Object select, Object param) {
        xy0 job = (xy0) receiver;
        // Only null is accepted as the select argument
        if (select != null) {
            throw new ClassCastException();
        }
        int i = xy0.c;
        Object jobState;
        do {
            jobState = job.D();
            if (!(jobState instanceof eu0)) {
                throw null;
            }
        } while (job.S(jobState) < 0);
        u30.x(job, true, new ry0(job));
        throw null;
    }
}
