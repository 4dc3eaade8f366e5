package unnamed;

/** Compose's Arrangement.Horizontal under the name the sign-in form uses. */
public interface HorizontalArrangement {
}
