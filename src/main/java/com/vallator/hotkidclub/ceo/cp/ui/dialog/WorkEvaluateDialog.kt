/*
 * Builds a dialog, four fifths of the screen wide, that lists the customer managers the user still
 * has to evaluate. The dialog is centered and can't be cancelled by the user. init wires the
 * binding, a RecyclerView backed by ProductAdapter, and dismissal from the close icon or the
 * adapter's dialog callback. setTip renders the intro text with a red warning tail. setData prunes
 * each account's manager list before giving the non-empty accounts to the adapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.ProductAdapter
import com.vallator.hotkidclub.ceo.databinding.DialogWorkEvaluateBinding
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class WorkEvaluateDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Created lazily, on its first access in init.
         */
        private val mAdapter by lazy { ProductAdapter(2) }

        private val mBinding: DialogWorkEvaluateBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_work_evaluate,
            FrameLayout(context),
            false
        )

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            // Back press and outside touches are both disabled, so only the close icon or the
            // adapter callback can dismiss it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Integer division runs before the multiply. A 1082-pixel screen gives 1082 / 5 = 216,
            // and 216 * 4 = 864 pixels.
            setWidth(ScreenUtils.getScreenWidth(activity) / 5 * 4)
            mBinding.imageClose.setOnClickListener { dismiss() }

            mBinding.recycleView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }

            mAdapter.dialogCall = { dismiss() }
        }

        fun setTip(content: String): Builder {
            mBinding.tvView1.text = getFormatTxt(content)
            return this
        }

        fun setData(data: List<AccountManagerListBean>): Builder {
            // Keep only managers that still need to be evaluated
            data.forEach {
                if (!it.managerDetailList.isNullOrEmpty()) {
                    val temp = it.managerDetailList.filter { item ->
                        item.evaluateFlag == 1 && item.evaluateStatus == 0
                    }
                    // The filtered copy is taken first, and then the original list is cleared and
                    // refilled in place, so the caller's beans are changed too.
                    it.managerDetailList.clear()
                    it.managerDetailList.addAll(temp)
                }
            }

            // Accounts whose list was null or empty, or emptied by the filter, are dropped. For
            // example, an account whose only entry has evaluateStatus 1 is not shown.
            mAdapter.setNewData(data.filter { !it.managerDetailList.isNullOrEmpty() })
            return this
        }

        private fun getFormatTxt(content: String): SpannableStringBuilder {
            val builder: SpannableStringBuilder = SpannableStringBuilder()
            val sp = SpannableString("尊敬的${TypeMap.getEvaluateJobType()}，${content}评价工作开始，请您评价您客户经理的上季度工作表现；如")
            val valueMap = SpannableString("超时未评价可能影响您的功能使用；")
            // The span covers only the warning segment, so after appending, just that tail shows
            // in red and the greeting keeps its default color.
            valueMap.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                valueMap.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(sp)
            builder.append(valueMap)
            return builder
        }

    }

}
