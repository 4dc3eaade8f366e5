package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for AndroidX EdgeToEdge's per-release bar styler. */
public interface SystemBarStyler {
    void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);
}
