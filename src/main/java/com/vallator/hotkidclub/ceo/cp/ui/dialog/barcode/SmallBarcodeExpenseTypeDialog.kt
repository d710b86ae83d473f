/*
 * Shows a bottom dialog for choosing one charge type from a list. Tapping a row marks it as the
 * only checked item, rebinds the list, passes that item to the callback stored by setOnClick and
 * then closes the dialog. setData sizes the list by row count before handing over the rows. Since
 * callBack is read when a tap happens, setOnClick only takes effect if it is called before the
 * user taps. The close, cancel and confirm buttons only dismiss.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog.barcode

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeConstTypeBean
import com.vallator.hotkidclub.ceo.databinding.DialogBarcodeExpenseTypeBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 *  收费类型选择弹窗
 */
class SmallBarcodeExpenseTypeDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {


        private var mBinding: DialogBarcodeExpenseTypeBinding
        /**
         * Stays null until setOnClick; in that case a tap still selects a row and closes without
         * reporting it.
         */
        private var callBack: ((BarcodeConstTypeBean) -> Unit)? = null
        private val mAdapter by lazy { BarcodeExpenseTypeAdapter() }

        init {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_barcode_expense_type, FrameLayout(context), false)
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))
            mBinding.recycleView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            mAdapter.setOnItemClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener
                // Exactly one row ends up checked, the tapped one: tapping position 2 of four rows
                // sets isCheck to false, false, true, false.
                mAdapter.data.forEachIndexed { index, barcodeConstTypeBean ->
                    barcodeConstTypeBean.isCheck = index == position
                }
                // Passing the adapter's own list back makes every row rebind, so the old highlight
                // is cleared and the new one drawn.
                mAdapter.setNewData(mAdapter.data)
                // After the loop at most one item passes the filter, so this[0] is the tapped row;
                // an empty list reports nothing.
                mAdapter.data.filter { it.isCheck }.apply {
                    if (this.isNotEmpty()) {
                        callBack?.invoke(this[0])
                    }
                }
                // Dismissal goes through the delay helper with 50 instead of happening at once,
                // and it comes after the callback has run.
                50.delay {
                    dismiss()
                }

            }
            mBinding.ivClose.setOnClickListener { dismiss() }
            mBinding.btnCancel.setOnClickListener { dismiss() }
            mBinding.btnConform.setOnClickListener { dismiss() }

        }

        fun setData(data: MutableList<BarcodeConstTypeBean>): Builder {
            // More than six rows caps the list at half the screen height, so a 2000 px height
            // gives 1000 px; six or fewer let it wrap its content. Nothing changes if the list has
            // no layout params yet.
            if (data.size > 6) {
                mBinding.recycleView.layoutParams?.apply {
                    height = (MMKVUtils.getAndroidScreenHeight() * 0.5).toInt()
                }
            } else {
                mBinding.recycleView.layoutParams?.apply {
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
            }
            mAdapter.setNewData(data)
            return this
        }

        fun setOnClick(success: ((BarcodeConstTypeBean) -> Unit)? = null): Builder {
            callBack = success
            return this
        }

        /**
         *店铺收费类型适配器
         */
        inner class BarcodeExpenseTypeAdapter :
            BaseQuickAdapter<BarcodeConstTypeBean, MyBaseViewHolder>(R.layout.item_barcode_expense_type_view) {
            override fun convert(helper: MyBaseViewHolder, item: BarcodeConstTypeBean?) {
                item?.apply {
                    // Checked rows get a tinted background, a bold blue name and a blue
                    // description, and unchecked rows reset each of these so recycled views lose
                    // an old highlight.
                    helper.itemView.setBackgroundColor(ContextCompat.getColor(helper.mContext, if (isCheck) R.color.color_1A416FFC else R.color.white))
                    helper.getView<TextView>(R.id.tv_name).apply {

                        text = costType
                        setTypeface(null, if (isCheck) Typeface.BOLD else Typeface.NORMAL)
                        setTextColor(ContextCompat.getColor(helper.mContext, if (isCheck) R.color.color_416FFC else R.color.color_343434))
                    }
                    helper.getView<TextView>(R.id.tv_desc).apply {
                        text = customerStandard
                        // The description line is hidden when customerStandard is null or empty.
                        visibility = if (customerStandard.isNullOrEmpty()) View.GONE else View.VISIBLE
                        setTextColor(ContextCompat.getColor(helper.mContext, if (isCheck) R.color.color_416FFC else R.color.color_98989A))

                    }
                }
            }
        }
    }

}
