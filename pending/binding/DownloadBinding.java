package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the download layout.
 */
public final class DownloadBinding implements z1.a {
    public final LinearLayout rootView;
    public final LinearLayout ratingLayout;

    public DownloadBinding(LinearLayout rootView, LinearLayout ratingLayout) {
        this.rootView = rootView;
        this.ratingLayout = ratingLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DownloadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ratingLayout;
            LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }
            return new DownloadBinding((LinearLayout) rootView, ratingLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
