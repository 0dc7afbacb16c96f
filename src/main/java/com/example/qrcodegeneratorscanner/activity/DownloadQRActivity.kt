/*
 * Shows the result screen for a generated QR code: it builds its view binding by hand, shows
 * either a decoded image file or a placeholder, sets up a five-star rating row and starts an
 * in-app review request. createBinding must produce an ActivityDownloadQrBinding before initViews
 * and initData, because both cast binding to that type. Every tap on close, edit, share, a star or
 * the rate button goes to DownloadQrClickListener with this activity and a distinct number, so
 * that listener decides the action from the number alone.
 */
package com.example.qrcodegeneratorscanner.activity

import analytics.CreateQrButtonHelper
import app.datastore.GalleryIconClickListener
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.BaseActivity
import callback.CompleteRating_clickdata
import com.bumptech.glide.f_2
import com.example.qrcodegeneratorscanner.MyApplication
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.ActivityDownloadQrBinding
import app.binding.MainHeaderBinding
import app.binding.OnboardingAdBinding
import f0.k_2
import app.garnorex.fragment.PrefsHelper
import listener.DownloadQR_clickdata
import app.qr.ui.DownloadQrClickListener
import rating.StarRating

class DownloadQRActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {
    /**
     * Assigned only in initInAppReview; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reviewManager: ReviewManager
    /**
     * Assigned inside the try in initData; if building StarRating throws, this property stays
     * unset.
     */
    lateinit var ratingbar: StarRating
    /**
     * Holds the "type" intent extra, or the empty string when the extra is absent.
     */
    var qrType: String = ""

    companion object {
        /**
         * The code passed for the close icon, the same value as a literal 0.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflates the layout without a parent, then checks each child in a fixed order. Views that
     * are only checked (the guideline, arrow, edit and share icons, two rate-us texts and the type
     * row) are not kept. The found views go positionally into ActivityDownloadQrBinding. The first
     * null lookup leaves the block with id still naming that view.
     */
    override fun createBinding(): z1.a {
        val view = layoutInflater.inflate(R.layout.activity_download_qractivity, null, false)
        var id = R.id.btnRateUsOnPlayStore
        // Each required child is looked up in order; the first missing one is reported by its id
        run bind@{
            val btnRateUsOnPlayStore = f_2.x(id, view) as AppCompatButton? ?: return@bind
            id = R.id.clRatingView
            val clRatingView = f_2.x(id, view) as ConstraintLayout? ?: return@bind
            id = R.id.guideHorizontalCenter
            f_2.x(id, view) as Guideline? ?: return@bind
            id = R.id.ivArrow
            f_2.x(id, view) as ImageView? ?: return@bind
            id = R.id.ivCloseIcon
            val ivCloseIcon = f_2.x(id, view) as ImageView? ?: return@bind
            id = R.id.ivEdit
            f_2.x(id, view) as ImageView? ?: return@bind
            id = R.id.ivQrCode
            val ivQrCode = f_2.x(id, view) as ImageView? ?: return@bind
            id = R.id.ivShare
            f_2.x(id, view) as ImageView? ?: return@bind
            id = R.id.ivStarFive
            val ivStarFive = f_2.x(id, view) as ImageView? ?: return@bind
            id = R.id.ivStarFour
            val ivStarFour = f_2.x(id, view) as ImageView? ?: return@bind
            id = R.id.ivStarOne
            val ivStarOne = f_2.x(id, view) as ImageView? ?: return@bind
            id = R.id.ivStarThree
            val ivStarThree = f_2.x(id, view) as ImageView? ?: return@bind
            id = R.id.ivStarTwo
            val ivStarTwo = f_2.x(id, view) as ImageView? ?: return@bind
            id = R.id.layouinclude
            val layouinclude = f_2.x(id, view) as View? ?: return@bind
            val layouincludeBinding = OnboardingAdBinding.bind(layouinclude)
            id = R.id.layoutAdNative
            val layoutAdNative = f_2.x(id, view) as FrameLayout? ?: return@bind
            id = R.id.llEdit
            val llEdit = f_2.x(id, view) as LinearLayout? ?: return@bind
            id = R.id.llShare
            val llShare = f_2.x(id, view) as LinearLayout? ?: return@bind
            id = R.id.toolbar
            val toolbar = f_2.x(id, view) as View? ?: return@bind
            val toolbarBinding = MainHeaderBinding.bind(toolbar)
            id = R.id.tvRateUsDesc
            f_2.x(id, view) as TextView? ?: return@bind
            id = R.id.tvRateUsTheBest
            val tvRateUsTheBest = f_2.x(id, view) as TextView? ?: return@bind
            id = R.id.tvRateUsTitle
            f_2.x(id, view) as TextView? ?: return@bind
            id = R.id.type
            f_2.x(id, view) as LinearLayout? ?: return@bind
            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return ActivityDownloadQrBinding(
                view as RelativeLayout, btnRateUsOnPlayStore,
                clRatingView, ivCloseIcon, ivQrCode, ivStarFive, ivStarFour,
                ivStarOne, ivStarThree, ivStarTwo, layouincludeBinding, layoutAdNative,
                llEdit, llShare, toolbarBinding, tvRateUsTheBest
            )
        }
        // Reached only after an early exit from bind; for example, if ivShare is absent, id was
        // last set to R.id.ivShare, so the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        val binding = binding as ActivityDownloadQrBinding
        // Close, edit and share get codes 0, 1 and 2, the only thing that tells the shared
        // listener class which view was tapped.
        binding.ivCloseIcon.setOnClickListener(DownloadQrClickListener(this, DEFAULT_VALUE))
        binding.llEdit.setOnClickListener(DownloadQrClickListener(this, 1))
        binding.llShare.setOnClickListener(DownloadQrClickListener(this, 2))
    }

    override fun initData() {
        val binding = binding as ActivityDownloadQrBinding

        PrefsHelper.applySystemBarStyle(true, this)

        // The observer is tied to this activity's lifecycle, so it gets updates only while the
        // activity is active and is removed when it is destroyed.
        CreateQrButtonHelper.getInstance().liveDataG
            .observe(this, DownloadQR_clickdata(this, 1))

        CreateQrButtonHelper.getInstance().logEvent(Bundle(), "result_view")
        qrType = intent.getStringExtra("type") ?: ""


        // When the isSoundOn flag is set, the image is read from the file path in pendingText,
        // with padding cleared so the bitmap fills the view. BitmapFactory returns null for an
        // unreadable file, which leaves the view empty; otherwise placeholderDrawable is shown.
        if (MyApplication.isSoundOn) {
            val bitmap = BitmapFactory.decodeFile(MyApplication.pendingText)
            binding.apply {
                ivQrCode.setPadding(0, 0, 0, 0)
                ivQrCode.setImageBitmap(bitmap)
            }
        } else {
            binding.run {
                ivQrCode.setImageDrawable(MyApplication.placeholderDrawable)
            }
        }
        // An exception here is only printed, so the star click listeners below are still attached.
        try {
            val ratingList = listOf(binding.ivStarOne, binding.ivStarTwo, binding.ivStarThree, binding.ivStarFour, binding.ivStarFive)
            ratingbar = StarRating(1)
            ratingbar.setImageViewList(ratingList)
            ratingbar.initialize()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Star n gets code n + 2: ivStarOne gets 3 and ivStarFive gets 7, while the rate button
        // below gets 8.
        binding.ivStarOne.setOnClickListener(DownloadQrClickListener(this, 3))
        binding.ivStarTwo.setOnClickListener(DownloadQrClickListener(this, 4))
        binding.ivStarThree.setOnClickListener(DownloadQrClickListener(this, 5))
        binding.ivStarFour.setOnClickListener(DownloadQrClickListener(this, 6))
        binding.ivStarFive.setOnClickListener(DownloadQrClickListener(this, 7))
        binding.btnRateUsOnPlayStore.setOnClickListener(DownloadQrClickListener(this, 8))


        val buttonStartColor = k_2.getColor(this, R.color.bg_button_start)
        val buttonEndColor = k_2.getColor(this, R.color.bg_button_end)
        var rate_message = resources.getString(R.string.the_best_we_can_get)

        binding.tvRateUsTheBest.setText(rate_message)
        val arrow_color= k_2.getColor(this,R.color.rate_us_arrow_color)
        binding.tvRateUsTheBest.setTextColor(arrow_color)


        val title = binding.toolbar.titleText
        // Prefers lastQrColor; only when it is the empty string is lastEye shown instead.
        title.setText(if (MyApplication.lastQrColor != "") MyApplication.lastQrColor else MyApplication.lastEye)
        initInAppReview()
    }


    /**
     * Does not call super. Back is handed to the interstitial ad call with GalleryIconClickListener
     * code 3.
     */
    override fun handleBackPress() {
        Log.e("QR Code Generator &amp; Scanner", "===== >IN IF")

        CreateQrButtonHelper.getInstance().showInterstitialAd(this, GalleryIconClickListener(this, 3))

    }


    /**
     * Asks Play for an in-app review. The completion listener gets the request's outcome, failed
     * or not.
     */
    private fun initInAppReview() {
        val applicationContext = applicationContext
        // Falls back to the activity itself if no application context is returned.
        val context: Context = applicationContext ?: this
        reviewManager = ReviewManagerFactory.create(context)
        // The review request is asynchronous; CompleteRating_clickdata receives the finished task
        // later, whether it succeeded or failed.
        val task: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        task.addOnCompleteListener(CompleteRating_clickdata(this, 1))
    }


}
