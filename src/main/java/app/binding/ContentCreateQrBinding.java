/*
 * Binds the content_create_qr layout to typed fields. inflate builds the view tree, and bind finds
 * each required child by id, throwing a NullPointerException that names the first one absent.
 * Three children are includes bound into their own objects: noteLayout through the nested
 * NoteLayout class, and the two generate sections through GenerateQrBinding's bindGenerate and
 * bindCounter. Lookups run in a fixed order, so each nested binder runs before the children after
 * it are checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the content_create_qr layout.
 */
public final class ContentCreateQrBinding implements z1.a {
    public final LinearLayout rootView;
    public final TextInputEditText edtContent;
    /**
     * Nested binding for the note include, defined as the inner class at the end of this file.
     */
    public final NoteLayout noteLayout;
    /**
     * Both fields are GenerateQrBinding, but they are built by different factory methods,
     * bindGenerate and bindCounter, each over its own include.
     */
    public final GenerateQrBinding commanCreateQrField;
    public final GenerateQrBinding commanQrNameField;
    public final TextInputEditText edtCoupenId;
    public final TextInputEditText edtCoupenPrice;
    public final TextInputEditText edtValidity;

    public ContentCreateQrBinding(LinearLayout rootView, TextInputEditText edtContent, NoteLayout noteLayout, GenerateQrBinding commanCreateQrField, GenerateQrBinding commanQrNameField, TextInputEditText edtCoupenId, TextInputEditText edtCoupenPrice, TextInputEditText edtValidity) {
        this.rootView = rootView;
        this.edtContent = edtContent;
        this.noteLayout = noteLayout;
        this.commanCreateQrField = commanCreateQrField;
        this.commanQrNameField = commanQrNameField;
        this.edtCoupenId = edtCoupenId;
        this.edtCoupenPrice = edtCoupenPrice;
        this.edtValidity = edtValidity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContentCreateQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand, so the binding wraps the layout's own root.
     * parent must be non-null when attachToParent is true.
     */
    public static ContentCreateQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_create_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentCreateQrBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves the failing id behind. For
        // example, with edtCoupenPrice absent, id equals R.id.edtCoupenPrice and the message names
        // it, even though the nested bindings above have already run.
        missingId: {
            id = R.id.edtContent;
            TextInputEditText edtContent = ViewBindings.findChildViewById(rootView, id);
            if (edtContent == null) {
                break missingId;
            }
            id = R.id.noteLayout;
            View noteLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (noteLayoutView == null) {
                break missingId;
            }
            // NoteLayout.bind searches only inside noteLayoutView, so countText and inputLayout
            // must be inside that include; it throws on its own if either is absent.
            NoteLayout noteLayout = NoteLayout.bind(noteLayoutView);
            id = R.id.commanCreateQrField;
            View commanCreateQrFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanCreateQrFieldView == null) {
                break missingId;
            }
            // The create field goes through bindGenerate, while the name field below goes through
            // bindCounter.
            GenerateQrBinding commanCreateQrField = GenerateQrBinding.bindGenerate(commanCreateQrFieldView);
            id = R.id.commanQrNameField;
            View commanQrNameFieldView = ViewBindings.findChildViewById(rootView, id);
            if (commanQrNameFieldView == null) {
                break missingId;
            }
            GenerateQrBinding commanQrNameField = GenerateQrBinding.bindCounter(commanQrNameFieldView);
            id = R.id.edtCoupenId;
            TextInputEditText edtCoupenId = ViewBindings.findChildViewById(rootView, id);
            if (edtCoupenId == null) {
                break missingId;
            }
            id = R.id.edtCoupenPrice;
            TextInputEditText edtCoupenPrice = ViewBindings.findChildViewById(rootView, id);
            if (edtCoupenPrice == null) {
                break missingId;
            }
            id = R.id.edtValidity;
            TextInputEditText edtValidity = ViewBindings.findChildViewById(rootView, id);
            if (edtValidity == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; a different root type throws ClassCastException.
            return new ContentCreateQrBinding((LinearLayout) rootView, edtContent, noteLayout, commanCreateQrField, commanQrNameField, edtCoupenId, edtCoupenPrice, edtValidity);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * View binding for the note include: a LinearLayout holding a count label and a text field,
     * reached through the outer binding's noteLayout field.
     */
    public static final class NoteLayout implements z1.a {
        public final LinearLayout rootView;
        public final TextView countText;
        /**
         * Despite its name, this field holds the TextInputEditText itself, not a TextInputLayout.
         */
        public final TextInputEditText inputLayout;

        public NoteLayout(LinearLayout rootView, TextView countText, TextInputEditText inputLayout) {
            this.rootView = rootView;
            this.countText = countText;
            this.inputLayout = inputLayout;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        /**
         * Uses the same fail-fast pattern as the outer bind. A null lookup breaks out with id set,
         * so a missing inputLayout, for example, produces a message ending in its resource name;
         * otherwise the root is cast to LinearLayout.
         */
        public static NoteLayout bind(View rootView) {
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
                return new NoteLayout((LinearLayout) rootView, countText, inputLayout);
            }
            // Resolves the failing id to its full resource name before throwing.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
