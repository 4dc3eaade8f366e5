package unnamed;

import com.google.android.gms.common.api.Status;

/** Play services' Result under its short name, whose a() is getStatus(). */
public interface cx1 extends ApiResult {
    Status a();

    @Override
    default Status getStatus() {
        return a();
    }
}
