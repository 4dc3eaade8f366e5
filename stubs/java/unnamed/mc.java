package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' ApiException: a failure carrying its Status. */
public class mc extends Exception {
    public final Status status;

    public mc(Status status) {
        super(status.a + ": " + (status.b != null ? status.b : ""));
        this.status = status;
    }
}
