package unnamed;

import android.os.Bundle;

/** Stand-in for AndroidX Credentials' CustomCredential: a type name and its data. */
public final class CustomTypeCredential {
    public final String type;
    public final Bundle data;

    public CustomTypeCredential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
