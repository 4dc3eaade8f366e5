/*
 * Builds the root UI from remembered state held across recompositions: whether the intro shows,
 * the menu destination, whether the menu is open, the article being read and the pending update
 * URL, plus one content store. Each state changes only through a callback handed to a child (menu
 * toggle, menu entry, item open, reader close, prompt close, consent buttons), and that change
 * recomposes the box. The box draws its children in order, so the screen and menu come first and
 * the overlays last. IntroTimer flips the intro state once, which lets the shell and the overlays
 * appear.
 */
package unnamed;

import com.mirilia.app.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The app's root composable, shown by MainActivity: the intro, then the shell, where the radial
 * menu picks the screen shown. Over it: the reader (a feed or collection item, or the article a
 * notification points at), the update prompt (a tap on the update notification), and the dialog
 * that asks again for notifications. The launch intent's extras are read once per composition.
 */
public final class AppContent implements SuspendFunction2 {
    /** How long the intro shows before the shell. */
    public static final long INTRO_MILLIS = 2600L;
    /**
     * Built once and reused on every composition; INTRO is the intro screen, and ALLOW and
     * NO_THANKS are the labels of the consent dialog's two buttons.
     */
    private static final ComposableBlock INTRO = new ComposableBlock(-1851304114, new ScreenContent(8), false);
    private static final ComposableBlock ALLOW = new ComposableBlock(-1851304115, new ScreenContent(9), false);
    private static final ComposableBlock NO_THANKS = new ComposableBlock(-1851304116, new ScreenContent(10), false);

    public final MainActivity activity;
    public final int kind;

    public AppContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Each call reads the composer's next slot, so the calls in invoke must keep the same order on
     * every composition. The initial value is stored only on the first call; later calls return
     * the stored state and drop their argument.
     */
    private static MutableStateRef remember(Composer composer, Object initial) {
        Object slot = composer.rememberedValue();
        if (slot == SlotMarkers.EMPTY) {
            slot = StateUtils.mutableStateOf(initial);
            composer.updateRememberedValue(slot);
        }
        return (MutableStateRef) slot;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(-1364161984);
        MutableStateRef showIntro = remember(composer, true);
        MutableStateRef destination = remember(composer, MenuDestination.HOME);
        MutableStateRef menuOpen = remember(composer, false);
        // The store sits in a plain slot, not in a mutable state, so it is built once and shared
        // by every screen and the reader without ever triggering a recomposition.
        Object storeSlot = composer.rememberedValue();
        if (storeSlot == SlotMarkers.EMPTY) {
            storeSlot = new ContentPrefsStore(new BackendApi(activity), new PersonalLibrary(activity));
            composer.updateRememberedValue(storeSlot);
        }
        ContentPrefsStore store = (ContentPrefsStore) storeSlot;
        // The launch intent is read again on each recomposition, but only the first result becomes
        // the state.
        MutableStateRef reading = remember(composer, LaunchExtras.takeArticle(activity.getIntent()));
        MutableStateRef updateUrl = remember(composer, LaunchExtras.takeUpdateUrl(activity.getIntent()));
        // Opening an item from a list carries no comment id, unlike an article opened from a
        // notification.
        Action1 open = item -> {
            Article article = (Article) item;
            reading.setValue(new LaunchExtras.OpenArticle(article.slug, article.type, null));
            return Unit.INSTANCE;
        };
        // Keyed on the unit value, so the timer starts once and is not restarted by
        // recompositions.
        UiHelpersKt.launchEffect(new IntroTimer(showIntro, null), composer, UnitHolder.UNIT);
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.TOP_START, false),
                ComposeScreens.background(SizeUtils.FILL_MAX_SIZE, Palette.NIGHT, LayoutSupport.RECTANGLE), () -> {
                    // Distinct replace groups for the intro and the shell keep their slots apart,
                    // so switching from one to the other swaps content instead of reusing state.
                    if ((Boolean) showIntro.getValue()) {
                        composer.startReplaceGroup(1);
                        INTRO.invoke(ScopeInstance.INSTANCE, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2);
                        // The screen is drawn before the radial menu so the menu sits on top of
                        // it.
                        screen((MenuDestination) destination.getValue(), store, open, composer);
                        UiHelpersKt.RadialMenu((Boolean) menuOpen.getValue(), (MenuDestination) destination.getValue(),
                                () -> {
                                    menuOpen.setValue(!(Boolean) menuOpen.getValue());
                                    return Unit.INSTANCE;
                                },
                                entry -> {
                                    // Picking an entry switches the screen and closes the menu in
                                    // one step.
                                    destination.setValue(((MenuEntry) entry).destination);
                                    menuOpen.setValue(false);
                                    return Unit.INSTANCE;
                                },
                                Alignments.BOX_SCOPE.align(EmptyModifier.INSTANCE, Alignments.BOTTOM_CENTER), composer, 0);
                        composer.end(false);
                    }
                    LaunchExtras.OpenArticle article = (LaunchExtras.OpenArticle) reading.getValue();
                    // An article that arrives during the intro stays in state and is shown once
                    // the intro ends; closing the reader sets the state back to null.
                    if (article != null && !(Boolean) showIntro.getValue()) {
                        composer.startReplaceGroup(5);
                        Reader.show(store, article.slug, article.kind, article.commentId, () -> {
                            reading.setValue(null);
                            return Unit.INSTANCE;
                        }, composer);
                        composer.end(false);
                    }
                    String url = (String) updateUrl.getValue();
                    // The update prompt waits for the intro in the same way, and its close
                    // callback clears the URL.
                    if (url != null && !(Boolean) showIntro.getValue()) {
                        composer.startReplaceGroup(6);
                        UpdatePrompt.show(url, () -> {
                            updateUrl.setValue(null);
                            return Unit.INSTANCE;
                        }, composer);
                        composer.end(false);
                    }
                    // This check ignores the intro, and the dialog is drawn last, so it lies above
                    // the reader and the update prompt.
                    if ((Boolean) NotificationConsent.asking.getValue()) {
                        composer.startReplaceGroup(3);
                        consentDialog(composer);
                        composer.end(false);
                    }
                });
        composer.endRestartGroup();
        return Unit.INSTANCE;
    }

    /** The screen of a destination. */
    private void screen(MenuDestination destination, ContentPrefsStore store, Action1 open, Composer composer) {
        // The movable group is keyed by destination, so each screen gets its own group and one
        // screen's state is not reused by another.
        composer.startMovableGroup(4, destination);
        if (destination == MenuDestination.HOME) {
            FeedScreen.show(store, open, composer);
        } else if (destination == MenuDestination.GAME) {
            GamePage.show(composer);
        } else if (destination == MenuDestination.RUN) {
            EmbersRunScreen.show(store, composer);
        } else if (destination == MenuDestination.SANCTUARY) {
            SanctuaryScreen.show(store, composer);
        } else if (destination == MenuDestination.COLLECTION) {
            CollectionScreen.show(store, open, composer);
        }
        composer.end(false);
    }

    /** Asks again for notifications: "Autoriser" launches the permission request, "Non merci" closes. */
    private void consentDialog(Composer composer) {
        // A translucent black scrim covers the whole screen, and the card is centred on it.
        CornerShape shape = Shapes.rounded(22f);
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.CENTER, false),
                ComposeScreens.background(SizeUtils.FILL_MAX_SIZE, ColorValue.withAlpha(0.6f, ColorValue.BLACK), LayoutSupport.RECTANGLE), () ->
                Layouts.node(composer, RowSupport.rowPolicy(new Arrangement(Arrangement.START, 12f), Alignments.CENTER_VERTICALLY, composer, 0),
                        ModifierUtils.padding(DrawUtils.border(ComposeScreens.background(ClipUtils.clip(EmptyModifier.INSTANCE, shape), Palette.CARD,
                                LayoutSupport.RECTANGLE), 1f, Palette.BORDER, shape), 20f), () -> {
                            button(ALLOW, Palette.HIGHLIGHT, () -> {
                                // Clearing the flag before the launch closes the dialog on the
                                // next composition, whatever the permission request returns.
                                NotificationConsent.asking.setValue(false);
                                activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                return Unit.INSTANCE;
                            }, composer);
                            button(NO_THANKS, ColorValue.TRANSPARENT, () -> {
                                NotificationConsent.asking.setValue(false);
                                return Unit.INSTANCE;
                            }, composer);
                        }));
    }

    private static void button(ComposableBlock label, long color, Action0 onClick, Composer composer) {
        CornerShape shape = Shapes.rounded(14f);
        // Both consent buttons share this rounded, clickable pill with 18 horizontal and 10
        // vertical padding; only the fill colour and the action differ.
        Layouts.node(composer, RowSupport.rowPolicy(LayoutSupport.ARRANGE_START, Alignments.CENTER_VERTICALLY, composer, 0),
                ModifierUtils.paddingSym(UiHelpersKt.applyClickableWithLabel(15, onClick, ComposeScreens.background(
                        ClipUtils.clip(EmptyModifier.INSTANCE, shape), color, LayoutSupport.RECTANGLE), null, true), 18f, 10f, 0),
                () -> label.invoke(ScopeInstance.INSTANCE, composer, 0));
    }

    /** Ends the intro once its time has passed. */
    static final class IntroTimer extends SuspendLambdaBase implements Action2 {
        final MutableStateRef showIntro;
        /**
         * Resume point: 0 before the delay, 1 after it.
         */
        int label;

        IntroTimer(MutableStateRef showIntro, Continuation completion) {
            super(2, completion);
            this.showIntro = showIntro;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new IntroTimer(showIntro, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((IntroTimer) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Rethrows a failed resume result, such as a cancellation, instead of ending the
            // intro.
            Results.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                // If the delay suspends, the marker is returned, and the resumed call re-enters
                // with label 1, skipping straight to the state change.
                if (DelayKt.delay(INTRO_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
            // Reached once the 2600 ms have passed, which hides the intro and shows the shell.
            showIntro.setValue(false);
            return Unit.INSTANCE;
        }
    }
}
