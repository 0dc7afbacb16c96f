package social

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.qrcode.ui.FacebookCreateQrFragment

/**
 * The create form of a social profile type (Facebook, Instagram, YouTube, Telegram, X); the type
 * label goes in as "qrType", which FacebookCreateQrFragment reads for its hints and URL prefix.
 */
object SocialFragmentFactory {

    @JvmStatic
    fun newInstance(qrType: String): Fragment {
        val fragment = FacebookCreateQrFragment()
        fragment.arguments = Bundle().apply { putString("qrType", qrType) }
        return fragment
    }
}
