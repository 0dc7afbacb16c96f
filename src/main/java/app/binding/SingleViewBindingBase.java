package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.f_2;

/**
 * logoList is typed as a plain View, so callers must cast it before using list methods.
 */
public abstract class SingleViewBindingBase extends f_2 {


    /**
     * The logo recyclerview.
     */
    @NonNull
    public final View logoList;

    /**
     * Constructor for SingleViewBindingBase.
     *
     * @param root          the root view
     * @param logoList     list of rv of logos
     */
    public SingleViewBindingBase(View root, View logoList) {
        super(root, 0, null);
        this.logoList = logoList;
    }
}
