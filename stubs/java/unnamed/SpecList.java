package unnamed;

/** Stand-in for Compose's Animations: the animation spec of each vector dimension. */
public interface SpecList {
    AnimationSpecRef get(int index);
}
