/*
 * Holds the views of one of two different page layouts behind one shared set of fields, and
 * reports the correct root for whichever layout built it. Each constructor fills every field and
 * fixes mLayoutVariant, which getRoot reads to pick the root. Fields are typed as View, ViewGroup
 * or TextView so that, for instance, groupTwo can hold a LinearLayout in one layout and a
 * CalendarView in the other. Callers must know the variant before casting a field to a narrower
 * type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CalendarPageBinding implements z1.a
{
    // 0: layout rooted at a ConstraintLayout, 1: layout rooted at a LinearLayout
    public final int mLayoutVariant;
    public final LinearLayout linearLayout;
    public final View mainView;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ViewGroup groupOne;
    public final View extraView;
    public final ViewGroup groupTwo;
    public final ViewGroup groupThree;
    public final TextView textOne;
    public final View contentView;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    
    /**
     * Variant 1: the root is linearLayout, and mainView is a button inside it rather than the
     * root. Here contentView holds an ImageView.
     */
    public CalendarPageBinding(final LinearLayout linearLayout, final AppCompatButton mainView, final ImageView imageOne, final ImageView imageTwo, final LinearLayout groupOne, final LinearLayout extraView, final LinearLayout groupTwo, final LinearLayout groupThree, final TextView textOne, final ImageView contentView, final TextView textTwo, final TextView textThree, final TextView textFour, final TextView textFive, final TextView textSix) {
        this.mLayoutVariant = 1;
        this.linearLayout = linearLayout;
        this.mainView = mainView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.groupOne = groupOne;
        this.extraView = extraView;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.textOne = textOne;
        this.contentView = contentView;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }
    
    /**
     * Variant 0: mainView is the ConstraintLayout root, contentView a RecyclerView, groupThree a
     * MaterialCardView and extraView a TextView.
     */
    public CalendarPageBinding(final ConstraintLayout mainView, final TextView textOne, final TextView textTwo, final TextView textThree, final TextView textFour, final CalendarView groupTwo, final MaterialCardView groupThree, final LinearLayout linearLayout, final ImageView imageOne, final ImageView imageTwo, final RecyclerView contentView, final TextView textFive, final TextView textSix, final TextView extraView, final ConstraintLayout groupOne) {
        this.mLayoutVariant = 0;
        this.mainView = mainView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.linearLayout = linearLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.contentView = contentView;
        this.textFive = textFive;
        this.textSix = textSix;
        this.extraView = extraView;
        this.groupOne = groupOne;
    }
    
    @Override
    public final View getRoot() {
        // Any value other than 0 falls to the default branch. The cast in case 0 always succeeds,
        // because the only constructor that sets 0 accepts nothing but a ConstraintLayout for
        // mainView.
        switch (this.mLayoutVariant) {
            case 0: {
                return (ConstraintLayout)this.mainView;
            }
            default: {
                return this.linearLayout;
            }
        }
    }
}
