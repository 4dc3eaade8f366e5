package unnamed;

import android.view.View;

/** Stand-in for Compose UI's API 30 content-capture preparation of its view. */
public final class ViewApi30 {
    private ViewApi30() {
    }

    public static void prepareContentCapture(View view) {
        if (view.getImportantForContentCapture() == View.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}
