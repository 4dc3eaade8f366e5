package unnamed;

/**
 * A view model kept by the composition: made on first composition (or when its key changes) and
 * cleared when it leaves the composition, as Compose's viewModel() scoped to a screen.
 */
final class ScreenModels implements RememberObserver {
    final Object key;
    final BaseViewModel model;

    private ScreenModels(Object key, BaseViewModel model) {
        this.key = key;
        this.model = model;
    }

    static <T extends BaseViewModel> T remember(Object key, Action0 create, Composer composer) {
        Object remembered = composer.rememberedValue();
        // A model is made when nothing of this type is remembered or the key differs by equals. A
        // null key matches a null key.
        if (!(remembered instanceof ScreenModels) || !java.util.Objects.equals(((ScreenModels) remembered).key, key)) {
            remembered = new ScreenModels(key, (BaseViewModel) create.invoke());
            composer.updateRememberedValue(remembered);
        }
        @SuppressWarnings("unchecked")
        T model = (T) ((ScreenModels) remembered).model;
        return model;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        // The model is cleared when the composition forgets this holder, so it lives exactly as
        // long as the screen.
        model.clear();
    }
}
