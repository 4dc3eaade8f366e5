package unnamed;

/** Stand-in for Firebase Auth's listener told that a user's token and profile changed. */
public interface UserUpdateListener {
    void onUpdated(Object token, AuthUser user);
}
