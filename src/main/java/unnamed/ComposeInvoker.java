/*
 * Runs one of three composable calls as an Action2, picked by the kind field, with the stored
 * state, content and scope as arguments. Kinds 0 and 1 forward straight to d23.f and vw.a with
 * fixed key values and always run. Every other kind, including 2 which the three-argument
 * constructor sets, uses the skip test and registers two remembered ws2 effects on the host's item
 * before drawing the fw body.
 */
package unnamed;

public final class ComposeInvoker extends LambdaBase implements Action2 {
    public final int kind;
    public final Object state;
    public final Object content;
    public final ev scope;

    /**
     * Fixes kind 2, which means the default branch, with the host in state and the body in
     * content.
     */
    public ComposeInvoker(xs2 host, fw body, ev scope) {
        super(2);
        this.kind = 2;
        this.state = host;
        this.content = body;
        this.scope = scope;
    }

    public ComposeInvoker(Object state, Object content, ev scope, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                d23.f((Action0) this.state, (k70) this.content, this.scope, composer, Keys.of(385));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                vw.a((nk1) this.state, (m9) this.content, this.scope, composer, Keys.of(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                xs2 host = (xs2) this.state;
                // Skipping is allowed only when the low two bits equal 2. For example, changed 2
                // may skip, while changed 3 or 0 runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The item is read from the host once and passed to both effects and to the
                    // body.
                    r4 item = host.a;
                    boolean hostChanged = composer.changedInstance(host);
                    Object firstEffect = composer.rememberedValue();
                    GradientSupport empty = SlotMarkers.EMPTY;
                    // Two separate ws2 objects are remembered, built with 0 and 1 as their last
                    // argument. Each is rebuilt when the host instance changes, and each
                    // changedInstance call reads its own slot.
                    if (hostChanged || firstEffect == empty) {
                        firstEffect = new ws2(host, null, 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    ws2.n((Action2) firstEffect, composer, item);
                    boolean hostChangedAgain = composer.changedInstance(host);
                    Object secondEffect = composer.rememberedValue();
                    if (hostChangedAgain || secondEffect == empty) {
                        secondEffect = new ws2(host, null, 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    ws2.n((Action2) secondEffect, composer, item);
                    ((fw) this.content).a(item, this.scope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
