package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Stand-in for AndroidX SystemBarStyle's dark-mode detector: true under the night configuration. */
public final class Detector implements Function1<Object, Object> {
    public static final Detector INSTANCE = new Detector();

    @Override
    public final Object invoke(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
