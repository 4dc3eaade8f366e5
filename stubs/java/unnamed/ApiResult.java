package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' Result: something that carries a Status. */
public interface ApiResult {
    Status getStatus();
}
