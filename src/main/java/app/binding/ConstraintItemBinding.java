/*
 * Holds an already inflated ConstraintLayout root with an ImageView and a ShapeableImageView, and
 * returns that root from ViewBinding.getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ConstraintItemBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public final ShapeableImageView shapeableImage;

  public ConstraintItemBinding( ConstraintLayout rootLayout, ImageView imageView, ShapeableImageView shapeableImage ) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.shapeableImage = shapeableImage;
  }

  @Override
  public final View getRoot() {
    // The ConstraintLayout given to the constructor is the view that callers add to a parent.
    return rootLayout;
  }

}
