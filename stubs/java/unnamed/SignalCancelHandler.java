package unnamed;

import android.os.CancellationSignal;

import kotlin.jvm.functions.Function1;

/** Stand-in for the credential call's cancel handler: cancelling the coroutine cancels the signal. */
public final class SignalCancelHandler implements Function1<Throwable, kotlin.Unit> {
    private final CancellationSignal signal;
    public final int kind;

    public SignalCancelHandler(CancellationSignal signal, int kind) {
        this.signal = signal;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        signal.cancel();
        return kotlin.Unit.INSTANCE;
    }
}
