package unnamed;

import android.os.Bundle;

/** Stand-in for AndroidX savedstate's SavedStateProvider: the state to save, as a Bundle. */
public interface StateProvider {
    Bundle saveState();
}
