package unnamed;

/** Stand-in for Firebase Auth's sign-in callback. */
public interface AuthListener {
    void onSuccess(Object response);

    void onFailure(AuthContext failure);
}
