package unnamed;

/** Stand-in for Firebase Auth's ActionCodeSettings, as an e-mail link request carries them. */
public class LinkSettings {
}
