package unnamed;

import java.util.HashMap;

/** Stand-in for AndroidX viewModelFactory { initializer { } }: a factory from each class's initializer. */
public final class InitializerBuilder {
    private final HashMap<KClassRef, Action1> initializers = new HashMap<>();

    public InitializerBuilder(int kind) {
    }

    /**
     * A second initializer for a class replaces the first; AndroidX throws.
     */
    public final void add(KClassRef viewModelClass, Action1 initializer) {
        initializers.put(viewModelClass, initializer);
    }

    /** The factory: the initializer of the class asked for, given the creation extras. */
    public final ViewModelFactory build() {
        return (viewModelClass, extras) -> {
            Action1 initializer = initializers.get(viewModelClass);
            if (initializer == null) {
                throw new IllegalArgumentException("No initializer set for given class " + viewModelClass.javaClass.getName());
            }
            return (BaseViewModel) initializer.invoke(extras);
        };
    }
}
