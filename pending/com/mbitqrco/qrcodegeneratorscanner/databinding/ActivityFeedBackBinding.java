package com.mbitqrco.qrcodegeneratorscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.MainHeaderBinding;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the activity_feed_back layout.
 */
public final class ActivityFeedBackBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnSubmitFeedback;
    public final MainHeaderBinding toolbar;

    public ActivityFeedBackBinding(ConstraintLayout rootView, AppCompatButton btnSubmitFeedback, MainHeaderBinding toolbar) {
        this.rootView = rootView;
        this.btnSubmitFeedback = btnSubmitFeedback;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedBackBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnSubmitFeedback;
            AppCompatButton btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitFeedback == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            MainHeaderBinding toolbar = MainHeaderBinding.bind(toolbarView);
            return new ActivityFeedBackBinding((ConstraintLayout) rootView, btnSubmitFeedback, toolbar);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
