/*
 * Turns the content_text_qr layout into a typed set of view references. inflate creates the layout
 * without attaching it, adds it to the parent only on request, and then hands the root to bind,
 * which looks up each required child by ID in a fixed order. Four included sub-layouts are wrapped
 * through GenerateQrBinding: two with bindGenerate and two with bindCounter. Two more go through
 * the nested TextLayout and PinLayout binders. The first ID that cannot be found ends the bind
 * with a NullPointerException naming that ID, so a binding object exists only when every view was
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the content_text_qr layout.
 */
public final class ContentTextQrBinding implements z1.a {
    /**
     * The layout root, obtained by casting the view passed to bind; getRoot returns it.
     */
    public final LinearLayout rootView;
    /**
     * Nested binding for the textLayout include, built by TextLayout.bind on that include's root.
     */
    public final TextLayout textLayout;
    public final PinLayout pinLayout;
    public final TextView btnUrl;
    public final TextView btnFacebookId;
    public final View viewUrlLink;
    public final View viewFacebookId;
    public final TextView textInputLayout;
    public final TextView textLayoutFacebookId;
    public final TextView tvUsername;
    /**
     * Wrapped with GenerateQrBinding.bindGenerate, like commanViewQrUrl; the two name-field
     * includes use bindCounter instead.
     */
    public final GenerateQrBinding commanViewFacebookId;
    public final GenerateQrBinding commanViewQrUrl;
    public final ConstraintLayout clUrlLink;
    public final ImageView rbUrlLink;
    public final ConstraintLayout clIdName;
    public final ImageView rbIdName;
    public final GenerateQrBinding commanQrNameFieldUrl;
    public final TextInputEditText edtEnterUrl;
    public final TextInputEditText edtIdName;
    public final GenerateQrBinding commanQrNameFieldId;
    public final LinearLayout layoutUrlLink;
    public final LinearLayout layoutIdName;

    /**
     * Stores the references exactly as passed, without checks; only bind guarantees that every one
     * is non-null.
     */
    public ContentTextQrBinding(LinearLayout rootView, TextLayout textLayout, PinLayout pinLayout, TextView btnUrl, TextView btnFacebookId, View viewUrlLink, View viewFacebookId, TextView textInputLayout, TextView textLayoutFacebookId, TextView tvUsername, GenerateQrBinding commanViewFacebookId, GenerateQrBinding commanViewQrUrl, ConstraintLayout clUrlLink, ImageView rbUrlLink, ConstraintLayout clIdName, ImageView rbIdName, GenerateQrBinding commanQrNameFieldUrl, TextInputEditText edtEnterUrl, TextInputEditText edtIdName, GenerateQrBinding commanQrNameFieldId, LinearLayout layoutUrlLink, LinearLayout layoutIdName) {
        this.rootView = rootView;
        this.textLayout = textLayout;
        this.pinLayout = pinLayout;
        this.btnUrl = btnUrl;
        this.btnFacebookId = btnFacebookId;
        this.viewUrlLink = viewUrlLink;
        this.viewFacebookId = viewFacebookId;
        this.textInputLayout = textInputLayout;
        this.textLayoutFacebookId = textLayoutFacebookId;
        this.tvUsername = tvUsername;
        this.commanViewFacebookId = commanViewFacebookId;
        this.commanViewQrUrl = commanViewQrUrl;
        this.clUrlLink = clUrlLink;
        this.rbUrlLink = rbUrlLink;
        this.clIdName = clIdName;
        this.rbIdName = rbIdName;
        this.commanQrNameFieldUrl = commanQrNameFieldUrl;
        this.edtEnterUrl = edtEnterUrl;
        this.edtIdName = edtIdName;
        this.commanQrNameFieldId = commanQrNameFieldId;
        this.layoutUrlLink = layoutUrlLink;
        this.layoutIdName = layoutIdName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the root gets no layout params from a container and is
     * never attached.
     */
    public static ContentTextQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentTextQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than the parent, which is what bind needs; a non-null parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.content_text_qr, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is added before bind runs, so if a required child is missing the exception is
        // thrown with the view already inside the parent.
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout. That cast happens only at construction, after every
     * lookup has succeeded, so a wrong root type surfaces as a ClassCastException rather than the
     * missing-view message.
     */
    public static ContentTextQrBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a break it identifies exactly which
        // view was absent.
        int id;
        // Each break jumps to the throw below the block; the only normal way out of the block is
        // the return at its end.
        missingId: {
            id = R.id.textLayout;
            // findChildViewById checks rootView's descendants only, never rootView itself, and
            // returns null when rootView is not a ViewGroup, so a non-ViewGroup root fails here on
            // the first ID.
            View textLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutView == null) {
                break missingId;
            }
            // TextLayout.bind throws its own NullPointerException for a missing countText or
            // inputLayout; that exception passes straight out, bypassing this method's throw.
            TextLayout textLayout = TextLayout.bind(textLayoutView);
            id = R.id.pinLayout;
            View pinLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (pinLayoutView == null) {
                break missingId;
            }
            PinLayout pinLayout = PinLayout.bind(pinLayoutView);
            id = R.id.btnUrl;
            TextView btnUrl = ViewBindings.findChildViewById(rootView, id);
            if (btnUrl == null) {
                break missingId;
            }
            id = R.id.btnFacebookId;
            TextView btnFacebookId = ViewBindings.findChildViewById(rootView, id);
            if (btnFacebookId == null) {
                break missingId;
            }
            id = R.id.viewUrlLink;
            View viewUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (viewUrlLink == null) {
                break missingId;
            }
            id = R.id.viewFacebookId;
            View viewFacebookId = ViewBindings.findChildViewById(rootView, id);
            if (viewFacebookId == null) {
                break missingId;
            }
            id = R.id.textInputLayout;
            TextView textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }
            id = R.id.textLayoutFacebookId;
            TextView textLayoutFacebookId = ViewBindings.findChildViewById(rootView, id);
            if (textLayoutFacebookId == null) {
                break missingId;
            }
            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }
            id = R.id.commanViewFacebookId;
            View commanViewFacebookIdView = ViewBindings.findChildViewById(rootView, id);
            if (commanViewFacebookIdView == null) {
                break missingId;
            }
            // Included layout wrapped by GenerateQrBinding.bindGenerate; the includes
            // commanQrNameFieldUrl and commanQrNameFieldId further down go through bindCounter
            // instead.
            GenerateQrBinding commanViewFacebookId = GenerateQrBinding.bindGenerate(commanViewFacebookIdView);
            id = R.id.commanViewQrUrl;
            View commanViewQrUrlView = ViewBindings.findChildViewById(rootView, id);
            if (commanViewQrUrlView == null) {
                break missingId;
            }
            GenerateQrBinding commanViewQrUrl = GenerateQrBinding.bindGenerate(commanViewQrUrlView);
            id = R.id.clUrlLink;
            ConstraintLayout clUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (clUrlLink == null) {
                break missingId;
            }
            id = R.id.rbUrlLink;
            ImageView rbUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (rbUrlLink == null) {
                break missingId;
            }
            id = R.id.clIdName;
            ConstraintLayout clIdName = ViewBindings.findChildViewById(rootView, id);
            if (clIdName == null) {
                break missingId;
            }
            id = R.id.rbIdName;
            ImageView rbIdName = ViewBindings.findChildViewById(rootView, id);
            if (rbIdName == null) {
                break missingId;
            }
            id = R.id.commanQrNameFieldUrl;
            View commanQrNameFieldUrlView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldUrlView == null) {
                break missingId;
            }
            GenerateQrBinding commanQrNameFieldUrl = GenerateQrBinding.bindCounter(commanQrNameFieldUrlView);
            id = R.id.edtEnterUrl;
            TextInputEditText edtEnterUrl = ViewBindings.findChildViewById(rootView, id);
            if (edtEnterUrl == null) {
                break missingId;
            }
            id = R.id.edtIdName;
            TextInputEditText edtIdName = ViewBindings.findChildViewById(rootView, id);
            if (edtIdName == null) {
                break missingId;
            }
            id = R.id.commanQrNameFieldId;
            View commanQrNameFieldIdView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldIdView == null) {
                break missingId;
            }
            GenerateQrBinding commanQrNameFieldId = GenerateQrBinding.bindCounter(commanQrNameFieldIdView);
            id = R.id.layoutUrlLink;
            LinearLayout layoutUrlLink = ViewBindings.findChildViewById(rootView, id);
            if (layoutUrlLink == null) {
                break missingId;
            }
            id = R.id.layoutIdName;
            LinearLayout layoutIdName = ViewBindings.findChildViewById(rootView, id);
            if (layoutIdName == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameter list exactly; many neighbours
            // share a type, so a swap would still compile and assign views to the wrong fields.
            return new ContentTextQrBinding((LinearLayout) rootView, textLayout, pinLayout, btnUrl, btnFacebookId, viewUrlLink, viewFacebookId, textInputLayout, textLayoutFacebookId, tvUsername, commanViewFacebookId, commanViewQrUrl, clUrlLink, rbUrlLink, clIdName, rbIdName, commanQrNameFieldUrl, edtEnterUrl, edtIdName, commanQrNameFieldId, layoutUrlLink, layoutIdName);
        }
        // Example: if edtIdName is absent, id was last set to R.id.edtIdName, and getResourceName
        // yields the full package:id/edtIdName form, which the message appends.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binder for an included block holding a counter TextView and a text input. It resolves its
     * IDs only inside that include, so the same countText and inputLayout IDs can also appear in
     * PinLayout's include without clashing.
     */
    public static final class TextLayout implements z1.a {
        public final LinearLayout rootView;
        public final TextView countText;
        public final TextInputEditText inputLayout;

        public TextLayout(LinearLayout rootView, TextView countText, TextInputEditText inputLayout) {
            this.rootView = rootView;
            this.countText = countText;
            this.inputLayout = inputLayout;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        /**
         * Same pattern as the outer bind, applied to the include's root: both views are required
         * and the root must be a LinearLayout.
         */
        public static TextLayout bind(View rootView) {
            int id;
            missingId: {
                id = R.id.countText;
                TextView countText = ViewBindings.findChildViewById(rootView, id);
                if (countText == null) {
                    break missingId;
                }
                id = R.id.inputLayout;
                TextInputEditText inputLayout = ViewBindings.findChildViewById(rootView, id);
                if (inputLayout == null) {
                    break missingId;
                }
                return new TextLayout((LinearLayout) rootView, countText, inputLayout);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Same shape and IDs as TextLayout, bound from the pinLayout include instead.
     */
    public static final class PinLayout implements z1.a {
        public final LinearLayout rootView;
        public final TextView countText;
        public final TextInputEditText inputLayout;

        public PinLayout(LinearLayout rootView, TextView countText, TextInputEditText inputLayout) {
            this.rootView = rootView;
            this.countText = countText;
            this.inputLayout = inputLayout;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        /**
         * Uses the same lookup order as TextLayout.bind, with countText first, so when both views
         * are missing the message names countText.
         */
        public static PinLayout bind(View rootView) {
            int id;
            missingId: {
                id = R.id.countText;
                TextView countText = ViewBindings.findChildViewById(rootView, id);
                if (countText == null) {
                    break missingId;
                }
                id = R.id.inputLayout;
                TextInputEditText inputLayout = ViewBindings.findChildViewById(rootView, id);
                if (inputLayout == null) {
                    break missingId;
                }
                return new PinLayout((LinearLayout) rootView, countText, inputLayout);
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
