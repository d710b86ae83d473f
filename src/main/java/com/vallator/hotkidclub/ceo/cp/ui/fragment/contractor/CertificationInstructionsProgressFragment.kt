/*
 * Builds the first step of contract signing on one screen. It sets up a title bar whose back arrow
 * closes the activity and shows a notice joined from a string array. It also shows an agreement
 * sentence with two tappable links and a submit button that only works while the checkbox is
 * ticked. Submitting follows the navigation action to the bank certification destination.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor

import android.app.Application
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebAgreementActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.ContractorAgreementViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentCertificationInstructionProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class CertificationInstructionsProgressFragment : BaseVMRepositoryMFragment<ContractorAgreementViewModel, FragmentCertificationInstructionProgressBinding>(R.layout.fragment_certification_instruction_progress, true) {
    override fun getViewModel(app: Application): ContractorAgreementViewModel = ContractorAgreementViewModel(app)
    override fun onViewInit() {

        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            titleBar(R.id.constraint_title_bar)
        }.init()
        mBinding.constraintTitleBar.tvTitle.text = "合同签约"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // When doubleClick() returns true the tap is dropped, so one quick gesture cannot call
            // finish twice.
            if (it.doubleClick()) {
                return@setOnClickListener
            } else {
                mActivity.finish()
            }
        }
        setAgreement()
        // The array items are joined with no separator, so any spacing or line breaks must already
        // be inside the items.
        val precautions = resources.getStringArray(R.array.progress_certification_instructions)
        val stringBuilder = StringBuilder()
        precautions.forEach {
            stringBuilder.append(it)
        }
        mBinding.tvPrecautions.text = stringBuilder.toString()
        // Starts disabled. The checkbox listener below is what enables it, and unticking disables
        // it again.
        mBinding.tvSubmit.isEnabled = false
        mBinding.ckPotential.setOnCheckedChangeListener { _, isChecked ->
            mBinding.tvSubmit.isEnabled = isChecked
        }
        mBinding.tvSubmit.setOnClickListener {
            findNavController().navigate(R.id.goto_bank_certification_view)
        }
    }


    private fun setAgreement() {
        val serviceAgreement = "同意《造旺计划用户协议》和《造旺计划隐私协议》"
        val spannableText = SpannableStringBuilder(serviceAgreement)
        // Both searches are case-sensitive from index 0. For this sentence the user agreement
        // title starts at 2 and the privacy title at 13.
        val serviceStartIndex = serviceAgreement.indexOf("《造旺计划用户协议》", 0, false)
        val privacyStartIndex = serviceAgreement.indexOf("《造旺计划隐私协议》", 0, false)
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebAgreementActivity.open(mActivity, "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Swaps the default link colour for a resource colour while keeping the underline.
                ds.color = resources.getColor(R.color.color_4090FD)
                ds.isUnderlineText = true
            }
        }, serviceStartIndex, serviceStartIndex + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebAgreementActivity.open(mActivity, "隐私协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_4090FD)
                ds.isUnderlineText = true
            }
        }, privacyStartIndex, privacyStartIndex + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvAgreementMessage.text = spannableText
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        mBinding.tvAgreementMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onEvent() {
        super.onEvent()

    }
}
