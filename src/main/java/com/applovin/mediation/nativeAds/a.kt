/*
 * Routes a click to one of 29 handlers picked by the integer code b, acting on the object held in
 * c. Each numbered branch casts c to the type that branch needs and works only through that object
 * and a few shared MyApplication fields. Any code outside 0 to 28 goes to O6.a with c cast to O6.
 * The handlers switch the app locale, move between onboarding, home and reward screens, add
 * draggable text stickers, reload gallery tabs, rank QR categories by stored click counts and
 * toggle password masking.
 */
package com.applovin.mediation.nativeAds

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.binding.BatchScanItemBinding
import databinding.ActivityEditQrBinding
import app.binding.DialogInputBinding
import app.binding.ViewPagerProgressBinding
import app.garnorex.fragment.AddTextFragment
import app.garnorex.fragment.FrameTabFragment
import app.history.CreatedQrFragment
import app.qr.ui.GarnoRexClickListener
import app.qr.ui.GarnoRexClickListener2
import app.qrcode.ui.OnboardingOneFragment
import app.qrcode.ui.OnboardingThreeFragment
import app.qrcode.ui.OnboardingTwoFragment
import app.qrcode.ui2.CategoryInfoFragment
import app.ui.BaseActivity
import app.ui2.ItemViewHolder
import app.ui2.OptionAdapter
import app.ui2.RecentImagesAdapter
import app.ui2.TaskRunnable
import ads.AdManager
import analytics.NativeAdLoadCallback
import ui.drag.FrameDragTouchListener
import w4.FileSelectionHolder
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.BrowserActivity
import com.example.qrcodegeneratorscanner.activity.CreateQrActivity
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.activity.FeedBackActivity
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.activity.InfoActivity
import com.example.qrcodegeneratorscanner.activity.LanguageActivity
import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.CreatePelraRaActivity
import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.OnBoardingActivityPhase7
import com.example.qrcodegeneratorscanner.activity.reward_flow.GiftForYouActivity
import com.example.qrcodegeneratorscanner.activity.reward_flow.RewardGiftActivity
import com.example.qrcodegeneratorscanner.fragment.garnoRex.GalleryActivity
import com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7.OnBoardingCreateQrFragment
import com.example.qrcodegeneratorscanner.fragment.onboaring_phase_7.OnBoardingOneFragment
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import com.example.qrcodegeneratorscanner.view.CustomTabLayout
import app.garnorex.fragment.PrefsHelper
import com.facebook.internal.t0_2
import com.facebook.login.h_2
import com.google.android.gms.common.AccountPicker
import com.google.android.material.datepicker.l_2
import com.inmobi.media.O6
import com.mbitqrco.qrcodegeneratorscanner.R
import i9.AlphaHolder
import i9.DropdownDismissListener
import i9.PasswordToggleHolder
import java.util.Locale
import java.util.concurrent.Executors

/** Click listener that runs the handler selected by [b] on its owner object [c]. */
class a(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    /**
     * The whole result depends on the pair (c, b) fixed at construction. If c is not the type the
     * chosen branch casts to, the click throws ClassCastException before any work is done. Several
     * branches also use !! on views, bindings or fields, and those throw NullPointerException when
     * the value is absent.
     */
    override fun onClick(v: View?) {
        when (b) {
            0 -> MaxNativeAdView.b(c as MaxNativeAd, v)
            1 -> {
                val activity = c as BrowserActivity
                BrowserActivity.DEFAULT_INDEX
                activity.loadUrl(activity.url)
            }
            2 -> {
                val activity = c as CreateQrActivity
                CreateQrActivity.DEFAULT_INDEX
                activity.onBackPressed()
            }
            3 -> {
                val dialog = c as Dialog
                GarnoRexActivity.Companion
                dialog.dismiss()
            }
            4 -> {
                val activity = c as FeedBackActivity
                FeedBackActivity.NO_REQUEST_CODE
                MyApplication.instance
                // Only with a network does it launch the account chooser from AccountPicker
                // through the activity's registered launcher. Offline, it just shows a short toast
                // and launches nothing.
                if (MyApplication.isNetworkAvailable(activity)) {
                    val intent = AccountPicker.newChooseAccountIntent(
                            AccountPicker.AccountChooserOptions()
                    )
                    activity.launcher.launch(intent)
                } else Toast.makeText(activity, activity.getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show()
            }
            5 -> {
                val activity = c as LanguageActivity
                LanguageActivity.defaultIndex
                // An empty selection is passed to ePreferences.e as "en", so the value handed over
                // under "language" is never blank. The locale change below uses the same fallback.
                activity.ePreferences.e("language", activity.selectedLanguage
                        .ifEmpty { "en" })
                if (activity.selectedLanguage.isNotEmpty()) {
                    val lang: String = activity.selectedLanguage
                    // "pt-rBR" is matched ignoring case and split into language "pt" and region
                    // "BR". Every other code is used as a bare language tag.
                    if (lang.equals("pt-rBR", ignoreCase = true)) {
                        val locale = Locale("pt", "BR")
                        Locale.setDefault(locale)
                        // updateConfiguration changes the activity's own Resources in place.
                        // Strings resolved afterwards through this activity use the chosen locale.
                        // Views already inflated keep their current text.
                        val config = activity.getResources().getConfiguration()
                        config.setLocale(locale)
                        activity.createConfigurationContext(config)
                        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics())
                    } else {
                        val locale = Locale(lang)
                        Locale.setDefault(locale)
                        val config = activity.getResources().getConfiguration()
                        config.setLocale(locale)
                        activity.createConfigurationContext(config)
                        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics())
                    }
                } else {
                    // With nothing selected, lang2 is "en", which does not match "pt-rBR". The
                    // English locale is therefore applied through the else branch below.
                    val lang2 = "en"
                    if (lang2.equals("pt-rBR", ignoreCase = true)) {
                        val locale = Locale("pt", "rBR")
                        Locale.setDefault(locale)
                        val config = activity.getResources().getConfiguration()
                        config.setLocale(locale)
                        activity.createConfigurationContext(config)
                        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics())
                    } else {
                        val locale = Locale(lang2)
                        Locale.setDefault(locale)
                        val config = activity.getResources().getConfiguration()
                        config.setLocale(locale)
                        activity.createConfigurationContext(config)
                        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics())
                    }
                }
                // new_user is read with a default of true, so a missing flag counts as a new user.
                // That user goes to onboarding, and a returning user goes straight to
                // HomeActivity. Either way the language screen finishes.
                if (activity.ePreferences.a.getBoolean("new_user", true)) {
                    MyApplication.instance.logEvent(Bundle(), "lfo_click_next")
                    val prefsStore = PrefsHelper.getPrefs(activity)
                    // "1", which is also the default when the key is absent, starts loading native
                    // ad slot 2 before onboarding opens. Any other value sets onboardingNativeAd
                    // to null instead. PrefsHelper.getPrefs must not return null here, or the !!
                    // throws.
                    if (prefsStore!!.a.getString("native_onboarding_2_tp", "1") == "1") {
                        AdManager.loadNativeAd(activity, MyApplication.instance.nativeOnboardingId2, R.layout.native_ad_layout, NativeAdLoadCallback(2))
                    } else MyApplication.instance.onboardingNativeAd.setValue(null)
                    activity.startActivity(Intent(activity, OnBoardingActivityPhase7::class.java))
                    activity.finish()
                } else {
                    // Only returning users get "languageSelectedFromStart" with true passed to
                    // ePreferences.b before going home.
                    activity.ePreferences.b("languageSelectedFromStart", true)
                    activity.startActivity(Intent(activity, HomeActivity::class.java))
                    activity.finish()
                }
            }
            6 -> {
                val activity = c as CreatePelraRaActivity
                CreatePelraRaActivity.defaultPosition
                activity.onBackPressed()
            }
            7 -> {
                val activity = c as GiftForYouActivity
                GiftForYouActivity.DEFAULT_INDEX
                // Both branches start HomeActivity with extra isfirst set to "0" and then finish
                // this activity. The value of pixpoz_sub_active, default "0", leaves the
                // destination the same.
                if (activity.ePreferences.a.getString("pixpoz_sub_active", "0") == "1") {
                    activity.startActivity(Intent(activity, HomeActivity::class.java).putExtra("isfirst", "0"))
                    activity.finish()
                } else {
                    MyApplication.instance
                    activity.startActivity(Intent(activity, HomeActivity::class.java).putExtra("isfirst", "0"))
                    activity.finish()
                }
            }
            8 -> {
                val binding = c as BatchScanItemBinding
                // The !! means expanded must already be set on the binding. Each click flips it,
                // so true becomes false and false becomes true.
                binding.setExpanded(!binding.expanded!!)
            }
            9 -> {
                val adapter = c as OptionAdapter
                MyApplication.currentTab = 0
                adapter.garnoRexActivity.pickDocumentLauncher.launch("image/*")
            }
            10 -> {
                val adapter = c as RecentImagesAdapter
                ItemViewHolder.viewType
                // The clicked view goes to disableForMoment before the gallery callback runs. v
                // must be non-null here, or the !! throws.
                analytics.CreateQrButtonHelper.disableForMoment(v!!)
                adapter.onGalleyIconClick.invoke()
            }
            11 -> (c as FileSelectionHolder).onClickAction.invoke()
            12 -> {
                val activity = c as BaseActivity<*>
                BaseActivity.FLAG_NONE
                activity.handleBackPress()
            }
            13 -> {
                val fragment = c as OnboardingOneFragment
                OnboardingOneFragment.defaultValue
                MyApplication.instance.logEvent(Bundle(), "onboarding_1_click_next")
                val activity = fragment.requireActivity() as? OnBoardingActivityPhase7
                // The host must be an OnBoardingActivityPhase7. With any other host the safe cast
                // yields null and the !! throws NullPointerException.
                activity?.binding!!.viewPager.setCurrentItem(1)
            }
            14 -> {
                val fragment = c as OnboardingThreeFragment
                OnboardingThreeFragment.PAGE_INDEX
                MyApplication.instance.logEvent(Bundle(), "onboarding_3_click_next")
                // "new_user" and false are passed to preferences().b before either branch runs.
                // Both branches open HomeActivity with isfirst "0" and finish the host activity.
                fragment.preferences().b("new_user", false)
                if (fragment.preferences().a.getString("pixpoz_sub_active", "0") == "1") {
                    fragment.startActivity(
                            Intent(fragment.requireContext(), HomeActivity::class.java)
                                    .putExtra("isfirst", "0")
                    )
                    fragment.requireActivity().finish()
                } else {
                    MyApplication.instance
                    fragment.startActivity(
                            Intent(fragment.requireContext(), HomeActivity::class.java)
                                    .putExtra("isfirst", "0")
                    )
                    fragment.requireActivity().finish()
                }
            }
            15 -> {
                val fragment: OnboardingTwoFragment = c as OnboardingTwoFragment
                OnboardingTwoFragment.DEFAULT_INDEX
                MyApplication.instance.logEvent(Bundle(), "onboarding_2_click_next")
                val activity = fragment.requireActivity() as? OnBoardingActivityPhase7
                activity?.binding!!.viewPager.setCurrentItem(2)
            }
            16 -> {
                val addTextFragment = c as AddTextFragment
                AddTextFragment.DEFAULT_INDEX
                // The typed text is read from the dialog binding's EditText. A string that is
                // empty after trimming shows a toast and adds nothing. Otherwise the untrimmed
                // text becomes a new sticker on flQrText.
                val str = (addTextFragment.binding as DialogInputBinding).editText.text.toString()
                // trim() only decides whether there is text. For example "  " is rejected, while "
                // hi " is added as " hi " with its spaces kept.
                if (str.trim().isNotEmpty()) {
                    val mainActivity: GarnoRexActivity = addTextFragment.garnoRexActivity ?: addTextFragment.requireActivity() as GarnoRexActivity
                    val inflate = LayoutInflater.from(mainActivity).inflate(R.layout.item_templete_not_center, null as ViewGroup?) as FrameLayout
                    val textview = inflate.findViewById<TextView>(R.id.normalText)
                    val buttonSticker = inflate.findViewById<ImageView>(R.id.ivStickerEdit)
                    val buttonDelete = inflate.findViewById<ImageView>(R.id.ivStickerDelete)
                    textview.visibility = View.VISIBLE
                    buttonSticker.setOnClickListener(GarnoRexClickListener2(mainActivity, textview, 0))
                    buttonDelete.setOnClickListener(GarnoRexClickListener(mainActivity, 14))
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the
                    // sticker frame sizes itself to its text.
                    val layoutParams = FrameLayout.LayoutParams(-2, -2)
                    // The id is the current child count of flQrText plus one. With two stickers
                    // already present, the new one gets "3" as its tag and as the key given to its
                    // drag listener. Ids come from the count, so after a removal a later sticker
                    // can get an id already in use.
                    val stickerId = (mainActivity.binding as ActivityEditQrBinding).flQrText.getChildCount() + 1
                    inflate.setTag(stickerId.toString())
                    val str3 = stickerId.toString()
                    inflate.setOnTouchListener(FrameDragTouchListener(mainActivity, str3, inflate, false, false, false, false))
                    textview.text = str
                    Log.e("TAG", "EditTemplateActivity -> addText --> text = $str ")
                    textview.textSize = 30.0f
                    textview.setTextColor(Color.parseColor("#000000"))
                    // The new frame is marked as the selected sticker before it is added. The
                    // input is then cleared, ready for the next text.
                    mainActivity.selectedStickerView = inflate
                    (mainActivity.binding as ActivityEditQrBinding).flQrText.addView(inflate, layoutParams)
                    ((addTextFragment.binding as DialogInputBinding).editText as EditText).setText("")
                } else Toast.makeText(addTextFragment.requireContext(), "Please enter Text!", Toast.LENGTH_SHORT).show()
            }
            17 -> {
                val fragment: FrameTabFragment = c as FrameTabFragment
                FrameTabFragment.Companion
                MyApplication.instance
                // Frames are reloaded only when a network is reported. Otherwise a short toast is
                // shown and nothing else changes.
                if (MyApplication.isNetworkAvailable(fragment.requireContext())) {
                    fragment.loadFrames()
                } else Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show()
            }
            18 -> {
                val galleryActivity: GalleryActivity = c as GalleryActivity
                GalleryActivity.DEFAULT_TAB_POSITION
                // The selected tab index is saved before clearTabs runs, because clearing the tabs
                // loses it. The progress bar is shown, then the tabs, the pager views and the
                // pager adapter are all cleared.
                galleryActivity.selectedTabPosition = ((galleryActivity.binding as ViewPagerProgressBinding).contentBinding.tabLayout as CustomTabLayout).getSelectedTabPosition()
                (galleryActivity.binding as ViewPagerProgressBinding).progressBar.setVisibility(View.VISIBLE)
                (((galleryActivity.binding as ViewPagerProgressBinding).contentBinding.tabLayout) as CustomTabLayout).clearTabs()
                (galleryActivity.binding as ViewPagerProgressBinding).viewPager.removeAllViews()
                (galleryActivity.binding as ViewPagerProgressBinding).viewPager.setAdapter(null)
                // Each click creates a new single-thread executor for TaskRunnable code 9. The
                // handler on the main looper lets that task post work back to the UI thread.
                val newSingleThreadExecutor = Executors.newSingleThreadExecutor()
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                newSingleThreadExecutor.execute(TaskRunnable(9, galleryActivity, handler))
                // shutdown stops new submissions but lets the task already queued run to
                // completion, after which the worker thread ends.
                newSingleThreadExecutor.shutdown()
            }
            19 -> {
                val fragment: CategoryInfoFragment = c as CategoryInfoFragment
                CategoryInfoFragment.category
                // The fragment's context must be an Activity and its host an InfoActivity.
                // Otherwise a cast throws before CreateQrActivity starts.
                MyApplication.instance.showNativeCreateQr(fragment.context as Activity)
                (fragment.activity as InfoActivity).startActivity(Intent(fragment.requireContext(), CreateQrActivity::class.java))
            }
            20 -> {
                val fragment: CreatedQrFragment = c as CreatedQrFragment
                CreatedQrFragment.Companion
                val items = fragment.extraItems

                // The nine categories are added only while extraItems is empty, so later clicks
                // reuse the same objects. Gallery, PDF, resume and PPTX take their flag from
                // adsAllowed, and the rest pass false.
                if (items.isEmpty()) {
                    items.add(CategoryItemModel(R.drawable.phase_3_ic_url_link, R.drawable.ic_url_link, fragment.getString(R.string.url_link), false, fragment
                        .getString(R.string.url_qr_info), fragment.getString(R.string.url_qr_benefits), "#FFF7DB", 0, "url_count", "url"))
                    items.add(CategoryItemModel(R.drawable.phase_3_ic_app_link, R.drawable.ic_application, fragment.getString(R.string.app_link), false, fragment
                        .getString(R.string.app_qr_info), fragment.getString(R.string.app_qr_benefits), "#FAEFE5", 0, "app_store_count", "app_store"))
                    items.add(CategoryItemModel(R.drawable.ic_image_gallery_3, R.drawable.ic_image, fragment.getString(R.string.gallery), fragment
                        .adsAllowed, fragment.getString(R.string.image_gallery_info), fragment.getString(R.string.image_gallery_benefits), "#ECE5FA", 0,
                            "image_gallery_count", "image_gallery"))
                    items.add(CategoryItemModel(R.drawable.phase_3_ic_pdf, R.drawable.ic_pdf, fragment.getString(R.string.pdf), fragment.adsAllowed, fragment.getString(R.string
                        .pdf_qr_info), fragment.getString(R.string.pdf_qr_benefits), "#FFE4E4", 0, "pdf_count", "pdf"))
                    items.add(CategoryItemModel(R.drawable.phase_3_ic_resume, R.drawable.ic_resume_info, fragment.getString(R.string.resume), fragment.adsAllowed, fragment.getString(R.string
                        .resume_qr_info), fragment.getString(R.string.resume_qr_benefits), "#EBEFFF", 0, "resume_count", "resume"))
                    items.add(CategoryItemModel(R.drawable.phase_3_ic_text, R.drawable.ic_text, fragment.getString(R.string.text), false, fragment.getString(R.string.text_qr_info), fragment
                        .getString(R.string.text_qr_benefits), "#E7F8F4", 0, "text_count", "text"))
                    items.add(CategoryItemModel(R.drawable.phase_3_ic_doc, R.drawable.ic_google_docs, fragment.getString(R.string.doc), false, fragment.getString(R.string.google_doc_qr_info), fragment
                        .getString(R.string.google_doc_qr_benefits), "#E5F0FA", 0, "google_doc_count", "google_doc"))
                    items.add(CategoryItemModel(R.drawable.phase_3_ic_execel, R.drawable.ic_google_sheets, fragment.getString(R.string.sheets), false, fragment.getString
                        (R.string.google_sheets_qr_info), fragment.getString(R.string.google_sheets_qr_benefits), "#EAFAE5", 0, "google_sheets_count", "google_sheet"))
                    items.add(CategoryItemModel(R.drawable.phase_3_ic_pptx, R.drawable.ic_ppt, fragment.getString(R.string.pptx), fragment.adsAllowed, fragment.getString(R.string
                        .ppt_qr_info), fragment.getString(R.string.ppt_qr_benefits), "#FFF6EA", 0, "pptx_count", "pptx"))
                }
                // Each model's clickCount is refreshed from the integer stored under its
                // preferenceName, with 0 when the key is missing.
                for (model in items) {
                    val preferenceName = model.preferenceName
                    model.clickCount = fragment.preferences().a.getInt(preferenceName, 0)
                    Log.e("click_counts", model.clickCount.toString())
                    Log.e("click_counts_pref", fragment.preferences().a.getInt(preferenceName, 0).toString())
                }
                // obj2 minus obj1 sorts by clickCount in descending order. For example, counts url
                // 3, pdf 0, text 5 become text, url, pdf. Equal counts keep their insertion order,
                // because the sort is stable.
                if (items.size > 1) items.sortWith { obj1, obj2 -> obj2.clickCount - obj1.clickCount }

                MyApplication.historyList?.clear()

                // historyList is cleared and then replaced by a copy of items, so later changes to
                // the list do not reach extraItems. selectedSize restarts at 0 before InfoActivity
                // opens.
                MyApplication.historyList = ArrayList(items)
                MyApplication.selectedSize = 0
                fragment.startActivity(Intent(fragment.context, InfoActivity::class.java))
            }
            21 -> {
                val fragment = c as OnBoardingOneFragment
                OnBoardingOneFragment.Companion
                MyApplication.instance.logEvent(Bundle(), "onboarding_1_click_next")
                val phase = fragment.requireActivity() as? OnBoardingActivityPhase7
                phase?.binding!!.viewPager.setCurrentItem(1)
            }
            22 -> {
                val fragment = c as OnBoardingCreateQrFragment
                OnBoardingCreateQrFragment.INITIAL_PAGE
                val recentList = MyApplication.recentList
                // reverse() reorders the shared MyApplication.recentList in place, so other
                // readers of that list see the new order too. The indexes below are positions in
                // the reversed list.
                recentList.reverse()
                // indexOf gives the first position of each key, or -1 when the key is absent. For
                // example, [a, contentSharing, b] reversed is [b, contentSharing, a], which gives
                // index 1.
                val contentSharingIndex = recentList.indexOf("contentSharing")
                val socialSharingIndex = recentList.indexOf("socialSharing")
                val calendaringIndex = recentList.indexOf("calendaring")
                val contactInformationIndex = recentList.indexOf("contactInformation")
                val paymentCountIndex = recentList.indexOf("paymentCount")
                val locationCountIndex = recentList.indexOf("locationCount")
                val businessCountIndex = recentList.indexOf("businessCount")
                // Each of the seven indexes, -1 included, is handed to preferences().c together
                // with its key, in the same order as the lookups.
                fragment.preferences().c(contentSharingIndex, "contentSharing")
                fragment.preferences().c(socialSharingIndex, "socialSharing")
                fragment.preferences().c(calendaringIndex, "calendaring")
                fragment.preferences().c(contactInformationIndex, "contactInformation")
                fragment.preferences().c(paymentCountIndex, "paymentCount")
                fragment.preferences().c(locationCountIndex, "locationCount")
                fragment.preferences().c(businessCountIndex, "businessCount")
                Log.e("POSSSSS", contentSharingIndex.toString() + " " + socialSharingIndex + " " + calendaringIndex + " " + contactInformationIndex + " " + paymentCountIndex + " " + locationCountIndex + " " + businessCountIndex)
                MyApplication.instance.logEvent(Bundle(), "onboarding_3_click_next")
                // "new_user" with false goes to preferences().b, and "flowApp" with "create" goes
                // to preferences().e. This happens before the reward screen opens with isfirst "0"
                // and fromWhere "onboarding", after which the onboarding activity finishes.
                fragment.preferences().b("new_user", false)
                Log.e("list_create", recentList.toString())
                fragment.preferences().e("flowApp", "create")
                fragment.startActivity(
                        Intent(fragment.requireContext(), RewardGiftActivity::class.java)
                                .putExtra("isfirst", "0").putExtra("fromWhere", "onboarding")
                )
                fragment.requireActivity().finish()
            }
            23 -> {
                val dialog = c as t0_2
                t0_2.o
                dialog.cancel()
            }
            24 -> {
                val helper = c as h_2
                h_2.n
                helper.e()
            }
            25 -> {
                c as l_2<Any?>
                l_2.A
                c.c()
                throw NullPointerException()
            }
            26 -> {
                val listener = c as DropdownDismissListener
                val editText = listener.editText
                // Without an EditText the click does nothing. With one, the text is cleared first
                // and refreshState runs afterwards, so it sees the empty field.
                if (editText != null) {
                    editText.text?.clear()
                    listener.refreshState()
                }
            }
            27 -> (c as AlphaHolder).handleClick()
            28 -> {
                val holder = c as PasswordToggleHolder
                val editText2 = holder.passwordView
                if (editText2 != null) {
                    // The cursor end is saved because switching the transformation method rewrites
                    // the displayed text. It is restored afterwards so the cursor stays in place,
                    // and a value of -1 is not restored.
                    val selectionEnd = editText2.selectionEnd
                    // A masked field, using PasswordTransformationMethod, becomes plain text by
                    // setting the method to null. Any other state, including a custom method,
                    // becomes masked again.
                    if (holder.passwordView?.transformationMethod is PasswordTransformationMethod)
                        holder.passwordView!!.transformationMethod = null
                    else holder.passwordView!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    if (selectionEnd >= 0) holder.passwordView!!.setSelection(selectionEnd)
                    holder.refreshState()
                }
            }
            else -> O6.a(c as O6, v)
        }
    }
}
