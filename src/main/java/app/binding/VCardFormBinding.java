/*
 * Binds a form layout whose visible pane follows a Boolean expanded value. The constructor maps 48
 * views, passes the buttons, text inputs and up to four nested bindings to EditFormBinding, keeps
 * four containers, and marks the binding dirty. setExpanded stores the value and sets dirty bit
 * 0x1. Later, i() takes and clears the flags under the lock and, when bit 0x1 or 0x2 is set,
 * applies the two container visibilities. l() reports whether such an update is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class VCardFormBinding extends EditFormBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * This is index 2 in the mapped array. Like the other containers at indexes 1, 3 and 4, its id
     * is not in sViewsWithIds.
     */
    public final FrameLayout frameContainer;
    public final FrameLayout frameFooter;
    public final ConstraintLayout constraintContainer;
    public final LinearLayout linearContainer;
    public long mDirtyFlags;

    public VCardFormBinding(View v) {
        // 48 covers the root at 0, the containers at 1 to 4 and the mapped ids at 5 to 47.
        this(v, androidx.databinding.f_2.o(v, 48, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private VCardFormBinding(View v, Object[] o) {
        // Arguments follow EditFormBinding's parameter order, not index order, so each cast index
        // must match sViewsWithIds: 18 is back, 9 is btnViewCreateVCard, 13 is btnViewUploadVCard,
        // 17 is calendar and 16 is tvSelectedVcardName, while the 13 edit texts use ids from 21 to
        // 47. The nested bindings at 5 to 8 are built only when their view exists; otherwise null
        // is passed.
        super(v, 
            ((AppCompatButton)o[18]), ((AppCompatButton)o[9]), 
            ((TextView)o[13]), ((Button)o[17]), o[6] != null ? GenerateQrBinding.bindGenerate((View)o[6]) : null, 
            o[8] != null ? GenerateQrBinding.bindGenerate((View)o[8]) : null, 
            o[7] != null ? GenerateQrBinding.bindCounter((View)o[7]) : null, 
            o[5] != null ? GenerateQrBinding.bindCounter((View)o[5]) : null, ((TextInputEditText)o[36]), ((TextInputEditText)o[38]), ((TextInputEditText)o[33]), ((TextInputEditText)o[27]), ((TextInputEditText)o[45]), ((TextInputEditText)o[31]), ((TextInputEditText)o[43]), ((TextInputEditText)o[21]), ((TextInputEditText)o[25]), ((TextInputEditText)o[47]), ((TextInputEditText)o[23]), ((TextInputEditText)o[29]), ((TextInputEditText)o[40]), ((TextView)o[16]));
        this.mDirtyFlags = -1L;
        this.constraintContainer = ((ConstraintLayout)o[1]);
        this.constraintContainer.setTag(null);
        this.frameContainer = ((FrameLayout)o[2]);
        this.frameContainer.setTag(null);
        this.frameFooter = ((FrameLayout)o[4]);
        this.frameFooter.setTag(null);
        this.linearContainer = ((LinearLayout)o[3]);
        this.linearContainer.setTag(null);
        ((ScrollView)o[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 2 is the initial bit. Because i() tests 0x3, the first pass applies both
            // visibilities even if setExpanded was never called.
            this.mDirtyFlags = 2L;
        }
        this.p();
    }
    
    static  {
        (sViewsWithIds = new SparseIntArray()).put(R.id.commanQrNameFieldUploadCard, 5);
        VCardFormBinding.sViewsWithIds.put(R.id.commanCreateQrField, 6);
        VCardFormBinding.sViewsWithIds.put(R.id.commanQrNameFieldNewCard, 7);
        VCardFormBinding.sViewsWithIds.put(R.id.commanCreateQrFieldNew, 8);
        VCardFormBinding.sViewsWithIds.put(R.id.btnViewCreateVCard, 9);
        VCardFormBinding.sViewsWithIds.put(R.id.divView1, 10);
        VCardFormBinding.sViewsWithIds.put(R.id.tvViewOr, 11);
        VCardFormBinding.sViewsWithIds.put(R.id.divView2, 12);
        VCardFormBinding.sViewsWithIds.put(R.id.btnViewUploadVCard, 13);
        VCardFormBinding.sViewsWithIds.put(R.id.tvUploadVCard, 14);
        VCardFormBinding.sViewsWithIds.put(R.id.ivImgUpload, 15);
        VCardFormBinding.sViewsWithIds.put(R.id.tvSelectedVcardName, 16);
        VCardFormBinding.sViewsWithIds.put(R.id.calendar, 17);
        VCardFormBinding.sViewsWithIds.put(R.id.back, 18);
        VCardFormBinding.sViewsWithIds.put(R.id.tvPersonalInfo, 19);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputFirstName, 20);
        VCardFormBinding.sViewsWithIds.put(R.id.edtUserFirstName, 21);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputMiddleName, 22);
        VCardFormBinding.sViewsWithIds.put(R.id.edtUserMiddleName, 23);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputLastName, 24);
        VCardFormBinding.sViewsWithIds.put(R.id.edtUserLastName, 25);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputUserAddress, 26);
        VCardFormBinding.sViewsWithIds.put(R.id.edtTextUserAddress, 27);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputPhonePrivate, 28);
        VCardFormBinding.sViewsWithIds.put(R.id.edtUserPhonePrivate, 29);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputEmail, 30);
        VCardFormBinding.sViewsWithIds.put(R.id.edtUserEmail, 31);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputJobDescription, 32);
        VCardFormBinding.sViewsWithIds.put(R.id.edtTextJobDescription, 33);
        VCardFormBinding.sViewsWithIds.put(R.id.tvDetails, 34);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputCompanyName, 35);
        VCardFormBinding.sViewsWithIds.put(R.id.edtCompanyName, 36);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputJobPosition, 37);
        VCardFormBinding.sViewsWithIds.put(R.id.edtJobPosition, 38);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputWebsite, 39);
        VCardFormBinding.sViewsWithIds.put(R.id.edtWebsite, 40);
        VCardFormBinding.sViewsWithIds.put(R.id.tvSocialMedia, 41);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputFacebookLink, 42);
        VCardFormBinding.sViewsWithIds.put(R.id.edtUserFacebook, 43);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputTwitterLink, 44);
        VCardFormBinding.sViewsWithIds.put(R.id.edtTwitterLink, 45);
        VCardFormBinding.sViewsWithIds.put(R.id.textInputLinkedInLink, 46);
        VCardFormBinding.sViewsWithIds.put(R.id.edtUserLinkedInLink, 47);
    }
    
    @Override
    public final void setExpanded(final Boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            // Bit 0x1 marks the expanded value as changed. It is OR-ed in, so a still-pending
            // initial bit 0x2 is kept.
            this.mDirtyFlags |= 0x1L;
        }
        this.d();
        this.p();
    }
    
    // constraintContainer is shown while collapsed, linearContainer while expanded
    @Override
    public final void i() {
        long mDirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setExpanded call made
            // during the update sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean expanded = this.expanded;
        int constraintVisibility = 0;
        int linearVisibility;
        // Worked values: with isExpanded true, linearVisibility is 0 (View.VISIBLE) and
        // constraintVisibility is 8 (View.GONE). With isExpanded false, linearVisibility is 8 and
        // constraintVisibility stays 0.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            final boolean isExpanded = androidx.databinding.f_2.q(expanded);
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= isExpanded ? 32L : 16L;
            }
            linearVisibility = isExpanded ? 0 : 8;
            final boolean collapsed = !isExpanded;
            if ((mDirtyFlags & 0x3L) != 0x0L) {
                mDirtyFlags |= collapsed ? 8L : 4L;
            }
            if (!collapsed) {
                constraintVisibility = 8;
            }
        }
        else {
            // With neither bit set, these defaults are never applied, because the check below
            // skips both setVisibility calls.
            linearVisibility = 0;
        }
        // Views change only when bit 0x1 or 0x2 was set, so an i() call with nothing pending
        // leaves both containers as they are.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.constraintContainer.setVisibility(constraintVisibility);
            this.linearContainer.setVisibility(linearVisibility);
        }
    }
    
    @Override
    public final boolean l() {
        synchronized(this) {
            // This is true from construction, through the initial bit 2, until the first i()
            // clears it, and again after each setExpanded.
            return this.mDirtyFlags != 0L;
        }
    }
}
