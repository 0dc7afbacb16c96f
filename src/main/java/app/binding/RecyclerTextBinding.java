/*
 * Holds a RecyclerView and a TextView from the fragment_view_gallery layout and inflates that
 * layout through data binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends androidx.databinding.f_2
{
    public static final int sNone;
    public final RecyclerView recyclerView;
    public final TextView textView;
    
    static {
        sNone = 0;
    }
    
    public RecyclerTextBinding(final View view, final RecyclerView recyclerView, final TextView textView) {
        super(view, 0, null);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no layout parameters until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result is cast to RecyclerTextBinding on return, so the layout's generated binding
        // must match this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_view_gallery, parent, attachToParent);
    }
}
