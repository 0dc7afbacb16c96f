package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import g5.c_2;
import qr.QrDataSource;
import qrcode.QrCodeDrawable;

/**
 * Static helpers that the optimizer merged under this name; none of them is Glide code.
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * The descendant of {@code root} (or root itself) with the given id, or null: the view lookup of
     * the view bindings.
     */
    public static View x(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * The QR code of {@code data}, drawn with the given options.
     */
    public static Drawable c(QrDataSource data, c_2 options) {
        return new QrCodeDrawable(data, options);
    }

    /**
     * Map-builder entry check: a map entry may not have a null value.
     */
    public static void h(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * The crash analyzer of the analytics SDK, which is not part of this build: nothing is recorded.
     */
    public static void w(Throwable e) {
    }
}
