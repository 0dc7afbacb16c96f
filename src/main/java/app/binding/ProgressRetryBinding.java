/*
 * Abstract binding for a loading row with a ProgressBar and a retry button, each held as a final
 * field. The two static inflate methods build it from R.layout.item_where_to_use_loading through
 * DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.f_2;

public abstract class ProgressRetryBinding extends f_2 {
    public static final int DEFAULT_VALUE;
    public final ProgressBar progressBar;
    public final AppCompatButton retry;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressRetryBinding(View root, ProgressBar progressBar, AppCompatButton retry) {
        super(root, 0, null);
        this.progressBar = progressBar;
        this.retry = retry;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy itself.
     */
    public static ProgressRetryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressRetryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mbitqrco.qrcodegeneratorscanner.R.layout.item_where_to_use_loading, parent, attachToParent);
    }
}
