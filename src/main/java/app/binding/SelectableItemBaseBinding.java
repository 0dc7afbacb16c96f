/*
 * Abstract base holding an ImageView, a ShapeableImageView and a nullable selected flag.
 * setSelected is left for subclasses such as SelectableDeleteItemBinding to store the flag and
 * mark the binding dirty.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.f_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class SelectableItemBaseBinding extends f_2 {

  public static final int ZERO;

  public final ImageView imageView;

  public final ShapeableImageView shapeableImage;

  /**
   * Null until setSelected is called. The subclass reads null as not selected.
   */
  public Boolean selected;

  static {
    ZERO = 0;
  }

  public SelectableItemBaseBinding( View rootView, ImageView imageView, ShapeableImageView shapeableImage ) {
    super( rootView, 0, null );
    this.imageView = imageView;
    this.shapeableImage = shapeableImage;
  }

  public abstract void setSelected( Boolean selected );

}
