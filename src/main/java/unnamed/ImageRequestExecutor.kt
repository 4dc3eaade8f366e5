/*
 * Builds an image loader's component registry once at construction and runs load requests through
 * a resumable state machine. The init block copies the configured interceptors, mappers, keyers,
 * fetcher factories and decoder factories. It then appends built-in entries in a fixed order and
 * ends the interceptor chain with an ExecutionInterceptor that holds this loader, its callbacks
 * and the request preparer. execute either calls executeRequest directly with type 1 or goes
 * through CoroutineUtils.runScoped. executeRequest fills request defaults and starts a delegate,
 * then shows the placeholder, resolves the size, runs a StepLambda in the request's work context
 * and reports the outcome to the target before finishing the delegate.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Загрузчик изображений: собирает реестр компонентов и выполняет запросы.
 */
@Suppress("UNCHECKED_CAST")
class ImageRequestExecutor(
    @JvmField val config: ImageLoaderConfig,
) {
    /** Флаг состояния; поле ищется по имени через [AtomicIntegerFieldUpdater]. */
    @Volatile
    @JvmField
    var d: Int = 0

    /**
     * Built in init with this loader. executeRequest reads the loader's config defaults back
     * through its loader property, which must be an ImageRequestExecutor.
     */
    @JvmField
    val requestPreparer: RequestPreparer

    /**
     * Assigned as the last step of init. Each list keeps the order its entries were added in, so
     * configured entries come before the built-in ones.
     */
    @JvmField
    val components: Components

    init {
        val rootJob = Jobs.newSupervisor()
        val handlerCallbacks = EventCallbacks.DEFAULT
        CoroutineUtils.scopeOf(ContextOps.plus(rootJob, ExceptionHandler(handlerCallbacks, 1)))
        // The callbacks hold this loader only through a WeakReference, so they do not keep it
        // reachable on their own.
        val callbacks = LoaderCallbacks()
        callbacks.owner = WeakReference(this)
        callbacks.primaryCallback = PrimaryCallback(callbacks, this)
        callbacks.secondaryCallback = SecondaryCallback(callbacks)
        requestPreparer = RequestPreparer(this)
        val registry = config.components
        val builder = ComponentsBuilder(0)
        builder.interceptors = ListUtils.toArrayList(registry.interceptors)
        builder.mappers = ListUtils.toArrayList(registry.mappers)
        builder.keyers = ListUtils.toArrayList(registry.keyers)
        // Each configured fetcher source is wrapped in a DeferredFactory and each decoder factory
        // in a DecoderEntry before it reaches the builder.
        val fetcherSources = registry.lazyFetcherFactories.value as List<*>
        val fetcherList = ArrayList<Any?>()
        for (entry in fetcherSources) {
            fetcherList.add(DeferredFactory(entry as TypedEntry?, 7))
        }
        builder.fetcherFactories = fetcherList
        val decoderSources = registry.lazyDecoderFactories.value as List<*>
        val decoderList = ArrayList<Any?>()
        for (entry in decoderSources) {
            decoderList.add(DecoderEntry(entry as DecoderFactory?, 0))
        }
        builder.decoderFactories = decoderList
        // These are the builder's own lists under local names, so the direct add calls below
        // change the builder's state.
        val interceptors = builder.interceptors as ArrayList<Any?>
        val fetcherFactories = builder.fetcherFactories as ArrayList<Any?>
        val keyers = builder.keyers as ArrayList<Any?>
        val decoderFactories = builder.decoderFactories as ArrayList<Any?>
        val defaults = config.defaults
        val extras = defaults.extras
        val serviceKey = ExtrasAccess.SERVICE_ENTRIES_ENABLED
        val serviceEnabled = extras.values[serviceKey]
        // A missing flag counts as enabled because null falls back to true. ServiceEntries are
        // therefore skipped only when the extra is explicitly false, and a non-Boolean value fails
        // the cast.
        if ((serviceEnabled ?: true) as Boolean) {
            fetcherFactories.add(ServiceEntries(4))
            decoderFactories.add(ServiceEntries(5))
        }
        // From here, built-in mappers, keyers and fetchers are appended after the configured ones.
        // The interleaving below fixes the order within each list.
        builder.addMapper(BuiltInMapper(0), ClassRefs.of(Uri::class.java))
        builder.addMapper(BuiltInMapper(3), ClassRefs.of(Int::class.javaObjectType))
        keyers.add(TypedEntry(BuiltInKeyer(0), ClassRefs.of(ImageUri::class.java)))
        builder.addFetcher(BuiltInFetcher(0), ClassRefs.of(ImageUri::class.java))
        builder.addFetcher(BuiltInFetcher(4), ClassRefs.of(ImageUri::class.java))
        builder.addFetcher(BuiltInFetcher(9), ClassRefs.of(ImageUri::class.java))
        builder.addFetcher(BuiltInFetcher(6), ClassRefs.of(Drawable::class.java))
        builder.addFetcher(BuiltInFetcher(1), ClassRefs.of(Bitmap::class.java))
        val parallelismValue = defaults.extras.values[DecodeKeys.MAX_PARALLELISM]
        // Falls back to 4 when the extra is unset. Any Number is accepted and truncated by toInt,
        // so 2.7 becomes 2. The single PermitPool is shared by both decoder factories below.
        val parallelism = ((parallelismValue ?: 4) as Number).toInt()
        val defaultPermits = PermitDefaults.VALUE
        val permits = PermitPool(parallelism)
        val sdk = Build.VERSION.SDK_INT
        val defaultPolicy: Any = DecodePolicy.DEFAULT
        // The platform decoder factory is added only on API 29 and above, when
        // PLATFORM_DECODER_ENABLED is not false, and when the decode policy is unset or equals
        // DecodePolicy.DEFAULT. In that case it sits ahead of the bitmap decoder factory.
        if (sdk >= 29) {
            val platformEnabled = defaults.extras.values[DecodeKeys.PLATFORM_DECODER_ENABLED]
            if ((platformEnabled ?: true) as Boolean) {
                val policyValue = defaults.extras.values[DecodeKeys.DECODE_POLICY]
                if (((policyValue ?: defaultPolicy) as DecodePolicy).equals(defaultPolicy)) {
                    decoderFactories.add(DecoderEntry(PlatformDecoderFactory(permits), 1))
                }
            }
        }
        val policyValue = defaults.extras.values[DecodeKeys.DECODE_POLICY]
        val policy = (policyValue ?: defaultPolicy) as DecodePolicy
        // The bitmap decoder factory is added in every case, with the configured policy or
        // DEFAULT.
        decoderFactories.add(DecoderEntry(BitmapDecoderFactory(permits, policy), 1))
        builder.addMapper(BuiltInMapper(1), ClassRefs.of(File::class.java))
        builder.addFetcher(BuiltInFetcher(8), ClassRefs.of(ImageUri::class.java))
        builder.addFetcher(BuiltInFetcher(3), ClassRefs.of(ByteBuffer::class.java))
        builder.addMapper(BuiltInMapper(4), ClassRefs.of(String::class.java))
        builder.addMapper(BuiltInMapper(2), ClassRefs.of(FilePath::class.java))
        keyers.add(TypedEntry(BuiltInKeyer(1), ClassRefs.of(ImageUri::class.java)))
        keyers.add(TypedEntry(BuiltInKeyer(2), ClassRefs.of(ImageUri::class.java)))
        builder.addFetcher(BuiltInFetcher(7), ClassRefs.of(ImageUri::class.java))
        builder.addFetcher(BuiltInFetcher(2), ClassRefs.of(ByteArray::class.java))
        builder.addFetcher(BuiltInFetcher(5), ClassRefs.of(ImageUri::class.java))
        // ExecutionInterceptor is appended after all configured interceptors, so it is last in the
        // chain.
        interceptors.add(ExecutionInterceptor(this, callbacks, requestPreparer))
        val interceptorList = Helpers.toList(interceptors)
        val mapperList = Helpers.toList(builder.mappers as ArrayList<Any?>)
        val keyerList = Helpers.toList(keyers)
        val fetcherFactoryList = Helpers.toList(fetcherFactories)
        val decoderFactoryList = Helpers.toList(decoderFactories)
        components = Components(interceptorList, mapperList, keyerList, fetcherFactoryList, decoderFactoryList)
    }

    /**
     * Выполняет запрос. При типе 0 сначала ждёт старта делегата.
     */
    fun executeRequest(initialRequest: LoadRequest, type: Int, continuation: ResumableFrame?): Any? {
        // A passed frame is reused only if it is an ExecuteFrame whose label has the sign bit set.
        // Clearing that bit restores the saved label for a resume; otherwise a new frame wraps the
        // caller's continuation.
        val frame: ExecuteFrame
        if (continuation is ExecuteFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ExecuteFrame(this, continuation)
        }
        var result: Any? = frame.result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var requestType = type
        val delegate: RunDelegate
        val request: LoadRequest
        val listener: EventCallbacks
        var placeholder: ImageValue? = null
        var failure: Throwable? = null
        val stage: Int
        // Label 0 starts a new run. Label 1 resumes after awaitStarted, label 2 after size
        // resolution and label 3 after the work step. stage records which of the later blocks
        // still have to run.
        when (frame.label) {
            0 -> {
                Results.throwOnFailure(result)
                val job = JobLookup.jobOf(frame.context)
                val isEnqueue = requestType == 0
                val preparer = requestPreparer
                val target = initialRequest.target
                // The context chain is searched only for type 0, and only when no LIFECYCLE extra
                // is set.
                var lifecycle = ExtrasAccess.getExtra(initialRequest, RequestKeys.LIFECYCLE) as AppLifecycle?
                if (lifecycle == null && isEnqueue) {
                    // Ищет владельца жизненного цикла среди обёрток контекста.
                    var context: Context? = initialRequest.context
                    // Follows ContextWrapper.baseContext links until it reaches a LifecycleHolder
                    // or a context that is not a wrapper. For example, a wrapper around a
                    // LifecycleHolder yields that holder's lifecycle after one step.
                    while (true) {
                        if (context is LifecycleHolder) {
                            lifecycle = context.lifecycle()
                            break
                        }
                        if (context !is ContextWrapper) {
                            break
                        }
                        context = context.baseContext
                    }
                }
                // With a lifecycle the delegate is a LifecycleDelegate; otherwise it is a
                // BasicDelegate bound only to the current job.
                delegate = if (lifecycle != null) {
                    LifecycleDelegate(lifecycle, job)
                } else {
                    BasicDelegate(job)
                }
                val builder = LoadRequest.newBuilder(initialRequest)
                builder.defaults = (preparer.loader as ImageRequestExecutor).config.defaults
                val defined = initialRequest.defined
                val definedSize = defined.sizeSource
                val sizeSource: SizeSource
                if (definedSize == null) {
                    sizeSource = SizeSource.ORIGINAL
                    builder.sizeSource = sizeSource
                } else {
                    sizeSource = definedSize
                }
                if (defined.scaleMode == null) {
                    builder.scaleMode = initialRequest.scaleMode
                }
                // After the fallback above, the source equals ORIGINAL whenever definedSize is
                // null. An unset precision therefore becomes INEXACT exactly when no size was
                // defined, and EXACT whenever one was.
                if (defined.precision == null) {
                    builder.precision =
                        if (definedSize == null && CoroutineUtils.areEqual(sizeSource, SizeSource.ORIGINAL)) {
                            PrecisionMode.INEXACT
                        } else {
                            PrecisionMode.EXACT
                        }
                }
                request = builder.build()
                listener = EventCallbacks.NONE
                try {
                    // Missing data is thrown inside the try, so it is caught and handled on the
                    // error path, which still finishes the delegate.
                    if (request.data.equals(NullData.INSTANCE)) {
                        throw MissingDataException("The request's data is null.")
                    }
                    delegate.start()
                    // The frame is filled before awaiting, so a resume at label 1 can restore the
                    // delegate, request, listener and type.
                    if (requestType == 0) {
                        frame.delegate = delegate
                        frame.request = request
                        frame.listener = listener
                        frame.type = requestType
                        frame.label = 1
                        if (delegate.awaitStarted(frame) === suspended) return suspended
                    }
                } catch (thrown: Throwable) {
                    failure = thrown
                }
                stage = 1
            }

            1 -> {
                requestType = frame.type
                listener = frame.listener
                request = frame.request
                delegate = frame.delegate
                try {
                    Results.throwOnFailure(result)
                } catch (thrown: Throwable) {
                    failure = thrown
                }
                stage = 1
            }

            2 -> {
                requestType = frame.type
                placeholder = frame.placeholder
                listener = frame.listener
                request = frame.request
                delegate = frame.delegate
                try {
                    Results.throwOnFailure(result)
                } catch (thrown: Throwable) {
                    failure = thrown
                }
                stage = 2
            }

            3 -> {
                listener = frame.listener
                request = frame.request
                delegate = frame.delegate
                try {
                    Results.throwOnFailure(result)
                } catch (thrown: Throwable) {
                    failure = thrown
                }
                stage = 3
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Runs when no failure has occurred and the resume point is before size resolution. The
        // target is shown the request's placeholder, or the defaults' placeholder when the
        // request's factory returns null. The size is then resolved with label 2 saved.
        if (failure == null && stage <= 1) {
            try {
                val target = request.target
                if (target != null) {
                    val image = request.placeholderFactory.invoke(request) as ImageValue?
                    target.start(image ?: request.defaults.placeholderFactory.invoke(request) as ImageValue?)
                }
                val sizeSource = request.sizeSource
                frame.delegate = delegate
                frame.request = request
                frame.listener = listener
                frame.placeholder = null
                frame.type = requestType
                frame.label = 2
                result = sizeSource.resolve(frame)
            } catch (thrown: Throwable) {
                failure = thrown
            }
            if (failure == null) {
                if (result === suspended) return suspended
                placeholder = null
            }
        }

        // The resolved size, listener and placeholder are handed to a StepLambda run in the
        // request's workContext. Its result must be a LoadResult.
        if (failure == null && stage <= 2) {
            try {
                val size = result as ResolvedSize?
                val workContext = request.workContext
                val step = StepLambda(request, this, size, listener, placeholder, null, 4)
                frame.delegate = delegate
                frame.request = request
                frame.listener = listener
                frame.placeholder = null
                frame.type = requestType
                frame.label = 3
                result = Helpers.runInContext(workContext, step, frame)
                if (result === suspended) return suspended
            } catch (thrown: Throwable) {
                failure = thrown
            }
        }

        if (failure == null) {
            var loadResult: LoadResult? = null
            try {
                val value = result as LoadResult?
                loadResult = value
                // A LoadSuccess goes to target.success and a LoadError goes to notifyError. Any
                // other result throws UnmatchedBranchException, which is caught and sent down the
                // error path.
                if (value is LoadSuccess) {
                    val target = request.target
                    val successRequest = value.request
                    if (target is TransitionTarget) {
                        // Фабрика перехода должна быть задана.
                        ExtrasAccess.getExtra(successRequest, RequestKeys.TRANSITION_FACTORY) as TransitionFactory
                    }
                    target?.success(value.image)
                } else {
                    if (value !is LoadError) {
                        throw UnmatchedBranchException()
                    }
                    notifyError(value, request.target, listener)
                }
            } catch (thrown: Throwable) {
                failure = thrown
            }
            if (failure == null) {
                // On this path the delegate is finished here. On the error path below it is
                // finished in the finally block.
                delegate.finish()
                return loadResult
            }
        }

        // A CancellationException is rethrown unchanged, and the finally block still finishes the
        // delegate. Any other failure becomes a LoadError through Results.errorResult; it is
        // reported to the target and returned rather than thrown.
        val error = failure!!
        val errorResult = try {
            if (error is CancellationException) {
                throw error
            }
            val value = Results.errorResult(request, error)
            notifyError(value, request.target, listener)
            value
        } finally {
            delegate.finish()
        }
        return errorResult
    }

    fun execute(request: LoadRequest, continuation: ResumableFrame?): Any? {
        val target = request.target
        // Runs directly with type 1, which skips both the start wait and the context search, when
        // the size source is not a ViewSizeSource and no LIFECYCLE extra is set. Otherwise the run
        // goes through CoroutineUtils.runScoped with a Function built for this request.
        if (request.sizeSource !is ViewSizeSource &&
            (ExtrasAccess.getExtra(request, RequestKeys.LIFECYCLE) as AppLifecycle?) == null
        ) {
            return executeRequest(request, 1, continuation)
        }
        return CoroutineUtils.runScoped(Function(this, request, null, 16), continuation)
    }

    /** Кэш памяти из конфигурации. */
    val memoryCache: ImageMemoryCache?
        get() {
            // Reads config.state.value on every access instead of caching it.
            return config.state.value as ImageMemoryCache?
        }

    fun notifyError(result: LoadError, target: ImageTarget?, listener: EventCallbacks) {
        val request = result.request
        // For a TransitionTarget, the cast of the TRANSITION_FACTORY extra runs before
        // target.error, so a missing or wrongly typed value throws and the target is not notified.
        if (target is TransitionTarget) {
            // Фабрика перехода должна быть задана.
            ExtrasAccess.getExtra(request, RequestKeys.TRANSITION_FACTORY) as TransitionFactory
        }
        target?.error(result.image)
    }

    companion object {
        /** Тип запроса, при котором исполнение ждёт старта делегата. */
        const val DEFAULT_TYPE: Int = 0

        init {
            // newUpdater looks the field up by name when the class initialises. Renaming d or
            // removing @Volatile makes it throw at that point.
            AtomicIntegerFieldUpdater.newUpdater(ImageRequestExecutor::class.java, "d")
        }
    }
}
