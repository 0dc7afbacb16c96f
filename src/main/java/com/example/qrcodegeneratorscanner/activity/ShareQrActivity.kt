/*
 * Shows the result of a scan. A single decoded text is sorted by prefix or pattern into phone,
 * SMS, e-mail, Wi-Fi, contact card, calendar event, app links, UPI, meeting links or plain text
 * and URLs, and each kind gets its own label, icon, formatted text and tap action. A batch scan
 * instead fills a RecyclerView from a parcelable list. initData reads static state on
 * CreateQrButtonHelper (mainKey, secondaryKey, sharedKeys, accessKey) and the intent extras
 * isBatchScan, qr_data and batchList, draws the code image, then runs a classification chain where
 * the first matching branch wins. Taps go out as intents for dialing, SMS, calendar insert,
 * contact insert, Wi-Fi settings or ACTION_VIEW, with a web search when no app takes the URI, and
 * each path of the back handler ends by returning RESULT_OK with a showSale extra.
 */
package com.example.qrcodegeneratorscanner.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.ui2.ScanResultAdapter
import analytics.CreateQrButtonHelper
import app.ui.BaseActivity
import com.bumptech.glide.f_2
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.BatchScanModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.mbitqrco.qrcodegeneratorscanner.R
import app.util3.CommonUtils
import app.binding.QrResultBaseBinding
import app.garnorex.fragment.PrefsHelper
import app.qr.ui.QrDataProvider
import app.data.LogUtils
import app.data.QrStyleConfig
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Uses QrResultBaseBinding, which createBinding inflates. initData writes data and isValidData,
 * and the click listeners it installs read data when tapped.
 */
class ShareQrActivity : BaseActivity<QrResultBaseBinding>() {

    companion object {
        /**
         * Its only use here is as the 0-degree rotation given to ivCopy whenever the view-more row
         * is shown.
         */
        const val STATE_NONE = 0
    }


    /**
     * Assigned in the Wi-Fi branch of initData.
     */
    var wifiManager: WifiManager? = null
    /**
     * Starts true. It is set false when reading the gallery extra throws or when any
     * classification branch throws, and either case leads to the decode-failure toast.
     */
    var isValidData: Boolean = true
    /**
     * The scanned text that classification and the single-result listeners read. It stays empty
     * unless accessKey is "scan" or "gallery".
     */
    var data: String = ""


    /**
     * Only wires listeners. The text they act on is set later by initData, and the lambdas read
     * the data property at tap time, not at setup.
     */
    override fun initViews() {
        // Runs on every layout pass. The view-more row appears when the text has more lines than
        // maxLines, with the binding's see-more label (expanded), and stays while the whole text
        // is shown (truncated). The layout null check covers the time before the text is first
        // measured.
        binding.tvContent.viewTreeObserver.addOnGlobalLayoutListener {
            val necessaryCondition =
                binding.tvContent.lineCount > binding.tvContent.maxLines && binding.tvContent.layout != null
            if (necessaryCondition) {
                binding.ivCopy.rotation = STATE_NONE.toFloat()
                binding.lyViewMore.visibility = View.VISIBLE
                binding.setExpanded(true)
            } else if (binding.truncated != true) {
                binding.lyViewMore.visibility = View.GONE
            }
        }
        // The row switches the text between one line ("See more") and all of it ("Collapse").
        binding.lyViewMore.setOnClickListener {
            // truncated is nullable and a null counts as not truncated, so the first tap sets it
            // to true and each later tap flips it.
            binding.setTruncated(binding.truncated != true)
        }
        binding.btnGotoStore.setOnClickListener {
            // The scanned text becomes the id query value of the store URL, e.g. scanned
            // com.foo.bar opens the details page for that id.
            openPlayStore(data)
        }
        binding.btnShare.setOnClickListener {
            shareQrImage()
        }
    }

    override fun createBinding(): ViewBinding {
        return QrResultBaseBinding.inflate(layoutInflater)
    }

    /**
     * Picks the single-result or batch layout from the isBatchScan extra, which is false when
     * absent. The single path draws the code image, loads data according to accessKey, classifies
     * it, and then decides the view-more row.
     */
    override fun initData() {
        PrefsHelper.applySystemBarStyle(true, this)

        val isBatchScanLaunched = intent.getBooleanExtra("isBatchScan", false)
        if (!isBatchScanLaunched) {
            // When secondaryKey equals the scanned_barcode string, the image is rendered by ZXing
            // in the format held in sharedKeys, which must be non-null here or the !! throws. Any
            // other value gets the styled QR from showQrCode. Both draw from mainKey as it is on
            // entry.
            if (CreateQrButtonHelper.secondaryKey == getString(R.string.scanned_barcode)) {
                Log.e("QR Code Generator &amp; Scanner", "${CreateQrButtonHelper.sharedKeys}")
                renderQrCode(CreateQrButtonHelper.mainKey, CreateQrButtonHelper.sharedKeys!!)
            } else {
                showQrCode(CreateQrButtonHelper.mainKey)
            }


            binding.setIsBatchScan(false)
            // These events are logged only for single results; the batch branch logs none.
            CreateQrButtonHelper.getInstance().logEvent(Bundle(), "scan_qr_success")
            CreateQrButtonHelper.getInstance()
                .logEvent(Bundle(), "scan_qr_result_view")

            binding.tvTitle.titleText.text = getString(R.string.scan_result)
            // accessKey picks where data comes from: "scan" copies mainKey and "gallery" reads the
            // qr_data extra. Any other value leaves data empty and isValidData true, so
            // classification runs on an empty string.
            if (CreateQrButtonHelper.accessKey == "scan") {
                binding.tvContent.setText(CreateQrButtonHelper.mainKey)
                data = CreateQrButtonHelper.mainKey.toString()
                isValidData = true
            }
            if (CreateQrButtonHelper.accessKey == "gallery") {
                try {
                    // A missing extra becomes an empty string rather than null, and the value is
                    // also stored as mainKey.
                    data = intent.getStringExtra("qr_data").orEmpty()
                    Log.e("QR Code Generator &amp; Scanner", "ScanQrFragment -> onActivityResult -->  ${data}")
                    CreateQrButtonHelper.setMainKey(data)

                    Log.e("QR Code Generator &amp; Scanner", data)
                    isValidData = true
                } catch (e: Exception) {
                    // Reached only if the reads above throw. No classification runs, and the outer
                    // else shows the decode-failure toast.
                    isValidData = false
                    e.printStackTrace()
                    Log.e("QR Code Generator &amp; Scanner", Unit.toString())
                }
            }

            // Tries the kinds in a fixed order and stops at the first match, so order settles
            // overlaps. A Snapchat profile URL is caught before the generic http branch, and text
            // containing a WIFI: pattern is treated as Wi-Fi even if it starts with BEGIN:VCARD.
            // Any exception inside marks the data invalid.
            if (isValidData) {
                try {
                    if (data.startsWith("tel:")) {
                        binding.tvType.text = getString(R.string.phone_number)
                        // Splits on every colon, so "tel:+1555" shows +1555. "tel:" alone yields
                        // an empty second part, which is still shown. The listener below opens the
                        // full tel: URI.
                        val phntxt = data.split(":")
                        if (phntxt.getOrNull(1) != null) {
                            binding.tvContent.text = phntxt[1]
                        }

                        binding.tvSearchResult.text = getString(R.string.call)
                        binding.ivTypeResult.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_phone_scan_result
                            )
                        )
                        binding.lyClickLink.setOnClickListener { openLinkOrSearch(data) }
                    } else if (data.startsWith("smsto:")) {
                        binding.tvType.text = getString(R.string.title_sms)
                        // limit = 3 keeps colons inside the message: "smsto:555:See you at 10:30"
                        // gives phone 555 and message "See you at 10:30". With no second colon
                        // only the type label changes, and content, action text and listener keep
                        // what they held before.
                        val sms = data.split(":", limit = 3)
                        if (sms.size >= 3) {
                            val phone = sms[1]
                            val message = sms[2]
                            binding.tvContent.text =
                                getString(R.string.phone_content, sms[1], sms[2])
                            binding.tvSearchResult.text = getString(R.string.send_sms)
                            binding.ivTypeResult.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.ic_sms_scan_result
                                )
                            )
                            binding.lyClickLink.setOnClickListener {
                                // The message goes in the sms_body extra because the smsto: URI
                                // built here carries only the number.
                                val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
                                smsIntent.putExtra("sms_body", message)
                                startActivity(smsIntent)
                            }
                        }
                    } else if (data.startsWith("mailto:")) {
                        val test = data.removePrefix("mailto:")
                        val details = test.split("?")
                        if (details.isNotEmpty()) {
                            binding.ivTypeResult.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.ic_email_scan_result
                                )
                            )
                            binding.tvType.text = getString(R.string.e_mail)
                            val to = details[0]
                            val rest = if (details.size > 1) details[1] else ""

                            if (rest.isNotEmpty()) {
                                val params = rest.split("&")
                                val map = mutableMapOf<String, String>()
                                for (param in params) {
                                    // Each pair splits on the first "=" only. A key with no "="
                                    // maps to an empty string, values are percent-decoded, and a
                                    // repeated key keeps its last value. The example above yields
                                    // subject "Hi there" and body "x".
                                    val keyValue = param.split("=", limit = 2)
                                    map[keyValue[0]] = Uri.decode(keyValue.getOrElse(1) { "" })
                                }

                                val subjectText = map.getOrDefault("subject", "")
                                val body = map.getOrDefault("body", "")
                                binding.tvContent.text = getString(
                                    R.string.e_mail_subject_content,
                                    to,
                                    subjectText ?: "",
                                    body ?: ""
                                )
                                binding.tvSearchResult.text = getString(R.string.send_email)
                            } else {
                                // Without a query the action text is not replaced here, so
                                // tvSearchResult keeps what it held before.
                                binding.tvContent.text = "E-mail: $to "
                            }
                            // The whole mailto URI, query included, is passed on.
                            binding.lyClickLink.setOnClickListener { openLinkOrSearch(data) }
                        }
                    } else if (data.replace("\n", " ").contains(
                            Regex("WIFI:[A-Za-z]:.*;.*")
                        )
                    ) {
                        // Reached when the text contains WIFI:, one letter, a colon and later a
                        // semicolon, as in "WIFI:S:Home;T:WPA;P:pw;;". Newlines are first turned
                        // into spaces so that "." can cross lines.
                        binding.tvType.text = getString(R.string.wi_fi_type)
                        binding.ivTypeResult.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_wifi_scan_result
                            )
                        )
                        // Each field runs from just after its first "S:", "T:" or "P:" to the next
                        // ";", so the example gives SSID Home, security WPA and password pw. T:
                        // and P: are optional and become empty strings. A present field with no
                        // ";" after it makes substring throw, which marks the data invalid.
                        val ssid = data.substring(
                            data.indexOf("S:") + 2,
                            data.indexOf(";", data.indexOf("S:") + 2)
                        )
                        val security = if (!data.contains("T:")) "" else data.substring(
                            data.indexOf("T:") + 2,
                            data.indexOf(";", data.indexOf("T:") + 2)
                        )
                        val password = if (!data.contains("P:")) "" else data.substring(
                            data.indexOf("P:") + 2,
                            data.indexOf(";", data.indexOf("P:") + 2)
                        )
                        // An empty or missing password picks the two-argument format string.
                        if (password.isEmpty()) {
                            binding.tvContent.text =
                                getString(R.string.ssid_security, ssid, security)
                        } else {
                            binding.tvContent.text =
                                getString(R.string.ssid_security_password, ssid, security, password)
                        }

                        binding.tvSearchResult.text = getString(R.string.connect)

                        wifiManager =
                            applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                        // Only opens the system Wi-Fi settings; the parsed SSID and password are
                        // shown but not handed over.
                        binding.lyClickLink.setOnClickListener {
                            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        }
                    } else if (isVCard(data)) {
                        // parseVCard returns null when no BEGIN/END pair is found. The result area
                        // and QR view are still made visible, but no text, label or action is set.
                        val parsedMap = parseVCard(data)
                        binding.lyResult.visibility = View.VISIBLE
                        binding.ivQr.visibility = View.VISIBLE
                        var phone = ""
                        var email = ""
                        val contactText = StringBuilder()
                        if (parsedMap != null) {
                            for ((key, value) in parsedMap) {
                                // Any TEL or EMAIL key, bare or with parameters such as TEL;CELL,
                                // stores its value for the call and e-mail buttons and shows them;
                                // with several, the last one wins. Unlisted keys such as VERSION
                                // or FN get an empty label and are left out of the text.
                                val keyLabel = when {
                                    key == "N" -> getString(R.string.name_vcard)
                                    key == "ORG" -> getString(R.string.company_name_vcard)
                                    key == "TEL" || key.startsWith("TEL;") -> {
                                        phone = value
                                        binding.lyCall.visibility = View.VISIBLE
                                        getString(R.string.mobile_number_vcard)
                                    }

                                    key == "EMAIL" || key.startsWith("EMAIL;") -> {
                                        email = value
                                        binding.lyEmail.visibility = View.VISIBLE
                                        getString(R.string.email)
                                    }

                                    key == "ADR" -> getString(R.string.address)
                                    key == "TITLE" -> getString(R.string.job_title)
                                    key == "TEL;TYPE=HOME" -> getString(R.string.mobile_number)
                                    key == "ADR;TYPE=WORK" -> getString(R.string.company_address)
                                    key == "URL" -> getString(R.string.url)
                                    else -> ""
                                }
                                if (keyLabel.isNotEmpty()) {
                                    // Runs once a labelled field is found, so a card with only
                                    // unlisted keys keeps lyDefaultResult visible.
                                    binding.lyDefaultResult.visibility = View.GONE
                                    binding.lyResult.visibility = View.VISIBLE
                                    if (key == "N") {
                                        // N holds "last;first;middle"
                                        val nameParts = value.split(";")
                                        // "Doe;John;;;" splits into five parts, giving last name
                                        // Doe and first name John, and the empty middle is
                                        // skipped. "Doe;John" has only two parts, so reading index
                                        // 2 throws, and the catch keeps the two lines already
                                        // appended.
                                        if (nameParts.size > 1) {
                                            Log.e("QR Code Generator &amp; Scanner", nameParts.size.toString())
                                            try {
                                                if (nameParts[0].isNotEmpty()) {
                                                    contactText.append(getString(R.string.last_name) + " : " + nameParts[0] + " \n")
                                                }
                                                if (nameParts[1].isNotEmpty()) {
                                                    contactText.append(getString(R.string.first_name) + " : " + nameParts[1] + " \n")
                                                }
                                                if (nameParts[2].isNotEmpty()) {
                                                    contactText.append(getString(R.string.middle_name) + " : " + nameParts[2] + " \n")
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                Log.e("QR Code Generator &amp; Scanner", Unit.toString())
                                            }
                                        } else {
                                            // A value with no ";" is shown whole under the plain
                                            // name label.
                                            contactText.append(getString(R.string.name) + " : " + value + " \n")
                                        }
                                    } else {
                                        contactText.append("$keyLabel : $value \n")
                                    }
                                }
                            }
                            binding.ivSaveContact.visibility = View.VISIBLE
                            binding.ivTypeResult.setImageDrawable(getDrawable(R.drawable.ic_add_to_contact))
                            // The save icon, the type icon and the add button all start the same
                            // contact insert, built from the raw data rather than the formatted
                            // text.
                            binding.ivSaveContact.setOnClickListener { saveContact(data) }
                            if (email.isNotEmpty()) {
                                binding.lyEmail.visibility = View.VISIBLE
                            }
                            binding.tvContent.text = contactText
                            binding.tvType.text = getString(R.string.contact)
                            binding.ivTypeResult.setOnClickListener { saveContact(data) }
                            // Both buttons build URIs from the last TEL and EMAIL values seen.
                            // When none was found, the URI is just "tel:" or "mailto:".
                            binding.lyCall.setOnClickListener { openLinkOrSearch("tel:$phone") }
                            binding.lyEmail.setOnClickListener { openLinkOrSearch("mailto:$email") }
                            // Shares the formatted contact lines from tvContent, not the raw
                            // vCard.
                            binding.btnShareContact.setOnClickListener { shareQrImage() }
                            binding.btnAddContact.setOnClickListener { saveContact(data) }
                        }
                    } else if (data.startsWith("BEGIN:VEVENT")) {
                        val parsedMap = parseCalendarEvent(data)
                        // An empty map, from a missing block or a parse failure, leaves the result
                        // as set earlier, with no event label or action.
                        if (parsedMap.isNotEmpty()) {
                            val formattedText = StringBuilder()
                            try {
                                for ((key, rawValue) in parsedMap) {
                                    val keyLabel: String
                                    val value: String
                                    // Keys are matched exactly, so a line with other parameters,
                                    // such as DTSTART;TZID=..., falls to the else branch and is
                                    // not shown. Start and end values go through formatIcsDate.
                                    when (key) {
                                        "SUMMARY" -> {
                                            keyLabel = getString(R.string.subject)
                                            value = rawValue
                                        }

                                        "LOCATION" -> {
                                            keyLabel = getString(R.string.location)
                                            value = rawValue
                                        }

                                        "DESCRIPTION" -> {
                                            keyLabel = getString(R.string.description)
                                            value = rawValue
                                        }

                                        "DTSTART", "DTSTART;VALUE=DATE" -> {
                                            keyLabel = getString(R.string.start_date)
                                            value = formatIcsDate(rawValue)
                                        }

                                        "DTEND", "DTEND;VALUE=DATE" -> {
                                            keyLabel = getString(R.string.end_date)
                                            value = formatIcsDate(rawValue)
                                        }

                                        else -> {
                                            keyLabel = ""
                                            value = ""
                                        }
                                    }
                                    // Unknown keys get an empty value and are skipped, and so is a
                                    // listed key with an empty value.
                                    if (value.isNotEmpty()) {
                                        formattedText.append("$keyLabel : $value\n")
                                    }
                                }
                                binding.tvContent.text = formattedText.toString()
                                binding.tvType.text = getString(R.string.event)
                                binding.tvSearchResult.text = getString(R.string.add_to_calendar)
                                binding.ivTypeResult.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_add_to_calendar
                                    )
                                )
                                binding.lyClickLink.setOnClickListener {
                                    // Prefills title, location and description only; the start and
                                    // end shown above are not passed. A key missing from the map
                                    // gives a null extra.
                                    val eventIntent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                                    eventIntent.putExtra(CalendarContract.Events.TITLE, parsedMap["SUMMARY"])
                                    eventIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, parsedMap["LOCATION"])
                                    eventIntent.putExtra(CalendarContract.Events.DESCRIPTION, parsedMap["DESCRIPTION"])
                                    startActivity(eventIntent)
                                }
                            } catch (e: Exception) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.message_please_try_again),
                                    Toast.LENGTH_SHORT
                                ).show()
                                e.printStackTrace()
                                Log.d("QR Code Generator &amp; Scanner", Unit.toString())
                            }
                        }
                    } else if (isInstagramLink(data)) {
                        // The Instagram, Facebook, Spotify, Snapchat and Twitter branches each
                        // show the raw text and open it with ACTION_VIEW. The tests are the
                        // is...Link methods below.
                        binding.tvType.text = getString(R.string.instagram_type)
                        binding.tvContent.text = data
                        binding.tvSearchResult.text = "Open Instagram"
                        binding.lyClickLink.setOnClickListener { openLinkOrSearch(data) }
                    } else if (isFacebookLink(data)) {
                        binding.tvType.text = getString(R.string.facebook_type)
                        binding.tvSearchResult.text = "Open Facebook"
                        binding.tvContent.text = data
                        binding.lyClickLink.setOnClickListener { openLinkOrSearch(data) }
                    } else if (isSpotifyLink(data)) {
                        binding.tvType.text = getString(R.string.spotify)
                        binding.tvSearchResult.text = getString(R.string.open_spotify)
                        binding.tvContent.text = data
                        binding.lyClickLink.setOnClickListener { openLinkOrSearch(data) }
                    } else if (isSnapchatLink(data)) {
                        binding.tvType.text = getString(R.string.snapchat)
                        binding.tvSearchResult.text = "Open Snapchat"
                        binding.tvContent.text = data
                        binding.lyClickLink.setOnClickListener { openLinkOrSearch(data) }
                    } else if (isTwitterLink(data)) {
                        binding.tvType.text = getString(R.string.twitter).replace("\n", " ")
                        binding.tvSearchResult.text = getString(R.string.open_twitter)
                        binding.tvContent.text = data
                        binding.lyClickLink.setOnClickListener { openLinkOrSearch(data) }
                    } else if (data.startsWith("whatsapp://send?phone")) {
                        binding.tvType.text = getString(R.string.whatsapp_type)
                        binding.tvSearchResult.text = getString(R.string.open_whatsapp)
                        binding.tvContent.text = data
                        binding.lyClickLink.setOnClickListener { openLinkOrSearch(data) }
                    } else if (data.startsWith("upi://pay?pa=")) {
                        binding.tvType.text = getString(R.string.upi_type)

                        val uri = Uri.parse(data)
                        val upiId = uri.getQueryParameter("pa")

                        binding.tvSearchResult.text = getString(R.string.make_payment)
                        if (upiId != null) {
                            binding.tvContent.text = "Id: $upiId"
                        }
                        binding.lyClickLink.setOnClickListener { openLinkOrSearch(uri.toString()) }
                    } else if (PrefsHelper.isGoogleMeetLink(data)) {
                        binding.tvType.text = getString(R.string.google_meet)
                        binding.tvContent.text = data
                        binding.tvSearchResult.text = getString(R.string.open_)
                        binding.lyClickLink.setOnClickListener { openLinkOrSearch(data) }
                    } else if (PrefsHelper.isZoomLink(data)) {
                        binding.tvType.text = getString(R.string.zoom_link)
                        binding.tvContent.text = data
                        binding.tvSearchResult.text = getString(R.string.open_)
                        binding.lyClickLink.setOnClickListener { openLinkOrSearch(data) }
                    } else {
                        binding.tvContent.text = data
                        if (data.startsWith("https://") || data.startsWith("http://")) {
                            binding.tvType.text = getString(R.string.url_type)
                        } else {
                            binding.tvType.text = getString(R.string.scanned_result)
                            binding.tvSearchResult.text = getString(R.string.search_result)
                        }
                        binding.lyClickLink.setOnClickListener { openLinkOrSearch(data) }
                    }
                } catch (e: Exception) {
                    // Any exception from the branches above, such as a Wi-Fi substring failure,
                    // ends here. The toast below reports it, and views already filled stay as they
                    // are.
                    isValidData = false
                }
                if (!isValidData) {
                    Toast.makeText(
                        this,
                        getString(R.string.can_not_decode_the_image),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // lineCount reads the TextView's current layout and is 0 while none exists. The
                // global-layout listener in initViews re-checks after each layout pass.
                if (binding.tvContent.lineCount > 1) {
                    binding.tvContent.maxLines = 1
                    binding.lyViewMore.visibility = View.VISIBLE
                } else {
                    binding.lyViewMore.visibility = View.GONE
                }
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.can_not_decode_the_image),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            binding.tvTitle.titleText.text = getString(R.string.batch_scan_result)
            // From Android 13 the typed getter is used. Older versions read a Parcelable list and
            // cast each element, which throws ClassCastException for an element that is not a
            // BatchScanModel. A missing extra gives null either way, the adapter is then null, and
            // the list shows nothing.
            val batchList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("batchList", BatchScanModel::class.java)
            } else {
                // Fetch the list of BatchScanModel objects in older versions
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<Parcelable>("batchList")?.map { it as BatchScanModel }
                    ?.toCollection(ArrayList())
            }
            binding.lyScan.isVisible = false
            binding.rvBatchResult.isVisible = true
            binding.rvBatchResult.adapter = batchList?.let { ScanResultAdapter(this, 0, it) }
        }
    }

    /**
     * Expects yyyyMMdd'T'HHmmss and prints yyyy/MM/dd HH:mm, or an 8-digit yyyyMMdd date and prints
     * yyyy/MM/dd. A final "Z" makes the time read in UTC; otherwise it is read in the default zone.
     * Text that fails to parse yields "Invalid Date".
     */
    fun formatIcsDate(dateTime: String): String {
        Log.e("QR Code Generator &amp; Scanner", dateTime)
        // Length alone selects date-only: exactly 8 characters means yyyyMMdd. Anything else,
        // including a value with a trailing Z, is read with the time pattern.
        val dateOnly = dateTime.length == 8
        val inputFormat = SimpleDateFormat(if (dateOnly) "yyyyMMdd" else "yyyyMMdd'T'HHmmss", Locale.getDefault())
        if (dateTime.endsWith("Z")) inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat(if (dateOnly) "yyyy/MM/dd" else "yyyy/MM/dd HH:mm", Locale.getDefault())
        return try {
            // parse(String) stops once the pattern is filled, so a trailing "Z" is left unread and
            // causes no failure. The output format uses the default zone, so a UTC value is
            // shifted: time 100000 with a Z shows as 15:30 on a UTC+5:30 device.
            val date = inputFormat.parse(dateTime)
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("QR Code Generator &amp; Scanner", Unit.toString())
            "Invalid Date"
        }
    }

    /**
     * Logs the back event and calls the base handler, then every path below sets RESULT_OK with
     * showSale "1" and finishes. The network check, the IS_TRACK_CLICK flag (false when absent)
     * and the stored TIME_INTERVAL only decide which preference calls happen on the way.
     */
    override fun handleBackPress() {
        CreateQrButtonHelper.getInstance().logEvent(Bundle(), "scan_qr_result_click_back")

        super.handleBackPress()
        LogUtils.logError("===== >IN IF")
        CreateQrButtonHelper.getInstance()
        if (MyApplication.isNetworkAvailable(this)) {
            LogUtils.logError("===== >IN IF Net Conn")
            if (PrefsHelper.getPrefs(this)!!.a.getBoolean(
                    "IS_TRACK_CLICK",
                    false
                )
            ) {
                LogUtils.logError("===== >IN IF Net TRACK CLICK")
                val currentTime = System.currentTimeMillis()
                // True once more than adTimeoutMs has passed since the stored TIME_INTERVAL: with
                // adTimeoutMs 30000 and stored value T, it holds after T + 30000. When there is no
                // stored value or no prefs object, adTimeoutMs is used as the stored time, and the
                // test becomes currentTime > 2 × adTimeoutMs.
                if (currentTime > (PrefsHelper.getPrefs(this)?.a?.getLong(
                        "TIME_INTERVAL",
                        (MyApplication.adTimeoutMs)
                    ) ?: (MyApplication.adTimeoutMs)) + (MyApplication.adTimeoutMs)
                ) {
                    LogUtils.logError("===== >IN IF TIMER")
                    PrefsHelper.getPrefs(this)?.d(System.currentTimeMillis())
                    if (MyApplication.currentScreen == "scan") PrefsHelper.hideKeyboard(
                        this
                    )
                    // Gives the same result as finishWithResult, written inline.
                    val intent = Intent()
                    intent.putExtra("showSale", "1")
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    LogUtils.logError("===== >IN Else Start ac")

                    finishWithResult()
                }
            } else {
                LogUtils.logError("===== >IN Else Start ac & track false")
                PrefsHelper.getPrefs(this)!!.b("IS_TRACK_CLICK", true)
                finishWithResult()
            }
        } else {
            LogUtils.logError("===== >IN Else Start ac ==")
            finishWithResult()
        }
    }

    /**
     * Hides the keyboard only when currentScreen is "scan", then returns RESULT_OK with showSale
     * "1" to the caller and closes.
     */
    fun finishWithResult() {
        if (MyApplication.currentScreen == "scan") PrefsHelper.hideKeyboard(this)
        val intent = Intent()
        intent.putExtra("showSale", "1")
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * ZXing returns at least the requested 50 by 50, but may return a larger matrix when the code
     * needs more modules. That is why width and height are read from the result. When the writer
     * cannot encode the content or the format (e.g. RSS_14, MAXICODE), no image is drawn.
     */
    fun renderQrCode(content: String, format: BarcodeFormat) {
        val writerDimension = 50
        val result = try {
            MultiFormatWriter().encode(
                content, format, writerDimension, writerDimension, null
            )
        } catch (e: WriterException) {
            return
        } catch (e: IllegalArgumentException) {
            return
        }
        val width = result.width
        val height = result.height
        // The buffer is row-major: row i, column j sits at i * width + j, while BitMatrix.get
        // takes (x, y), hence get(j, i). In a 50-wide matrix, row 2, column 3 is index 103.
        val pixels = IntArray(width * height)

        for (i in 0 until height) {
            for (j in 0 until width) pixels[i * width + j] =
                if (result.get(j, i)) -0x1000000 else -0x1
        }

        // One pixel per matrix cell; no enlarging is done here.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        // Shows ivBarcode and hides ivQr, the reverse of showQrCode.
        binding.ivQr.visibility = View.GONE
        binding.ivBarcode.visibility = View.VISIBLE
        binding.ivBarcode.setImageBitmap(bitmap)
    }


    /**
     * Builds one insert intent from the card's fields in card order. An extra with the same key
     * replaces an earlier one, so a later FN overrides the name built from N, and only the last
     * phone or e-mail is kept. Empty values are skipped, and when no card block is found nothing
     * is started.
     */
    fun saveContact(data: String) {
        val parsedMap = parseVCard(data)
        Log.e("QR Code Generator &amp; Scanner", parsedMap.toString())
        if (parsedMap != null) {
            val intent = Intent(Intent.ACTION_INSERT).apply {
                type = ContactsContract.RawContacts.CONTENT_TYPE
                for ((key, value) in parsedMap) {
                    if (value.isEmpty()) continue
                    when (key) {
                        "N" -> {
                            // N is read as last;first;middle, so "Doe;John;Q" becomes the name
                            // "John Q Doe".
                            val nameParts = value.split(";")
                            if (nameParts.size > 1) {
                                val lastName = nameParts.getOrNull(0) ?: ""
                                val firstName = nameParts.getOrNull(1) ?: ""
                                val middleName = nameParts.getOrNull(2) ?: ""
                                putExtra(ContactsContract.Intents.Insert.NAME, "$firstName $middleName $lastName")
                                putExtra("full_mode", true)
                            } else {
                                putExtra(ContactsContract.Intents.Insert.NAME, value)
                            }
                        }

                        "ORG" -> putExtra(ContactsContract.Intents.Insert.COMPANY, value)
                        "TEL", "TEL;TYPE=HOME" -> putExtra(ContactsContract.Intents.Insert.PHONE, value)
                        "EMAIL", "EMAIL;TYPE=HOME" -> putExtra(ContactsContract.Intents.Insert.EMAIL, value)
                        "ADR" -> putExtra(ContactsContract.Intents.Insert.POSTAL, value)
                        "TITLE" -> putExtra(ContactsContract.Intents.Insert.JOB_TITLE, value)
                        "FN" -> putExtra(ContactsContract.Intents.Insert.NAME, value)
                        else -> if (key.startsWith("TEL;")) {
                            // Parameterised keys such as TEL;TYPE=CELL or EMAIL;TYPE=WORK go to
                            // the same phone and e-mail extras.
                            putExtra(ContactsContract.Intents.Insert.PHONE, value)
                        } else if (key.startsWith("EMAIL;")) {
                            putExtra(ContactsContract.Intents.Insert.EMAIL, value)
                        }
                    }
                }
            }

            startActivity(intent)
        }
    }

    /**
     * Hands the text to any app that can view it as a URI. When resolveActivity finds none,
     * PrefsHelper.searchOnWeb searches for the same text instead. tel:, mailto:, app links, URLs
     * and plain text all come through here.
     */
    fun openLinkOrSearch(data: String) {
        val intent = Intent(Intent.ACTION_VIEW, data.toUri())
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            PrefsHelper.searchOnWeb(this, data, getString(R.string.search_result))
        }
    }

    fun openPlayStore(data: String) {
        val intent = Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$data".toUri())
        startActivity(intent)
    }

    /**
     * The lookbehind and lookahead take only the text between BEGIN:VEVENT and END:VEVENT. As in
     * parseVCard, lines split on the first ":" only (limit 2), so "DESCRIPTION:at 10:30" keeps "at
     * 10:30". A repeated key keeps its last value. Returns an empty map, after a toast, when there
     * is no block or parsing throws.
     */
    fun parseCalendarEvent(vCalData: String): Map<String, String> {
        return try {
            val result = mutableMapOf<String, String>()
            // The lazy .*? stops at the first END:VEVENT, so only the first event in the text is
            // read.
            val eventData = Regex("(?<=BEGIN:VEVENT).*?(?=END:VEVENT)", RegexOption.DOT_MATCHES_ALL)
                .find(vCalData)?.value?.trim()
            eventData?.split("\n")?.forEach { line ->
                val keyValue = line.split(":", limit = 2)
                if (keyValue.size == 2) {
                    val key = keyValue[0].trim()
                    // Trimming removes the "\r" of CRLF line ends, so "SUMMARY:Talk\r" stores
                    // "Talk".
                    val value = keyValue[1].trim()
                    result[key] = value
                }
            }
            result
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.message_please_try_again), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            Log.d("QR Code Generator &amp; Scanner", "parse calendar event $Unit")
            emptyMap()
        }
    }


    /**
     * Sends the text now shown in tvContent as plain text through a chooser, so the shared content
     * is the formatted view text, e.g. the labelled contact lines, not the raw scanned data.
     */
    fun shareQrImage() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, binding.tvContent.text)
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        val senderName = if (MyApplication.senderName != "") MyApplication.senderName else getString(R.string.app_name)

        startActivity(Intent.createChooser(intent, "Share Image"))
    }

    fun showQrCode(qrData: String) {
        // Shows ivQr and hides ivBarcode, the reverse of renderQrCode.
        binding.ivQr.visibility = View.VISIBLE
        binding.ivBarcode.visibility = View.GONE

        QrStyleConfig.reset()
        val typedData = QrDataProvider(qrData, 1)
        val drawable = f_2.c(typedData, QrStyleConfig.build())

        binding.ivQr.setImageDrawable(drawable)
    }

    /**
     * Text between BEGIN:VCARD and END:VCARD, split on "\n"; the trim removes a trailing "\r" from
     * each key and value. Each line is split on the first ":" only (limit 2), and lines without a
     * ":" are left out. So "TEL:555" is kept, and a value that itself contains ":", such as a URL,
     * is kept whole. Returns null when there is no BEGIN/END pair or when parsing throws.
     */
    fun parseVCard(vCard: String): LinkedHashMap<String, String>? {
        return try {
            // Extract content inside BEGIN:VCARD ... END:VCARD, allowing multiline
            val vCardContent = Regex("BEGIN:VCARD(.*?)END:VCARD", RegexOption.DOT_MATCHES_ALL)
                .find(vCard)?.groupValues?.get(1)?.trim()
                ?: return null

            val lines = vCardContent.split("\n")
            val parsedMap = linkedMapOf<String, String>()

            for (line in lines) {
                Log.e("QR Code Generator &amp; Scanner", "Called")
                val parts = line.split(":", limit = 2)
                if (parts.size == 2) {
                    val key = parts[0].trim()
                    val value = parts[1].trim()
                    // A repeated key keeps its last value but its first position, because a
                    // LinkedHashMap keeps insertion order on overwrite. Both the display loop and
                    // saveContact iterate in this order.
                    parsedMap[key] = value
                }
            }
            parsedMap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isInstagramLink(url: String): Boolean {
        return url.startsWith("instagram://")
    }

    fun isFacebookLink(url: String): Boolean {
        val facebookPattern = "^fb://.*"
        return CommonUtils.matchesRegex(facebookPattern, url)
    }

    fun isTwitterLink(url: String): Boolean {
        // Only this app-scheme prefix with screen_name matches.
        return url.startsWith("twitter://user?screen_name=")
    }

    fun isSpotifyLink(url: String): Boolean {
        val spotifyWebPattern = Regex("^spotify:search.*")
        val spotifyDeepLinkPattern = Regex("^spotify://.*")
        return spotifyWebPattern.containsMatchIn(url) || spotifyDeepLinkPattern.containsMatchIn(
            url
        )
    }

    fun isSnapchatLink(url: String): Boolean {
        val snapchatPattern = "^https://www\\.snapchat\\.com/add/[\\w.-]+$"
        return CommonUtils.matchesRegex(snapchatPattern, url)
    }

    /**
     * True when the text starts with BEGIN:VCARD and ends with END:VCARD, allowing one trailing
     * "\n" or "\r\n".
     */
    fun isVCard(data: String): Boolean {
        Regex("BEGIN:VCARD*?END:VCARD", RegexOption.DOT_MATCHES_ALL)
        val isVCard = (data.startsWith("BEGIN:VCARD") && data.endsWith("END:VCARD")).toString()
        Log.e("QR Code Generator &amp; Scanner", "$isVCard")
        // A trailing space or two line breaks after END:VCARD make this false, and the text then
        // goes on to the later checks.
        return data.startsWith("BEGIN:VCARD") && (data.endsWith("END:VCARD") || data.endsWith("END:VCARD\n") || data.endsWith("END:VCARD\r\n"))
    }
}
