package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in for Compose UI's content-capture session of a view. */
public final class ContentCaptureHandle {
    public final ContentCaptureSession session;
    public final View view;

    public ContentCaptureHandle(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
