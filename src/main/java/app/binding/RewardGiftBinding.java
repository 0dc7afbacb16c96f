package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the reward_gift layout.
 */
public final class RewardGiftBinding implements z1.a {
    public final LinearLayout rootView;
    public final LinearLayout introView;
    public final ImageView ivBgGift;
    public final LinearLayout revealView;
    public final LinearLayout secondRevealView;
    public final TextView tvSpecialGift;
    public final TextView tvFiveYear;
    public final LinearLayout delayedView;

    public RewardGiftBinding(LinearLayout rootView, LinearLayout introView, ImageView ivBgGift, LinearLayout revealView, LinearLayout secondRevealView, TextView tvSpecialGift, TextView tvFiveYear, LinearLayout delayedView) {
        this.rootView = rootView;
        this.introView = introView;
        this.ivBgGift = ivBgGift;
        this.revealView = revealView;
        this.secondRevealView = secondRevealView;
        this.tvSpecialGift = tvSpecialGift;
        this.tvFiveYear = tvFiveYear;
        this.delayedView = delayedView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RewardGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RewardGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reward_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RewardGiftBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.introView;
            LinearLayout introView = ViewBindings.findChildViewById(rootView, id);
            if (introView == null) {
                break missingId;
            }
            id = R.id.ivBgGift;
            ImageView ivBgGift = ViewBindings.findChildViewById(rootView, id);
            if (ivBgGift == null) {
                break missingId;
            }
            id = R.id.revealView;
            LinearLayout revealView = ViewBindings.findChildViewById(rootView, id);
            if (revealView == null) {
                break missingId;
            }
            id = R.id.secondRevealView;
            LinearLayout secondRevealView = ViewBindings.findChildViewById(rootView, id);
            if (secondRevealView == null) {
                break missingId;
            }
            id = R.id.tvSpecialGift;
            TextView tvSpecialGift = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialGift == null) {
                break missingId;
            }
            id = R.id.tvFiveYear;
            TextView tvFiveYear = ViewBindings.findChildViewById(rootView, id);
            if (tvFiveYear == null) {
                break missingId;
            }
            id = R.id.delayedView;
            LinearLayout delayedView = ViewBindings.findChildViewById(rootView, id);
            if (delayedView == null) {
                break missingId;
            }
            return new RewardGiftBinding((LinearLayout) rootView, introView, ivBgGift, revealView, secondRevealView, tvSpecialGift, tvFiveYear, delayedView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
