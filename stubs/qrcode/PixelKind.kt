// Stands in for the QR cell kind of custom-qr-generator (served by no registry; its other pieces
// were decompiled into app.shapes).
package qrcode

enum class PixelKind {
    DarkPixel,
    LightPixel,
    Background,
}
