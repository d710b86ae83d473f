/*
 * Shows the signing step. It reads a sign URL and a status from the fragment arguments, and the
 * status picks the submit button's text and enabled state. The user can copy the URL, or submit to
 * open the web view destination with the URL. The URL text is set in onEvent, separately from the
 * view setup, and every handler reads the same lazily cached arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor

import android.app.Application
import android.content.ClipData
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.ContractorAgreementViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentContractSignProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class ContractSignProgressFragment : BaseVMRepositoryMFragment<ContractorAgreementViewModel, FragmentContractSignProgressBinding>(R.layout.fragment_contract_sign_progress, true) {
    /**
     * Read once on first use. A missing bundle or key yields an empty string, which is then what
     * gets copied, shown and passed on.
     */
    private val mSignUrl: String by lazy {
        arguments?.getString("signUrl") ?: ""
    }

    private val mStatus: String by lazy {
        arguments?.getString("status") ?: ""
    }

    override fun getViewModel(app: Application): ContractorAgreementViewModel = ContractorAgreementViewModel(app)
    override fun onViewInit() {

        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            titleBar(R.id.constraint_title_bar)
        }.init()
        mBinding.constraintTitleBar.tvTitle.text = "合同签约"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            } else {
                // The navigation back stack also holds the graph entry, so more than two entries
                // means an earlier screen exists to return to. Otherwise the activity is closed.
                if (findNavController().currentBackStack.value.size > 2) {
                    findNavController().navigateUp()
                } else {
                    mActivity.finish()
                }
            }
        }
        val precautions = resources.getStringArray(R.array.contract_award)
        val stringBuilder = StringBuilder()
        precautions.forEach {
            stringBuilder.append(it)
        }
        mBinding.tvPrecautions.text = stringBuilder.toString()
        // Any status other than 2 or 3, including an empty one, falls back to the enabled start
        // state.
        when (mStatus) {
            "2" -> {
                //    待签约
                mBinding.tvSubmit.text = "开始签约"
                mBinding.tvSubmit.isEnabled = true
            }
            "3" -> {
                //     待审核
                mBinding.tvSubmit.text = "审核中"
                mBinding.tvSubmit.isEnabled = false
            }
            else -> {
                mBinding.tvSubmit.text = "开始签约"
                mBinding.tvSubmit.isEnabled = true
            }
        }
        mBinding.tvCopy.setOnClickListener {
            // Copies even an empty URL and still shows the success toast.
            PApplication.getClipboardManager().setPrimaryClip(ClipData.newPlainText("copy", mSignUrl))
            toast("复制成功!")
        }
        mBinding.tvSubmit.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Checks the destination label so a second tap after navigation has begun does not
            // fire the action from a destination that lacks it, which would throw.
            val destination = findNavController().currentDestination
            //判断当前页面
            if ("contract_sign_progress" == destination?.label) {
                // The URL travels in a plain Bundle under the same key it was read from.
                val args = Bundle()
                args.putString("signUrl", mSignUrl)
                findNavController().navigate(R.id.goto_web_view, args)
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Parsed as HTML, so markup inside the URL string is rendered rather than shown raw.
        mBinding.tvSign.text = HtmlCompat.fromHtml(mSignUrl, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
