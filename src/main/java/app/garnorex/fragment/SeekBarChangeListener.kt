/*
 * Serves two screens with one seek-bar listener. Mode 0 casts the target to LogoFragment and
 * scales the logo; other modes cast it to ScanQrFragment and set the camera zoom. A target of the
 * other type throws ClassCastException.
 */
package app.garnorex.fragment

import android.util.Log
import android.widget.SeekBar
import app.data.QrStyleConfig
import app.home.ScanQrFragment
import app.ui.BaseBindingFragment

class SeekBarChangeListener(
    private val target: BaseBindingFragment<*>,
    private val mode: Int
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (mode) {
            0 -> {
                // Progress 0, or having no logo, leaves the size alone. For example, progress 30
                // sets a size of 30/300 = 0.1.
                if (progress != 0 && QrStyleConfig.logoDrawable != null) {
                    try {
                        QrStyleConfig.setLogoSize(progress / 300f)
                        (target as LogoFragment).garnoRexActivity?.updatePreview()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("QR Code Generator &amp; Scanner", "$Unit")
                    }
                }
            }

            else -> {
                // Only user drags change the zoom; progress set from code is ignored.
                if (fromUser) {
                    (target as ScanQrFragment).codeScanner.zoom = progress
                }
            }

        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
