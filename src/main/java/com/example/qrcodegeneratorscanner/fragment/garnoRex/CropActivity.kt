/*
 * Lets the user crop a picture to a square with uCrop and keeps the result as a timestamped file
 * in the cache's recentLogo folder. The new name is also recorded in a JSON list. initData reads
 * the "uri" extra, builds an output name in the cache directory and starts uCrop. When the crop
 * comes back, onActivityResult copies that output into recentLogo, records the copy's name through
 * addToRecentCache, rewrites the output as JPEG and then deletes it. The caller gets the outcome
 * through setResult before the activity finishes, and addToRecentCache also publishes the name
 * through MyApplication.scanLiveData and recentTitle.
 */
package com.example.qrcodegeneratorscanner.fragment.garnoRex

import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.viewbinding.ViewBinding
import app.binding.RootSwitchBinding
import app.util.FileUtils
import app.ui.BaseActivity
import com.example.qrcodegeneratorscanner.MyApplication
import com.mbitqrco.qrcodegeneratorscanner.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

class CropActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_crop, null, false)
            ?: throw NullPointerException("rootView")
        return RootSwitchBinding(view as ConstraintLayout, 0)
    }

    override fun initData() {

        // Without a "uri" extra nothing is launched, and the activity stays open showing only its
        // own layout.
        intent.getStringExtra("uri")?.let { uri ->
            val options = UCrop.Options().apply {
                // These are uCrop option keys written straight into the bundle: the bottom
                // controls are hidden, the aspect ratio is locked to 1:1, and the active-control
                // colour comes from bg_button_end.
                optionBundle.apply {
                    putBoolean("com.yalantis.ucrop.HideBottomControls", true)
                    putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f)
                    putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f)
                    putInt(
                        "com.yalantis.ucrop.UcropColorControlsWidgetActive", getColor(
                            R.color.bg_button_end
                        )
                    )
                }
            }
            try {
                // The output keeps the whole input file name and appends the detected extension.
                // For example, ".../photo.jpg" with extension "jpg" is cropped into
                // cacheDir/photo.jpg.jpg, and the result handler finds the file again by this
                // name.
                val input_name = java.io.File(uri.toUri().path ?: "").name
                Log.e(TAG, uri)
                var output_name =
                    getExtensionFromUri(contentResolver, uri.toUri()) ?: ".png"
                // Request code 69 must match the check in onActivityResult, or the crop result is
                // ignored.
                UCrop.of(uri.toUri(), Uri.fromFile(File(cacheDir, "$input_name.$output_name")))
                    .withOptions(options)
                    .start(this, 69)
            } catch (e: Exception) {
                Toast.makeText(this, getString(R.string.message_please_try_again), Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                Log.e(TAG, Unit.toString())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 69) {
            val resultUri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
            if (resultUri != null) {
                val input_name = java.io.File(resultUri.path ?: "").name
                // The bitmap is decoded before any file work because the cropped file is emptied
                // when FileOutputStream reopens it below, and these pixels are what get written
                // back.
                val myBitmap = BitmapFactory.decodeFile(resultUri.path)!!
                var saved = false
                try {

                    val recentLogo = File(cacheDir, "recentLogo")
                    if (!recentLogo.exists()) {
                        recentLogo.mkdir()
                    }
                    var name = input_name
                    var extension = ".png"
                    try {
                        // The name is split at the first dot, so "photo.jpg.jpg" gives name
                        // "photo" and extension "jpg.jpg". With no dot, indexOf returns -1,
                        // substring throws, and the defaults (the whole name and ".png") are kept.
                        val it: Int = input_name.indexOf('.')
                        name = input_name.substring(0, it)
                        extension = input_name.substring(it + 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e(TAG, Unit.toString())
                    }
                    val currentTimeStamp = System.currentTimeMillis()

                    val dateTimeFormat =
                        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(currentTimeStamp)
                    // In the example above the copy is named "photo-yyyyMMdd_HHmmss.jpg.jpg" with
                    // the local time filled in. Crops of the same picture made in different
                    // seconds therefore get separate files, while a copy made in the same second
                    // replaces the older one.
                    val copyInputName = "$name-$dateTimeFormat.$extension"
                    val copyFileRecent = File(recentLogo, copyInputName)
                    // This is the uCrop output itself, since input_name was taken from resultUri.
                    val resultFile = File(cacheDir, input_name)
                    if (copyFileRecent.exists())
                        copyFileRecent.delete()
                    // The copy must be made before the output is reopened for writing; in the
                    // other order an emptied file would be copied.
                    resultFile.copyTo(copyFileRecent)
                    val fOut = FileOutputStream(resultFile)
                    addToRecentCache(copyInputName)
                    // Once the name has been recorded, a later failure while compressing still
                    // ends with RESULT_OK.
                    saved = true
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                    fOut.flush()
                    fOut.close()

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Only a crop that never reached the recent logos is cancelled.
                    if (!saved) {
                        setResult(RESULT_CANCELED, intent)
                        finish()
                        return
                    }
                } finally {
                    // This runs on every path, including the cancelling return above, so deleting
                    // the uCrop output is attempted each time and only the timestamped copy is
                    // left behind.
                    val resultFile = File(cacheDir, input_name)

                    if (resultFile.exists())
                        resultFile.delete()
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        } else if (resultCode == 96) {
            // 96 is uCrop's error result code. The error is only logged, and the activity finishes
            // without calling setResult, so the caller receives the default RESULT_CANCELED.
            Toast.makeText(
                this,
                "Please select another Image with PNG, JPG format!",
                Toast.LENGTH_SHORT
            ).show()

            val error = data!!.getSerializableExtra("com.yalantis.ucrop.Error") as Throwable?
            Log.e(TAG, "Crop Errrrrrrrrr")
            Log.e(TAG, error.toString())
            finish()
        } else if (resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    override fun handleBackPress() {
        super.handleBackPress()
        finish()
    }

    /**
     * Appends name to the JSON string list kept in new_recent_logo.txt, starting a new list when
     * FileUtils returns empty text, and both branches post the name to scanLiveData. No check for
     * duplicates is made. A read, parse or write failure shows a toast instead of propagating, and
     * the outer finally sets recentTitle to name even then.
     */
    fun addToRecentCache(name: String) {
        try {

            try {
                var recentImages = mutableListOf<String>()

                val readJson = FileUtils.readFile(this, "new_recent_logo.txt")
                if (readJson.isNotEmpty()) {
                    val type = object : TypeToken<MutableList<String?>?>() {}.type
                    recentImages = Gson().fromJson(readJson, type)
                    Log.d("images", recentImages.toString())
                    recentImages.add(name)
                    MyApplication.scanLiveData.postValue(name)
                    MyApplication.recentTitle = name

                    val writeJson: String = Gson().toJson(recentImages)
                    FileUtils.writeFile(this, "new_recent_logo.txt", writeJson);
                } else {
                    recentImages = arrayListOf()
                    recentImages.add(name)
                    MyApplication.scanLiveData.postValue(name)
                    MyApplication.recentTitle = name

                    val writeData: String = Gson().toJson(recentImages)
                    FileUtils.writeFile(this, "new_recent_logo.txt", writeData);
                }
            } catch (e: Exception) {
                Toast.makeText(this, "Please try again!", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                Log.d("file", Unit.toString())
            }

        } finally {
            MyApplication.recentTitle = name
        }
    }
    companion object {


        private const val TAG = "QR Code Generator &amp; Scanner"

        /**
         * Returns the text after the first dot of the last path segment, without a leading dot, so
         * "/a/photo.tar.gz" gives "tar.gz". A null path makes the !! throw inside the try, and the
         * method then returns null, which the caller replaces with ".png".
         */
        @JvmStatic
        fun getExtensionFromUri(
            contentResolver: ContentResolver,
            uri: Uri
        ): String? {
            return try {
                val path = uri.path!!
                // The text up to the last '/' is dropped. For example, "/cache/photo.jpg"
                // becomes "photo.jpg", and the first dot in it is used.
                val name = path.substring(path.lastIndexOf('/') + 1)
                val it: Int = name.indexOf('.')
                if (it != -1) {
                    return name.substring(it + 1)
                } else {
                    // With no dot in the name, the ContentResolver's MIME type is mapped to an
                    // extension, and ".png" is returned when the type is unknown.
                    val mime = contentResolver.getType(uri)
                    if (mime != null) {
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
                    } else {
                        ".png"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, Unit.toString())
                null
            }

        }
    }
}
