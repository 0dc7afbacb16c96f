package app.garnorex.fragment

/** What the eye-pattern list calls back on its screen: apply the pattern at [mode]. */
interface EyePatternListener {
    fun applyEyeStyle(mode: Int)
}
