package com.example.qrcodegeneratorscanner.activity

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.os.Looper
import androidx.fragment.app.Fragment
import com.example.qrcodegeneratorscanner.MyApplication
import com.example.qrcodegeneratorscanner.db.AppDataBase
import com.example.qrcodegeneratorscanner.model.CategoryItemModel
import com.mbitqrco.qrcodegeneratorscanner.R
import dialog.ExportOptionsDialog
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the create-path tests share: the create screen on one type, its form, the editor it opens. */
object CreateFlow {

    /**
     * CreateQrActivity as a category tap leaves it: the tapped type is the list and the position.
     * The created history starts empty (the database, like the preferences, is a process-wide
     * singleton).
     */
    fun open(label: String): CreateQrActivity {
        StartFlow.firstRun()
        AppDataBase.getDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
            .execSQL("DELETE FROM CreatedQrEntity")
        MyApplication.historyList = arrayListOf(CategoryItemModel(0, 0, label, false, "", ""))
        MyApplication.selectedSize = 0
        val app = RuntimeEnvironment.getApplication()
        return StartFlow.open(CreateQrActivity::class.java, Intent(app, CreateQrActivity::class.java)).also { online(it) }
    }

    /**
     * The device is online: as Android does on registration, the default network is reported
     * available to the callbacks the screen registered (forms that upload check it).
     */
    fun online(activity: CreateQrActivity) {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** The form page the pager shows. */
    inline fun <reified T : Fragment> form(activity: CreateQrActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * Taps the toolbar's create button the user sees, as the form wired it in onResume: done, or
     * its premium twin where the form shows that one to a non-premium user.
     */
    fun done(activity: CreateQrActivity) {
        (if (activity.btnDone.visibility == View.VISIBLE) activity.btnDone else activity.btnDonePremium).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether the form shows its create button enabled (the disabled look greys its text). */
    fun doneEnabled(activity: CreateQrActivity): Boolean =
        activity.btnDone.currentTextColor == activity.getColor(R.color.white)

    /** The latest toast. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Answers the file or image picker the form just opened with [uri]. */
    fun pick(activity: CreateQrActivity, uri: Uri) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("no picker opened", request)
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the premium popup (ExportOptionsDialog) that locked types show instead of the editor. */
    fun premiumPopup(activity: CreateQrActivity): Boolean {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog is ExportOptionsDialog && dialog.isShowing) return startedEditor(activity) == null
            Thread.sleep(50)
        }
        return false
    }

    /** Waits for the editor (forms that look up the history do it on the IO dispatcher first). */
    fun awaitEditor(activity: CreateQrActivity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            startedEditor(activity)?.let { return it }
            Thread.sleep(50)
        }
        assertNotNull("the editor did not open", null)
        throw AssertionError()
    }

    /** A form that rejected its input opened no editor. */
    fun noEditor(activity: CreateQrActivity): Boolean {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return startedEditor(activity) == null
    }

    /** The editor among the screens [activity] started (a form may also ask for permissions). */
    private fun startedEditor(activity: CreateQrActivity): Intent? {
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return null
            if (next.component?.className == GarnoRexActivity::class.java.name) return next
        }
    }
}
