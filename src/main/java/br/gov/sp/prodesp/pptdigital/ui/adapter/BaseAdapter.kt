/*
 * Generic data-binding list adapter. Subclasses supply a layout id and a bind method, and this
 * class inflates the binding, wraps it in a holder and passes each row's item from dataset to
 * bind.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<BINDING : ViewDataBinding, T : BaseAdapter.ListAdapterItem>(
        var dataset: ArrayList<T>
) : RecyclerView.Adapter<BaseAdapter.BaseViewHolder<BINDING>>() {

    abstract fun bind(binding: BINDING, item: T)

    @LayoutRes
    abstract fun getLayoutId(): Int

    fun updateData(list: ArrayList<T>) {
        // Assigns the reference rather than copying the list, so later edits to the passed list
        // change this adapter's data too. All rows are then redrawn.
        dataset = list
        this.notifyDataSetChanged()
    }

    fun remove(item: T, position: Int) {
        // Removes the first equal item but notifies the position as given. The caller must pass
        // that item's position, or the rows shown go out of step with the dataset.
        dataset.remove(item)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BINDING> {
        val binding: BINDING? = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        // The !! makes holder creation throw if the layout yields no binding.
        return BaseViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BINDING>, position: Int) {
        val binder = holder.binder
        val item = dataset[position]

        bind(binder, item)
    }

    override fun getItemCount(): Int = dataset.size

    class BaseViewHolder<BINDING : ViewDataBinding>(val binder: BINDING) : RecyclerView.ViewHolder(binder.root)
    interface ListAdapterItem
}
