/*
 * Binds the fragment_inner_create_qr layout into sixteen view references plus the root: a scroll
 * view, five images, a QR-type RecyclerView, a rate button, five star images, a text view and a
 * search field. inflate inflates the layout and delegates to bind, which looks up fifteen children
 * in a fixed order. bind throws NullPointerException naming the first one absent. The last field
 * is not looked up at all; bind fills it with the same NestedScrollView as scrollView, so after
 * bind the two fields refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

/**
 * View binding for the fragment_inner_create_qr layout.
 */
public final class FragmentInnerCreateQrBinding implements z1.a {
    public final ConstraintLayout rootView;
    public final NestedScrollView scrollView;
    /**
     * imageOne through imageFive are separate lookups from ivStarOne through ivStarFive; both sets
     * are ImageViews, so the compiler does not catch a mix-up between them.
     */
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final RecyclerView rvQrTypes;
    public final AppCompatButton btnRateUsOnPlayStore;
    public final ImageView ivStarOne;
    public final ImageView ivStarTwo;
    public final ImageView ivStarThree;
    public final ImageView ivStarFour;
    public final ImageView ivStarFive;
    public final TextView tvRateUsTheBest;
    public final TextInputEditText edSearch;
    /**
     * Never found by id: bind assigns scrollView to it, so changes made through either field act
     * on the same view, and the layout needs no separate view for it.
     */
    public final NestedScrollView nvCreateAndScan;

    /**
     * The constructor does not enforce the alias: a caller building this directly could pass two
     * different scroll views, while bind passes the same one in both positions.
     */
    public FragmentInnerCreateQrBinding(ConstraintLayout rootView, NestedScrollView scrollView, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, RecyclerView rvQrTypes, AppCompatButton btnRateUsOnPlayStore, ImageView ivStarOne, ImageView ivStarTwo, ImageView ivStarThree, ImageView ivStarFour, ImageView ivStarFive, TextView tvRateUsTheBest, TextInputEditText edSearch, NestedScrollView nvCreateAndScan) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.rvQrTypes = rvQrTypes;
        this.btnRateUsOnPlayStore = btnRateUsOnPlayStore;
        this.ivStarOne = ivStarOne;
        this.ivStarTwo = ivStarTwo;
        this.ivStarThree = ivStarThree;
        this.ivStarFour = ivStarFour;
        this.ivStarFive = ivStarFive;
        this.tvRateUsTheBest = tvRateUsTheBest;
        this.edSearch = edSearch;
        this.nvCreateAndScan = nvCreateAndScan;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentInnerCreateQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so bind gets the layout's own root and the cast to
     * ConstraintLayout applies to that root rather than to parent. parent must be non-null when
     * attachToParent is true.
     */
    public static FragmentInnerCreateQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_inner_create_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInnerCreateQrBinding bind(View rootView) {
        int id;
        // Each lookup writes id first, so after a break id names the failed view. For example, if
        // all five star images are found but tvRateUsTheBest is not, the message names
        // tvRateUsTheBest and edSearch is never searched.
        missingId: {
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }
            id = R.id.imageThree;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }
            id = R.id.imageFour;
            ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }
            id = R.id.imageFive;
            ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
            if (imageFive == null) {
                break missingId;
            }
            id = R.id.rvQrTypes;
            RecyclerView rvQrTypes = ViewBindings.findChildViewById(rootView, id);
            if (rvQrTypes == null) {
                break missingId;
            }
            // The exit_dialog binding uses this same id. findChildViewById only searches beneath
            // the root it is given, so the two layouts do not clash.
            id = R.id.btnRateUsOnPlayStore;
            AppCompatButton btnRateUsOnPlayStore = ViewBindings.findChildViewById(rootView, id);
            if (btnRateUsOnPlayStore == null) {
                break missingId;
            }
            id = R.id.ivStarOne;
            ImageView ivStarOne = ViewBindings.findChildViewById(rootView, id);
            if (ivStarOne == null) {
                break missingId;
            }
            id = R.id.ivStarTwo;
            ImageView ivStarTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivStarTwo == null) {
                break missingId;
            }
            id = R.id.ivStarThree;
            ImageView ivStarThree = ViewBindings.findChildViewById(rootView, id);
            if (ivStarThree == null) {
                break missingId;
            }
            id = R.id.ivStarFour;
            ImageView ivStarFour = ViewBindings.findChildViewById(rootView, id);
            if (ivStarFour == null) {
                break missingId;
            }
            id = R.id.ivStarFive;
            ImageView ivStarFive = ViewBindings.findChildViewById(rootView, id);
            if (ivStarFive == null) {
                break missingId;
            }
            id = R.id.tvRateUsTheBest;
            TextView tvRateUsTheBest = ViewBindings.findChildViewById(rootView, id);
            if (tvRateUsTheBest == null) {
                break missingId;
            }
            // edSearch is the last required lookup; once it succeeds, only the ConstraintLayout
            // cast can still fail.
            id = R.id.edSearch;
            TextInputEditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }
            // The catalogue scrolls in one view: the search box's listener and ScrollEndListener
            // both watch it, under either name.
            NestedScrollView nvCreateAndScan = scrollView;
            return new FragmentInnerCreateQrBinding((ConstraintLayout) rootView, scrollView, imageOne, imageTwo, imageThree, imageFour, imageFive, rvQrTypes, btnRateUsOnPlayStore, ivStarOne, ivStarTwo, ivStarThree, ivStarFour, ivStarFive, tvRateUsTheBest, edSearch, nvCreateAndScan);
        }
        // Only reached through a break, so id always names the view whose lookup failed;
        // getResourceName resolves it to the package:id/name form used in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
