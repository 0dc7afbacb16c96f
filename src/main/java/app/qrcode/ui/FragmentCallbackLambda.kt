/*
 * Callback for the pet tag fragment. Index 1 puts the message string into the pet birth date
 * field, and every other index casts the message to a HistoryItem and opens it through
 * PrefsHelper.
 */
package app.qrcode.ui

import app.binding.FragmentPetFormBinding
import app.db.HistoryItem
import app.garnorex.fragment.PrefsHelper

class FragmentCallbackLambda(private val owner: PetIdTagCreateFragment,
                                       private val index: Int) : (Any) -> Unit {
    override fun invoke(message: Any) = when (index) {
        0 -> onResult(message as HistoryItem)
        1 -> {
            val string = message as String
            (owner.binding as FragmentPetFormBinding).edtPetBirthDate.setText(string)
        }
        else -> onResult(message as HistoryItem)
    }

    private fun onResult(result: HistoryItem) {
        when (index) {
            0 -> PrefsHelper.openHistoryItem(result, owner.requireContext())
            else -> PrefsHelper.openHistoryItem(result, owner.requireContext())
        }
    }
}
