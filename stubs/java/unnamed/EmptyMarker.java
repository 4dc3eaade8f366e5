package unnamed;

/** The type of Compose's empty-slot marker under the name the sign-in form uses. */
public interface EmptyMarker {
}
