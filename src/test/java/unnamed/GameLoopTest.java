/*
 * Runs GameLoop in a coroutine on the main dispatcher with a FrameClock. Robolectric's
 * Choreographer is paused, so frames come only when a test advances the main looper in 16 ms
 * steps. Each test sets GameState fields directly to reach a case, such as time just short of an
 * upgrade or boss band, spawning held off by large cooldowns, or creatures placed by hand. It then
 * advances and checks the state, the tick counter and the signals the loop reported. The state is
 * seeded with Random(7), and the job is cancelled after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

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
import org.robolectric.shadows.ShadowChoreographer;

/** Embers Run's frame loop, driven frame by frame through the main thread's Choreographer. */
@RunWith(RobolectricTestRunner.class)
public class GameLoopTest {
    /**
     * Collects every int the loop passes to its listener; each hit on Erin adds 0.
     */
    private final List<Integer> signals = new ArrayList<>();
    private GameState state;
    private StateCell<Boolean> paused;
    private StateCell<PackedOffset> pointer;
    private Counter ticks;
    private Job job;

    @Before
    public void startRun() {
        // Frames come only as the test moves the clock, one every 16 ms.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        state = new GameState(RandomKt.Random(7));
        paused = new StateCell<>(false);
        pointer = new StateCell<>(new PackedOffset(0L));
        ticks = new Counter(0);
        GameLoop loop = new GameLoop(signals::add, new StateCell<>(state), new StateCell<>(true), paused,
                new StateCell<>(false), pointer, ticks);
        // FrameClock is in the coroutine's context and the Choreographer is paused, so the loop
        // does no work until advance delivers frames.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new FrameClock(),
                CoroutineStart.DEFAULT, (scope, continuation) -> loop.run(continuation));
    }

    @After
    public void stopRun() {
        job.cancel(null);
    }

    /** Moves the clock on in 16 ms steps; each step delivers one frame. */
    private static void advance(long millis) {
        // Rounds the time up to whole 16 ms steps. For example, 50 ms runs steps at 0, 16, 32 and
        // 48, which makes four frames and 64 ms.
        for (long step = 0; step < millis; step += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static long offset(float x, float y) {
        // Packs x's raw float bits into the high 32 bits and y's into the low 32. The mask keeps a
        // negative y from sign-extending over x. For example, (0.5, 0) gives 0x3F000000 shifted up
        // with a zero low word.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    private Creature put(Species species, float x, float y, float hp) {
        // Ids are 1000 plus the current count, and the same hp value is passed for both hp
        // arguments.
        Creature creature = new Creature(1000 + state.creatures.size(), species, new Vec2(x, y), hp, hp);
        state.creatures.add(creature);
        return creature;
    }

    private int count(Species species) {
        int n = 0;
        for (Creature creature : state.creatures) {
            if (creature.species == species) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void runsFrameByFrameSteersAndStandsStillWhilePaused() {
        // Half a unit of steering to the right: half of Erin's 0.62 units per second.
        pointer.setValue(new PackedOffset(offset(0.5F, 0F)));
        // About 63 frames give roughly one second of game time and more than 55 ticks. From 0.5, x
        // grows by 0.31 per second, so it ends near 0.81, while y stays at 0.72.
        advance(1000);
        assertEquals(1F, state.time, 0.06F);
        assertTrue(ticks.getCount() > 55);
        assertFalse(state.creatures.isEmpty());
        assertEquals(0.5F + 0.31F * state.time, state.player.x, 0.01F);
        assertEquals(0.72F, state.player.y, 1e-6F);

        // While paused, 500 ms of frames must leave time, x and the tick count exactly as they
        // were; resuming for 200 ms moves time on by more than 0.1 s.
        paused.setValue(true);
        float time = state.time;
        float x = state.player.x;
        int frames = ticks.getCount();
        advance(500);
        assertEquals(time, state.time, 0F);
        assertEquals(x, state.player.x, 0F);
        assertEquals(frames, ticks.getCount());

        paused.setValue(false);
        advance(200);
        assertTrue(state.time > time + 0.1F);
    }

    @Test
    public void offersThreeUpgradesEvery45SecondsAndWaitsForAChoice() {
        state.time = 44.9F;
        // Four frames take time from 44.9 to about 44.96, still short of 45, so nothing is
        // offered. Seven more frames cross 45 and queue three distinct upgrades from Setup.order.
        advance(50);
        assertTrue(state.queue.isEmpty());
        advance(100);
        List<? extends Upgrade> offer = state.queue;
        assertEquals(3, offer.size());
        assertEquals(3, new HashSet<>(offer).size());
        assertTrue(Setup.order.containsAll(offer));

        // Nothing moves until a choice is taken.
        float time = state.time;
        advance(1000);
        assertEquals(time, state.time, 0F);

        // Choosing empties the queue, and the next frames move time on again.
        state.choose(offer.get(0));
        assertTrue(state.queue.isEmpty());
        advance(100);
        assertTrue(state.time > time);

        // The next offer comes 45 seconds after the first.
        state.time = 89.9F;
        advance(50);
        assertTrue(state.queue.isEmpty());
        advance(100);
        assertEquals(3, state.queue.size());
    }

    @Test
    public void aMatriarchComesEvery300SecondsAndItsDeathOpensTheMilestone() {
        // A huge threshold and spawn cooldown keep ordinary spawns away, so only matriarchs
        // appear. Time 299.9 plus four frames stays under 300; the next seven cross it and bring
        // one matriarch of about 138 hp.
        state.threshold = 10_000F;
        state.spawnCooldown = 10_000F;
        state.time = 299.9F;
        advance(50);
        assertEquals(0, count(Species.MATRIARCH));
        advance(100);
        assertEquals(1, count(Species.MATRIARCH));
        Creature first = state.findBoss();
        assertEquals(138F, first.hp, 0.5F);

        // The next band replaces her with a stronger one.
        state.time = 599.9F;
        advance(150);
        assertEquals(1, count(Species.MATRIARCH));
        Creature second = state.findBoss();
        assertNotEquals(first.id, second.id);
        assertEquals(156F, second.hp, 0.5F);

        // Past the band's first 12 s, the milestone waits for the matriarch to fall, then fires once.
        state.time = 612.5F;
        advance(100);
        // While she lives, peakBand stays 0 even past 12 s into the band.
        assertEquals(0, state.peakBand);
        // Shots never aim at a reflection, so only the milestone can hurt this one.
        Creature survivor = put(Species.REFLECTION, 0.05F, 0.9F, 50F);
        second.hp = 0F;
        advance(50);
        // One batch of frames after her death sets peakBand to 2 and starts the ring, takes the
        // reflection from 50 to 46 hp, and adds MATRIARCH.count plus 35 particles. A further
        // second brings the ring below zero.
        assertEquals(2, state.peakBand);
        assertTrue(state.milestoneRing > 0F);
        assertEquals(46F, survivor.hp, 1e-4F);
        assertEquals(Species.MATRIARCH.count + 35, state.particles.size());
        advance(1000);
        assertTrue(state.milestoneRing < 0F);
    }

    @Test
    public void hitsCostChargeTellTheListenerAndEndTheRunAtZero() {
        // The giant sits on Erin with a huge hp, so it keeps touching her; the first contact
        // brings the charge to 4 and reports signal 0.
        state.spawnCooldown = 10_000F;
        Creature giant = put(Species.GIANT, state.player.x, state.player.y, 1e6F);
        advance(50);
        assertEquals(4F, state.charge, 0F);
        assertEquals(List.of(0), signals);

        // A second of grace follows each hit.
        advance(600);
        // At 650 ms the grace still holds. By 1250 ms a second hit has taken the charge to 3 and
        // added a second signal.
        assertEquals(4F, state.charge, 0F);
        advance(600);
        assertEquals(3F, state.charge, 0F);
        assertEquals(List.of(0, 0), signals);

        // A Fog shot that reaches Erin is used up.
        state.creatures.remove(giant);
        state.hazards.add(new Hazard(new Vec2(state.player.x, state.player.y), new Vec2(0F, 0F), 5F));
        advance(1100);
        assertEquals(2F, state.charge, 0F);
        assertTrue(state.hazards.isEmpty());

        // With one charge left, the next hit ends the run, and the loop's job completes on its own
        // rather than through cancel.
        state.charge = 1F;
        put(Species.GIANT, state.player.x, state.player.y, 1e6F);
        advance(1100);
        assertTrue(state.ended);
        assertTrue(job.isCompleted());
    }

    @Test
    public void killsDropEmbersThatAreDrawnInAndSparksGiveBackCharge() {
        // A huge spawn cooldown means only the placed creatures, ember and spark are in play.
        state.spawnCooldown = 10_000F;
        Vec2 erin = state.player;
        // The nearest creature draws Erin's shots: one hit kills this one, and its ember lies within reach.
        put(Species.WANDERER, erin.x, erin.y - 0.12F, 0.5F);
        Creature far = put(Species.WANDERER, 0.1F, 0.1F, 100F);
        Particle distant = new Particle(new Vec2(erin.x + 0.4F, erin.y));
        state.particles.add(distant);
        state.charge = 3F;
        // A spark just beside Erin is collected within 200 ms and raises the charge from 3 to 4.
        state.sparks.add(new Spark(new Vec2(erin.x, erin.y + 0.02F)));
        advance(200);
        assertEquals(4F, state.charge, 0F);
        assertTrue(state.sparks.isEmpty());

        advance(1000);
        // The near wanderer dies to the first shot and drops one ember; the far one survives, and
        // the dropped ember is drawn in and gone from the list.
        assertEquals(1, state.kills);
        assertTrue(state.creatures.contains(far));
        assertEquals(1, state.droppedParticles);
        // An ember out of reach stays where it lies.
        assertEquals(List.of(distant), state.particles);
        assertEquals(erin.x + 0.4F, distant.pos.x, 1e-6F);
    }
}
