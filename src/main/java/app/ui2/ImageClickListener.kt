/*
 * Handles taps on recent-image rows in two modes, chosen by the order of the constructor
 * arguments. The (position, owner, data) constructor selects the image, and the (owner, data,
 * position) constructor deletes it. Both modes first pass the tapped view to
 * CreateQrButtonHelper.disableForMoment.
 */
package app.ui2

import android.view.View
import com.example.qrcodegeneratorscanner.MyApplication
import p4.ErrorReporter

class ImageClickListener private constructor(
    private val mode: Int,
    val position: Int,
    val owner1: RecentImagesAdapter,
    val imageData: String
    ) : View.OnClickListener {

    constructor(position: Int, owner1: RecentImagesAdapter, imageData: String) :
            this(0, position, owner1, imageData)

    constructor(owner1: RecentImagesAdapter, imageData: String, position: Int) :
            this(1, position, owner1, imageData)

    override fun onClick(v: View?) {
        if (mode == 0) {
            analytics.CreateQrButtonHelper.disableForMoment(v!!)
            // lastIndex is set before onRecentItemClick and the full refresh, so both see the new index.
            MyApplication.lastIndex = position
            owner1.onRecentItemClick(imageData)
            try {
                // If the full refresh throws, the exception is caught and reported so the tap does
                // not crash the app.
                owner1.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
                ErrorReporter.logMessage(Unit, "kotlin.Unit", "message", "QR Code Generator &amp; Scanner", "kotlin.Unit")
            }
        }
        else {
            analytics.CreateQrButtonHelper.disableForMoment(v!!)
            owner1.onDeleteIconClick(position, imageData)
        }
    }
}
