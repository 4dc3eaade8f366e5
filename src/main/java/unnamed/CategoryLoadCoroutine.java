package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads one category of content (article, devlog or work) for ContentPrefsStore.fetchContent:
 * GET /content?type=<category> answers {"data": [items]}. Each list that arrives is saved in the
 * client's preferences under "content_<category>"; when the request fails that saved list is
 * returned, flagged as from the cache, and with nothing saved the failure goes on to the caller.
 * The request blocks on the caller's IO thread, so the body never suspends. Kind 0 is the only one.
 */
public final class CategoryLoadCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final String type;
    public final BackendApi client;
    public final int kind;

    public CategoryLoadCoroutine(String type, BackendApi client, Continuation completion, int kind) {
        // Arity 2: scope and completion.
        super(2, completion);
        this.type = type;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call, so two loads never share state; value is not used.
        return new CategoryLoadCoroutine(type, client, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CategoryLoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown here before any work starts.
        Results.throwOnFailure(result);
        SharedPreferences prefs = client.session;
        String key = "content_" + type;
        try {
            try {
                // Mask 30 defaults method, body and auth, so this is an unauthenticated GET.
                // Uri.encode keeps a category with spaces or "&" as one query value.
                JSONArray data = BackendApi.requestWithDefaults(client, "/content?type=" + Uri.encode(type), null, null, false, 30).getJSONArray("data");
                ArrayList<Article> items = parse(data);
                // Saved only after the items parse, so a list whose parse throws never replaces
                // the saved copy.
                prefs.edit().putString(key, data.toString()).apply();
                return new FetchedContent(items, false);
            } catch (Exception failure) {
                // Any failure lands here, including a reply without "data".
                Log.w("ExampleApi", "Content refresh failed: " + failure.getMessage());
                String cached = prefs.getString(key, null);
                if (cached == null) {
                    // With no saved copy the original failure goes to the caller.
                    throw failure;
                }
                // A saved copy that is not valid JSON throws from here and leaves through the
                // outer catch.
                return new FetchedContent(parse(new JSONArray(cached)), true);
            }
        } catch (Throwable thrown) {
            // The outer catch lets checked exceptions such as JSONException leave a method that
            // cannot declare them.
            throw rethrow(thrown);
        }
    }

    private static ArrayList<Article> parse(JSONArray data) {
        ArrayList<Article> items = new ArrayList<>(data.length());
        for (int i = 0; i < data.length(); i++) {
            // Entries that are not objects are skipped, so the list can be shorter than data.
            JSONObject item = data.optJSONObject(i);
            if (item != null) {
                items.add(PayloadHolder.parseArticle(item));
            }
        }
        return items;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time: the original throwable is thrown unchanged, and the
        // return type lets callers write "throw".
        throw (T) thrown;
    }
}
