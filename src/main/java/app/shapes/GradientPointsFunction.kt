/*
 * Anchor points for gradients: each entry maps a width and height to an (x, y) pair, with x
 * measured from the left edge and y from the top.
 */
package app.shapes

object GradientPointsFunction {
    /**
     * For a 200x100 area, TopCenter gives (100, 0), RightMiddle gives (200, 50) and BottomRight
     * gives (200, 100).
     */
    val TopCenter: (Float, Float) -> Pair<Float, Float> = { width, _ ->
        width / 2f to 0f
    }
    val BottomCenter: (Float, Float) -> Pair<Float, Float> = { width, height ->
        width / 2f to height
    }
    val LeftMiddle: (Float, Float) -> Pair<Float, Float> = { _, height ->
        0f to height / 2f
    }
    val RightMiddle: (Float, Float) -> Pair<Float, Float> = { width, height ->
        width to height / 2f
    }
    val TopLeft: (Float, Float) -> Pair<Float, Float> = { _, _ ->
        0f to 0f
    }
    val BottomRight: (Float, Float) -> Pair<Float, Float> = { width, height ->
        width to height
    }
    val BottomLeft: (Float, Float) -> Pair<Float, Float> = { _, height ->
        0f to height
    }
    val TopRight: (Float, Float) -> Pair<Float, Float> = { width, _ ->
        width to 0f
    }
}
