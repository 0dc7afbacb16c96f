/*
 * Holds an already inflated LinearLayout root with a ShapeableImageView, a MaterialCardView and a
 * plain ImageView, exposing the root through ViewBinding.getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CardItemBinding2 implements ViewBinding {

  public final LinearLayout rootLayout;

  public final ShapeableImageView shapeableImage;

  public final MaterialCardView cardView;

  public final ImageView imageView;

  public CardItemBinding2( LinearLayout rootLayout, ShapeableImageView shapeableImage, MaterialCardView cardView, ImageView imageView ) {
    this.rootLayout = rootLayout;
    this.shapeableImage = shapeableImage;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    // Returns the LinearLayout passed in, not the card. The card is only one child that the caller
    // can reach through cardView.
    return rootLayout;
  }

}
