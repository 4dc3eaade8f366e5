package unnamed;

/** A function of two arguments (kotlin's Function2), as composable lambdas and suspend lambdas are. */
public interface Action2 extends SuspendFunction2 {
}
