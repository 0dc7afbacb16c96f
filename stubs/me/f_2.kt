// Stands in for SimpleCropView's CropImageView (SimpleCropView library, served by no registry), under
// the name the code uses: shows a bitmap loaded from a Uri with a crop frame that can be dragged,
// and crops the frame out to a Bitmap.
package me

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.IOException

open class f_2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImageView(context, attrs) {

    /** The crop frame after each change, in bitmap pixels. */
    val p0: Observable<RectF>
        get() = frameChanges

    @Volatile
    var isLoading = false

    @Volatile
    var isCropping = false

    private val frameChanges = PublishSubject.create<RectF>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f
    }
    private val viewFrame = RectF()
    private var initialFrameScale = 1f
    private var lastX = 0f
    private var lastY = 0f

    @Volatile
    private var bitmap: Bitmap? = null

    @Volatile
    private var frame: RectF? = null

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** Size of the first frame as a share of the image's shorter side; outside (0, 1] it is 1. */
    fun setInitialFrameScale(scale: Float) {
        initialFrameScale = if (scale > 0f && scale <= 1f) scale else 1f
    }

    fun load(uri: Uri): Completable = load(uri, false, null)

    /** Reads the bitmap of [uri]; [initialFrame] (bitmap pixels) or a centred square becomes the frame. */
    fun load(uri: Uri, useThumbnail: Boolean, initialFrame: RectF?): Completable =
        Completable.fromAction {
            val loaded = decode(uri, if (useThumbnail) 4 else 1)
            val side = minOf(loaded.width, loaded.height) * initialFrameScale
            val left = (loaded.width - side) / 2f
            val top = (loaded.height - side) / 2f
            val newFrame = initialFrame?.let { RectF(it) } ?: RectF(left, top, left + side, top + side)
            newFrame.intersect(0f, 0f, loaded.width.toFloat(), loaded.height.toFloat())
            bitmap = loaded
            frame = newFrame
            mainHandler.post { setImageBitmap(loaded) }
            frameChanges.onNext(RectF(newFrame))
        }

    /** The frame cut out of the image of [uri], or of the loaded image when [uri] is null. */
    fun crop(uri: Uri?): Single<Bitmap> =
        Single.fromCallable {
            val loaded = bitmap ?: throw IllegalStateException("no image loaded")
            val current = RectF(frame ?: throw IllegalStateException("no crop frame"))
            var source = loaded
            if (uri != null) {
                source = decode(uri, 1)
                val sx = source.width.toFloat() / loaded.width
                val sy = source.height.toFloat() / loaded.height
                current.set(current.left * sx, current.top * sy, current.right * sx, current.bottom * sy)
            }
            val left = current.left.toInt().coerceIn(0, source.width - 1)
            val top = current.top.toInt().coerceIn(0, source.height - 1)
            val width = current.width().toInt().coerceIn(1, source.width - left)
            val height = current.height().toInt().coerceIn(1, source.height - top)
            Bitmap.createBitmap(source, left, top, width, height)
        }

    private fun decode(uri: Uri, sampleSize: Int): Bitmap {
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val stream = context.contentResolver.openInputStream(uri)
            ?: throw IOException("cannot open $uri")
        return stream.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("$uri is not an image")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val current = frame ?: return
        imageMatrix.mapRect(viewFrame, current)
        viewFrame.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        canvas.drawRect(viewFrame, framePaint)
    }

    /** Dragging moves the frame over the image; nothing moves while loading or cropping. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val loaded = bitmap
        val current = frame
        if (loaded == null || current == null || isLoading || isCropping) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val values = FloatArray(9)
                imageMatrix.getValues(values)
                val scale = values[0].takeIf { it > 0f } ?: 1f
                val dx = ((event.x - lastX) / scale)
                    .coerceIn(-current.left, loaded.width - current.right)
                val dy = ((event.y - lastY) / scale)
                    .coerceIn(-current.top, loaded.height - current.bottom)
                lastX = event.x
                lastY = event.y
                current.offset(dx, dy)
                invalidate()
            }
            MotionEvent.ACTION_UP -> frameChanges.onNext(RectF(current))
        }
        return true
    }
}
