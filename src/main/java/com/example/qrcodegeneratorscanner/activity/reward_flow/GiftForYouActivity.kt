/*
 * Shows a celebration screen with an animated gift GIF above a list of six QR code categories.
 * initData does all the work: it passes the onboarding_reward_completed key with true to
 * ePreferences, sets edge-to-edge system bars, subscribes a ResultObserver to nativeAdKind9,
 * starts the GIF, then fills categoryItems and hands it to a CategoryAdapter on rvTypes. initViews
 * only wires the close button.
 */
package com.example.qrcodegeneratorscanner.activity.reward_flow

import app.ui2.CategoryAdapter
import analytics.CreateQrButtonHelper
import androidx.activity.enableEdgeToEdge
import androidx.viewbinding.ViewBinding
import app.ui.BaseActivity
import com.bumptech.glide.Glide
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import com.mbitqrco.qrcodegeneratorscanner.R
import com.mbitqrco.qrcodegeneratorscanner.databinding.ActivityGiftForYouBinding
import observer.ResultObserver
import app.garnorex.fragment.PrefsHelper

class GiftForYouActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    val categoryItems = arrayListOf<CategoryItemModel>()

    /**
     * The base class is typed with plain ViewBinding, so every use of binding here is cast back to
     * ActivityGiftForYouBinding; those casts hold only because this method returns that class.
     */
    override fun createBinding(): ViewBinding {
        return ActivityGiftForYouBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        (binding as ActivityGiftForYouBinding).btnClose.setOnClickListener(
            com.applovin.mediation.nativeAds.a(this, 7)
        )
    }

    override fun initData() {
        ePreferences.b("onboarding_reward_completed", true)
        enableEdgeToEdge()
        PrefsHelper.applySystemBarStyle(true, this)
        CreateQrButtonHelper.getInstance().nativeAdKind9.observe(this, ResultObserver(this, 2))
        // Glide.with(this) ties the load to the activity lifecycle, asGif decodes the drawable as
        // an animated GIF, and fitCenter scales it to fit inside ivGif while keeping its aspect
        // ratio.
        Glide.with(this).asGif().fitCenter()
            .load(R.drawable.celebration_gift).into((binding as ActivityGiftForYouBinding).ivGif)


        // Every entry uses the same argument order: two drawable ids, a title string, false, info
        // and benefits strings, a hex background colour, 0, a key ending in _count and a short
        // type key such as "url".
        categoryItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_url_link, R.drawable.ic_url_link,
                getString(R.string.url_link), false, getString(R.string.url_qr_info),
                getString(R.string.url_qr_benefits), "#FFF7DB",
                0, "url_count", "url"
            )
        )

        categoryItems.add(
            CategoryItemModel(
                R.drawable.ic_image_gallery_3, R.drawable.ic_image,
                getString(R.string.gallery), false, getString(R.string.image_gallery_info),
                getString(R.string.image_gallery_benefits), "#ECE5FA",
                0, "image_gallery_count", "image_gallery"
            )
        )

        categoryItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_pdf, R.drawable.ic_pdf,
                getString(R.string.pdf), false, getString(R.string.pdf_qr_info),
                getString(R.string.pdf_qr_benefits), "#FFE4E4",
                0, "pdf_count", "pdf"
            )
        )

        categoryItems.add(
            CategoryItemModel(
                R.drawable.ic_facebook_icon_3, R.drawable.ic_facebook,
                getString(R.string.facebook_type), false, getString(R.string.facebook_page_qr_info),
                getString(R.string.facebook_page_qr_benefits), "#E0E9FF",
                0, "facebook_count", "facebook"
            )
        )

        categoryItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_instagram, R.drawable.ic_instagram,
                getString(R.string.instagram_type),
                false,
                getString(R.string.instagram_profile_qr_info),
                getString(R.string.instagram_profile_qr_benefits),
                "#FAE5FA",
                0,
                "instagram_count",
                "instagram"
            )
        )

        categoryItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_telegram, R.drawable.ic_telegram,
                getString(R.string.telegram), false, getString(R.string.telegram_qr_info),
                getString(R.string.telegram_qr_benefits),
                "#E5F4FF",
                0,
                "telegram_count",
                "telegram"
            )
        )



        // The adapter is built only after all six entries are added, so it receives them in
        // insertion order: URL, gallery, PDF, Facebook, Instagram, Telegram.
        val categoryAdapter = CategoryAdapter(this@GiftForYouActivity, categoryItems)
        (binding as ActivityGiftForYouBinding).rvTypes.adapter = categoryAdapter
    }
}
