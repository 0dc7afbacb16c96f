/*
 * Binds an image viewer screen: a toolbar include, progress bar, view pager and no-image message
 * sit at slots 1 to 4 under a constraint layout root. The private constructor hands them to the
 * superclass, tags the view with this binding, sets dirty flag 1 and calls p(). i() and l() clear
 * and test that flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.viewpager.widget.ViewPager;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class ImagePagerBinding extends ViewPagerProgressBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.progressBar, 2);
        sparseIntArray.put(R.id.vpImages, 3);
        sparseIntArray.put(R.id.noImageMessage, 4);
    }

    public ImagePagerBinding(View view) {
        this(view, f_2.o(view, 5, sViewsWithIds));
    }

    private ImagePagerBinding(View view, Object[] bindings) {
        // The order is slot 4, 2, 1, 3: message, progress bar, header, pager. The toolbar slot is
        // wrapped by MainHeaderBinding.bind when present and passed as null when absent, so the
        // superclass can receive a null header.
        super(view, (TextView) bindings[4],
                (ProgressBar) bindings[2],
                bindings[1] != null ? MainHeaderBinding.bind((View) bindings[1]) : null,
                (ViewPager) bindings[3]);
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
