/*
 * Asks a trial employee about the first order: each entry of the given list shows as a check box,
 * and confirm hands the checked entries (as SourceBean) to the listener and closes the dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class TryEmpOrderDialog {

    fun interface ConformListener {
        fun onConform(bean: List<Any>)
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var mListener: ConformListener? = null

        private val mAdapter = object : BaseQuickAdapter<SourceBean, BaseViewHolder>(R.layout.item_tryemp_order_source) {
            override fun convert(helper: BaseViewHolder, item: SourceBean) {
                val box = helper.getView<CheckBox>(R.id.cb_source)
                box.setOnCheckedChangeListener(null)
                box.text = item.source
                box.isChecked = item.isChecked
                box.setOnCheckedChangeListener { _, checked -> item.isChecked = checked }
            }
        }

        init {
            setContentView(R.layout.dialog_tryemp_order_tip)
            setGravity(Gravity.CENTER)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            findViewById<RecyclerView>(R.id.rv_source).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            findViewById<android.view.View>(R.id.tv_confirm).setOnClickListener {
                mListener?.onConform(mAdapter.data.filter { it.isChecked })
                dismiss()
            }
        }

        fun setData(list: List<String>?) = apply {
            mAdapter.setNewData(list?.map { SourceBean(it, false) }?.toMutableList() ?: mutableListOf())
        }

        fun setConformListener(listener: ConformListener) = apply {
            mListener = listener
        }
    }
}
