/*
 * Shows the certification progress screen. It sets up the status and title bar and fills the
 * precautions text from a string array. It also turns the agreement sentence into two tappable
 * links that open agreement pages. The submit button starts disabled and follows the checkbox.
 * Tapping it moves to bank certification only while the current navigation destination's label
 * equals the certification label.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebAgreementActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.AnkeSignViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentCertificationAnkeProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 *安可认证进度页
 */
class AnKeCertificationProgressFragment :
    BaseVMRepositoryMFragment<AnkeSignViewModel, FragmentCertificationAnkeProgressBinding>(
        R.layout.fragment_certification_anke_progress,
        true
    ) {
    override fun getViewModel(app: Application) = AnkeSignViewModel(app)

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()

        // The back arrow finishes the hosting activity rather than popping the navigation stack,
        // so it leaves the whole flow.
        mBinding.constraintTitleBar.tvTitle.text = "合同签约"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            mActivity.finish()
        }
        setAgreement()
        // Array items are joined with no separator, so any line breaks must already be inside the
        // resource strings.
        val categoryDataArray = resources.getStringArray(R.array.progress_certification_instructions)
        val builder = StringBuilder()
        categoryDataArray.forEach {
            builder.append(it)
        }
        mBinding.tvPrecautions.text = builder.toString()
        // Disabled until the checkbox is ticked, and the listener keeps it equal to the checked
        // state afterwards.
        mBinding.tvSubmit.isEnabled = false
        mBinding.ckPotential.setOnCheckedChangeListener { _, b ->
            mBinding.tvSubmit.isEnabled = b
        }
        mBinding.tvSubmit.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // The label check stops a repeated tap from navigating again once the destination has
            // changed, which would otherwise fail because the action belongs to this destination.
            if (resources.getString(R.string.label_certification)
                == findNavController().currentDestination?.label
            ) {
                findNavController().navigate(R.id.goto_anke_bank_certification_view)
            }
        }
    }

    private fun setAgreement() {
        val text = "同意《造旺计划用户协议》和《造旺计划隐私协议》"
        val spannableString = SpannableStringBuilder(text)
        // Each bracketed title is 10 characters including both brackets, which is why the spans
        // end at start + 10.
        val start = text.indexOf("《造旺计划用户协议》")
        val start1 = text.indexOf("《造旺计划隐私协议》")
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebAgreementActivity.open(mActivity, "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_4090FD)
                ds.isUnderlineText = true
            }

        }, start, start + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebAgreementActivity.open(mActivity, "隐私协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_4090FD)
                ds.isUnderlineText = true
            }

        }, start1, start1 + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvAgreementMessage.text = spannableString
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        mBinding.tvAgreementMessage.movementMethod = LinkMovementMethod.getInstance()
    }
}
