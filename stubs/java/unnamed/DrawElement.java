package unnamed;

/** Stand-in for Compose's drawBehind: a block drawing through a DrawScope behind what follows. */
public final class DrawElement implements UiModifier {
    public final Action1 block;

    public DrawElement(Action1 block) {
        this.block = block;
    }
}
