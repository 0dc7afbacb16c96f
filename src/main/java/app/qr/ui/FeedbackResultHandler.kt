/*
 * Receives the result of an activity started from FeedBackActivity and, when it succeeds with an
 * "authAccount" string extra, reads the three radio-group answers and the free-text message from
 * the activity's binding. It writes them as a UserFeedbackModel to the Firebase Realtime Database.
 * The class is also the write task's failure listener: a second instance bound to the same
 * activity shows an error toast and finishes that activity.
 */
package app.qr.ui

import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mbitqrco.qrcodegeneratorscanner.databinding.ActivityFeedBackBinding
import app.datastore.SwitchCallback
import com.example.qrcodegeneratorscanner.activity.FeedBackActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.database.FirebaseDatabase
import com.mbitqrco.qrcodegeneratorscanner.R
import java.text.SimpleDateFormat
import java.util.Date

class FeedbackResultHandler(
    private val activity: FeedBackActivity
) : ActivityResultCallback<ActivityResult>,
    OnFailureListener {

    override fun onActivityResult(result: ActivityResult) {
        val context = activity
        val activityResult = result

        // -1 is Activity.RESULT_OK; a canceled result, or one without an "authAccount" string
        // extra, ends here with no message.
        if (activityResult.resultCode == -1) {
            val data = activityResult.data
            val extra = data?.getStringExtra("authAccount")
            if (extra != null) {
                val root = FirebaseDatabase.getInstance().reference
                // The key has second resolution, with day, month, year, a 24-hour clock and an
                // AM/PM marker; if formatting throws, the fixed key "not_found" is used instead.
                val timestamp = try {
                    SimpleDateFormat("dd:MM:yyyy HH:mm:ss a").format(Date())
                } catch (e: Exception) {
                    e.printStackTrace()
                    "not_found"
                }
                val checkedRadioButtonId = (context.binding as ActivityFeedBackBinding).usefulAppRadioGroup.checkedRadioButtonId
                // An unchecked group reports -1 as its checked id, which falls to the empty
                // string, as does any id not listed.
                val whichapp = when (checkedRadioButtonId) {
                    R.id.yesRadioButton -> "Qr Code Generator"
                    R.id.noRadioButton -> "Qr Code Scanner"
                    R.id.rbBarcodeScanner -> "Barcode Scanner"
                    else -> ""
                }
                val checkedRadioButtonId2 = (context.binding as ActivityFeedBackBinding).needToolRadioGroup.checkedRadioButtonId
                val needoftool = when (checkedRadioButtonId2) {
                    R.id.rbYes -> "Yes"
                    R.id.rbNo -> "No"
                    else -> ""
                }
                val checkedRadioButtonId3 = (context.binding as ActivityFeedBackBinding).easyCreateRadioGroup.checkedRadioButtonId
                val handycreate = when (checkedRadioButtonId3) {
                    R.id.rbYesCustomizableEasy -> "Yes"
                    R.id.rbNoCustomizableEasy -> "No"
                    else -> ""
                }
                // An empty answer in any of the three groups skips the write silently, with no
                // toast and no finish, so the user stays on the form.
                if (whichapp.length > 0 && needoftool.length > 0 && handycreate.length > 0) {
                    val question1 = context.getString(R.string.which_is_more_useful_for_you)
                    val question2 = context.getString(R.string.do_you_find_customizable_qr_codes_helpful)
                    val question3 = context.getString(R.string.are_customizable_qr_simple_and_easy_to_create)
                    val othermessage = (context.binding as ActivityFeedBackBinding).otherMessageEditText.text.toString()
                    val feedbackModel = UserFeedbackModel(extra, question1, whichapp, question2, needoftool, question3, handycreate, othermessage)
                    // Each feedback entry is stored under the time it was sent
                    val child = root.child("QrcoUserfeedbackV11").child(timestamp)
                    // setValue replaces whatever is at that key, so two sends in the same second,
                    // or two under "not_found", keep only the last.
                    val updateTask = child.setValue(feedbackModel)
                    val selectedId = SwitchCallback(context, 3)
                    // Failure goes to a new handler for the same activity, whose onFailure below
                    // runs for this write.
                    updateTask.addOnSuccessListener(CallbackAdapter(0, selectedId))
                        .addOnFailureListener(FeedbackResultHandler(context))
                }
            }
        }
    }

    /**
     * Shows a short toast, logs the error message under the "feedback" tag and closes the
     * activity.
     */
    override fun onFailure(error: Exception) {
        val context = this.activity
        Toast.makeText(context, "Something wrong, try after sometime", 0).show()
        Log.d("feedback", "feedback not send successfully " + error.message)
        context.finish()
    }
}
