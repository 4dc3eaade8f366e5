package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' API call base (zai), R8-merged and kept by its kind: how a call fails, runs and reports its features. */
public abstract class wu2 {
    public final int kind;

    public wu2(int kind) {
        this.kind = kind;
    }

    public abstract void a(Status status);

    public abstract void b(Exception exception);

    public abstract void c(ku2 tracker, boolean flag);

    public abstract void d(qu2 connection) throws DeadObjectException;

    public abstract kg0[] f(qu2 connection);

    public abstract boolean g(qu2 connection);

    public abstract int h(qu2 connection);
}
