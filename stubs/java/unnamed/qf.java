package unnamed;

/** Stand-in for an atomic int (kotlinx atomicfu's AtomicInt), as BitFlagSet keeps its flags. */
public class qf extends java.util.concurrent.atomic.AtomicInteger {
    public qf(int value) {
        super(value);
    }
}
