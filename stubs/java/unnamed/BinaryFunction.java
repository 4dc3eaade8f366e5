package unnamed;

/** A function of two arguments under the name the sign-in form uses (Action2). */
public interface BinaryFunction extends Action2 {
}
