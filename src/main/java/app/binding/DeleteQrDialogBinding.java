/*
 * Binds a dialog layout with a close icon and two buttons, handing those three views to the base
 * binding and tracking whether an update is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class DeleteQrDialogBinding extends DialogBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    public DeleteQrDialogBinding(final View v) {
        // The size 6 covers the root at index 0 plus the five indexes 1 to 5 in sViewsWithIds.
        this(v, androidx.databinding.f_2.o(v, 6, sViewsWithIds));
    }
    
    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private DeleteQrDialogBinding(final View v, final Object[] o) {
        // Index 4 is btnNoKeep, 5 is btnYesDelete and 1 is ivCloseIcon, matching the map below.
        super(v, (AppCompatButton)o[4], (AppCompatButton)o[5], (ImageView)o[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout)o[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set to 1 once the views are wired, so one pending update is recorded before p() is
            // called.
            this.mDirtyFlags = 1L;
        }
        this.p();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivCloseIcon, 1);
        DeleteQrDialogBinding.sViewsWithIds.put(R.id.tvDeleteQr, 2);
        DeleteQrDialogBinding.sViewsWithIds.put(R.id.tvDeleteSub, 3);
        DeleteQrDialogBinding.sViewsWithIds.put(R.id.btnNoKeep, 4);
        DeleteQrDialogBinding.sViewsWithIds.put(R.id.btnYesDelete, 5);
    }
    
    @Override
    public final void i() {
        synchronized(this) {
            // Clears every flag without changing any view, so l() reports false until a flag is
            // set again.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean l() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
