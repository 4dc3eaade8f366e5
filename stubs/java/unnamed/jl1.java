package unnamed;

/** Compose's MutableIntState under its short name: MutableIntStateRef is one. */
public interface jl1 extends xd1<Integer> {
}
