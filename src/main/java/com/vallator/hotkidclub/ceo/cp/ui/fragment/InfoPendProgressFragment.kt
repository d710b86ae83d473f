/*
 * Shows the in-review stage of contract information. onViewInit fills the precautions text and
 * wires the submit button to the shared ContractViewModel's updateContractState. onEvent reads the
 * current contract detail once and fills the rejection reasons and up to three template download
 * rows. For each row, initInfo either hides the row or turns its label into a clickable link that
 * passes the file path to the binding's download view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.ContractViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentInfoSuccessProgressBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 * @Description: 信息审核进行中页面
 */
class InfoPendProgressFragment : BaseVMRepositoryMFragment<ContractViewModel, FragmentInfoSuccessProgressBinding>(
    R.layout.fragment_info_success_progress, true) {

    override fun getViewModel(app: Application): ContractViewModel {
        return ContractViewModel(app)
    }

    override fun onViewInit() {
        // Array items are joined with no separator, so each item must carry its own line breaks or
        // punctuation.
        val array = resources.getStringArray(R.array.progress_partner_customer)
        val buffer = StringBuilder()
        for (s in array) {
            buffer.append(s)
        }
        mBinding.tvPrecautions.text = buffer.toString()
        mBinding.tvSubmit.setOnClickListener {
            mRealVM.updateContractState()
        }
    }

    override fun onEvent() {
        super.onEvent()
        // 合同类型为 1 时不展示第三份文件
        if (mRealVM.mSaveContractInfo.contractType == 1) {
            mBinding.tvTitle3.gone()
            mBinding.tvDownload3.gone()
        }
        // This reads the LiveData's current value instead of observing it; if no detail has loaded
        // yet, nothing below runs.
        val value = mRealVM.contractDetailLiveData.value
        value?.data?.apply {
            val builder = StringBuilder()
            rejectionList?.forEach {
                // Every reason gets a trailing semicolon and line break, so two reasons give two
                // terminated lines; an empty or null list leaves the text empty, which hides the
                // rejection block.
                builder.append(it + ";\n")
            }
            mBinding.tvReject.text = builder.toString()
            mBinding.clReject.visibility = if (builder.toString().isNullOrEmpty()) View.GONE else View.VISIBLE
            pdfList?.let {//签约协议模板
                // Rows map to pdfList by index, so a list of two paths fills rows one and two and
                // passes an empty path to row three, which hides it. initInfo never makes a row
                // visible again, so a row hidden above for contract type 1 stays hidden.
                initInfo(mBinding.tvDownload1, mBinding.tvTitle1, status == null || status != 3, if (it.size >= 1) it[0] else "")
                initInfo(mBinding.tvDownload2, mBinding.tvTitle2, status == null || status != 3, if (it.size >= 2) it[1] else "")
                initInfo(mBinding.tvDownload3, mBinding.tvTitle3, !(status != null && status == 3), if (it.size >= 3) it[2] else "")
            }
        }
    }

    private fun initInfo(view: TextView, titleView:TextView,  isEnabled: Boolean, filePath: String) {
        if (filePath.isNullOrEmpty()) {
            view.gone()
            titleView.gone()
            return
        }
        val saveFilePath = "模版下载"

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                mBinding.downloadView.downLoad(filePath)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    requireContext(),
                    R.color.color_blue_phone
                )
                ds.isUnderlineText = true
            }
        }

        val ss = SpannableString(saveFilePath)

        ss.setSpan(
            clickableSpan, 0, saveFilePath.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = ss
        // LinkMovementMethod routes touches to the ClickableSpan; without it the label is drawn as
        // a link but ignores taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
