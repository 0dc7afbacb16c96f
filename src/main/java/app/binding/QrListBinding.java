/*
 * Concrete binding for the QR list item. The constructor maps the view tree into a 4-slot array
 * (root at 0, tvTitle at 1, ivInfo at 2, rvQr at 3) and passes the three children to
 * QrListBaseBinding. Nothing is applied to the views, so i() only clears dirtyFlags, and l()
 * reports pending work until then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class QrListBinding extends QrListBaseBinding {
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags;

    static {
        SparseIntArray indexes = new SparseIntArray();
        viewIdIndexes = indexes;
        indexes.put(R.id.tvTitle, 1);
        indexes.put(R.id.ivInfo, 2);
        indexes.put(R.id.rvQr, 3);
    }

    public QrListBinding(final View view) {
        // The layout's views are mapped first so they can be handed to the superclass.
        this(view, androidx.databinding.f_2.o(view, 4, viewIdIndexes));
    }

    /**
     * Slot 0 is cast to ConstraintLayout, so the layout root must be one or this throws
     * ClassCastException.
     */
    private QrListBinding(final View view, final Object[] bindings) {
        super(view, (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 1 is the only bit used. It marks the initial bind until i() clears it.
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
