package qrstyle

/** The pixel buffer of the last bitmap read for decoding; replaced on every scan. */
object ScanState {
    @JvmField
    var pixels: IntArray = IntArray(0)
}
