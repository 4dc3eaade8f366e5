/*
 * Yields every element of first, then every element of second.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatIterator implements Iterator {
	public final Iterator first;
	public final Iterator second;

	public ConcatIterator(Iterator first, Iterator second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final boolean hasNext() {
		return this.first.hasNext() || this.second.hasNext();
	}

	@Override
	public final Object next() {
		// first is checked before each step, so second is only touched once first is exhausted.
		return this.first.hasNext() ? this.first.next() : this.second.next();
	}
}
