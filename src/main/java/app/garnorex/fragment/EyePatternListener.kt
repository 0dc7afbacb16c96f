package app.garnorex.fragment

/** Told which eye pattern of the grid was tapped. */
interface EyePatternListener {
    fun applyEyeStyle(mode: Int)
}
