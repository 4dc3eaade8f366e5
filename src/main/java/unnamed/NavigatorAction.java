package unnamed;

/** A link of the sign-in form: opens the navigator's page for action. */
public final class NavigatorAction implements NoArgFunction {
    public final AppNavigator navigator;
    public final int action;

    public NavigatorAction(AppNavigator navigator, int action) {
        this.navigator = navigator;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // action is passed as it stands; what each value opens is up to the navigator.
        navigator.open(action);
        return UnitValue.INSTANCE;
    }
}
