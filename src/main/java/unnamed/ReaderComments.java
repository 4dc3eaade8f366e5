/*
 * Builds the reader's resonance card and comment thread as composable blocks, reading each view
 * model's state once per call and routing taps back to view-model methods. The comments section
 * shows its header, the writing form or a sign-in prompt, any message, a loading or empty notice,
 * and then thread. thread draws the comments recursively, nesting each level of replies inside its
 * parent's column. Every optional piece goes through when, which opens a replace group under its
 * own fixed key. For the comment matching model.focusId, a ScrollToFocus listener claims
 * model.focusScroll and scrolls the enclosing ScrollNode to it on each layout until
 * model.focusPending is cleared.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.List;

import kotlin.Unit;

/**
 * The reader's lower sections: the "Résonance du sanctuaire" card (ComposeContentLambda case 1 over
 * RatingViewModel) and the comments of the article: the thread with its replies nested
 * under their parent, each with its author, date and heart count; signed in, the reader writes a
 * comment or answers one and hearts one; signed out, the section asks to sign in. The comment a
 * notification points at is marked and the list scrolls to it.
 */
public final class ReaderComments {
    private ReaderComments() {
    }

    /** The resonance card: the section's header, heart button, count and balances, then its message (a tap clears it). */
    public static ComposableLambda resonance(RatingViewModel rating, Composer composer) {
        // State is read once here, so the card and message below reflect this snapshot; a later
        // state change reaches them only through a new call.
        RatingUiState state = (RatingUiState) rating.uiState.getValue();
        // The actions ReceiverLambda binds: 6 the heart, 4 the refresh, 7 clearing the message.
        ReceiverLambda heart = new ReceiverLambda(0, rating, RatingViewModel.class, "sendHeart", "sendHeart()V", 0, 6);
        ReceiverLambda refresh = new ReceiverLambda(0, rating, RatingViewModel.class, "refresh", "refresh()V", 0, 4);
        ReceiverLambda clear = new ReceiverLambda(0, rating, RatingViewModel.class, "clearMessage", "clearMessage()V", 0, 7);
        ComposableLambda section = InputUtils.composableLambda(-612716940, new ComposeContentLambda(ResonanceSummary.of(state), HeartButtonState.of(state), (Action0) heart::invoke, (Action0) refresh::invoke, 1), composer);
        return Reader.block(-612716941, () -> {
            DesignKit.Card(section, composer, 6);
            // The message is tappable only to clear it: the tap runs the bound clearMessage
            // through the clear lambda.
            when(1, state.message != null, () -> text(state.message, Palette.GLOW_RING, 14, null, clear::invoke, composer), composer);
        }, composer);
    }

    /** The comments section. */
    public static ComposableLambda comments(CommentsViewModel model, Composer composer) {
        CommentsViewModel.State state = model.state.getValue();
        boolean signedIn = model.signedIn();
        return Reader.block(-612716942, () -> {
            DesignKit.Kicker("COMMENTAIRES", composer, 0);
            when(2, signedIn, () -> form(model, state, composer), composer);
            when(3, !signedIn, () -> text(CommentsViewModel.SIGN_IN, Palette.SOFT_TEXT, 15, null, null, composer), composer);
            // When signed out, the sign-in prompt above already shows the SIGN_IN text, so a
            // message equal to it is skipped rather than shown twice. A signed-in reader still
            // sees it, and any other message shows in both cases.
            when(4, state.message != null && !(state.message.equals(CommentsViewModel.SIGN_IN) && !signedIn), () -> text(state.message, Palette.GLOW_RING, 14,
                    null, () -> {
                        model.dismiss();
                        return Unit.INSTANCE;
                    }, composer), composer);
            // The loading box appears only while nothing is listed; during a reload over existing
            // comments, the old thread stays visible instead.
            when(5, state.loading && state.comments.isEmpty(), () -> DesignKit.LoadingBox(0, composer), composer);
            when(6, !state.loading && state.comments.isEmpty(), () -> text("Aucun commentaire pour l\u2019instant.", Palette.MUTED, 14, null, null,
                    composer), composer);
            // Top-level comments start at depth 0, which gives them no start padding.
            thread(model, state.comments, 0, signedIn, composer);
        }, composer);
    }

    /** What the reader writes: the reply's target (with "Annuler"), the field and "Publier". */
    private static void form(CommentsViewModel model, CommentsViewModel.State state, Composer composer) {
        // A non-null reply target switches the row above and the field's placeholder into reply
        // mode; "Annuler" resets it to null, which turns them back to a plain comment.
        CommunityComment target = model.replyTo.getValue();
        when(7, target != null, () -> Layouts.node(composer, RowSupport.rowPolicy(new Arrangement(Arrangement.START, 12f), Alignments.CENTER_VERTICALLY, composer, 0),
                    EmptyModifier.INSTANCE, () -> {
                        text("R\u00e9ponse \u00e0 " + name(target), Palette.SOFT_TEXT, 14, null, null, composer);
                        text("Annuler", Palette.ACCENT, 14, FontWeight.SEMI_BOLD, () -> {
                            model.replyTo.setValue(null);
                            return Unit.INSTANCE;
                        }, composer);
                    }), composer);
        TextFields.OutlinedTextField(model.draft.getValue(), value -> {
            model.draft.setValue((String) value);
            return Unit.INSTANCE;
        }, SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), !state.busy,
                target == null ? "\u00c9crire un commentaire" : "\u00c9crire une r\u00e9ponse", null, null, false, Shapes.rounded(14f), composer);
        CornerShape shape = Shapes.rounded(14f);
        // "Publier" is enabled only when not busy and the draft has some non-blank text. A draft
        // of only spaces trims to empty, so the button dims to the border colour at 40% alpha and
        // ignores taps.
        boolean enabled = !state.busy && !model.draft.getValue().trim().isEmpty();
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.CENTER, false), ModifierUtils.paddingSym(UiHelpersKt.applyClickableWithLabel(14, () -> {
            model.post();
            return Unit.INSTANCE;
        }, ComposeScreens.background(ClipUtils.clip(EmptyModifier.INSTANCE, shape), enabled ? Palette.HIGHLIGHT : ColorValue.withAlpha(0.4f, Palette.BORDER),
                LayoutSupport.RECTANGLE), null, enabled), 18f, 10f, 0),
                () -> TextUi.Text("Publier", null, ColorValue.WHITE, TextUnits.sp(15), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 0));
    }

    /** Comments of one level, each followed by its replies one step further in. */
    private static void thread(CommentsViewModel model, List<CommunityComment> comments, int depth, boolean signedIn, Composer composer) {
        for (CommunityComment comment : comments) {
            // A movable group keyed by commentId lets a comment's composition slots follow it when
            // the list reorders. It is closed by the end call at the bottom of the loop.
            composer.startMovableGroup(-612716943, comment.commentId);
            boolean focused = model.focusId != null && model.focusId == comment.commentId;
            CornerShape shape = Shapes.rounded(16f);
            // A focused comment gets the highlight colour at 0.35 alpha and a 2f glow-ring border;
            // the others get the card colour at 0.6 alpha and a 1f half-transparent border.
            UiModifier card = ModifierUtils.padding(DrawUtils.border(ComposeScreens.background(ClipUtils.clip(
                    SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), shape), ColorValue.withAlpha(focused ? 0.35f : 0.6f, focused ? Palette.HIGHLIGHT : Palette.CARD),
                    LayoutSupport.RECTANGLE), focused ? 2f : 1f, focused ? Palette.GLOW_RING : ColorValue.withAlpha(0.5f, Palette.BORDER), shape), 12f);
            // Replies are composed inside this outer column, so the 16f start padding adds up by
            // level: a depth-1 reply sits 16f in and a depth-2 reply sits 32f in.
            LayoutNode node = Layouts.node(composer, ColumnSupport.columnPolicy(new Arrangement(Arrangement.START, 6f), Alignments.START, composer, 0),
                    ModifierUtils.paddingEach(EmptyModifier.INSTANCE, depth == 0 ? 0f : 16f, 0f, 0f, 0f, 0), () -> {
                        Layouts.node(composer, ColumnSupport.columnPolicy(new Arrangement(Arrangement.START, 4f), Alignments.START, composer, 0), card,
                                () -> {
                                    text(name(comment), Palette.ACCENT, 14, FontWeight.BOLD, null, composer);
                                    // createdAt is cut to its first ten characters when it has at
                                    // least ten; a shorter value is shown whole.
                                    when(9, comment.createdAt != null, () -> text(comment.createdAt.length() >= 10
                                            ? comment.createdAt.substring(0, 10) : comment.createdAt, Palette.MUTED, 12, null, null, composer), composer);
                                    text(comment.content, Palette.SOFT_TEXT, 15, null, null, composer);
                                    Layouts.node(composer, RowSupport.rowPolicy(new Arrangement(Arrangement.START, 18f), Alignments.CENTER_VERTICALLY,
                                            composer, 0), EmptyModifier.INSTANCE, () -> {
                                                // A filled heart and the glow colour mark a comment
                                                // the reader hearted; the count follows the glyph,
                                                // and a tap hands the comment to model.heart.
                                                text((comment.heartedByMe ? "\u2665 " : "\u2661 ") + comment.heartCount,
                                                        comment.heartedByMe ? Palette.GLOW_RING : Palette.SOFT_TEXT, 14, null, () -> {
                                                            model.heart(comment);
                                                            return Unit.INSTANCE;
                                                        }, composer);
                                                // The reply link appears only for signed-in readers,
                                                // matching the form, which is shown only then.
                                                when(8, signedIn, () -> text("R\u00e9pondre", Palette.ACCENT, 14, FontWeight.SEMI_BOLD, () -> {
                                                    model.replyTo.setValue(comment);
                                                    return Unit.INSTANCE;
                                                }, composer), composer);
                                            });
                                });
                        thread(model, comment.replies, depth + 1, signedIn, composer);
                    });
            // A listener is attached only while a focus is pending. If one already owns the focus,
            // that same instance is reused, so the node built on a rebuild redirects it instead of
            // starting a second follower.
            if (focused && model.focusPending) {
                node.addOnLayoutChangeListener(model.focusScroll == null ? new ScrollToFocus(model) : (ScrollToFocus) model.focusScroll);
            }
            composer.end(false);
        }
    }

    /** Content shown only when show is true, in a replace group of its own. */
    private static void when(int key, boolean show, Runnable content, Composer composer) {
        // Content runs only when show is true. Each call site passes a different key, so the
        // composer can tell apart the sibling groups that come and go.
        if (show) {
            composer.startReplaceGroup(key);
            content.run();
            composer.end(false);
        }
    }

    private static String name(CommunityComment comment) {
        String shown = comment.author == null ? null : comment.author.displayName;
        // A missing author, a null displayName or an empty one all show "Anonyme".
        return shown == null || shown.isEmpty() ? "Anonyme" : shown;
    }

    private static void text(String text, long color, int size, FontWeight weight, Action0 onClick, Composer composer) {
        // A ClickableElement is added only when an action is given, so plain texts take no taps.
        TextUi.Text(text, onClick == null ? null : new ClickableElement(null, null, true, true, null, null, onClick), color, TextUnits.sp(size), null,
                weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /**
     * Once the focused comment is laid out, keeps the reader's list scrolled to it while what is
     * above it still changes (the article, its image, the thread loading), until the reader scrolls.
     */
    static final class ScrollToFocus implements View.OnLayoutChangeListener {
        final CommentsViewModel model;
        /**
         * focused is the comment view being followed; it can be replaced when the thread rebuilds
         * that comment's node.
         */
        View focused;
        /**
         * lastY holds the scroll offset this listener last set; -1 means it has not scrolled yet.
         */
        int lastY = -1;

        ScrollToFocus(CommentsViewModel model) {
            this.model = model;
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The listener removes itself at once, so each registration fires only once; follow
            // registers it on the list again for the next pass.
            view.removeOnLayoutChangeListener(this);
            if (view instanceof ScrollNode) {
                follow((ScrollNode) view);
                return;
            }
            // Another listener already follows the focus, so this one only hands it the new node
            // and stays detached.
            if (model.focusScroll != null) {
                // The comment's node was made anew: the list follows that one.
                ((ScrollToFocus) model.focusScroll).focused = view;
                return;
            }
            int y = 0;
            View child = view;
            // The walk climbs the view parents until it reaches a ScrollNode, and this listener
            // becomes the focus follower. It stops early if the focus was dropped or claimed
            // meanwhile; with no ScrollNode above, nothing is followed.
            for (ViewParent parent = view.getParent(); parent instanceof View && model.focusPending && model.focusScroll == null; parent = parent.getParent()) {
                y += child.getTop();
                if (parent instanceof ScrollNode) {
                    model.focusScroll = this;
                    focused = view;
                    follow((ScrollNode) parent);
                    return;
                }
                child = (View) parent;
            }
        }

        private void follow(ScrollNode list) {
            // end is the largest scroll offset, never below 0. Content of 500 in a list 800 high
            // gives 0.
            int end = Math.max(0, list.contentHeight - list.getHeight());
            // If the list no longer sits where this listener put it, the reader has scrolled, and
            // following stops. Example: lastY 900 and end now 700 expect scrollY 700; a scrollY of
            // 650 ends the pending focus, and the listener is not re-added.
            if (!model.focusPending || lastY >= 0 && list.getScrollY() != Math.min(lastY, end)) {
                model.focusPending = false;
                return;
            }
            int y = 0;
            // The loop sums the tops from the comment view up to the list, giving the comment's
            // offset within the list's content.
            for (View child = focused; child != list && child != null; child = child.getParent() instanceof View ? (View) child.getParent() : null) {
                y += child.getTop();
            }
            // While the thread is rebuilt the comment may be out of the list for a pass: the list then stays where it is.
            lastY = focused.isAttachedToWindow() ? Math.min(y, end) : list.getScrollY();
            list.scrollTo(0, lastY);
            // Re-registering on the list makes the next layout of the list, such as content
            // growing above the comment, run follow again.
            list.addOnLayoutChangeListener(this);
        }
    }
}
