/*
 * Shows a full-width bottom sheet that lists batches in a RecyclerView, where the user checks
 * batches and confirms. Callers must open it through show(data, singlePackUnit), which loads the
 * adapter before the dialog appears. Confirm needs at least one checked batch, then hands a list
 * of the adapter's items to the constructor callback and dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter.BatchSelectAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.SpecialChooseSkuBatchListResponseList
import com.vallator.hotkidclub.ceo.databinding.DialogBatchSelectBinding
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class BatchSelectDialog {

    class Builder(context: Context, callback: (List<SpecialChooseSkuBatchListResponseList>) -> Unit) : BaseDialog.Builder<Builder>(context) {

        /**
         * Although lazy, it is first touched in init when it is bound to the RecyclerView, so it
         * exists before any show or click.
         */
        private val mAdapter: BatchSelectAdapter by lazy { BatchSelectAdapter() }

        init {
            val binding: DialogBatchSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_batch_select, null, false)
            setContentView(binding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(context))

            with(binding.rvBatch) {
                layoutManager = LinearLayoutManager(context)
                mAdapter.bindToRecyclerView(this)
            }

            binding.tv3.setOnClickListener {
                //  提示弹窗
                TipsDialog(context, 9)
            }

            binding.btnCancel.setOnClickListener {
                dismiss()
            }

            binding.btnConform.setOnClickListener {
                val data = mAdapter.data
                val collection = ArrayList<SpecialChooseSkuBatchListResponseList>()
                data.forEach {
                    // Each adapter item is cast to the batch type so its isCheck flag can be read.
                    val it = it as SpecialChooseSkuBatchListResponseList
                    if (it.isCheck) {
                        collection.add(it)
                    }
                }
                // With nothing checked, a toast asks for at least one batch and the dialog stays
                // open.
                if (collection.isEmpty()) {
                    "请至少选择一个批次".showToast()
                    return@setOnClickListener
                }
                // A new ArrayList is filled with the adapter's items, so the callback gets its own
                // list object rather than the adapter's.
                callback.invoke(ArrayList<SpecialChooseSkuBatchListResponseList>().apply { addAll(mAdapter.data) })
                dismiss()
            }

        }

        fun show(data: List<SpecialChooseSkuBatchListResponseList>, singlePackUnit: String) {
            // The data and unit go to the adapter before super.show(), so the list is already
            // filled when the dialog first appears.
            mAdapter.setNewData(data.toMutableList(), singlePackUnit)
            super.show()
        }

    }
}
