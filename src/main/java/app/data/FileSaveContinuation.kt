package app.data

import kotlin.coroutines.Continuation
import android.content.Context
import app.util5.AppHelper
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref

// Keeps the state of AppHelper.downloadBundle between its suspension points
class FileSaveContinuation(
    val owner: AppHelper,
    completion: Continuation<Any?>
) : hh.c_2(completion) {

    /**
     * Locals of downloadBundle live in these fields so they outlast each suspension.
     */
    var store: AppHelper? = null
    var appContext: Context? = null
    var fileName: String? = null
    var displayName: String? = null
    var callback: kotlin.jvm.functions.Function1<Any?, Any?>? = null

    var input: InputStream? = null
    var buffer: ByteArray? = null
    var pendingRef: Ref.ObjectRef<Any?>? = null
    var resultRef: Ref.ObjectRef<Any?>? = null
    var sourceFile: File? = null
    var targetFile: File? = null
    var output: Closeable? = null

    var fileStream: FileOutputStream? = null
    var stage: Int = 0

    var result: Any? = null
    /**
     * Step within downloadBundle at which execution resumes.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the value the awaited step produced before re-entering downloadBundle.
        this.result = result
        // The sign bit marks the call as a resume
        label = label or Int.MIN_VALUE
        // downloadBundle is a suspend function, so its continuation is passed through its reference.
        @Suppress("UNCHECKED_CAST")
        return (AppHelper::downloadBundle as Function7<AppHelper, Context?, String?, String?, String?, Any?, Continuation<Any?>, Any?>)(owner, null, null, null, null, null, this)
    }
}
