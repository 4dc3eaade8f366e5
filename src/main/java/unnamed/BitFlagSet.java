/*
 * Keeps bit flags in an AtomicInteger, so threads can test and set them without locks.
 */
package unnamed;

public abstract class BitFlagSet implements gb2 {
	public final java.util.concurrent.atomic.AtomicInteger flags = new java.util.concurrent.atomic.AtomicInteger(0);

	public final boolean hasFlag(int flag) {
		return (this.flags.get() & flag) != 0;
	}

	public final void addFlag(int flag) {
		int current;
		// Retries until the compare-and-set wins. It exits early if another thread already set the
		// bit.
		do {
			current = this.flags.get();
			if ((current & flag) != 0) {
				return;
			}
		} while (!this.flags.compareAndSet(current, current | flag));

	}
}
