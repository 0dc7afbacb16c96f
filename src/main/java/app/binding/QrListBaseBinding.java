/*
 * Base for bindings of the item_qr_type_home layout, holding an info ImageView, a RecyclerView and
 * a title TextView that subclasses such as QrListBinding supply through the constructor. inflate
 * builds the binding for that layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mbitqrco.qrcodegeneratorscanner.R;

import androidx.recyclerview.widget.RecyclerView;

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

    /**
     * When attachToParent is true, the inflated root is added to parent.
     */
    public static QrListBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_qr_type_home, parent, attachToParent);
    }
}
