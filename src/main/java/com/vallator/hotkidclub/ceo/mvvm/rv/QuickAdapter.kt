/*
 * RecyclerView adapter of RecyclerViewVM lists: each row inflates the given data-binding layout,
 * binds its BaseItemViewModel under the model's variable id, and hands row taps to the model's
 * onItemClick.
 */
package com.vallator.hotkidclub.ceo.mvvm.rv

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class QuickAdapter<T : BaseItemViewModel>(@LayoutRes private val layoutId: Int, private var mData: List<T>) :
    RecyclerView.Adapter<QuickViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return QuickViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int) {
        val item = mData[position]
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.apply {
            setVariable(item.id(), item)
            executePendingBindings()
        }
        holder.itemView.setOnClickListener { item.onItemClick(it) }
    }

    override fun getItemCount() = mData.size

    /**
     * Shows the given list in place of the current one and redraws every row.
     */
    fun setNewData(data: List<T>) {
        mData = data
        notifyDataSetChanged()
    }
}
