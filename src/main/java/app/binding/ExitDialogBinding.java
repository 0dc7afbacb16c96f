/*
 * Wraps the exit_dialog layout in a holder of its root LinearLayout, two AppCompatButtons and an
 * ImageView. inflate builds the views and hands the root to bind. bind resolves the three children
 * by id in order and throws NullPointerException naming the first one missing. Once built, the
 * fields stay fixed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the exit_dialog layout.
 */
public final class ExitDialogBinding implements z1.a {
    public final LinearLayout rootView;
    public final AppCompatButton btnRateUsOnPlayStore;
    public final ImageView imageView;
    public final AppCompatButton btnYesExit;

    public ExitDialogBinding(LinearLayout rootView, AppCompatButton btnRateUsOnPlayStore, ImageView imageView, AppCompatButton btnYesExit) {
        this.rootView = rootView;
        this.btnRateUsOnPlayStore = btnRateUsOnPlayStore;
        this.imageView = imageView;
        this.btnYesExit = btnYesExit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExitDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null. With false, parent may be null, but then
     * the inflater has no parent from which to derive the root's layout params.
     */
    public static ExitDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExitDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnRateUsOnPlayStore;
            AppCompatButton btnRateUsOnPlayStore = ViewBindings.findChildViewById(rootView, id);
            if (btnRateUsOnPlayStore == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.btnYesExit;
            AppCompatButton btnYesExit = ViewBindings.findChildViewById(rootView, id);
            if (btnYesExit == null) {
                break missingId;
            }
            // Reached only when all three lookups succeed; the cast assumes the layout's root is a
            // LinearLayout.
            return new ExitDialogBinding((LinearLayout) rootView, btnRateUsOnPlayStore, imageView, btnYesExit);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
