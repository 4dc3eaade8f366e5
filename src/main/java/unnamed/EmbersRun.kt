package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The frame counter: GameLoop counts frames on it, ParticleUpdateTask bumps it, the renderer redraws on it. */
class FrameCount : Counter(0), MutableIntState {
    override fun getValue(): Int = count

    override fun setValue(value: Int) {
        count = value
    }
}

/**
 * The Embers Run screen's game: the states GameLoop runs on and the screen shows, and what the
 * screen's buttons and drag do to them. Embers on hand are those collected in the run less those
 * spent on the two powers.
 */
class EmbersRun @JvmOverloads constructor(
    private val listener: Listener,
    private val newRun: () -> GameState = { GameState() },
) : RememberObserver, LifecycleObserver {
    /** The run on the field; every start puts a new one. */
    @JvmField
    val world = StateCell(newRun())

    /** False on the intro; true from "Entrer dans la brume" on. */
    @JvmField
    val running = StateCell(false)

    /** True while the app is in the background (from its pause to its resume). */
    @JvmField
    val paused = StateCell(false)

    /** The pause menu ("Reprendre la course", "Abandonner la partie"). */
    @JvmField
    val menuOpen = StateCell(false)

    /** Steering: the drag from where the finger went down, in reach lengths (GameLoop caps it at 1). */
    @JvmField
    val pointer = StateCell(PackedOffset(0L))

    @JvmField
    val frames = FrameCount()

    /** The run's id on the server, new for every start. */
    var runId: String = UUID.randomUUID().toString()
        // Only start() renews the id, so every result() of one run carries the same id.
        private set

    /** "Conserver les braises": sending, done, and the error of the last try. */
    @JvmField
    val keeping = StateCell(false)

    @JvmField
    val kept = StateCell(false)

    @JvmField
    val keepError = StateCell<String?>(null)

    // The drag offset in pixels, accumulated since the finger went down or since the last
    // release().
    private var dragX = 0f
    private var dragY = 0f
    // keep() runs on the main thread through this scope. onForgotten cancels it.
    private val scope: CoroutineScope = MainScope()

    val state: GameState
        get() = world.value

    /** Embers collected and not spent. */
    val embers: Int
        get() = state.droppedParticles - state.spent

    // A running boost blocks a second Surcharge, so boosts never stack.
    val canSurcharge: Boolean
        get() = !state.ended && embers >= SURCHARGE_COST && state.boost <= 0f

    val canShockwave: Boolean
        get() = !state.ended && embers >= SHOCKWAVE_COST && state.shockwaveCooldown <= 0f

    /** "Entrer dans la brume" and "Recommencer": a new run on the field. */
    fun start() {
        // A new GameState changes the screen's LaunchedEffect key, which cancels the old run's
        // loop and starts a new one.
        world.value = newRun()
        runId = UUID.randomUUID().toString()
        menuOpen.value = false
        // Clears any leftover drag so the new run starts with Erin standing still.
        release()
        keeping.value = false
        kept.value = false
        keepError.value = null
        running.value = true
    }

    /** "Quitter": back to the intro. */
    fun quit() {
        running.value = false
        menuOpen.value = false
    }

    /** Runs the frames of the run on the frame clock of the caller's context until it ends. */
    suspend fun play() {
        // On the intro this returns at once, so no loop runs.
        if (running.value) GameLoop(listener, world, running, paused, menuOpen, pointer, frames).run()
    }

    /** The pause button and "Reprendre la course". */
    fun toggleMenu() {
        ParticleUpdateTask(frames, menuOpen).invoke()
    }

    /** "Abandonner la partie": the run ends where it stands. */
    fun abandon() {
        // GameState fields are not observed. The frame counter is bumped so the screen recomposes
        // and shows the end.
        state.ended = true
        menuOpen.value = false
        frames.setIntValue(frames.getIntValue() + 1)
    }

    /** "50 ✦ · Surcharge": 7 s of doubled, faster, piercing shots. */
    fun surcharge() {
        if (!canSurcharge) return
        // Spending raises spent, so embers drops by 50.
        state.spent += SURCHARGE_COST
        state.boost = 7f
        frames.setIntValue(frames.getIntValue() + 1)
    }

    /** "100 ✦ · Onde de braise": the wave around Erin, once its wait is over. */
    fun shockwave() {
        if (!canShockwave) return
        state.spent += SHOCKWAVE_COST
        ParticleUpdateTask(world, frames).invoke()
    }

    /** Takes one of the upgrades on offer. */
    fun choose(upgrade: Upgrade) {
        state.choose(upgrade)
        // Bumped for the same reason as in abandon(): changes inside GameState alone do not redraw
        // the screen.
        frames.setIntValue(frames.getIntValue() + 1)
    }

    /** A drag step of the finger, in pixels; reach is the drag length that steers at full speed. */
    fun drag(amountX: Float, amountY: Float, reach: Float) {
        dragX += amountX
        dragY += amountY
        // For example, a 112 px drag with a 112 px reach gives 1, which is full speed.
        val x = dragX / reach
        val y = dragY / reach
        // Packed like the offsets elsewhere: x in the high bits and y masked into the low bits.
        pointer.value = PackedOffset(x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    /** The finger is lifted: Erin stops. */
    fun release() {
        dragX = 0f
        dragY = 0f
        pointer.value = PackedOffset(0L)
    }

    /** The run as it stands, for the end-of-run summary and the server. */
    fun result(): RunResult = RunResult(state.time.toInt(), state.kills, state.droppedParticles, state.spent, runId)

    /** "Conserver les braises": the run goes to the leaderboards (POST /runs, signed in). */
    fun keep(client: BackendApi): Job = scope.launch {
        // The button is disabled while sending, and the previous error is cleared before the
        // retry.
        keeping.value = true
        keepError.value = null
        try {
            LeaderboardStore(client).submit(result())
            kept.value = true
        } catch (failure: Exception) {
            // A failure with no message leaves keepError null, so the screen shows no error text.
            keepError.value = failure.message
        } finally {
            // Runs on success and on failure, so after an error the button becomes usable again
            // for a retry.
            keeping.value = false
        }
    }

    override fun onStateChanged(event: LifecycleEvent) {
        // Only pause and resume change the flag. Every other lifecycle event is ignored.
        if (event == LifecycleEvent.ON_PAUSE) paused.value = true
        if (event == LifecycleEvent.ON_RESUME) paused.value = false
    }

    override fun onRemembered() {}

    override fun onForgotten() {
        // Stops any keep() still in flight once the screen leaves composition.
        scope.cancel()
    }

    companion object {
        const val SURCHARGE_COST = 50
        const val SHOCKWAVE_COST = 100
    }
}
