/*
 * Binds the gallery-scan screen's layout to typed view references. inflate reads the layout
 * resource, adds it to a parent only when asked, and hands the root to bind. bind looks up the
 * header, crop view, scan button and progress bar by id and builds the immutable holder. A missing
 * view stops bind with a NullPointerException naming that view's resource, so a layout change that
 * drops or renames any of these ids fails at inflation rather than later, when the view is used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.MainHeaderBinding;
import com.example.qrcodegeneratorscanner.view.MyCropImageView;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the activity_scan_from_gallery layout.
 */
public final class ActivityScanFromGalleryBinding implements z1.a {
    /**
     * Each field is set once in the constructor and none is null when created through bind;
     * toolbar holds the binding of the included header, not a view.
     */
    public final ConstraintLayout rootView;
    public final MainHeaderBinding toolbar;
    public final MyCropImageView cropImageView;
    public final AppCompatButton buttonScan;
    public final ProgressBar progressBarLoading;

    public ActivityScanFromGalleryBinding(ConstraintLayout rootView, MainHeaderBinding toolbar, MyCropImageView cropImageView, AppCompatButton buttonScan, ProgressBar progressBarLoading) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.cropImageView = cropImageView;
        this.buttonScan = buttonScan;
        this.progressBarLoading = progressBarLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityScanFromGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScanFromGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of the parent,
        // so that root can be bound; it is added by hand only when asked, and a true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_scan_from_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityScanFromGalleryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            MainHeaderBinding toolbar = MainHeaderBinding.bind(toolbarView);
            id = R.id.cropImageView;
            MyCropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }
            id = R.id.buttonScan;
            AppCompatButton buttonScan = ViewBindings.findChildViewById(rootView, id);
            if (buttonScan == null) {
                break missingId;
            }
            id = R.id.progressBarLoading;
            ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoading == null) {
                break missingId;
            }
            return new ActivityScanFromGalleryBinding((ConstraintLayout) rootView, toolbar, cropImageView, buttonScan, progressBarLoading);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
