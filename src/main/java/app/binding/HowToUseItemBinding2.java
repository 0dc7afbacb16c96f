/*
 * Binds a HowToUseModel's description and title text onto two text views of a list item. The
 * constructor builds a four-slot view array, tags the root with this binding and marks it dirty.
 * i() takes and clears the dirty bits under the lock; when bit 0 or 1 is set, it reads the model
 * and passes its strings to the views. l() tells whether any bit is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.f_2;

import com.example.qrcodegeneratorscanner.model.HowToUseModel;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class HowToUseItemBinding2 extends HowToUseItemBinding {

  // View ids and their index in the bindings array
  public static final SparseIntArray viewIndexMap;

  public long dirtyFlags = -1L;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put( R.id.ivImage, 3 );
  }

  public HowToUseItemBinding2( View rootView ) {
    // A length of 4 covers the mapped image at slot 3, plus slots 0 to 2. Those slots have no id
    // in the map and are read below as the root layout and the two text views.
    this( rootView, f_2.o( rootView, 4, viewIndexMap ) );
  }

  private HowToUseItemBinding2( View rootView, Object[] bindings ) {
    super( rootView, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1] );
    ( (LinearLayout) bindings[0] ).setTag( null );
    this.title.setTag( null );
    this.description.setTag( null );
    rootView.setTag( R.id.dataBinding, this );
    synchronized ( this ) {
      // Value 2 sets bit 1, which lies inside the mask 3 tested in i(). So the first i() after
      // construction writes the views, with null strings if no model was assigned.
      this.dirtyFlags = 2L;
    }
    super.requestRebind();
  }

  @Override
  public final void i() {
    long dirtyFlags;
    synchronized ( this ) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HowToUseModel howToUseModel = this.howToUseModel;
    String modelDescription = null, modelTitleText = null;
    // Example: after construction the copy is 2, and 2 & 3 = 2, so the model is read. A pass that
    // found 0 skips both blocks.
    if ( ( (long) dirtyFlags & 3L) != 0L ) {
      if ( howToUseModel != null ) {
        modelDescription = howToUseModel.getDescription();
        modelTitleText = howToUseModel.getTitleText();
      }
    }
    if ( ( (long) dirtyFlags & 3L) != 0L ) {
      // Both calls run even when howToUseModel is null; they then receive null for each string.
      com.bumptech.glide.c_2.I( this.title, modelDescription );
      com.bumptech.glide.c_2.I( this.description, modelTitleText );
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
