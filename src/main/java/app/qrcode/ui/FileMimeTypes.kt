package app.qrcode.ui

/** MIME filter handed to the document picker of the Google Doc form. */
object FileMimeTypes {
    const val DOCUMENT_FILES = "application/*"
}
