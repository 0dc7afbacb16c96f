/*
 * Handles a text value for an EditFramePagerFragment in one of three ways chosen by mode. Mode 0
 * posts a delayed task with the text, mode 1 puts it in the input field, and any other mode
 * removes matching items from the text adapter.
 */
package app.garnorex.fragment

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ui2.TaskRunnable

class TextCallback(
    private val fragment: EditFramePagerFragment,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (mode) {
            0 -> {
                if (text.isNotEmpty()) {
                    // Runs 100 ms later on the main thread; empty text posts nothing.
                    Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(7, fragment, text), 100)
                }
            }

            1 -> {
                fragment.binding.inputText.setText(text)
                // Moves the cursor to the end of the new text.
                fragment.binding.inputText.setSelection(text.length)
            }

            else -> {
                if (text.isNotEmpty()) {
                    try {
                        val adapter = fragment.textAdapter
                        adapter?.let {
                            // Removes every item whose text equals the value, not only the first
                            // match.
                            it.items.removeIf { item -> item.text.toString() == text }
                            it.notifyDataSetChanged()
                        }
                        fragment.textAdapter?.let { adapterVal ->
                            Log.e("QR Code Generator &amp; Scanner", "${adapterVal.items.size}")
                            // Once the last item is gone, the edit activity reloads its frames.
                            if (adapterVal.items.isEmpty()) {
                                fragment.editActivity?.refreshEditFrames()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("QR Code Generator &amp; Scanner", "${Unit}")
                    }
                }
            }
        }
    }
}
