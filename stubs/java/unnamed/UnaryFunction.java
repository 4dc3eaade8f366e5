package unnamed;

/** A function of one argument under the name the sign-in form uses (Action1). */
public interface UnaryFunction extends Action1 {
}
