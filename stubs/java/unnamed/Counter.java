package unnamed;

/**
 * Stand-in for Compose's MutableIntState: an int whose change recomposes (and so redraws) the screens
 * that read it.
 */
public class Counter {
    private volatile int count;

    public Counter(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        boolean changed = this.count != count;
        this.count = count;
        if (changed) {
            Recomposer.invalidate();
        }
    }
}
