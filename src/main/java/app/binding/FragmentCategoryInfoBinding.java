/*
 * Gives typed access to the fragment_category_info layout: a create button, a category image and
 * title, and two RecyclerViews. inflate creates the tree and calls bind, which checks the five
 * children in declaration order. bind either returns a complete holder or throws
 * NullPointerException with the first missing id's resource name, so a half-filled binding is
 * never returned. The root must be a ConstraintLayout for the final cast to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_category_info layout.
 */
public final class FragmentCategoryInfoBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnCreateNew;
    public final ImageView ivQrCategory;
    public final TextView tvQrCategory;
    /**
     * Both RecyclerView fields share a type, so the compiler does not catch a caller that mixes
     * them up.
     */
    public final RecyclerView rvInfo;
    public final RecyclerView rvBenefits;

    public FragmentCategoryInfoBinding(ConstraintLayout rootView, AppCompatButton btnCreateNew, ImageView ivQrCategory, TextView tvQrCategory, RecyclerView rvInfo, RecyclerView rvBenefits) {
        this.rootView = rootView;
        this.btnCreateNew = btnCreateNew;
        this.ivQrCategory = ivQrCategory;
        this.tvQrCategory = tvQrCategory;
        this.rvInfo = rvInfo;
        this.rvBenefits = rvBenefits;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCategoryInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches separately, so bind always receives the
     * layout's own root and not parent. parent must be non-null when attachToParent is true.
     */
    public static FragmentCategoryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCategoryInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnCreateNew;
            AppCompatButton btnCreateNew = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateNew == null) {
                break missingId;
            }
            id = R.id.ivQrCategory;
            ImageView ivQrCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCategory == null) {
                break missingId;
            }
            id = R.id.tvQrCategory;
            TextView tvQrCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvQrCategory == null) {
                break missingId;
            }
            id = R.id.rvInfo;
            RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvInfo == null) {
                break missingId;
            }
            id = R.id.rvBenefits;
            RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
            if (rvBenefits == null) {
                break missingId;
            }
            return new FragmentCategoryInfoBinding((ConstraintLayout) rootView, btnCreateNew, ivQrCategory, tvQrCategory, rvInfo, rvBenefits);
        }
        // id still holds the value set just before the failed lookup, so getResourceName reports
        // that view, in the form package:id/name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
