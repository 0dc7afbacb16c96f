/*
 * Declares the view references and the expanded variable of the fragment_crypto_payment_create_qr
 * data binding. The setter is left to the concrete subclass, and creation goes to DataBindingUtil
 * through inflate. generateInclude and commentLayout are nested GenerateQrBinding objects, so
 * their inner views are reached through them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the fragment_crypto_payment_create_qr data binding: the coin rows, the address, amount and coin fields, the drop-down arrow that follows expanded, and the generate and counter parts.
 */
public abstract class ConfirmBinding extends androidx.databinding.f_2 {
    /**
     * Five coin rows, each paired with an icon field declared below under the same coin name; for
     * example, bitcoinItem goes with ivBitCoin.
     */
    public final ConstraintLayout bitcoinItem;
    public final ConstraintLayout dashItem;
    public final ConstraintLayout elrondItem;
    public final ConstraintLayout ethereumItem;
    public final ConstraintLayout litecoinItem;
    public final GenerateQrBinding generateInclude;
    public final GenerateQrBinding commentLayout;
    public final TextInputEditText addressField;
    public final TextInputEditText amountField;
    public final TextInputEditText edtCryptoType;
    public final ImageView arrowIcon;
    public final ImageView ivBitCoin;
    public final ImageView ivDash;
    public final ImageView ivElrond;
    public final ImageView ivEthereum;
    public final ImageView ivLitecoin;
    /**
     * Boxed, so it reads null until set, and unboxing getExpanded() on a new binding throws
     * NullPointerException.
     */
    protected Boolean expanded;

    /**
     * Arguments are positional. The five ConstraintLayouts and six ImageViews share types, so
     * swapping two still compiles but binds the wrong view.
     */
    public ConfirmBinding(View root, ConstraintLayout bitcoinItem, ConstraintLayout dashItem, ConstraintLayout elrondItem, ConstraintLayout ethereumItem, ConstraintLayout litecoinItem, GenerateQrBinding generateInclude, GenerateQrBinding commentLayout, TextInputEditText addressField, TextInputEditText amountField, TextInputEditText edtCryptoType, ImageView arrowIcon, ImageView ivBitCoin, ImageView ivDash, ImageView ivElrond, ImageView ivEthereum, ImageView ivLitecoin) {
        super(root, 0, null);
        this.bitcoinItem = bitcoinItem;
        this.dashItem = dashItem;
        this.elrondItem = elrondItem;
        this.ethereumItem = ethereumItem;
        this.litecoinItem = litecoinItem;
        this.generateInclude = generateInclude;
        this.commentLayout = commentLayout;
        this.addressField = addressField;
        this.amountField = amountField;
        this.edtCryptoType = edtCryptoType;
        this.arrowIcon = arrowIcon;
        this.ivBitCoin = ivBitCoin;
        this.ivDash = ivDash;
        this.ivElrond = ivElrond;
        this.ivEthereum = ivEthereum;
        this.ivLitecoin = ivLitecoin;
    }

    public abstract void setExpanded(Boolean expanded);

    public Boolean getExpanded() {
        return expanded;
    }

    public static ConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil attaches the result to parent itself when attachToParent is true.
     */
    public static ConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_crypto_payment_create_qr, parent, attachToParent);
    }
}
