package unnamed;

/**
 * A Function1 lambda by kind; kind 6 is a text field scroller's delta consumer: it moves the
 * scroll offset by the delta within 0..maximum and gives back the delta it used.
 */
public final class f82 implements hn0 {
    public final Object receiver;
    public final int kind;

    public f82(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        wg2 position = (wg2) receiver;
        float offset = position.a.g();
        float moved = Math.max(0f, Math.min(position.b.g(), offset + (Float) delta));
        position.a.h(moved);
        return moved - offset;
    }
}
