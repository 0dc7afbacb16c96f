// Stands in for the QR cell matrix of custom-qr-generator (served by no registry; its other pieces
// were decompiled into app.shapes): size x size cells.
package qrcode

import app.neighbors.NeighborState

class PixelGrid {
    var size: Int = 0
    var pixels: ArrayList<PixelKind> = ArrayList()

    operator fun get(i: Int, j: Int): PixelKind = pixels[i * size + j]

    operator fun set(i: Int, j: Int, kind: PixelKind) {
        pixels[i * size + j] = kind
    }

    /**
     * Which sides of the cell (i, j) touch a cell of the same kind; cells outside the matrix touch
     * nothing. The first index runs along x and the second along y, as the cells are drawn.
     */
    fun neighbors(i: Int, j: Int): NeighborState =
        NeighborState(sameKind(i, j, i, j - 1), sameKind(i, j, i - 1, j), sameKind(i, j, i + 1, j), sameKind(i, j, i, j + 1))

    private fun sameKind(i: Int, j: Int, otherI: Int, otherJ: Int): Boolean =
        otherI in 0 until size && otherJ in 0 until size && get(otherI, otherJ) == get(i, j)
}
