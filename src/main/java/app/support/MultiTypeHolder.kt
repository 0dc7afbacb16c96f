/*
 * Holds one of several unrelated values, told apart by kind: a complex color (0) that is either a
 * gradient Shader or a ColorStateList, a component source with a factory (1), a chain of
 * stack-trace decorators (2), an HTTP status line (4) and a JSON-style path stack (5). payload,
 * extra and size change meaning with kind, so each method works only for the kind whose
 * constructor set them, and toString switches on kind to pick a rendering. The companion builds
 * kind-0 values from color XML resources and kind-4 values from raw status lines.
 */
package app.support

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.Resources.Theme
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Xml
import color.ColorStops
import com.bumptech.glide.c_2
import descriptors.Descriptor
import descriptors.Kind
import factory.ApplicationComponentFactory
import http.Protocol
import java.io.IOException
import java.net.ProtocolException
import java.util.ArrayList
import json.Missing
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.contract.ComponentFactory
import source.ComponentSource
import stacktrace.StackTraceDecorator
import styles.Styleable
import trimming.StackTraceLimiter

class MultiTypeHolder : StackTraceDecorator {

    /**
     * Set once by a constructor; decides how payload, extra and size are read.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 0 holds a Shader or null here, 4 the Protocol, 5 the path elements, 2 the decorator
     * array, 1 the component source; extra and size shift in the same way, size being the current
     * selector color, the status code, the top path index or the frame limit.
     */
    @JvmField
    var payload: Any?

    @JvmField
    var extra: Any?

    @JvmField
    var size: Int

    /**
     * Used by the color inflaters with kind 0: a gradient passes its Shader with null extra, a
     * selector passes null payload, its ColorStateList and that list's default color.
     */
    constructor(payload: Any?, extra: Any?, size: Int, kind: Int) {
        this.payload = payload
        this.kind = kind
        this.size = size
        this.extra = extra
    }

    /**
     * payload keeps the protocol, size the numeric code and extra the reason text that toString
     * prints.
     */
    constructor(protocol: Protocol, code: Int, message: String?) {
        kind = 4
        payload = protocol
        size = code
        extra = message
    }

    /** Empty path with room for 8 levels; every index starts unset. */
    constructor() {
        // size -1 means no level is active, so buildPath loops zero times and returns just "$".
        kind = 5
        payload = arrayOfNulls<Any>(8)
        extra = IntArray(8) { -1 }
        size = -1
    }

    /** Store decorators in payload  */
    constructor(provider: Array<StackTraceDecorator>) {
        kind = 2
        // Traces of up to 1024 frames pass through untouched; longer ones go through the
        // decorators and then a StackTraceLimiter built with this same limit.
        size = 1024
        payload = provider
        extra = StackTraceLimiter(size, 1)
    }

    constructor(source: ComponentSource) {
        kind = 1
        extra = ComponentFactory.create(150, ApplicationComponentFactory(this, 13))
        payload = source
        size = 0
    }

    /**
     * Joins levels 0 through size inclusive after a leading "$": a non-list Descriptor adds "."
     * and the element name at the stored index, a list Descriptor adds "[index]", and any other
     * value except Missing.MARKER adds "['value']"; a level whose index is still -1 adds nothing.
     * A class descriptor at index 1 whose element 1 is named id, followed by a list at index 3,
     * gives "$.id[3]". Only the kind-5 constructor gives payload and extra the array types this
     * casts to.
     */
    fun buildPath(): String {
        val builder = StringBuilder("$")
        val container = payload as Array<Any?>
        val builders = extra as IntArray
        for (i in 0 until size + 1) {
            val e: Any? = container[i]
            if (e is Descriptor) {
                val group = e
                if (group.kind != Kind.LIST) {
                    val idx = builders[i]
                    if (idx >= 0) {
                        builder.append(".").append(group.getElementName(idx))
                    }
                } else if (builders[i] != -1) {
                    builder.append("[").append(builders[i]).append("]")
                }
            } else if (e !== Missing.MARKER) {
                builder.append("['").append(e).append("']")
            }
        }
        return builder.toString()
    }

    /**
     * Only the selector form leaves payload null, so a gradient holder reports false and a
     * selector reports what its ColorStateList says.
     */
    fun isStateful(): Boolean {
        if (payload == null) {
            val csl: ColorStateList? = extra as ColorStateList?
            return csl != null && csl.isStateful()
        }
        return false
    }

    override fun toString(): String {
        val builder: StringBuilder
        return when (kind) {
            5 -> buildPath()
            2 -> super.toString()
            4 -> {
                builder = StringBuilder()
                // Any protocol other than HTTP_1_0 prints as HTTP/1.1, and ICY lines are stored as
                // HTTP_1_0, so "ICY 200 OK" prints as "HTTP/1.0 200 OK".
                builder.append(if (payload === Protocol.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1")
                    .append(' ').append(size)
                if (extra != null) {
                    builder.append(' ').append(extra as String)
                }
                builder.toString()
            }
            1 -> {
                super.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * size caches the color chosen last, starting at the list's default color; the result is true
     * only when the state maps to a different color, so a repeated call with the same state stores
     * nothing and returns false.
     */
    fun updateColorForState(state: IntArray?): Boolean {
        if (isStateful()) {
            val colorStateList = extra as ColorStateList
            val newColor: Int = colorStateList.getColorForState(state, colorStateList.getDefaultColor())
            if (newColor != size) {
                size = newColor
                return true
            }
        }
        return false
    }

    override fun decorateStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Short traces are returned as they are, so the decorators and the limiter run only for
        // traces longer than size.
        if (elements.size <= size) {
            return elements
        }

        val filtersArray = payload as Array<StackTraceDecorator>?
        val n: Int = filtersArray!!.size
        var trimmed = elements
        var i = 0
        while (i < n) {
            val filter = filtersArray[i]
            // Stops at the first decorator whose output already fits; the output of the last
            // decorator tried is what is kept.
            if (trimmed.size <= size) {
                break
            }
            // Each decorator is tried on the original trace.
            trimmed = filter.decorateStackTrace(elements)
            i++
        }
        // If no decorator brought the trace within size, the StackTraceLimiter is applied to the
        // last result as a final step.
        if (trimmed.size > size) {
            trimmed = (extra as StackTraceLimiter).decorateStackTrace(trimmed)
        }
        return trimmed
    }

    // Doubles the capacity of the path arrays.
    fun grow() {
        // The new length is twice size, not twice the current array length, so size 8 yields 16
        // slots; copied payload slots past the old end are null and new extra slots are 0, not -1.
        val newCapacity: Int = size * 2
        payload = (payload as Array<Any?>).copyOf(newCapacity)
        extra = (extra as IntArray).copyOf(newCapacity)
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflateComplexColor(res: Resources, resId: Int, theme: Theme?): MultiTypeHolder {
            val parser: XmlResourceParser = res.getXml(resId)
            val attrs: AttributeSet = Xml.asAttributeSet(parser)
            var type: Int
            // Skips everything before the root element; a file without one reaches END_DOCUMENT
            // and throws below.
            while (parser.next().also { type = it } != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT
            ) {
                // Seek parser to start tag.
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            val name: String = parser.getName()
            // gradient yields a holder with a Shader in payload; selector yields null payload, the
            // ColorStateList in extra and its default color in size, which updateColorForState
            // later replaces.
            return if (name.equals("gradient")) {
                gradientColorFromXmlInner(res, parser, attrs, theme)
            } else if (name.equals("selector")) {
                val csl: ColorStateList = androidx.core.content.res.ColorStateListInflaterCompat.createFromXmlInner(res, parser, attrs, theme)
                MultiTypeHolder(null, csl, csl.getDefaultColor(), 0)
            } else {
                throw XmlPullParserException(
                    parser.getPositionDescription()
                            + ": unsupported complex color tag " + name
                )
            }
        }

        @Throws(IOException::class, XmlPullParserException::class)
        private fun gradientColorFromXmlInner(
            res: Resources, parser: XmlResourceParser,
            attrs: AttributeSet, theme: Theme?
        ): MultiTypeHolder {
            // Re-checks the tag so only a <gradient> root is inflated here.
            val name: String = parser.getName()
            if (!name.equals("gradient")) {
                throw XmlPullParserException(
                    parser.getPositionDescription()
                            + ": invalid gradient color tag " + name
                )
            }
            var startX = 0.0f
            var startY = 0.0f
            var endX = 0.0f
            var endY = 0.0f
            var tileMode = Shader.TileMode.CLAMP
            var centerX = 0.0f
            var centerY = 0.0f
            var gradientRadius = 0.0f
            var startColor = Color.TRANSPARENT
            var endColor = Color.TRANSPARENT
            var useCenterColor = false
            var centerColor = Color.TRANSPARENT
            var type = 0
            // Each attribute is read only when c_2.q(parser, name) is true, otherwise the zero or
            // transparent default above stays; the numeric indexes are positions within
            // Styleable.GradientAttrs.
            val array: TypedArray = c_2.v(res, theme, attrs, Styleable.GradientAttrs)
            if (c_2.q(parser, "startX")) {
                startX = array.getFloat(8, 0f)
            }
            if (c_2.q(parser, "startY")) {
                startY = array.getFloat(9, 0f)
            }
            if (c_2.q(parser, "endX")) {
                endX = array.getFloat(10, 0f)
            }
            if (c_2.q(parser, "endY")) {
                endY = array.getFloat(11, 0f)
            }
            if (c_2.q(parser, "centerX")) {
                centerX = array.getFloat(3, 0f)
            }
            if (c_2.q(parser, "centerY")) {
                centerY = array.getFloat(4, 0f)
            }
            if (c_2.q(parser, "type")) {
                type = array.getInt(2, 0)
            }
            if (c_2.q(parser, "startColor")) {
                startColor = array.getColor(0, Color.TRANSPARENT)
            }
            if (c_2.q(parser, "centerColor")) {
                // A centerColor attribute switches to a three-color gradient, used only when no
                // <item> children exist.
                useCenterColor = true
                centerColor = array.getColor(7, Color.TRANSPARENT)
            }
            if (c_2.q(parser, "endColor")) {
                endColor = array.getColor(1, Color.TRANSPARENT)
            }
            if (c_2.q(parser, "tileMode")) {
                // 1 maps to REPEAT and 2 to MIRROR; any other value leaves CLAMP.
                when (array.getInt(
                    6, 0
                )) {
                    1 -> tileMode = Shader.TileMode.REPEAT
                    2 -> tileMode = Shader.TileMode.MIRROR
                    else -> {}
                }
            }
            if (c_2.q(parser, "gradientRadius")) {
                gradientRadius = array.getFloat(5, 0f)
            }
            array.recycle()
            // Runs after the attributes are read because it advances the parser past the
            // gradient's children; stops from <item> children replace startColor, centerColor and
            // endColor entirely.
            val stops = inflateChildElements(res, parser, attrs, theme)
            val colors: ColorStops
            colors = if (stops != null) {
                stops
            } else if (useCenterColor) {
                ColorStops(startColor, centerColor, endColor)
            } else {
                ColorStops(startColor, endColor)
            }
            var newShader: Shader?
            newShader = when (type) {
                // Type 1 builds a radial gradient and needs a positive radius; type 2 builds a
                // sweep gradient, which takes no tileMode or start and end points; 0 and any other
                // value build a linear gradient from (startX, startY) to (endX, endY).
                1 -> {
                    if (gradientRadius > 0) {
                        RadialGradient(
                            centerX, centerY, gradientRadius, colors.colors as IntArray,
                            colors.offsets as FloatArray?, tileMode
                        )
                    } else {
                        throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                    }
                }
                2 -> SweepGradient(centerX, centerY, colors.colors as IntArray, colors.offsets as FloatArray?)
                0 -> LinearGradient(
                    startX, startY, endX, endY, colors.colors as IntArray,
                    colors.offsets as FloatArray?, tileMode
                )
                else -> LinearGradient(
                    startX, startY, endX, endY, colors.colors as IntArray,
                    colors.offsets as FloatArray?, tileMode
                )
            }
            // The gradient holder keeps its Shader in payload with extra null, so isStateful
            // returns false for it.
            return MultiTypeHolder(newShader, null, 0, 0)
        }

        @Throws(IOException::class, XmlPullParserException::class)
        private fun inflateChildElements(
            res: Resources, parser: XmlResourceParser,
            attrs: AttributeSet, theme: Theme?
        ): ColorStops? {
            var type: Int
            var depth = 0
            // Items must sit exactly one level below the gradient tag; deeper elements and tags
            // other than item are skipped.
            val innerDepth: Int = parser.getDepth() + 1
            val colorList = ArrayList<Int>(20)
            val offsetList = ArrayList<Float>(20)
            // Reads until the document ends or an end tag appears below innerDepth, which is the
            // gradient's own closing tag.
            while (parser.next().also { type = it } != XmlPullParser.END_DOCUMENT
                && ((parser.getDepth().also { depth = it } >= innerDepth
                        || type != XmlPullParser.END_TAG))
            ) {
                if (type != XmlPullParser.START_TAG) {
                    continue
                }
                if (depth > innerDepth || !parser.getName().equals("item")) {
                    continue
                }
                val itemArray: TypedArray = c_2.v(res, theme, attrs, Styleable.ItemAttrs)
                val hasColor: Boolean = itemArray.hasValue(0)
                val hasOffset: Boolean = itemArray.hasValue(1)
                // An item lacking either color or offset aborts inflation; both values are
                // appended in document order, so offsets line up with colors by index.
                if (hasColor && hasOffset) {
                    val color = itemArray.getColor(0, Color.TRANSPARENT)
                    val offset = itemArray.getFloat(1, 0f)
                    itemArray.recycle()
                    colorList.add(color)
                    offsetList.add(offset)
                } else {
                    throw XmlPullParserException(
                        parser.getPositionDescription()
                                + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                    )
                }
            }
            // null tells the caller to fall back to the start, center and end attributes; a
            // gradient with two items at offsets 0 and 1 yields two-entry color and offset lists.
            return if (colorList.size > 0) {
                val colors: ColorStops
                colors = ColorStops(colorList, offsetList)
                colors
            } else {
                null
            }
        }

        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): MultiTypeHolder {
            // H T T P / 1 . 1   2 0 0   T e m p o r a r y   R e d i r e c t
            // 0 1 2 3 4 5 6 7 8 9 10 11 12
            //
            // ICY 200 OK
            // 01234567890
            val codeStart: Int
            val protocol: Protocol
            // For "HTTP/1." the minor digit at index 7 picks the protocol and index 8 must be a
            // space, so the code begins at 9; "HTTP/1.2 200" is rejected.
            if (statusLine.startsWith("HTTP/1.")) {
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                when (statusLine[7] - '0') {
                    0 -> protocol = Protocol.HTTP_1_0
                    1 -> protocol = Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 9
            } else if (statusLine.startsWith("ICY ")) {
                protocol = Protocol.HTTP_1_0
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // The code is exactly three characters; "HTTP/1.1 20" is too short and non-digits fail
            // toInt, both reported as ProtocolException.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code: Int = try {
                statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            var message = ""
            // The message is optional, so "HTTP/1.1 200" gives an empty one, but anything after
            // the code must begin with a space, so "HTTP/1.1 2000" is rejected.
            if (statusLine.length > codeStart + 3) {
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            }
            return MultiTypeHolder(protocol, code, message)
        }
    }
}
