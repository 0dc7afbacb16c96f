/*
 * Handles clicks on the QR editor screen of GarnoRexActivity: each control gets its own instance
 * with a fixed action code, and onClick branches on that code. The branches switch between the
 * live editor and a still preview, open editor tabs, choose color targets, save the design or
 * remove stickers. The class keeps no state of its own. Every branch reads and writes flags on the
 * activity (isTextTabActive, isEditorVisible, isStickerMode) and static fields on MyApplication,
 * so what a later click shows depends on which earlier clicks set those flags.
 */
package app.qr.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import databinding.ActivityEditQrBinding
import app.garnorex.fragment.AddTextFragment
import app.garnorex.fragment.ColorFragment
import app.garnorex.fragment.FrameTabFragment
import app.garnorex.fragment.LogoFragment
import app.garnorex.fragment.ShapeFragment
import analytics.CreateQrButtonHelper
import events.EventHelper
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity
import app.datastore.GalleryIconClickListener
import app.garnorex.fragment.PrefsHelper
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.ExportOptionsDialog

/**
 * action selects the branch in onClick. Codes 0 to 18 each have their own branch, and any other
 * value falls to the default, which removes the selected sticker like code 18 but posts nothing.
 */
class GarnoRexClickListener(
    val activity: GarnoRexActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // action tells which control of the editor screen was clicked
        when (action) {
            // Code 0 swaps the live editor for a still preview: the editable layers are hidden and
            // previewImage shows a bitmap of the current design.
            0 -> {
                activity.isTextTabActive = true
                activity.clearStickerSelection()
                // When MyApplication.isSoundOn is set, the preview is rendered from ivFrameLayout
                // at the template size; otherwise the QR drawable is first copied into
                // ivSaveQrmage and that view is captured.
                if (MyApplication.isSoundOn) {
                    (activity.binding as ActivityEditQrBinding).previewImage.visibility = View.VISIBLE
                    (activity.binding as ActivityEditQrBinding).hidePreview.visibility = View.VISIBLE
                    (activity.binding as ActivityEditQrBinding).frameLayoutEdtQrAct.visibility = View.INVISIBLE
                    (activity.binding as ActivityEditQrBinding).viewEditFrame.visibility = View.GONE
                    (activity.binding as ActivityEditQrBinding).llLogoRecent.visibility = View.GONE
                    (activity.binding as ActivityEditQrBinding).ivFrameLayout.visibility = View.INVISIBLE
                    // The bitmap is requested at templateWidth by templateHeight rather than at
                    // the view's on-screen size.
                    val tempBitmap: Bitmap = activity.renderLayoutToBitmap(
                        (activity.binding as ActivityEditQrBinding).ivFrameLayout,
                        activity.templateWidth,
                        activity.templateHeight
                    )

                    (activity.binding as ActivityEditQrBinding).previewImage.setImageBitmap(tempBitmap)
                    // Both branches finish with toggleColorPickers(false) after the preview is in
                    // place.
                    activity.toggleColorPickers(false)
                } else {
                    (activity.binding as ActivityEditQrBinding).ivSaveQrmage.setImageDrawable((activity.binding as ActivityEditQrBinding).ivQrCode.drawable)
                    // The capture comes after the drawable copy above, so it shows the QR image
                    // that ivQrCode currently holds.
                    val tempBitmap: Bitmap =
                        GarnoRexActivity.captureView((activity.binding as ActivityEditQrBinding).ivSaveQrmage)
                    (activity.binding as ActivityEditQrBinding).previewImage.setImageBitmap(tempBitmap)
                    (activity.binding as ActivityEditQrBinding).ivFrameLayout.visibility =
                        View.INVISIBLE
                    (activity.binding as ActivityEditQrBinding).previewImage.visibility =
                        View.VISIBLE
                    (activity.binding as ActivityEditQrBinding).hidePreview.visibility =
                        View.VISIBLE
                    (activity.binding as ActivityEditQrBinding).frameLayoutEdtQrAct.visibility =
                        View.INVISIBLE
                    (activity.binding as ActivityEditQrBinding).viewEditFrame.visibility =
                        View.INVISIBLE
                    activity.toggleColorPickers(false)
                }
            }

            // Codes 1 and 2 form the color mode switch: each highlights its own tab, resets the
            // other and records the mode string in MyApplication.singleColorKey, "single_color"
            // here and "linear_gradient_color" for code 2.
            1 -> {
                activity.selectTabStyle(
                    (activity.binding as ActivityEditQrBinding).tvSingleColorPicker,
                    (activity.binding as ActivityEditQrBinding).llColorSinglePicker
                )
                activity.resetTabStyle(
                    (activity.binding as ActivityEditQrBinding).tvGradientColorPicker,
                    (activity.binding as ActivityEditQrBinding).llColorGradientPicker
                )
                MyApplication.singleColorKey = "single_color"
            }

            2 -> {
                activity.selectTabStyle(
                    (activity.binding as ActivityEditQrBinding).tvGradientColorPicker,
                    (activity.binding as ActivityEditQrBinding).llColorGradientPicker
                )
                activity.resetTabStyle(
                    (activity.binding as ActivityEditQrBinding).tvSingleColorPicker,
                    (activity.binding as ActivityEditQrBinding).llColorSinglePicker
                )
                MyApplication.singleColorKey = "linear_gradient_color"
            }

            3 -> {
                activity.clearStickerSelection()
            }

            // Code 4 leaves the preview and restores the editor. The panels that return depend on
            // two activity flags, checked in order: isEditorVisible first, then isStickerMode,
            // then neither.
            4 -> {
                if (activity.isEditorVisible) {
                    activity.isTextTabActive = false
                    (activity.binding as ActivityEditQrBinding).llEditTools.visibility = View.VISIBLE
                    (activity.binding as ActivityEditQrBinding).previewImage.visibility = View.GONE
                    (activity.binding as ActivityEditQrBinding).hidePreview.visibility = View.GONE
                    (activity.binding as ActivityEditQrBinding).frameLayoutEdtQrAct.visibility = View.VISIBLE
                    (activity.binding as ActivityEditQrBinding).rvFragmentContainer.visibility = View.INVISIBLE
                    (activity.binding as ActivityEditQrBinding).viewEditFrame.visibility = View.VISIBLE
                    (activity.binding as ActivityEditQrBinding).ivFrameLayout.visibility = View.VISIBLE
                } else {
                    // In sticker mode viewEditFrame stays hidden and the llLogoRecent strip is
                    // shown instead.
                    if (activity.isStickerMode) {
                        activity.isTextTabActive = false
                        (activity.binding as ActivityEditQrBinding).llEditTools.visibility = View.VISIBLE
                        (activity.binding as ActivityEditQrBinding).previewImage.visibility = View.GONE
                        (activity.binding as ActivityEditQrBinding).hidePreview.visibility = View.GONE
                        (activity.binding as ActivityEditQrBinding).frameLayoutEdtQrAct.visibility = View.VISIBLE
                        (activity.binding as ActivityEditQrBinding).rvFragmentContainer.visibility = View.INVISIBLE
                        (activity.binding as ActivityEditQrBinding).viewEditFrame.visibility = View.GONE
                        (activity.binding as ActivityEditQrBinding).llLogoRecent.visibility = View.VISIBLE
                        (activity.binding as ActivityEditQrBinding).ivFrameLayout.visibility = View.VISIBLE
                    } else {
                        // With neither flag set, the fragment container is made visible again,
                        // whereas the two branches above leave it INVISIBLE.
                        activity.isTextTabActive = false
                        (activity.binding as ActivityEditQrBinding).llEditTools.visibility = View.VISIBLE
                        (activity.binding as ActivityEditQrBinding).previewImage.visibility = View.GONE
                        (activity.binding as ActivityEditQrBinding).hidePreview.visibility = View.GONE
                        (activity.binding as ActivityEditQrBinding).frameLayoutEdtQrAct.visibility = View.VISIBLE
                        (activity.binding as ActivityEditQrBinding).rvFragmentContainer.visibility = View.VISIBLE
                        (activity.binding as ActivityEditQrBinding).ivFrameLayout.visibility = View.VISIBLE
                    }
                }
                // updatePreview runs after whichever of the three branches was taken.
                activity.updatePreview()
            }

            // Codes 5 and 6 choose which of the two gradient colors the shared hueColorPickerBar2
            // edits. MyApplication.isFirstRun is true for the first color and false for the
            // second, and the bar's progress is reloaded from the count saved for that color.
            5 -> {
                MyApplication.isFirstRun = true
                (activity.binding as ActivityEditQrBinding).ivGradientColor1.setImageResource(R.drawable.ic_color_picker_selected)
                (activity.binding as ActivityEditQrBinding).ivGradientColor2.setImageResource(R.drawable.ic_color_picker_deselected)
                // The open color fragment tag picks the count: eyePatternCount for the eye
                // fragment and dataCount for the body fragment. Any other tag leaves the bar where
                // it was.
                if (MyApplication.eyePatternFragmentTag == "EyePatternColorFragment") {
                    (activity.binding as ActivityEditQrBinding).hueColorPickerBar2.setProgress(MyApplication.eyePatternCount)
                } else if (MyApplication.eyePatternFragmentTag == "BodyPatternColorFragment") {
                    (activity.binding as ActivityEditQrBinding).hueColorPickerBar2.setProgress(MyApplication.dataCount)
                }
            }

            6 -> {
                MyApplication.isFirstRun = false
                (activity.binding as ActivityEditQrBinding).ivGradientColor2.setImageResource(R.drawable.ic_color_picker_selected)
                (activity.binding as ActivityEditQrBinding).ivGradientColor1.setImageResource(R.drawable.ic_color_picker_deselected)
                // For the second color the counts are eyeCount and maskCount instead.
                if (MyApplication.eyePatternFragmentTag == "EyePatternColorFragment") {
                    (activity.binding as ActivityEditQrBinding).hueColorPickerBar2.setProgress(MyApplication.eyeCount)
                } else if (MyApplication.eyePatternFragmentTag == "BodyPatternColorFragment") {
                    (activity.binding as ActivityEditQrBinding).hueColorPickerBar2.setProgress(MyApplication.maskCount)
                }
            }

            // Code 7 is the save path: it logs the click and passes the clicked view to
            // disableForMoment before deciding whether to save directly.
            7 -> {
                CreateQrButtonHelper.getInstance().logEvent(Bundle(), "preview_click_save")
                CreateQrButtonHelper.disableForMoment(view)
                // Any one of three sources counts as premium: the app-wide flag, a background
                // applied in this activity, or PremiumStatus.
                val isPremium = MyApplication.isPremium ||
                        activity.isBackgroundApplied ||
                        premium.PremiumStatus.getInstance().isPremium

                if (isPremium) {
                    activity.requestImagePick()
                } else {
                    // For users without premium, the type check below runs only when the
                    // flow_show_premium_popup preference is "0", with case ignored. Any other
                    // stored value goes straight to requestImagePick.
                    val prefValue = PrefsHelper.getPrefs(activity).a.getString("flow_show_premium_popup", "0")
                    if (prefValue.equals("0", ignoreCase = true)) {
                        // Social type labels are compared after their line breaks are replaced
                        // with spaces, so lastEye is matched against the single-line form of those
                        // labels.
                        val lastEye = MyApplication.lastEye
                        // These QR types show the popup before saving
                        if (lastEye != activity.getString(R.string.image_gallery) &&
                            lastEye != activity.getString(R.string.pdf) &&
                            lastEye != activity.getString(R.string.resume) &&
                            lastEye != activity.getString(R.string.pptx) &&
                            lastEye != activity.getString(R.string.coupon) &&
                            lastEye != activity.getString(R.string.wi_fi_type) &&
                            lastEye != activity.getString(R.string.pet_id_tag) &&
                            lastEye != activity.getString(R.string.facebook_type).replace("\n", " ") &&
                            lastEye != activity.getString(R.string.instagram_type).replace("\n", " ") &&
                            lastEye != activity.getString(R.string.linkedin_type).replace("\n", " ") &&
                            lastEye != activity.getString(R.string.telegram).replace("\n", " ") &&
                            lastEye != activity.getString(R.string.x_twitter).replace("\n", " ") &&
                            lastEye != activity.getString(R.string.youtube_type).replace("\n", " ") &&
                            lastEye != activity.getString(R.string.menu)
                        ) {
                            activity.requestImagePick()
                        } else {
                            // For the listed types, ExportOptionsDialog is shown in place of the
                            // pick. It is given a GalleryIconClickListener built with action 1 and
                            // the flag true.
                            ExportOptionsDialog(activity, PopupType.DEFAULT, GalleryIconClickListener(activity, 1), true)
                                .show()
                        }
                    } else {
                        activity.requestImagePick()
                    }
                }
            }

            // Codes 8 to 12 open an editor tab: each builds a new fragment, hands it the activity
            // and shows it with the tab's label view and title string.
            8 -> {
                EventHelper.logEvent(CreateQrButtonHelper.getInstance(), "preview_click_frames")
                val frameFragment = FrameTabFragment()
                val bundle = Bundle()
                frameFragment.garnoRexActivity = activity
                // The bundle is empty; it only gives the fragment a non-null arguments object.
                frameFragment.arguments = bundle
                activity.showTab(
                    frameFragment,
                    (activity.binding as ActivityEditQrBinding).tvFrames,
                    R.string.frames
                )
            }

            // Only the shape tab wraps its setup in try/catch, so an exception there is printed
            // and logged and no tab is shown.
            9 -> {
                try {
                    CreateQrButtonHelper.getInstance().logEvent(Bundle(), "preview_click_shape")
                    val shapeFragment = ShapeFragment()
                    shapeFragment.garnoRexActivity = activity
                    activity.showTab(
                        shapeFragment,
                        (activity.binding as ActivityEditQrBinding).tvShapes,
                        R.string.shape
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("e", Unit.toString())
                }
            }

            10 -> {
                EventHelper.logEvent(CreateQrButtonHelper.getInstance(), "preview_click_logo")
                val logoFragment = LogoFragment()
                val bundle = Bundle()
                logoFragment.garnoRexActivity = activity
                logoFragment.arguments = bundle
                activity.showTab(
                    logoFragment,
                    (activity.binding as ActivityEditQrBinding).tvLogo,
                    R.string.logo
                )
            }

            11 -> {
                EventHelper.logEvent(CreateQrButtonHelper.getInstance(), "preview_click_colors")
                val onBgItemColorChange = GarnoRexUpdateAction(activity, 0)
                val onGalleryIconClick = GalleryIconClickListener(activity, 2)
                // The colors tab is opened like the others; the fragment gets the activity through
                // garnoRexActivity.
                val colorFragment = ColorFragment()
                colorFragment.garnoRexActivity = activity
                activity.showTab(
                    colorFragment,
                    (activity.binding as ActivityEditQrBinding).tvColor,
                    R.string.color_1
                )
            }

            12 -> {
                // AddTextFragment takes the activity through its constructor, unlike the other
                // tabs, which get it through garnoRexActivity.
                activity.showTab(
                    AddTextFragment(activity),
                    (activity.binding as ActivityEditQrBinding).tvAddText,
                    R.string.add_text
                )
            }

            // Code 13 copies the current colorLiveData value into titleLiveData and then calls
            // selectSticker with an empty name and true.
            13 -> {
                Log.e("EDITTTTT", "${MyApplication.colorLiveData.value}")
                // The cast needs colorLiveData to hold a String or null. postValue hands the value
                // to observers later on the main thread, not before selectSticker runs.
                MyApplication.titleLiveData.postValue(MyApplication.colorLiveData.value as String?)
                activity.selectSticker("", true)
            }

            14 -> {
                try {
                    // The sticker whose delete icon was tapped: the icon's ancestor that sits in the sticker frame.
                    val frame = (activity.binding as ActivityEditQrBinding).flQrText
                    // The walk starts at the tapped view itself, so a view that is already a
                    // direct child of flQrText is the one removed. If no ancestor qualifies, first
                    // throws NoSuchElementException, and the catch then skips the panel reset
                    // below.
                    frame.removeView(generateSequence(view) { it.parent as? View }.first { it.parent == frame })
                    (activity.binding as ActivityEditQrBinding).flQrText.invalidate()
                    (activity.binding as ActivityEditQrBinding).llEditTools.visibility = View.VISIBLE
                    (activity.binding as ActivityEditQrBinding).rvFragmentContainer.visibility = View.VISIBLE
                    (activity.binding as ActivityEditQrBinding).viewEditFrame.visibility = View.GONE
                    activity.toggleColorPickers(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("Exception", Unit.toString())
                }
            }

            // Code 15 leaves sticker mode and returns to the tool panels, hiding the llLogoRecent
            // strip that code 4 shows in sticker mode.
            15 -> {
                activity.isStickerMode = false
                (activity.binding as ActivityEditQrBinding).llEditTools.visibility = View.VISIBLE
                (activity.binding as ActivityEditQrBinding).rvFragmentContainer.visibility = View.VISIBLE
                (activity.binding as ActivityEditQrBinding).llLogoRecent.visibility = View.GONE
                (activity.binding as ActivityEditQrBinding).rvFragmentContainer.visibility = View.VISIBLE
                activity.toggleColorPickers(false)
                activity.clearStickerSelection()
            }

            // Codes 16 and 17 run the same steps. Both clear isEditorVisible, so the next code 4
            // click no longer takes its first branch.
            16 -> {
                activity.isEditorVisible = false
                (activity.binding as ActivityEditQrBinding).llEditTools.visibility = View.VISIBLE
                (activity.binding as ActivityEditQrBinding).rvFragmentContainer.visibility = View.VISIBLE
                (activity.binding as ActivityEditQrBinding).viewEditFrame.visibility = View.GONE
                activity.toggleColorPickers(false)
                activity.clearStickerSelection()
            }

            17 -> {
                activity.isEditorVisible = false
                (activity.binding as ActivityEditQrBinding).llEditTools.visibility = View.VISIBLE
                (activity.binding as ActivityEditQrBinding).rvFragmentContainer.visibility = View.VISIBLE
                (activity.binding as ActivityEditQrBinding).viewEditFrame.visibility = View.GONE
                activity.toggleColorPickers(false)
                activity.clearStickerSelection()
            }

            // Code 18 removes the selected sticker from flDynamicStickerFrame and posts its tag as
            // text on marginLiveData.
            18 -> {
                try {
                    (activity.binding as ActivityEditQrBinding).flDynamicStickerFrame.removeView(activity.selectedStickerView)
                    (activity.binding as ActivityEditQrBinding).flDynamicStickerFrame.invalidate()
                    // The tag is read after removal; removeView detaches the view but leaves the
                    // activity's selectedStickerView reference in place. A null sticker or tag is
                    // posted as the text "null" by the string template.
                    MyApplication.marginLiveData.postValue("${activity.selectedStickerView?.tag}")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("Exception", Unit.toString())
                }
            }

            else -> {
                // Any other code does the same removal without posting the tag.
                try {
                    (activity.binding as ActivityEditQrBinding).flDynamicStickerFrame.removeView(activity.selectedStickerView)
                    (activity.binding as ActivityEditQrBinding).flDynamicStickerFrame.invalidate()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("Exception", Unit.toString())
                }
            }
        }
    }
}
