/*
 * Collects static helpers in a companion object. They cover animator padding, theme and
 * color-state resolution, luminance and alpha blending, and trace-tag checks. Others handle
 * barcode preview and camera parameters, lenient formatting, parcel and byte conversion, argument
 * checks, Retrofit response mapping, stream and file utilities, ad error builders and QR matrix
 * conversion. None of the helpers calls another, but deleteRecursively calls itself. Two pieces of
 * state last between calls: a per-thread buffer reused by isColorLight, and the reflected trace
 * tag and isTagEnabled method, which isTraceEnabled caches on its first fallback. The enclosing
 * abstract class only adds open hooks.
 */
package com.bumptech.glide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.example.qrcodegeneratorscanner.utill.Resource
import com.google.android.gms.ads.AdError
import androidx.appcompat.content.res.AppCompatResources as ContextDrawables
import app.matrix.MatrixSpec
import android.graphics.Rect as IntRect
import com.journeyapps.barcodescanner.Size as IntSize
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URI
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger
import net.ConnectionOptions
import qrcode.PixelGrid
import qrcode.PixelKind
import app.data.DefaultResource
import app.data.ErrorResource
import retrofit2.Response
import java.io.InputStream as ByteReader
import androidx.appcompat.widget.TintTypedArray as StyledAttributes
import app.util.TextHelper
import transport.Connection

/**
 * Subclasses override only the hooks they need; the defaults ignore their input, and
 * createWebSocket returns null.
 */
abstract class e_2 {
    open fun setTypefaceStyle(typeface: Typeface?, enabled: Boolean) {}

    open fun setStatusCode(statusCode: Int) {}

    open fun handleEvent(event: Any?, payload: Any?) {}
    open fun createWebSocket(uri: URI, options: ConnectionOptions): Connection? = null

    companion object {
        /**
         * Holds Trace.TRACE_TAG_APP, read by reflection on isTraceEnabled's fallback path and
         * passed to isTagEnabled; it stays 0 until then.
         */
        @JvmField
        var traceTagAppValue: Long = 0

        /**
         * Each thread gets its own 3-element buffer, so isColorLight allocates at most once per
         * thread and concurrent callers never share one.
         */
        private val TEMP_ARRAY = ThreadLocal<DoubleArray>()

        /**
         * Holds the reflected isTagEnabled method, cached after the first lookup. Once it is
         * non-null, isTraceEnabled skips Trace.isEnabled and uses reflection directly.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * Plays the animators together, with an empty animator in front that spans the longest one.
         */
        @JvmStatic
        fun playTogether(set: AnimatorSet, animators: ArrayList<Animator>) {
            val size = animators.size
            var totalDuration = 0L
            for (i in 0 until size) {
                val animator = animators[i]
                val startDelay = animator.startDelay
                // The longest end time includes the start delay. For example, 300 ms after a 100
                // ms delay and 200 ms with no delay give a padding of 400 ms.
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            val padding: Animator = ValueAnimator.ofInt(0, 0)
            padding.duration = totalDuration
            // The padding goes into the caller's own list, which gains one element; an empty list
            // gets a 0 ms padding.
            animators.add(0, padding)
            set.playTogether(animators)
        }

        @JvmStatic
        fun resolveThemeColor(colorAttribute: Int, view: View): Int {
            val context = view.context
            val value = d_2.b0(
                    view.context, colorAttribute, view.javaClass.canonicalName)
            // A nonzero resourceId means the attribute points at a color resource, which is loaded
            // for this context; zero means data already holds the color integer.
            val colorRes = value.resourceId
            return if (colorRes != 0) ContextCompat.getColor(context, colorRes) else value.data
        }

        @JvmStatic
        fun getColorOrDefault(
                context: Context, colorAttribute: Int, defaultColor: Int): Int {
            // The attribute comes before the context here. A null result leaves colorInt null and
            // returns defaultColor.
            val value = d_2.Z(colorAttribute, context)
            var colorInt: Int? = null
            if (value != null) {
                val colorRes = value.resourceId
                colorInt = if (colorRes != 0) ContextCompat.getColor(context, colorRes) else value.data
            }
            return if (colorInt != null) colorInt else defaultColor
        }

        /**
         * Returns the [ColorStateList] referenced by the attribute at `index` of the given
         * [TypedArray], or the color state list the typed array itself resolves.
         */
        @JvmStatic
        fun resolveColorStateList(
                context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
            // A resource id is tried first so references load through ContextCompat. An absent
            // attribute, a zero id or a null lookup falls back to the array's own
            // getColorStateList.
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val value = ContextCompat.getColorStateList(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return typedArray.getColorStateList(index)
        }

        /**
         * Returns the [ColorStateList] referenced by the given attribute of the styled attributes,
         * or the color state list they resolve themselves.
         */
        @JvmStatic
        fun resolveColorStateListCompat(
                context: Context,
                versionedAttributes: StyledAttributes,
                attributeId: Int): ColorStateList? {
            // Same order as resolveColorStateList, applied to the styled attribute wrapper instead
            // of a TypedArray.
            if (versionedAttributes.hasValue(attributeId)) {
                val resourceId = versionedAttributes.getResourceId(attributeId, 0)
                if (resourceId != 0) {
                    val value = ContextCompat.getColorStateList(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return versionedAttributes.getColorStateList(attributeId)
        }

        /**
         * Retrieves a [Drawable] resource attribute style from the given [TypedArray] and the given
         * `attributeId` or returns the drawable if the given attribute is a standard drawable.
         */
        @JvmStatic
        fun resolveDrawable(
                context: Context, typedArray: TypedArray, index: Int): Drawable? {
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    // AppCompatResources loads the referenced drawable; a null result falls back
                    // to the array's own drawable.
                    val value = ContextDrawables.getDrawable(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return typedArray.getDrawable(index)
        }

        /**
         * Returns true if a color appears light, judged by its relative luminance.
         */
        @JvmStatic
        fun isColorLight(color: Int): Boolean {
            // Zero, fully transparent black, returns false without touching the buffer.
            if (color == 0) {
                return false
            }
            val tempArray = TEMP_ARRAY
            // Reuses this thread's buffer and creates it on first use; of its three slots, only
            // the middle one is read below.
            var outXyz = tempArray.get() as DoubleArray?
            if (outXyz == null) {
                outXyz = DoubleArray(3)
                tempArray.set(outXyz)
            }
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            if (outXyz.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }
            // Convert sRGB components to linear values
            var sr = red / 255.0
            sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
            var sg = green / 255.0
            sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
            var sb = blue / 255.0
            sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
            outXyz[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0
            outXyz[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0
            outXyz[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0
            // Only Y, relative luminance scaled to 0..100, decides the result, and alpha is
            // ignored. White gives 100, so true. Mid grey 128 gives ((0.502+0.055)/1.055)^2.4 ≈
            // 0.216, so Y is 21.6 and the result is false.
            val luminance = outXyz[1]
            // The cut is strictly above half, so a Y of exactly 50 counts as dark.
            return luminance / 100 > 0.5
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // A scale of exactly 1.3 already counts as large.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun applyAlphaFactor(alpha: Float, backgroundColor: Int, foregroundColor: Int): Int {
            var foregroundColor = foregroundColor
            // The foreground's alpha is scaled and rounded, so alpha 200 at factor 0.5 becomes
            // 100. The faded foreground is then composited over the background.
            foregroundColor = ColorUtils.setAlphaComponent(
                    foregroundColor, Math.round(Color.alpha(foregroundColor) * alpha))
            return ColorUtils.compositeColors(foregroundColor, backgroundColor)
        }

        /**
         * Returns whether or not tracing is enabled, falling back to `Trace.isTagEnabled` through
         * reflection.
         *
         * @see android.os.Trace.isEnabled
         */
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // While no reflected method is cached, Trace.isEnabled answers directly. If that API
            // is missing, the error is swallowed and the reflection path below runs.
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }
            var enabled = false
            try {
                // The field and the method are looked up once and kept in the companion for later
                // calls.
                if (isTagEnabledMethod == null) {
                    traceTagAppValue = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod =
                            Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagAppValue) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled is unwrapped: a RuntimeException is
                // rethrown as it is, and any other cause is wrapped in one. Lookup failures are
                // only logged, and false is returned.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else {
                        throw RuntimeException(cause)
                    }
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            }
            return enabled
        }

        /**
         * Maps a rectangle from the preview space into a destination of the given size.
         */
        @JvmStatic
        fun scaleRect(
                destWidth: Int,
                destHeight: Int,
                rect: IntRect,
                previewSize: IntSize,
                viewFinderSize: IntSize): IntRect? {
            // Crop the preview to match the viewfinder, and then re-scale for the given
            // image size.
            val cropWidth = previewSize.width - viewFinderSize.width
            val cropHeight = previewSize.height - viewFinderSize.height
            // Both scales use the full preview size, not the viewfinder. Example: a 1280x720
            // preview, 1200x720 viewfinder and 640x360 destination give cropWidth 80, so left 100
            // becomes (100+40)*0.5 = 70.
            val widthScale = destWidth.toFloat() / previewSize.width
            val heightScale = destHeight.toFloat() / previewSize.height
            // Half of each crop is added with integer division, then the left and top edges are
            // clamped at 0 and the right and bottom at the destination size.
            return IntRect(
                    Math.max(Math.round((rect.left + cropWidth / 2) * widthScale), 0),
                    Math.max(Math.round((rect.top + cropHeight / 2) * heightScale), 0),
                    Math.min(Math.round((rect.right + cropWidth / 2) * widthScale), destWidth),
                    Math.min(Math.round((rect.bottom + cropHeight / 2) * heightScale), destHeight))
        }

        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null". The spread builds a new array, so replacing
            // arguments below leaves the caller's array untouched.
            val template = template.toString()
            val args = arrayOf<Any?>(*args)

            // Convert args to string.
            for (i in args.indices) {
                val arg = args[i]
                args[i] =
                        if (arg == null) {
                            "null"
                        } else {
                            // A throwing toString is logged as a warning and replaced by a marker
                            // built from the class name, identity hash and exception class.
                            try {
                                arg.toString()
                            } catch (e: Exception) {
                                val arrayString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                                Logger.getLogger("com.google.common.base.Strings")
                                        .log(Level.WARNING, "Exception during lenientFormat for $arrayString", e)
                                TextHelper.newBuilderThree("<", arrayString, " threw ")
                                        .append(e.javaClass.name)
                                        .append(">")
                                        .toString()
                            }
                        }
            }

            // Replace specifiers with arguments.
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                // Each %s takes the next argument in order, and other specifiers stay as they are.
                // Leftover arguments go into the bracket list, and unmatched %s stay literal. For
                // example, ("a=%s b=%s", 1) gives "a=1 b=%s", and ("x=%s", 1, 2) gives "x=1 [2]".
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // Handle extra arguments.
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun <T : Parcelable?> readParcelable(parcel: Parcel, creator: Parcelable.Creator<T?>): T? {
            // The writer must put an int flag before the object. Nonzero means a parcelable
            // follows; zero stands for null, and nothing more is read.
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        /**
         * Converts a byte array to a lowercase hexadecimal [String].
         *
         * @param bytes Byte array to convert to a [String].
         * @return Hexadecimal [String] representing the array of bytes.
         */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2 /* hex characters */)
            for (aByte in bytes) {
                // %02x formats a Byte in its unsigned form, so -1 gives "ff" and 10 gives "0a"; an
                // empty array gives an empty string.
                val formatted = String.format("%02x", aByte)
                builder.append(formatted)
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkArgument(b: Boolean, errmsg: String) {
            if (!b) {
                throw IllegalArgumentException(errmsg)
            }
        }

        @JvmStatic
        fun checkNotNull(o: Any?, errmsg: String) {
            if (o == null) {
                throw NullPointerException(errmsg)
            }
        }

        /**
         * Throws an IllegalArgumentException if the given number is negative.
         */
        @JvmStatic
        fun checkNonNegative(number: Int) {
            if (number < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            // For example, clamp(15, 0, 10) returns 10 and clamp(-3, 0, 10) returns 0; min is
            // checked first.
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /** Creates the rotation matrix  */
        @JvmStatic
        fun E(rotationDegrees: Float, px: Float, py: Float): Matrix {
            val matrix = Matrix()
            matrix.setRotate(rotationDegrees, px, py)
            return matrix
        }

        @JvmStatic
        fun setFocusAndMeteringAreas(
            parameters: Camera.Parameters,
            rect: IntRect,
            imageWidth: Int,
            imageHeight: Int,
            rotation: Int,
        ) {
            val cameraAreas = ArrayList<Camera.Area>(1)
            val points = floatArrayOf(
                    rect.left.toFloat(),
                    rect.top.toFloat(),
                    rect.right.toFloat(),
                    rect.bottom.toFloat())
            val matrix = Matrix()
            // Rotate the rect back around the image center to match the camera orientation
            matrix.postRotate(
                    -rotation.toFloat(), imageWidth.toFloat() / 2, imageHeight.toFloat() / 2)
            // Only the top-left and bottom-right corners are mapped. After a rotation such as 90
            // or 180 degrees they can land reversed, which the swaps below undo.
            matrix.mapPoints(points)
            var left = points[0].toInt()
            var top = points[1].toInt()
            var right = points[2].toInt()
            var bottom = points[3].toInt()
            if (left > right) {
                val temp = left
                left = right
                right = temp
            }
            if (top > bottom) {
                val temp = top
                top = bottom
                bottom = temp
            }
            // Example for the mapping below: with width 1000, left 250 becomes 250*2000/1000 -
            // 1000 = -500. Clipping first keeps every edge inside -1000..1000, and the division is
            // integer.
            val refinedRect = IntRect(left, top, right, bottom)
            val refinedArea = if (left < 0 ||
                    top < 0 ||
                    right > imageWidth ||
                    bottom > imageHeight) {
                // Clip the area to the image bounds.
                IntRect(
                        Math.max(left, 0),
                        Math.max(top, 0),
                        Math.min(right, imageWidth),
                        Math.min(bottom, imageHeight))
            } else {
                refinedRect
            }
            // Camera areas use a coordinate space from -1000 to 1000.
            cameraAreas.add(
                    Camera.Area(
                            Rect(
                                    refinedArea.left * 2000 / imageWidth - 1000,
                                    refinedArea.top * 2000 / imageHeight - 1000,
                                    refinedArea.right * 2000 / imageWidth - 1000,
                                    refinedArea.bottom * 2000 / imageHeight - 1000),
                            1000))
            // The same single area, with weight 1000, serves both focus and metering. Each is set
            // only when the camera reports room for at least one area.
            if (parameters.maxNumFocusAreas > 0) {
                parameters.focusAreas = cameraAreas
            }
            if (parameters.maxNumMeteringAreas > 0) {
                parameters.meteringAreas = cameraAreas
            }
        }

        @JvmStatic
        fun setFlashModeIfSupported(parameters: Camera.Parameters, flashMode: String) {
            // If the mode is already set, nothing changes. A null supported list or an unlisted
            // mode also leaves the parameters as they are.
            if (flashMode == parameters.flashMode) {
                return
            }
            val supportedFlashModes = parameters.supportedFlashModes
            if (supportedFlashModes != null && supportedFlashModes.contains(flashMode)) {
                parameters.flashMode = flashMode
            }
        }

        @JvmStatic
        fun setAutoFocusMode(parameters: Camera.Parameters, zxingPreferences: Int) {
            val supportedFocusModes = parameters.supportedFocusModes
            // With no reported focus modes, the parameters stay untouched.
            if (supportedFocusModes == null || supportedFocusModes.isEmpty()) {
                return
            }
            // Preference 2 tries continuous picture first and falls through to auto when that is
            // unsupported; any other value goes straight to auto. If auto is unsupported too,
            // focusMode stays as it was.
            if (zxingPreferences == 2) {
                // continuous-picture if supported
                if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE == parameters.focusMode) {
                    return
                }
                if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    return
                }
                // else try AUTO
            }
            // auto
            if (Camera.Parameters.FOCUS_MODE_AUTO == parameters.focusMode) {
                return
            }
            if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
        }

        @JvmStatic
        fun u(response: Response<*>): Resource {
            return try {
                // A successful response wraps its body, which may be null.
                if (response.isSuccessful) {
                    val data: Any? = response.body()
                    DefaultResource(data)
                } else {
                    if (response.code() in 400..499) {
                        // For a 4xx code the error body text is appended; a missing body appends
                        // "null".
                        val error = "Something went wrong! " + response.errorBody()?.string()
                        ErrorResource(error)
                    } else {
                        // Other failures, such as 5xx codes, use the HTTP status message.
                        ErrorResource(response.message())
                    }
                }
            } catch (e: Error) {
                ErrorResource(e.message ?: "Something went wrong!")
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                // A RuntimeException from close is rethrown, and only other exceptions are
                // swallowed; a null closeable is ignored.
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                    /* ignore */
                }
            }
        }

        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            if (file.isDirectory) {
                // If the directory cannot be listed, the method returns false and deletes nothing
                // inside it.
                val children = file.listFiles() ?: return false
                var success = true
                val count = children.size
                for (index in 0 until count) {
                    val child = children[index]
                    // The recursive call comes first, so one failed child does not stop the rest
                    // from being tried; success stays false once any child fails.
                    success = deleteRecursively(child) && success
                }
                // Deleting the directory is tried after its children, even if one failed. The
                // result is true only if every deletion succeeded.
                return file.delete() && success
            } else {
                return file.delete()
            }
        }

        @JvmStatic
        fun createPangleError(code: Int, message: String): AdError {
            return AdError(code, message, "com.pangle.ads")
        }

        /**
         * Same code and message as createPangleError; only the domain string differs.
         */
        @JvmStatic
        fun createPangleAdMobError(code: Int, message: String): AdError {
            return AdError(code, message, "com.google.ads.mediation.pangle")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copy(`in`: InputStream, out: OutputStream) {
            val buffer = ByteArray(8 * 1024) // 8KB
            var read: Int
            // Copies until the end of the stream; neither stream is flushed or closed here.
            while (`in`.read(buffer).also { read = it } != -1) {
                out.write(buffer, 0, read)
            }
        }

        /**
         * If you read less bytes than [length], an exception will be thrown.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyExactly(stream: ByteReader, out: OutputStream, length: Int) {
            // A short read goes on reading; only the end of the stream before length throws. A
            // length of zero or less copies nothing.
            val buffer = ByteArray(8 * 1024) // 8KB
            // For example, a length of 20000 reads in requests of at most 8192, 8192 and 3616
            // bytes when each read fills its request.
            var remaining = length
            while (remaining > 0) {
                var count = Math.min(remaining, buffer.size)
                val read = stream.read(buffer, 0, count)
                if (read == -1)
                    throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")

                remaining -= read
                out.write(buffer, 0, read)
            }
        }

        @JvmStatic
        fun toLongArray(paddedAows: Serializable?): LongArray? {
            // An IntArray is widened into a new LongArray, so [1, -2] becomes [1L, -2L]. A
            // LongArray comes back as the same instance, and null or any other type gives null.
            if (paddedAows is IntArray) {
                val result = LongArray(paddedAows.size)
                for (i in paddedAows.indices) {
                    result[i] = paddedAows[i].toLong()
                }
                return result
            } else if (paddedAows is LongArray) {
                return paddedAows
            }
            return null
        }

        @JvmStatic
        fun H(matrix: MatrixSpec): PixelGrid = with(matrix) {
            val size: Int = width

            // Only square matrices are accepted: 21 by 21 passes, while 21 by 25 throws
            // IllegalStateException.
            if (size != height) {
                throw IllegalStateException("Non-square qr byte matrix")
            }

            val res = PixelGrid()

            res.size = size

            val pixels: ArrayList<PixelKind> = ArrayList(size * size)

            // Filling the list with Background first gives it size*size entries before any cell is
            // set by position.
            repeat(size * size) {
                pixels.add(PixelKind.Background)
            }

            res.pixels = pixels

            repeat(width) { i ->
                repeat(width) { j ->
                    res.set(i, j, if (get(i, j) == 1) {
                        PixelKind.DarkPixel
                    } else {
                        PixelKind.LightPixel
                    })
                }
            }

            return res
        }
    }
}
