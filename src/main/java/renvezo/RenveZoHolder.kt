package renvezo

import com.bumptech.glide.e_2
import com.example.qrcodegeneratorscanner.api.downloadPngToSvg.DownloadRenveZo

/**
 * Holds the given DownloadRenveZo and exposes it unchanged as renveZo.
 */
class RenveZoHolder(
    renveZo: DownloadRenveZo
) : e_2() {

    val renveZo = renveZo
}
