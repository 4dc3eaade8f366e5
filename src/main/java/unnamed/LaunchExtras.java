package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * What MainActivity's intent asks the app to open, each extra taken once (removed from the intent,
 * so a recreation does not open it again): a notification's article (slug, kind, commentId)
 * and the update prompt's download URL (open_update_url).
 */
public final class LaunchExtras {
    /** The article a notification opens: its slug and kind, and the comment it points at (null for none). */
    public static final class OpenArticle {
        public final String slug;
        public final String kind;
        public final Integer commentId;

        public OpenArticle(String slug, String kind, Integer commentId) {
            this.slug = slug;
            this.kind = kind;
            this.commentId = commentId;
        }
    }

    private LaunchExtras() {
    }

    /**
     * The article the intent opens, or null. kind defaults to "article"; commentId is an int, or a
     * String of digits (as Android delivers the data of a notification it shows itself); any other
     * commentId is ignored.
     */
    public static OpenArticle takeArticle(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return null;
        }
        String slug = extras.getString("slug");
        String kind = extras.getString("kind");
        // Read untyped, since commentId comes either as an int or as a String.
        Object comment = extras.get("commentId");
        // Removed before the slug is checked, so even an unusable extra is taken only once.
        intent.removeExtra("slug");
        intent.removeExtra("kind");
        intent.removeExtra("commentId");
        // A blank slug opens nothing, though its extras are already gone.
        if (slug == null || slug.trim().isEmpty()) {
            return null;
        }
        Integer commentId = null;
        if (comment instanceof Integer) {
            commentId = (Integer) comment;
        } else if (comment instanceof String) {
            try {
                // Trimmed first, so " 42" gives 42; digits beyond int range also throw and fall to
                // null.
                commentId = Integer.valueOf(((String) comment).trim());
            } catch (NumberFormatException notNumeric) {
                commentId = null;
            }
        }
        return new OpenArticle(slug, kind == null || kind.trim().isEmpty() ? "article" : kind, commentId);
    }

    /** The download URL the update notification carries, or null. */
    public static String takeUpdateUrl(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("open_update_url");
        // Only a present extra is removed; a blank one is still taken, yet null is returned.
        if (url != null) {
            intent.removeExtra("open_update_url");
        }
        return url == null || url.trim().isEmpty() ? null : url;
    }

    /** The update prompt's "Installer": opens the download URL (ACTION_VIEW). */
    public static void installUpdate(Context context, String url) {
        // NEW_TASK lets a context that is not an activity start the viewer.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(view);
        } catch (ActivityNotFoundException noApp) {
            android.util.Log.w("UpdatePrompt", "No app opens " + url);
        }
    }
}
