package unnamed;

/** Stand-in for Compose's PasswordVisualTransformation: the field's characters are masked. */
public final class PasswordMask {
}
