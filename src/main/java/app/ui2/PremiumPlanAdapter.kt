/*
 * Lists premium plans for PremiumActivity. setPlans replaces the whole list and rebinds every row,
 * and each row is a PlanViewHolder whose binding receives its plan model.
 */
package app.ui2

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlanItemBinding
import com.example.qrcodegeneratorscanner.activity.PremiumActivity
import com.example.qrcodegeneratorscanner.model.PremiumPlanModel
import com.mbitqrco.qrcodegeneratorscanner.R

class PremiumPlanAdapter(val activity: PremiumActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val plans = ArrayList<PremiumPlanModel>()
    fun setPlans(list: List<PremiumPlanModel>) {
        plans.clear()
        plans.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = plans.size
    /**
     * All rows share one layout and one view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PlanItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.phase_3_item_plan,
            parent,
            false
        )
        return PlanViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates PlanViewHolder.
        holder as PlanViewHolder
        val model = plans[position]
        Log.e("QR Code Generator &amp; Scanner", "TAG $model")
        holder.binding.plan = model
        // Applies the new plan to the views immediately instead of on the next frame.
        holder.binding.executePendingBindings()
    }
}
