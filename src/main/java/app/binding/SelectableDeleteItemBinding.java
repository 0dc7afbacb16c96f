/*
 * Binds a Boolean selected flag to the stroke of a ShapeableImageView in an item that also shows a
 * delete icon. setSelected stores the flag and sets dirty bit 0. i() takes and clears the bits
 * under the lock. When bit 0 or 1 is set, it picks the stroke width and color from the flag and
 * applies both to the image.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class SelectableDeleteItemBinding extends SelectableItemBaseBinding {

  // View ids and their index in the bindings array
  public static final SparseIntArray viewIndexMap;

  public long dirtyFlags = -1L;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put( R.id.ivDelete, 2 );
  }

  public SelectableDeleteItemBinding( View rootView ) {
    // There are 3 slots. The delete icon is mapped to 2, and slots 0 and 1 are read as the root
    // layout and the shapeable image.
    this( rootView, f_2.o( rootView, 3, viewIndexMap ) );
  }

  private SelectableDeleteItemBinding( View rootView, Object[] bindings ) {
    // Slot 2 becomes imageView and slot 1 becomes shapeableImage.
    super( rootView, (ImageView) bindings[2], (ShapeableImageView) bindings[1] );
    this.shapeableImage.setTag( null );
    ( (ConstraintLayout) bindings[0] ).setTag( null );
    rootView.setTag( R.id.dataBinding, this );
    synchronized ( this ) {
      // Bit 1 makes the first i() draw a stroke before setSelected is ever called; selected is
      // then still null.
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
    Boolean selected = this.selected;
    int dimenRes = 0, strokeColor = 0;
    float strokeWidth = 0f;
    if ( ( (long) dirtyFlags & 3L) != 0L ) {
      // safeUnbox turns a null flag into false, so an unset item gets the unselected stroke.
      boolean isSelected = ViewDataBinding.safeUnbox( selected );
      if ( ( (long) dirtyFlags & 3L) != 0L ) {
        if ( isSelected ) {
          dirtyFlags = dirtyFlags | 40L;
        }
        else {
          dirtyFlags = dirtyFlags | 20L;
        }
      }
      // Example: true gives the _2sdp dimension and the selected_tab color; false or null gives
      // _1sdp and edt_option_unselected.
      dimenRes = isSelected ? R.dimen._2sdp : R.dimen._1sdp;
      // getDimension converts the dimension resource to pixels for the current display.
      strokeWidth = this.shapeableImage.getResources().getDimension( dimenRes );
      strokeColor = isSelected ? f_2.k( R.color.selected_tab, this.shapeableImage )
      : f_2.k( R.color.edt_option_unselected, this.shapeableImage );
    }
    if ( ( (long) dirtyFlags & 3L) != 0L ) {
      // Width and color are applied together, so both switch in the same pass.
      this.shapeableImage.setStrokeWidth( strokeWidth );
      this.shapeableImage.setStrokeColor( ColorStateList.valueOf(
          strokeColor
        )
      );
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

  @Override
  public final void setSelected( Boolean selected ) {
    this.selected = selected;
    synchronized ( this ) {
      // Bit 0 lies inside the mask 3 tested in i(), so the next pass re-reads selected and redraws
      // the stroke.
      dirtyFlags |= 1L;
    }
    d();
    super.requestRebind();
  }

}
