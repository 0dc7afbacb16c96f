/*
 * Adapts an OutputStream to one of two targets chosen by the constructor, with every write, flush
 * and close switching on the mode field to pick the path for that target.
 */
package app.datastore

import app.io.ByteSink
import java.io.FileOutputStream
import java.io.OutputStream

// Mode 0 forwards to a file stream that is never closed here; mode 1 feeds a ByteSink.
class DelegatingOutputStream : OutputStream {

    var mode: Int

    val target: Any

    constructor(
        fileOutputStream: FileOutputStream
    ) : super() {
        this.mode = 0
        this.target = fileOutputStream
    }

    constructor(
        sink: ByteSink
    ) : super() {
        this.mode = 1
        this.target = sink
    }

    // the second argument is not used
    constructor(
        sink: ByteSink,
        kind: Int
    ) : this(sink) {
        // Sets the same mode the delegated constructor already set.
        this.mode = 1
    }

    override  fun  close() {
        if (mode == 0) {
            // the underlying file stream is left open
        } else {
            // OutputStream.close does nothing, so closing in mode 1 leaves the sink untouched.
            super.close()
        }
    }

    override  fun  flush() {
        if (mode == 0) {
            (target as FileOutputStream).flush()
        } else {
            super.flush()
        }
    }

    override  fun  write(b: ByteArray) {
        if (mode == 0) {
            (target as FileOutputStream).write(b)
        } else {
            // OutputStream.write(byte[]) calls write(b, 0, b.length), which lands in the override
            // below and so reaches the ByteSink.
            super.write(b)
        }
    }

    override  fun  write(bytes: ByteArray, off: Int, len: Int) {
        if (mode == 0) {
            (target as FileOutputStream).write(bytes, off, len)
        } else {
            (target as ByteSink).writeBytes(off, len, bytes)
        }
    }

    override  fun  write(b: Int) {
        if (mode == 0) {
            (target as FileOutputStream).write(b)
        } else {
            // Only the low eight bits of the int are kept, so 0x1FF is written as the single byte
            // 0xFF.
            write(byteArrayOf(b.toByte()), 0, 1)
        }
    }
}
