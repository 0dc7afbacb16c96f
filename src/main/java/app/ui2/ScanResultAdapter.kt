/*
 * Shows scanned text, FAQ entries or home categories in one RecyclerView adapter, with the row
 * layout picked by the constructor's adapter type. For scan rows, bindItem hands the raw text to
 * bindResult. bindResult tries a fixed order of content checks (phone, SMS, mail, Wi-Fi, vCard,
 * calendar event, app schemes, payment, meeting links, then plain text or URL) and fills the type
 * label, preview text, icon and action button for the first check that matches. Each row's
 * listeners are built in that one pass. The companion object holds the parsers and intent helpers
 * that bindResult and the click handlers share. The items list is read and changed in place by
 * position, so its element type must match the adapter type.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BatchScanItemBinding
import app.binding.JustifiedTextBinding
import app.binding.QrListBaseBinding
import app.dispatch.ObservingActivity
import app.garnorex.fragment.PrefsHelper
import app.qr.ui.ActionClickListener
import app.qr.ui.ScanActionListener
import app.ui.BaseBindingAdapter
import app.ui.BindingViewHolder
import app.util3.CommonUtils
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.model.BatchScanModel
import com.example.qrcodegeneratorscanner.model.FAQModel
import com.example.qrcodegeneratorscanner.model.HomeCategoryModel
import com.mbitqrco.qrcodegeneratorscanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import p4.ErrorReporter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Adapter whose layout depends on [adapterType]: 0 = batch scan results,
 * 1 = FAQ entries, anything else = home categories.
 */
class ScanResultAdapter(
    val context: Context,
    private val adapterType: Int,
    val items: ArrayList<*>
) : BaseBindingAdapter() {

    /**
     * Builds an adapter with type 2, which falls to the else branch of inflateBinding and
     * bindItem, so the list must hold HomeCategoryModel items.
     */
    constructor(context: Context, items: ArrayList<*>) : this(context, 2, items)

    /**
     * Item count comes straight from the shared items list, so removing from it (as the delete
     * button does) must be paired with a notify call.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Picks one binding class per adapter type and ignores viewType, so every row in one adapter
     * has the same layout. Any type other than 0 or 1 gets the category layout.
     */
    override fun inflateBinding(parent: ViewGroup, viewType: Int): z1.a {
        val binding: z1.a
        when (adapterType) {
            0 -> {
                binding = BatchScanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            1 -> {
                binding = JustifiedTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            else -> {
                binding = QrListBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        return binding
    }

    /**
     * Dispatches on the concrete binding class, not on adapterType, and casts items[position] to
     * the model for that layout; a list whose elements do not match throws ClassCastException
     * here.
     */
    override fun bindItem(holder: BindingViewHolder, binding: androidx.viewbinding.ViewBinding, position: Int) {
        when (binding) {
            is BatchScanItemBinding -> {
                // Resets expanded to false on every bind, so a recycled row never keeps the
                // expanded state of the item it showed before.
                val item = items[position] as BatchScanModel
                bindResult(item.text, binding, context)
                binding.expanded = false

                if (context is ObservingActivity) {
                    // The row's code is drawn (showQrPreview) and pending data-binding changes are
                    // flushed on the main thread inside lifecycleScope, so the work is cancelled
                    // with the activity. Other contexts skip this step.
                    context.lifecycleScope.launch(Dispatchers.IO) {
                        showQrPreview(binding, position)
                        withContext(Dispatchers.Main) {
                            binding.executePendingBindings()
                        }
                    }
                }

                // The text layout is null until the view is measured, so the ellipsis check waits
                // for a global layout pass. Each bind adds a new listener, and each one removes
                // itself after the first pass with a non-null layout, so it runs once.
                binding.expandText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val layout = binding.expandText.getLayout()
                        if (layout != null) {
                            binding.expandText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // Only the last visible line is checked: an ellipsis there means the
                            // text was cut, and only then is the toggle shown. With zero lines,
                            // lineCount - 1 is -1.
                            if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                                binding.descriptionText.setVisibility(View.VISIBLE)
                            } else {
                                binding.descriptionText.setVisibility(View.GONE)
                            }
                        }
                    }
                })

                binding.descriptionText.setOnClickListener {
                    // The new expanded value is the opposite of the toggle view's selected state,
                    // so clicking only flips correctly while that state follows expanded.
                    binding.expanded = !binding.descriptionText.isSelected
                }

                binding.shareButton.setOnClickListener(ResultActionListener(this, binding, 0))
                binding.copyButton.setOnClickListener(ResultActionListener(this, binding, 1))

                binding.deleteButton.setOnClickListener {
                    // The position is read at click time from the holder, not from the position
                    // captured at bind, so earlier deletions above this row do not shift it onto
                    // the wrong item. NO_POSITION is returned while the holder has no current
                    // place in the list.
                    val index = holder.adapterPosition
                    if (index != RecyclerView.NO_POSITION) {
                        // Removing before notifying keeps getItemCount in step with what
                        // RecyclerView expects after notifyItemRemoved.
                        items.removeAt(index)
                        notifyItemRemoved(index)
                    }
                }
            }

            is JustifiedTextBinding -> {
                // Expansion state lives on the FAQModel itself, so it survives recycling: the
                // click handler flips it and notifyItemChanged rebinds this row from it.
                val item = items[position] as FAQModel
                binding.textView.text = item.question
                val justifiedText = item.answer
                binding.justifiedText.text = justifiedText
                
                if (item.isExpanded) {
                    binding.imageView.setImageResource(R.drawable.ic_up_arrow)
                    binding.textView.setTextColor(context.getColor(R.color.selected_faq_question))
                    binding.viewDivider.visibility = View.VISIBLE
                    binding.justifiedText.visibility = View.VISIBLE
                } else {
                    binding.imageView.setImageResource(R.drawable.ic_down_arrow)
                    binding.textView.setTextColor(context.getColor(R.color.selected_faq_question))
                    binding.viewDivider.visibility = View.GONE
                    binding.justifiedText.visibility = View.GONE
                }

                // The handler captures the bind-time position and flips the model there, then asks
                // RecyclerView to rebind that one row.
                holder.itemView.setOnClickListener {
                    if (position != RecyclerView.NO_POSITION) {
                        val currentItem = items.get(position) as FAQModel
                        currentItem.isExpanded = !currentItem.isExpanded
                        notifyItemChanged(position)
                    }
                }
            }

            is QrListBaseBinding -> {
                // TextView marquee scrolling only runs while the view is selected, so this is set
                // on every bind.
                binding.titleText.isSelected = true
                binding.titleText.text = (items[position] as HomeCategoryModel).categoryName


                // The info icon is hidden only when the category name equals the search-result
                // string exactly.
                if (((items[position] as HomeCategoryModel).categoryName == context.getString(R.string.search_result_))) {
                    binding.infoImage.visibility = View.GONE
                } else {
                    binding.infoImage.visibility = View.VISIBLE
                }


                // With a horizontal orientation the span count of 4 is the number of rows, and
                // items flow into further columns to the right. A new layout manager and child
                // adapter are made on each bind.
                val gridLayoutManager = GridLayoutManager(context, 4, RecyclerView.HORIZONTAL, false)
                binding.qrRecycler.layoutManager = gridLayoutManager
                val homeCategoryItemListAdapter = CategoryAdapter(
                    context, (items[position] as HomeCategoryModel).itemList,
                    (items[position] as HomeCategoryModel).categoryPref, 0
                )

                binding.qrRecycler.adapter = homeCategoryItemListAdapter

                // The dialog title falls back to an empty string when the category has no name.
                binding.infoImage.setOnClickListener {
                    if (position != RecyclerView.NO_POSITION) {
                        val categoryItem = items[position] as HomeCategoryModel
                        CommonUtils.showInfoDialog(context, categoryItem.categoryName ?: "")
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Parses the vCard and, if a BEGIN/END block is found, opens the platform's contact insert
         * screen prefilled from it; with no block nothing starts. Each field goes into a fixed
         * insert extra, and a later field with the same extra replaces the earlier one, so with
         * several phone lines the last one in map order wins, and FN after N overrides the built
         * name.
         */
        fun addContact(context: Context, vcard: String) {
            val contactDetails = parseVCard(vcard)
            Log.e("QR Code Generator &amp; Scanner", contactDetails.toString())
            contactDetails?.let {
                val intent = Intent(Intent.ACTION_INSERT).apply {
                    type = ContactsContract.RawContacts.CONTENT_TYPE

                    for ((key, value) in it) {
                        // Process contact details only if value length is greater than 0
                        if (value.length > 0) {
                            when (key) {
                                "N" -> {
                                    // N is family;given;additional in vCard order. "Doe;John;Q"
                                    // gives "John Q Doe"; "Doe;John" gives "John  Doe" with two
                                    // spaces, since the missing part is empty.
                                    val nameParts = value.split(";")
                                    if (nameParts.size > 1) {
                                        val secondName = nameParts.getOrNull(0) ?: ""
                                        val firstName = nameParts.getOrNull(1) ?: ""
                                        val thirdName = nameParts.getOrNull(2) ?: ""
                                        putExtra(
                                            ContactsContract.Intents.Insert.NAME,
                                            "$firstName $thirdName $secondName"
                                        )
                                        putExtra("full_mode", true)
                                    } else {
                                        putExtra(
                                            ContactsContract.Intents.Insert.NAME,
                                            value
                                        ) // Fallback to full name if nameParts are insufficient
                                    }
                                }

                                "FN" -> putExtra(ContactsContract.Intents.Insert.NAME, value)
                                "TEL" -> putExtra(ContactsContract.Intents.Insert.PHONE, value)
                                "EMAIL", "EMAIL;TYPE=HOME" -> putExtra(
                                    ContactsContract.Intents.Insert.EMAIL,
                                    value
                                )
                                "ORG" -> putExtra(ContactsContract.Intents.Insert.COMPANY, value)
                                "TITLE" -> putExtra(
                                    ContactsContract.Intents.Insert.JOB_TITLE,
                                    value
                                )
                                "TEL;TYPE=HOME" -> putExtra(
                                    ContactsContract.Intents.Insert.PHONE,
                                    value
                                )
                                "ADR" -> putExtra(ContactsContract.Intents.Insert.POSTAL, value)
                                else -> if (key.startsWith("TEL;")) {
                                    // Typed keys not listed above, such as TEL;TYPE=CELL or
                                    // EMAIL;TYPE=WORK, still reach the phone or email extra
                                    // through these prefix checks. Other keys are dropped.
                                    putExtra(ContactsContract.Intents.Insert.PHONE, value)
                                } else if (key.startsWith("EMAIL;")) {
                                    putExtra(ContactsContract.Intents.Insert.EMAIL, value)
                                }
                            }
                        }

                    }
                }
                // Started only when parsing gave a map; the intent is sent even if no field was
                // copied into it.
                context.startActivity(intent)
            }
        }

        /**
         * Returns an insertion-ordered map of the first vCard's lines, or null when no
         * BEGIN:VCARD...END:VCARD block exists or parsing throws. The match is non-greedy, so text
         * holding two cards yields only the first.
         */
        fun parseVCard(vcard: String): LinkedHashMap<String, String>? {
            try {
                val regex = Regex("BEGIN:VCARD(.*?)END:VCARD", RegexOption.DOT_MATCHES_ALL)
                val matchResult = regex.find(vcard) ?: return null

                // Group 1 is the text between the markers. Trimming drops the line breaks that
                // follow BEGIN:VCARD and precede END:VCARD, so no empty first or last line is
                // parsed.
                val vCardBody = matchResult.groupValues[1].trim()
                // Splitting on "\n" alone leaves "\r" on lines of CRLF text, but the trim of each
                // key and value below removes it.
                val lines = vCardBody.split("\n")

                val details = LinkedHashMap<String, String>()

                for (line in lines) {
                    Log.e("QR Code Generator &amp; Scanner", "Called")
                    // The line is split at the first colon only, and lines without a colon are
                    // dropped. A value that contains a colon, such as a URL with a scheme, is
                    // kept whole.
                    val keyValue = line.split(":", limit = 2)
                    if (keyValue.size == 2) {
                        val key = keyValue[0].trim()
                        val value = keyValue[1].trim()
                        // A repeated key, such as two plain TEL lines, replaces the earlier value
                        // but keeps its first place in the order. Keys keep their parameters, so
                        // "TEL;TYPE=CELL:+1" is stored under "TEL;TYPE=CELL".
                        details[key] = value
                    }
                }

                return details
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }


        /**
         * Reads the lines of the first VEVENT block into a key-to-value map, using the same
         * first-colon split as parseVCard. Lookbehind and lookahead leave the markers out of the
         * match. With no block the map is empty; on an exception a retry toast is shown and an
         * empty map is returned.
         */
        fun parseCalendarEvent(context: Context, calendarEvent: String): Map<String, String> {
            try {
                val eventRegex =
                    Regex("(?<=BEGIN:VEVENT).*?(?=END:VEVENT)", RegexOption.DOT_MATCHES_ALL)
                val matchResult = eventRegex.find(calendarEvent)
                val eventDetails = mutableMapOf<String, String>()
                matchResult?.let {
                    val eventContent = it.value.trim()
                    val lines = eventContent.split("\n")
                    for (line in lines) {
                        val keyValue = line.split(":", limit = 2)
                        if (keyValue.size == 2) {
                            val key = keyValue[0].trim()
                            val value = keyValue[1].trim()
                            // Keys keep parameters, so "DTSTART;VALUE=DATE:20XX0101" is stored
                            // under "DTSTART;VALUE=DATE", which bindResult handles apart from
                            // plain DTSTART. A repeated key keeps only its last value.
                            eventDetails[key] = value
                        }
                    }
                }
                return eventDetails
            } catch (ex: Exception) {
                Toast.makeText(context, context.getString(R.string.message_please_try_again), Toast.LENGTH_SHORT)
                    .show()
                ex.printStackTrace()
                Log.d("QR Code Generator &amp; Scanner", "parse calendar event ${Unit}")
            }
            return emptyMap()
        }

        /**
         * Opens the store details page for the given package id with a plain VIEW intent; it does
         * not check that anything can handle it.
         */
        fun openPlayStore(context: Context, packageName: String) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }

        /**
         * A check on the whole text's start and end, not a search, so text around a vCard makes it
         * fail. bindResult relies on this before calling parseVCard.
         */
        fun isVCard(vcard: String): Boolean {

            val vCardRegex = Regex("BEGIN:VCARD*?END:VCARD", RegexOption.DOT_MATCHES_ALL)
            val b = (vcard.startsWith("BEGIN:VCARD") && vcard.endsWith("END:VCARD")).toString()

            Log.e("QR Code Generator &amp; Scanner",""+b)
            // The text must begin exactly with BEGIN:VCARD and end with END:VCARD, optionally
            // followed by a single "\n" or "\r\n". Leading whitespace makes it not a vCard.
            return vcard.startsWith("BEGIN:VCARD") && (vcard.endsWith("END:VCARD") || vcard.endsWith(
                "END:VCARD" + "\n"
            ) || vcard.endsWith("END:VCARD\r\n"))

        }


        /**
         * Opens the text as a URI when some activity can handle VIEW for it; otherwise the same
         * text is passed to PrefsHelper.searchOnWeb with the search-result title.
         */
        fun openLink(context: Context, uri: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                PrefsHelper.searchOnWeb(context, uri, context.getString(R.string.search_result))
            }
        }

        fun isInstagramUrl(text: String): Boolean {
            return text.startsWith("instagram://")
        }

        fun isSpotifyUrl(text: String): Boolean {
            val spotifySearchRegex = Regex("^spotify:search.*")
            val spotifyLinkRegex = Regex("^spotify://.*")
            return spotifySearchRegex.containsMatchIn(text) || spotifyLinkRegex.containsMatchIn(text)
        }

        /**
         * Requires the exact screen_name query prefix; other paths under the same scheme do not
         * count.
         */
        fun isTwitterUrl(text: String): Boolean {
            return text.startsWith("twitter://user?screen_name=")
        }

        fun isSnapchatUrl(text: String): Boolean {
            // matches() needs the whole text to fit: one name of word characters, dots or hyphens
            // after the add path, with no query, trailing slash or extra text.
            val snapchatUrlRegex = Regex("^https://www\\.snapchat\\.com/add/[\\w.-]+$")
            return snapchatUrlRegex.matches(text)
        }

        fun isFacebookUrl(text: String): Boolean {
            val facebookUrlRegex = Regex("^fb://.*")
            return facebookUrlRegex.matches(text)
        }

        /**
         * Turns a compact timestamp into "yyyy/MM/dd HH:mm"; any text that fails to parse yields
         * the literal "Invalid Date" rather than throwing.
         */
        fun formatDate(dateString: String): String {
            Log.e("QR Code Generator &amp; Scanner","" + dateString)
            var formattedDate = ""

            // Input is compact iCalendar form, for example "yyyyMMdd'T'HHmmss". Output drops the
            // seconds. A trailing "Z" makes the time read in UTC; otherwise it is read as local.
            val inFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
            // The trailing Z is only seen by this check; parse stops after the seconds, so the Z
            // itself is never read by the pattern.
            if (dateString.endsWith("Z")) inFormat.timeZone = TimeZone.getTimeZone("UTC")
            val outFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
            try {
                // SimpleDateFormat parses leniently by default, so out-of-range fields roll over
                // instead of failing.
                val date: Date? = inFormat.parse(dateString)
                formattedDate = outFormat.format(date!!)
            } catch (e: Exception) {
                e.printStackTrace()
                ErrorReporter.logMessage(
                    Unit, "kotlin.Unit",
                    "message", "QR Code Generator &amp; Scanner", "kotlin.Unit"
                )
                formattedDate = "Invalid Date"
            }
            return formattedDate
        }

        /**
         * Shares the row's shown text as plain text with the app name as subject, through a
         * chooser so the user picks the target app.
         */
        fun shareResult(binding: BatchScanItemBinding, context: Context) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // Sends expandText's displayed text, so for vCards and events the receiver gets
                // the formatted summary, not the raw scanned string.
                putExtra(Intent.EXTRA_TEXT, binding.expandText.text)
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))

                if (MyApplication.shareMessage == "") {
                    context.getString(R.string.app_name)
                }
            }
            context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
        }
    }

    /**
     * Resets the vCard-only views, then tests the result against the branches of the when in order
     * and binds the first that matches; later checks never run, so a text that fits two types gets
     * the earlier one. Any exception in a branch is caught once at the end and shown as the decode
     * toast, leaving the row as far as it was bound.
     */
    fun bindResult(result: String, binding: BatchScanItemBinding, context: Context) {
        try {
            // Rows are recycled, so vCard-only views are reset before binding.
            binding.addContactButton.visibility = View.GONE
            binding.detailsView.visibility = View.GONE
            binding.mobileRow.visibility = View.GONE
            binding.emailRow.visibility = View.GONE
            binding.llBtnOperations.visibility = View.VISIBLE
            when {
                result.startsWith("tel:") -> {
                    binding.typeText.text = context.getString(R.string.phone_number)
                    // "tel:+123" splits into ["tel", "+123"], so index 1 is the number; a number
                    // with a colon in it would be cut at that colon.
                    val phoneNumber = result.split(":").getOrNull(1)
                    phoneNumber?.let {
                        binding.expandText.text = it
                    }
                    binding.actionButton.text = context.getString(R.string.call)
                    binding.iconImage.setImageDrawable(
                        f0.k_2.getDrawable(
                            context,
                            R.drawable.ic_phone_scan_result
                        )
                    )
                    binding.actionLayout.setOnClickListener(ContactActionListener(context, 0, result))
                }

                result.startsWith("smsto:") -> {
                    binding.typeText.text = context.getString(R.string.title_sms)
                    // Expected form is smsto:NUMBER:MESSAGE, so "smsto:555:hi" gives number 555
                    // and message "hi". The split stops at 3 parts, so a message containing a colon
                    // is kept whole. With fewer than 3 parts, only the type label is set.
                    val smsParams = result.split(":", limit = 3)
                    if (smsParams.size >= 3) {
                        val phoneNumber = smsParams[1]
                        val message = smsParams[2]
                        binding.expandText.text =
                            context.getString(R.string.phone_content, phoneNumber, message)
                        binding.actionButton.text = context.getString(R.string.send_sms)
                        binding.iconImage.setImageDrawable(
                            f0.k_2.getDrawable(
                                context,
                                R.drawable.ic_sms_scan_result
                            )
                        )
                        binding.actionLayout.setOnClickListener(ScanActionListener(phoneNumber, message, context, 5))
                    }
                }

                result.startsWith("mailto:") -> {
                    val emailDetails = result.removePrefix("mailto:").split("?")
                    if (emailDetails.isNotEmpty()) {
                        binding.iconImage.setImageDrawable(
                            f0.k_2.getDrawable(
                                context,
                                R.drawable.ic_email_scan_result
                            )
                        )
                        binding.typeText.text = context.getString(R.string.e_mail)
                        val recipientAddress = emailDetails[0]
                        val parameters = if (emailDetails.size > 1) emailDetails[1] else ""
                        bindEmail(binding, context, result, recipientAddress, parameters)
                    }
                }

                // Line breaks are replaced first because "." does not cross them. The pattern only
                // needs "WIFI:", one letter, a colon and a later ";" somewhere in the text, so
                // "WIFI:S:Home;..." matches.
                Regex("WIFI:[A-Za-z]:(.*);.*").containsMatchIn(result.replace("\n", " ")) -> {
                    binding.typeText.text = context.getString(R.string.wi_fi_type)
                    binding.iconImage.setImageDrawable(
                        f0.k_2.getDrawable(
                            context,
                            R.drawable.ic_wifi_scan_result
                        )
                    )

                    // Each field is the text between its tag and the next ";".
                    // "WIFI:S:Home;T:WPA;P:pw;;" gives ssid "Home", type "WPA" and password "pw".
                    // A missing T: or P: tag gives an empty value. If the S: tag or a tag's ";" is
                    // missing, substring can throw, and the outer catch shows the decode toast.
                    val ssid = result.substring(
                        result.indexOf("S:") + 2,
                        result.indexOf(";", result.indexOf("S:") + 2)
                    )

                    val type = if (result.indexOf("T:") < 0) "" else result.substring(
                        result.indexOf("T:") + 2,
                        result.indexOf(";", result.indexOf("T:") + 2)
                    )

                    val password = if (result.indexOf("P:") < 0) "" else result.substring(
                        result.indexOf("P:") + 2,
                        result.indexOf(";", result.indexOf("P:") + 2)
                    )

                    // An empty password picks the string without a password slot, so open networks
                    // show only name and type.
                    if (password.isNullOrEmpty()) {
                        binding.expandText.text =
                            context.getString(R.string.ssid_security, ssid, type)
                    } else {
                        binding.expandText.text =
                            context.getString(R.string.ssid_security_password, ssid, type, password)
                    }
                    binding.actionButton.text = context.getString(R.string.connect)
                    binding.actionLayout.setOnClickListener(OpenLinkListener(this, result, context, 8))
                }

                // Reached only when the whole text is framed by the vCard markers, which means
                // parseVCard finds the block and returns a map here.
                isVCard(result) -> {
                    // Parse vCard
                    val vCard = parseVCard(result)
                    val contentTextContainer = binding.iconImage
                    val addContactButton = binding.addContactButton
                    // These keep the last TEL and EMAIL values seen in the loop, and the row click
                    // handlers below dial or mail them.
                    var mobileNumber = ""
                    var emailAddress = ""

                    // Show detailsView
                    binding.detailsView.visibility = View.VISIBLE
                    // Show loadingView
                    binding.loadingView.visibility = View.VISIBLE

                    val builder = StringBuilder()
                    vCard?.let {
                        val mobileNumberLayout = binding.mobileRow
                        val emailAddressLayout = binding.emailRow
                        for ((key, value) in it) {

                            // Typed TEL and EMAIL keys go through the prefix checks first, so
                            // TEL;TYPE=HOME gets the mobile-number label from that branch. Keys
                            // with no label give an empty string and are not shown.
                            val label = when {
                                key == "N" -> context.getString(R.string.name_vcard)
                                key == "ORG" -> context.getString(R.string.company_name_vcard)
                                key == "TEL" || key.startsWith("TEL;") -> {
                                    mobileNumber = value
                                    mobileNumberLayout.visibility = View.VISIBLE
                                    context.getString(R.string.mobile_number_vcard)
                                }

                                key == "EMAIL" || key.startsWith("EMAIL;") -> {
                                    emailAddress = value
                                    emailAddressLayout.visibility = View.VISIBLE
                                    context.getString(R.string.email)
                                }

                                key == "ADR" -> context.getString(R.string.address)
                                key == "TITLE" -> context.getString(R.string.job_title)
                                key == "TEL;TYPE=HOME" -> context.getString(R.string.mobile_number)
                                key == "ADR;TYPE=WORK" -> context.getString(R.string.company_address)
                                key == "URL" -> context.getString(R.string.url)
                                else -> ""
                            }

                            // Show only the fields that have a known label
                            if (label.isNotEmpty()) {
                                // Any shown field swaps the generic action row out for the contact
                                // details layout.
                                binding.llBtnOperations.visibility = View.GONE
                                binding.detailsView.visibility = View.VISIBLE
                                if (key == "N") {
                                    // "Doe;John;Q" appends last, first and middle name lines, each
                                    // only if not empty. "Doe;John" has no third part, so index 2
                                    // throws and the catch keeps the two lines already appended.
                                    val nameParts = value.split(";")
                                    if (nameParts.size > 1) {
                                        val secondName = nameParts.size.toString()
                                        Log.e(
                                            "QR Code Generator &amp; Scanner",
                                            "" + secondName
                                        )
                                        try {
                                            // Process contact details only if value length is greater than 0
                                            if (nameParts[0].isNotEmpty()) {
                                                builder.append(context.getString(R.string.last_name) + " : " + nameParts[0] + " \n")
                                            }
                                            // Process contact details only if value length is greater than 0
                                            if (nameParts[1].isNotEmpty()) {
                                                builder.append(context.getString(R.string.first_name) + " : " + nameParts[1] + " \n")
                                            }

                                            // Process contact details only if value length is greater than 0
                                            if (nameParts[2].isNotEmpty()) {
                                                builder.append(context.getString(R.string.middle_name) + " : " + nameParts[2] + " \n")
                                            }
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            Log.e(
                                                "QR Code Generator &amp; Scanner",
                                                "${Unit}"
                                            )
                                        }
                                    } else {
                                        // An N value with no ";" is shown whole under the plain
                                        // name label.
                                        builder.append(
                                            context.getString(R.string.name) + " : " + value + " \n"
                                        )
                                    }
                                } else {
                                    // Each other field becomes one "label : value" line in map
                                    // order.
                                    builder.append("$label : $value" + " \n")
                                }
                            }
                        }

                        addContactButton.visibility = View.VISIBLE
                        contentTextContainer.setImageDrawable(context.getDrawable(R.drawable.ic_add_to_contact))

                        // The raw scanned text is passed on, so addContact parses it again rather
                        // than reusing the map built here.
                        addContactButton.setOnClickListener {
                            run {
                                addContact(context, result)
                            }
                        }

                        if (emailAddress.isNotEmpty()) {
                            emailAddressLayout.visibility = View.VISIBLE
                        }

                        // The builder is set as the text directly; an empty builder leaves the
                        // preview blank.
                        binding.expandText.text = builder

                        binding.typeText.text = context.getString(R.string.contact)

                        // Tapping the icon runs openLink on the raw vCard text, which opens a
                        // handler if one resolves it and otherwise falls back to a web search.
                        contentTextContainer.setOnClickListener {
                            openLink(context, result)
                        }

                        // The values are copied into a new holder at click time, so each tap uses
                        // the number or address from the latest bind of this row.
                        mobileNumberLayout.setOnClickListener {
                            CallEmailClickListener(kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = mobileNumber }, context, 0).onClick(it)

                        }
                        emailAddressLayout.setOnClickListener {
                            CallEmailClickListener(kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = emailAddress }, context, 1).onClick(it)
                        }

                        binding.shareButton.setOnClickListener {
                            shareResult(
                                binding,
                                context
                            )
                        }
                        // The vCard copy button and the share button are set only in this branch;
                        // other branches leave those set by bindItem.
                        binding.llCopyVcard.setOnClickListener(ActionClickListener(6, context, binding))


                    }
                }

                // Only text that starts with BEGIN:VEVENT reaches here; text wrapped in an outer
                // calendar block does not and falls to later checks.
                result.startsWith("BEGIN:VEVENT") -> {
                    // With an empty map nothing is bound here, so the row keeps only the reset
                    // done at the top of bindResult.
                    val eventDetails = parseCalendarEvent(context, result)
                    if (eventDetails.isNotEmpty()) {
                        val stringBuilder = StringBuilder()
                        try {
                            // Append event details to the string builder
                            for ((key, value) in eventDetails) {
                                // Only known keys produce a line. Plain DTSTART and DTEND go
                                // through formatDate, the VALUE=DATE forms through formatDateOnly,
                                // and others are blanked so they are skipped.
                                var formattedValue = value
                                val property = when (key) {
                                    "SUMMARY" -> context.getString(R.string.subject)
                                    "DTSTART" -> {
                                        formattedValue = formatDate(value)
                                        context.getString(R.string.start_date)
                                    }

                                    "DTEND" -> {
                                        formattedValue = formatDate(value)
                                        context.getString(R.string.end_date)
                                    }

                                    "DESCRIPTION" -> context.getString(R.string.description)
                                    "LOCATION" -> context.getString(R.string.location)
                                    "DTSTART;VALUE=DATE" -> {
                                        formattedValue = formatDateOnly(value)
                                        context.getString(R.string.start_date)
                                    }

                                    "DTEND;VALUE=DATE" -> {
                                        formattedValue = formatDateOnly(value)
                                        context.getString(R.string.end_date)
                                    }

                                    else -> {
                                        formattedValue = ""
                                        ""
                                    }
                                }
                                // Dropping empty values also drops known fields whose value was
                                // empty in the scan.
                                if (formattedValue.isNotEmpty()) {
                                    stringBuilder.append("$property : $formattedValue\n")
                                }
                            }
                            binding.expandText.text = stringBuilder
                            binding.typeText.text = context.getString(R.string.event)
                            binding.actionButton.text = context.getString(R.string.add_to_calendar)
                            binding.iconImage.setImageDrawable(
                                f0.k_2.getDrawable(
                                    context,
                                    R.drawable.ic_add_to_calendar
                                )
                            )
                            // The same parsed map that built the preview is passed to the action
                            // handler.
                            binding.actionLayout.setOnClickListener(ScanActionListener(this, eventDetails, context, 4))
                        } catch (ex: Exception) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.message_please_try_again),
                                Toast.LENGTH_SHORT
                            ).show()
                            ex.printStackTrace()
                            Log.d("QR Code Generator &amp; Scanner", "${Unit}")
                        }
                    }
                }

                // The app scheme branches below each show the raw text and hand it to one
                // OpenLinkListener, differing only in label and the last argument.
                isInstagramUrl(result) -> {
                    binding.typeText.text = context.getString(R.string.instagram_type)
                    binding.expandText.text = result
                    binding.actionButton.text = "Open Instagram"

                    binding.actionLayout.setOnClickListener(OpenLinkListener(this, result, context, 0))
                }

                isFacebookUrl(result) -> {
                    binding.typeText.text = context.getString(R.string.facebook_type)
                    binding.actionButton.text = "Open Facebook"
                    binding.expandText.text = result
                    binding.actionLayout.setOnClickListener(OpenLinkListener(this, result, context, 1))
                }

                isSpotifyUrl(result) -> {
                    binding.typeText.text = context.getString(R.string.spotify)
                    binding.actionButton.text = context.getString(R.string.open_spotify)
                    binding.expandText.text = result
                    binding.actionLayout.setOnClickListener(OpenLinkListener(this, result, context, 2))
                }

                isSnapchatUrl(result) -> {
                    binding.typeText.text = context.getString(R.string.snapchat)
                    binding.actionButton.text = "Open Snapchat"
                    binding.expandText.text = result
                    binding.actionLayout.setOnClickListener(OpenLinkListener(this, result, context, 3))
                }

                isTwitterUrl(result) -> {
                    binding.typeText.text =
                        context.getString(R.string.twitter).replace("\n", " ")
                    binding.actionButton.text = context.getString(R.string.open_twitter)
                    binding.expandText.text = result
                    binding.actionLayout.setOnClickListener(OpenLinkListener(this, result, context, 4))
                }

                // Only the send path with a phone query is caught; other links of this scheme fall
                // to the generic branch.
                result.startsWith("whatsapp://send?phone") -> {
                    binding.typeText.text = context.getString(R.string.whatsapp_type)
                    binding.actionButton.text = context.getString(R.string.open_whatsapp)
                    binding.expandText.text = result
                    binding.actionLayout.setOnClickListener(OpenLinkListener(this, result, context, 5))
                }

                result.startsWith("upi://pay?pa=") -> {
                    binding.typeText.text = context.getString(R.string.upi_type)

                    val uri = result.toUri()
                    val id = uri.getQueryParameter("pa")

                    binding.actionButton.text = context.getString(R.string.make_payment)
                    id?.let {
                        binding.expandText.text = "Id: $it"
                    }
                    binding.actionLayout.setOnClickListener(ActionClickListener(5, uri, context))
                }

                // The meeting-link checks come after all scheme checks, so these only see text
                // none of the earlier branches took.
                PrefsHelper.isGoogleMeetLink(result) -> {

                    binding.typeText.text = context.getString(R.string.google_meet)
                    binding.expandText.text = result
                    binding.actionButton.text = context.getString(R.string.open_)
                    binding.actionLayout.setOnClickListener {
                        openLink(context, result)
                    }
                }

                PrefsHelper.isZoomLink(result) -> {
                    binding.typeText.text = context.getString(R.string.zoom_link)
                    binding.expandText.text = result
                    binding.actionButton.text = context.getString(R.string.open_)
                    binding.actionLayout.setOnClickListener {
                        openLink(context, result)
                    }
                }

                else -> {
                    // Web URLs and plain text both show the raw text; only non-web text gets the
                    // search label on the action button.
                    binding.expandText.text = result
                    if (result.startsWith("https://") || result.startsWith("http://")) {
                        binding.typeText.text = context.getString(R.string.url_type)
                    } else {
                        binding.typeText.text = context.getString(R.string.scanned_result)
                        binding.actionButton.text = context.getString(R.string.search_result)
                    }
                    // The click reads the displayed text, which here equals the raw result, and
                    // openLink falls back to a web search when no app handles it.
                    binding.actionLayout.setOnClickListener {
                        openLink(context, binding.expandText.text.toString())
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception thrown inside the branches above lands here and shows the decode
            // toast.
            Toast.makeText(
                context, context.getString(R.string.can_not_decode_the_image),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Turns an eight-digit yyyyMMdd value into "yyyy/MM/dd"; unparseable text gives "Invalid
     * Date". Used for all-day event dates, which carry no time part.
     */
    private fun formatDateOnly(dateString: String): String {
        return try {
            val date: Date? = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dateString)
            SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            "Invalid Date"
        }
    }

    /**
     * Fills the preview from the mailto address and its query string and sets the send action; the
     * full mailto text goes to the click listener unchanged.
     */
    private fun bindEmail(
        binding: BatchScanItemBinding,
        context: Context,
        data: String,
        recipientAddress: String,
        parameters: String
    ) {
        val textView = binding.expandText

        try {
            if (parameters.isNotEmpty()) {
                val paramsMap =
                    parameters.split("&").associate {
                        // A pair without "=" gets an empty value. For "a=b=c" the value is "b=c".
                        // associate keeps the last value of a repeated key. Values are percent-decoded.
                        it.split("=", limit = 2).let { Pair(it[0], Uri.decode(it.getOrElse(1) { "" })) }
                    }
                // "subject=Hi&body=See%20you" gives subject "Hi" and body "See you"; a missing key
                // becomes an empty string.
                val subject = paramsMap["subject"] ?: ""
                val body = paramsMap["body"] ?: ""

                textView.text =
                    context.getString(R.string.e_mail_subject_content, recipientAddress, subject, body)
                binding.actionButton.text = context.getString(R.string.send_email)
            } else {
                // Without parameters the send-email button text is not set here, so it keeps
                // whatever the layout or an earlier bind left.
                textView.text = "E-mail: $recipientAddress "
            }

            // The full mailto string, query included, is handed to the listener, not the parsed
            // parts.
            binding.actionLayout.setOnClickListener(ContactActionListener(context, 1, data))
        } catch (ex: Exception) {
            Toast.makeText(context, context.getString(R.string.can_not_decode_the_image), Toast.LENGTH_SHORT).show()
        }
    }
}
