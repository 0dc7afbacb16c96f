package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for QR list layouts. It keeps the info image, list and title views that the subclass looks
 * up and passes in.
 */
public abstract class QrListBaseBinding extends androidx.databinding.f_2 {
    public final ImageView infoImage;
    public final RecyclerView qrRecycler;
    public final TextView titleText;

    public QrListBaseBinding(final View view, final ImageView infoImage, final RecyclerView qrRecycler, final TextView titleText) {
        super(view, 0, null);
        this.infoImage = infoImage;
        this.qrRecycler = qrRecycler;
        this.titleText = titleText;
    }
}
