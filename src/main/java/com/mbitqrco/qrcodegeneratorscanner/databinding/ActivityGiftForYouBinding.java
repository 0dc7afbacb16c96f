/*
 * Binds the activity_gift_for_you screen: inflate builds its view tree, and bind resolves
 * btnClose, ivGif, rvTypes and flAdNative by id below the root, then passes them with the root to
 * the constructor. Lookups run in that order, and the first id that is absent ends the search with
 * a NullPointerException naming it.
 */
package com.mbitqrco.qrcodegeneratorscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the activity_gift_for_you layout.
 */
public final class ActivityGiftForYouBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnClose;
    public final ImageView ivGif;
    public final RecyclerView rvTypes;
    public final FrameLayout flAdNative;

    public ActivityGiftForYouBinding(ConstraintLayout rootView, AppCompatButton btnClose, ImageView ivGif, RecyclerView rvTypes, FrameLayout flAdNative) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivGif = ivGif;
        this.rvTypes = rvTypes;
        this.flAdNative = flAdNative;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityGiftForYouBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGiftForYouBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; attaching is done by addView, so bind
        // always sees the new root.
        View root = inflater.inflate(R.layout.activity_gift_for_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGiftForYouBinding bind(View rootView) {
        int id;
        // id is updated before each lookup so that, on a break, it names the view that was not
        // found.
        missingId: {
            id = R.id.btnClose;
            AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.ivGif;
            ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }
            id = R.id.rvTypes;
            // Must be a RecyclerView or a subclass in the layout; the declared type of the local
            // decides the cast inside the lookup.
            RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
            if (rvTypes == null) {
                break missingId;
            }
            id = R.id.flAdNative;
            FrameLayout flAdNative = ViewBindings.findChildViewById(rootView, id);
            if (flAdNative == null) {
                break missingId;
            }
            // The root is not looked up but cast, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new ActivityGiftForYouBinding((ConstraintLayout) rootView, btnClose, ivGif, rvTypes, flAdNative);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
