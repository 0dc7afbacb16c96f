/*
 * One binding class serves two layouts, chosen by which constructor runs. The list form has a
 * LinearLayout root, and the shimmer form has a ShimmerFrameLayout root. The shared fields are
 * typed as View or ViewGroup so that each form can store its own widget types there, and getRoot
 * picks the root from viewType.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerOrListBinding implements ViewBinding {

  // 0: list layout with a LinearLayout root, 1: shimmer layout
  public final int viewType;

  public final LinearLayout linearLayout;

  public final ImageView imageView;

  public final View frameView;

  /**
   * Holds a plain LinearLayout in the list form and the root ShimmerFrameLayout in the shimmer
   * form.
   */
  public final ViewGroup containerLayout;

  public final View actionButton;

  public final View overlayView;

  /**
   * Only the shimmer constructor sets this field, so it is null in the list form. It is also the
   * only field that is not final.
   */
  public View extraView;

  public ShimmerOrListBinding(LinearLayout linearLayout, ImageView imageView, ImageView frameView, LinearLayout containerLayout, LinearLayout actionButton, TextView overlayView) {
    this.viewType = 0;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.frameView = frameView;
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.overlayView = overlayView;
  }

  @Override
  public final View getRoot() {
    switch (viewType) {
      case 0: return linearLayout;
      // Every viewType other than 0 lands here. For 1, containerLayout holds the
      // ShimmerFrameLayout from the second constructor, so the cast succeeds.
      default: return (ShimmerFrameLayout) containerLayout;
    }
  }

  /**
   * The roles match the first constructor but come in a different order. containerLayout is the
   * root here, and overlayView is a second ShimmerFrameLayout.
   */
  public ShimmerOrListBinding(ShimmerFrameLayout containerLayout, LinearLayout linearLayout, Button actionButton, View extraView, ImageView imageView, RelativeLayout frameView, ShimmerFrameLayout overlayView) {
    this.viewType = 1;
    this.containerLayout = containerLayout;
    this.linearLayout = linearLayout;
    this.actionButton = actionButton;
    this.extraView = extraView;
    this.imageView = imageView;
    this.frameView = frameView;
    this.overlayView = overlayView;
  }
}
