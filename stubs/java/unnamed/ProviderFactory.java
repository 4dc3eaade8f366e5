package unnamed;

import android.content.Context;

/** Stand-in for AndroidX Credentials' CredentialProviderFactory: the Play services provider if present. */
public final class ProviderFactory {
    private static final String PLAY_SERVICES_PROVIDER = "androidx.credentials.playservices.CredentialProviderPlayServicesImpl";
    public final Context context;

    public ProviderFactory(Context context, int kind) {
        this.context = context;
    }

    /**
     * Unlike AndroidX, this stub ignores the request and the API level and never picks the
     * framework provider on newer Android.
     */
    public static CredentialProvider findProvider(ProviderFactory factory, CredentialRequest request) {
        try {
            Class<?> cls = Class.forName(PLAY_SERVICES_PROVIDER);
            return (CredentialProvider) cls.getConstructor(Context.class).newInstance(factory.context);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
