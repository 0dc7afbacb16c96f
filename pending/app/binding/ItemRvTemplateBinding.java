package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the item_rv_template layout.
 */
public final class ItemRvTemplateBinding implements z1.a {
    public final LinearLayout rootView;
    public final ImageView ivPremiumItem;

    public ItemRvTemplateBinding(LinearLayout rootView, ImageView ivPremiumItem) {
        this.rootView = rootView;
        this.ivPremiumItem = ivPremiumItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRvTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRvTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rv_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRvTemplateBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivPremiumItem;
            ImageView ivPremiumItem = ViewBindings.findChildViewById(rootView, id);
            if (ivPremiumItem == null) {
                break missingId;
            }
            return new ItemRvTemplateBinding((LinearLayout) rootView, ivPremiumItem);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
