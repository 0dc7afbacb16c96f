/*
 * Abstract base that stores one ShapeableImageView for its subclasses and passes the root view up
 * with the fixed arguments 0 and null.
 */
package app.binding;

import android.view.View;

import androidx.databinding.f_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageBaseBinding extends f_2 {

  public static final int ZERO;

  public final ShapeableImageView shapeableImage;

  static {
    ZERO = 0;
  }

  public ShapeableImageBaseBinding( View rootView, ShapeableImageView shapeableImage ) {
    super( rootView, 0, null );
    this.shapeableImage = shapeableImage;
  }

}
