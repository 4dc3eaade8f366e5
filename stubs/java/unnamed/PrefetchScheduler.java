package unnamed;

/** Stand-in for Compose's PrefetchScheduler (a marker: no job schedules prefetches). */
public interface PrefetchScheduler {
}
