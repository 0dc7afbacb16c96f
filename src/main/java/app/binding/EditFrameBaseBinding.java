/*
 * Base for binding classes of the fragment_edit_frame_view_pager_item layout, holding a
 * RecyclerView, a hint TextView and an EditText that subclasses such as QrEditBinding supply
 * through the constructor. The static inflate methods build the binding through DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EditFrameBaseBinding extends androidx.databinding.f_2 {
    public final RecyclerView recyclerView;
    public final TextView hintText;
    public final EditText inputText;

    public EditFrameBaseBinding(final View view, final RecyclerView recyclerView, final TextView hintText, final EditText inputText) {
        super(view, 0, null);
        this.recyclerView = recyclerView;
        this.hintText = hintText;
        this.inputText = inputText;
    }

    public static EditFrameBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the inflated root is added to parent as part of inflation.
     */
    public static EditFrameBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_edit_frame_view_pager_item, parent, attachToParent);
    }
}
