// Stands in for the byte matrix of custom-qr-generator (served by no registry; its other pieces were
// decompiled into app.shapes): width x height cells, each starting at [fill]; 1 marks a dark cell.
package app.matrix

class MatrixSpec(val width: Int, val height: Int, fill: Int) {
    private val cells = IntArray(width * height) { fill }

    operator fun get(row: Int, col: Int): Int = cells[row * width + col]

    operator fun set(row: Int, col: Int, value: Int) {
        cells[row * width + col] = value
    }
}
