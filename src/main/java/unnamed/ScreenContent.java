/*
 * Renders one fixed block of composable content per instance. The constructor stores an index, and
 * each call to apply switches on it to choose which calls to make on the composer it is given.
 * Indices 0 to 24 each have their own case, and any other value, negatives included, falls to the
 * default, which shows the feed end. Every case except 8 first asks the composer whether to run,
 * using the low bits of the changed flags, and otherwise skips to the group end. Each case that
 * completes returns kotlin.Unit.INSTANCE, so the result carries no data.
 */
package unnamed;

import com.mirilia.app.R;

// Composable content blocks, chosen by index
public final class ScreenContent implements TriFunction {

    /**
     * Final, so one instance always renders the same block; showing a different block takes a new
     * instance.
     */
    public final int screenIndex;

    /**
     * No range check is made here, so an index outside 0 to 24 is accepted and only shows up later
     * as the default case.
     */
    public ScreenContent(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    /**
     * A null changedArg fails with NullPointerException when it is unboxed to int, in every case
     * including 8, and the unboxing happens before the scope is checked.
     */
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        // Every case casts composerArg to Composer and changedArg to Integer. The type scopeArg is cast to depends on the
        // case: ListItemScope, ContainerScope, RowScope or wa. Passing the wrong scope type throws ClassCastException.
        switch (screenIndex) {
            // The run test shared by the cases is traced here. With changed = 16, 16 & 17 is 16,
            // so the second argument is false and the first is 0. With changed = 17 the second
            // argument is true, since 17 != 16, and with changed = 0 it is true, since 0 != 16.
            // The second argument is false only when bit 4 is set and bit 0 is clear.
            case 0: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The call is made only for its effect: a null scope throws NullPointerException
                // here, before anything is emitted, and each case does the same.
                scope.getClass();
                // The header, the spacer and the tools block are emitted in this order within the
                // one group, and their order of calls is their order in the output.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DesignKit.SectionHeader("LES OUTILS DERRI\u00c8RE LA BRUME", "Une cha\u00eene de cr\u00e9ation compl\u00e8te.", composer, 54);
                    // The spacer starts from the empty modifier, so the height of 12.0f is its
                    // only setting.
                    SpacerSupport.Spacer(composer, SizeUtils.height(EmptyModifier.INSTANCE, 12.0f));
                    GamePage.Tools(0, composer);
                } else {
                    // When the run test is false nothing is emitted, and the composer is told to
                    // skip to the end of this group instead.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            // Cases 1 and 5 take a ContainerScope and emit a kicker label followed by text. Their
            // title Text passes a font weight and 1597830 as its first flag word, while their body
            // Text calls pass 390 and 48.
            case 1: {
                ContainerScope scope = (ContainerScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DesignKit.Kicker("PC \u00b7 SORTIE INITIALE", composer, 6);
                    // The trailing integer arguments are passed to TextUi.Text unchanged and must stay
                    // in step with the arguments that come before them.
                    TextUi.Text("Epic Games Store", null, ColorValue.WHITE, TextUnits.sp(25), null, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    // Body text puts its size in the tenth argument rather than the fourth slot
                    // the title above uses, and it ends with 260090 instead of 262058.
                    TextUi.Text("Une premi\u00e8re sortie PC est pr\u00e9vue sur l\u2019Epic Games Store. Ce lancement par \u00e9tapes permet de concentrer les moyens sur une version solide ; les autres plateformes seront envisag\u00e9es selon l\u2019\u00e9volution du projet.", null, Palette.SOFT_TEXT, 0L, null, null, null, 0L, null, TextUnits.sp(23), 0, false, 0, 0, null, composer, 390, 48, 260090);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            // Cases 2 and 6 each render one prebuilt card constant from GamePage and pass 6, the
            // same value the kicker calls pass.
            case 2: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DesignKit.Card(GamePage.ERIN_AND_KAIO_CARD, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DesignKit.SectionHeader("UN MONDE BRIS\u00c9 SE SOUVIENT", "R\u00e9parer ne signifie pas revenir intact.", composer, 54);
                    // Color and size go into locals first. They are the same soft text color and
                    // 23 sp size that cases 1 and 5 pass inline for their first body line.
                    long color = Palette.SOFT_TEXT;
                    long fontSize = TextUnits.sp(23);
                    // The modifier from ModifierUtils.paddingEach gets 12.0f in its second position. The final
                    // argument, 13, sits alongside it.
                    TextUi.Text("Dans un monde rong\u00e9 par le Fog, une brume capable d\u2019alt\u00e9rer les souvenirs et de donner forme \u00e0 ce que l\u2019on tente d\u2019oublier, Erin avance aux c\u00f4t\u00e9s de Kaio. Leur travers\u00e9e m\u00eale exploration, affrontements et reconstruction.", ModifierUtils.paddingEach(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, fontSize, 0, false, 0, 0, null, composer, 438, 48, 260088);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            // This is the only case that loads a drawable resource. The float and the caption go
            // to GamePage.Illustration unchanged, with 432 as its flag.
            case 4: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    GamePage.Illustration(R.drawable.eof_erin_kaio_rough, 1.7777778f, "Erin & Kaio \u00b7 Premi\u00e8res recherches", composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            // The kicker is followed by three Text calls: a title at 24 sp in semi-bold, then two
            // body lines. Between the body lines the color moves from soft text to muted and the
            // size from 23 to 22 sp, while both keep the flags 390, 48 and 260090.
            case 5: {
                ContainerScope scope = (ContainerScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DesignKit.Kicker("ERIN & KAIO", composer, 6);
                    TextUi.Text("Traverser le Fog ensemble", null, ColorValue.WHITE, TextUnits.sp(24), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    TextUi.Text("Le joueur guide Erin : courir, attaquer, esquiver, franchir les obstacles, escalader et interagir avec un monde qui r\u00e9agit \u00e0 sa pr\u00e9sence.", null, Palette.SOFT_TEXT, 0L, null, null, null, 0L, null, TextUnits.sp(23), 0, false, 0, 0, null, composer, 390, 48, 260090);
                    TextUi.Text("Kaio l\u2019accompagne dans cette travers\u00e9e. Leur lien ind\u00e9fectible donne un c\u0153ur intime \u00e0 une aventure o\u00f9 chaque cicatrice peut devenir une force.", null, Palette.MUTED, 0L, null, null, null, 0L, null, TextUnits.sp(22), 0, false, 0, 0, null, composer, 390, 48, 260090);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DesignKit.Card(GamePage.RELEASE_CARD, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                // Row-scoped cases leave color, size and weight at 0L or null and give only the
                // label.
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Cases 7, 9, 11, 16, 17, 18, 23 and 24 call TextUi.Text with only a label. Each
                    // passes 262142 as its last argument.
                    TextUi.Text("Installer ou ouvrir Lumivale Sant\u00e9", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            // Unlike every other case, this one has no run test and no skip. The changed value is
            // unboxed and discarded, so a null or non-Integer argument still throws, and
            // AppBlocks.Intro is called on every invocation whatever the flags are. The scope is
            // cast to wa, and no other case uses that type.
            case 8: {
                wa scope = (wa) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                scope.getClass();
                AppBlocks.Intro(0, composer);
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextUi.Text("Autoriser", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Cases 10 and 12 also pass the color Palette.SOFT_TEXT. Their last argument is 262138
                    // rather than 262142.
                    TextUi.Text("Non merci", null, Palette.SOFT_TEXT, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 11: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextUi.Text("Installer", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 12: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextUi.Text("Plus tard", null, Palette.SOFT_TEXT, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            // Header-only case: it passes the same 54 as cases 0, 3 and 21, and nothing else is
            // emitted in its group.
            case 13: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DesignKit.SectionHeader("TON SANCTUAIRE", "Profil Lumivale", composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            // Cases 14 and 22 are identical, and both show the loading box with 0 before the
            // composer; changing one does not change the other.
            case 14: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DesignKit.LoadingBox(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            // Cases 15 and 19 both show the offline banner and differ only in the message, each
            // passing 6 and 0 after the composer.
            case 15: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DesignKit.OfflineBanner("Profil sauvegard\u00e9 \u00b7 actualisation en attente", composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            // Cases 16, 17 and 18 differ from case 7 only in the label string.
            case 16: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextUi.Text("Ouvrir mon espace Sant\u00e9", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 17: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextUi.Text("Installer ou ouvrir Lumivale Atelier", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 18: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextUi.Text("Changer l\u2019avatar", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 19: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DesignKit.OfflineBanner("Le Sanctuaire veille hors connexion \u00b7 derni\u00e8res braises sauvegard\u00e9es", composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 20: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // This and FeedEnd in the default case are the two FeedBlocks calls. Like
                    // GamePage.Tools and DesignKit.LoadingBox, both pass 0 before the composer.
                    FeedBlocks.StudioBanner(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 21: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DesignKit.SectionHeader("BRAISE \u00c0 LA UNE", "Le monde continue de br\u00fbler", composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 22: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    DesignKit.LoadingBox(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 23: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextUi.Text("Articles", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 24: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextUi.Text("Travaux", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            // This case is reached for any index outside 0 to 24, so an unexpected index does not
            // fail on the switch. It still casts the scope to ListItemScope and shows the feed
            // end, and a RowScope passed here throws ClassCastException.
            default: {
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    FeedBlocks.FeedEnd(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
