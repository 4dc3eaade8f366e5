/*
 * AutoCloseable holder of a BufferedSource. Closing, equality, hashing and the string form all
 * defer to that source.
 */
package unnamed;

import java.io.IOException;

public final class SourceResponseBody implements AutoCloseable {
	public final BufferedSource source;

	public SourceResponseBody(BufferedSource source) {
		this.source = source;
	}

	@Override
	public final void close() throws IOException {
		// Closing the wrapper closes the wrapped source, and any IOException passes to the caller.
		this.source.close();
	}

	@Override
	public final boolean equals(Object other) {
		// Null or other types give false. Two wrappers are equal exactly when their sources are
		// equal, so a wrapper equals itself only if its source equals itself.
		if (other instanceof SourceResponseBody) {
			BufferedSource otherSource = ((SourceResponseBody)other).source;
			if (this.source.equals(otherSource)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// Uses the source's hash, consistent with equals.
		return this.source.hashCode();
	}

	@Override
	public final String toString() {
		return "SourceResponseBody(source=" + this.source + ")";
	}
}
