/*
 * Inflates and binds the gallery icon item layout. inflate passes three IDs in turn, with the
 * view, to f_2.x and continues only while each result is non-null. If all three pass, it wraps the
 * root card; otherwise it throws a NullPointerException naming the ID that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class GalleryIconItemBinding implements z1.a {

    public final MaterialCardView rootCard;

    /**
     * inflate sets this to the same card object as rootCard.
     */
    public final MaterialCardView cardView;

    public GalleryIconItemBinding(
            MaterialCardView rootCard,
            MaterialCardView cardView
    ) {
        this.rootCard = rootCard;
        this.cardView = cardView;
    }

    /**
     * Root view.
     */
    @Override
    public View getRoot() {
        return rootCard;
    }

    public static GalleryIconItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // attachToParent is false, so parent only supplies layout parameters and the view is
        // returned unattached.
        View view = inflater.inflate(R.layout.item_gallrey_icon, parent, false);
        // id is updated before each check, so on failure it holds the ID whose check returned
        // null.
        int id = R.id.ivIcon;
        ImageView icon = (ImageView) com.bumptech.glide.f_2.x(id, view);
        if (icon != null) {
            id = R.id.llUploadLogoImage;
            LinearLayout ll = (LinearLayout) com.bumptech.glide.f_2.x(id, view);
            if (ll != null) {
                // The cast requires the layout root to be a MaterialCardView; any other root type
                // throws ClassCastException.
                MaterialCardView root = (MaterialCardView) view;
                id = R.id.tvUploadLogoImage;
                TextView tv = (TextView) com.bumptech.glide.f_2.x(id, view);
                if (tv != null) {
                    // The icon, linear layout and text view are only checked, not stored, and the
                    // card is passed for both fields.
                    return new GalleryIconItemBinding(root, root);
                }
            }
        }

        // For example, if the icon passes but llUploadLogoImage does not, id still holds
        // R.id.llUploadLogoImage and its resource name goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
