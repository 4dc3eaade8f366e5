package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for AndroidX EdgeToEdge from API 29: as before, and only the navigation bar keeps its contrast. */
public final class ApiQSystemBarStyler extends LegacySystemBarStyler {
    @Override
    public void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.apply(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.darkScrim == 0);
    }
}
