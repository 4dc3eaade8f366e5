package unnamed;

/** Stand-in for Play services' GoogleApiClient. */
public class ApiClient {
}
