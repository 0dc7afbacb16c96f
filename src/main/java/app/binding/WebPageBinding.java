/*
 * Abstract data-binding base for a web page screen, holding its WebView, a loading ProgressBar, a
 * no-internet LinearLayout with a retry button, the root ConstraintLayout and the included header
 * as a MainHeaderBinding. The constructor only stores the six views it is given and passes the
 * root with 0 and null to the superclass.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WebPageBinding extends androidx.databinding.f_2 {
    public static final int NO_ID;
    @NonNull
    public final AppCompatButton btnRetry;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout noInternet;
    @NonNull
    public final MainHeaderBinding toolbar;
    @NonNull
    public final WebView webView;

    static {
        NO_ID = 0;
    }

    public WebPageBinding(View _root,
                          AppCompatButton btnRetry, ProgressBar loading, ConstraintLayout rootLayout, LinearLayout noInternet,
                          MainHeaderBinding toolbar, WebView webView) {
        super(_root, 0, null);
        this.btnRetry = btnRetry;
        this.loading = loading;
        this.rootLayout = rootLayout;
        this.noInternet = noInternet;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
