/*
 * Runs the duplicate check for UpiCreateQrFragment. It fetches history rows that match query. If
 * any exist and duplicateAnalyzer is true (its default when unset), a dialog task gets the
 * createdQrHistory cache folder, the matches and the query on the main thread. Otherwise a
 * FlowKeyCloseContinuation is resumed on the main thread with the same query.
 */
package app.qrcode.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UpiCreateQrFragment.historyLoadCoroutine3(query: String) {
                                val historyList = appDataBase.historyDao().findByText(query)

                                if (historyList.isNotEmpty() && ePreferences.a.getBoolean(
                                        "duplicateAnalyzer",
                                        true
                                    )
                                ) {
                                    // Only the File path is built here; nothing creates the folder
                                    // at this point.
                                    val filesDir = File(requireContext().cacheDir, "createdQrHistory")
                                    withContext(Dispatchers.Main) {
                                        ShowQrDialogTask(this@historyLoadCoroutine3,
                                            filesDir,
                                            historyList,
                                            query
                                        ).run()
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        FlowKeyCloseContinuation(this@historyLoadCoroutine3, query, null).invokeSuspend(Unit)
                                    }
                                }
                            }
