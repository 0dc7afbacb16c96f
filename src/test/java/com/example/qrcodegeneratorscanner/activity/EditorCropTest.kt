package com.example.qrcodegeneratorscanner.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.support.v7.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.data.QrStyleConfig
import com.mbitqrco.qrcodegeneratorscanner.R
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.GestureCropImageView
import databinding.ActivityEditQrBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileInputStream

/**
 * J9: an image picked in the editor goes through the crop screen (uCrop's UCropActivity) to its place: the
 * Logo tab's gallery tile makes the cropped image the QR's logo.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorCropTest {

    @Test
    fun galleryLogoIsCroppedIntoTheQr() {
        val editor = CreateFlow.urlEditor("https://example.com/crop")
        val binding = editor.binding as ActivityEditQrBinding
        assertNotEquals(Color.BLUE, centre(editor))

        binding.tvLogo.performClick()
        StartFlow.idle(0)
        CreateFlow.layout(editor)
        CreateFlow.row(editor.findViewById<RecyclerView>(R.id.rvRecentImages), 0).performClick()
        pick(editor, picture(editor, Color.BLUE))
        crop(editor)

        assertEquals(Color.BLUE, (QrStyleConfig.logoDrawable as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(5, 5))
        assertEquals(Color.BLUE, centre(editor))
    }

    /** A gallery entry (content://media/…) holding a 240×160 picture of [colour]. */
    private fun picture(activity: Activity, colour: Int): Uri {
        val file = File(activity.cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        return uri
    }

    /** Answers the gallery picker that [activity] opened with [uri]. */
    private fun pick(activity: Activity, uri: Uri) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the crop screen [activity] opened: once the picture shows, Crop; its result goes back to [activity]. */
    private fun crop(activity: Activity) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, request.intent.component!!.className)
        val screen = Robolectric.buildActivity(UCropActivity::class.java, request.intent).setup().get()
        await { screen.findViewById<GestureCropImageView>(com.yalantis.ucrop.R.id.image_view_crop).drawable != null }
        screen.findViewById<Toolbar>(com.yalantis.ucrop.R.id.toolbar).menu.performIdentifierAction(com.yalantis.ucrop.R.id.menu_crop, 0)
        await { screen.isFinishing }
        shadowOf(activity).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (the crop screen loads and crops off the main thread) until [done]. */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** The colour at the centre of the QR preview. */
    private fun centre(editor: GarnoRexActivity): Int {
        val bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
        val drawable = (editor.binding as ActivityEditQrBinding).ivQrCode.drawable
        drawable.setBounds(0, 0, 800, 800)
        drawable.draw(Canvas(bitmap))
        return bitmap.getPixel(400, 400)
    }
}
