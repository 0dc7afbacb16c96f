/*
 * Binds the feedback screen: inflate builds the activity_feed_back view tree and passes its root
 * to bind, which finds each required child by id and hands them to the constructor. The fields
 * then hold the screen's button, header, three radio groups and text field. bind checks the ids
 * one at a time in a fixed order and stops at the first one it cannot find, so only that id is
 * reported. The header is wrapped in its own MainHeaderBinding, built from the child with id
 * toolbar.
 */
package com.mbitqrco.qrcodegeneratorscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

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
    /**
     * A nested binding, not a raw view; its views were looked up inside the toolbar child.
     */
    public final MainHeaderBinding toolbar;
    public final RadioGroup usefulAppRadioGroup;
    public final RadioGroup needToolRadioGroup;
    public final RadioGroup easyCreateRadioGroup;
    public final EditText otherMessageEditText;

    public ActivityFeedBackBinding(ConstraintLayout rootView, AppCompatButton btnSubmitFeedback, MainHeaderBinding toolbar, RadioGroup usefulAppRadioGroup, RadioGroup needToolRadioGroup, RadioGroup easyCreateRadioGroup, EditText otherMessageEditText) {
        this.rootView = rootView;
        this.btnSubmitFeedback = btnSubmitFeedback;
        this.toolbar = toolbar;
        this.usefulAppRadioGroup = usefulAppRadioGroup;
        this.needToolRadioGroup = needToolRadioGroup;
        this.easyCreateRadioGroup = easyCreateRadioGroup;
        this.otherMessageEditText = otherMessageEditText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and the root is added by hand, so bind gets the
        // inflated root and not the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedBackBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the id that failed,
        // which the code after the block turns into the error message.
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
            // The header's views are searched inside toolbarView, not across the whole screen.
            MainHeaderBinding toolbar = MainHeaderBinding.bind(toolbarView);
            id = R.id.usefulAppRadioGroup;
            RadioGroup usefulAppRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (usefulAppRadioGroup == null) {
                break missingId;
            }
            id = R.id.needToolRadioGroup;
            RadioGroup needToolRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (needToolRadioGroup == null) {
                break missingId;
            }
            id = R.id.easyCreateRadioGroup;
            RadioGroup easyCreateRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (easyCreateRadioGroup == null) {
                break missingId;
            }
            id = R.id.otherMessageEditText;
            EditText otherMessageEditText = ViewBindings.findChildViewById(rootView, id);
            if (otherMessageEditText == null) {
                break missingId;
            }
            return new ActivityFeedBackBinding((ConstraintLayout) rootView, btnSubmitFeedback, toolbar, usefulAppRadioGroup, needToolRadioGroup, easyCreateRadioGroup, otherMessageEditText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // The NullPointerException names the missing view, e.g. the btnSubmitFeedback entry if
        // that button was left out of the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
