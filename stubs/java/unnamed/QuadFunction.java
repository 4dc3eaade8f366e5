package unnamed;

/** A function of four arguments under the name the sign-in form uses (Action4). */
public interface QuadFunction extends Action4 {
}
