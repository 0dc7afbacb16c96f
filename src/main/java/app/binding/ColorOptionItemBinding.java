/*
 * Inflates a color swatch list item and wraps its root with the color image and its border image,
 * failing at once when either child view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class ColorOptionItemBinding implements z1.a
{
    public final RelativeLayout rootView;
    public final ShapeableImageView ivColorOption;
    public final ShapeableImageView ivColorOptionBorder;
    
    public ColorOptionItemBinding(final RelativeLayout rootView, final ShapeableImageView ivColorOption, final ShapeableImageView ivColorOptionBorder) {
        this.rootView = rootView;
        this.ivColorOption = ivColorOption;
        this.ivColorOptionBorder = ivColorOptionBorder;
    }
    
    public static ColorOptionItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The parent supplies layout parameters, but with false the view comes back unattached,
        // and the caller must add it.
        final View inflate = layoutInflater.inflate(R.layout.item_rv_color, viewGroup, false);
        // Holds the id of the view being looked up, for the error message
        int id = R.id.ivColorOption;
        final ShapeableImageView shapeableImageView = (ShapeableImageView)com.bumptech.glide.f_2.x(R.id.ivColorOption, inflate);
        if (shapeableImageView != null) {
            // The id is updated before each lookup so the exception names the first missing view.
            // If ivColorOption is found but ivColorOptionBorder is not, the message names
            // ivColorOptionBorder.
            id = R.id.ivColorOptionBorder;
            final ShapeableImageView shapeableImageView2 = (ShapeableImageView)com.bumptech.glide.f_2.x(R.id.ivColorOptionBorder, inflate);
            if (shapeableImageView2 != null) {
                // The inflated root must be a RelativeLayout; any other root type throws
                // ClassCastException here.
                return new ColorOptionItemBinding((RelativeLayout)inflate, shapeableImageView, shapeableImageView2);
            }
        }
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
