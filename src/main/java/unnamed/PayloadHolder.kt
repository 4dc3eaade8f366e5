/*
 * Holds one untyped value whose meaning depends on a kind number chosen by the constructor. Each
 * method casts that value to the type it needs, so a method must only be called on a holder built
 * for it. Bundle-backed holders read notification parameters, resolving short "gcm.n." keys to
 * their long form and parsing integers, JSON arrays, light settings, vibration timings and
 * localized strings, while SharedPreferences-backed holders read JSON history and favorites. Other
 * kinds forward auth callbacks into an AuthOperation, delegate animation math to a GenericHolder,
 * write protobuf or parcel data, track waiting continuations, or cache availability codes. The
 * companion keeps a lazily created process-wide instance and checks package signatures against
 * known certificate sets.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.Color
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.system.Os
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.autofill.AutofillManager

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.coroutineContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements every listed interface at once, but which ones work depends on kind: each override
 * casts value to its own expected type and fails with ClassCastException when the holder was built
 * for something else.
 */
class PayloadHolder :
    ValueSource,
    DataFlow,
    OutcomeCallback,
    VectorAnimationSpec,
    ProtoWriter,
    RemoteCallback,
    AuthResultCallback,
    AuthFlowCallbacks {

    /**
     * Fixed at construction; only the kind constructor and collect branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable: runAndWatch replaces it when it promotes a single-channel manager to a
     * multi-channel one.
     */
    @JvmField
    var value: Any? = null

    /**
     * Builds a default value for known kinds: 3 gets a 16-slot awaiter list used by resumeAll and
     * cancelAll, 12 an insertion-ordered map used by addInitializer and build, 14 an attached
     * ValuesStore, 24 a SparseIntArray cache for getErrorCode, and every other kind a composite
     * message-info source.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                val awaiters = arrayOfNulls<Awaiter>(16)
                this.value = GrowableList(awaiters)
            }
            12 -> this.value = LinkedHashMap<Any?, Any?>()
            14 -> {
                val store = ValuesStore()
                this.value = store
                // A released store is left unattached; a store already marked attached reports the
                // double entry before attach runs again.
                if (!store.released) {
                    if (store.attached) {
                        StateErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.attach()
                    store.attached = true
                }
            }
            24 -> {
                PlayServicesAvailability.versionCode
                this.value = SparseIntArray()
            }
            else -> {
                SchemaRegistry.DEFAULT
                // Prefer the descriptor-based factory when it is on the classpath.
                val factory: MessageInfoSource = try {
                    Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as MessageInfoSource
                } catch (e: Exception) {
                    // Any reflection failure, whether a missing class, a missing method or a
                    // failed invocation, falls back to the shared defaultFactory.
                    defaultFactory
                }
                val factories = arrayOf<MessageInfoSource>(BasicInfoFactory.shared, factory)
                val composite = CompositeInfoSource()
                composite.sources = factories
                ProtoInternals.utf8
                this.value = composite
            }
        }
    }

    /**
     * Leaves value null and ignores flag, so value must be set before any method that reads it is
     * called.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the payload as given, for kinds whose methods cast value directly.
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.value = payload
    }

    /**
     * Always kind 22: a non-null threshold selects ThresholdSpringAnims, otherwise
     * PlainSpringAnim; the chosen animation is wrapped in a GenericHolder of kind 11, which the
     * animation-spec overrides delegate to.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: MotionVector?) {
        this.kind = 22
        VectorDefaults.table
        val anims: Any = if (threshold != null) {
            ThresholdSpringAnims(dampingRatio, stiffness, threshold)
        } else {
            PlainSpringAnim(dampingRatio, stiffness)
        }
        this.value = GenericHolder(anims, 11)
    }

    /**
     * Kind 4 opens the private preferences file read by getPreferencesArray, getHistory and
     * getFavorites; any other kind, including the 0 used by getInstance, stores the application
     * context rather than the context passed in.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> this.value = context.getSharedPreferences("mirilia_library", Context.MODE_PRIVATE)
            else -> this.value = context.applicationContext
        }
    }

    /**
     * Kind 29: the sink also gets a back-reference to this holder through owner; writeMessage and
     * runAndWatch cast value to this SinkManager.
     */
    constructor(output: SinkManager) {
        this.kind = 29
        ProtoBytes.empty
        this.value = output
        output.owner = this
    }

    /**
     * Wraps the list in a read-only view: writes through value fail, but later changes made to the
     * original list stay visible.
     */
    constructor(list: ArrayList<*>) {
        this.kind = 28
        this.value = Collections.unmodifiableList(list)
    }

    constructor(input: JobInput) {
        this.kind = 20
        this.value = BoundJob(EmptyScope.instance, input)
    }

    /**
     * Kind 2 keeps the flag in an AtomicBoolean so it can be read and changed across threads.
     */
    constructor(flag: Boolean) {
        this.kind = 2
        this.value = AtomicBoolean(flag)
    }

    /**
     * Kind 15 copies the bundle, so keys the caller removes later still reach the getters here.
     */
    constructor(data: Bundle) {
        this.kind = 15
        this.value = Bundle(data)
    }

    /**
     * Same as the payload constructor; the middle argument is ignored.
     */
    constructor(kind: Int, unused: Any?, payload: Any?) {
        this.kind = kind
        this.value = payload
    }

    /**
     * Returns null for a missing, empty or non-numeric value, logging only the non-numeric case;
     * "12" gives 12, while "1.5" logs and gives null.
     */
    fun getInteger(key: String): Int? {
        val stringValue = getStringValue(key)
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                return Integer.parseInt(stringValue)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + stringValue + ") into an int")
                return null
            }
        }
        return null
    }

    /**
     * Empty or missing text gives null without logging; malformed JSON is logged and also gives
     * null, so callers fall back to their defaults.
     */
    fun getJsonArray(key: String): JSONArray? {
        val stringValue = getStringValue(key)
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                return JSONArray(stringValue)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + stringValue + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * Expects exactly three elements: a color string parsed by Color.parseColor, then two integers
     * stored at positions 1 and 2. A wrong length, an unparsable color or the rejected color value
     * each log and return null.
     */
    fun getLightSettings(): IntArray? {
        val jsonArray = getJsonArray("gcm.n.light_settings")
        if (jsonArray == null) {
            return null
        }
        val lightSettings = IntArray(3)
        try {
            if (jsonArray.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val color = Color.parseColor(jsonArray.optString(0))
            if (color == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            lightSettings[0] = color
            // optInt yields 0 for an element that is not a number, so beyond the length only the
            // color element can make the array invalid.
            lightSettings[1] = jsonArray.optInt(1)
            lightSettings[2] = jsonArray.optInt(2)
            return lightSettings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings")
        } catch (e: IllegalArgumentException) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + e.message + ". Skipping setting LightSettings")
        }
        return null
    }

    /**
     * Reads key plus "_loc_args"; optString turns each element into its string form, so numbers
     * reach the format string as text.
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        val jsonArray = getJsonArray(key + "_loc_args")
        if (jsonArray == null) {
            return null
        }
        val length = jsonArray.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = jsonArray.optString(i)
        }
        return args
    }

    fun getLocKey(key: String): String? {
        return getStringValue(key + "_loc_key")
    }

    /**
     * Same pattern as getInteger, but parsed as a long for the fixed event-time key.
     */
    fun getEventTime(): Long? {
        val eventTime = getStringValue("gcm.n.event_time")
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                return java.lang.Long.parseLong(eventTime)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + eventTime + ") into a long")
                return null
            }
        }
        return null
    }

    /**
     * A literal value under key wins. Otherwise the "_loc_key" value names a string resource in
     * packageName, formatted with "_loc_args" when present. For example, key "gcm.n.title" with no
     * value, loc key "greeting" and args ["5"] returns the "greeting" resource formatted with "5".
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val stringValue = getStringValue(key)
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue
        }
        val locKey = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val identifier = resources.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when no string resource of that name exists in packageName.
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            return null
        }
        val locArgs = getLocArgs(key)
        // Without args the resource text is returned unformatted.
        if (locArgs == null) {
            return resources.getString(identifier)
        }
        try {
            // Too few args for the format string throws MissingFormatArgumentException, which
            // yields null rather than partly formatted text.
            return resources.getString(identifier, *locArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(locArgs) + " Default value will be used.", e)
            return null
        }
    }

    /**
     * Casts value to Bundle, so only bundle-backed holders may call this or any getter built on
     * it.
     */
    fun getStringValue(key: String): String? {
        val bundle: BaseBundle = value as Bundle
        var resolved = key
        // Fall back to the long-form notification key when the short one is absent.
        if (!bundle.containsKey(resolved) && resolved.startsWith("gcm.n.")) {
            val alternate = if (!resolved.startsWith("gcm.n.")) {
                resolved
            } else {
                resolved.replace("gcm.n.", "gcm.notification.")
            }
            // The long form is used only if it exists; when "gcm.n.title" and
            // "gcm.notification.title" are both absent, the original key is looked up and
            // getString returns null.
            if (bundle.containsKey(alternate)) {
                resolved = alternate
            }
        }
        return bundle.getString(resolved)
    }

    /**
     * Needs at least two elements: [0] is rejected, while [0, 200] becomes a two-element
     * LongArray. Entries go through optLong, so non-numeric entries become 0.
     */
    fun getVibrateTimings(): LongArray? {
        val jsonArray = getJsonArray("gcm.n.vibrate_timings")
        if (jsonArray == null) {
            return null
        }
        try {
            if (jsonArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = jsonArray.length()
            val timings = LongArray(length)
            for (i in 0 until length) {
                timings[i] = jsonArray.optLong(i)
            }
            return timings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.")
            return null
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.")
            return null
        }
    }

    /**
     * Reads the "history" preference as an array of objects, each holding the article under "item"
     * and the open time under "openedAt", which is 0 when absent. An element that is not an
     * object, or that lacks "item", makes getJSONObject throw JSONException out of this method.
     */
    fun getHistory(): ArrayList<HistoryEntry> {
        val preferencesArray = getPreferencesArray("history")
        val length = preferencesArray.length()
        val history = ArrayList<HistoryEntry>(length)
        for (i in 0 until length) {
            val entry = preferencesArray.getJSONObject(i)
            val item = entry.getJSONObject("item")
            val article = parseArticle(item)
            val openedAt = entry.optLong("openedAt")
            history.add(HistoryEntry(article, openedAt))
        }
        return history
    }

    /**
     * Requires a HostComponent value and delegates to its manager.
     */
    fun refreshHost() {
        (value as HostComponent).manager.refresh()
    }

    /**
     * The call is only made on API 27 and above; older devices skip it silently.
     */
    fun notifyViewVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (value as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Returns a copy that keeps only keys starting with "google.c.a." plus the exact key "from".
     * Keys are removed from the copy while the original's key set is iterated, so the set being
     * walked never changes.
     */
    fun filterBundle(): Bundle {
        val bundle = value as Bundle
        val filtered = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filtered.remove(key)
            }
        }
        return filtered
    }

    /**
     * A missing key parses the "[]" default into an empty array; unparsable text or a value that
     * is not SharedPreferences also ends in an empty array, so callers get no exception from here.
     */
    fun getPreferencesArray(key: String): JSONArray {
        val result = runCatching {
            JSONArray((value as SharedPreferences).getString(key, "[]"))
        }
        return if (result.exceptionOrNull() != null) JSONArray() else result.getOrThrow()
    }

    /**
     * Resumes each waiting continuation with Unit in list order, then empties the list so none is
     * resumed twice.
     */
    fun resumeAll() {
        val awaiters = value as GrowableList
        for (index in 0 until awaiters.size) {
            (awaiters.items[index] as Awaiter).continuation.resumeWith(Result.success(Unit))
        }
        awaiters.clear()
    }

    /**
     * When value is a single-channel manager already tied to a different key, it is promoted
     * first: a MultiChannelManager gets every existing subscription paired with the old channel,
     * is activated, the old manager is disposed and value is replaced. Then block runs inside a
     * nested snapshot whose read observer comes from the active manager for key.
     */
    fun runAndWatch(key: ScopeKey, block: () -> Any?): Any? {
        // A null value means the manager was disposed; this reports the failure.
        if ((value as SinkManager?) == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = value as SinkManager
        if (manager is SingleChannelManager) {
            val channel = manager.channel
            // The same channel, or no channel yet, keeps the single-channel manager unchanged.
            if (channel != null && !channel.equals(key)) {
                val promoted = MultiChannelManager()
                val current = manager.channel
                if (current == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscriptions = manager.subscriptions
                val entries = promoted.entries
                // Without a subscription set, the manager holds its one subscription directly.
                if (subscriptions == null) {
                    val single = manager.singleSubscription
                    entries.add(ChannelSubscription(single!!, current))
                } else {
                    // Walk every occupied slot of the hashed subscription set.
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    // lastIndex is the index of the second-to-last metadata long; the scan stops
                    // at that group.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // A group whose eight bytes all have the high bit set and the low bit
                            // clear holds no entries and is skipped. Otherwise each byte below 128
                            // marks a filled slot, whose element sits at group index times eight
                            // plus byte position.
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every group before lastIndex and 7 for the group
                                // at lastIndex: for i equal to lastIndex, (0).inv() is -1 and the
                                // unsigned shift by 31 gives 1, while any negative difference
                                // gives 0.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        entries.add(ChannelSubscription(element, current))
                                    }
                                    // Moves the next control byte into the low eight bits.
                                    slot = slot shr 8
                                }
                                // A shortened count means the final group has just been scanned.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // The new manager is activated before the old one is disposed, and value is
                // swapped only after both, so the watch below uses the promoted manager.
                promoted.activate()
                manager.dispose()
                this.value = promoted
            }
        }
        val active = value as SinkManager
        val observer = active.readObserverFor(key)
        val snapshot = SnapshotRegistry.currentSnapshot().takeNested(observer)
        active.beginWatch(key)
        // The previous snapshot is restored even if block throws, and the nested snapshot is
        // disposed after that restore.
        val result = try {
            val previous = snapshot.enter()
            try {
                block()
            } finally {
                StateSnapshot.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        active.endWatch()
        return result
    }

    /**
     * Completes the future with a failure only if its value is still null; when a result is
     * already present the compare-and-set fails and nothing changes, so the first completion wins.
     */
    fun setException(e: Exception) {
        val future = value as SettableResult
        val failure = FailureValue(e)
        if (FutureBase.atomicHelper.casValue(future, null, failure)) {
            FutureBase.complete(future)
        }
    }

    /**
     * Runs runnable and then, in the finally step, shuts down TraceResource.shared when it is an
     * executor service other than the common pool.
     */
    fun runAndShutdown(name: String, runnable: Runnable) {
        val resource: Any = TraceResource.shared
        val timeUnit = TimeUnit.DAYS
        val config = TraceConfig.current
        config.settings
        if (false) {
            val tracks = config.threadTracks
            val thread = Thread.currentThread()
            val id = thread.id
            var track = tracks.lastTrack
            val previous = tracks.previousTrack
            if (track == null || track.threadId != id) {
                if (previous != null && previous.threadId == id) {
                    track = previous
                } else {
                    track = tracks.newTrack(id, Os.gettid(), thread.name)
                    tracks.previousTrack = tracks.lastTrack
                    tracks.lastTrack = track
                }
            }
            val component = value as TracedComponent
            val parent = component.parent
            if (parent != null) {
                parent.host as HostActivity
            }
            val componentId = component.componentId
            if (componentId != 0) {
                Integer.toHexString(componentId)
            }
        }
        var interrupted = false
        try {
            try {
                runnable.run()
            } catch (e: Throwable) {
                name + ".exception"
                TraceErrors.report(config, e)
                throw NullPointerException()
            }
        } finally {
            if (resource !is AutoCloseable) {
                if (resource !is ExecutorService) {
                    RuntimeChecks.unsupportedResource()
                    return
                }
                // The shared common pool is never shut down here.
                if (resource !== ForkJoinPool.commonPool()) {
                    var terminated = resource.isTerminated
                    if (!terminated) {
                        // Shuts down and then waits in one-day steps until terminated. The first
                        // interrupt during the wait switches to shutdownNow, and afterwards the
                        // thread's interrupt flag is set again so the interrupt is not lost.
                        resource.shutdown()
                        while (!terminated) {
                            try {
                                terminated = resource.awaitTermination(1L, timeUnit)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    resource.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
        }
    }

    /**
     * Answers from the cache keyed by minVersion, using -1 as the missing marker. On a miss, any
     * cached higher key with code 0 makes this key 0 too; otherwise the availability check runs.
     * For example, with cache {20: 0}, a request for 15 stores and returns 0 without a check.
     */
    fun getErrorCode(context: Context, client: com.google.android.gms.common.internal.a): Int {
        GmsPreconditions.checkNotNull(context)
        GmsPreconditions.checkNotNull(client)
        val minVersion = client.f()
        val cache = value as SparseIntArray
        val cached = synchronized(cache) {
            cache.get(minVersion, -1)
        }
        if (cached != -1) {
            return cached
        }
        val codes = value as SparseIntArray
        synchronized(codes) {
            var code = 0
            var index = 0
            // A newer version already known to be available means this one is too.
            while (true) {
                if (index >= codes.size()) {
                    code = -1
                    break
                }
                val version = codes.keyAt(index)
                if (version > minVersion && codes.get(version) == 0) {
                    break
                }
                index++
            }
            // code stays 0 only when the loop broke on a qualifying higher version.
            if (code == -1) {
                code = PlayServicesAvailability.instance.checkAvailability(context, minVersion)
            }
            // Checked and derived results are both cached, so later calls for the same key skip
            // the scan.
            codes.put(minVersion, code)
            return code
        }
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, then the message's serialized
     * size as a varint, then the body, which schema writes back through this holder. The size must
     * equal the bytes schema writes, or the field boundary is wrong.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any?, schema: MessageSchema) {
        val protoMessage = message as ProtoMessage
        val output = value as SinkManager
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(protoMessage.serializedSize(schema))
        schema.writeTo(protoMessage, this)
    }

    /**
     * Maps known markers in the status message to specific status codes, checked in the listed
     * order so the first contained marker wins. A message with no marker, or no message at all,
     * keeps the original status. The listener, if any, hears the status before the operation is
     * failed.
     */
    override fun onFailure(status: Status) {
        val operation = value as AuthOperation
        var result = status
        val message = result.statusMessage
        if (message != null) {
            if (message.contains("MISSING_MFA_PENDING_CREDENTIAL")) {
                result = Status(17081, null, null, null)
            } else if (message.contains("MISSING_MFA_ENROLLMENT_ID")) {
                result = Status(17082, null, null, null)
            } else if (message.contains("INVALID_MFA_PENDING_CREDENTIAL")) {
                result = Status(17083, null, null, null)
            } else if (message.contains("MFA_ENROLLMENT_NOT_FOUND")) {
                result = Status(17084, null, null, null)
            } else if (message.contains("ADMIN_ONLY_OPERATION")) {
                result = Status(17085, null, null, null)
            } else if (message.contains("UNVERIFIED_EMAIL")) {
                result = Status(17086, null, null, null)
            } else if (message.contains("SECOND_FACTOR_EXISTS")) {
                result = Status(17087, null, null, null)
            } else if (message.contains("SECOND_FACTOR_LIMIT_EXCEEDED")) {
                result = Status(17088, null, null, null)
            } else if (message.contains("UNSUPPORTED_FIRST_FACTOR")) {
                result = Status(17089, null, null, null)
            } else if (message.contains("EMAIL_CHANGE_NEEDS_VERIFICATION")) {
                result = Status(17090, null, null, null)
            }
        }
        if (operation.type == 8) {
            operation.resultSet = true
            throw NullPointerException()
        }
        val listener = operation.statusListener
        if (listener != null) {
            listener.onStatus(result)
        }
        operation.setFailure(result)
    }

    /**
     * Packs a binder callback that completes source, followed by the request parcelable, into a
     * parcel obtained from the proxy, and sends it as transaction 1.
     */
    override fun accept(client: Any?, completion: Any?) {
        val gmsClient: com.google.android.gms.common.internal.a = client as AuthClient
        val source = completion as TaskCompletionSource<*>
        val callback = StatusCallbackBinder(source)
        val proxy: BinderProxy = gmsClient.h() as AuthServiceProxy
        val request = value as ServiceRequest
        val parcel = proxy.obtainData()
        ParcelWriter.version
        parcel.writeStrongBinder(callback)
        ParcelWriter.writeParcelable(parcel, request)
        proxy.transact(parcel, 1)
    }

    /**
     * Specs built here always finish in finite time.
     */
    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * Delegates to the GenericHolder built by the spring constructor, like the other
     * animation-spec overrides.
     */
    override fun durationNanos(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long {
        return (value as GenericHolder).durationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * Kind 6 maps each upstream item through MappingCollector. Any other kind treats value as a
     * suspend block run with a GuardedCollector tied to the caller's context, whose intercepted
     * continuation is released even when the block throws.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowSink) {
        when (kind) {
            6 -> (value as UpstreamFlow).collect(MappingCollector(collector, 1))
            else -> {
                val guarded = GuardedCollector(collector, coroutineContext)
                try {
                    (value as suspend (GuardedCollector) -> Unit).invoke(guarded)
                } finally {
                    guarded.releaseIntercepted()
                }
            }
        }
    }

    /**
     * Stores credential on the operation and fails it with status; the listener is notified once
     * before and once after the credential is set.
     */
    override fun onCredentialStatus(result: GenericHolder) {
        val status = result.first as Status
        val credential = result.second as CredentialInfo
        val operation = value as AuthOperation
        val listener = operation.statusListener
        if (listener != null) {
            listener.onStatus(status)
        }
        operation.credential = credential
        val listener2 = operation.statusListener
        if (listener2 != null) {
            listener2.onStatus(status)
        }
        operation.setFailure(status)
    }

    /**
     * Valid only for operations of type 2, and a mismatch fails the state check before anything is
     * stored. After setSuccess, resultSet must be true or the second check fails.
     */
    override fun onTokenWithAccount(token: TokenResponse, accountInfo: AccountInfo) {
        val operation = value as AuthOperation
        val type = operation.type
        GmsPreconditions.checkState("Unexpected response type: " + type, type == 2)
        operation.tokenResponse = token
        operation.accountInfo = accountInfo
        operation.setSuccess()
        GmsPreconditions.checkState("no success or failure set on method implementation", operation.resultSet)
    }

    /**
     * Resumes with the error only while the continuation is unfinished, so a callback arriving
     * after completion or cancellation is dropped.
     */
    override fun onError(error: Any?) {
        val credentialError = error as CredentialError
        @Suppress("UNCHECKED_CAST")
        val continuation = value as PendingResumeImpl<Any?>
        if (continuation.currentState() is UnfinishedState) {
            continuation.resumeWith(Result.failure(credentialError))
        }
    }

    /**
     * Each type may be registered once; a second registration fails with an illegal-argument error
     * naming the type. The map's insertion order is the order build passes the initializers on.
     */
    fun addInitializer(type: ModelType, initializer: (Any?) -> Any?) {
        @Suppress("UNCHECKED_CAST")
        val initializers = value as MutableMap<ModelType, ModelInitializer>
        if (!initializers.containsKey(type)) {
            initializers.put(type, ModelInitializer(type, initializer))
            return
        }
        Failures.failIllegalArgument(TextJoin.concat("A `initializer` with the same `clazz` has already been added: ", type.typeName(), "."))
    }

    /**
     * Stores the response and marks success, with the same resultSet check as onToken.
     */
    override fun onOperationResponse(response: OperationResponse) {
        val operation = value as AuthOperation
        operation.operationResponse = response
        operation.setSuccess()
        GmsPreconditions.checkState("no success or failure set on method implementation", operation.resultSet)
    }

    /**
     * Keeps the bridge for the second-factor step and fails the operation with the status for
     * "REQUIRES_SECOND_FACTOR_AUTH".
     */
    override fun onSecondFactorRequired(callback: AuthCallbackBridge) {
        val operation = value as AuthOperation
        operation.callbackBridge = callback
        operation.setFailure(AuthErrors.statusFor("REQUIRES_SECOND_FACTOR_AUTH"))
    }

    override fun valueFromNanos(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (value as GenericHolder).valueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Forwards to the bridge; the response must be a TokenResponse or the cast fails.
     */
    override fun onSuccess(response: AuthResponse) {
        val token = response as TokenResponse
        (value as AuthCallbackBridge).onToken(token)
    }

    /**
     * Resumes with the response only while the continuation is unfinished, the same guard as
     * onError.
     */
    override fun onResult(result: Any?) {
        val response = result as CredentialResponse
        @Suppress("UNCHECKED_CAST")
        val continuation = value as PendingResumeImpl<Any?>
        if (continuation.currentState() is UnfinishedState) {
            continuation.resumeWith(Result.success(response))
        }
    }

    override fun velocityFromNanos(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (value as GenericHolder).velocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun endVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        return (value as GenericHolder).endVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * Same flow as onCredentialStatus, but first requires operation type 2.
     */
    override fun onFailureWithCredential(status: Status, credential: CredentialResult) {
        val operation = value as AuthOperation
        val type = operation.type
        GmsPreconditions.checkState("Unexpected response type " + type, type == 2)
        val listener = operation.statusListener
        if (listener != null) {
            listener.onStatus(status)
        }
        operation.credential = credential
        val listener2 = operation.statusListener
        if (listener2 != null) {
            listener2.onStatus(status)
        }
        operation.setFailure(status)
    }

    /**
     * Requires operation type 1, unlike onTokenWithAccount, which requires type 2.
     */
    override fun onToken(token: TokenResponse) {
        val operation = value as AuthOperation
        val type = operation.type
        GmsPreconditions.checkState("Unexpected response type: " + type, type == 1)
        operation.tokenResponse = token
        operation.setSuccess()
        GmsPreconditions.checkState("no success or failure set on method implementation", operation.resultSet)
    }

    /**
     * Builds the factory from initializers in the order they were added, since value is the
     * LinkedHashMap created for kind 12.
     */
    fun build(): ModelFactory {
        @Suppress("UNCHECKED_CAST")
        val initializers = (value as LinkedHashMap<ModelType, ModelInitializer>).values.toTypedArray()
        return ModelFactory(*initializers)
    }

    /**
     * Cancels every waiting continuation with e. Continuations are copied out before cancelling,
     * and the list is expected to be empty afterwards; any remaining entry fails the check with
     * "uncancelled requests present".
     */
    fun cancelAll(e: CancellationException) {
        val awaiters = value as GrowableList
        val size = awaiters.size
        val continuations = Array(size) { index -> (awaiters.items[index] as Awaiter).continuation }
        for (index in 0 until size) {
            continuations[index].cancel(e)
        }
        if (awaiters.size == 0) {
            return
        }
        Diagnostics.checkFailed("uncancelled requests present")
    }

    /**
     * Requires a Parcel value, as does writeFloat.
     */
    fun writeByte(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    fun writeFloat(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    /**
     * Writes the unit type as one byte: 0 for type 0, 1 for 4294967296L, 2 for 8589934592L, and
     * also 0 for any other type. The float follows whenever the type is not 0, so type 8589934592L
     * writes byte 2 and then the float.
     */
    fun writeUnitValue(packed: Long) {
        val type = TextUnits.typeOf(packed)
        var code = 0
        if (!UnitType.isSame(type, 0L)) {
            if (UnitType.isSame(type, 4294967296L)) {
                code = 1
            } else if (UnitType.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!UnitType.isSame(TextUnits.typeOf(packed), 0L)) {
            writeFloat(TextUnits.value(packed))
        }
    }

    /**
     * Each favorites element must be a JSON object, or getJSONObject throws; parseArticle fills
     * defaults for missing fields.
     */
    fun getFavorites(): ArrayList<Article> {
        val preferencesArray = getPreferencesArray("favorites")
        val length = preferencesArray.length()
        val favorites = ArrayList<Article>(length)
        for (i in 0 until length) {
            val item = preferencesArray.getJSONObject(i)
            favorites.add(parseArticle(item))
        }
        return favorites
    }

    /**
     * True for "1" or "true" in any letter case; null, empty or other text gives false.
     */
    fun getBoolean(key: String): Boolean {
        val stringValue = getStringValue(key)
        return "1" == stringValue || java.lang.Boolean.parseBoolean(stringValue)
    }

    /**
     * Converts the error message to a status and forwards it to the bridge.
     */
    override fun onFailureMessage(message: String) {
        val status = AuthErrors.statusFor(message)
        (value as AuthCallbackBridge).onFailure(status)
    }

    /**
     * Returns the raw value without casting.
     */
    override fun get(): Any? {
        return value
    }

    companion object {
        /**
         * Set once by getInstance under the class lock.
         */
        @JvmField
        var instance: PayloadHolder? = null

        /**
         * Fallback used when the descriptor-based factory can't be loaded by reflection.
         */
        @JvmField
        val defaultFactory = BasicInfoFactory(1)

        @JvmStatic
        fun getInstance(context: Context): PayloadHolder {
            GmsPreconditions.checkNotNull(context)
            return synchronized(PayloadHolder::class.java) {
                var holder = instance
                if (holder == null) {
                    CertificateStore.guard
                    synchronized(CertificateStore::class.java) {
                        if (CertificateStore.appContext == null) {
                            CertificateStore.appContext = context.applicationContext
                        } else {
                            Log.w("GoogleCertificates", "GoogleCertificates has been initialized already")
                        }
                    }
                    holder = PayloadHolder(context, 0)
                    instance = holder
                }
                holder
            }
        }

        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun parseArticle(json: JSONObject): Article {
            val type = json.optString("type", "article")
            val title = json.optString("title")
            val slug = json.optString("slug")
            val excerpt = json.optString("excerpt")
            val rawImageUrl = json.optString("imageUrl")
            val imageUrl = if (TextChecks.isBlank(rawImageUrl) || rawImageUrl == "null") null else rawImageUrl
            val rawDate = json.optString("date")
            val date = if (!TextChecks.isBlank(rawDate) && rawDate != "null") rawDate else null
            return Article(type, title, slug, excerpt, imageUrl, date)
        }

        @JvmStatic
        fun articleToJson(article: Article): JSONObject {
            return JSONObject()
                .put("type", article.type)
                .put("title", article.title)
                .put("slug", article.slug)
                .put("excerpt", article.excerpt)
                .put("imageUrl", article.imageUrl)
                .put("date", article.date)
        }

        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        @JvmStatic
        fun isGoogleSignedPackage(info: PackageInfo?, allowAllCertificates: Boolean): Boolean {
            if (info != null) {
                var checkAll = allowAllCertificates
                // Only system builds of the store or Play services may match the full certificate set.
                if (checkAll && ("com.android.vending" == info.packageName || "com.google.android.gms" == info.packageName)) {
                    val applicationInfo: ApplicationInfo? = info.applicationInfo
                    // For those two packages, checkAll stays true only when applicationInfo exists
                    // and its flags share a bit with 0x81.
                    checkAll = !(applicationInfo == null || (applicationInfo.flags and 0x81) == 0)
                }
                try {
                    val trusted = if (checkAll) GoogleCertificateSets.allCertificates else GoogleCertificateSets.releaseCertificates
                    val sdk = Build.VERSION.SDK_INT
                    val history: ArrayFixedList
                    if (sdk < 28) {
                        val signatures = info.signatures
                        var bytes: ByteArray? = null
                        // Only a single signature counts; zero or several give an empty history,
                        // which is rejected below.
                        if (signatures != null && signatures.size == 1) {
                            bytes = signatures[0].toByteArray()
                        }
                        if (bytes != null) {
                            FixedList.emptyIterator
                            val elements = arrayOf<Any?>(bytes)
                            GmsPreconditions.checkElementsNotNull(1, elements)
                            history = ArrayFixedList(1, elements)
                        } else {
                            FixedList.emptyIterator
                            history = ArrayFixedList.empty
                        }
                    } else {
                        if (sdk < 28) {
                            throw IllegalStateException()
                        }
                        val signingInfo = info.signingInfo
                        // Multiple signers or a null history also yield an empty history.
                        if (signingInfo != null && !signingInfo.hasMultipleSigners() &&
                            signingInfo.signingCertificateHistory != null
                        ) {
                            FixedList.emptyIterator
                            var elements = arrayOfNulls<Any>(4)
                            val certificateHistory = signingInfo.signingCertificateHistory
                            val length = certificateHistory.size
                            var index = 0
                            var count = 0
                            while (index < length) {
                                val bytes = certificateHistory[index].toByteArray()
                                // Growth example: with capacity 4 and a fifth element, the new
                                // capacity is 2 + 4 + 1 = 7; a sum that overflows is clamped to
                                // Int.MAX_VALUE.
                                val capacity = elements.size
                                val newCount = count + 1
                                // newCount turns negative only on integer overflow.
                                if (newCount < 0) {
                                    throw IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements")
                                }
                                var newCapacity: Int
                                if (newCount <= capacity) {
                                    newCapacity = capacity
                                } else {
                                    newCapacity = (capacity shr 1) + capacity + 1
                                    if (newCapacity < newCount) {
                                        val highestOneBit = Integer.highestOneBit(count)
                                        newCapacity = highestOneBit + highestOneBit
                                    }
                                    if (newCapacity < 0) {
                                        newCapacity = Int.MAX_VALUE
                                    }
                                }
                                if (newCapacity > capacity) {
                                    elements = Arrays.copyOf(elements, newCapacity)
                                }
                                elements[count] = bytes
                                index++
                                count = newCount
                            }
                            history = if (count == 0) ArrayFixedList.empty else ArrayFixedList(count, elements)
                        } else {
                            FixedList.emptyIterator
                            history = ArrayFixedList.empty
                        }
                    }
                    // An empty history is thrown as IllegalArgumentException, which the catch
                    // below turns into the legacy single-signature check.
                    if (history.isEmpty()) {
                        throw IllegalArgumentException("Unable to obtain package certificate history.")
                    }
                    val list = history.asList()
                    val size = list.size
                    for (i in 0 until size) {
                        val bytes = list[i] as ByteArray
                        val iterator = trusted.listIterator(0)
                        while (iterator.hasNext()) {
                            if (Arrays.equals(bytes, iterator.next() as ByteArray)) {
                                return true
                            }
                        }
                    }
                    return false
                } catch (e: IllegalArgumentException) {
                    Log.i("GoogleSignatureVerifier", "package info is not set correctly")
                    val match = if (checkAll) {
                        findMatchingCertificate(info, *GoogleCertificateSets.legacyCertificates)
                    } else {
                        findMatchingCertificate(info, GoogleCertificateSets.legacyCertificates[0])
                    }
                    if (match == null) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun findMatchingCertificate(info: PackageInfo, vararg candidates: CertificateData): CertificateData? {
            val signatures = info.signatures
            if (signatures != null) {
                if (signatures.size != 1) {
                    Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                val certificate = ByteCertificate(signatures[0].toByteArray())
                for (i in candidates.indices) {
                    if (candidates[i].equals(certificate)) {
                        return candidates[i]
                    }
                }
            }
            return null
        }
    }
}
