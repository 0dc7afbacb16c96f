/*
 * Gathers the views of a colour picker screen into final fields so other code can reach them
 * without lookups. These include frames, a scroll view, icons, a preview image, four
 * HSLColorPickerSeekBar controls, five swatch images, option rows, sections, a RecyclerView, a
 * CustomTabLayout with a nested MainHeaderBinding, eight labels, dividers and a ViewPager2. The
 * single constructor sets every field once, and nothing can change them afterwards because all are
 * final. getRoot returns the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.qrcodegeneratorscanner.view.CustomTabLayout;
import com.example.qrcodegeneratorscanner.view.customcolorpicker.HSLColorPickerSeekBar;
import com.google.android.material.divider.MaterialDivider;

public final class ColorPickerScreenBinding implements z1.a {

    /**
     * The outermost container, taken from the first constructor argument; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final FrameLayout headerFrame;
    public final FrameLayout contentFrame;
    public final ScrollView scrollView;
    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final MaterialDivider divider;
    public final FrameLayout leftFrame;
    public final FrameLayout centerFrame;
    public final FrameLayout rightFrame;
    public final FrameLayout bottomFrame;
    public final ImageView colorPreview;
    /**
     * The four seek bars are assigned by argument position. Hue and saturation come just before
     * the swatch frame, and lightness and alpha come right after the fifth swatch image.
     */
    public final HSLColorPickerSeekBar hueSeekBar;
    public final HSLColorPickerSeekBar saturationSeekBar;
    public final FrameLayout swatchFrame;
    /**
     * The five swatches come in order from consecutive arguments imageView4 to imageView8, so
     * their order at the call site sets which field holds which image.
     */
    public final ImageView swatchOne;
    public final ImageView swatchTwo;
    public final ImageView swatchThree;
    public final ImageView swatchFour;
    public final ImageView swatchFive;
    public final HSLColorPickerSeekBar lightnessSeekBar;
    public final HSLColorPickerSeekBar alphaSeekBar;
    public final ConstraintLayout toolbar;
    public final LinearLayout optionsRowOne;
    public final LinearLayout optionsRowTwo;
    public final LinearLayout optionsRowThree;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final RelativeLayout sectionOne;
    public final RelativeLayout sectionTwo;
    public final RelativeLayout sectionThree;
    public final RecyclerView colorList;
    public final CustomTabLayout tabLayout;
    /**
     * Unlike its neighbours this field holds a binding object, not a view, and it is kept exactly
     * as passed in.
     */
    public final MainHeaderBinding tabAdapterHolder;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final ConstraintLayout footer;
    /**
     * Plain View instances, so only generic View methods are available on them without a cast.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final ConstraintLayout bottomBar;
    public final ViewPager2 pager;

    /**
     * Takes 47 arguments and stores each one unchanged in the field at the same position. Long
     * runs share a type (FrameLayout, ImageView, HSLColorPickerSeekBar, TextView), so swapping two
     * of them at the call site still compiles but binds the wrong view. No argument is checked, so
     * a null is stored as null.
     */
    public ColorPickerScreenBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, ScrollView scrollView, ImageView imageView, ImageView imageView2, MaterialDivider materialDivider, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, ImageView imageView3, HSLColorPickerSeekBar hSLColorPickerSeekBar, HSLColorPickerSeekBar hSLColorPickerSeekBar2, FrameLayout frameLayout7, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, HSLColorPickerSeekBar hSLColorPickerSeekBar3, HSLColorPickerSeekBar hSLColorPickerSeekBar4, ConstraintLayout constraintLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView9, ImageView imageView10, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RecyclerView recyclerView, CustomTabLayout customTabLayout, MainHeaderBinding adapterTabLayoutBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ConstraintLayout constraintLayout3, View view, View view2, ConstraintLayout constraintLayout4, ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.headerFrame = frameLayout;
        this.contentFrame = frameLayout2;
        this.scrollView = scrollView;
        this.backIcon = imageView;
        this.closeIcon = imageView2;
        this.divider = materialDivider;
        this.leftFrame = frameLayout3;
        this.centerFrame = frameLayout4;
        this.rightFrame = frameLayout5;
        this.bottomFrame = frameLayout6;
        this.colorPreview = imageView3;
        this.hueSeekBar = hSLColorPickerSeekBar;
        this.saturationSeekBar = hSLColorPickerSeekBar2;
        this.swatchFrame = frameLayout7;
        this.swatchOne = imageView4;
        this.swatchTwo = imageView5;
        this.swatchThree = imageView6;
        this.swatchFour = imageView7;
        this.swatchFive = imageView8;
        this.lightnessSeekBar = hSLColorPickerSeekBar3;
        this.alphaSeekBar = hSLColorPickerSeekBar4;
        this.toolbar = constraintLayout2;
        this.optionsRowOne = linearLayout;
        this.optionsRowTwo = linearLayout2;
        this.optionsRowThree = linearLayout3;
        this.iconOne = imageView9;
        this.iconTwo = imageView10;
        this.sectionOne = relativeLayout;
        this.sectionTwo = relativeLayout2;
        this.sectionThree = relativeLayout3;
        this.colorList = recyclerView;
        this.tabLayout = customTabLayout;
        this.tabAdapterHolder = adapterTabLayoutBinding;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
        this.labelSix = textView6;
        this.labelSeven = textView7;
        this.labelEight = textView8;
        this.footer = constraintLayout3;
        this.dividerOne = view;
        this.dividerTwo = view2;
        this.bottomBar = constraintLayout4;
        this.pager = viewPager2;
    }

    @Override
    public final View getRoot() {
        // Hands back the same root instance each time and creates no view.
        return root;
    }

}
