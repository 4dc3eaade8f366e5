package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in for Compose UI's look-up of its view's content-capture session. */
public final class CaptureSessions {
    private CaptureSessions() {
    }

    public static ContentCaptureSession getSession(View view) {
        return view.getContentCaptureSession();
    }
}
