/*
 * Concrete binding for the EditTextBaseBinding views with no data model: i() only zeroes the dirty
 * flags, and l() reports whether any flag is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class EditTextBinding extends EditTextBaseBinding {

  // View ids and their index in the bindings array
  public static final SparseIntArray viewIndexMap;

  /**
   * There is no initializer, and no method here sets it nonzero. It starts at 0, so l() returns
   * false unless this public field is written with a nonzero value.
   */
  public long dirtyFlags;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put( R.id.tvText, 1 );
    viewIndexMap.put( R.id.btnEdit, 2 );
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

  public EditTextBinding( View rootView, ImageView imageView, ConstraintLayout layout, EditText editText ) {
    super( rootView, imageView, layout, editText );
  }

}
