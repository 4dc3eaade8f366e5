package unnamed;

/** Stand-in for kotlinx.coroutines' Incomplete: a job state that is not final yet. */
public interface Incomplete {
}
