/*
 * Concrete subclass of WebPageBinding that forwards the six views it receives straight to the base
 * constructor. It has no binding variables: i() only clears mDirtyFlags and l() reports whether
 * any bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class WebPageBindingImpl extends WebPageBinding {


    /**
     * Maps seven layout ids, from toolbar to btnRetry, to slots 1 through 7; this class's
     * constructor does not read it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.noInternet, 4);
        sViewsWithIds.put(R.id.tvTitleText, 5);
        sViewsWithIds.put(R.id.tvSubtext, 6);
        sViewsWithIds.put(R.id.btnRetry, 7);
    }

    /**
     * Has no initializer and no write in the constructor, so it starts at 0 and l() returns false
     * until some bit is set.
     */
    public long mDirtyFlags;


    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public WebPageBindingImpl(View root, AppCompatButton btnRetry, ProgressBar loading, ConstraintLayout rootLayout,
                              LinearLayout noInternet, MainHeaderBinding mainHeaderBinding, WebView webView) {
        super(root, btnRetry, loading, rootLayout, noInternet, mainHeaderBinding, webView);


    }

}
