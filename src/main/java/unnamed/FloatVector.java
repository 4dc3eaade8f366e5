/*
 * Abstract indexed float storage with get, set, copy, clear and size.
 */
package unnamed;

public abstract class FloatVector {
	public abstract float get(int index);

	public abstract void set(int index, float element);

	public abstract FloatVector copy();

	public abstract void clear();

	public abstract int size();
}
