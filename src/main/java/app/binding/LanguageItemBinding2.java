/*
 * Binds a language list row to a LanguageModel. The constructor collects the row's views into an
 * indexed array, clears their tags, registers the binding on the root and marks it dirty. A pass
 * of i() reads the model's name, selection and animation flags and pushes them into the views. l()
 * reports whether such a pass is still owed. The mDirtyFlags field, guarded by the instance lock,
 * carries this pending work between the two.
 */
package app.binding;

import com.mbitqrco.qrcodegeneratorscanner.R;

public final class LanguageItemBinding2 extends LanguageItemBinding {

    /**
     * Lists views that have an id but no binding expression; ivCountry gets slot 4 of the bindings
     * array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCountry, 4);
    }

    public LanguageItemBinding2(@androidx.annotation.NonNull android.view.View root) {
        // Five slots are requested: slot 0 is the root ConstraintLayout and slots 1 to 4 are the
        // child views passed to the superclass.
        this(root, androidx.databinding.f_2.o(root, 5, sViewsWithIds));
    }
    private LanguageItemBinding2(android.view.View root, java.lang.Object[] bindings) {
        super(root, (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.firstImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.thirdImage.setTag(null);
        this.name.setTag(null);
        // Storing the binding under the dataBinding key lets code that holds only the root view
        // get this binding back.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask tested in i(), so the first pass after
                // construction writes the views even if no model was set.
                mDirtyFlags = 0x2L;
        }
        p();
    }

    @Override
    public final boolean l() {
        // Reads the flags under the same lock that i() uses, so it never sees a half-cleared
        // value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps flags raised during the pass for the next
        // pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String langNameLang = null;
        boolean langIsAnimVisible = false;
        boolean langIsSelected = false;
        android.graphics.drawable.Drawable thirdImageAndroidRadioThirdImageAndroidRadioLanguageDefault = null;
        int langIsAnimVisibleViewVISIBLEViewINVISIBLE = 0;
        com.example.qrcodegeneratorscanner.model.LanguageModel language = this.language;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: the name is null, the image is INVISIBLE
                // and the radio_language_default drawable is chosen.
                if (language != null) {
                    // read language.isAnimVisible()
                    langIsAnimVisible = language.isAnimVisible();
                    // read language.getCountryName()
                    langNameLang = language.getCountryName();
                    // read language.isSelected()
                    langIsSelected = language.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(langIsAnimVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(langIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read language.isAnimVisible() ? View.VISIBLE : View.INVISIBLE
                langIsAnimVisibleViewVISIBLEViewINVISIBLE = ((langIsAnimVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read language.isSelected() ? @drawable/radio : @drawable/radio_language_default
                thirdImageAndroidRadioThirdImageAndroidRadioLanguageDefault = (langIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(thirdImage.getContext(), R.drawable.radio)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(thirdImage.getContext(), R.drawable.radio_language_default));
        }
        // Views are touched only when bit 0x1 or 0x2 was pending; with neither bit set the pass
        // writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstImage.setVisibility(langIsAnimVisibleViewVISIBLEViewINVISIBLE);
            this.thirdImage.setImageDrawable(thirdImageAndroidRadioThirdImageAndroidRadioLanguageDefault);
            com.bumptech.glide.c_2.I(this.name, langNameLang);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
