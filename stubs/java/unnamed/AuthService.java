package unnamed;

/** Stand-in for Firebase Auth's backend service as an operation calls it: a request goes out, and its response comes back to the operation's callbacks. */
public interface AuthService {
    void sendRequest(Object request, Callbacks callbacks);

    /** A response from the service: the user it is about. */
    final class Response {
        public final AuthUser user;

        public Response(AuthUser user) {
            this.user = user;
        }
    }

    /** Hands a response to its operation. */
    final class Callbacks {
        public final AuthOperation operation;

        public Callbacks(AuthOperation operation) {
            this.operation = operation;
        }

        public void onResponse(Object response) {
            operation.response = response;
            operation.handleResult();
        }
    }
}
