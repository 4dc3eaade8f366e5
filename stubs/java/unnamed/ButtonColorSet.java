package unnamed;

/** Material's ButtonColors under the name the sign-in form uses. */
public interface ButtonColorSet {
}
