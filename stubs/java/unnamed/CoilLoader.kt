// Stand-in for Coil 3's image loader (coil3.RealImageLoader's collaborators), as the app's
// ImageRequestExecutor calls them: the options and component registry, the request and its
// builder, the request delegates, sizes, results, extras keys, and the continuation frames of
// execute. Fetching and decoding are in CoilFetch.kt.
package unnamed

import android.content.Context
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.Semaphore
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Kotlin's Continuation, as the executor's frames are typed. */
typealias ResumableFrame = Continuation<Any?>

/** coil3.ImageLoader's options: the component registry, the request defaults and the memory cache, made on first use. */
class ImageLoaderConfig(
    @JvmField val context: Context,
    @JvmField val components: ComponentRegistry,
    @JvmField val defaults: ImageDefaults,
    @JvmField val state: Lazy<Any?>,
) {
    companion object {
        @JvmStatic
        fun create(context: Context): ImageLoaderConfig =
            ImageLoaderConfig(context.applicationContext, ComponentRegistry(), ImageDefaults(), lazy { ImageMemoryCache(64) })
    }
}

/** coil3.ComponentRegistry: what an app adds to the built-in components (nothing here). */
class ComponentRegistry(
    @JvmField val interceptors: List<Any?> = emptyList(),
    @JvmField val mappers: List<Any?> = emptyList(),
    @JvmField val keyers: List<Any?> = emptyList(),
    @JvmField val lazyFetcherFactories: Lazy<List<Any?>> = lazy { emptyList() },
    @JvmField val lazyDecoderFactories: Lazy<List<Any?>> = lazy { emptyList() },
)

/** coil3.request.ImageRequest.Defaults: the extras, the placeholder and the context loads run in. */
class ImageDefaults(
    @JvmField val extras: Extras = Extras(emptyMap()),
    @JvmField val placeholderFactory: (Any?) -> Any? = { null },
    @JvmField val workContext: CoroutineContext = kotlinx.coroutines.Dispatchers.IO,
)

/** coil3.Extras: values by key; a key absent reads as null and its reader applies the default. */
class Extras(@JvmField val values: Map<Any?, Any?>)

/** coil3.Extras.Key: a key with its default value. */
class DefaultSetting(@JvmField val value: Any?)

/** Extras lookups: the request's value, else the defaults', else the key's default. */
object ExtrasAccess {
    @JvmField
    val SERVICE_ENTRIES_ENABLED = DefaultSetting(true)

    @JvmStatic
    fun getExtra(request: LoadRequest, key: DefaultSetting): Any? =
        request.extras.values[key] ?: request.defaults.extras.values[key] ?: key.value
}

/** The decode extras keys: parallelism, the platform decoder switch and the decode policy. */
object DecodeKeys {
    @JvmField
    val MAX_PARALLELISM: DefaultSetting = DefaultValues.defaultCount

    @JvmField
    val PLATFORM_DECODER_ENABLED: DefaultSetting = DefaultValues.defaultEnabled

    @JvmField
    val DECODE_POLICY = DefaultSetting(DecodePolicy.DEFAULT)
}

/** The request extras keys: a lifecycle to wait on, and the transition of a transition target. */
object RequestKeys {
    @JvmField
    val LIFECYCLE = DefaultSetting(null)

    @JvmField
    val TRANSITION_FACTORY = DefaultSetting(null)
}

/** coil3.EventListener: this stand-in reports nothing. */
class EventCallbacks private constructor() {
    companion object {
        @JvmField
        val DEFAULT = EventCallbacks()

        @JvmField
        val NONE = DEFAULT
    }
}

/** The loader scope's exception handler: a failed background job is logged. */
class ExceptionHandler(@JvmField val callbacks: EventCallbacks, @JvmField val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("RealImageLoader", "Image request failed", exception)
    }
}

object Jobs {
    @JvmStatic
    fun newSupervisor(): Job = SupervisorJob()
}

object ContextOps {
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

object JobLookup {
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job? = context[Job]
}

/** coil3.util.SystemCallbacks: the loader it serves and its two callbacks (memory and network; not registered here). */
class LoaderCallbacks {
    @JvmField
    var owner: WeakReference<ImageRequestExecutor>? = null

    @JvmField
    var primaryCallback: Any? = null

    @JvmField
    var secondaryCallback: Any? = null
}

class PrimaryCallback(@JvmField val callbacks: LoaderCallbacks, @JvmField val loader: ImageRequestExecutor)

class SecondaryCallback(@JvmField val callbacks: LoaderCallbacks)

/** coil3.request.RequestService: the loader whose defaults a request is completed with. */
class RequestPreparer(@JvmField val loader: Any)

/** coil3.ComponentRegistry.Builder: the lists being put together (each an ArrayList). */
class ComponentsBuilder(flags: Int) {
    @JvmField
    var interceptors: Any? = ArrayList<Any?>()

    @JvmField
    var mappers: Any? = ArrayList<Any?>()

    @JvmField
    var keyers: Any? = ArrayList<Any?>()

    @JvmField
    var fetcherFactories: Any? = ArrayList<Any?>()

    @JvmField
    var decoderFactories: Any? = ArrayList<Any?>()

    @Suppress("UNCHECKED_CAST")
    fun addMapper(mapper: Any, type: Class<*>) {
        (mappers as ArrayList<Any?>).add(TypedEntry(mapper, type))
    }

    @Suppress("UNCHECKED_CAST")
    fun addFetcher(fetcher: Any, type: Class<*>) {
        (fetcherFactories as ArrayList<Any?>).add(TypedEntry(fetcher, type))
    }
}

/** The frozen components: interceptors, then mappers, keyers, fetchers and decoders, each in order. */
class Components(
    @JvmField val interceptors: List<Any?>,
    @JvmField val mappers: List<Any?>,
    @JvmField val keyers: List<Any?>,
    @JvmField val fetcherFactories: List<Any?>,
    @JvmField val decoderFactories: List<Any?>,
)

/** A component with the data type it serves. */
class TypedEntry(@JvmField val value: Any?, @JvmField val type: Class<*>)

/** A fetcher factory from the registry, made when first needed. */
class DeferredFactory(@JvmField val entry: TypedEntry?, @JvmField val kind: Int)

/** A decoder factory in the decoder list. */
class DecoderEntry(@JvmField val factory: DecoderFactory?, @JvmField val kind: Int)

/** The class of the data a component serves. */
object ClassRefs {
    @JvmStatic
    fun of(type: Class<*>): Class<*> = type

    /** The Kotlin class of a Java class. */
    @JvmStatic
    fun kotlinClass(type: Class<*>): kotlin.reflect.KClass<*> = type.kotlin
}

/** coil3.Uri: a parsed URI. */
class ImageUri(@JvmField val uri: android.net.Uri) {
    override fun toString(): String = uri.toString()
}

/** okio.Path: a file path. */
class FilePath(@JvmField val path: String)

/** coil3.request.NullRequestData: the data of a request made with none. */
class NullData private constructor() {
    companion object {
        @JvmField
        val INSTANCE = NullData()
    }
}

class MissingDataException(message: String) : RuntimeException(message)

class UnmatchedBranchException : RuntimeException()

/** coil3.decode.BitmapFactoryDecoder's parallelism limit. */
class PermitPool(permits: Int) {
    @JvmField
    val semaphore = Semaphore(permits)
}

object PermitDefaults {
    @JvmField
    val VALUE = PermitPool(4)
}

/** coil3.decode.ExifOrientationStrategy: how decoders treat orientation (only the default here). */
class DecodePolicy private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val DEFAULT = DecodePolicy("RESPECT_PERFORMANCE")
    }
}

enum class PrecisionMode { EXACT, INEXACT }

/** coil3.Image: a loaded image, drawn through a drawable. */
interface ImageValue {
    fun asDrawable(resources: android.content.res.Resources): android.graphics.drawable.Drawable
}

/** coil3.target.Target: told when a request starts, with its placeholder, and when it ends, with its image. */
interface ImageTarget {
    fun start(placeholder: ImageValue?)

    fun success(image: ImageValue)

    fun error(image: ImageValue?)
}

interface TransitionTarget : ImageTarget

interface TransitionFactory

/** androidx.lifecycle.Lifecycle, as a request's lifecycle extra. */
interface AppLifecycle

/** A context that has a lifecycle (a lifecycle owner). */
interface LifecycleHolder {
    fun lifecycle(): AppLifecycle

    /** The lifecycle when it is a registry that can be told of events (as LifecycleUtils dispatches them), else null. */
    fun getLifecycleTracker(): LifecycleTracker? = lifecycle() as? LifecycleTracker
}

/** coil3.size.ViewSizeResolver. */
interface ViewSizeSource : SizeSource

/** coil3.request.RequestDelegate: started before the request runs, finished after. */
interface RunDelegate {
    fun start()

    /** Returns Unit when the request may go on, or COROUTINE_SUSPENDED to wait. */
    fun awaitStarted(frame: Continuation<Any?>): Any?

    fun finish()
}

/** The delegate of a request without a lifecycle: its job alone. */
class BasicDelegate(@JvmField val job: Job?) : RunDelegate {
    override fun start() {}

    override fun awaitStarted(frame: Continuation<Any?>): Any? = Unit

    override fun finish() {}
}

/** The delegate of a request with a lifecycle. */
class LifecycleDelegate(@JvmField val lifecycle: AppLifecycle, @JvmField val job: Job?) : RunDelegate {
    override fun start() {}

    /**
     * This stub never waits and the request runs at once, unlike Coil's lifecycle delegate, which
     * suspends until the lifecycle is at least started.
     */
    override fun awaitStarted(frame: Continuation<Any?>): Any? = Unit

    override fun finish() {}
}

/** The values a request was built with explicitly (null where it took the default). */
class DefinedValues(
    @JvmField val sizeSource: SizeSource?,
    @JvmField val scaleMode: Any?,
    @JvmField val precision: PrecisionMode?,
)

/** coil3.request.ImageRequest: what to load (data), for which target, at which size, in which context. */
class LoadRequest(
    @JvmField val context: Context,
    @JvmField val data: Any,
    @JvmField val target: ImageTarget?,
    @JvmField val defined: DefinedValues,
    @JvmField val scaleMode: Any?,
    @JvmField val precision: PrecisionMode,
    @JvmField val placeholderFactory: (Any?) -> Any?,
    @JvmField val defaults: ImageDefaults,
    @JvmField val sizeSource: SizeSource,
    @JvmField val workContext: CoroutineContext,
    @JvmField val extras: Extras,
) {
    class Builder(private val from: LoadRequest) {
        @JvmField
        var defaults: ImageDefaults = from.defaults

        @JvmField
        var sizeSource: SizeSource = from.sizeSource

        @JvmField
        var scaleMode: Any? = from.scaleMode

        @JvmField
        var precision: PrecisionMode = from.precision

        fun build(): LoadRequest = LoadRequest(from.context, from.data, from.target, from.defined, scaleMode, precision,
            from.placeholderFactory, defaults, sizeSource, defaults.workContext, from.extras)
    }

    companion object {
        @JvmStatic
        fun newBuilder(request: LoadRequest): Builder = Builder(request)

        /** A request for data with the loader's defaults, at the image's own size. */
        @JvmStatic
        fun of(context: Context, data: Any?, defaults: ImageDefaults): LoadRequest = LoadRequest(context, data ?: NullData.INSTANCE,
            null, DefinedValues(null, null, null), null, PrecisionMode.INEXACT, { null }, defaults, SizeSource.ORIGINAL,
            defaults.workContext, Extras(emptyMap()))
    }
}

/** coil3.request.ImageResult. */
interface LoadResult

/** coil3.request.SuccessResult. */
class LoadSuccess(@JvmField val image: ImageValue, @JvmField val request: LoadRequest, @JvmField val fromMemory: Boolean) : LoadResult

/** coil3.request.ErrorResult. */
class LoadError(@JvmField val image: ImageValue?, @JvmField val request: LoadRequest, @JvmField val throwable: Throwable) : LoadResult

/** The memory cache: the latest decoded images by key, least recently used dropped first. */
class ImageMemoryCache(private val maxEntries: Int) {
    /**
     * This stub bounds the cache by entry count (64 from create), unlike Coil's memory cache,
     * which is bounded by bytes.
     */
    private val entries = object : LinkedHashMap<String, CacheEntry>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, CacheEntry>?): Boolean = size > maxEntries
    }

    @Synchronized
    fun get(key: String): CacheEntry? = entries[key]

    @Synchronized
    fun put(key: String, entry: CacheEntry) {
        entries[key] = entry
    }
}

/**
 * The continuation frame of ImageRequestExecutor.executeRequest: what the state machine keeps
 * across a suspension. Resumed, it flags its label and runs the machine again.
 */
class ExecuteFrame(@JvmField val loader: ImageRequestExecutor, completion: Continuation<Any?>?) : SuspendLambdaBase(0, completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    lateinit var delegate: RunDelegate
    lateinit var request: LoadRequest
    lateinit var listener: EventCallbacks

    @JvmField
    var placeholder: ImageValue? = null

    @JvmField
    var type: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return loader.executeRequest(request, type, this)
    }
}

/**
 * The suspend lambdas of the loader, by kind: 16 runs a request as execute's scoped coroutine
 * (request type 1, execute).
 */
class Function(
    @JvmField val loader: ImageRequestExecutor,
    @JvmField val request: LoadRequest,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> = Function(loader, request, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<Any?>) as Function).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            Results.throwOnFailure(result)
            label = 1
            return loader.executeRequest(request, 1, this)
        }
        Results.throwOnFailure(result)
        return result
    }
}

/**
 * The suspend lambdas of a request's work, by kind: 4 runs the interceptor chain (in the
 * request's work context) and gives its result.
 */
class StepLambda(
    @JvmField val request: LoadRequest,
    @JvmField val loader: ImageRequestExecutor,
    @JvmField val size: Any?,
    @JvmField val listener: EventCallbacks,
    @JvmField val placeholder: ImageValue?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        StepLambda(request, loader, size, listener, placeholder, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<Any?>) as StepLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        Results.throwOnFailure(result)
        return InterceptorChain(loader.components.interceptors, 0, request, size as ResolvedSize).proceed(request)
    }
}

/** coil3.intercept.Interceptor: one step of a request's chain. */
interface Interceptor {
    fun intercept(chain: InterceptorChain): LoadResult
}

/** coil3.intercept.RealInterceptorChain. */
class InterceptorChain(
    @JvmField val interceptors: List<Any?>,
    @JvmField val index: Int,
    @JvmField val request: LoadRequest,
    @JvmField val size: ResolvedSize,
) {
    /**
     * This stub does not check what an interceptor changed, unlike Coil's chain, which rejects a
     * request whose data, target or size resolver was replaced.
     */
    fun proceed(request: LoadRequest): LoadResult =
        (interceptors[index] as Interceptor).intercept(InterceptorChain(interceptors, index + 1, request, size))
}
