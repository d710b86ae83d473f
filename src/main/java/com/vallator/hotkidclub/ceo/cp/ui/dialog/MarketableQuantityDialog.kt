/*
 * Bottom sheet listing batch rows in a vertical RecyclerView. The data-bound layout is inflated
 * and the list is wired in init. setData replaces the adapter's contents and returns the builder
 * for chaining. Tapping the title dismisses the sheet, as do outside touches and back, since both
 * are enabled.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.PtSkuBatchResponse
import com.vallator.hotkidclub.ceo.databinding.DialogMarketableQuantityBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class MarketableQuantityDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val mAdapter by lazy { StringAdapter() }
        private lateinit var mBindView: DialogMarketableQuantityBinding

        init {
            // A null parent means the root gets no parent layout params at inflation; the width is
            // set on the dialog below instead.
            mBindView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_marketable_quantity, null, false)
            setContentView(mBindView.root)

            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))

            mBindView.recycleView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }

            mBindView.tvTitle.setOnClickListener { if(it.doubleClick()) return@setOnClickListener; dismiss() }
        }

        fun setData(data: List<PtSkuBatchResponse>?): Builder {

            // A null list is replaced by an empty mutable list, which clears any rows shown
            // earlier.
            mAdapter.setNewData(data ?: mutableListOf())

            return this
        }
    }
}
