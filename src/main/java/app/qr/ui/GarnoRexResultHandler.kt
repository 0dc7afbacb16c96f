/*
 * Routes the results of the edit activity's launchers back into GarnoRexActivity. Each type code
 * casts the untyped result to what its launcher returns, which is an ActivityResult, a permission
 * map or a Uri. It then updates the activity's cropUri, shared state in MyApplication, the
 * QrStyleConfig logo settings or views in ActivityEditQrBinding. Picked images pass through
 * startCrop or CropActivity and come back to be shown and saved as recent logos, or set as view
 * backgrounds. Logo changes end with updatePreview.
 */
package app.qr.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import com.example.qrcodegeneratorscanner.fragment.garnoRex.CropActivity
import com.google.android.material.imageview.ShapeableImageView
import com.mbitqrco.qrcodegeneratorscanner.R
import databinding.ActivityEditQrBinding
import app.data.QrStyleConfig
import app.garnorex.fragment.PrefsHelper
import java.io.File

// One callback class serves several launchers; `type` selects which result is handled.
class GarnoRexResultHandler(
    private val activity: GarnoRexActivity,
    private val type: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (this.type) {
            0 -> {
                // Each branch casts result without a check, so a type paired with a launcher that
                // returns something else throws ClassCastException here. Only a result code of 111
                // leads into the refresh below.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == 111) {
                    val dialog = activity.rewardDialog
                    if (dialog != null) {
                        dialog.hide()
                    }
                    activity.updatePreview()
                    // The edit tools and QR frame are shown, and the preview hidden, only when the
                    // text tab is not active. Otherwise, hiding the reward dialog and calling
                    // updatePreview are the only effects.
                    if (!activity.isTextTabActive) {
                        (activity.binding as ActivityEditQrBinding).llEditTools.visibility = View.VISIBLE
                        (activity.binding as ActivityEditQrBinding).previewImage.visibility = View.GONE
                        (
                                activity.binding as ActivityEditQrBinding
                                ).hidePreview.visibility = View.GONE
                        (activity.binding as ActivityEditQrBinding).frameLayoutEdtQrAct.visibility = View.VISIBLE
                        (
                                activity.binding as ActivityEditQrBinding
                                ).ivFrameLayout.visibility = View.VISIBLE
                        // With the editor visible, the fragment list becomes INVISIBLE and keeps
                        // its layout space. In the other case the edit frame is removed from
                        // layout with GONE.
                        if (activity.isEditorVisible) {
                            (activity.binding as ActivityEditQrBinding).viewEditFrame.visibility = View.VISIBLE
                            (activity.binding as ActivityEditQrBinding).rvFragmentContainer.visibility = View.INVISIBLE
                        } else {
                            (activity.binding as ActivityEditQrBinding).rvFragmentContainer.visibility = View.VISIBLE
                            (activity.binding as ActivityEditQrBinding).viewEditFrame.visibility = View.GONE
                        }
                    }
                }
            }

            1 -> {
                val permissions = result as Map<*, *>
                // One denied entry is enough to stop: onPermissionDenied runs and no image pick is
                // requested. An empty map has no entries, so it goes straight on to the pick
                // request.
                for (entry in permissions.entries) {
                    if (!(entry.value as Boolean)) {
                        PrefsHelper.onPermissionDenied(activity)
                        return
                    }
                }
                // The pick is posted 100 ms later on the main looper instead of being called
                // directly, so it runs after this callback has returned.
                Handler(Looper.getMainLooper()).postDelayed({ activity.requestImagePick() }, 100)
            }

            2 -> {
                val activityResult2 = result as ActivityResult
                // -1 is Activity.RESULT_OK. Any other result code leaves cropUri and the sticker
                // untouched.
                if (activityResult2.resultCode == -1) {
                    val intent = activityResult2.data
                    activity.cropUri =
                        if (intent != null) intent.data else null

                    // isCreating picks which view of the selected sticker receives the image: the
                    // template logo when false, the profile image when true. Both branches then
                    // save the same decoded bitmap as a recent logo.
                    if (!MyApplication.isCreating) {
                        try {
                            // A null selectedStickerView throws here and is caught below, so
                            // nothing is shown or saved.
                            val stickerView = activity.selectedStickerView!!
                            val logoView: ImageView = stickerView.findViewById(R.id.ivTemplateLogo)
                            logoView.setImageURI(activity.cropUri)

                            activity.cropUri?.let { uri ->
                                val name = File(uri.path ?: "").name
                                val stream = activity.contentResolver.openInputStream(uri)
                                // use closes the stream after decoding. decodeStream returns null
                                // for data it cannot decode, and that null is passed on to
                                // saveRecentLogo.
                                if (stream != null) {
                                    val bitmap =
                                        stream.use { BitmapFactory.decodeStream(it) }
                                    activity.saveRecentLogo(bitmap, name, false)
                                } else {
                                    Log.e("save_logo_no_crop", "Input stream is null")
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            Log.e("save_logo_no_crop", "kotlin.Unit")
                        }
                    } else {
                        try {
                            val stickerView = activity.selectedStickerView!!
                            val profileImage = stickerView.findViewById<ShapeableImageView>(R.id.ivProfileImage)
                            profileImage.setImageURI(activity.cropUri)

                            activity.cropUri?.let { uri ->
                                val name = File(uri.path ?: "").name
                                val stream = activity.contentResolver.openInputStream(uri)
                                if (stream != null) {
                                    val bitmap =
                                        stream.use { BitmapFactory.decodeStream(it) }
                                    activity.saveRecentLogo(bitmap, name, false)
                                } else {
                                    Log.e("save_logo_no_crop", "Input stream is null")
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            Log.e("save_logo_no_crop", "kotlin.Unit")
                        }
                    }
                }
            }

            3 -> {
                val activityResult3 = result as ActivityResult
                if (activityResult3.resultCode == -1) {
                    val intent = activityResult3.data
                    activity.cropUri =
                        if (intent != null) intent.data else null
                    val name = File(activity.cropUri?.path ?: "").name
                    // Types 3 and 4 differ only in the boolean passed as the third argument to
                    // startCrop. A non-OK result skips the crop and leaves cropUri as it was.
                    activity.startCrop(activity.cropUri, name, false)
                }
            }

            4 -> {
                val activityResult4 = result as ActivityResult
                if (activityResult4.resultCode == -1) {
                    val intent4 = activityResult4.data
                    activity.cropUri =
                        if (intent4 != null) intent4.data else null
                    val name = File(activity.cropUri?.path ?: "").name
                    // Same flow as type 3, but with true as the final startCrop argument.
                    activity.startCrop(activity.cropUri, name, true)
                }
            }

            5 -> {
                val activityResult5 = result as ActivityResult
                if (activityResult5.resultCode == -1) {
                    // recentTitle names a file under cacheDir/recentLogo, and an empty title skips
                    // this branch. If the file is missing, the current logo drawable stays, but
                    // size 0.1f and the preview refresh still apply. Unlike type 6, recentTitle is
                    // not cleared here.
                    if (MyApplication.recentTitle.length > 0) {
                        val logoFile =
                            File(activity.cacheDir, "recentLogo/" + MyApplication.recentTitle)
                        if (logoFile.exists()) {
                            QrStyleConfig.setLogoDrawable(activity.getDrawableFromUri(Uri.fromFile(logoFile)))
                        }
                        QrStyleConfig.setLogoSize(0.1f)
                        activity.updatePreview()
                    }
                }
            }

            6 -> {
                val activityResult6 = result as ActivityResult
                if (activityResult6.resultCode == -1) {
                    // Unlike type 5, there is no exists check, and any exception from loading the
                    // file is caught. The catch clears recentTitle and shows a retry toast. On
                    // success, the title is cleared after the preview update, so a later result
                    // with an empty title does nothing.
                    try {
                        if (MyApplication.recentTitle.length > 0) {
                            val logoFile =
                                File(activity.cacheDir, "recentLogo/" + MyApplication.recentTitle)

                            QrStyleConfig.setLogoDrawable(activity.getDrawableFromUri(Uri.fromFile(logoFile)))
                            QrStyleConfig.setLogoSize(0.1f)
                            activity.updatePreview()
                            MyApplication.recentTitle = ""
                        }
                    } catch (e2: java.lang.Exception) {
                        MyApplication.recentTitle = ""
                        e2.printStackTrace()
                        Log.e("gallery", "kotlin.Unit")
                        Toast.makeText(activity, activity.getString(R.string.message_please_try_again), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            7 -> {
                // A null Uri launches nothing. Otherwise the Uri is sent to CropActivity as a
                // string extra under the key uri, launched through previewResultLauncher.
                val uri2 = result as Uri?
                if (uri2 != null) {
                    val cropIntent = Intent(activity, CropActivity::class.java)
                    cropIntent.putExtra("uri", uri2.toString())
                    activity.previewResultLauncher.launch(cropIntent)
                }
            }

            8 -> {
                val activityResult8 = result as ActivityResult
                // The picked image becomes the background of ivQrCode. An intent without data
                // passes null to getDrawableFromUri.
                if (activityResult8.resultCode == -1) {
                    val intent7 = activityResult8.data
                    val loadUriAsDrawable =
                        activity.getDrawableFromUri(if (intent7 != null) intent7.data else null)
                    (activity.binding as ActivityEditQrBinding).ivQrCode.setBackground(loadUriAsDrawable)
                }
            }

            else -> {
                // Any type not matched above lands here: it sets ivTemplateBlankImage's background
                // and posts 10 to tabLiveData. postValue hands the value to observers later on the
                // main thread, not immediately.
                val activityResult7 = result as ActivityResult
                if (activityResult7.resultCode == -1) {
                    val intent8 = activityResult7.data
                    val loadUriAsDrawable =
                        activity.getDrawableFromUri(if (intent8 != null) intent8.data else null)
                    (activity.binding as ActivityEditQrBinding).ivTemplateBlankImage.setBackground(loadUriAsDrawable)
                    MyApplication.tabLiveData.postValue(10)
                }
            }
        }
    }
}
