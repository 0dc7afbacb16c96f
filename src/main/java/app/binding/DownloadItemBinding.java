/*
 * Turns the download_item layout into a holder of its root LinearLayout and five child views, one
 * of them a DonutProgress. Callers start at inflate, which inflates the layout and passes its root
 * to bind. bind finds each child by id and either builds the holder or throws, naming the first id
 * it could not find. The result keeps no state beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.example.qrcodegeneratorscanner.view.DonutProgress;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the download_item layout.
 */
public final class DownloadItemBinding implements z1.a {
    public final LinearLayout rootView;
    public final ImageView firstImage;
    public final ImageView imageView;
    public final DonutProgress donutProgress;
    public final ImageView ivDownloadIcon;
    public final ImageView ivDownloadBg;

    public DownloadItemBinding(LinearLayout rootView, ImageView firstImage, ImageView imageView, DonutProgress donutProgress, ImageView ivDownloadIcon, ImageView ivDownloadBg) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.imageView = imageView;
        this.donutProgress = donutProgress;
        this.ivDownloadIcon = ivDownloadIcon;
        this.ivDownloadBg = ivDownloadBg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DownloadItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so the returned view is the layout's own
     * root rather than parent, while parent still supplies layout params; attaching by hand
     * afterwards keeps both. When attachToParent is true, parent must be non-null or addView
     * throws NullPointerException.
     */
    public static DownloadItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.download_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DownloadItemBinding bind(View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out leaves id on the first view
        // that was absent. For example, if firstImage and imageView are found but donutProgress is
        // not, the message names donutProgress and the last two lookups are never made.
        missingId: {
            id = R.id.firstImage;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.donutProgress;
            DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
            if (donutProgress == null) {
                break missingId;
            }
            id = R.id.ivDownloadIcon;
            ImageView ivDownloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloadIcon == null) {
                break missingId;
            }
            id = R.id.ivDownloadBg;
            ImageView ivDownloadBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloadBg == null) {
                break missingId;
            }
            // The root is cast without a check, so a root that is not a LinearLayout fails here
            // with ClassCastException.
            return new DownloadItemBinding((LinearLayout) rootView, firstImage, imageView, donutProgress, ivDownloadIcon, ivDownloadBg);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
