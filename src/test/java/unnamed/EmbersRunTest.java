package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.mirilia.app.R;
import com.mirilia.server.MiriLiaServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.RandomKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The Embers Run screen's game as the screen joins it: its frames run on the composition's frame
 * clock (the main thread's Choreographer, moved by the test), its buttons are EmbersRun's actions,
 * the field's drag comes through a layout node, and a kept run goes to the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmbersRunTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> signals = new ArrayList<>();
    /**
     * The seeded Random(7) makes each new GameState play out the same way. signals collects every
     * value the run emits.
     */
    private final EmbersRun run = new EmbersRun(signals::add, () -> new GameState(RandomKt.Random(7)));
    private Job frames;

    @Before
    public void pauseTheClock() {
        // Frames come only as the test moves the clock, one every 16 ms.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @After
    public void leave() {
        // Cancels the frame loop before the run is released, so no frame runs after onForgotten.
        if (frames != null) {
            frames.cancel(null);
        }
        run.onForgotten();
    }

    /** The screen's LaunchedEffect: EmbersRun.play on the main thread with a frame clock in its context. */
    private Job play() {
        // Dispatchers.Main runs on the Robolectric main looper, so the loop moves only as the test
        // idles it. FrameClock is the clock play waits on.
        frames = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new FrameClock(), CoroutineStart.DEFAULT,
                (scope, continuation) -> run.play(continuation));
        return frames;
    }

    private static void advance(long millis) {
        // The clock moves 16 ms at a time, one frame per step. For example, advance(1000) is 63
        // steps, about 1.008 s.
        for (long step = 0; step < millis; step += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private Creature put(Species species, float x, float y, float hp) {
        // Ids start at 1000 plus the current count, so each put gets a new one.
        Creature creature = new Creature(1000 + run.getState().creatures.size(), species, new Vec2(x, y), hp, hp);
        run.getState().creatures.add(creature);
        return creature;
    }

    @Test
    public void aRunStartsFromTheIntroRunsFrameByFrameAndTheDragSteersErin() {
        // On the intro nothing runs.
        play();
        shadowOf(Looper.getMainLooper()).idle();
        // Before start, play returns at once, so a single idle completes the job.
        assertTrue(frames.isCompleted());
        assertEquals(0F, run.getState().time, 0F);

        run.start();
        GameState state = run.getState();
        play();
        advance(1000);
        // 63 frames of 16 ms give about 1.008 s, within the 0.06 tolerance. That also clears the
        // frame count of 55.
        assertEquals(1F, state.time, 0.06F);
        assertTrue(run.frames.getIntValue() > 55);
        assertFalse(state.creatures.isEmpty());
        assertEquals(0.5F, state.player.x, 1e-6F);

        // The field node hands its touches to the drag, through the screen's steering: one reach to the
        // right steers at full speed (0.62 field units a second); lifting the finger stops Erin.
        float reach = 100F;
        LayoutNode field = new LayoutNode(app);
        field.setModifier(EmbersRunScreen.steering(run, reach));
        // The huge spawn cooldown and the emptied field keep creatures out of the steering check.
        state.spawnCooldown = 10_000F;
        state.creatures.clear();
        assertTrue(field.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200F, 300F)));
        field.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 250F, 300F));
        // The finger has now moved 100 px right, one full reach.
        field.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 300F, 300F));
        float time = state.time;
        advance(500);
        // x grows 0.62 per second of game time. For example, after 0.5 s it is about 0.5 + 0.31 =
        // 0.81.
        assertEquals(0.5F + 0.62F * (state.time - time), state.player.x, 0.01F);
        assertEquals(1F, state.dirX, 1e-6F);
        field.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 300F, 300F));
        // This frame lets the lift take effect before x is sampled.
        advance(50);
        float x = state.player.x;
        advance(300);
        assertEquals(x, state.player.x, 0F);
    }

    @Test
    public void thePauseMenuAndTheBackgroundStopTheRunWhichThenEndsAndStartsAgain() {
        run.start();
        GameState state = run.getState();
        Job loop = play();
        advance(200);

        // The pause button opens the menu; "Reprendre la course" closes it.
        run.toggleMenu();
        assertTrue(run.menuOpen.getValue());
        float time = state.time;
        int count = run.frames.getIntValue();
        advance(500);
        // With the menu open, both game time and the frame count stay frozen.
        assertEquals(time, state.time, 0F);
        assertEquals(count, run.frames.getIntValue());
        run.toggleMenu();
        assertFalse(run.menuOpen.getValue());
        advance(200);
        assertTrue(state.time > time + 0.1F);

        // The app going to the background holds the run until it comes back.
        run.onStateChanged(LifecycleEvent.ON_PAUSE);
        time = state.time;
        advance(300);
        assertEquals(time, state.time, 0F);
        run.onStateChanged(LifecycleEvent.ON_RESUME);
        advance(200);
        assertTrue(state.time > time);

        // "Abandonner la partie" ends the run where it stands.
        run.toggleMenu();
        run.abandon();
        assertTrue(state.ended);
        assertFalse(run.menuOpen.getValue());
        // One more frame lets the loop see the run ended and return.
        advance(50);
        assertTrue(loop.isCompleted());
        RunResult result = run.result();
        // The duration is game time truncated to whole seconds.
        assertEquals((int) state.time, result.durationSeconds);
        assertEquals(run.getRunId(), result.runId);

        // "Recommencer" puts a new run with a new id; "Quitter" goes back to the intro.
        String first = run.getRunId();
        run.start();
        assertNotEquals(first, run.getRunId());
        assertFalse(run.getState().ended);
        assertEquals(0F, run.getState().time, 0F);
        play();
        advance(200);
        assertTrue(run.getState().time > 0F);
        run.quit();
        assertFalse(run.running.getValue());
    }

    @Test
    public void theSurchargeAndTheWaveSpendEmbersAndTheWaveHitsWhatSurroundsErin() {
        run.start();
        GameState state = run.getState();
        state.droppedParticles = 120;
        // Embers are dropped particles minus spent: 120 − 0 = 120, then 120 − 50 = 70 after the
        // surcharge.
        assertEquals(120, run.getEmbers());

        run.surcharge();
        assertEquals(50, state.spent);
        assertEquals(7F, state.boost, 0F);
        assertEquals(70, run.getEmbers());
        // One at a time, and none without the embers.
        assertFalse(run.getCanSurcharge());
        run.surcharge();
        // 70 embers is short of the wave's cost of 100 (spent goes from 50 to 150 below).
        assertFalse(run.getCanShockwave());
        run.shockwave();
        assertEquals(50, state.spent);
        assertEquals(0F, state.shockwaveSpin, 0F);

        // This gives 220 dropped particles, so 170 embers: enough for one wave.
        state.droppedParticles += 100;
        Vec2 erin = state.player;
        Creature near = put(Species.GIANT, erin.x + 0.1F, erin.y, 10F);
        // The near creature is 0.1 from Erin and the far one 0.4, and only the first is in reach.
        Creature far = put(Species.GIANT, erin.x, erin.y - 0.4F, 10F);
        int count = run.frames.getIntValue();
        run.shockwave();
        assertEquals(150, state.spent);
        assertEquals(0.8F, state.shockwaveSpin, 0F);
        assertEquals(4.85F, state.shockwaveCooldown, 1e-6F);
        // The wave takes 3 hp (10 → 7) and pushes the creature from +0.1 to +0.132 away from Erin.
        assertEquals(7F, near.hp, 1e-6F);
        assertEquals(0.18F, near.fade, 0F);
        assertEquals(0.38F, near.timer, 1e-6F);
        assertEquals(erin.x + 0.132F, near.pos.x, 1e-6F);
        assertEquals(10F, far.hp, 0F);
        // The wave counts as one frame on its own.
        assertEquals(count + 1, run.frames.getIntValue());
        // The wave waits for its cooldown, and the embers stay.
        run.shockwave();
        assertEquals(150, state.spent);

        // While the Surcharge runs, shots fire every 0.22 s and hit twice as hard.
        state.spawnCooldown = 10_000F;
        state.creatures.clear();
        put(Species.WANDERER, erin.x, erin.y - 0.3F, 1000F);
        play();
        advance(100);
        // 100 ms with one wanderer in reach gives exactly one shot link.
        assertEquals(1, state.links.size());
        assertEquals(2F, state.links.get(0).pull, 0F);
        assertEquals(2, state.links.get(0).charges);
    }

    @Test
    public void keepingTheEmbersSubmitsTheRunToTheServerWhenSignedIn() throws Exception {
        MiriLiaServer server = new MiriLiaServer(app.getString(R.string.api_base_url));
        try {
            run.start();
            GameState state = run.getState();
            // These give StatEntry(1, "erin", 83, 140, 12). 83.4 s is truncated to 83, and points
            // are the 140 dropped particles, not the 40 embers left.
            state.time = 83.4F;
            state.kills = 12;
            state.droppedParticles = 140;
            state.spent = 100;
            run.abandon();

            // Signed out, the server is not reached and the error is shown.
            SessionStore.preferences.edit().remove(BackendApi.TOKEN_KEY).commit();
            // Signed out, keep fails with the expired-session text, and nothing reaches the board.
            waitFor(run.keep(new BackendApi(app)));
            assertFalse(run.kept.getValue());
            assertEquals("Ta session a expir\u00e9. Reconnecte-toi.", run.keepError.getValue());
            assertTrue(board().isEmpty());

            SessionStore.preferences.edit().putString(BackendApi.TOKEN_KEY, server.openSession("erin")).commit();
            waitFor(run.keep(new BackendApi(app)));
            assertTrue(run.kept.getValue());
            assertFalse(run.keeping.getValue());
            assertNull(run.keepError.getValue());
            // The run is on the leaderboards, under the player's name.
            assertEquals(List.of(new StatEntry(1, "erin", 83, 140, 12)), board());
            // Sent again, it is kept once.
            waitFor(run.keep(new BackendApi(app)));
            assertEquals(1, board().size());
        } finally {
            server.stop();
        }
    }

    private List<StatEntry> board() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new LeaderboardStore(new BackendApi(app)).load(StatMode.DURATION, continuation));
    }

    private static void waitFor(Job job) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s of real time.
        for (int i = 0; i < 500 && !job.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(job.isCompleted());
    }

    @Test
    public void theRendererDrawsTheFieldOfTheRun() {
        run.start();
        GameState state = run.getState();
        for (Species species : Species.values()) {
            // Each species stands 0.1 further right than the previous one, at half of its 4 hp.
            put(species, 0.1F + species.ordinal() * 0.1F, 0.3F, 4F).hp = 2F;
        }
        state.creatures.get(2).cooldown = 0.3F;
        state.links.add(new Link(new Vec2(0.5F, 0.6F), new Vec2(0F, -0.62F), 0, 1F));
        state.hazards.add(new Hazard(new Vec2(0.3F, 0.5F), new Vec2(0F, 0.2F), 5F));
        state.particles.add(new Particle(new Vec2(0.7F, 0.6F)));
        state.sparks.add(new Spark(new Vec2(0.6F, 0.8F)));
        state.shockwaveSpin = 0.5F;
        state.milestoneRing = 0.4F;
        SpriteImage tile = SpriteImage.imageResource(app.getResources(), R.drawable.run_fog_tile);
        SpriteImage erin = SpriteImage.imageResource(app.getResources(), R.drawable.run_erin);
        SpriteImage creature = SpriteImage.imageResource(app.getResources(), R.drawable.run_creature);
        assertEquals(32, erin.bitmap.getWidth());

        EnemyFieldRenderer renderer = new EnemyFieldRenderer(run.frames.getIntValue(), state, tile, creature, creature, creature, erin, erin, erin);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        assertSame(kotlin.Unit.INSTANCE, renderer.invoke(new DrawScope(canvas, 360F, 640F, 2F, 0F, 0F)));
        // Every rotation is undone.
        assertEquals(1, canvas.getSaveCount());
        // The night at the top corner, Erin's warm sprite where she stands (0.5, 0.72).
        int corner = bitmap.getPixel(2, 1);
        // The sample point is (140, 520): (int) (0.72 × 640) = 460, plus 60.
        int player = bitmap.getPixel(140, (int) (0.72F * 640) + 60);
        assertTrue(Color.red(corner) < 60);
        assertTrue(Color.red(player) > Color.blue(player) + 40);

        // A hit tints the whole field red.
        state.flash = 0.2F;
        renderer.invoke(new DrawScope(canvas, 360F, 640F, 2F, 0F, 0F));
        // The same corner that was below 60 in red must now exceed 80.
        assertTrue(Color.red(bitmap.getPixel(2, 1)) > 80);
    }
}
