/*
 * Draws the sign-in and sign-up authentication form as a composable lambda. An instance with
 * screenId 0 draws a card whose content is a copy of itself with screenId 1, and that copy lays
 * out the title, the Google button, a mode tab row, the text fields, the policy checkbox, the
 * error text and the submit button. All form values live in the MutableValue holders the caller
 * passes in, so this class only reads them and hands remembered setters to the widgets. The
 * isSignUp value decides which fields and hints appear. Every optional block opens and closes a
 * group on both branches, so the composer's slots line up from one pass to the next.
 */
package unnamed;

public final class AuthScreenLambda implements TriFunction {
    /**
     * Picks the branch in apply: 0 draws the card wrapper, and any other value draws the form
     * body.
     */
    public final int screenId;
    /**
     * When true, the Google button is disabled, the submit label changes, and the submit action is
     * rebuilt on the next change.
     */
    public final boolean isLoading;
    public final NoArgFunction onGoogle;
    public final AppNavigator navigator;
    public final AuthState authState;
    public final QuadFunction onRegister;
    public final BinaryFunction onLogin;
    /**
     * Shared Boolean state. True shows the sign-up form with username, confirmation and policy
     * checkbox, false shows the sign-in form. Both tabs write to it.
     */
    public final MutableValue isSignUp;
    /**
     * Used only by the Google button's content lambda.
     */
    public final boolean googleLoading;
    public final MutableValue usernameState;
    public final MutableValue emailState;
    public final MutableValue passwordState;
    public final MutableValue confirmPasswordState;
    public final MutableValue termsAccepted;

    /**
     * screenId comes last in the parameters although it is the first field. The wrapper branch
     * passes 1 here to build the form body.
     */
    public AuthScreenLambda(boolean isLoading, NoArgFunction onGoogle, AppNavigator navigator, AuthState authState, QuadFunction onRegister, BinaryFunction onLogin, MutableValue isSignUp, boolean googleLoading, MutableValue usernameState, MutableValue emailState, MutableValue passwordState, MutableValue confirmPasswordState, MutableValue termsAccepted, int screenId) {
        this.screenId = screenId;
        this.isLoading = isLoading;
        this.onGoogle = onGoogle;
        this.navigator = navigator;
        this.authState = authState;
        this.onRegister = onRegister;
        this.onLogin = onLogin;
        this.isSignUp = isSignUp;
        this.googleLoading = googleLoading;
        this.usernameState = usernameState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.confirmPasswordState = confirmPasswordState;
        this.termsAccepted = termsAccepted;
    }

    // Variant 0 wraps variant 1 in a card; variant 1 draws the sign-in / sign-up form.
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.screenId;
        kotlin.Unit done = NoResult.INSTANCE;
        switch (variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // shouldCompose gets bit 0 of changed and a check that bits 0 and 4 are not
                // exactly 16. For example, changed = 16 gives false for the second argument. When
                // it returns false the group is skipped and the previous output stays.
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // The card content is a new instance of this class with every captured value
                    // and screenId 1, so the card's inner call runs the default branch.
                    AuthStyle.card(ComposeLambdas.composableLambda(-1987410133,
                            new AuthScreenLambda(this.isLoading, this.onGoogle, this.navigator, this.authState, this.onRegister, this.onLogin, this.isSignUp, this.googleLoading, this.usernameState, this.emailState,
                                    this.passwordState, this.confirmPasswordState, this.termsAccepted, 1), composer), composer, 6);
                } else {
                    composer.skipGroup();
                }
                return done;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    MutableValue signUp = this.isSignUp;
                    // The title follows the current mode: account-creation wording when isSignUp
                    // is true, secure sign-in wording otherwise.
                    String title = ((Boolean) signUp.getValue()).booleanValue() ? "Cr\u00e9er ton compte"
                            : "Connexion s\u00e9curis\u00e9e";
                    // primaryColor colours the title and is also the first colour handed to the
                    // Google button's colour set.
                    long titleColor = ColorValues.primaryColor;
                    long titleSize = TextUnits.sp(22);
                    // The same emphasis weight is reused later for the privacy-policy link text.
                    TextWeight weight = TextWeight.emphasis;
                    TextViews.text(title, null, titleColor, titleSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    boolean loading = this.isLoading;
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier fullWidth = SizeModifiers.fillWidth(base, 1.0F);
                    PaddingSpec padding = ButtonStyles.contentPadding;
                    ButtonColorSet googleColors = ButtonStyles.colors(titleColor, UiHelpers.color(4280295716L), 0L, composer, 12);
                    ComposableLambda googleContent = ComposeLambdas.composableLambda(1297816347, new GoogleButtonContent(this.googleLoading), composer);
                    // The Google button is enabled only while isLoading is false.
                    Buttons.button(this.onGoogle, fullWidth, !loading, null, googleColors, null, null, googleContent, composer, 805306416, 488);
                    long mutedColor = AuthStyle.mutedTextColor;
                    TextViews.text("Google cr\u00e9e automatiquement ton compte Lumenpaw s\u2019il n\u2019existe pas encore.",
                            null, mutedColor, TextUnits.sp(11), null, null, null, 0L, null, TextUnits.sp(16), 0, false, 0, 0, null, composer,
                            24582, 48, 260074);
                    // The divider uses the accent colour at 25% alpha and gets 10 units of
                    // symmetric padding.
                    long dividerColor = ColorValues.withAlpha(0.25F, AuthStyle.accentColor);
                    AuthWidgets.divider(PaddingModifiers.paddingSymmetric(base, 0.0F, 10.0F, 1), 0.0F, dividerColor, composer, 6, 2);
                    UiModifier tabsModifier = PaddingModifiers.paddingAll(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.fillWidth(base, 1.0F), RoundedShapes.rounded(14.0F)), ColorValues.withAlpha(0.7F, AuthStyle.panelColor), UiHelpers.rectangleShape), 4.0F);

                    // Tab row for switching between sign-in and sign-up
                    HorizontalArrangement arrangement = UiHelpers.startArrangement;
                    // The tab row is emitted as a layout node by hand. On the first pass
                    // (inserting) the composer creates a node, otherwise it reuses the existing
                    // one. Then the measure policy, locals, composite key, attach callback and
                    // modifier are pushed in that order. The endGroup(true) after the second tab
                    // closes this node.
                    RowMeasurePolicy tabsPolicy = RowPolicies.rowPolicy(arrangement, Alignments.top, composer, 0);
                    int tabsKey = Long.hashCode(composer.compositeKey);
                    LocalValues tabsLocals = composer.currentLocals();
                    UiModifier tabsMaterialized = UiHelpers.materialize(composer, tabsModifier);
                    UiNodeType.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdates.update(setPolicy, composer, tabsPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdates.update(setLocals, composer, tabsLocals);
                    Integer key = tabsKey;
                    NodeSetter setKey = NodeSetters.setCompositeKey;
                    NodeUpdates.updateKey(composer, key, setKey);
                    NodeCallback attach = NodeSetters.onAttach;
                    NodeUpdates.applyCallback(composer, attach);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdates.update(setModifier, composer, tabsMaterialized);
                    // The sign-in tab is selected exactly when isSignUp is false.
                    boolean signInSelected = !(Boolean) signUp.getValue();
                    UiModifier signInTabModifier = FlexModifiers.weighted();
                    // rememberedValue returns the EMPTY sentinel only while this slot has not been
                    // filled. The action bound to isSignUp is then stored, so later passes reuse
                    // the same instance.
                    Object signInClick = composer.rememberedValue();
                    EmptyMarker empty = ComposerSentinels.EMPTY;
                    if (signInClick == empty) {
                        signInClick = new StateAction(signUp, 27);
                        composer.updateRememberedValue(signInClick);
                    }
                    AuthWidgets.modeTab("Se connecter", signInSelected, signInTabModifier, (NoArgFunction) signInClick, composer, 3078);
                    boolean signUpSelected = (Boolean) signUp.getValue();
                    UiModifier signUpTabModifier = FlexModifiers.weighted();
                    Object signUpClick = composer.rememberedValue();
                    // Same remember pattern as the sign-in tab. Each call to rememberedValue reads
                    // the next slot, so these blocks must run in the same order on every pass.
                    if (signUpClick == empty) {
                        signUpClick = new StateAction(signUp, 28);
                        composer.updateRememberedValue(signUpClick);
                    }
                    AuthWidgets.modeTab("Cr\u00e9er un compte", signUpSelected, signUpTabModifier, (NoArgFunction) signUpClick, composer, 3078);
                    composer.endGroup(true);

                    // The username field exists only in sign-up mode. Each branch opens a group
                    // with its own key.
                    boolean showUsername = (Boolean) signUp.getValue();
                    MutableValue username = this.usernameState;
                    if (showUsername) {
                        composer.startGroup(-810020490);
                        String usernameText = (String) username.getValue();
                        UiModifier usernameModifier = SizeModifiers.fillWidth(base, 1.0F);
                        Object onUsernameChange = composer.rememberedValue();
                        if (onUsernameChange == empty) {
                            onUsernameChange = new StateSetter(username, 10);
                            composer.updateRememberedValue(onUsernameChange);
                        }
                        TextFields.outlinedField(usernameText, (UnaryFunction) onUsernameChange, usernameModifier, false, null, ComposeLambdas.usernameLabel, null, null, null, null, null, null, null,
                                true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    } else {
                        // The empty branch still opens a group so the endGroup below is balanced.
                        // The same key is used by every empty branch in this method.
                        composer.startGroup(-814948777);
                    }
                    composer.endGroup(false);

                    MutableValue email = this.emailState;
                    String emailText = (String) email.getValue();
                    UiModifier emailModifier = SizeModifiers.fillWidth(base, 1.0F);
                    KeyboardSettings emailKeyboard = new KeyboardSettings(123);
                    Object onEmailChange = composer.rememberedValue();
                    if (onEmailChange == empty) {
                        onEmailChange = new StateSetter(email, 11);
                        composer.updateRememberedValue(onEmailChange);
                    }
                    TextFields.outlinedField(emailText, (UnaryFunction) onEmailChange, emailModifier, false, null, ComposeLambdas.emailLabel, null, null, null, null, null, emailKeyboard, null, false,
                            0, 0, null, null, composer, 1573296, 196608, 8355768);

                    MutableValue password = this.passwordState;
                    String passwordText = (String) password.getValue();
                    UiModifier passwordModifier = SizeModifiers.fillWidth(base, 1.0F);
                    PasswordMask passwordMask = new PasswordMask();
                    Object onPasswordChange = composer.rememberedValue();
                    if (onPasswordChange == empty) {
                        onPasswordChange = new StateSetter(password, 12);
                        composer.updateRememberedValue(onPasswordChange);
                    }
                    // The password label is a composable lambda over isSignUp rather than a fixed
                    // label, unlike the other fields. A fresh PasswordMask is passed on each pass.
                    TextFields.outlinedField(passwordText, (UnaryFunction) onPasswordChange, passwordModifier, false, null, ComposeLambdas.composableLambda(-1814866244, new StateContent(signUp, 15), composer), null, null,
                            null, null, passwordMask, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8241080);

                    // The confirmation field, the policy checkbox row and the policy link appear
                    // only in sign-up mode.
                    boolean showConfirm = (Boolean) signUp.getValue();
                    MutableValue confirmPassword = this.confirmPasswordState;
                    MutableValue terms = this.termsAccepted;
                    if (showConfirm) {
                        composer.startGroup(-809379627);
                        String confirmText = (String) confirmPassword.getValue();
                        UiModifier confirmModifier = SizeModifiers.fillWidth(base, 1.0F);
                        PasswordMask confirmMask = new PasswordMask();
                        Object onConfirmChange = composer.rememberedValue();
                        if (onConfirmChange == empty) {
                            onConfirmChange = new StateSetter(confirmPassword, 8);
                            composer.updateRememberedValue(onConfirmChange);
                        }
                        TextFields.outlinedField(confirmText, (UnaryFunction) onConfirmChange, confirmModifier, false, null, ComposeLambdas.confirmPasswordLabel, null, null, null, null, confirmMask, null, null,
                                true, 0, 0, null, null, composer, 1573296, 12582912, 8241080);

                        // Clickable row holding the privacy policy checkbox
                        UiModifier termsRowBase = SizeModifiers.fillWidth(base, 1.0F);
                        Object toggleTerms = composer.rememberedValue();
                        if (toggleTerms == empty) {
                            toggleTerms = new StateAction(terms, 26);
                            composer.updateRememberedValue(toggleTerms);
                        }
                        // The whole row is clickable and runs an action bound to termsAccepted.
                        // The checkbox inside also gets its own setter for the same state.
                        UiModifier termsRowModifier = AuthWidgets.clickable(15, (NoArgFunction) toggleTerms, termsRowBase, null, false);
                        // Same node sequence as the tab row, but with vertical centring.
                        // Helpers.updateCompositeKey applies the key and the attach callback in
                        // one call.
                        RowMeasurePolicy termsPolicy = RowPolicies.rowPolicy(arrangement, Alignments.centerVertical, composer, 48);
                        int termsKey = Long.hashCode(composer.compositeKey);
                        LocalValues termsLocals = composer.currentLocals();
                        UiModifier termsMaterialized = UiHelpers.materialize(composer, termsRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(setPolicy, composer, termsPolicy);
                        NodeUpdates.update(setLocals, composer, termsLocals);
                        Helpers.updateCompositeKey(termsKey, composer, setKey, composer, attach);
                        NodeUpdates.update(setModifier, composer, termsMaterialized);
                        boolean accepted = (Boolean) terms.getValue();
                        Object onTermsChange = composer.rememberedValue();
                        if (onTermsChange == empty) {
                            onTermsChange = new StateSetter(terms, 9);
                            composer.updateRememberedValue(onTermsChange);
                        }
                        Checkboxes.checkbox(accepted, (UnaryFunction) onTermsChange, null, false, null, composer, 48);
                        long labelColor = AuthStyle.labelTextColor;
                        long labelSize = TextUnits.sp(12);
                        TextViews.text("J\u2019accepte la politique de confidentialit\u00e9", FlexModifiers.weighted(), labelColor, labelSize, null, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
                        // Closes the checkbox row node opened above.
                        composer.endGroup(true);

                        long linkColor = AuthStyle.linkColor;
                        long linkSize = TextUnits.sp(11);
                        AppNavigator policyNavigator = this.navigator;
                        // Unlike the state callbacks, this action is also rebuilt when the
                        // navigator instance changes, because it captures that navigator.
                        boolean navigatorChanged = composer.changedInstance(policyNavigator);
                        Object openPolicy = composer.rememberedValue();
                        if (navigatorChanged || openPolicy == empty) {
                            openPolicy = new NavigatorAction(policyNavigator, 2);
                            composer.updateRememberedValue(openPolicy);
                        }
                        TextViews.text("Lire la politique de confidentialit\u00e9  \u2192",
                                AuthWidgets.clickable(15, (NoArgFunction) openPolicy, base, null, false), linkColor, linkSize, null, weight, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 1597446, 0, 262056);
                    } else {
                        composer.startGroup(-814948777);
                    }
                    composer.endGroup(false);

                    // The error text is drawn only when authState holds a non-null message. The
                    // two branches use adjacent group keys.
                    String error = this.authState.errorMessage;
                    if (error == null) {
                        composer.startGroup(-808485557);
                    } else {
                        composer.startGroup(-808485556);
                        TextViews.text(error, null, UiHelpers.color(4294937997L), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 384, 0, 262138);
                    }
                    composer.endGroup(false);

                    // A loading label takes priority over the mode. Otherwise the label follows
                    // isSignUp, with sign-up or sign-in wording.
                    String submitLabel = loading ? "Patiente\u2026"
                            : ((Boolean) signUp.getValue()).booleanValue() ? "Cr\u00e9er mon compte" : "Se connecter";
                    // The submit action is rebuilt when loading, onRegister or onLogin changes, or
                    // when the slot is empty. The non-short-circuit | makes each changed call run
                    // on every pass.
                    boolean loadingChanged = composer.changedBoolean(loading);
                    QuadFunction onRegister = this.onRegister;
                    boolean handlerChanged = loadingChanged | composer.changed(onRegister);
                    BinaryFunction onLogin = this.onLogin;
                    boolean anyChanged = composer.changed(onLogin) | handlerChanged;
                    Object submit = composer.rememberedValue();
                    if (anyChanged || submit == empty) {
                        // The action receives the state holders themselves, not their current
                        // strings, along with loading and both handlers.
                        SubmitAction action = new SubmitAction(loading, onRegister, onLogin, signUp, terms, password, confirmPassword, username, email);
                        composer.updateRememberedValue(action);
                        submit = action;
                    }
                    AuthStyle.primaryButton(submitLabel, (NoArgFunction) submit, composer, 0);

                    // The hint that policy acceptance is required shows only in sign-up mode while
                    // termsAccepted is false.
                    if ((Boolean) signUp.getValue() && !(Boolean) terms.getValue()) {
                        composer.startGroup(1359414902);
                        TextViews.text("L\u2019acceptation de la politique est n\u00e9cessaire pour cr\u00e9er le compte.",
                                null, mutedColor, TextUnits.sp(11), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582,
                                0, 262122);
                    } else {
                        composer.startGroup(-814948777);
                    }
                    composer.endGroup(false);

                    // The mismatch warning needs sign-up mode, a non-empty confirmation, and a
                    // password that differs from it. For example, password "abc" with confirmation
                    // "ab" shows it, while an empty confirmation hides it.
                    if ((Boolean) signUp.getValue() && ((String) confirmPassword.getValue()).length() > 0
                            && !Equality.areEqual((String) password.getValue(), (String) confirmPassword.getValue())) {
                        composer.startGroup(1359421735);
                        TextViews.text("Les mots de passe ne correspondent pas.", null, UiHelpers.color(4294942880L), TextUnits.sp(11), null,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    } else {
                        composer.startGroup(-814948777);
                    }
                    composer.endGroup(false);
                } else {
                    // If composition was skipped, the previous output of the whole form is kept.
                    composer.skipGroup();
                }
                return done;
            }
        }
    }
}
