/*
 * Shows the approved stage of contract information: precautions text from a string array, a hidden
 * submit button, and up to three contract download rows filled once from the view model's current
 * contract detail. Download is enabled unless the contract status is 3. In that state each row
 * stays visible in gray, and a tap shows a wait message instead of downloading. initInfo builds
 * each row's clickable label and decides whether the row is shown at all.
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
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 * @Description: 信息审核通过页面
 */
class InfoSuccessProgressFragment : BaseVMRepositoryMFragment<ContractViewModel, FragmentInfoSuccessProgressBinding>(
    R.layout.fragment_info_success_progress, true) {

    override fun getViewModel(app: Application): ContractViewModel {
        return ContractViewModel(app)
    }

    override fun onViewInit() {
        val array = resources.getStringArray(R.array.progress_success_coupon)
        val buffer = StringBuilder()
        for (s in array) {
            buffer.append(s)
        }
        mBinding.tvPrecautions.text = buffer.toString()
        mBinding.tvSubmit.gone()
    }

    override fun onEvent() {
        super.onEvent()
        // Only the value present when onEvent runs is used; a null detail or null data leaves the
        // rows as laid out.
        val value = mRealVM.contractDetailLiveData.value
        value?.data?.apply {
            // let returns Unit from its last initInfo call, which is non-null, so the run branch
            // below executes only when pdfList itself is null.
            pdfList?.let {//签约协议模板
                initInfo(
                    mBinding.tvDownload1, mBinding.tvTitle1,
                    status == null || status != 3, if (it.size >= 1) it[0] else ""
                )
                initInfo(
                    mBinding.tvDownload2, mBinding.tvTitle2,
                    status == null || status != 3, if (it.size >= 2) it[1] else ""
                )
                initInfo(
                    mBinding.tvDownload3, mBinding.tvTitle3,
                    status == null || status != 3, if (it.size >= 3) it[2] else ""
                )
            }?:run {
                // With no file list, every row gets an empty path: it is hidden when status is not
                // 3, and shown gray with the wait message when status is 3.
                initInfo(
                    mBinding.tvDownload1, mBinding.tvTitle1,
                    status == null || status != 3, ""
                )
                initInfo(
                    mBinding.tvDownload2, mBinding.tvTitle2,
                    status == null || status != 3, ""
                )
                initInfo(
                    mBinding.tvDownload3, mBinding.tvTitle3,
                    status == null || status != 3, ""
                )
            }
        }
    }

    private fun initInfo(view: TextView, titleView:TextView,  isEnabled: Boolean, filePath: String) {
        val saveFilePath = "合同下载"
        // 无文件且可下载时隐藏；不可下载时仍展示（置灰并提示）
        if (filePath.isNullOrEmpty() && isEnabled) {
            view.gone()
            titleView.gone()
            return
        }

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                if (isEnabled) {
                    mBinding.downloadView.downLoad(filePath)
                } else {
                    showToast("合同正在我司盖章中，请耐心等候")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    requireContext(), if (isEnabled) R.color.color_blue_phone else R.color.color_989898
                )
                ds.isUnderlineText = true
            }
        }

        val ss = SpannableString(saveFilePath)

        ss.setSpan(
            clickableSpan, 0, saveFilePath.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = ss
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
