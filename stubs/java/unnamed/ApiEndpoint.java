package unnamed;

/** Stand-in for Firebase Auth's API endpoint: a base URL and the call context. */
public class ApiEndpoint {
    public final String baseUrl;
    public final Object context;

    public ApiEndpoint(String baseUrl, Object context) {
        this.baseUrl = baseUrl;
        this.context = context;
    }

    public String buildUrl(String path, String apiKey) {
        return baseUrl + path + "?key=" + apiKey;
    }
}
