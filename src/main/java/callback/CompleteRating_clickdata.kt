package callback

import android.util.Log
import com.example.qrcodegeneratorscanner.activity.DownloadQRActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * Completion of the result screen's in-app review request: a granted request starts the review
 * flow, a failed one is only logged.
 */
class CompleteRating_clickdata(val activity: DownloadQRActivity, val kind: Int) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            activity.reviewManager.launchReviewFlow(activity, task.result)
        } else {
            Log.e("QR Code Generator &amp; Scanner", "requestReviewFlow -> ${task.exception}")
        }
    }
}
