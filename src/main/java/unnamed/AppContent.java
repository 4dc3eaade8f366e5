package unnamed;

import com.mirilia.app.MainActivity;

import kotlin.Unit;

/** The app's root composable, shown by MainActivity. */
public final class AppContent implements SuspendFunction2 {
    public final MainActivity activity;
    public final int kind;

    public AppContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
