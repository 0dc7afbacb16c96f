/*
 * Bundles the shape for each part plus a centralSymmetry flag, compared by value.
 */
package app.shapes

data class QrVectorShapes(
    val darkPixel: StrokedPathShape,
    val lightPixel: StrokedPathShape,
    val ball: FilledPathShape,
    val frame: Frame,
    val centralSymmetry: Boolean,
)
