// Stand-in for a Facebook SDK internal (the SDK is not rebuilt here; its code was merged into
// app.util5.AppHelper): reads the text and hint a view shows.
package viewpath;

import android.view.View;
import android.widget.TextView;

public final class ViewTextReader {
    public static String getText(View view) {
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "";
    }

    public static String getHint(View view) {
        return view instanceof TextView ? String.valueOf(((TextView) view).getHint()) : "";
    }
}
