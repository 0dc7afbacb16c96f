/*
 * Binds the activity_reward_gift screen and also exposes four of its views a second time under
 * role names. bind resolves seven children by id in a fixed order and throws for the first missing
 * one. The constructor then stores them and sets introView, revealView, secondRevealView and
 * delayedView to ivGif, tvDescription, btnContinue and btnClose. The role fields are aliases of
 * the same objects, so a change made through one name shows through the other.
 */
package com.mbitqrco.qrcodegeneratorscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the activity_reward_gift layout.
 */
public final class ActivityRewardGiftBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnClose;
    public final AppCompatButton btnContinue;
    public final ImageView ivBgGift;
    public final TextView tvDescription;
    public final TextView tvSpecialGift;
    public final TextView tvFiveYear;
    public final ImageView ivGif;
    // The names RewardViewUpdater reveals them under: the GIF goes, the description and Continue
    // come with the gift, and X (kept INVISIBLE) comes last.
    public final View introView;
    /**
     * Alias of tvDescription; like the other role fields it is typed View, so text methods need a
     * cast.
     */
    public final View revealView;
    public final View secondRevealView;
    public final View delayedView;

    public ActivityRewardGiftBinding(ConstraintLayout rootView, AppCompatButton btnClose, AppCompatButton btnContinue, ImageView ivBgGift, TextView tvDescription, TextView tvSpecialGift, TextView tvFiveYear, ImageView ivGif) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.ivBgGift = ivBgGift;
        this.tvDescription = tvDescription;
        this.tvSpecialGift = tvSpecialGift;
        this.tvFiveYear = tvFiveYear;
        this.ivGif = ivGif;
        // Aliases are taken from the parameters just stored, so they always match the named
        // fields; ivBgGift, tvSpecialGift and tvFiveYear get no role name.
        this.introView = ivGif;
        this.revealView = tvDescription;
        this.secondRevealView = btnContinue;
        this.delayedView = btnClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRewardGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRewardGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, parent must be non-null because it
        // receives addView.
        View root = inflater.inflate(R.layout.activity_reward_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRewardGiftBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found.
        missingId: {
            // The lookup order decides which id is reported when several are absent: with both
            // btnClose and ivGif missing, btnClose is named.
            id = R.id.btnClose;
            AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.ivBgGift;
            ImageView ivBgGift = ViewBindings.findChildViewById(rootView, id);
            if (ivBgGift == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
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
            id = R.id.ivGif;
            ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new ActivityRewardGiftBinding((ConstraintLayout) rootView, btnClose, btnContinue, ivBgGift, tvDescription, tvSpecialGift, tvFiveYear, ivGif);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
