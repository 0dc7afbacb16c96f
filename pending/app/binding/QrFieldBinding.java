package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the qr_field layout.
 */
public final class QrFieldBinding implements z1.a {
    public final LinearLayout rootView;
    public final LinearLayout secondaryView;
    public final LinearLayout primaryView;

    public QrFieldBinding(LinearLayout rootView, LinearLayout secondaryView, LinearLayout primaryView) {
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static QrFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qr_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QrFieldBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.secondaryView;
            LinearLayout secondaryView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryView == null) {
                break missingId;
            }
            id = R.id.primaryView;
            LinearLayout primaryView = ViewBindings.findChildViewById(rootView, id);
            if (primaryView == null) {
                break missingId;
            }
            return new QrFieldBinding((LinearLayout) rootView, secondaryView, primaryView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
