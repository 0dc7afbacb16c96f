package h0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * AndroidX ResourcesCompat under its short name: a() is getFont with its arguments swapped.
 */
public final class q_2 {
    private q_2() {
    }

    public static Typeface a(int id, Context context) {
        return ResourcesCompat.getFont(context, id);
    }
}
