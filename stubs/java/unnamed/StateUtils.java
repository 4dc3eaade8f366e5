package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/** Stand-in for Compose's mutableStateOf, painterResource, rememberSaveable and rememberUpdatedState. */
public final class StateUtils {
    /** Values saved across activity recreation, by key (the stand-in's saved-state registry). */
    static final HashMap<Long, Object> saved = new HashMap<>();

    private StateUtils() {
    }

    public static MutableStateRef mutableStateOf(Object value) {
        return new StateCell<>(value);
    }

    public static PainterRef painterResource(int id, Composer composer, int changed) {
        boolean idChanged = composer.changedInt(id);
        Object remembered = composer.rememberedValue();
        if (idChanged || !(remembered instanceof PainterRef)) {
            remembered = new PainterRef(composer.context.getDrawable(id));
            composer.updateRememberedValue(remembered);
        }
        return (PainterRef) remembered;
    }

    /** A value made once by init and kept, also across recreation, under the call site's key. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Action0 init, Composer composer, int changed, int defaults) {
        // Ignores inputs and saver, while Compose re-runs init when inputs change. saved lasts
        // only while the process does.
        long key = composer.compoundKeyHash;
        Object remembered = composer.rememberedValue();
        if (remembered == SlotMarkers.EMPTY) {
            remembered = saved.containsKey(key) ? saved.get(key) : init.invoke();
            saved.put(key, remembered);
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** A state holding the latest value, updated on every composition. */
    public static StateCell rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotMarkers.EMPTY) {
            remembered = new StateCell<>(value);
            composer.updateRememberedValue(remembered);
        }
        StateCell state = (StateCell) remembered;
        state.setValue(value);
        return state;
    }
}
