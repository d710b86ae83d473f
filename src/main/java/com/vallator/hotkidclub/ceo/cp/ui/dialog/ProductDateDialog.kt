/*
 * Bottom-sheet dialog that lists ProductDateBean items in a RecyclerView, inflated through data
 * binding. The constructor builds the view, wires the list, and registers a fixed message to show
 * when the list is empty. setData then fills the adapter and can replace the list with a fixed
 * tip. Tapping the title closes the dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogProductDateBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class ProductDateDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogProductDateBinding
        /**
         * Created on first use, which happens inside init when it is bound to the RecyclerView.
         */
        private val mAdapter: Adapter by lazy { Adapter() }

        init {
            val contentView: ViewDataBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_product_date,
                    null,
                    false
                )
            // The cast is needed because inflate returns the general binding type; the layout
            // determines the concrete type.
            mBinding = contentView as DialogProductDateBinding
            setContentView(mBinding.root)

            setAnimStyle(R.style.IOSAnimStyle)
            setGravity(Gravity.BOTTOM)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))

            mBinding.tvTitle.setOnClickListener {
                dismiss()
            }
            mBinding.recycleView.apply {
                layoutManager = LinearLayoutManager(context)
                // Binding here attaches the adapter to this RecyclerView before its empty view is
                // set below.
                mAdapter.bindToRecyclerView(this)
            }

            // Registered as the adapter's empty view, so a null or empty list passed to setData
            // shows this fixed message instead of rows.
            mAdapter.setEmptyView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                gravity = Gravity.CENTER
                textSize = 12f
                setTextColor(Color.parseColor("#343434"))
                text = "补货中，未查询到生产月份"
            })
        }

        /**
         * A null list becomes an empty mutable list, so the adapter always receives a list. With
         * isHideList true, the tip text is replaced and the list is hidden. With false, the tip
         * and the list's visibility are left as they are.
         */
        fun setData(data: List<ProductDateBean>?, isHideList: Boolean = false): Builder {
            mAdapter.setNewData(data ?: mutableListOf())

            if (isHideList) {
                mBinding.tvTip.text = "试吃品项无法指定批次，发货批次遵循先进先出原则"
                mBinding.recycleView.gone()
            }

            return this
        }


    }
}
