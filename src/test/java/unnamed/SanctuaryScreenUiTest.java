/*
 * These tests show SanctuaryScreen in a host activity backed by an in-process MiriLiaServer, then
 * sign up, sign in and sign out by filling the composed form. open() rebuilds the composition with
 * freshly cleared view models, so a test can reopen the screen after changing the server and see
 * how the stored session and cached profile are treated. Fields are addressed by their order in
 * the view tree, and buttons by their shown text. await() steps the main looper and sleeps until a
 * condition holds or ten seconds pass.
 */
package unnamed;

import static unnamed.FeedScreenUiTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mirilia.app.R;
import com.mirilia.server.MiriLiaServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The sanctuary on screen: the sign-in form, the profile, the cached copy and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SanctuaryScreenUiTest {
    /**
     * An empty subclass that gives Robolectric a concrete BaseActivity to build, providing store()
     * to the tests.
     */
    public static final class Host extends BaseActivity {
    }

    private Host activity;
    private MiriLiaServer server;
    private ComposeView view;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(Host.class).setup().get();
        server = new MiriLiaServer(activity.getString(R.string.api_base_url));
        // Every test therefore starts with the sanctuary already on screen.
        open();
    }

    /** Shows the sanctuary in a new composition, with the activity's view models made again. */
    private void open() {
        // The previous composition is detached before the activity's store is cleared, then a new
        // ContentPrefsStore and composition are built from what is stored on the device.
        activity.setContentView(new View(activity));
        activity.store().clear();
        ContentPrefsStore store = new ContentPrefsStore(new BackendApi(activity), new PersonalLibrary(activity));
        view = new ComposeView(activity);
        view.setContent(new ComposableLambda(1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            SanctuaryScreen.show(store, (Composer) composer);
            return Unit.INSTANCE;
        }, true));
        activity.setContentView(view);
    }

    @After
    public void stop() {
        // The composition is removed before the server stops.
        activity.setContentView(new View(activity));
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked each round, so a condition that never holds fails after 10 s
            // of real time. Each round runs all queued main-looper work, then sleeps 5 ms for
            // background threads.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static TextView text(View view, String text) {
        // EditText is excluded so that a value typed into a field is never taken for a label. The
        // first depth-first match wins.
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects fields in depth-first tree order, which is the order type() indexes by.
     */
    private static void fields(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fields(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private TextView await(String shown) throws InterruptedException {
        await(() -> text(view, shown) != null);
        return text(view, shown);
    }

    /** Types into the form's fields in order (sign-up: name, e-mail, password, confirmation). */
    private void type(String... values) throws InterruptedException {
        for (int i = 0; i < values.length; i++) {
            // The fields are collected again for each value, after the previous value's looper
            // idle, so each index matches the tree as it stands then.
            List<EditText> found = new ArrayList<>();
            fields(view, found);
            // Fails with an index error if there are more values than fields on screen.
            found.get(i).setText(values[i]);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void signIn(String email, String password) throws InterruptedException {
        click(await("Se connecter"));
        await("Connexion s\u00e9curis\u00e9e");
        type(email, password);
        List<EditText> found = new ArrayList<>();
        fields(view, found);
        // The sign-in form must hold exactly two fields.
        assertEquals(2, found.size());
        click(lastText(view, "Se connecter"));
    }

    /** The last text view showing the text (the form's submit button comes after its tab). */
    private static TextView lastText(View view, String text) {
        // Unlike text(), the search continues after a match, and each later match in depth-first
        // order overwrites the earlier one.
        TextView last = view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())
                ? (TextView) view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = lastText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                last = found;
            }
        }
        return last;
    }

    private void signOut() throws InterruptedException {
        click(await("Se d\u00e9connecter"));
        // Sign-out is complete only when the session is gone and the sign-in button is back.
        await(() -> !BackendApi.hasSession() && text(view, "Se connecter") != null);
    }

    private void signUp(String name, String email, String password) throws InterruptedException {
        click(await("Se connecter"));
        click(await("Cr\u00e9er un compte"));
        await("Cr\u00e9er ton compte");
        // The password is typed twice, once into the confirmation field.
        type(name, email, password, password);
        List<EditText> found = new ArrayList<>();
        fields(view, found);
        // The password and confirmation fields (indexes 2 and 3) must mask their input.
        assertTrue(found.get(2).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(found.get(3).getTransformationMethod() instanceof PasswordTransformationMethod);
        // Clicks the first child of the policy label's row, the control placed next to the label.
        click(((ViewGroup) await("J\u2019accepte la politique de confidentialit\u00e9").getParent()).getChildAt(0));
        click(await("Cr\u00e9er mon compte"));
        // Sign-up succeeds once the chosen name appears together with "TON SANCTUAIRE".
        await(name);
        assertNotNull(text(view, "TON SANCTUAIRE"));
    }

    @Test
    public void signUpThenSignInThroughTheFormShowsTheServersName() throws Exception {
        signUp("Erin", "erin@example.com", "braises42");
        // With the server reachable, the freshly signed-up profile carries no cached-copy flag.
        assertNull(text(view, "Profil sauvegard\u00e9 \u00b7 actualisation en attente"));
        signOut();
        assertNull(text(view, "Erin"));

        signIn("erin@example.com", "braises42");
        await("Erin");
        await("MES \u00c9CLATS");
        assertNotNull(text(view, "TES \u00c9CLATS"));
        for (String label : new String[] {"Changer l\u2019avatar", "Installer ou ouvrir Lumivale Sant\u00e9", "Ouvrir mon espace Sant\u00e9",
                "Installer ou ouvrir Lumivale Atelier"}) {
            assertNotNull(label, text(view, label));
        }
        assertTrue(BackendApi.hasSession());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStaysSignedOut() throws Exception {
        signUp("Kaio", "kaio@example.com", "brouillard");
        signOut();
        // The password differs from the one used at sign-up by one letter.
        signIn("kaio@example.com", "brouillart");
        await("E-mail ou mot de passe incorrect.");
        assertFalse(BackendApi.hasSession());
        assertNotNull(text(view, "Connexion s\u00e9curis\u00e9e"));
        assertNull(text(view, "TON SANCTUAIRE"));
    }

    @Test
    public void withTheServerDownTheCachedProfileShowsFlagged() throws Exception {
        signUp("Erin", "erin@example.com", "braises42");
        // With the server stopped, the reopened screen must fall back to the stored profile, show
        // it flagged, and keep the session.
        server.stop();
        open();
        await("Profil sauvegard\u00e9 \u00b7 actualisation en attente");
        assertNotNull(text(view, "Erin"));
        assertTrue(BackendApi.hasSession());
    }

    @Test
    public void aSessionTheServerRefusesEndsOnTheDeviceAndLeadsBackToSignIn() throws Exception {
        signUp("Erin", "erin@example.com", "braises42");
        // A new server at the same base URL replaces the old one, and the test expects it to
        // refuse the stored token. The device then drops its session and asks the user to sign in
        // again.
        server.stop();
        server = new MiriLiaServer(activity.getString(R.string.api_base_url));
        open();
        await("Ta session a expir\u00e9. Reconnecte-toi.");
        assertFalse(BackendApi.hasSession());
        signUp("Erin", "erin@example.com", "braises42");
        assertTrue(BackendApi.hasSession());
    }

    @Test
    public void aSignInRegistersTheStoredPushTokenAndSigningOutRemovesIt() throws Exception {
        // The stored push id is written before sign-up, so the new session registers it with the
        // server.
        activity.getSharedPreferences("mirilia_notifications", Context.MODE_PRIVATE).edit().putString("firebase_installation_id", "push-1").commit();
        signUp("Erin", "erin@example.com", "braises42");
        await(() -> server.devices().containsKey("push-1"));
        signOut();
        // Sign-out must unregister the device and also clear the cached profile from
        // secure_session.
        assertTrue(server.devices().isEmpty());
        assertNull(text(view, "Erin"));
        assertNull(activity.getSharedPreferences("secure_session", Context.MODE_PRIVATE).getString("profile", null));
        signIn("erin@example.com", "braises42");
        await(() -> server.devices().containsKey("push-1"));
    }
}
