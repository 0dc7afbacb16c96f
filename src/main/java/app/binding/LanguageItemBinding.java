/*
 * Abstract binding for one language row. It keeps three image views and a name text view from the
 * inflated item layout, plus a mutable LanguageModel field, and its static inflate builds the row
 * through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.f_2;

import com.mbitqrco.qrcodegeneratorscanner.R;

import com.example.qrcodegeneratorscanner.model.LanguageModel;

public abstract class LanguageItemBinding extends f_2 {
    public static final int DEFAULT_VALUE;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public LanguageModel language;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView name;

    static {
        DEFAULT_VALUE = 0;
    }

    public LanguageItemBinding(View root
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , TextView name
        ) {
        super(root, 0, null);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.name = name;
    }

    /**
     * Inflates R.layout.item_language. When attachToParent is true the new view is added to
     * parent, as with LayoutInflater.
     */
    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_language, parent, attachToParent);
    }
}
