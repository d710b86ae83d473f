/*
 * Shows a bottom sheet listing batches with a select-all checkbox, tv1, and returns the rows
 * through callback on confirm. The adapter's per-row callback recomputes tv1 as "every row
 * checked". The ref flag stops tv1's own listener from reacting to that programmatic change and
 * overwriting every row. show must be used to load the rows before the sheet appears.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter.BatchSelectNewAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.SpecialChooseSkuBatchListResponseList
import com.vallator.hotkidclub.ceo.databinding.DialogBatchSelectNewBinding
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class BatchSelectNewDialog {
    class Builder(
        context: Context,
        callback: (List<SpecialChooseSkuBatchListResponseList>) -> Unit,
    ) : BaseDialog.Builder<Builder>(context) {
        private val mAdapter: BatchSelectNewAdapter by lazy { BatchSelectNewAdapter() }

        init {
            var binding: DialogBatchSelectNewBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_batch_select_new,
                    null,
                    false
                )

            setContentView(binding.root)

            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)

            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(context))

            binding.rvBatch.layoutManager = LinearLayoutManager(context)
            // Binding through the adapter attaches it to rvBatch, so setNewData in show fills the
            // list.
            mAdapter.bindToRecyclerView(binding.rvBatch)

            // Example: with rows [checked, unchecked], checking the second row sets tv1 true while
            // ref is true, so the listener below skips the select-all loop.
            var ref = false
            mAdapter.callback = {
                ref = true
                //batch 去设置选择的批次 如果有全部选中viewCheck
                binding.tv1.isChecked = mAdapter.data.all { it.isCheck }
                ref = false
            }

            binding.tv1.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!ref) {
                    // Runs only for user taps on tv1, copying its state to every row and then
                    // redrawing the whole list.
                    mAdapter.data.forEach {
                        it.isCheck = binding.tv1.isChecked
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }

            binding.btnCancel.setOnClickListener { dismiss() }
            binding.btnConform.setOnClickListener {
                // An empty list or no checked rows shows the toast and keeps the sheet open.
                if (mAdapter.data.any { it.isCheck }) {
                    // Passes a new list holding every row, checked or not, so the caller must
                    // filter by isCheck.
                    callback(mutableListOf<SpecialChooseSkuBatchListResponseList>().apply {
                        addAll(mAdapter.data)
                    })
                    dismiss()
                } else {
                    showToast("请至少选择一个批次")
                }

            }
        }

        fun show(
            data: MutableList<SpecialChooseSkuBatchListResponseList>,
            singlePackUnit: String,
        ) {
            // The data and unit are set before super.show, so the list is filled when the sheet
            // appears.
            mAdapter.setNewData(data, singlePackUnit)
            super.show()
        }
    }
}
