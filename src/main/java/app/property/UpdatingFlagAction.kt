/*
 * Wraps a static UpdatingFlagHolder call for a given holder and id as a no-argument function.
 */
package app.property

class UpdatingFlagAction(
    private val action: UpdatingFlagHolder,
    private val id: Int,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        // Both outer branches dispatch the same way: kind 0 calls updateMaxFlag, and any other
        // kind calls updateMinFlag.
        when (kind) {
            0 -> when (kind) {
                0 -> UpdatingFlagHolder.updateMaxFlag(action, id)
                else -> UpdatingFlagHolder.updateMinFlag(action, id)
            }
            else -> when (kind) {
                0 -> UpdatingFlagHolder.updateMaxFlag(action, id)
                else -> UpdatingFlagHolder.updateMinFlag(action, id)
            }
        }
    }
}
