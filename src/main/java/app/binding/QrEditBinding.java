/*
 * Concrete binding for the edit-frame pager item. The constructor maps the view tree into a 6-slot
 * array via viewIdIndexes and passes the rvEditFrame RecyclerView (slot 4), the tvNoText TextView
 * (slot 5) and the tvText EditText (slot 2) to EditFrameBaseBinding. i() only clears dirtyFlags,
 * since nothing is applied to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class QrEditBinding extends EditFrameBaseBinding {
    public static final SparseIntArray viewIdIndexes;


    public long dirtyFlags;

    static {
        SparseIntArray indexes = new SparseIntArray();
        viewIdIndexes = indexes;
        indexes.put(R.id.clMain, 1);
        indexes.put(R.id.tvText, 2);
        indexes.put(R.id.btnEdit, 3);
        indexes.put(R.id.rvEditFrame, 4);
        indexes.put(R.id.tvNoText, 5);
    }

    public QrEditBinding(final View view) {
        // The layout's views are mapped first so they can be handed to the superclass.
        this(view, androidx.databinding.f_2.o(view, 6, viewIdIndexes));
    }

    private QrEditBinding(final View view, final Object[] bindings) {
        // tvText is cast to EditText, so that ID must be an EditText or a subclass in the layout,
        // or this throws ClassCastException.
        super(view, (RecyclerView) bindings[4], (TextView) bindings[5], (EditText) bindings[2]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 1 is the only flag this class sets. l() reports true until i() clears it.
            dirtyFlags = 1L;
        }
        p();
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
