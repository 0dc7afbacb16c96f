/*
 * Inflates the sale offer layout and collects its close image, a text view and the buy button in
 * one holder; the private constructor leaves inflate as the only way to build one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding of dialog_sale_offer (the sale offer shown by dialog.SubscriptionController).
 */
public final class SaleOfferBinding implements z1.a {
    public final LinearLayout rootView;
    public final ImageView ivSaleClose;
    public final TextView textThree;
    public final AppCompatButton btnSaleBuy;

    private SaleOfferBinding(LinearLayout rootView, ImageView ivSaleClose, TextView textThree, AppCompatButton btnSaleBuy) {
        this.rootView = rootView;
        this.ivSaleClose = ivSaleClose;
        this.textThree = textThree;
        this.btnSaleBuy = btnSaleBuy;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SaleOfferBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is never attached and its XML layout params are ignored; the
        // caller must place the view.
        View root = inflater.inflate(R.layout.dialog_sale_offer, null, false);
        // Plain findViewById is used without checks, so a missing id leaves that field null
        // instead of throwing.
        return new SaleOfferBinding((LinearLayout) root, root.findViewById(R.id.ivSaleClose),
                root.findViewById(R.id.textThree), root.findViewById(R.id.btnSaleBuy));
    }
}
