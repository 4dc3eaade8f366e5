package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mirilia.app.R;
import com.mirilia.server.MiriLiaServer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RemoteImagesTest {
    private MiriLiaServer server;
    private Activity activity;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = new MiriLiaServer(activity.getString(R.string.api_base_url));
        android.net.ConnectivityManager cm = activity.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void stop() {
        server.stop();
    }

    static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = findImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void direct() throws Exception {
        String url = activity.getString(R.string.api_base_url) + "/images/article.png";
        ImageRequestExecutor loader = RemoteImages.loader(activity);
        Object r = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (scope, c) -> RemoteImages.execute(loader, LoadRequest.of(activity, url, loader.config.defaults), c));
        if (r instanceof LoadError) ((LoadError) r).throwable.printStackTrace();
        System.out.println("RESULT " + r);
    }

    @Test
    public void asyncImageLoadsTheServersImage() throws Exception {
        String url = activity.getString(R.string.api_base_url) + "/images/article.png";
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambda(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            RemoteImages.AsyncImage(url, "Affiche", null, null, ContentScales.CROP, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        }, true));
        activity.setContentView(view);
        ImageView image = null;
        for (int i = 0; i < 200 && (image == null || image.getDrawable() == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            image = findImage(view);
        }
        assertNotNull(image);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0);
        assertEquals("Affiche", image.getContentDescription());
    }
}
