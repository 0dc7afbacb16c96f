/*
 * Holds a plan row's binding and sends row taps to ActionClickListener with code 7, this holder
 * and the adapter.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView
import app.binding.PlanItemBinding
import app.qr.ui.ActionClickListener

class PlanViewHolder(
    adapter: PremiumPlanAdapter,
    val binding: PlanItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.root.setOnClickListener(ActionClickListener(7, this, adapter))
    }
}
