/*
 * Holds the views of the create-QR reward screen: the root ConstraintLayout, the header as a
 * nested binding, and a ViewPager. inflate builds the view tree and passes it to bind. bind looks
 * up each required child by id and throws if one is absent, so a returned binding has every field
 * set.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.binding.MainHeaderBinding;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the activity_create_qr_reward layout.
 */
public final class ActivityCreateQrRewardBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final MainHeaderBinding toolbar;
    public final ViewPager vpCreateQrCode;

    public ActivityCreateQrRewardBinding(ConstraintLayout rootView, MainHeaderBinding toolbar, ViewPager vpCreateQrCode) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vpCreateQrCode = vpCreateQrCode;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCreateQrRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCreateQrRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is false, so the root takes the parent's layout params;
        // attaching happens below only when asked.
        View root = inflater.inflate(R.layout.activity_create_qr_reward, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCreateQrRewardBinding bind(View rootView) {
        int id;
        // Breaking out of this labelled block leaves id holding the lookup that failed, which the
        // error below names.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The included header is bound by its own binding class.
            MainHeaderBinding toolbar = MainHeaderBinding.bind(toolbarView);
            id = R.id.vpCreateQrCode;
            ViewPager vpCreateQrCode = ViewBindings.findChildViewById(rootView, id);
            if (vpCreateQrCode == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout.
            return new ActivityCreateQrRewardBinding((ConstraintLayout) rootView, toolbar, vpCreateQrCode);
        }
        // getResourceName turns the numeric id into its resource name for a readable message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
