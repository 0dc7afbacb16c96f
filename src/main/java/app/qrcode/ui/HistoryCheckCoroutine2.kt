/*
 * Looks up saved history rows whose text matches query. On the main dispatcher it then either
 * shows a dialog over the matches or resumes the create flow through FlowResetContinuation. The
 * dialog path needs at least one match and the duplicateAnalyzer preference, which counts as on
 * when it was never stored.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmailQrFragment.historyCheckCoroutine2(query: String) {
                                // The lookup runs in the caller's context; only the UI steps below
                                // switch to Dispatchers.Main.
                                val historyList = appDataBase.historyDao().findByText(query)

                                if (historyList.isNotEmpty() && ePreferences.a.getBoolean(
                                        "duplicateAnalyzer",
                                        true
                                    )
                                ) {
                                    val filesDir = File(requireContext().cacheDir, "createdQrHistory")
                                    withContext(Dispatchers.Main) {
                                        ShowHistoryDialogTask(this@historyCheckCoroutine2, filesDir, historyList).run()
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        FlowResetContinuation(this@historyCheckCoroutine2, null).invokeSuspend(Unit)
                                    }
                                }
                            }
