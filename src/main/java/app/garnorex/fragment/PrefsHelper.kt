package app.garnorex.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import app.db.HistoryItem
import app.home.ScanQrFragment
import app.qrcode.ui2.UrlCreateFragment
import com.example.qrcodegeneratorscanner.activity.BrowserActivity
import com.example.qrcodegeneratorscanner.activity.HomeActivity
import com.mbitqrco.qrcodegeneratorscanner.R
import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's preferences store (one per process) and the small screen helpers called through it.
 * Field [a] is the SharedPreferences; b/c/d/e write a Boolean, an Int, the last ad time and a
 * String.
 */
class PrefsHelper private constructor(context: Context) {

    @JvmField
    val a: SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun b(key: String, value: Boolean) {
        a.edit().putBoolean(key, value).apply()
    }

    fun c(value: Int, key: String) {
        a.edit().putInt(key, value).apply()
    }

    /** Remembers when the last interstitial was let through; read back as "TIME_INTERVAL". */
    fun d(time: Long) {
        a.edit().putLong("TIME_INTERVAL", time).apply()
    }

    fun e(key: String, value: String?) {
        a.edit().putString(key, value).apply()
    }

    companion object {
        @Volatile
        private var instance: PrefsHelper? = null

        @JvmStatic
        fun getPrefs(context: Context): PrefsHelper =
            instance ?: synchronized(this) {
                instance ?: PrefsHelper(context.applicationContext ?: context).also { instance = it }
            }

        /** Ads are shown only to users without the premium flag. */
        @JvmStatic
        fun isAdAllowed(context: Context): Boolean =
            getPrefs(context).a.getString("pixpoz_sub_active", "0") != "1"

        /** The create screen of a link-like QR type; the type name goes in as "qrType". */
        @JvmStatic
        fun createFragment(qrType: String): Fragment {
            val fragment = UrlCreateFragment()
            fragment.arguments = Bundle().apply { putString("qrType", qrType) }
            return fragment
        }

        @JvmStatic
        fun getHomeFragment(activity: HomeActivity): ScanQrFragment {
            ScanQrFragment.homeActivity = activity
            return ScanQrFragment()
        }

        @JvmStatic
        fun showKeyboard(view: View, context: Context) {
            view.requestFocus()
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun hideKeyboard(view: View, context: Context) {
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Hides the soft keyboard of whichever view of the activity has focus. */
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val view = activity.currentFocus ?: activity.window.decorView
            hideKeyboard(view, activity)
        }

        /** Dark status-bar icons when [light] is true. */
        @JvmStatic
        fun applySystemBarStyle(light: Boolean, activity: Activity) {
            WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                .isAppearanceLightStatusBars = light
        }

        /** Opens [url] in the in-app browser under [title]. */
        @JvmStatic
        fun openUrl(context: Context, url: String, title: String) {
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("toolbarTitle", title)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** An http(s) link opens as it is; other text is searched for on the web. */
        @JvmStatic
        fun searchOnWeb(context: Context, text: String, title: String) {
            val url = if (text.startsWith("http://") || text.startsWith("https://")) text
            else "https://www.google.com/search?q=" + URLEncoder.encode(text, "UTF-8")
            openUrl(context, url, title)
        }

        @JvmStatic
        fun isUrlLike(text: String): Boolean {
            // A short form such as "example.com/menu": an address without its scheme.
            return Patterns.WEB_URL.matcher(text.trim()).matches()
        }

        @JvmStatic
        fun isZoomLink(text: String): Boolean = text.contains("zoom.us/", ignoreCase = true)

        @JvmStatic
        fun isGoogleMeetLink(text: String): Boolean = text.contains("meet.google.com/", ignoreCase = true)

        @JvmStatic
        fun shareText(context: Context, text: String) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(intent, null))
        }

        /** Shares the saved QR image [imagePath] (a file name under cacheDir/createdQrHistory) with [text] beside it. */
        @JvmStatic
        fun shareQr(context: Context, imagePath: String, text: String) {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(context.cacheDir, "createdQrHistory/$imagePath"))
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, null))
        }

        /** Shares a saved QR's picture, or its text where it has none. */
        @JvmStatic
        fun shareItem(item: HistoryItem, context: Context) {
            item.qrPath?.let { shareQr(context, it, item.txt) } ?: shareText(context, item.txt)
        }

        /** The duplicate dialog's Share: the saved QR, as [shareItem] shares it. */
        @JvmStatic
        fun openHistoryItem(item: HistoryItem, context: Context) = shareItem(item, context)

        /** Tells that the permission was refused for good and offers the app's settings page. */
        @JvmStatic
        fun onPermissionDenied(context: Context) {
            AlertDialog.Builder(context)
                .setTitle(R.string.permission_required)
                .setMessage(R.string.this_permission_is_permanently_denied_you_can_enable_it_in_the_app_settings)
                .setPositiveButton(R.string.go_to_settings) { dialog, _ ->
                    dialog.dismiss()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        @JvmStatic
        fun currentTimestamp(): Long = System.currentTimeMillis()

        @JvmStatic
        fun currentDate(): String = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date())

        /** Picks a date (today first) and hands it back as dd/MM/yyyy. */
        @JvmStatic
        fun showDatePicker(context: Context, onPicked: (String) -> Unit) {
            val calendar = Calendar.getInstance()
            DatePickerDialog(context, { _, year, month, day ->
                calendar.set(year, month, day)
                onPicked(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }
}
