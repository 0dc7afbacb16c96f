/*
 * Bundles one Brush each for the dark, light, ball and frame parts, compared by value.
 */
package app.shapes

data class QrVectorColors(
    val dark: Brush,
    val light: Brush,
    val ball: Brush,
    val frame: Brush,
)
