/*
 * Builds the screen where the user enters content for a new QR code. It maps each category label
 * to the fragment that collects that category's input. It passes that map and a snapshot of the
 * app-wide history list to a pager adapter, and mirrors the pager with one toolbar tab per history
 * entry. The starting page comes from MyApplication.selectedSize. Both exit paths (system back and
 * the toolbar back button) increment MyApplication.backCount, return RESULT_OK with a "showSale"
 * extra of "1", hide the keyboard and log "createqr_view" before finishing.
 */
package com.example.qrcodegeneratorscanner.activity.onboarding_phase_7

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.qr.ui.CategoryPagerAdapter
import app.qr.ui.PageSelectedListener

import analytics.CreateQrButtonHelper

import binding.ActivityCreateQrRewardBinding
import androidx.lifecycle.asFlow
import com.example.qrcodegeneratorscanner.model.CategoryItemModel

import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.api.viewmodel.FileUploadViewModel
import com.google.android.material.tabs.TabLayout
import com.mbitqrco.qrcodegeneratorscanner.R

import dagger.hilt.android.AndroidEntryPoint

import app.util.TextHelper

import kotlinx.coroutines.launch

import app.qrcode.ui.ApplicationCreateQrFragment
import app.qrcode.ui.CouponCreateFragment
import app.qrcode.ui.CreateCalendarQrFragment
import app.qrcode.ui.CryptoPaymentCreateFragment
import app.qrcode.ui.CustomUrlCreateFragment
import app.qrcode.ui.EmailQrFragment
import app.qrcode.ui.GoogleDocCreateQrFragment
import app.qrcode.ui.GoogleSheetsQrFragment
import app.qrcode.ui.ImageCreateQrFragment
import app.qrcode.ui.LinkListFragment
import app.qrcode.ui.LocationFragment
import app.qrcode.ui.MeetingCreateQrFragment
import app.qrcode.ui.PdfCreateQrFragment
import app.qrcode.ui.PetIdTagCreateFragment
import app.qrcode.ui.PhoneCallFragment
import app.qrcode.ui.PptxCreateQrFragment
import app.qrcode.ui.ResumeQrFragment
import app.qrcode.ui.SmsCreateQrFragment
import app.qrcode.ui.TextCreateQrFragment
import app.qrcode.ui.UpiCreateQrFragment
import app.qrcode.ui.VCardCreateFragment
import app.qrcode.ui.VideoCreateQrFragment
import app.qrcode.ui.WhatsAppCreateQrFragment
import app.qrcode.ui.WifiFragment

import social.SocialFragmentFactory

import app.ui.BaseActivity

import app.garnorex.fragment.PrefsHelper

@AndroidEntryPoint
class CreatePelraRaActivity : Hilt_CreatePelraRaActivity() {

    /**
     * Keys are localized category labels, so a lookup matches only when the caller uses the same
     * string with the same newline handling. This is assigned in initData, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var categoryToFragmentMap: HashMap<String, Fragment>
    private val fileUploadViewModel: FileUploadViewModel by viewModels()

    override fun createBinding() = ActivityCreateQrRewardBinding.inflate(layoutInflater)

    override fun initData() {
        PrefsHelper.applySystemBarStyle(true, this)
        CreateQrButtonHelper.getInstance().logEvent(Bundle(), "input_data_view")
        CreateQrButtonHelper.initPaymentClient(this@CreatePelraRaActivity)


        // Every fragment is created eagerly here, one instance per entry. Some labels have "\n"
        // replaced by a space so the keys match the tab titles, which get the same replacement
        // when tabs are added. crypto_payment and bitcoin each get their own
        // CryptoPaymentCreateFragment instance. If two resource strings resolve to the same text,
        // the later pair overwrites the earlier one in the HashMap.
        categoryToFragmentMap = hashMapOf<String, Fragment>(
            getString(R.string.url_link) to PrefsHelper.createFragment(getString(R.string.url_link)),
            getString(R.string.wifi_type) to WifiFragment(),
            getString(R.string.phone_call) to PhoneCallFragment(),
            getString(R.string.google_maps).replace("\n", " ") to LocationFragment(),
            getString(R.string.sms).replace("\n", " ") to SmsCreateQrFragment(),
            getString(R.string.email) to EmailQrFragment(),
            getString(R.string.calendar) to CreateCalendarQrFragment(),
            getString(R.string.whatsapp_type) to WhatsAppCreateQrFragment(),
            getString(R.string.telegram) to SocialFragmentFactory.newInstance(getString(R.string.telegram)),
            getString(R.string.linkedin_type) to PrefsHelper.createFragment(getString(R.string.linkedin_type)),
            getString(R.string.tiktok) to PrefsHelper.createFragment(getString(R.string.tiktok)),
            getString(R.string.youtube_type) to SocialFragmentFactory.newInstance(getString(R.string.youtube_type)),
            getString(R.string.instagram_type) to SocialFragmentFactory.newInstance(getString(R.string.instagram_type)),
            getString(R.string.facebook_type) to SocialFragmentFactory.newInstance(getString(R.string.facebook_type)),
            getString(R.string.x_twitter) to SocialFragmentFactory.newInstance(getString(R.string.x_twitter)),
            getString(R.string.google_forms) to PrefsHelper.createFragment(getString(R.string.google_forms)),
            getString(R.string.office_365) to PrefsHelper.createFragment(getString(R.string.office_365)),
            getString(R.string.sheets) to GoogleSheetsQrFragment(),
            getString(R.string.pdf) to PdfCreateQrFragment(),
            getString(R.string.doc) to GoogleDocCreateQrFragment(),
            getString(R.string.pcr) to CustomUrlCreateFragment(),
            getString(R.string.google_review) to PrefsHelper.createFragment(getString(R.string.google_review)),
            getString(R.string.pptx) to PptxCreateQrFragment(),
            getString(R.string.list_of_links) to LinkListFragment(),
            getString(R.string.crypto_payment) to CryptoPaymentCreateFragment(),
            getString(R.string.paypal) to PrefsHelper.createFragment(getString(R.string.paypal)),
            getString(R.string.payment) to PrefsHelper.createFragment(getString(R.string.payment)),
            getString(R.string.ticket) to PrefsHelper.createFragment(getString(R.string.ticket)),
            getString(R.string.gallery) to ImageCreateQrFragment(),
            getString(R.string.video) to VideoCreateQrFragment(),
            getString(R.string.text) to TextCreateQrFragment(),
            getString(R.string.vcard) to VCardCreateFragment(),
            getString(R.string.app_link) to ApplicationCreateQrFragment(),
            getString(R.string.logo) to PrefsHelper.createFragment(getString(R.string.logo)),
            getString(R.string.upi) to UpiCreateQrFragment(),
            getString(R.string.bitcoin) to CryptoPaymentCreateFragment(),
            getString(R.string.location) to PrefsHelper.createFragment(getString(R.string.location)),
            getString(R.string.resume) to ResumeQrFragment(),
            getString(R.string.meeting) to MeetingCreateQrFragment(),
            getString(R.string.menu) to PrefsHelper.createFragment(getString(R.string.menu)),
            getString(R.string.pet_id_tag).replace("\n", " ") to PetIdTagCreateFragment(),
            getString(R.string.coupon) to CouponCreateFragment(),
            getString(R.string.feedback_forms) to PrefsHelper.createFragment(getString(R.string.feedback_forms))
        )

        // The toolbar back button goes through finishWithSale, so it produces the same result
        // extra, counter bump and analytics event as the system back path.
        binding.toolbar.apply {
            tabLayout.visibility = View.VISIBLE
            titleText.text = getString(R.string.enter_content)
            backButton.setOnClickListener {
                finishWithSale()
            }
        }

        // A null selectedSize falls back to 0. The same index selects both the tab and the
        // starting pager page, so tab order and page order must stay aligned.
        val selectedCategory: Int = MyApplication.selectedSize ?: 0
        // A null value stays null and skips the pager and tab setup below. A non-null value that
        // is not an ArrayList throws ClassCastException here.
        val historyList = MyApplication.historyList as ArrayList<CategoryItemModel>?

        lifecycleScope.launch {
            fileUploadViewModel.uploadResult.asFlow().collect { }
        }


        (binding.toolbar.tabLayout as TabLayout).getTabAt(selectedCategory)?.select()

        // Without a history list the pager gets no adapter and no tabs are added, so the
        // setCurrentItem call at the end has nothing to page to.
        if (historyList != null) {
            // toList copies the shared list, so later changes to MyApplication.historyList do not
            // change what the adapter and tabs were built from.
            val selectedHistoryList = historyList.toList()

            val pagerAdapter = CategoryPagerAdapter(
                supportFragmentManager, selectedHistoryList, categoryToFragmentMap, 1
            )
            binding.vpCreateQrCode.adapter = pagerAdapter

            // Tabs are added one per history entry in list order, so tab i and page i show the
            // same category. For example, with three entries, tabs 0 to 2 line up with pages 0 to
            // 2.
            for (i in selectedHistoryList.indices) {
                val newTab = (binding.toolbar.tabLayout as TabLayout).newTab()
                newTab.setText(selectedHistoryList[i].categoryText.replace("\n", " "))
                (binding.toolbar.tabLayout as TabLayout).addTab(newTab)
            }

            // The page-change listener moves the tab indicator when the user swipes. Tab taps go
            // the other way through PageSelectedListener.
            binding.vpCreateQrCode.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.toolbar.tabLayout as TabLayout))
            (binding.toolbar.tabLayout as TabLayout).addOnTabSelectedListener(PageSelectedListener(this, 2))
        }
        // Jumps straight to the starting page without animation. ViewPager clamps an index past
        // the last page to the last page.
        binding.vpCreateQrCode.setCurrentItem(selectedCategory, false)
    }


    /**
     * setResult has to run before the activity finishes, or the caller will not receive RESULT_OK
     * and the "showSale" extra.
     */
    override fun onBackPressed() {
        MyApplication.backCount++
        val returnIntent = Intent()
        returnIntent.putExtra("showSale", "1")
        setResult(Activity.RESULT_OK, returnIntent)
        PrefsHelper.hideKeyboard(this)
        CreateQrButtonHelper.getInstance().logEvent(Bundle(), "createqr_view")
        super.onBackPressed()
        finish()
    }

    companion object{
        val defaultPosition = 0
    }

    /**
     * Runs the superclass hook first, then the same result, counter and analytics steps as
     * onBackPressed, minus the super.onBackPressed call. Each exit path increments backCount
     * exactly once.
     */
    override fun finishWithSale() {
        super.finishWithSale()

        MyApplication.backCount++
        val returnIntent = Intent()
        returnIntent.putExtra("showSale", "1")
        setResult(Activity.RESULT_OK, returnIntent)
        PrefsHelper.hideKeyboard(this)
        CreateQrButtonHelper.getInstance().logEvent(Bundle(), "createqr_view")
        finish()
    }
}
