// Stand-in for Coil 3's fetch and decode pieces, as the app's ImageRequestExecutor
// registers them: the engine interceptor, the built-in mappers, keyers and fetchers, the
// service-loaded network fetcher (coil3.network.NetworkFetcher over HttpURLConnection), the
// decoders (platform ImageDecoder, BitmapFactory), and the images they give.
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.logging.Level

/** coil3.BitmapImage. */
class BitmapImage(@JvmField val bitmap: Bitmap) : ImageValue {
    override fun asDrawable(resources: Resources): Drawable = BitmapDrawable(resources, bitmap)
}

/** coil3.DrawableImage. */
class DrawableImage(@JvmField val drawable: Drawable) : ImageValue {
    override fun asDrawable(resources: Resources): Drawable = drawable
}

/** coil3.size.Size: width and height in pixels; -1 for the image's own. */
class ResolvedSize(@JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        @JvmField
        val ORIGINAL = ResolvedSize(-1, -1)
    }
}

/** okio.BufferedSource: the bytes of a fetched image. */
class BufferedSource(private val input: InputStream) : Closeable {
    fun readByteArray(): ByteArray = input.readBytes()

    override fun close() {
        try {
            input.close()
        } catch (failure: IOException) {
            OkioLog.logger.log(Level.WARNING, "Failed to close source", failure)
        }
    }
}

/** coil3.fetch.FetchResult. */
sealed class FetchResult

/** coil3.fetch.SourceFetchResult: bytes to decode; closing `owner` releases them. */
class FetchedSource(@JvmField val source: BufferedSource, @JvmField val mimeType: String?, @JvmField val owner: AutoCloseable) : FetchResult()

/** coil3.fetch.ImageFetchResult: an image that needs no decoding. */
class FetchedImage(@JvmField val image: ImageValue) : FetchResult()

/** coil3.fetch.Fetcher.Factory: the fetch for data it serves, or null when it does not. */
interface FetcherFactory {
    fun fetch(data: Any, request: LoadRequest): FetchResult?
}

/** coil3.decode.Decoder.Factory: the decoded image, or null when the source is not for it. */
interface DecoderFactory {
    fun decode(source: ByteArray, mimeType: String?, size: ResolvedSize): DecodeResult?
}

/** Components found by the service loader: kind 4 the fetchers (the network fetcher), kind 5 the decoders (none). */
class ServiceEntries(@JvmField val kind: Int) {
    fun entries(): List<TypedEntry> =
        if (kind == 4) listOf(TypedEntry(NetworkFetcherFactory(), ImageUri::class.java)) else emptyList()
}

/** The built-in mappers, by kind: 0 Uri, 1 File, 2 okio Path, 3 resource id, 4 String, each to an ImageUri. */
class BuiltInMapper(@JvmField val kind: Int) {
    fun map(data: Any, request: LoadRequest): Any? = when (kind) {
        0 -> ImageUri(data as Uri)
        1 -> ImageUri(Uri.fromFile(data as File))
        2 -> ImageUri(Uri.fromFile(File((data as FilePath).path)))
        3 -> try {
            val resources = request.context.resources
            val id = data as Int
            ImageUri(Uri.parse("android.resource://" + resources.getResourcePackageName(id) + "/" + id))
        } catch (missing: Resources.NotFoundException) {
            null
        }
        else -> ImageUri(Uri.parse(data as String))
    }
}

/** The built-in keyers, by kind: 0 a remote URI, 1 a file with its change time, 2 a resource with the night mode. */
class BuiltInKeyer(@JvmField val kind: Int) {
    fun key(data: ImageUri, request: LoadRequest): String? {
        val scheme = data.uri.scheme
        return when (kind) {
            0 -> if (scheme == null || scheme == "file" || scheme == "android.resource") null else data.toString()
            1 -> if (scheme == "file") data.toString() + ":" + File(data.uri.path ?: "").lastModified() else null
            else -> if (scheme == "android.resource") {
                data.toString() + ":" + (request.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            } else {
                null
            }
        }
    }
}

/**
 * The built-in fetchers, by kind: 0 a file, 1 a Bitmap, 2 a byte array, 3 a ByteBuffer, 4 an
 * android.resource URI, 5 a data: URI, 6 a Drawable, 7 a content: URI, 8 a jar: URI, 9 an asset.
 */
class BuiltInFetcher(@JvmField val kind: Int) : FetcherFactory {
    override fun fetch(data: Any, request: LoadRequest): FetchResult? {
        val context = request.context
        val uri = (data as? ImageUri)?.uri
        return when (kind) {
            0 -> if ((uri!!.scheme == null || uri.scheme == "file") && uri.pathSegments.firstOrNull() != "android_asset") {
                bytes(FileInputStream(uri.path), null)
            } else {
                null
            }
            1 -> FetchedImage(BitmapImage(data as Bitmap))
            2 -> bytes(ByteArrayInputStream(data as ByteArray), null)
            3 -> {
                val buffer = (data as ByteBuffer).duplicate()
                bytes(ByteArrayInputStream(ByteArray(buffer.remaining()).also { buffer.get(it) }), null)
            }
            4 -> if (uri!!.scheme == "android.resource") {
                FetchedImage(DrawableImage(context.getDrawable(uri.lastPathSegment!!.toInt())!!))
            } else {
                null
            }
            5 -> if (uri!!.scheme == "data") {
                val text = uri.toString()
                bytes(ByteArrayInputStream(Base64.decode(text.substringAfter("base64,"), Base64.DEFAULT)),
                    text.substringAfter("data:").substringBefore(';'))
            } else {
                null
            }
            6 -> FetchedImage(DrawableImage(data as Drawable))
            7 -> if (uri!!.scheme == "content") bytes(context.contentResolver.openInputStream(uri)!!, context.contentResolver.getType(uri)) else null
            8 -> if (uri!!.scheme == "jar") bytes(URL(uri.toString()).openStream(), null) else null
            else -> if (uri!!.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset") {
                bytes(context.assets.open(uri.pathSegments.drop(1).joinToString("/")), null)
            } else {
                null
            }
        }
    }

    private fun bytes(input: InputStream, mimeType: String?): FetchedSource {
        val source = BufferedSource(input)
        return FetchedSource(source, mimeType, source)
    }
}

/**
 * coil3.network.NetworkFetcher: GET over HTTP(S). Without a network with internet access it does
 * not try; a status of 400 or more fails the request.
 */
class NetworkFetcherFactory : FetcherFactory {
    override fun fetch(data: Any, request: LoadRequest): FetchResult? {
        val uri = (data as ImageUri).uri
        if (uri.scheme != "http" && uri.scheme != "https") {
            return null
        }
        val connectivity = request.context.getSystemService(ConnectivityManager::class.java)
        if (connectivity != null && !NetworkCapabilityChecker(connectivity).hasInternet()) {
            throw IOException("No network to load $uri")
        }
        // No disk cache is read or written in this stub, unlike Coil's NetworkFetcher, which
        // caches responses on disk.
        val connection = URL(uri.toString()).openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        val code = connection.responseCode
        // Codes 300 to 399 pass in this stub; Coil's NetworkFetcher fails any code outside 200 to
        // 299 except 304.
        if (code >= 400) {
            connection.disconnect()
            throw IOException("HTTP $code: $uri")
        }
        val body = SourceResponseBody(BufferedSource(connection.inputStream))
        return FetchedSource(body.source, connection.contentType, body)
    }
}

/** coil3.decode.StaticImageDecoder: the platform's ImageDecoder (API 28 and up), within the parallelism limit. */
class PlatformDecoderFactory(@JvmField val permits: PermitPool) : DecoderFactory {
    override fun decode(source: ByteArray, mimeType: String?, size: ResolvedSize): DecodeResult? {
        if (Build.VERSION.SDK_INT < 28) {
            return null
        }
        permits.semaphore.acquire()
        try {
            var sampled = false
            val bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(source))) { decoder, info, _ ->
                val sample = sampleSize(info.size.width, info.size.height, size)
                if (sample > 1) {
                    sampled = true
                    decoder.setTargetSampleSize(sample)
                }
                decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
            }
            return DecodeResult(BitmapImage(bitmap), sampled)
        } catch (unreadable: IOException) {
            return null
        } finally {
            permits.semaphore.release()
        }
    }
}

/** coil3.decode.BitmapFactoryDecoder: BitmapFactory, sampled down to the size asked, within the parallelism limit. */
class BitmapDecoderFactory(@JvmField val permits: PermitPool, @JvmField val policy: DecodePolicy) : DecoderFactory {
    override fun decode(source: ByteArray, mimeType: String?, size: ResolvedSize): DecodeResult? {
        permits.semaphore.acquire()
        try {
            // The policy is never read, so EXIF orientation is not applied, unlike Coil's
            // BitmapFactoryDecoder, which follows its orientation strategy.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(source, 0, source.size, bounds)
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, size) }
            val bitmap = BitmapFactory.decodeByteArray(source, 0, source.size, options) ?: throw IOException("BitmapFactory returned a null bitmap.")
            return DecodeResult(BitmapImage(bitmap), options.inSampleSize > 1)
        } finally {
            permits.semaphore.release()
        }
    }
}

/** The largest power of two that keeps the image at least as large as the size asked. */
private fun sampleSize(width: Int, height: Int, size: ResolvedSize): Int {
    if (size.width <= 0 || size.height <= 0 || width <= 0 || height <= 0) {
        return 1
    }
    var sample = 1
    while (width / (sample * 2) >= size.width && height / (sample * 2) >= size.height) {
        sample *= 2
    }
    return sample
}

/**
 * coil3.intercept.EngineInterceptor: maps the data, serves it from the memory cache by its key, or
 * fetches and decodes it and keeps the image in the cache.
 */
class ExecutionInterceptor(
    @JvmField val loader: ImageRequestExecutor,
    @JvmField val callbacks: LoaderCallbacks,
    @JvmField val preparer: RequestPreparer,
) : Interceptor {
    override fun intercept(chain: InterceptorChain): LoadResult {
        val request = chain.request
        val components = loader.components
        var data: Any = request.data
        for (entry in components.mappers) {
            entry as TypedEntry
            if (entry.type.isInstance(data)) {
                data = (entry.value as BuiltInMapper).map(data, request) ?: data
            }
        }
        var key: String? = null
        for (entry in components.keyers) {
            entry as TypedEntry
            if (key == null && entry.type.isInstance(data)) {
                key = (entry.value as BuiltInKeyer).key(data as ImageUri, request)
            }
        }
        val cache = loader.memoryCache
        // The key in this stub leaves out the requested size, so an image cached at one size is
        // served for any size. Coil's memory cache key also carries the size.
        val cached = if (key == null) null else cache?.get(key)
        if (cached != null && cached.expiresAt > System.currentTimeMillis()) {
            return LoadSuccess(cached.source, request, true)
        }
        val image = when (val fetched = fetch(data, request, components)) {
            is FetchedImage -> fetched.image
            is FetchedSource -> try {
                decode(fetched.source.readByteArray(), fetched.mimeType, chain.size, components)
            } finally {
                fetched.owner.close()
            }
        }
        if (key != null) {
            cache?.put(key, CacheEntry(image, emptyMap<String, Any>(), Long.MAX_VALUE))
        }
        return LoadSuccess(image, request, false)
    }

    private fun fetch(data: Any, request: LoadRequest, components: Components): FetchResult {
        for (item in components.fetcherFactories) {
            val entries = when (item) {
                is DeferredFactory -> listOfNotNull(item.entry)
                is ServiceEntries -> item.entries()
                else -> listOf(item as TypedEntry)
            }
            for (entry in entries) {
                if (entry.type.isInstance(data)) {
                    val result = (entry.value as FetcherFactory).fetch(data, request)
                    if (result != null) {
                        return result
                    }
                }
            }
        }
        throw IllegalStateException("Unable to create a fetcher that supports: $data")
    }

    private fun decode(bytes: ByteArray, mimeType: String?, size: ResolvedSize, components: Components): ImageValue {
        for (item in components.decoderFactories) {
            val factories = when (item) {
                is DecoderEntry -> listOfNotNull(item.factory)
                is ServiceEntries -> emptyList()
                else -> listOf(item as DecoderFactory)
            }
            for (factory in factories) {
                val result = factory.decode(bytes, mimeType, size)
                if (result != null) {
                    return result.image
                }
            }
        }
        throw IllegalStateException("Unable to create a decoder that supports the fetched source.")
    }
}
