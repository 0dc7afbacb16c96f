package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the edit_pattern_row layout.
 */
public final class EditPatternRowBinding implements z1.a {
    public final LinearLayout rootView;
    public final ImageView ivBodyPattern;
    public final ImageView ivPremiumItem;
    public final ImageView ivColorOption;
    public final ImageView ivColorOptionBorder;

    public EditPatternRowBinding(LinearLayout rootView, ImageView ivBodyPattern, ImageView ivPremiumItem, ImageView ivColorOption, ImageView ivColorOptionBorder) {
        this.rootView = rootView;
        this.ivBodyPattern = ivBodyPattern;
        this.ivPremiumItem = ivPremiumItem;
        this.ivColorOption = ivColorOption;
        this.ivColorOptionBorder = ivColorOptionBorder;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EditPatternRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditPatternRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_pattern_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditPatternRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBodyPattern;
            ImageView ivBodyPattern = ViewBindings.findChildViewById(rootView, id);
            if (ivBodyPattern == null) {
                break missingId;
            }
            id = R.id.ivPremiumItem;
            ImageView ivPremiumItem = ViewBindings.findChildViewById(rootView, id);
            if (ivPremiumItem == null) {
                break missingId;
            }
            id = R.id.ivColorOption;
            ImageView ivColorOption = ViewBindings.findChildViewById(rootView, id);
            if (ivColorOption == null) {
                break missingId;
            }
            id = R.id.ivColorOptionBorder;
            ImageView ivColorOptionBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivColorOptionBorder == null) {
                break missingId;
            }
            return new EditPatternRowBinding((LinearLayout) rootView, ivBodyPattern, ivPremiumItem, ivColorOption, ivColorOptionBorder);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
