/*
 * Glide listener that acts once the drawable is ready. It decodes the file at the URI's path into
 * a bitmap, hands it to the activity as a recent logo under the file's name, and then deletes the
 * source file. The delivered drawable itself is not used; only the file on disk is read. Both
 * listener methods return false, so Glide still passes the result or the failure to its target as
 * usual.
 */
package app.qr.ui

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import java.io.File

class LogoLoadCallback(
    private val uri: Uri,
    private val activity: GarnoRexActivity,
    private val type: Int,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        when (type) {
            0 -> {
                resource as Drawable
                loadLogo()
            }

            else -> {
                resource as Drawable
                loadLogo()
            }
        }

        return false
    }

    // Saves the loaded file as a recent logo, then removes the source file
    fun loadLogo() {
        when (type) {
            0 -> {

                val file4 = File(uri.path ?: "")
                val name = file4.name

                // decodeFile returns null when the file is missing or is not a decodable image,
                // and that null is passed to saveRecentLogo unchanged.
                val bitmap = BitmapFactory.decodeFile(uri.path)

                activity.saveRecentLogo(bitmap, name, true)
                // Deletion follows saveRecentLogo, so the bitmap has already been decoded from the
                // file before it is removed.
                if (file4.exists()) {
                    file4.delete()
                }
            }

            else -> {

                val file4 = File(uri.path ?: "")
                val name = file4.name

                val bitmap = BitmapFactory.decodeFile(uri.path)

                activity.saveRecentLogo(bitmap, name, true)
                if (file4.exists()) {
                    file4.delete()
                }
            }
        }

    }
}
