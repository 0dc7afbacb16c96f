/*
 * Binds a dialog with a title, sub text, and allow and deny buttons, passing them up to
 * TwoButtonDialogBinding. It has no model, so it tracks a single dirty bit: the constructor sets
 * it, i() clears it and l() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.f_2;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class PermissionDialogBinding2 extends TwoButtonDialogBinding {

  // View ids and their index in the bindings array
  public static final SparseIntArray viewIndexMap;

  public long dirtyFlags = -1L;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put( R.id.tvTitle, 1 );
    viewIndexMap.put( R.id.tvSubText, 2 );
    viewIndexMap.put( R.id.btnAllow, 3 );
    viewIndexMap.put( R.id.btnDeny, 4 );
  }

  public PermissionDialogBinding2( View rootView ) {
    // There are 5 slots. Index 0 is read as the root LinearLayout, and 1 to 4 are the mapped ids.
    this( rootView, f_2.o( rootView, 5, viewIndexMap ) );
  }

  private PermissionDialogBinding2( View rootView, Object[] bindings ) {
    // The slots are passed in the order 3, 4, 2, 1, which is allow, deny, sub text, title.
    super( rootView, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1] );
    ( (LinearLayout) bindings[0] ).setTag( null );
    rootView.setTag( R.id.dataBinding, this );
    synchronized ( this ) {
      // Value 1 makes l() return true until i() zeroes the flags.
      this.dirtyFlags = 1L;
    }
    super.requestRebind();
  }

  @Override
  public final void i() {
    // No view depends on data here, so clearing the flags is all a rebind does.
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
