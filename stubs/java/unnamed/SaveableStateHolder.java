package unnamed;

/** Stand-in for Compose's SaveableStateHolder (a marker: no job saves lazy-item state through it). */
public interface SaveableStateHolder {
}
