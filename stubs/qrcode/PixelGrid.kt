// Stands in for the QR cell matrix of custom-qr-generator (served by no registry; its other pieces
// were decompiled into app.shapes): size x size cells, row by row.
package qrcode

class PixelGrid {
    var size: Int = 0
    var pixels: ArrayList<PixelKind> = ArrayList()

    operator fun get(row: Int, col: Int): PixelKind = pixels[row * size + col]

    operator fun set(row: Int, col: Int, kind: PixelKind) {
        pixels[row * size + col] = kind
    }
}
