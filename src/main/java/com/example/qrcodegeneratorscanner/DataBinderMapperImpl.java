package com.example.qrcodegeneratorscanner;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.mbitqrco.qrcodegeneratorscanner.R;

import app.binding.CategoryListBindingImpl;
import app.binding.ContinueBinding;
import app.binding.CreateQrFormBindingImpl;
import app.binding.DeleteQrDialogBinding;
import app.binding.EditTextBinding;
import app.binding.ExportQrOptionsBinding;
import app.binding.FaqItemBinding;
import app.binding.FolderImagesBinding;
import app.binding.HomeAdsBinding;
import app.binding.HomeBinding;
import app.binding.HowToUseBindingImpl;
import app.binding.HowToUseItemBinding2;
import app.binding.ImagePagerBinding;
import app.binding.MainHeaderBinding;
import app.binding.LanguageBindingImpl;
import app.binding.LanguageItemBinding2;
import app.binding.LogoListBinding;
import app.binding.LogoTypeBinding;
import app.binding.LogoTypeControlsBinding;
import app.binding.NativeAdBinding;
import app.binding.NativeAdCardAltBinding;
import app.binding.NativeAdCardBinding;
import app.binding.PermissionDialogBinding;
import app.binding.PermissionDialogBinding2;
import app.binding.PremiumBinding2;
import app.binding.PremiumPlanBinding;
import app.binding.PriceCardBinding;
import app.binding.ProgressRecyclerBinding;
import app.binding.ProgressStateBinding;
import app.binding.QrColorTabsBinding;
import app.binding.QrCryptoBinding;
import app.binding.QrEditBinding;
import app.binding.QrEventUrlBinding;
import app.binding.QrListBinding;
import app.binding.QrResultBinding;
import app.binding.QrResultBinding2;
import app.binding.ResultActionsBinding;
import app.binding.SelectableDeleteItemBinding;
import app.binding.ShapeImageBinding;
import app.binding.ShareOptionsBinding;
import app.binding.SliderItemBindingImpl;
import app.binding.StyleItemBinding;
import app.binding.ThemeBinding;
import app.binding.VCardFormBinding;
import app.binding.WebPageBindingImpl;
import app.util3.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding instances. Each known layout is checked against the tag on
 * its root view, and a mismatch throws rather than building the wrong binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values start at 1, not 0, because the lookup table's missing-key default is 0; a constant of 0
   * could not be told apart from an unknown layout. Each value must stay unique and must match a
   * case in the switch below.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;

  private static final int LAYOUT_ACTIVITYGALLERY = 2;

  private static final int LAYOUT_ACTIVITYHISTORYITEMVIEW = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYPREMIUM = 5;

  private static final int LAYOUT_ACTIVITYSHAREQR = 6;

  private static final int LAYOUT_DELETERECENTDIALOG = 7;

  private static final int LAYOUT_DIALOGEXPORTOPTIONS = 8;

  private static final int LAYOUT_DIALOGPERMISSION = 9;

  private static final int LAYOUT_DIALOGSETTINGS = 10;

  private static final int LAYOUT_FRAGMENTAPPLICATIONCREATEQR = 11;

  private static final int LAYOUT_FRAGMENTCOLOR = 12;

  private static final int LAYOUT_FRAGMENTCRYPTOPAYMENTCREATEQR = 13;

  private static final int LAYOUT_FRAGMENTEDITFRAMEVIEWPAGERITEM = 14;

  private static final int LAYOUT_FRAGMENTHOWTOUSE = 15;

  private static final int LAYOUT_FRAGMENTINNERTEMPLATES = 16;

  private static final int LAYOUT_FRAGMENTINNERWHERETOUSE = 17;

  private static final int LAYOUT_FRAGMENTLOGO = 18;

  private static final int LAYOUT_FRAGMENTLOGOEDITING = 19;

  private static final int LAYOUT_FRAGMENTLOGOIMAGES = 20;

  private static final int LAYOUT_FRAGMENTMEETINGCREATEQR = 21;

  private static final int LAYOUT_FRAGMENTONBOARDINGCREATEQRPHASE7 = 22;

  private static final int LAYOUT_FRAGMENTONBOARDINGONEPHASE7 = 23;

  private static final int LAYOUT_FRAGMENTONBOARDINGSCANQRPHASE7 = 24;

  private static final int LAYOUT_FRAGMENTONBOARDINGTWOPHASE7 = 25;

  private static final int LAYOUT_FRAGMENTONBOARDINGFOUR = 26;

  private static final int LAYOUT_FRAGMENTONBOARDINGONE = 27;

  private static final int LAYOUT_FRAGMENTONBOARDINGTHREE = 28;

  private static final int LAYOUT_FRAGMENTONBOARDINGTWO = 29;

  private static final int LAYOUT_FRAGMENTVCARDCREATEQR = 30;

  private static final int LAYOUT_FRAGMENTVIEWGALLERY = 31;

  private static final int LAYOUT_ITEMEDITFRAMETEXTEDIT = 32;

  private static final int LAYOUT_ITEMGALLERY = 33;

  private static final int LAYOUT_ITEMLANGUAGE = 34;

  private static final int LAYOUT_ITEMPLAN = 35;

  private static final int LAYOUT_ITEMPREMIUMSLIDER = 36;

  private static final int LAYOUT_ITEMQRTYPEHOME = 37;

  private static final int LAYOUT_ITEMRVBATCHSCAN = 38;

  private static final int LAYOUT_ITEMRVFAQ = 39;

  private static final int LAYOUT_ITEMRVFONT = 40;

  private static final int LAYOUT_ITEMRVLOGORECENT = 41;

  private static final int LAYOUT_ITEMWHERETOUSE = 42;

  private static final int LAYOUT_ITEMWHERETOUSELOADING = 43;

  private static final int LAYOUT_PHASE3ITEMPLAN = 44;

  /**
   * Capacity 44 equals the number of put calls below. It only sizes the table up front, so a new
   * layout still works if this is not raised, but the table then has to grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Keys are this package's R.layout resource ids, and values are the LAYOUT_ constants from 1
    // to 44. If a layout is missing here, getDataBinder returns null for it even though a case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.activity_history_item_view, LAYOUT_ACTIVITYHISTORYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.activity_share_qr, LAYOUT_ACTIVITYSHAREQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.delete_recent_dialog, LAYOUT_DELETERECENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.dialog_export_options, LAYOUT_DIALOGEXPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.dialog_settings, LAYOUT_DIALOGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_application_create_qr, LAYOUT_FRAGMENTAPPLICATIONCREATEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_color, LAYOUT_FRAGMENTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_crypto_payment_create_qr, LAYOUT_FRAGMENTCRYPTOPAYMENTCREATEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_edit_frame_view_pager_item, LAYOUT_FRAGMENTEDITFRAMEVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_how_to_use, LAYOUT_FRAGMENTHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_inner_templates, LAYOUT_FRAGMENTINNERTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_inner_where_to_use, LAYOUT_FRAGMENTINNERWHERETOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_logo, LAYOUT_FRAGMENTLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_logo_editing, LAYOUT_FRAGMENTLOGOEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_logo_images, LAYOUT_FRAGMENTLOGOIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_meeting_create_qr, LAYOUT_FRAGMENTMEETINGCREATEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_on_boarding_create_qr_phase7, LAYOUT_FRAGMENTONBOARDINGCREATEQRPHASE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_on_boarding_one_phase7, LAYOUT_FRAGMENTONBOARDINGONEPHASE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_on_boarding_scan_qr_phase7, LAYOUT_FRAGMENTONBOARDINGSCANQRPHASE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_on_boarding_two_phase7, LAYOUT_FRAGMENTONBOARDINGTWOPHASE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_onboarding_four, LAYOUT_FRAGMENTONBOARDINGFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_onboarding_one, LAYOUT_FRAGMENTONBOARDINGONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_onboarding_three, LAYOUT_FRAGMENTONBOARDINGTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_onboarding_two, LAYOUT_FRAGMENTONBOARDINGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_v_card_create_qr, LAYOUT_FRAGMENTVCARDCREATEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.fragment_view_gallery, LAYOUT_FRAGMENTVIEWGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.item_edit_frame_text_edit, LAYOUT_ITEMEDITFRAMETEXTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.item_plan, LAYOUT_ITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.item_premium_slider, LAYOUT_ITEMPREMIUMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.item_qr_type_home, LAYOUT_ITEMQRTYPEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.item_rv_batch_scan, LAYOUT_ITEMRVBATCHSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.item_rv_faq, LAYOUT_ITEMRVFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.item_rv_font, LAYOUT_ITEMRVFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.item_rv_logo_recent, LAYOUT_ITEMRVLOGORECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.item_where_to_use, LAYOUT_ITEMWHERETOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.item_where_to_use_loading, LAYOUT_ITEMWHERETOUSELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mbitqrco.qrcodegeneratorscanner.R.layout.phase_3_item_plan, LAYOUT_PHASE3ITEMPLAN);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returning the base adapters mapper lets lookups for layouts not in this table go to that
    // mapper, because this class answers null for them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The framework resource id is translated to the small local constant used by the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so only a positive value means the
    // layout is one this mapper knows. An unknown layoutId skips every check, including the tag
    // check, and the method returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view before any binding is built. A layout inflated without
      // data binding carries no such tag, so a null here is reported as an error instead of
      // yielding a half-built binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSER: {
          // Exact string match on the root tag. The "_0" suffix is part of the expected value, so
          // a root tagged with any other suffix or name fails this test and falls through to the
          // IllegalArgumentException below.
          if ("layout/activity_browser_0".equals(tag)) {
            // Collect the layout's views, build the binding and schedule its first rebind
            Object[] bindings = f_2.o(view, 8, WebPageBindingImpl.sViewsWithIds);
            // The array was sized 8, so indices 0 to 7 are valid. Each index is tied to one view
            // id in WebPageBindingImpl.sViewsWithIds, so the casts below must change whenever
            // that table changes.
            AppCompatButton button = (AppCompatButton) bindings[7];
            ProgressBar progressBar = (ProgressBar) bindings[3];
            // Index 0 is the root of the layout, the same view that carried the checked tag.
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            LinearLayout linearLayout = (LinearLayout) bindings[4];
            Object includedView = bindings[1];
            // The included layout may be absent from the array. In that case the binding receives
            // null for it instead of calling MainHeaderBinding.bind on null.
            MainHeaderBinding includedBinding = includedView != null ? MainHeaderBinding.bind((View) includedView) : null;
            TextView textView = (TextView) bindings[6];
            TextView secondTextView = (TextView) bindings[5];
            WebView webView = (WebView) bindings[2];
            WebPageBindingImpl binding = new WebPageBindingImpl(view, button, progressBar, rootLayout, linearLayout, includedBinding, webView);
            // -1L sets all 64 flag bits. It is replaced by 1L, which sets only bit 0, before p()
            // runs, so only bit 0 is set when that call is made.
            binding.mDirtyFlags = -1L;
            // The plain tag has already been checked against "layout/activity_browser_0" above, so
            // clearing it here does not affect that check.
            binding.rootLayout.setTag(null);
            // The binding is stored under the R.id.dataBinding key. This leaves the plain tag slot
            // read by getTag() free, and later lookups by that key find this instance.
            view.setTag(R.id.dataBinding, binding);
            // The value 1L is written while holding the binding's own monitor. Any other code that
            // locks the same object sees either the old flags or 1L, never a partial update.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            // p() is called after the binding has been stored on the view, so the view already
            // resolves to this binding during that call.
            binding.p();
            return binding;
          }
          // Reached when the layout id is known but the root tag differs. The received tag is
          // included in the message so the mismatching layout can be identified.
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_browser is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ImagePagerBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_gallery is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHISTORYITEMVIEW: {
          if ("layout/activity_history_item_view_0".equals(tag)) {
            return new QrResultBinding2(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_history_item_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new PremiumBinding2(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_premium is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSHAREQR: {
          if ("layout/activity_share_qr_0".equals(tag)) {
            return new QrResultBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_share_qr is invalid. Received: ", tag));
        }
        case  LAYOUT_DELETERECENTDIALOG: {
          if ("layout/delete_recent_dialog_0".equals(tag)) {
            return new DeleteQrDialogBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for delete_recent_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGEXPORTOPTIONS: {
          if ("layout/dialog_export_options_0".equals(tag)) {
            return new ExportQrOptionsBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for dialog_export_options is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new PermissionDialogBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for dialog_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSETTINGS: {
          if ("layout/dialog_settings_0".equals(tag)) {
            return new PermissionDialogBinding2(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for dialog_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAPPLICATIONCREATEQR: {
          if ("layout/fragment_application_create_qr_0".equals(tag)) {
            return new CreateQrFormBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_application_create_qr is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOLOR: {
          if ("layout/fragment_color_0".equals(tag)) {
            return new QrColorTabsBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_color is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCRYPTOPAYMENTCREATEQR: {
          if ("layout/fragment_crypto_payment_create_qr_0".equals(tag)) {
            return new QrCryptoBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_crypto_payment_create_qr is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEDITFRAMEVIEWPAGERITEM: {
          if ("layout/fragment_edit_frame_view_pager_item_0".equals(tag)) {
            return new QrEditBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_edit_frame_view_pager_item is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOWTOUSE: {
          if ("layout/fragment_how_to_use_0".equals(tag)) {
            return new HowToUseItemBinding2(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_how_to_use is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINNERTEMPLATES: {
          if ("layout/fragment_inner_templates_0".equals(tag)) {
            return new ProgressRecyclerBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_inner_templates is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINNERWHERETOUSE: {
          if ("layout/fragment_inner_where_to_use_0".equals(tag)) {
            return new CategoryListBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_inner_where_to_use is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGO: {
          if ("layout/fragment_logo_0".equals(tag)) {
            return new LogoTypeBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_logo is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGOEDITING: {
          if ("layout/fragment_logo_editing_0".equals(tag)) {
            return new LogoTypeControlsBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_logo_editing is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGOIMAGES: {
          if ("layout/fragment_logo_images_0".equals(tag)) {
            return new LogoListBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_logo_images is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEETINGCREATEQR: {
          if ("layout/fragment_meeting_create_qr_0".equals(tag)) {
            return new QrEventUrlBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_meeting_create_qr is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGCREATEQRPHASE7: {
          if ("layout/fragment_on_boarding_create_qr_phase7_0".equals(tag)) {
            return new ShareOptionsBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_on_boarding_create_qr_phase7 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGONEPHASE7: {
          if ("layout/fragment_on_boarding_one_phase7_0".equals(tag)) {
            return new ContinueBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_on_boarding_one_phase7 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGSCANQRPHASE7: {
          if ("layout/fragment_on_boarding_scan_qr_phase7_0".equals(tag)) {
            return new HomeAdsBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_on_boarding_scan_qr_phase7 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGTWOPHASE7: {
          if ("layout/fragment_on_boarding_two_phase7_0".equals(tag)) {
            return new HomeBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_on_boarding_two_phase7 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGFOUR: {
          if ("layout/fragment_onboarding_four_0".equals(tag)) {
            return new NativeAdBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_onboarding_four is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGONE: {
          if ("layout/fragment_onboarding_one_0".equals(tag)) {
            return new NativeAdCardBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_onboarding_one is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGTHREE: {
          if ("layout/fragment_onboarding_three_0".equals(tag)) {
            return new NativeAdCardAltBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_onboarding_three is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDINGTWO: {
          if ("layout/fragment_onboarding_two_0".equals(tag)) {
            return new HowToUseBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_onboarding_two is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVCARDCREATEQR: {
          if ("layout/fragment_v_card_create_qr_0".equals(tag)) {
            return new VCardFormBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_v_card_create_qr is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIEWGALLERY: {
          if ("layout/fragment_view_gallery_0".equals(tag)) {
            return new FolderImagesBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_view_gallery is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEDITFRAMETEXTEDIT: {
          if ("layout/item_edit_frame_text_edit_0".equals(tag)) {
            // Collect the layout's views, build the binding and schedule its first rebind
            Object[] bindings = f_2.o(view, 3, EditTextBinding.viewIndexMap);
            // The array was sized 3, so only indices 0 to 2 exist. Index 0 is the root, and the
            // others follow EditTextBinding.viewIndexMap.
            ImageView imageView = (ImageView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            EditText editText = (EditText) bindings[1];
            EditTextBinding binding = new EditTextBinding(view, imageView, rootLayout, editText);
            // This follows the same order as the activity_browser case: all bits set, plain tag
            // cleared, binding stored under R.id.dataBinding, flags reset to 1L under the lock,
            // then p().
            binding.dirtyFlags = -1L;
            binding.layout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.p();
            return binding;
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_edit_frame_text_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new SliderItemBindingImpl(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_gallery is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageItemBinding2(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPLAN: {
          if ("layout/item_plan_0".equals(tag)) {
            return new PriceCardBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_plan is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPREMIUMSLIDER: {
          if ("layout/item_premium_slider_0".equals(tag)) {
            return new ShapeImageBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_premium_slider is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMQRTYPEHOME: {
          if ("layout/item_qr_type_home_0".equals(tag)) {
            return new QrListBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_qr_type_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRVBATCHSCAN: {
          if ("layout/item_rv_batch_scan_0".equals(tag)) {
            return new ResultActionsBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_rv_batch_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRVFAQ: {
          if ("layout/item_rv_faq_0".equals(tag)) {
            return new FaqItemBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_rv_faq is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRVFONT: {
          if ("layout/item_rv_font_0".equals(tag)) {
            return new StyleItemBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_rv_font is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRVLOGORECENT: {
          if ("layout/item_rv_logo_recent_0".equals(tag)) {
            return new SelectableDeleteItemBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_rv_logo_recent is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWHERETOUSE: {
          if ("layout/item_where_to_use_0".equals(tag)) {
            return new ThemeBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_where_to_use is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWHERETOUSELOADING: {
          if ("layout/item_where_to_use_loading_0".equals(tag)) {
            return new ProgressStateBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_where_to_use_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_PHASE3ITEMPLAN: {
          if ("layout/phase_3_item_plan_0".equals(tag)) {
            return new PremiumPlanBinding(view);
          }
          throw new IllegalArgumentException(CommonUtils.concatObject("The tag for phase_3_item_plan is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids not in the lookup table. Every LAYOUT_ constant has a case that
    // either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read; without this check that read would
    // throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; a null tag still throws, the same as in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even a known layout with a non-null tag ends here with null. No layout in this table is
    // built from several roots, so callers only get bindings through the single-view overload.
    return null;
  }

  // The optimizer removed the tag and BR lookups; the app binds only through inflate, by layout id.
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
