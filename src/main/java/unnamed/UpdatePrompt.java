/*
 * Builds the prompt inside DesignKit.Card as a white, semi-bold 20 sp heading followed by a
 * full-width row of two buttons spaced 12 apart. Each button pairs a click action with one of two
 * fixed label blocks. Both actions end by calling onClose; only the first calls
 * LaunchExtras.installUpdate, with the context read from the composer when show runs.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;

/**
 * The in-app update prompt the update notification opens: "Installer" opens the download URL
 * (LaunchExtras.installUpdate) and closes the prompt, "Plus tard" closes it.
 */
public final class UpdatePrompt {
    /**
     * These label blocks are built once and reused by every show. button tells them apart by
     * reference, so INSTALL must be passed as this exact instance.
     */
    private static final ComposableBlock INSTALL = new ComposableBlock(-1507313164, new ScreenContent(11), false);
    private static final ComposableBlock LATER = new ComposableBlock(-1507313163, new ScreenContent(12), false);

    private UpdatePrompt() {
    }

    /** The prompt as a card: what it is, then the two buttons; onClose hides it. */
    public static void show(String url, Action0 onClose, Composer composer) {
        Context context = composer.context;
        DesignKit.Card(InputUtils.composableLambda(-1507313165, (Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
            TextUi.Text("Une nouvelle braise est disponible", null, ColorValue.WHITE, TextUnits.sp(20), null, FontWeight.SEMI_BOLD, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            Layouts.node(composer, RowSupport.rowPolicy(new Arrangement(Arrangement.START, 12f), Alignments.CENTER_VERTICALLY, composer, 0),
                    SizeUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1f), () -> {
                        button(() -> {
                            // The update is launched before onClose, so the URL is opened even
                            // though the prompt closes right after.
                            LaunchExtras.installUpdate(context, url);
                            onClose.invoke();
                            return kotlin.Unit.INSTANCE;
                        }, INSTALL, composer);
                        button(() -> {
                            onClose.invoke();
                            return kotlin.Unit.INSTANCE;
                        }, LATER, composer);
                    });
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
    }

    private static void button(Action0 onClick, ComposableBlock label, Composer composer) {
        // The first colour is chosen by identity: the accent fill for INSTALL and the card fill
        // for any other label. The remaining three colours are the same for both buttons.
        Buttons.Button(onClick, EmptyModifier.INSTANCE, true, null, new ButtonColors(label == INSTALL ? Palette.ACCENT : Palette.CARD, ColorValue.WHITE,
                Palette.CARD, Palette.MUTED), null, null, label, composer, 0, 0);
    }
}
