/*
 * Shows a full-width bottom sheet that lists SelectCommonBean options in a three-column grid.
 * Tapping a row clears every bean's isCheck flag, checks the tapped one and redraws the list. The
 * adapter then passes the row position to its clickback, which the builder points at the stored
 * selection callback before dismissing. The beans' isCheck flags are the only selection state,
 * shared between the builder's data and the adapter's drawing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogStoreLocationBottomBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class StoreLocationBottomDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private var mSelectCallBack: ((Int) -> Unit)? = null
        private val mBinding: DialogStoreLocationBottomBinding
        /**
         * Created on first use, which happens in init when it is attached to the RecyclerView.
         */
        private val mProductAdapter by lazy {
            ProductAdapter()
        }

        init {
            mBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_store_location_bottom,
                    null,
                    false
                )
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))
            mBinding.ivClose.setOnClickListener {
                dismiss()
            }
            addOnDismissListener {

            }
            mBinding.recycleView.apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = mProductAdapter
            }

            // mSelectCallBack is read at tap time, so setCallback can be called after
            // construction. With no callback set, a tap still dismisses the dialog.
            mProductAdapter.clickback = {
                mSelectCallBack?.invoke(it)
                dismiss()
            }

        }

        /**
         * The beans' existing isCheck values decide which rows start checked.
         */
        fun setData(data: List<SelectCommonBean>): Builder {
            mProductAdapter.setNewData(data)
            return this
        }

        fun setCallback(callback: (Int) -> Unit): Builder {
            mSelectCallBack = callback
            return this
        }

    }

    class ProductAdapter :
        BaseQuickAdapter<SelectCommonBean, BaseViewHolder>(R.layout.item_common_check) {

        var clickback: ((Int) -> Unit)? = null

        override fun convert(helper: BaseViewHolder, item: SelectCommonBean) {
            helper.getView<ShapeCheckBox>(R.id.rb_name).apply {
                text = item.data ?: ""
                // The checkbox is disabled, so taps are left to the row's own listener below.
                isEnabled = false
                isChecked = item.isCheck
            }
            helper.itemView.setOnClickListener {

                // A tap is ignored whenever doubleClick() returns true.
                if (!it.doubleClick()) {
                    // Clearing every flag before setting the tapped one leaves exactly one bean
                    // checked.
                    data.forEach {
                        it.isCheck = false
                    }
                    item.isCheck = true
                    // Rebinds every row so each checkbox matches the updated flags.
                    notifyDataSetChanged()
                    // Passes the row's layout position at tap time, not an index found by
                    // searching data.
                    clickback?.invoke(helper.layoutPosition)
                }
            }
        }
    }
}
