package com.mbitqrco.qrcodegeneratorscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the activity_feed_back layout.
 */
public final class ActivityFeedBackBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnSubmitFeedback;
    public final Toolbar toolbar;

    public ActivityFeedBackBinding(ConstraintLayout rootView, AppCompatButton btnSubmitFeedback, Toolbar toolbar) {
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
            Toolbar toolbar = Toolbar.bind(toolbarView);
            return new ActivityFeedBackBinding((ConstraintLayout) rootView, btnSubmitFeedback, toolbar);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class Toolbar implements z1.a {
        public final LinearLayout rootView;
        public final TextView titleText;

        public Toolbar(LinearLayout rootView, TextView titleText) {
            this.rootView = rootView;
            this.titleText = titleText;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static Toolbar bind(View rootView) {
            int id;
            missingId: {
                id = R.id.titleText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText == null) {
                    break missingId;
                }
                return new Toolbar((LinearLayout) rootView, titleText);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
