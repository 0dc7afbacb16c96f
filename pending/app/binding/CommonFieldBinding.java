package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the common_field layout.
 */
public final class CommonFieldBinding implements z1.a {
    public final LinearLayout rootView;
    public final LinearLayout fieldView;

    public CommonFieldBinding(LinearLayout rootView, LinearLayout fieldView) {
        this.rootView = rootView;
        this.fieldView = fieldView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommonFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonFieldBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fieldView;
            LinearLayout fieldView = ViewBindings.findChildViewById(rootView, id);
            if (fieldView == null) {
                break missingId;
            }
            return new CommonFieldBinding((LinearLayout) rootView, fieldView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
