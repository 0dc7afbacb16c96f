package filetransfer

import java.io.File
import java.io.IOException

/**
 * [IOException] for a failed operation on a file. Its message names the file, the other file
 * involved when there is one, and the reason when one is given.
 */
open class FileTransferException(msg: String) : IOException(msg) {
    /**
     * For example, files `a.txt` and `b.txt` with reason `exists` give "a.txt -> b.txt: exists".
     * With a null `dest` and a null reason the message is just "a.txt".
     */
    constructor(file: File, dest: File?, reason: String?) : this(
        buildString {
            append(file.toString())
            if (dest != null) {
                append(" -> $dest")
            }
            if (reason != null) {
                append(": $reason")
            }
        }.toString())
}
