// Stands in for the gradient orientation of custom-qr-generator (served by no registry; its other
// pieces were decompiled into app.shapes).
package app.shapes

enum class GradientDirection {
    LeftDiagonal,
}
