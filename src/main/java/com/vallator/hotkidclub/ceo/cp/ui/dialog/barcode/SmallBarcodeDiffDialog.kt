/*
 * Builds a centered, non-cancelable dialog that lists applied SKUs, with each row showing the SKU
 * name and how many times it has been applied. The init block inflates the layout and attaches the
 * list. setData then supplies the rows. setOnClick swaps the confirm listener so a caller action
 * runs before the dialog closes, and until it is called both buttons only dismiss.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog.barcode

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ApplySkuBean
import com.vallator.hotkidclub.ceo.databinding.DialogBarcodeDiffBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 *  已申请SKU列表弹窗
 */
class SmallBarcodeDiffDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {


        private var mBinding: DialogBarcodeDiffBinding
        /**
         * Created lazily on first use in init, where it is attached to the list; setData later
         * fills this same instance.
         */
        private val mAdapter by lazy { BarcodeExpenseTypeAdapter() }

        init {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_barcode_diff, FrameLayout(context), false)
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Integer division comes first, so a 1080 px screen gives 1080 / 4 = 270, times 3 =
            // 810 px.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
            mBinding.recycleView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                addItemDecoration(SpacesItemDecoration(8f.dip2px(), false))
            }
            mBinding.btnCancel.setOnClickListener { dismiss() }
            // This is the default confirm action; setOnClick overwrites this listener.
            mBinding.btnConfirm.setOnClickListener { dismiss() }

        }

        fun setData(list: MutableList<ApplySkuBean>): Builder {
            mAdapter.setNewData(list)
            return this
        }

        /**
         * With a null callback, confirm still dismisses; otherwise the callback runs first and
         * then the dialog closes.
         */
        fun setOnClick(success: (() -> Unit)? = null): Builder {
            mBinding.btnConfirm.setOnClickListener {
                success?.invoke()
                dismiss()
            }
            return this
        }


        /**
         *已申请SKU适配器
         */
        inner class BarcodeExpenseTypeAdapter :
            BaseQuickAdapter<ApplySkuBean, MyBaseViewHolder>(R.layout.item_barcode_expense_type_view) {
            override fun convert(helper: MyBaseViewHolder, item: ApplySkuBean?) {
                val mTitle = helper.getView<TextView>(R.id.tv_name)
                val mDesc = helper.getView<TextView>(R.id.tv_desc)
                // A null row keeps whatever the recycled holder last showed; otherwise the name,
                // the count text and fixed colors are set.
                item?.let {
                    helper.setText(R.id.tv_name, it.skuNameFlavorSpec)
                    helper.setText(R.id.tv_desc, "已申请${it.applyCount}次")
                    mTitle.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_343434))
                    mDesc.setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_585858))
                }
            }
        }
    }

}
