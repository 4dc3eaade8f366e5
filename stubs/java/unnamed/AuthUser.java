package unnamed;

/** Stand-in for Firebase Auth's user implementation: its details (the user id). */
public class AuthUser {
    public final Details details;

    public AuthUser(String id) {
        this.details = new Details(id);
    }

    public static final class Details {
        public final String id;

        public Details(String id) {
            this.id = id;
        }
    }
}
