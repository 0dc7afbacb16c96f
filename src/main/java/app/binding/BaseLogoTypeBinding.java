/*
 * Declares the typed views and the three Boolean variables of the fragment_logo data binding. A
 * concrete subclass supplies the setters, and the static inflate methods hand creation to
 * DataBindingUtil, which returns that subclass typed as this base.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * Base of the fragment_logo data binding: the three logo-type buttons, whose backgrounds follow optionOne to optionThree, the logo and recent-image lists and the size bar.
 */
public abstract class BaseLogoTypeBinding extends androidx.databinding.f_2 {
    public final AppCompatButton buttonOne;
    public final AppCompatButton buttonThree;
    public final AppCompatButton buttonTwo;
    public final RecyclerView rvLogos;
    public final RecyclerView rvRecentImages;
    public final SeekBar sbLogoSize;
    /**
     * The option flags are boxed Booleans, so each reads null until it is set. Unboxing
     * getOptionOne() on a fresh binding throws NullPointerException.
     */
    protected Boolean optionOne;
    protected Boolean optionTwo;
    protected Boolean optionThree;

    public BaseLogoTypeBinding(View root, AppCompatButton buttonOne, AppCompatButton buttonThree, AppCompatButton buttonTwo, RecyclerView rvLogos, RecyclerView rvRecentImages, SeekBar sbLogoSize) {
        super(root, 0, null);
        this.buttonOne = buttonOne;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        this.rvLogos = rvLogos;
        this.rvRecentImages = rvRecentImages;
        this.sbLogoSize = sbLogoSize;
    }

    /**
     * Abstract, so the concrete binding decides how a new value reaches the views; getOptionOne
     * only returns the field.
     */
    public abstract void setOptionOne(Boolean optionOne);

    public Boolean getOptionOne() {
        return optionOne;
    }

    public abstract void setOptionTwo(Boolean optionTwo);

    public Boolean getOptionTwo() {
        return optionTwo;
    }

    public abstract void setOptionThree(Boolean optionThree);

    public Boolean getOptionThree() {
        return optionThree;
    }

    public static BaseLogoTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil attaches the result to parent itself when attachToParent is true, unlike the
     * view-binding classes here, which add their root by hand.
     */
    public static BaseLogoTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_logo, parent, attachToParent);
    }
}
