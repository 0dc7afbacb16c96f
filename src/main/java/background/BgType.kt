package background

/** How a QR background swatch is filled: one colour, or a two-stop gradient. */
enum class BgType {
    COLOR,
    GRADIENT
}
