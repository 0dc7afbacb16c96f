package com.bumptech.glide;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;
import androidx.core.content.res.TypedArrayUtils;
import org.xmlpull.v1.XmlPullParser;

/**
 * Static helpers that the optimizer merged under this name; none of them is Glide code.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Data-binding text setter: sets the text only when it differs from the shown one, so a bound
     * view is not reset (and its cursor moved) by an unchanged value.
     */
    public static void I(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    /** Whether the XML element being parsed has the android: attribute {@code name}. */
    public static boolean q(XmlPullParser parser, String name) {
        return TypedArrayUtils.hasAttribute(parser, name);
    }

    /** The styled attributes of {@code attrs}, through the theme when there is one. */
    public static TypedArray v(Resources res, Resources.Theme theme, AttributeSet attrs, int[] styleable) {
        return TypedArrayUtils.obtainAttributes(res, theme, attrs, styleable);
    }

    /** A colour long as an ARGB int. */
    public static int a(long color) {
        return Color.toArgb(color);
    }

    /** Debug log of the transport backend: not kept in this build. */
    public static void i(String tag, String format, Object arg) {
    }

    /** Error log of the transport backend: not kept in this build. */
    public static void j(String tag, String message, Throwable e) {
    }

    /** The log tag of the transport backend. */
    public static String m(String tag) {
        return tag;
    }
}
