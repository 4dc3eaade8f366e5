package unnamed;

/** Stand-in for Firebase Auth's reCAPTCHA-wrapped call: the call's task for a reCAPTCHA token. */
public interface RecaptchaTaskFactory {
    Object withToken(String token);
}
