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
 * Base of the fragment_logo data binding: the three logo-type buttons, the logo and recent-image lists and the size bar.
 */
public abstract class BaseLogoTypeBinding extends androidx.databinding.f_2 {
    public final AppCompatButton btnThird;
    public final AppCompatButton btnSecond;
    public final AppCompatButton btnFirst;
    public final RecyclerView rvLogos;
    public final RecyclerView rvRecentImages;
    public final SeekBar sbLogoSize;

    public BaseLogoTypeBinding(View root, AppCompatButton btnThird, AppCompatButton btnSecond, AppCompatButton btnFirst, RecyclerView rvLogos, RecyclerView rvRecentImages, SeekBar sbLogoSize) {
        super(root, 0, null);
        this.btnThird = btnThird;
        this.btnSecond = btnSecond;
        this.btnFirst = btnFirst;
        this.rvLogos = rvLogos;
        this.rvRecentImages = rvRecentImages;
        this.sbLogoSize = sbLogoSize;
    }

    public static BaseLogoTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseLogoTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_logo, parent, attachToParent);
    }
}
