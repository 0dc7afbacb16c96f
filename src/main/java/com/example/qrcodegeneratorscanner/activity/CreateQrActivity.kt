/*
 * Hosts the QR creation forms as pages of a ViewPager, with a custom tab strip kept in step with
 * the pages. initData builds a map from localized category names to form fragments, reads the
 * category list and starting index from MyApplication, and passes both list and map to
 * CategoryPagerAdapter. The activity registers itself in MyApplication.createQrActivity and clears
 * that reference on destroy only when it is finishing and still registered. Forms can call
 * saveFileAndUpload to copy a picked file into app storage and hand it to FileUploadViewModel.
 * Back presses return a "showSale" result to the caller and finish the screen.
 */
package com.example.qrcodegeneratorscanner.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.BaseActivity
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.api.viewmodel.FileUploadViewModel
import com.example.qrcodegeneratorscanner.view.CustomTabLayoutCreateQr
import com.google.android.material.tabs.TabLayout
import com.mbitqrco.qrcodegeneratorscanner.R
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
import dagger.hilt.android.AndroidEntryPoint
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import app.binding.MainPagerBinding
import app.garnorex.fragment.PrefsHelper
import kotlinx.coroutines.launch
import p4.ErrorReporter
import social.SocialFragmentFactory
import app.qr.ui.CategoryPagerAdapter
import app.qr.ui.CreateQrSetupCoroutine
import ui.LiveDataObserver
import app.qr.ui.PageSelectedListener
import app.util.TextHelper
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class CreateQrActivity : Hilt_CreateQrActivity() {

    /**
     * Taken from the tab header in initData; reading either before initData runs throws because
     * they are lateinit.
     */
    lateinit var btnDone: AppCompatButton
    lateinit var btnDonePremium: AppCompatButton
    /**
     * Copied from the "fromReward" extra in initData and mirrored into
     * MyApplication.instance.galleryIsClicked.
     */
    var fromReward = false
    lateinit var categoryToFragmentMap: HashMap<String, Fragment>

    /**
     * Obtained with viewModels(), so it is scoped to this activity and kept across configuration
     * changes.
     */
    val viewModel: FileUploadViewModel by viewModels()

    companion object{
        const val DEFAULT_INDEX=0
    }
    override fun createBinding(): z1.a = MainPagerBinding.inflate(layoutInflater)

    override fun initData() {
        PrefsHelper.applySystemBarStyle(true,this@CreateQrActivity)
        // Observed with this activity as lifecycle owner, so the observer is removed automatically
        // when the activity is destroyed.
        MyApplication.instance.liveDataF.observe(this, LiveDataObserver(this))

        fromReward = intent.getBooleanExtra("fromReward", false)
        MyApplication.instance.galleryIsClicked = fromReward

        btnDone = (binding as MainPagerBinding).tabBinding.btnCreate
        btnDonePremium = (binding as MainPagerBinding).tabBinding.btnCreatePremium
        TextHelper.sendEmptyBundle(
            MyApplication.instance,"input_data_view"
        )
        // Static reference to this screen; onDestroy clears it only if this same instance is still
        // the one stored.
        MyApplication.createQrActivity = this

        analytics.CreateQrButtonHelper.initPaymentClient(this)
        // Keys are the resolved label strings, so lookups must match them exactly. A few labels
        // have their line breaks replaced by spaces, the same replacement the tab text below
        // applies. If two resources resolve to the same text, hashMapOf keeps the later pair.
        // Every fragment here is created on each initData call, whether or not its page is shown.
        categoryToFragmentMap=(

                hashMapOf<String, Fragment>(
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
                    getString(R.string.feedback_forms) to PrefsHelper.createFragment(getString(R.string.feedback_forms)),

                    )
                )




        ((binding as MainPagerBinding).tabBinding.tabLayout as CustomTabLayoutCreateQr).setVisibility(View.VISIBLE)
        (binding as MainPagerBinding).tabBinding.tvTitle.text = this.getString(R.string.enter_content)

        (binding as MainPagerBinding).tabBinding.ivBack.setOnClickListener {
            handleBackPress()
        }
        // Falls back to DEFAULT_INDEX, page 0, when no size has been selected.
        val selectedIndex = MyApplication.selectedSize ?: DEFAULT_INDEX
        // When the list is null, the adapter and tab setup below are skipped entirely.
        val categories = MyApplication.historyList as ArrayList<CategoryItemModel>?

        lifecycleScope.launch {
            // Launched in lifecycleScope, so it is cancelled with the activity; initData does not
            // wait for it.
            CreateQrSetupCoroutine(this@CreateQrActivity)
        }

        ((binding as MainPagerBinding).tabBinding.tabLayout as CustomTabLayoutCreateQr).getTabAt(selectedIndex)?.select()


        // The adapter gets the category list and the fragment map, and builds each page from the
        // category at that position.
        categories?.toList()?.let { it ->
            val adapter =
                CategoryPagerAdapter(
                    supportFragmentManager,
                    it,
                    categoryToFragmentMap,
                    0
                )
            (binding as MainPagerBinding).viewPager.adapter = adapter
            // One tab is added per category in list order, so tab i matches page i. The page
            // listener moves the tab strip when the user swipes, and PageSelectedListener handles
            // tab taps.
            for (i in it.indices) {
                ((binding as MainPagerBinding).tabBinding.tabLayout as CustomTabLayoutCreateQr).addTab(
                    ((binding as MainPagerBinding).tabBinding.tabLayout as CustomTabLayoutCreateQr).newTab().setText(it[i].categoryText.replace("\n"," ")),
                )
            }

            (binding as MainPagerBinding).viewPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener((binding as MainPagerBinding).tabBinding.tabLayout as CustomTabLayoutCreateQr)
            )
            ((binding as MainPagerBinding).tabBinding.tabLayout as CustomTabLayoutCreateQr).addOnTabSelectedListener(
                PageSelectedListener(this, 0)
            )


        }
        (binding as MainPagerBinding).viewPager.setCurrentItem(selectedIndex, false)

    }

    /**
     * The system back counts a click, then hands handleBackPress to showInterstitialAd as its
     * callback instead of calling it directly.
     */
    override fun onBackPressed() {
        MyApplication.clickCount++
        MyApplication.instance.showInterstitialAd(this) {

            handleBackPress()
        }

    }

    /**
     * Also reached from the toolbar back arrow without the ad step.
     */
    override fun handleBackPress() {
        super.handleBackPress()

        // A system back therefore raises clickCount by 2, while the toolbar arrow raises it by 1.
        MyApplication.clickCount++

        val resultIntent = Intent().apply {
            // The value is the string "1", so the caller has to read it with getStringExtra.
            putExtra("showSale", "1")
        }

        // The result is set before finish so the caller receives it when this screen closes.
        setResult(Activity.RESULT_OK, resultIntent)
        PrefsHelper.hideKeyboard(this)
        MyApplication.instance.logEvent(Bundle(),"createqr_view")
        finish()
    }

    /**
     * Copies the content behind fileUri into filesDir under fileName, replacing any file of that
     * name, then starts the upload through the view model.
     */
    fun saveFileAndUpload(fileUri: Uri, fileName: String) {
        try {
            val file = File(applicationContext.filesDir, fileName)
            val inputStream = contentResolver.openInputStream(fileUri)
            // use closes the input and output streams even when the copy throws.
            inputStream.use { input ->
                FileOutputStream(file).use { outputStream ->
                    input?.copyTo(outputStream)
                }
            }

            // The name is stored before the upload starts, so it is already set when the upload
            // runs.
            MyApplication.uploadFileName = fileName
            viewModel.uploadFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
            MyApplication.qrCodeHolder?.dismissProgress()
            showToast(getString(R.string.message_please_try_again))
        }
    }

    override fun onDestroy() {
        // The identity check stops a finishing old instance from clearing the reference after a
        // newer instance has replaced it.
        if (isFinishing && MyApplication.createQrActivity === this) {
            MyApplication.createQrActivity = null
        }
        super.onDestroy()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /** Opens the premium screen from a create form's premium offer. */
    fun switchToPremium() {
        // No intent flags are set, so this screen stays underneath and is shown again when the
        // premium screen closes.
        startActivity(Intent(this, PremiumActivity::class.java))
    }
}
