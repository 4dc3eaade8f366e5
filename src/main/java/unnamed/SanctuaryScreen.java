package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The sanctuary (profile, avatar, sign-out, partner apps), the shell's SANCTUARY
 * destination: "TON SANCTUAIRE" (ScreenContent 13), then, signed out, the "Se connecter" button
 * (ScreenContentLambda 10) that opens the sign-in screen (UiHelpersKt.LoginScreen) until a session
 * is open; signed in, the ProfileViewModel's state: loading (14), the flagged cached copy (15), the
 * profile card (ProfileHeader), the shards (ElementsScreenContent, the balances of GET /me/balances
 * through RatingViewModel), the avatar and partner-app buttons and the sign-out button. The code
 * gives the avatar and partner-app buttons (ScreenContent 18, 16, 7, 17) only their labels, no
 * package, address or action: they show, disabled.
 */
public final class SanctuaryScreen {
    private SanctuaryScreen() {
    }

    public static void show(ContentPrefsStore store, Composer composer) {
        // This group is closed by the last end call of the method.
        composer.startReplaceGroup(-1452806245);
        ProfileViewModel profiles = profileViewModel(store, composer);
        Object remembered = composer.rememberedValue();
        // Any remembered value that is not a Balances, the empty marker included, leads to a new
        // one, created once and then kept.
        if (!(remembered instanceof Balances)) {
            remembered = new Balances(new RatingViewModel(new ResonanceService(store.api.context, store.api), null));
            composer.updateRememberedValue(remembered);
        }
        RatingViewModel balances = ((Balances) remembered).viewModel;
        Object loginSlot = composer.rememberedValue();
        // The flag that swaps the sanctuary for the sign-in screen.
        if (loginSlot == SlotMarkers.EMPTY) {
            loginSlot = StateUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(loginSlot);
        }
        MutableStateRef login = (MutableStateRef) loginSlot;
        if ((Boolean) login.getValue()) {
            composer.startReplaceGroup(1);
            // The sign-in screen is done once a session is open: back to the sanctuary, loaded again.
            UiHelpersKt.LoginScreen(store, () -> {
                // Without a session the sign-in screen stays.
                if (BackendApi.hasSession()) {
                    login.setValue(Boolean.FALSE);
                    profiles.refresh();
                    balances.refresh();
                }
                return Unit.INSTANCE;
            }, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            ProfileUiState state = profiles.uiState.getValue();
            // Shards are shown only when signed in; signed out, the balances are not read.
            ElementsState elements = state.signedIn ? ElementsState.of(((RatingUiState) balances.uiState.getValue()).balances) : null;
            LazyLists.column(builder -> {
                ScopeBuilder items = (ScopeBuilder) builder;
                ScopeBuilder.emit(items, new ComposableBlock(-1452806244, new ScreenContent(13), false));
                // The loading row shows only while no profile is known; a reload with a profile
                // keeps the profile on screen.
                if (state.loading && state.profile == null) {
                    ScopeBuilder.emit(items, new ComposableBlock(-1452806243, new ScreenContent(14), false));
                }
                // The cached notice appears only together with a profile.
                if (state.signedIn && state.profile != null && state.cached) {
                    ScopeBuilder.emit(items, new ComposableBlock(-1452806242, new ScreenContent(15), false));
                }
                if (state.errorMessage != null) {
                    item(items, 3, c -> TextUi.Text(state.errorMessage, null, Palette.GLOW_RING, TextUnits.sp(14), null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, c, 0, 0, 0));
                }
                // The sign-in button waits for loading to end.
                if (!state.signedIn && !state.loading) {
                    item(items, 4, c -> button(new ScreenContentLambda(10), true, () -> login.setValue(Boolean.TRUE), c));
                }
                if (state.signedIn && state.profile != null) {
                    item(items, 5, c -> UiHelpersKt.ProfileHeader(state.profile, c, 0));
                    if (elements != null) {
                        item(items, 6, c -> new ElementsScreenContent(elements, -1).apply(ScopeInstance.INSTANCE, c, 0));
                        item(items, 7, c -> new ElementsScreenContent(elements, 2).apply(ScopeInstance.INSTANCE, c, 0));
                    }
                    item(items, 8, c -> {
                        button(new ScreenContent(18), false, null, c);
                        button(new ScreenContent(16), false, null, c);
                        button(new ScreenContent(7), false, null, c);
                        button(new ScreenContent(17), false, null, c);
                        // Sign-out is disabled while loading.
                        button((TriFunction) (scope, c2, changed) -> {
                            TextUi.Text("Se d\u00e9connecter", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 0);
                            return Unit.INSTANCE;
                        }, !state.loading, profiles::signOut, c);
                    });
                }
                return Unit.INSTANCE;
            }, ModifierUtils.paddingSym(SizeUtils.FILL_MAX_SIZE, 20f, 24f, 0), 14f, composer);
            composer.end(false);
        }
        composer.end(false);
    }

    /** The ProfileViewModel of the composition's view-model store owner (ViewModelInit kind 0). */
    private static ProfileViewModel profileViewModel(ContentPrefsStore store, Composer composer) {
        ViewModelStoreOwnerRef owner = LocalOwners.currentOwner(composer);
        InitializerBuilder initializers = new InitializerBuilder(12);
        initializers.add(Reflection.kotlinClass(ProfileViewModel.class), new ViewModelInit(store, 0));
        return (ProfileViewModel) ComposeHelpers.viewModel(Reflection.kotlinClass(ProfileViewModel.class), owner, null, initializers.build(),
                NodeUpdates.defaultExtras(owner), composer);
    }

    /** One list item in its own group, so items that come and go keep the others' slots. */
    private static void item(ScopeBuilder items, int key, java.util.function.Consumer<Composer> content) {
        // The list-item key comes from this method's key, so each call site needs its own key.
        ScopeBuilder.emit(items, new ComposableLambda(-1452806240 - key, (TriFunction) (scope, c, changed) -> {
            Composer composer = (Composer) c;
            composer.startReplaceGroup(key);
            content.accept(composer);
            composer.end(false);
            return Unit.INSTANCE;
        }, true));
    }

    /** A full-width button; without an action it only holds its label's place, disabled. */
    private static void button(Object label, boolean enabled, Runnable onClick, Composer composer) {
        Buttons.button(() -> {
            // With no action a tap does nothing; the button is also passed as disabled.
            if (onClick != null) {
                onClick.run();
            }
            return Unit.INSTANCE;
        }, SizeUtils.fillMaxWidth(ModifierUtils.paddingEach(EmptyModifier.INSTANCE, 0f, 4f, 0f, 4f, 0), 1f), enabled && onClick != null, null,
                new ButtonColors(Palette.ACCENT, Palette.NIGHT, Palette.CARD, Palette.MUTED), null, null, new ComposableLambda(-1452806230, label, true), composer, 0, 0);
    }

    /** Keeps the balances' view model while the screen is composed; clears it when the screen leaves. */
    static final class Balances implements RememberObserver {
        final RatingViewModel viewModel;

        Balances(RatingViewModel viewModel) {
            this.viewModel = viewModel;
            // The first refresh starts as soon as the screen first composes.
            viewModel.refresh();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Clearing when the screen leaves the composition ends the view model's work.
            viewModel.clear();
        }
    }
}
