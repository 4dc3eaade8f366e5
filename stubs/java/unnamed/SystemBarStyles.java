package unnamed;

import android.graphics.Color;

/** Stand-in for AndroidX EdgeToEdge's default navigation-bar scrims. */
public final class SystemBarStyles {
    public static final int DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static final int LIGHT_SCRIM = Color.argb(0xe6, 0xff, 0xff, 0xff);

    private SystemBarStyles() {
    }
}
