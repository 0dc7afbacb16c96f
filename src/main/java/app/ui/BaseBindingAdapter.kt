/*
 * Base RecyclerView adapter whose rows are view bindings. onCreateViewHolder asks the subclass to
 * inflate a binding for the view type and wraps it in a BindingViewHolder. onBindViewHolder passes
 * that holder and its binding back to bindItem.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = inflateBinding(parent, viewType)
        BindingViewHolder(binding)
        return BindingViewHolder(binding)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds only because onCreateViewHolder, being final, creates every holder as a
        // BindingViewHolder.
        val bindingHolder = holder as BindingViewHolder
        val itemType = getItemViewType(position)
        bindItem(
            bindingHolder,
            bindingHolder.binding,
            position
        )

    }

    abstract fun inflateBinding(parent: ViewGroup, viewType: Int): ViewBinding

    /**
     * The binding arrives as plain ViewBinding; implementations cast it to the class they inflated
     * for that row's view type.
     */
    abstract fun bindItem(
        holder: BindingViewHolder,
        binding: ViewBinding,
        position: Int
    )
}
