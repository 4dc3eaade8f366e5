// Stand-in for Coil's Compose AsyncImage (coil3.compose) and SingletonImageLoader: an image node
// (an ImageView leaf, as Compose's Image) whose picture the app's ImageRequestExecutor loads.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object RemoteImages {
    @Volatile
    private var shared: ImageRequestExecutor? = null

    /** The app's one image loader. */
    @JvmStatic
    fun loader(context: Context): ImageRequestExecutor = shared ?: synchronized(this) {
        shared ?: ImageRequestExecutor(ImageLoaderConfig.create(context)).also { shared = it }
    }

    /** Runs a request through the loader: a LoadSuccess or a LoadError. */
    @JvmStatic
    suspend fun execute(loader: ImageRequestExecutor, request: LoadRequest): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> loader.execute(request, continuation) }

    /**
     * AsyncImage(model, contentDescription, modifier, alignment, contentScale): the node shows
     * nothing until the model's image has loaded, then the image.
     */
    @JvmStatic
    fun AsyncImage(model: Any?, contentDescription: String?, modifier: UiModifier?, alignment: BoxAlignment?,
                   contentScale: IndexedBehavior?, composer: Composer, changed: Int, defaults: Int) {
        composer as Composer
        Layouts.node(composer, BoxSupport.boxPolicy(Alignments.TOP_START, false), modifier ?: EmptyModifier.INSTANCE, Runnable {
            val view = Leaves.leaf(composer, ImageView::class.java)
            val modelChanged = composer.changed(model)
            var load = composer.rememberedValue()
            if (modelChanged || load !is ImageLoad) {
                load = ImageLoad(loader(composer.context), composer.context, model, composer.applyContext)
                composer.updateRememberedValue(load)
            }
            view.setImageDrawable((load as ImageLoad).drawable.value)
            view.contentDescription = contentDescription
            // alignment is never read here, unlike Coil's AsyncImage, which places the image by
            // it.
            view.scaleType = (contentScale ?: ContentScales.FIT).scaleType()
        })
    }

    /** The load of one model, from when the image enters the composition until it leaves. */
    class ImageLoad(
        private val loader: ImageRequestExecutor,
        private val context: Context,
        private val model: Any?,
        private val effects: CoroutineContextRef,
    ) : RememberObserver {
        @JvmField
        val drawable = StateCell<Drawable?>(null)
        private var job: Job? = null

        override fun onRemembered() {
            job = CoroutineScope(effects.context).launch {
                val result = execute(loader, LoadRequest.of(context, model, loader.config.defaults))
                if (result is LoadSuccess) {
                    drawable.value = result.image.asDrawable(context.resources)
                }
            }
        }

        override fun onForgotten() {
            job?.cancel()
        }
    }
}
