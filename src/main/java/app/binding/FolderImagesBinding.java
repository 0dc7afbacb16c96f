/*
 * Binds a folder screen that holds an image list and an empty-state text. Slots 1 and 2 come from
 * the id table and slot 0 is the constraint layout root. Construction casts the two views for the
 * superclass, tags the view with this binding, marks it dirty with 1 and calls p(). i() clears and
 * l() checks the flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class FolderImagesBinding extends RecyclerTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvFolderImages, 1);
        sparseIntArray.put(R.id.tvNoImage, 2);
    }

    public FolderImagesBinding(View view) {
        // A count of 3 covers the root at slot 0 plus the two mapped views.
        this(view, f_2.o(view, 3, sViewsWithIds));
    }

    private FolderImagesBinding(View view, Object[] bindings) {
        // The list at slot 1 goes first and the no-image text at slot 2 second.
        super(view, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
