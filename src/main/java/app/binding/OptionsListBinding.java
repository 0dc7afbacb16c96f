/*
 * Abstract binding base with three buttons, two recycler views and a seek bar. It also holds three
 * nullable Boolean option values, which subclasses receive through abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OptionsListBinding extends androidx.databinding.f_2 {
    public final AppCompatButton buttonOne;
    public final AppCompatButton buttonThree;
    public final AppCompatButton buttonTwo;
    /**
     * Not final. The abstract setters below are what a subclass implements to take in these three
     * values.
     */
    public Boolean optionOne;
    public Boolean optionThree;
    public Boolean optionTwo;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final SeekBar seekBar;
    public static final int defaultFlags = 0;

    /**
     * The buttons arrive in the order one, two, three, and the lists as rvThemeByCategory then
     * rvViewAllTheme, stored as listOne and listTwo.
     */
    public OptionsListBinding(
            View root,
            AppCompatButton btnOne,
            AppCompatButton btnTwo,
            AppCompatButton btnThree,
            RecyclerView rvThemeByCategory,
            RecyclerView rvViewAllTheme,
            SeekBar seekWidth) {
        super(root, 0, null);
        this.buttonOne = btnOne;
        this.buttonTwo = btnTwo;
        this.buttonThree = btnThree;
        this.listOne = rvThemeByCategory;
        this.listTwo = rvViewAllTheme;
        this.seekBar = seekWidth;
    }

    public abstract void setOptionOne(Boolean optionOne);

    public abstract void setOptionTwo(Boolean optionTwo);

    public abstract void setOptionThree(Boolean optionThree);
}
