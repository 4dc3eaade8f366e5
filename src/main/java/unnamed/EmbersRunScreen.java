/*
 * Runs the Embers Run game screen around one EmbersRun kept in the composition's slot table. show
 * creates that run once, ties it to the activity lifecycle, launches its frame loop keyed on the
 * current state and running flag, and reads the frame counter so each bump recomposes. It then
 * chooses one of three branches: intro, field or end. field rebuilds the canvas renderer, the top
 * and bottom bars and the overlays on every frame. Every button sends its click through act or a
 * small lambda to an EmbersRun method, and the screen redraws from the changed states.
 */
package unnamed;

import android.content.res.Resources;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.mirilia.app.R;

import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The Embers Run screen, which AppContent shows for the RUN destination: the intro with its
 * mode chips, then the run (the field drawn every frame, steered by dragging, the powers, the
 * upgrades offered every 45 s and the pause menu), then the end of the run, which can be kept on the
 * server. The game itself is an EmbersRun remembered by the screen.
 */
public final class EmbersRunScreen {
    /** The drag length (dp) that steers Erin at full speed. */
    private static final float STEER_REACH = 56f;
    /**
     * One colour set shared by every button this screen draws through its two button helpers.
     */
    private static final ButtonColors BUTTON = new ButtonColors(Palette.HIGHLIGHT, ColorValue.WHITE, ColorValue.withAlpha(0.45f, Palette.CARD),
            Palette.MUTED);

    private EmbersRunScreen() {
    }

    /**
     * Opens an outer replace group that the second end(false) at the bottom closes; each branch
     * opens an inner group that the first one closes.
     */
    public static void show(ContentPrefsStore store, Composer composer) {
        composer.startReplaceGroup(-1352017400);
        View host = composer.view();
        // The run is created only on the first composition; later compositions get the stored
        // EmbersRun back, so its states and coroutine scope outlive recomposition. Each event it
        // reports becomes a long-press haptic on the host view.
        EmbersRun run = (EmbersRun) remember(composer,
                () -> new EmbersRun(type -> host.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)));
        // DisposableEffect: the run stands still while the app is in the background.
        EffectHolder.DisposableEffect(new Object[] {run}, effect -> {
            // Outside a BaseActivity nothing observes the lifecycle and there is no dispose
            // action, so paused stays false there.
            if (!(composer.context instanceof BaseActivity)) {
                return null;
            }
            LifecycleRegistry lifecycle = ((BaseActivity) composer.context).lifecycleRegistry;
            // As an observer, the run's onStateChanged sets paused on ON_PAUSE and clears it on
            // ON_RESUME.
            lifecycle.addObserver(run);
            // The dispose action unregisters the run when the effect leaves the composition or its
            // key changes.
            return (DisposableResult) () -> lifecycle.removeObserver(run);
        }, composer);
        boolean running = run.running.getValue();
        GameState state = run.world.getValue();
        // LaunchedEffect(state, running): the frames of each run, on the composition's frame clock.
        LaunchedTask.LaunchedEffect(state, running, (scope, continuation) -> run.play((Continuation) continuation), composer);
        // Read on every composition so that every frame (and every button) redraws the screen.
        int frame = run.frames.getCount();
        // Three exclusive branches, each under its own group key, so moving between intro, field
        // and end swaps the whole content. For example, running true with state.ended true shows
        // the end screen.
        if (!running) {
            composer.startReplaceGroup(1);
            intro(run, store, composer);
        } else if (state.ended) {
            composer.startReplaceGroup(2);
            end(run, store, composer);
        } else {
            composer.startReplaceGroup(3);
            field(run, state, frame, composer);
        }
        // Closes the branch group that was opened above.
        composer.end(false);
        // Closes the outer group opened at the start of show.
        composer.end(false);
    }

    /** The lobby: the run's title and ways to play, "Entrer dans la brume" (start) and the leaderboards. */
    private static void intro(EmbersRun run, ContentPrefsStore store, Composer composer) {
        // The same start action is passed for both of AnimatedVisibilityBox's callbacks.
        Action0 start = act(run::start);
        UiHelpersKt.AnimatedVisibilityBox(store, start, start, composer, 0);
    }

    /** The field's touches: a drag steers Erin by its offset over reach; lifting the finger stops her. */
    static DragGestureElement steering(EmbersRun run, float reach) {
        // The first two callbacks both reset the drag, so every drag is measured from where the
        // finger went down and a lifted finger leaves Erin still.
        return new DragGestureElement(start -> {
            run.release();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            run.release();
            return kotlin.Unit.INSTANCE;
        }, (position, amount) -> {
            // The step arrives as two floats packed in a long, x in the high 32 bits and y in the
            // low. A step of 10 px right and 4 px down unpacks to (10, 4), which EmbersRun.drag
            // adds to its running total before dividing by reach.
            long step = (Long) amount;
            run.drag(Float.intBitsToFloat((int) (step >> 32)), Float.intBitsToFloat((int) step), reach);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Composes one frame of the running game: the canvas, then the top bar, then the power
     * buttons, then the optional overlays.
     */
    private static void field(EmbersRun run, GameState state, int frame, Composer composer) {
        // Decoded once and kept; the array order must match the renderer's seven sprite parameters
        // below.
        SpriteImage[] sprites = (SpriteImage[]) remember(composer, () -> sprites(composer.context.getResources()));
        // Converts dp to pixels. At density 3 the reach is 168 px, so an 84 px drag gives 0.5 and
        // steers at half speed.
        float reach = STEER_REACH * composer.context.getResources().getDisplayMetrics().density;
        // Remembered with the reach of the first composition, so a later density change does not
        // reach the drag handler.
        DragGestureElement drag = (DragGestureElement) remember(composer, () -> steering(run, reach));
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.TOP_START, false), SizeUtils.FILL_MAX_SIZE, () -> {
            // A new renderer is built on every composition, carrying the frame count, so each
            // frame bump draws the current state afresh; only the canvas takes the drag.
            DrawUtils.Canvas(SizeUtils.FILL_MAX_SIZE.then(drag), new EnemyFieldRenderer(frame, state, sprites[0], sprites[1], sprites[2],
                    sprites[3], sprites[4], sprites[5], sprites[6]), composer, 0);
            UiModifier top = Alignments.BOX_SCOPE.align(ModifierUtils.padding(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 12f),
                    Alignments.TOP_CENTER);
            row(top, composer, () -> {
                // The time is truncated to whole seconds: 125.7 s gives 125, shown as 02:05,
                // followed by embers on hand, kills and the charge cast to int.
                int seconds = (int) state.time;
                text(String.format(Locale.ROOT, "%02d:%02d  \u00b7  \u2726 %d  \u00b7  \u2716 %d  \u00b7  \u2764 %d", seconds / 60, seconds % 60,
                        run.getEmbers(), state.kills, (int) state.charge), Weights.fillWeight(), ColorValue.WHITE, 15, composer);
                button(act(run::toggleMenu), SizeUtils.widthOf(72f), true, "\u275a\u275a", composer);
            });
            UiModifier bottom = Alignments.BOX_SCOPE.align(ModifierUtils.padding(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 12f),
                    Alignments.BOTTOM_CENTER);
            row(bottom, composer, () -> {
                // The enabled flags mirror canSurcharge and canShockwave, and both methods check
                // the same conditions again, so a click on a power that is no longer affordable
                // does nothing.
                button(act(run::surcharge), Weights.fillWeight(), run.getCanSurcharge(), 16, composer);
                button(act(run::shockwave), Weights.fillWeight(), run.getCanShockwave(), 17, composer);
            });
            // Each pending upgrade gets a button; choosing one goes through EmbersRun.choose,
            // which bumps frames so the screen recomposes.
            List<? extends Upgrade> offer = state.queue;
            if (!offer.isEmpty()) {
                // The two optional overlays use separate group keys, so either one can appear or
                // vanish without disturbing the other's slots.
                composer.startReplaceGroup(4);
                overlay(composer, () -> {
                    for (Upgrade upgrade : offer) {
                        button((Action0) () -> {
                            run.choose(upgrade);
                            return kotlin.Unit.INSTANCE;
                        }, SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, label(upgrade), composer);
                    }
                });
                composer.end(false);
            }
            // When both overlays show, the menu is composed after the offer and so draws over it.
            if (run.menuOpen.getValue()) {
                composer.startReplaceGroup(5);
                overlay(composer, () -> {
                    button(act(run::toggleMenu), SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, 19, composer);
                    button(act(run::abandon), SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, 20, composer);
                });
                composer.end(false);
            }
        });
    }

    private static void end(EmbersRun run, ContentPrefsStore store, Composer composer) {
        // Built from the run's current state on every composition.
        RunResult result = run.result();
        column(ModifierUtils.padding(SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 20f), 16f, composer, () -> {
            DesignKit.Card(lambda(102, (scope, c, changed) -> {
                // Duration as mm:ss; 95 s gives 01:35.
                text(String.format(Locale.ROOT, "%02d:%02d", result.durationSeconds / 60, result.durationSeconds % 60), null, ColorValue.WHITE,
                        39, composer);
                // Kills, embers collected, then embers spent shown as a negative.
                text(String.format(Locale.ROOT, "\u2716 %d  \u00b7  \u2726 %d  \u00b7  \u2212%d \u2726", result.kills, result.collected,
                        result.spent), null, Palette.GLOW_RING, 16, composer);
                return kotlin.Unit.INSTANCE;
            }), composer, 6);
            // Disabled while a request is in flight and after a success. After a failure it is
            // enabled again, because keeping returns to false and kept stays false.
            boolean keepable = !run.kept.getValue() && !run.keeping.getValue();
            button((Action0) () -> run.keep(store.api), SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), keepable, 18, composer);
            String error = run.keepError.getValue();
            // keepError is cleared when a new keep begins and on start.
            if (error != null) {
                composer.startReplaceGroup(6);
                text(error, null, Palette.MUTED, 13, composer);
                composer.end(false);
            }
            // start resets kept, keeping and keepError, so the next run can be kept.
            button(act(run::start), SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, 22, composer);
            // quit only clears running and the menu; the ended run stays in world until the next
            // start.
            button(act(run::quit), SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, 23, composer);
        });
    }

    /** What an upgrade on offer is called on its button. */
    static String label(Upgrade upgrade) {
        // Any upgrade other than the four named here gets the default label.
        switch (upgrade) {
            case SPEED:
                return "Vitesse";
            case CADENCE:
                return "Cadence";
            case DAMAGE:
                return "Puissance";
            case REACH:
                return "Port\u00e9e";
            default:
                return "Onde de braise +";
        }
    }

    /** The field's images: the fog tile, the giant, the matriarch, other creatures, then Erin in the middle, low and high. */
    private static SpriteImage[] sprites(Resources resources) {
        // The order fixes each image's index, and field passes them to the renderer by index.
        int[] ids = {R.drawable.run_fog_tile, R.drawable.run_giant, R.drawable.run_matriarch, R.drawable.run_creature, R.drawable.run_erin,
            R.drawable.run_erin_low, R.drawable.run_erin_high};
        SpriteImage[] sprites = new SpriteImage[ids.length];
        for (int i = 0; i < ids.length; i++) {
            sprites[i] = SpriteImage.imageResource(resources, ids[i]);
        }
        return sprites;
    }

    /**
     * Adapts a Runnable to the Action0 click type, which must return Unit.
     */
    private static Action0 act(Runnable action) {
        return () -> {
            action.run();
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Reads the composer's next remembered slot; init runs and its value is stored only when that
     * slot holds the empty marker. Calls must therefore come in the same order on every
     * composition.
     */
    private static Object remember(Composer composer, Action0 init) {
        Object value = composer.rememberedValue();
        if (value == SlotMarkers.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * Wraps a block as a ComposableLambda under the given key, passing true as its third argument.
     */
    private static ComposableLambda lambda(int key, Function3<Object, Object, Object, Object> block) {
        return new ComposableLambda(key, block, true);
    }

    /**
     * Children are spaced by the given gap and centred horizontally.
     */
    private static void column(UiModifier modifier, float spacing, Composer composer, Runnable content) {
        Layouts.node(composer, ColumnSupport.columnPolicy(new Arrangement(Arrangement.START, spacing), Alignments.CENTER_HORIZONTALLY, composer, 0),
                modifier, content);
    }

    /**
     * Children are spaced 8 apart and centred vertically.
     */
    private static void row(UiModifier modifier, Composer composer, Runnable content) {
        Layouts.node(composer, RowSupport.rowPolicy(new Arrangement(Arrangement.START, 8f), Alignments.CENTER_VERTICALLY, composer, 0), modifier,
                content);
    }

    /** A card in the middle of the field, over it. */
    private static void overlay(Composer composer, Runnable content) {
        // Centred in the field's box with 28 of padding, its content running inside a DesignKit
        // card column.
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.CENTER, false), Alignments.BOX_SCOPE.align(ModifierUtils.padding(
                SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 28f), Alignments.CENTER), () -> DesignKit.Card(lambda(103, (scope, c, changed) -> {
                    content.run();
                    return kotlin.Unit.INSTANCE;
                }), composer, 6));
    }

    /**
     * Every text on this screen is semi-bold; only the size and colour vary.
     */
    private static void text(String text, UiModifier modifier, long color, int size, Composer composer) {
        TextUi.Text(text, modifier, color, TextUnits.sp(size), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /** A button whose content is a block of ScreenContentLambda. */
    private static void button(Action0 onClick, UiModifier modifier, boolean enabled, int block, Composer composer) {
        // The block number serves as both the lambda key and the ScreenContentLambda's block, so
        // buttons with different blocks get different keys.
        Buttons.Button(onClick, modifier, enabled, null, BUTTON, null, null, lambda(block, new ScreenContentLambda(block)), composer, 0, 0);
    }

    /** A button with a plain label. */
    private static void button(Action0 onClick, UiModifier modifier, boolean enabled, String label, Composer composer) {
        // The key is the label's hashCode, so each distinct label gets its own key.
        Buttons.Button(onClick, modifier, enabled, null, BUTTON, null, null, lambda(label.hashCode(), (scope, c, changed) -> {
            // The UNSPECIFIED colour leaves the choice of colour to the button's content colour.
            text(label, null, ColorValue.UNSPECIFIED, 15, composer);
            return kotlin.Unit.INSTANCE;
        }), composer, 0, 0);
    }
}
