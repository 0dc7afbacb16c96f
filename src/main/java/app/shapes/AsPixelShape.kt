/*
 * Builds a frame outline by placing a pixel shape on each dark cell of a 7x7 ring. toPath first
 * fills a 7x7 matrix whose border cells are dark and interior cells background. It then scans the
 * matrix and, for each dark cell, asks the wrapped shape for a cell-sized path, passing the matrix
 * and the cell position, and appends that path at the cell's offset. Equality and hashing depend
 * only on the wrapped shape.
 */
package app.shapes

import android.graphics.Path
import app.matrix.MatrixSpec
import qrcode.PixelKind
import app.neighbors.NeighborState
import checks.ErrorReporter

class AsPixelShape(private val pixelShape: StrokedPathShape) : Frame {
    override fun equals(other: Any?) = this === other ||
            (other is AsPixelShape &&
                    (pixelShape == other.pixelShape))

    override fun hashCode(): Int {
        return pixelShape.hashCode()
    }

    override fun toPath(size: Float, neighbors: NeighborState): Path {
        val path = ErrorReporter.newPath(neighbors, "neighbors")
        val borderMatrix = com.bumptech.glide.e_2.H(MatrixSpec(7, 7, 1))
        // 7x7 grid whose outer ring is dark
        for (row in 0 until 7) {
            for (col in 0 until 7) {
                borderMatrix.set(
                    row, col,
                    if (row == 0 || col == 0 || row == 6 || col == 6) {
                        PixelKind.DarkPixel
                    } else {
                        PixelKind.Background
                    }
                )
            }
        }
        for (row in 0 until 7) {
            for (col in 0 until 7) {
                // Only the 24 border cells (49 minus the 5x5 interior) add geometry.
                if (borderMatrix.get(row, col) == PixelKind.DarkPixel) {
                    // For size 70, each cell is 10 units and the far ring cells sit at offset 60.
                    val pixelSize = size / 7f
                    pixelShape.buildPath(
                        pixelSize,
                        com.bumptech.glide.d_2.E(borderMatrix, row, col)
                    ).also { pixel ->
                        path.addPath(pixel, row * pixelSize, col * pixelSize)
                    }
                }
            }
        }
        return path
    }

    override fun toString(): String {
        return "AsPixelShape(pixelShape=$pixelShape)"
    }
}
