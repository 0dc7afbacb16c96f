/*
 * Builds the list of QR code types for the create screen, sorts them into eight categories and
 * ranks those categories by stored usage counts before handing them to ScanResultAdapter.
 * initViews works in a fixed order. It settles the premium lock state, builds every item with that
 * state, reads each item's stored click count by its preference key, wraps each list in a
 * HomeCategoryModel with the category's own stored count, sorts, and only then binds the adapter
 * and flattens allItems. It also wires the rating stars, the rate button, a scroll listener over
 * the rating area and a gradient on the rating caption, while initData adds search text handling
 * and clears search focus on scroll.
 */
package app.home

import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.binding.FragmentInnerCreateQrBinding
import app.garnorex.fragment.PrefsHelper
import app.util.TextHelper
import app.scroll.ScrollState
import app.ui.BaseBindingFragment
import app.ui2.ScanResultAdapter
import analytics.CreateQrButtonHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import com.example.qrcodegeneratorscanner.model.HomeCategoryModel
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Job

/**
 * binding, typed by the generic argument, is the FragmentInnerCreateQrBinding that inflateBinding
 * returns, and all view access in this class goes through it.
 */
class CreateQrFragment : BaseBindingFragment<FragmentInnerCreateQrBinding>() {

    /**
     * Null until initViews assigns a ScrollState holding the five star images, so any code that
     * reads it earlier sees null.
     */
    var viewModel: ScrollState? = null

    /**
     * Set in initViews from MyApplication.isPremium, always to the opposite value: a premium user
     * gets false and anyone else gets true. It must be settled before the items are built, because
     * each item receives a copy of the Boolean when it is constructed, and later changes to this
     * field do not reach items already built.
     */
    private var isPremiumLocked = false

    /**
     * Filled with one HomeCategoryModel per category in initViews, then sorted in place by click
     * count, highest first. The adapter and allItems are both built from it only after the sort.
     */
    val homeCategories = arrayListOf<HomeCategoryModel>()

    /**
     * lateinit: it is assigned only after the categories are sorted in initViews, and reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ScanResultAdapter

    var loadJob: Job? = null

    /**
     * Every item of every category in one list, built by flatMap after the sort. Items therefore
     * come grouped by category in ranked order and, within a category, in the order they were
     * added. It stays empty until initViews runs.
     */
    var allItems: List<CategoryItemModel> = emptyList()

    /**
     * Each list filled in initViews becomes the item list of one HomeCategoryModel, so the list an
     * item is added to decides its category.
     */
    val contentItems = arrayListOf<CategoryItemModel>()
    val socialItems = arrayListOf<CategoryItemModel>()
    val formItems = arrayListOf<CategoryItemModel>()
    val calendarItems = arrayListOf<CategoryItemModel>()
    val contactItems = arrayListOf<CategoryItemModel>()
    val locationItems = arrayListOf<CategoryItemModel>()
    val businessItems = arrayListOf<CategoryItemModel>()
    val extraItems = arrayListOf<CategoryItemModel>()
    val paymentItems = arrayListOf<CategoryItemModel>()
    val otherItems = arrayListOf<CategoryItemModel>()

    /**
     * Inflates without attaching to container (the false argument), which leaves the attaching to
     * the fragment framework, as Android fragments expect.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInnerCreateQrBinding = FragmentInnerCreateQrBinding.inflate(inflater, container, false)

    override fun initViews() {
        // Passes the name "createqr_view" to TextHelper.sendEmptyBundle together with the
        // CreateQrButtonHelper instance, once on each run of initViews.
        TextHelper.sendEmptyBundle(CreateQrButtonHelper.getInstance(), "createqr_view")
        // Example: with isPremium true, isPremiumLocked becomes false, so every item passed
        // isPremiumLocked below is built unlocked. With isPremium false, all of those items flip
        // to locked at once.
        if (MyApplication.isPremium) isPremiumLocked = false
        else isPremiumLocked = true
        Log.e("text_count", ePreferences.a.getInt("text_count", 9).toString())
        // Each item takes two drawables, a label, a lock flag, info and benefits strings and a hex
        // background color. It also takes the preferenceName key under which its click count is
        // stored, plus a type string. Items given a literal false keep that flag false in any
        // premium state; only those given isPremiumLocked follow it.
        contentItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_url_link,
                R.drawable.ic_url_link,
                getString(R.string.url_link),
                false,
                getString(R.string.url_qr_info),
                getString(R.string.url_qr_benefits),
                "#FFF7DB",
                preferenceName = "url_count",
                type = "url"
            )
        )

        contentItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_app_link,
                R.drawable.ic_application,
                getString(R.string.app_link),
                false,
                getString(R.string.app_qr_info),
                getString(R.string.app_qr_benefits),
                "#FAEFE5",
                preferenceName = "app_store_count",
                type = "app_store"
            )
        )

        // Gallery is the first content item tied to isPremiumLocked. Together with the PDF, resume
        // and PPTX items, it makes four of the nine content items that follow the premium state.
        contentItems.add(
            CategoryItemModel(
                R.drawable.ic_image_gallery_3,
                R.drawable.ic_image,
                getString(R.string.gallery),
                isPremiumLocked,
                getString(R.string.image_gallery_info),
                getString(R.string.image_gallery_benefits),
                "#ECE5FA",
                preferenceName = "image_gallery_count",
                type = "image_gallery"
            )
        )

        contentItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_pdf,
                R.drawable.ic_pdf,
                getString(R.string.pdf),
                isPremiumLocked,
                getString(R.string.pdf_qr_info),
                getString(R.string.pdf_qr_benefits),
                "#FFE4E4",
                preferenceName = "pdf_count",
                type = "pdf"
            )
        )
        contentItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_resume,
                R.drawable.ic_resume_info, getString(R.string.resume),
                isPremiumLocked,
                getString(R.string.resume_qr_info),
                getString(R.string.resume_qr_benefits),
                "#EBEFFF",
                preferenceName = "resume_count",
                type = "resume"
            )
        )
        contentItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_text,
                R.drawable.ic_text,
                getString(R.string.text),
                false,
                getString(R.string.text_qr_info),
                getString(R.string.text_qr_benefits),
                "#E7F8F4",
                preferenceName = "text_count",
                type = "text"
            )
        )
        contentItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_doc,
                R.drawable.ic_google_docs,
                getString(R.string.doc),
                false,
                getString(R.string.google_doc_qr_info),
                getString(R.string.google_doc_qr_benefits),
                "#E5F0FA",
                preferenceName = "google_doc_count",
                type = "google_doc"
            )
        )
        contentItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_execel,
                R.drawable.ic_google_sheets,
                getString(R.string.sheets),
                false,
                getString(R.string.google_sheets_qr_info),
                getString(R.string.google_sheets_qr_benefits),
                "#EAFAE5",
                preferenceName = "google_sheets_count",
                type = "google_sheet"
            )
        )

        contentItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_pptx,
                R.drawable.ic_ppt,
                getString(R.string.pptx),
                isPremiumLocked,
                getString(R.string.ppt_qr_info),
                getString(R.string.ppt_qr_benefits),
                "#FFF6EA",
                preferenceName = "pptx_count",
                type = "pptx"
            )
        )

        // In the social list, every item follows isPremiumLocked except the one with type
        // "whatsapp", which is always built with false.
        socialItems.add(
            CategoryItemModel(
                R.drawable.ic_facebook_icon_3,
                R.drawable.ic_facebook,
                getString(R.string.facebook_type),
                isPremiumLocked,
                getString(R.string.facebook_page_qr_info),
                getString(R.string.facebook_page_qr_benefits),
                "#E0E9FF",
                preferenceName = "facebook_count",
                type = "facebook"
            )
        )

        socialItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_instagram,
                R.drawable.ic_instagram,
                getString(R.string.instagram_type),
                isPremiumLocked,
                getString(R.string.instagram_profile_qr_info),
                getString(R.string.instagram_profile_qr_benefits),
                "#FAE5FA",
                preferenceName = "instagram_count",
                type = "instagram"
            )
        )

        socialItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_linked_in,
                R.drawable.ic_linkedin,
                getString(R.string.linkedin_type),
                isPremiumLocked,
                getString(R.string.linkedin_profile_qr_info),
                getString(R.string.linkedin_profile_qr_benefits),
                "#EBEFFF",
                preferenceName = "linkedin_count",
                type = "linkedin"
            )
        )

        socialItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_telegram,
                R.drawable.ic_telegram,
                getString(R.string.telegram),
                isPremiumLocked,
                getString(R.string.telegram_qr_info),
                getString(R.string.telegram_qr_benefits),
                "#E5F4FF",
                preferenceName = "telegram_count",
                type = "telegram"
            )
        )

        socialItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_twitter,
                R.drawable.ic_twitter,
                getString(R.string.x_twitter),
                isPremiumLocked,
                getString(R.string.twitter_profile_qr_info),
                getString(R.string.twitter_profile_qr_benefits),
                "#E5FAF6",
                preferenceName = "twitter_count",
                type = "twitter"
            )
        )

        socialItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_wp_icon,
                R.drawable.ic_whatsapp,
                getString(R.string.whatsapp_type),
                false,
                getString(R.string.whatsapp_contact_qr_info),
                getString(R.string.whatsapp_contact_qr_benefits),
                "#EAFAE5",
                preferenceName = "whatsapp_count",
                type = "whatsapp"
            )
        )

        socialItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_you_tube,
                R.drawable.ic_youtube,
                getString(R.string.youtube_type),
                isPremiumLocked,
                getString(R.string.youtube_qr_info),
                getString(R.string.youtube_qr_benefits),
                "#FFEDED",
                preferenceName = "youtube_count",
                type = "youtube"
            )
        )

        // Both form items are always built unlocked. The second one's type is "rating" while its
        // preference key is "google_review_count", so code matching on one identifier will not
        // find the other.
        formItems.add(
            CategoryItemModel(
                R.drawable.ic_google_forms_new,
                R.drawable.ic_google_forms,
                getString(R.string.google_forms),
                false,
                getString(R.string.google_forms_qr_info),
                getString(R.string.google_forms_qr_benefits),
                "#EFE8FF",
                preferenceName = "google_forms_count",
                type = "google_form"
            )
        )

        formItems.add(
            CategoryItemModel(
                R.drawable.ic_google_review_new,
                R.drawable.ic_google_review,
                getString(R.string.google_review),
                false,
                getString(R.string.ratings_reviews_qr_info),
                getString(R.string.ratings_reviews_qr_benefits),
                "#E5F0FA",
                preferenceName = "google_review_count",
                type = "rating"
            )
        )

        // All calendar, contact, payment and location items below are built with false, so the
        // premium state never changes them.
        calendarItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_calendar,
                R.drawable.ic_calendar,
                getString(R.string.calendar),
                false,
                getString(R.string.calendar_qr_info),
                getString(R.string.calendar_qr_benefits),
                "#FFF7DB",
                preferenceName = "calendar_count",
                type = "calendar"
            )
        )

        calendarItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_meeting,
                R.drawable.ic_meeting_info,
                getString(R.string.meeting),
                false,
                getString(R.string.meeting_qr_info),
                getString(R.string.meeting_qr_benefits),
                "#FAE5F3",
                preferenceName = "meeting_count",
                type = "meeting"
            )
        )

        contactItems.add(
            CategoryItemModel(
                R.drawable.ic_v_card_new,
                R.drawable.ic_v_card,
                getString(R.string.vcard),
                false,
                getString(R.string.vcard_qr_info),
                getString(R.string.vcard_qr_benefits),
                "#EAFAE5",
                preferenceName = "vcard_count",
                type = "vcard"
            )
        )

        contactItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_phone_call,
                R.drawable.ic_phone,
                getString(R.string.phone_call),
                false,
                getString(R.string.phone_call_qr_info),
                getString(R.string.phone_call_qr_benefits),
                "#FFEAEA",
                preferenceName = "phone_call_count",
                type = "phone_call"
            )
        )

        contactItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_mail,
                R.drawable.ic_email,
                getString(R.string.email),
                false,
                getString(R.string.email_qr_info),
                getString(R.string.email_qr_benefits),
                "#E5F6FA",
                preferenceName = "email_count",
                type = "email"
            )
        )
        // replace turns each line break in the string resource into a space so the label reads on
        // one line; for example "A\nB" becomes "A B".
        contactItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_sms,
                R.drawable.ic_sms,
                getString(R.string.sms).replace("\n", " "),
                false,
                getString(R.string.sms_qr_info),
                getString(R.string.sms_qr_benefits),
                "#FFF7DB",
                preferenceName = "sms_count",
                type = "sms"
            )
        )

        paymentItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_crypto_currency,
                R.drawable.ic_bitcoin_info,
                getString(R.string.bitcoin),
                false,
                getString(R.string.crypto_qr_info),
                getString(R.string.crypto_qr_benefits),
                "#FAEFE5",
                preferenceName = "crypto_payment_count",
                type = "crypto"
            )
        )

        paymentItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_payments,
                R.drawable.ic_payment,
                getString(R.string.payment),
                false,
                getString(R.string.payments_qr_info),
                getString(R.string.payments_qr_benefits),
                "#E5F6FA",
                preferenceName = "payment_count",
                type = "payment"
            )
        )

        paymentItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_paypal,
                R.drawable.ic_paypal,
                getString(R.string.paypal),
                false,
                getString(R.string.paypal_qr_info),
                getString(R.string.paypal_qr_benefits),
                "#E5EEFF",
                preferenceName = "paypal_count",
                type = "paypal"
            )
        )

        paymentItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_upi,
                R.drawable.ic_upi_info,
                getString(R.string.upi),
                false,
                getString(R.string.upi_qr_info),
                getString(R.string.upi_qr_benefits),
                "#ECE5FA",
                preferenceName = "upi_count",
                type = "upi"
            )
        )

        // Same line-break flattening as the SMS label above.
        locationItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_google_map,
                R.drawable.ic_map,
                getString(R.string.google_maps).replace("\n", " "),
                false,
                getString(R.string.google_maps_qr_info),
                getString(R.string.google_maps_qr_benefits),
                "#E4F5E1",
                preferenceName = "google_maps_count",
                type = "google_map"
            )
        )

        locationItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_location,
                R.drawable.ic_loacation_info,
                getString(R.string.location),
                false,
                getString(R.string.location_qr_info),
                getString(R.string.location_qr_benefits),
                "#FFEAEA",
                preferenceName = "location_count",
                type = "location"
            )
        )

        // All four business items follow isPremiumLocked.
        businessItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_coupon,
                R.drawable.ic_coupon_info,
                getString(R.string.coupon),
                isPremiumLocked,
                getString(R.string.coupon_qr_info),
                getString(R.string.coupon_qr_benefits),
                "#E5F6FA",
                preferenceName = "coupon_count",
                type = "coupon"
            )
        )
        businessItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_menu,
                R.drawable.ic_menu_info, getString(R.string.menu),
                isPremiumLocked,
                getString(R.string.menu_qr_info),
                getString(R.string.menu_qr_benefits),
                "#FAEFE5",
                preferenceName = "menu_count",
                type = "menu"
            )
        )

        // The preference key is "wi_fi_count" while the type is "wifi", so this item's stored
        // count is read and found only under "wi_fi_count".
        businessItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_wifi,
                R.drawable.ic_wifi, getString(R.string.wifi_type),
                isPremiumLocked,
                getString(R.string.wifi_qr_info),
                getString(R.string.wifi_qr_benefits),
                "#ECE5FA",
                preferenceName = "wi_fi_count",
                type = "wifi"
            )
        )

        // Same line-break flattening as the SMS label, applied to this item's label.
        businessItems.add(
            CategoryItemModel(
                R.drawable.phase_3_ic_pet_id,
                R.drawable.pet_id_tag,
                getString(R.string.pet_id_tag).replace("\n", " "),
                isPremiumLocked,
                getString(R.string.pet_id_qr_info),
                getString(R.string.pet_id_qr_benefits),
                "#EBEFFF",
                preferenceName = "pet_id_tag_count",
                type = "pet_id"
            )
        )

        // For each item, the stored int under its preferenceName is copied into clickCount, or 0
        // when nothing is stored; for example, a key holding 4 gives that item a clickCount of 4.
        // The same read runs once per filled list in the loops below. The log lines repeat the
        // read and do not change the items.
        for (item in contentItems) {
            val type = item.preferenceName
            val clickCount: Int = ePreferences.a.getInt(type, 0)
            item.clickCount = clickCount
            Log.e("click_counts", item.clickCount.toString())
            Log.e("click_counts_pref", ePreferences.a.getInt(type, 0).toString())
        }

        for (item in socialItems) {
            // Logs the key, or placeholder text when preferenceName is null.
            Log.e("preference_name", item.preferenceName ?: "No preference name")
            val type = item.preferenceName
            val clickCount: Int = ePreferences.a.getInt(type, 0)
            item.clickCount = clickCount
            Log.e("click_counts", item.clickCount.toString())
            Log.e("click_counts_pref", ePreferences.a.getInt(type, 0).toString())
        }

        for (item in formItems) {
            val type = item.preferenceName
            val clickCount: Int = ePreferences.a.getInt(type, 0)
            item.clickCount = clickCount
            Log.e("click_counts", item.clickCount.toString())
            Log.e("click_counts_pref", ePreferences.a.getInt(type, 0).toString())
        }

        for (item in calendarItems) {
            val type = item.preferenceName
            val clickCount: Int = ePreferences.a.getInt(type, 0)
            item.clickCount = clickCount
            Log.e("click_counts", item.clickCount.toString())
            Log.e("click_counts_pref", ePreferences.a.getInt(type, 0).toString())
        }

        for (item in contactItems) {
            val type = item.preferenceName
            val clickCount: Int = ePreferences.a.getInt(type, 0)
            item.clickCount = clickCount
            Log.e("click_counts", item.clickCount.toString())
            Log.e("click_counts_pref", ePreferences.a.getInt(type, 0).toString())
        }

        for (item in paymentItems) {
            val type = item.preferenceName
            val clickCount: Int = ePreferences.a.getInt(type, 0)
            item.clickCount = clickCount
            Log.e("click_counts", item.clickCount.toString())
            Log.e("click_counts_pref", ePreferences.a.getInt(type, 0).toString())
        }

        for (item in locationItems) {
            val type = item.preferenceName
            val clickCount: Int = ePreferences.a.getInt(type, 0)
            item.clickCount = clickCount
            Log.e("click_counts", item.clickCount.toString())
            Log.e("click_counts_pref", ePreferences.a.getInt(type, 0).toString())
        }

        for (item in businessItems) {
            val type = item.preferenceName
            val clickCount: Int = ePreferences.a.getInt(type, 0)
            item.clickCount = clickCount
            Log.e("click_counts", item.clickCount.toString())
            Log.e("click_counts_pref", ePreferences.a.getInt(type, 0).toString())
        }

        // recentList comes from MyApplication. indexOf gives each key's position in it, or -1 when
        // the key is absent, and here these positions are only written to the log.
        val recentList = MyApplication.recentList

        val socialPosition = recentList.indexOf("socialSharing")
        val contentPosition = recentList.indexOf("contentSharing")
        val calendarPosition = recentList.indexOf("calendaring")
        val contactPosition = recentList.indexOf("contactInformation")
        val paymentPosition = recentList.indexOf("paymentCount")
        val locationPosition = recentList.indexOf("locationCount")
        val businessPosition = recentList.indexOf("businessCount")

        Log.e(
            "POSITIONSSSS",
            "$contentPosition $socialPosition $calendarPosition $contactPosition $paymentPosition $locationPosition $businessPosition"
        )

        // Each category pairs the stored int under its own key (here "contentSharing", default 0)
        // with a title, that same key and its item list. The key strings match those searched in
        // recentList above.
        homeCategories.add(
            HomeCategoryModel(
                ePreferences.a.getInt("contentSharing", 0),
                getString(R.string.qr_for_content_sharing),
                "contentSharing",
                contentItems
            )
        )

        homeCategories.add(
            HomeCategoryModel(
                ePreferences.a.getInt("socialSharing", 0), getString(R.string.qr_for_social_sharing),
                "socialSharing", socialItems
            )
        )

        homeCategories.add(
            HomeCategoryModel(
                ePreferences.a.getInt("formsSurveys", 0), getString(R.string.qr_for_forms_surveys),
                "formsSurveys", formItems
            )
        )

        homeCategories.add(
            HomeCategoryModel(
                ePreferences.a.getInt("calendaring", 0),
                getString(R.string.qr_for_calendaring),
                "calendaring",
                calendarItems
            )
        )

        homeCategories.add(
            HomeCategoryModel(
                ePreferences.a.getInt("contactInformation", 0),
                getString(R.string.qr_for_contact_information),
                "contactInformation",
                contactItems
            )
        )

        homeCategories.add(
            HomeCategoryModel(
                ePreferences.a.getInt("paymentCount", 0),
                getString(R.string.qr_for_payments),
                "paymentCount",
                paymentItems
            )
        )

        homeCategories.add(
            HomeCategoryModel(
                ePreferences.a.getInt("locationCount", 0), getString(R.string.qr_for_location),
                "locationCount",
                locationItems
            )
        )

        homeCategories.add(
            HomeCategoryModel(
                ePreferences.a.getInt("businessCount", 0), getString(R.string.qr_for_business),
                "businessCount",
                businessItems
            )
        )

        // Sorts by clickCount, highest first. sortWith on a Kotlin MutableList is stable, so
        // categories with equal counts keep the order they were added in. Example: content 3,
        // social 7 and all others 0 gives social, content, then forms, calendar, contact,
        // payments, location and business. The !! assertions would throw on a null entry, and the
        // adds above never insert one.
        if(homeCategories.size>1)
            homeCategories.sortWith { o1, o2 ->
                o2!!.clickCount.compareTo(o1!!.clickCount)
            }

        // The adapter is created after the sort, so it receives the ranked list. allItems is
        // flattened from that same sorted list right after.
        adapter = ScanResultAdapter(requireContext(), homeCategories)
        binding.rvQrTypes.adapter = adapter
        allItems = homeCategories.flatMap { it.itemList }

        // Each listener gets this fragment and an index. The five stars pass 0 to 4, in the order
        // One to Five of their view names, and the rate button passes 5, one past the last star.
        binding.btnRateUsOnPlayStore.setOnClickListener(RateOrFilterClickListener(this, 5))

        binding.ivStarOne.setOnClickListener(RateOrFilterClickListener(this, 0))
        binding.ivStarTwo.setOnClickListener(RateOrFilterClickListener(this, 1))
        binding.ivStarThree.setOnClickListener(RateOrFilterClickListener(this, 2))

        binding.ivStarFour.setOnClickListener(RateOrFilterClickListener(this, 3))

        binding.ivStarFive.setOnClickListener(RateOrFilterClickListener(this, 4))
        // The stars' state, over the same images that ScrollEndListener lights up at the bottom.
        viewModel = ScrollState(1).apply {
            // Index 0 of views is imageOne and index 4 is imageFive, the same order the star click
            // indices use.
            views = listOf(binding.imageOne, binding.imageTwo, binding.imageThree, binding.imageFour, binding.imageFive)
        }
        // binding.scrollView is a different view from nvCreateAndScan, whose listener is set in
        // initData. This one hands its scroll changes to ScrollEndListener.
        binding.scrollView.setOnScrollChangeListener(ScrollEndListener(this))

        // The two colors are the gradient's start and end. CLAMP extends the end colors past the
        // ends of the gradient line.
        val startColor = ContextCompat.getColor(requireContext(), R.color.bg_button_start)
        val endColor = ContextCompat.getColor(requireContext(), R.color.bg_button_end)

        binding.tvRateUsTheBest.text = resources.getString(R.string.the_best_we_can_get)
        binding.tvRateUsTheBest.setTextColor(ContextCompat.getColor(requireContext(), R.color.rate_us_arrow_color))

        // The width is measured after the text is set, so the gradient spans the caption as drawn
        // on one line. It runs from (0,0) to (width, textSize): text 300 px wide at 48 px size
        // gives a diagonal from the top-left corner to (300, 48), and pixels beyond that point
        // stay at endColor because of CLAMP.
        val width = binding.tvRateUsTheBest.paint.measureText(binding.tvRateUsTheBest.text.toString())
        val textShader = LinearGradient(
            0f, 0f, width, binding.tvRateUsTheBest.textSize,
            startColor, endColor, Shader.TileMode.CLAMP
        )
        // With the shader on the TextView's paint, the glyphs are drawn with the gradient rather
        // than the plain color set just above.
        binding.tvRateUsTheBest.paint.shader = textShader

    }

    override fun onBackPressed() {
        // Back on the Create section is Home's own back (the exit dialog). homeActivity is a
        // nullable companion field; when it is null, the safe call skips it.
        homeActivity?.handleBackPress()
    }

    override fun initData() {
        // Each change to the search text goes to a SearchTextWatcher that holds this fragment.
        binding.edSearch.addTextChangedListener(SearchTextWatcher(this))

        // Only vertical movement counts: focus is cleared when scrollY differs from oldScrollY, so
        // a purely horizontal change leaves the search box focused.
        binding.nvCreateAndScan.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY != oldScrollY) {
                    binding.edSearch.clearFocus()
                }
            }
        )
    }

    /**
     * Does nothing. The clicks this screen handles go through the RateOrFilterClickListener
     * instances set in initViews.
     */
    override fun onClick(view: View) {}

    companion object {
        /**
         * A start of 1 above an end of 0 makes this range empty: isEmpty() is true and a for loop
         * over it runs zero times.
         */
        val emptyRange = IntRange(1, 0)
        /**
         * Shared by all instances through the companion. onBackPressed reads it, and it stays null
         * until other code assigns an activity.
         */
        var homeActivity: HomeActivity? = null
    }
}
