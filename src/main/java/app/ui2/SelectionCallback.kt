/*
 * Turns a chosen position into a coroutine on Dispatchers.IO in GlobalScope: type 0 runs
 * selectItemTask, and any other type runs selectItemJob.
 */
package app.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SelectionCallback(
    private val viewModel: RecentQrAdapter,
    private val type: Int
) : (Int) -> Unit {
    fun handleSelection(position: Int) {
        when (type) {
            0 -> {
                GlobalScope.launch(Dispatchers.IO) {
                    selectItemTask(viewModel, position)
                }
            }
            else -> {
                GlobalScope.launch(Dispatchers.IO) {
                    selectItemJob(viewModel, position)
                }
            }
        }
    }

    /**
     * Calling the instance as an (Int) -> Unit forwards straight to handleSelection.
     */
    override fun invoke(position: Int) {
        handleSelection(position)
    }
}
