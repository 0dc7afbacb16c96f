/*
 * Shows one history entry, either scanned or created. initData reads the qrData, image, format and
 * type extras from the launching intent. It then shows a cached image file, a barcode redrawn with
 * ZXing, or a styled QR drawable, and passes the text to showResult. showResult checks the text
 * against a fixed, ordered list of prefixes and patterns. The first match fills the type label,
 * the result text and the action button, and attaches a listener built with a numeric flag.
 * Companion helpers parse vCard blocks, format eight-digit dates and recognise social links, and
 * parseVEvent does the same job for calendar events.
 */
package com.example.qrcodegeneratorscanner.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.net.toUri
import androidx.core.view.setPadding
import androidx.viewbinding.ViewBinding
import app.binding.QrResultBindingBase
import app.garnorex.fragment.PrefsHelper
import app.data.QrStyleConfig
import app.qr.ui.ActionClickListener
import app.qr.ui.ContactActionClickListener
import app.qr.ui.FavouritesAdapter
import app.qr.ui.HistoryItemClickListener
import app.qr.ui.QrDataProvider
import app.qr.ui.SaveLinkAltCoroutine
import app.ui.BaseActivity
import app.util3.CommonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.f_2
import com.example.qrcodegeneratorscanner.MyApplication
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.mbitqrco.qrcodegeneratorscanner.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The three string fields start empty and are set only in initData. showResult and the barcode
 * encoder read them after that.
 */
class HistoryItemViewActivity : BaseActivity<QrResultBindingBase>() {
    /**
     * Holds the raw content text. It is encoded again into an image for scanned entries, and it is
     * always the text that showResult classifies.
     */
    private var qrData: String = ""
    private var scanType: String = ""
    /**
     * Holds a ZXing BarcodeFormat constant name such as EAN_13. initData uses CODE_128 when the
     * value is empty.
     */
    private var format: String = ""
    companion object {
        /**
         * Flag 0 is given to the share button's HistoryItemClickListener and to the phone branch's
         * FavouritesAdapter.
         */
        const val defaultFlag = 0
        private const val TAG = "QR Code Generator &amp; Scanner"
        /**
         * Finds the first BEGIN:VCARD…END:VCARD block. The match is lazy, and DOT_MATCHES_ALL lets
         * it span lines. Each line of the block that has a ':' becomes a key/value pair. For
         * example, "BEGIN:VCARD\nN:Doe;John\nTEL:123\nEND:VCARD" gives {N=Doe;John, TEL=123}. The
         * result is null when no block is found or when any exception occurs. The map keeps the
         * file order, and showResult prints the fields in that order. A repeated key keeps its
         * first position but takes the last value.
         */
        fun parseVCard(vCardText: String): LinkedHashMap<String, String>? {
            return try {
                val regex =
                    Regex("BEGIN:VCARD(.*?)END:VCARD", RegexOption.DOT_MATCHES_ALL)
                val matchResult = regex.find(vCardText)
                if (matchResult != null) {
                    val content = matchResult.groupValues[1].trim()
                    // Splitting is on '\n' only. With CRLF input the trailing '\r' stays on each
                    // line, and the trim calls below remove it.
                    val lines = content.split("\n")
                    val map = linkedMapOf<String, String>()

                    for (line in lines) {
                        // Lines are split at the first ':' only, so a value that itself
                        // contains ':' (for example a URL) is kept whole, as in parseVEvent,
                        // which also splits with limit = 2.
                        val parts = line.split(":", limit = 2)
                        if (parts.size == 2) {
                            val key = parts[0].trim()
                            val value = parts[1].trim()
                            map[key] = value
                        }
                    }
                    // The map can be empty when the block holds no line with a colon. showResult
                    // then shows empty result text.
                    map
                } else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Turns an eight-digit year-month-day string into weekday, abbreviated month, day and
         * year, using the default locale. DateFormat.parse(String) reads only the leading text it
         * needs, so a trailing time part such as "T100000" is ignored. SimpleDateFormat is lenient
         * by default, so an out-of-range month or day rolls into the next period instead of
         * failing. Text that cannot be parsed returns the literal "Invalid Date", which is then
         * shown as the value.
         */
        fun formatDate(input: String): String {
            val inputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault())
            return try {
                val date = inputFormat.parse(input)
                outputFormat.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "" + Unit)
                "Invalid Date"
            }
        }

        fun isFacebookUrl(text: String): Boolean {
            return CommonUtils.matchesRegex("^fb://.*", text)
        }
        /**
         * This is a plain prefix check; nothing after the scheme is examined.
         */
        fun isInstagramUrl(text: String): Boolean {
            return text.startsWith("instagram://")
        }
        fun isSnapchatUrl(text: String): Boolean {
            // The pattern is anchored at both ends. The whole text must be the add URL followed by
            // one user name of word characters, dots or hyphens, so a trailing slash or query
            // string does not match.
            return CommonUtils.matchesRegex("^https://www\\.snapchat\\.com/add/[\\w.-]+$", text)
        }
        fun isSpotifyUrl(text: String): Boolean {
            return Regex("^spotify:search.*").containsMatchIn(text) ||
                    Regex("^spotify://.*").containsMatchIn(text)
        }
        fun isTwitterUrl(text: String): Boolean {
            return text.startsWith("twitter://user?screen_name=")
        }
        /**
         * Decides whether text is a vCard from its start and end markers only, without parsing it.
         * The check is case-sensitive, so lower-case markers fail. Text that passes still goes
         * through parseVCard in showResult.
         */
        fun isVCard(text: String): Boolean {
            val pattern = Regex("BEGIN:VCARD*?END:VCARD", RegexOption.DOT_MATCHES_ALL)
            val matchResult = (text.startsWith("BEGIN:VCARD") && text.endsWith("END:VCARD")).toString()
            Log.e(TAG, ""+matchResult)
            // Only an exact "END:VCARD" ending, or one followed by a single '\n' or "\r\n",
            // qualifies. Other trailing space falls through to the later branches.
            return text.startsWith("BEGIN:VCARD") && (text.endsWith("END:VCARD") || text.endsWith("END:VCARD\n") || text.endsWith("END:VCARD\r\n"))
        }
    }
    /**
     * Takes the text between the first BEGIN:VEVENT and the next END:VEVENT using lookbehind and
     * lookahead. Lines before the block, such as BEGIN:VCALENDAR, are ignored. Each line is split
     * at its first ':' into a key and a value. No block gives an empty map, not null, and
     * showResult skips an empty map. mutableMapOf keeps insertion order, so the fields are listed
     * in file order. On an exception the activity is used as the Toast context and an empty map is
     * returned.
     */
    fun parseVEvent(vEventText: String): Map<String, String> {
        return try {
            val regex = Regex("(?<=BEGIN:VEVENT).*?(?=END:VEVENT)", RegexOption.DOT_MATCHES_ALL)
            val matchResult = regex.find(vEventText)
            val map = mutableMapOf<String, String>()
            matchResult?.value?.trim()?.split("\n")?.forEach { line ->
                val parts = line.split(":", limit = 2)
                if (parts.size == 2) {
                    val key = parts[0].trim()
                    val value = parts[1].trim()
                    map[key] = value
                }
            }
            map
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.message_please_try_again), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            Log.d(TAG, "parse calendar event " + Unit)
            emptyMap()

        }
    }
    /**
     * Sends the current tvResult text, not qrData, as plain text through a system chooser. For a
     * vCard or event this is the formatted summary that showResult built.
     */
    fun shareText() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, binding.tvResult.text)
        }
        val apName: String = if (MyApplication.lastQrColor != "") MyApplication.lastQrColor else getString(R.string.app_name)
        startActivity(Intent.createChooser(sendIntent, "Share Image"))
    }

    /**
     * The copy button gets flag 1 and the share button gets flag 0. The listener tells the two
     * actions apart only by this integer.
     */
    override fun initViews() {
        binding.btnCopy.setOnClickListener(HistoryItemClickListener(this, 1))
        binding.btnShare.setOnClickListener(HistoryItemClickListener(this, defaultFlag))
    }

    /**
     * Inflates the result layout with the activity's own layoutInflater.
     */
    override fun createBinding(): ViewBinding {
        return QrResultBindingBase.inflate(layoutInflater)
    }

    /**
     * Sets the system-bar style and toolbar title first, then reads the extras. Every missing
     * extra becomes an empty string instead of null.
     */
    override fun initData() {
        PrefsHelper.applySystemBarStyle(true, this)
        binding.toolbar.titleText.text = getString(R.string.preview)
        // An empty qrData still reaches showResult. There it fails every prefix test and is shown
        // by the plain-text branch.
        val myTypedArrayList = intent.getStringExtra("qrData") ?: ""
        qrData = myTypedArrayList

        val image = intent.getStringExtra("image") ?: ""

        format = intent.getStringExtra("format") ?: ""
        scanType = intent.getStringExtra("type") ?: ""
        
        // A non-empty image is a file name inside cacheDir/createdQrHistory. PDF and SVG names
        // hide the image view. Any other name is loaded by Glide, which shows preview_qr while the
        // load runs.
        if (image.isNotEmpty()) {
            binding.ivQr.visibility = View.VISIBLE
            val imgFile = File(cacheDir, "createdQrHistory")
            val isPdf = image.endsWith(".pdf")
            val isSvg = image.endsWith(".svg")
            if (isPdf || isSvg) {
                binding.ivQr.visibility = View.GONE
            } else {
                Glide.with(this)
                    .load(imgFile.absolutePath + "/$image")
                    .placeholder(ContextCompat.getDrawable(this, R.drawable.preview_qr))
                    .into(binding.ivQr)
            }
        } else {
            // The type extra is compared with resource strings. It must equal the text those
            // resources give in the current locale, or no image is drawn.
            if (scanType == getString(R.string.scanned_barcode)) {
                // valueOf needs an exact enum constant name. An empty format falls back to
                // CODE_128.
                val format2 = if (format.isNotEmpty()) BarcodeFormat.valueOf(format) else BarcodeFormat.CODE_128
                val dataToEncode = qrData
                val writer = MultiFormatWriter()
                // 100x100 is the requested size; the matrix may come back with other dimensions,
                // so width and height are read from it. A format or content the writer cannot
                // encode (e.g. RSS_14, MAXICODE) gets no image, and the text is still shown.
                val matrix = try {
                    writer.encode(dataToEncode, format2, 100, 100)
                } catch (e: WriterException) {
                    showResult(qrData)
                    // Returning here skips the showResult call at the end of initData, so the text
                    // is shown once either way.
                    return
                } catch (e: IllegalArgumentException) {
                    showResult(qrData)
                    return
                }
                val width = matrix.width
                val height = matrix.height
                // The pixels are stored row by row at index y * width + x. In a 100-wide matrix,
                // module (3, 2) lands at index 203.
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    val offset = y * width
                    for (x in 0 until width) {
                        // A set module becomes opaque black and a clear one becomes opaque white,
                        // as ARGB integers.
                        pixels[offset + x] = if (matrix[x, y]) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
                    }
                }
                // The KTX createBitmap uses ARGB_8888 by default. The stride passed to setPixels
                // equals the width because the rows are contiguous in the array.
                val bitmap = createBitmap(width, height)
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                binding.ivQr.visibility = View.VISIBLE
                binding.ivQr.setImageBitmap(bitmap)
            } else if (scanType == getString(R.string.scanned_qr)) {
                binding.ivQr.visibility = View.VISIBLE
                val dataToEncode = qrData
                // The KTX setPadding(Int) applies 12 pixels to all four sides. With the white
                // background this gives the QR image a light border.
                binding.ivQr.setPadding(12);
                binding.ivQr.setBackgroundColor(getColor(R.color.white))
                // reset is called before build, so the style passed to the drawable is the state
                // build reads after that reset.
                QrStyleConfig.reset()
                val drawable = f_2.c(
                    QrDataProvider(
                        dataToEncode,
                        0
                    ),
                    QrStyleConfig.build()
                )
                binding.ivQr.setImageDrawable(drawable)
            }
        
        }
        // This runs after a cached image, after a drawn barcode or QR, and when the type matches
        // neither scan label.
        showResult(qrData)
    }


    /**
     * Calls the base handling first, then hides the keyboard. It returns RESULT_OK with the
     * launching intent, extras included, and finishes the activity.
     */
    override fun handleBackPress() {
        super.handleBackPress()
        PrefsHelper.hideKeyboard(this)
        setResult(RESULT_OK,intent)
        finish()
    }


    /**
     * The when branches are tested top to bottom and the first match wins. This is why tel:,
     * smsto:, mailto:, WIFI and vCard are checked before the link patterns. The whole body is in
     * one try, and any exception shows the can_not_decode_the_image Toast. Views already changed
     * before the exception keep their new values.
     */
    @SuppressLint("SetTextI18n")
    fun showResult(text: String) {
        try {

            when {
                text.startsWith("tel:")->{
                    binding.tvResultType.text = getString(R.string.phone_number)
                    // split(":") cuts at every colon, so only the part between the first and
                    // second colon is shown. "tel:+123" shows "+123". A text with nothing after
                    // the colon leaves tvResult unchanged.
                    text.split(":").getOrNull(1)?.let {
                        binding.tvResult.text = it
                    }
                    binding.tvAction.setText(getString(R.string.call))
                    binding.ivAction.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@HistoryItemViewActivity,
                            R.drawable.ic_phone_scan_result
                        )
                    )
                    binding.btnAction.setOnClickListener(FavouritesAdapter(text,this@HistoryItemViewActivity,defaultFlag))
                }
                text.startsWith("smsto:") -> {
                    binding.tvResultType.text = getString(R.string.title_sms)
                    // "smsto:123:hello" gives ["smsto", "123", "hello"]. The split stops at three
                    // parts, so a body containing ':' is kept whole. With fewer than three parts
                    // nothing is written, so the layout defaults stay.
                    val parts = text.split(":", limit = 3)
                    if (parts.size >= 3) {
                        val phoneNumber = parts[1]
                        val smsBody = parts[2]
                        binding.tvResult.text = getString(R.string.phone_content,phoneNumber,smsBody)
                        binding.tvAction.setText(getString(R.string.send_sms))
                        binding.ivAction.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@HistoryItemViewActivity,
                                R.drawable.ic_sms_scan_result
                            )
                        )
                        binding.btnAction.setOnClickListener(SaveLinkAltCoroutine(phoneNumber,smsBody,this@HistoryItemViewActivity,1))
                    }
                }

                text.startsWith("mailto:") -> {
                    val result = text.removePrefix("mailto:").split("?")
                    if (result.isNotEmpty()) {

                        binding.ivAction.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@HistoryItemViewActivity,
                                R.drawable.ic_email_scan_result
                            )
                        )
                        binding.tvResultType.text = getString(R.string.e_mail)
                        val toEmail = result.getOrNull(0)
                        // A bare trailing '?' also gives an empty params, which leads to the
                        // E-mail-only branch.
                        val params = if (result.size > 1) result.getOrNull(1) else ""
                         if (!params.isNullOrEmpty()) {
                            // Each pair is split at its first '='; a bare "subject" gets an empty
                            // value. A repeated key keeps its last value. Values are percent-decoded.
                            val queryParams = params.split("&").associate { it.split("=", limit = 2).let { pair -> pair[0] to Uri.decode(pair.getOrElse(1) { "" }) } }
                             val subject = queryParams.getOrDefault("subject","")
                             val body = queryParams.getOrDefault("body","")
                            binding.tvResult.text = getString(R.string.e_mail_subject_content, toEmail, subject, body)
                            binding.tvAction.setText(getString(R.string.send_email))
                        } else {
                            // Without query parameters tvAction is not set here. The button still
                            // gets the mailto listener with flag 9.
                            binding.tvResult.text = "E-mail: $toEmail "
                        }
                        binding.btnAction.setOnClickListener(FavouritesAdapter(text,this@HistoryItemViewActivity,9))
                    }
                }
                text.startsWith("WIFI:S:") -> {
                    binding.tvResultType.text = getString(R.string.wi_fi_type)
                    binding.ivAction.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@HistoryItemViewActivity,
                            R.drawable.ic_wifi_scan_result
                        )
                    )
                    // "WIFI:S:Home;T:WPA;P:abc;;" gives SSID "Home", type "WPA" and password
                    // "abc". Each value runs from its tag to the next ';'. If that ';' is missing,
                    // indexOf returns -1 and substring throws. The outer catch then shows the
                    // Toast.
                    val wiFiSsid = text.substring(text.indexOf("S:") + 2, text.indexOf(";", text.indexOf("S:") + 2))
                    // A missing T: or P: tag gives an empty string instead of throwing. The SSID
                    // has no such guard.
                    val wiFiType = if (text.indexOf("T:") < 0) "" else text.substring(text.indexOf("T:") + 2, text.indexOf(";", text.indexOf("T:") + 2))
                    val wiFiPassword = if (text.indexOf("P:") < 0) "" else text.substring(text.indexOf("P:") + 2, text.indexOf(";", text.indexOf("P:") + 2))
                    binding.tvResult.setText( getString(R.string.ssid_security_password,wiFiSsid,wiFiType,wiFiPassword))
                    binding.tvAction.setText(getString(R.string.connect))
                    binding.btnAction.setOnClickListener(FavouritesAdapter(this@HistoryItemViewActivity,text,10))
                }
                isVCard(text) -> {
                    // Each key's tag decides whether it is shown. Keys such as VERSION or FN map
                    // to an empty tag and are skipped.
                    val vcardInfo: MutableMap<String, String>? = parseVCard(text)
                    binding.llContactActions.visibility = View.VISIBLE
                    binding.btnAddContact.visibility = View.VISIBLE
                    // Shared holders read by the contact click listeners
                    val vcardPhone = Ref.ObjectRef<String>()
                    vcardPhone.element = ""
                    val vcardEmail = Ref.ObjectRef<String>()
                    vcardEmail.element = ""
                    if (vcardInfo != null) {
                        var data = ""
                        for ((key, value) in vcardInfo) {
                            // A key with parameters, such as "TEL;TYPE=CELL", matches through
                            // startsWith. Because the map holds one entry per key, the last phone
                            // or e-mail key in the map sets the holder value.
                            val tag: String = when {
                                key == "N" -> getString(R.string.name_vcard)
                                key == "ORG" -> getString(R.string.company_name_vcard)
                                key == "TEL" || key.startsWith("TEL;") -> {
                                    vcardPhone.element = value
                                    binding.btnContactCall.visibility = View.VISIBLE
                                    getString(R.string.mobile_number_vcard)
                                }

                                key == "EMAIL" || key.startsWith("EMAIL;") -> {
                                    vcardEmail.element = value
                                    binding.btnContactEmail.visibility = View.VISIBLE
                                    getString(R.string.email)
                                }

                                key == "ADR" -> getString(R.string.address)
                                key == "TITLE" -> getString(R.string.job_title)
                                key == "TEL;TYPE=HOME" -> getString(R.string.mobile_number)
                                key == "ADR;TYPE=WORK" -> getString(R.string.company_address)
                                key == "URL" -> getString(R.string.url)
                                else -> ""
                            }
                            // The first tagged field hides the single-action row and shows the
                            // contact action row. A vCard with no tagged field keeps the normal
                            // action row but shows empty text.
                            if (tag.isNotEmpty()) {
                                binding.llAction.visibility = View.GONE
                                binding.llContactActions.visibility = View.VISIBLE
                                if (key == "N") {
                                    // N is split on ';' into last, first and middle parts.
                                    // "Doe;John;Q;;" prints all three. "Doe;John" has only two
                                    // parts, so reading index 2 throws. The inner catch keeps the
                                    // last and first lines already added.
                                    val name = value.split(";")
                                    if (name.size > 1) {
                                        Log.e(TAG, "" + name.size)
                                        try {
                                            if (name[0].isNotEmpty()) {
                                                data += getString(R.string.last_name) +" : " + name[0] + " " + "\n"
                                            }
                                            if (name[1].isNotEmpty()) {
                                                data += getString(R.string.first_name) +" : " + name[1] + " " + "\n"
                                            }
                                            if (name[2].isNotEmpty()) {
                                                data += getString(R.string.middle_name) +" : " + name[2] + " " + "\n"
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            Log.e(TAG, "" + Unit)
                                        }
                                    } else {
                                        // A name without ';' is printed whole under the generic
                                        // name label.
                                        data += getString(R.string.name) +" : " + value + " " + "\n"
                                    }
                                } else {
                                    data += "$tag : $value \n"
                                }
                            }

                        }
                        if (vcardEmail.element.isNotEmpty()) {
                            binding.btnContactEmail.visibility = View.VISIBLE
                        }
                        binding.tvResult.text = data
                        binding.tvResultType.text = getString(R.string.contact)
                        // Add-contact gets the raw vCard text with flag 11. The call and e-mail
                        // buttons get the shared holders. Copy and share use flags 4 and 3.
                        binding.btnAddContact.setOnClickListener(
                            FavouritesAdapter(this@HistoryItemViewActivity,text,11)
                        )
                        binding.btnContactCall.setOnClickListener(ContactActionClickListener(vcardPhone,this@HistoryItemViewActivity,0))
                        binding.btnContactEmail.setOnClickListener(ContactActionClickListener(vcardEmail,this@HistoryItemViewActivity,1))
                        binding.btnContactCopy.setOnClickListener(HistoryItemClickListener(this@HistoryItemViewActivity,4))
                        binding.btnContactShare.setOnClickListener(HistoryItemClickListener(this@HistoryItemViewActivity,3))
                    }
                }

                (text.startsWith("BEGIN:VEVENT")) -> {
                    // Only text that starts with BEGIN:VEVENT reaches this branch. Text that
                    // starts with BEGIN:VCALENDAR goes to the later checks.
                    val eventInfo = parseVEvent(text)
                    if (eventInfo.isNotEmpty()) {
                        var eventDetails = ""
                        try {
                            for ((key, value) in eventInfo) {
                                var tag = ""
                                var finalValue = value
                                // Keys are matched exactly. A parameter other than VALUE=DATE,
                                // such as DTSTART;TZID=…, falls to else and is dropped. Date
                                // values pass through formatDate, which keeps only the date part.
                                when (key) {
                                    "SUMMARY" -> tag = getString(R.string.subject)
                                    "DTSTART;VALUE=DATE" -> {
                                        tag = getString(R.string.start_date)
                                        finalValue = formatDate(value)
                                    }

                                    "DTSTART" -> {
                                        tag = getString(R.string.start_date)
                                        finalValue = formatDate(value)
                                    }

                                    "DTEND;VALUE=DATE" -> {
                                        tag = getString(R.string.end_date)
                                        finalValue = formatDate(value)
                                    }

                                    "DTEND" -> {
                                        tag = getString(R.string.end_date)
                                        finalValue = formatDate(value)
                                    }

                                    "LOCATION" -> tag = getString(R.string.location)
                                    "DESCRIPTION" -> tag = getString(R.string.description)
                                    else -> finalValue = ""
                                }
                                // Unmatched keys were emptied above, so only recognised fields
                                // with a value are appended, one per line.
                                if (finalValue.isNotEmpty()) {
                                    eventDetails += "$tag : $finalValue" + "\n"
                                }
                            }


                            binding.tvResult.text = eventDetails
                            binding.tvResultType.text = getString(R.string.event)
                            binding.tvAction.setText(getString(R.string.add_to_calendar))
                            binding.ivAction.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@HistoryItemViewActivity,
                                    R.drawable.ic_add_to_calendar
                                )
                            )
                            // The listener gets the full parsed map, including keys that were not
                            // displayed.
                            binding.btnAction.setOnClickListener(ActionClickListener(2,this@HistoryItemViewActivity,eventInfo))


                        } catch (e: Exception) {
                            Toast.makeText(
                                this@HistoryItemViewActivity,
                                getString(R.string.message_please_try_again),
                                Toast.LENGTH_SHORT
                            ).show()
                            e.printStackTrace()
                            Log.d(TAG, "" + Unit)

                        }
                    }
                }

                // The social checks run in a fixed order, and each passes its own flag (1–5) to
                // FavouritesAdapter.
                isInstagramUrl(text) -> {
                    binding.tvResultType.text = getString(R.string.instagram_type)
                    binding.tvResult.text = text
                    binding.tvAction.setText("Open Instagram")
                    binding.btnAction.setOnClickListener(FavouritesAdapter(text,this@HistoryItemViewActivity,1))
                }
                isFacebookUrl(text) -> {
                    binding.tvResultType.text = getString(R.string.facebook_type)
                    binding.tvAction.setText("Open Facebook")
                    binding.tvResult.text = text
                    binding.btnAction.setOnClickListener(FavouritesAdapter(text,this@HistoryItemViewActivity,2))
                }
                isSpotifyUrl(text) -> {
                    binding.tvResultType.text = getString(R.string.spotify)
                    binding.tvAction.setText(getString(R.string.open_spotify))
                    binding.tvResult.text = text
                    binding.btnAction.setOnClickListener(FavouritesAdapter(text,this@HistoryItemViewActivity,3))
                }
                isSnapchatUrl(text) -> {
                    binding.tvResultType.text = getString(R.string.snapchat)
                    binding.tvAction.setText("Open Snapchat")
                    binding.tvResult.text = text
                    binding.btnAction.setOnClickListener(FavouritesAdapter(text,this@HistoryItemViewActivity,4))
                }
                isTwitterUrl(text) -> {
                    binding.tvResultType.text = getString(R.string.twitter).replace("\n"," ")
                    binding.tvAction.setText(getString(R.string.open_twitter))
                    binding.tvResult.text = text
                    binding.btnAction.setOnClickListener(FavouritesAdapter(text,this@HistoryItemViewActivity,5))
                }
                // This is a prefix test only. Any text starting with this send URL is treated as
                // WhatsApp, whatever the phone parameter holds.
                text.startsWith("whatsapp://send?phone") -> {
                    binding.tvResultType.text = getString(R.string.whatsapp_type)
                    binding.tvAction.setText(getString(R.string.open_whatsapp))
                    binding.tvResult.text = text
                    binding.btnAction.setOnClickListener(FavouritesAdapter(text,this@HistoryItemViewActivity,6))
                }
                text.startsWith("upi://pay?pa=")-> {
                    binding.tvResultType.text = getString(R.string.upi_type)
                    val url = text.toUri()
                    val params = url.getQueryParameter("pa")
                    binding.tvAction.setText(getString(R.string.make_payment))
                    params?.let {
                        binding.tvResult.text = "Id: $it"
                    }
                    binding.btnAction.setOnClickListener(ActionClickListener(1,url,this@HistoryItemViewActivity))
                }
                // This and the Zoom check come after every prefix branch, so a Meet or Zoom URL is
                // only tested once the earlier patterns fail.
                PrefsHelper.isGoogleMeetLink(text) -> {
                    binding.tvResultType.text = getString(R.string.google_meet)
                    binding.tvResult.text = text
                    binding.tvAction.setText(getString(R.string.open_))
                    binding.btnAction.setOnClickListener(FavouritesAdapter(text,this@HistoryItemViewActivity,7))
                }
                PrefsHelper.isZoomLink(text) -> {
                    binding.tvResultType.text = getString(R.string.zoom_link)
                    binding.tvResult.text = text
                    binding.tvAction.setText(getString(R.string.open_))
                    binding.btnAction.setOnClickListener(FavouritesAdapter(this@HistoryItemViewActivity,text,8))
                }
                else -> {
                    binding.tvResult.text = text
                    if (text.startsWith("https://") || text.startsWith("http://")) {
                        binding.tvResultType.text = getString(R.string.url_type)
                    } else {
                        binding.tvResultType.text = getString(R.string.scanned_result)
                        binding.tvAction.setText(getString(R.string.search_result))
                    }
                    binding.btnAction.setOnClickListener(HistoryItemClickListener(this@HistoryItemViewActivity,2))
                }
            }
        } catch (e: Exception) {
            Toast.makeText(
                this@HistoryItemViewActivity,
                getString(R.string.can_not_decode_the_image),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * resolveActivity can return null when package visibility hides the handler. The else branch
     * therefore still tries startActivity and shows a Toast only if no activity is found.
     */
    fun openUrl(url: String) {
        val implicitIntent = Intent(Intent.ACTION_VIEW, url.toUri())
        val resolveInfo = implicitIntent.resolveActivity(packageManager)
        if (resolveInfo != null) {
            startActivity(implicitIntent)
        } else {
            val redirectIntent = Intent(Intent.ACTION_VIEW, url.toUri())
            try {
                startActivity(redirectIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.message_please_try_again), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the Play Store web address with appId inserted as the id query value. There is no
     * resolve check and no catch here.
     */
    fun openPlayStore(appId: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=$appId".toUri()
            )
        )
    }

}
