package unnamed;

/** A function of no argument, as the sign-in form's click actions are (Action0). */
public interface NoArgFunction extends Action0 {
}
