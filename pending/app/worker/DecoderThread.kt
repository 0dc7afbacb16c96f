package app.worker

import android.app.Activity
import android.os.Process
import app.home.ScanQrFragment
import app.ui2.TaskRunnable
import com.google.zxing.ReaderException as DecodeException
import com.google.zxing.Result as ScanResult
import work.Worker

class DecoderThread : Thread {
    val type: Int
    val target: Any

    constructor(function: () -> Unit) : super() {
        type = 2
        target = function
    }

    constructor(holder: CaptureScanHolder) : super("cs-decoder") {
        type = 0
        target = holder
    }

    constructor(worker: Worker, runnable: Runnable) : super(runnable) {
        type = 1
        target = worker
    }

    override fun run() {
        when (type) {
            0 -> {
                Process.setThreadPriority(10)
                val captureScanHolder = target as CaptureScanHolder
                while (true) {
                    CaptureScanHolder.doStateTransition(captureScanHolder, 2)
                    val result: ScanResult? = try {
                        var decodable: BarcodeDecodable?
                        // Wait until a decoder is handed over, then take it
                        while (true) {
                            synchronized(captureScanHolder.lock) {
                                decodable = captureScanHolder.pendingDecoder
                                if (decodable == null) {
                                    try {
                                        (captureScanHolder.lock as java.lang.Object).wait()
                                    } catch (e: InterruptedException) {
                                        CaptureScanHolder.doStateTransition(captureScanHolder, 5)
                                        return
                                    }
                                } else {
                                    captureScanHolder.pendingDecoder = null
                                }
                            }
                            if (decodable != null) {
                                break
                            }
                        }
                        CaptureScanHolder.doStateTransition(captureScanHolder, 3)
                        decodable!!.decode(captureScanHolder.crop)
                    } catch (e: DecodeException) {
                        continue
                    }
                    if (result != null) {
                        captureScanHolder.pendingDecoder = null
                        if (CaptureScanHolder.doStateTransition(captureScanHolder, 4)) {
                            val mixin2 = captureScanHolder.listener
                            if (mixin2 != null) {
                                val owner = mixin2.owner
                                val activity: Activity? = ScanQrFragment.homeActivity
                                activity?.runOnUiThread(TaskRunnable(10, owner, result))
                            }
                        }
                    }
                }
            }
            1 -> {
                Process.setThreadPriority(9)
                super.run()
            }
            else -> {
                (target as Function0<*>).invoke()
            }
        }
    }
}
