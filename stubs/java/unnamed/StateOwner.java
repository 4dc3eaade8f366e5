package unnamed;

import android.os.Bundle;

/** Stand-in for an owner that saves its own state as a Bundle (StateSaver's default kind). */
public interface StateOwner {
    Bundle saveInstanceState();
}
