/*
 * Wraps a ConstraintLayout holding a ProgressBar and a RecyclerView. It checks their types without
 * keeping either one as a field. Like the dialog bindings, it tracks one dirty bit: the
 * constructor sets it, i() clears it and l() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class ProgressRecyclerBinding extends BaseDialogBinding {

  // View ids and their index in the bindings array
  public static final SparseIntArray viewIndexMap;

  public long dirtyFlags = -1L;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put( R.id.progressBar, 1 );
    viewIndexMap.put( R.id.rvViewTemplate, 2 );
  }

  public ProgressRecyclerBinding( View rootView ) {
    // There are 3 slots. Slot 0 is the root ConstraintLayout, and 1 and 2 are the mapped progress
    // bar and list.
    this( rootView, f_2.o( rootView, 3, viewIndexMap ) );
  }

  private ProgressRecyclerBinding( View rootView, Object[] bindings ) {
    // No child views are passed up, and none are stored below, so the progress bar and list are
    // reached only by looking them up under the root.
    super( rootView, 0, null );
    // Views mapped by id but not kept as fields; only their types are checked
    ProgressBar progressBar = (ProgressBar) bindings[1];
    RecyclerView templateList = (RecyclerView) bindings[2];
    ( (ConstraintLayout) bindings[0] ).setTag( null );
    rootView.setTag( R.id.dataBinding, this );
    synchronized ( this ) {
      // Value 1 makes l() report true until the next i() call zeroes it.
      this.dirtyFlags = 1L;
    }
    super.requestRebind();
  }

  @Override
  public final void i() {
    synchronized ( this ) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean l() {
    synchronized ( this ) {
      if ( dirtyFlags != 0L ) {
        return true;
      }
    }
    return false;
  }

}
