package unnamed;

/** The screens of the app's shell, one per radial-menu entry. */
public enum MenuDestination {
    /**
     * One value per screen; MenuEntry maps each bubble to one of these.
     */
    HOME, COLLECTION, GAME, RUN, SANCTUARY
}
