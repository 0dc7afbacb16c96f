/*
 * Sends a click on a scan result to an outside app chosen by mode, with text used as a link, a
 * username source or contact data. Modes 0 to 5 each target one app package and fall back to its
 * store page when it can't be opened. In modes 1 and 2 a thrown exception shows a toast instead,
 * and modes 0 to 5 all print and report any exception they catch. Mode 6 opens a web link, 7 views
 * text or searches it on the web, 8 opens Wi-Fi settings, and any other value adds a contact.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.garnorex.fragment.PrefsHelper
import p4.ErrorReporter
import com.mbitqrco.qrcodegeneratorscanner.R

class OpenLinkListener : View.OnClickListener {
    @JvmField val mode: Int
    @JvmField val text: String
    @JvmField val owner: ScanResultAdapter
    @JvmField val context: Context

    /**
     * Used when no mode is given; it defaults to 6, the web link branch.
     */
    constructor(context: Context, owner: ScanResultAdapter, text: String) {
        mode = 6
        this.text = text
        this.owner = owner
        this.context = context
    }

    /**
     * Differs from the next constructor only in parameter order; both keep mode as given.
     */
    constructor(text: String, context: Context, owner: ScanResultAdapter, mode: Int) {
        this.mode = mode
        this.text = text
        this.context = context
        this.owner = owner
    }

    constructor(owner: ScanResultAdapter, text: String, context: Context, mode: Int) {
        this.mode = mode
        this.owner = owner
        this.text = text
        this.context = context
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Opens text with any app that handles it; if none does, startActivity throws and
                // the catch opens the store page.
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(text)))
                } catch (e: Exception) {
                    ScanResultAdapter.openPlayStore(context, "com.instagram.android")
                    e.printStackTrace()
                    ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
                }
            }
            1 -> {
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(text))
                    intent.setPackage("com.facebook.katana")
                    // A handler is looked up inside the named package first, so a missing app
                    // leads to its store page without throwing; the toast in the catch covers
                    // exceptions thrown anyway.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    } else {
                        ScanResultAdapter.openPlayStore(context, "com.facebook.katana")
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, context.getString(R.string.message_facebook_not_installed), Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                    ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
                }
            }
            2 -> {
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(text))
                    intent.setPackage("com.spotify.music")
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    } else {
                        ScanResultAdapter.openPlayStore(context, "com.spotify.music")
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, context.getString(R.string.message_spotify_not_installed), Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                    ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
                }
            }
            3 -> {
                // Tries three steps in order: the named package, then any handler for text, then
                // the store page if both throw.
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(text))
                    intent.setPackage("com.snapchat.android")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    try {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(text)))
                    } catch (e2: Exception) {
                        ScanResultAdapter.openPlayStore(context, "com.snapchat.android")
                    }
                    e.printStackTrace()
                    ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
                }
            }
            4 -> {
                try {
                    // Keeps what follows the first '=', so "...?screen_name=abc" gives "abc" for
                    // the profile URL; with no '=' indexOf is -1 and the whole text is kept.
                    val username = text.substring(text.indexOf('=') + 1)
                    val intent = Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/$username"))
                    // The handler is resolved before the package is set, so the package limit is
                    // added only when some app handles the URL; if the named app is then missing,
                    // startActivity throws and the store page opens.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        intent.setPackage("com.twitter.android")
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ScanResultAdapter.openPlayStore(context, "com.twitter.android")
                    e.printStackTrace()
                    ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
                }
            }
            5 -> {
                try {
                    // There is no resolve check here: a missing package makes startActivity throw,
                    // which leads to the store page.
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(text))
                    intent.setPackage("com.whatsapp")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ScanResultAdapter.openPlayStore(context, "com.whatsapp")
                    e.printStackTrace()
                    ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
                }
            }
            6 -> {
                if (text.startsWith("https://") || text.startsWith("http://")) {
                    ScanResultAdapter.openLink(context, text)
                } else {
                    ScanResultAdapter.openLink(context, "https://$text")
                }
            }
            7 -> {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(text))
                // If nothing can view text as a URI, it goes to a web search instead, along with
                // the search_result string.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    PrefsHelper.searchOnWeb(context, text, context.getString(R.string.search_result))
                }
            }
            8 -> context.startActivity(Intent("android.settings.WIFI_SETTINGS"))
            else -> ScanResultAdapter.addContact(context, text)
        }
    }
}
