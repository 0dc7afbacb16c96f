/*
 * Binds a card layout to a HowToUseModel. The layout holds a continue button, selector images and
 * a native ad block: a media view, icon, headline, body, call to action and a shimmer placeholder.
 * The constructor gets a 23-slot view array and passes the button and two text views up to
 * ButtonTextHowToUseAltBinding. The ad and layout views are only cast. i() copies the model's
 * strings into the text views whenever bit 0 or 1 is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

import com.example.qrcodegeneratorscanner.model.HowToUseModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.mbitqrco.qrcodegeneratorscanner.R;

public final class NativeAdCardAltBinding extends ButtonTextHowToUseAltBinding {

  // View ids and their index in the bindings array
  public static final SparseIntArray viewIndexMap;

  /**
   * The -1 initializer runs right after the super constructor returns. It is replaced by 2 further
   * down this constructor.
   */
  public long dirtyFlags = -1L;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put( R.id.llmain, 3 );
    viewIndexMap.put( R.id.ivImage, 4 );
    viewIndexMap.put( R.id.ct_countinue, 5 );
    viewIndexMap.put( R.id.ivSelectorOne, 6 );
    viewIndexMap.put( R.id.ivSelectorTwo, 7 );
    viewIndexMap.put( R.id.ivSelectorThree, 8 );
    viewIndexMap.put( R.id.btnContinue, 9 );
    viewIndexMap.put( R.id.rltAdView, 10 );
    viewIndexMap.put( R.id.rlNativeAdsContainerForCardTheme, 11 );
    viewIndexMap.put( R.id.shimmer_container_banner, 12 );
    viewIndexMap.put( R.id.mainImg, 13 );
    viewIndexMap.put( R.id.cardView, 14 );
    viewIndexMap.put( R.id.ad_media, 15 );
    viewIndexMap.put( R.id.rltadView, 16 );
    viewIndexMap.put( R.id.rltadViewInside, 17 );
    viewIndexMap.put( R.id.ad_app_icon, 18 );
    viewIndexMap.put( R.id.ad_headline, 19 );
    viewIndexMap.put( R.id.adChoise, 20 );
    viewIndexMap.put( R.id.ad_body, 21 );
    viewIndexMap.put( R.id.ad_call_to_action, 22 );
  }

  public NativeAdCardAltBinding( View rootView ) {
    // 23 is one past the highest mapped index, 22. Slots 0 to 2 have no id in the map and are read
    // below as the root RelativeLayout and the two text views.
    this( rootView, f_2.o( rootView, 23, viewIndexMap ) );
  }

  private NativeAdCardAltBinding( View rootView, Object[] bindings ) {
    // Slot 9 becomes button, slot 2 descriptionView and slot 1 titleView. A layout whose view at
    // any cast slot has another type fails here with ClassCastException.
    super( rootView, (AppCompatButton) bindings[9], (TextView) bindings[2], (TextView) bindings[1] );
    // Views mapped by id but not kept as fields; only their types are checked
    ImageView appIcon = (ImageView) bindings[18];
    TextView adBody = (TextView) bindings[21];
    AppCompatButton callToAction = (AppCompatButton) bindings[22];
    TextView adChoices = (TextView) bindings[20];
    TextView headline = (TextView) bindings[19];
    MediaView mediaView = (MediaView) bindings[15];
    RelativeLayout cardView = (RelativeLayout) bindings[14];
    ConstraintLayout continueLayout = (ConstraintLayout) bindings[5];
    ImageView image = (ImageView) bindings[4];
    ImageView selectorOne = (ImageView) bindings[6];
    ImageView selectorThree = (ImageView) bindings[8];
    ImageView selectorTwo = (ImageView) bindings[7];
    ConstraintLayout mainLayout = (ConstraintLayout) bindings[3];
    ConstraintLayout mainImage = (ConstraintLayout) bindings[13];
    RelativeLayout nativeAdsContainer = (RelativeLayout) bindings[11];
    RelativeLayout adViewLayout = (RelativeLayout) bindings[10];
    RelativeLayout nativeAdViewLayout = (RelativeLayout) bindings[16];
    RelativeLayout nativeAdViewInside = (RelativeLayout) bindings[17];
    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) bindings[12];
    ( (RelativeLayout) bindings[0] ).setTag( null );
    this.descriptionView.setTag( null );
    this.titleView.setTag( null );
    // Tagging the root under R.id.dataBinding lets code that holds only the view get this binding
    // back with getTag.
    rootView.setTag( R.id.dataBinding, this );
    synchronized ( this ) {
      // Value 2 lies inside the mask 3 used in i(), so the first i() writes both text views.
      this.dirtyFlags = 2L;
    }
    super.requestRebind();
  }

  @Override
  public final void i() {
    long dirtyFlags;
    synchronized ( this ) {
      // Copying and zeroing inside one locked block means that bits set after this point stay
      // pending for a later pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    HowToUseModel howToUseModel = this.howToUseModel;
    String modelDescription = null, modelTitleText = null;
    if ( ( (long) dirtyFlags & 3L) != 0L ) {
      if ( howToUseModel != null ) {
        modelDescription = howToUseModel.getDescription();
        modelTitleText = howToUseModel.getTitleText();
      }
    }
    if ( ( (long) dirtyFlags & 3L) != 0L ) {
      // When howToUseModel is null, both views receive null strings.
      com.bumptech.glide.c_2.I( this.descriptionView, modelDescription );
      com.bumptech.glide.c_2.I( this.titleView, modelTitleText );
    }
  }

  @Override
  public final boolean l() {
    synchronized ( this ) {
      // Stays true from construction until i() has zeroed the flags.
      if ( dirtyFlags != 0L ) {
        return true;
      }
    }
    return false;
  }

}
