/*
 * Shows a dialog that the user cannot cancel, asking for a six-digit SMS code and displaying the
 * masked login phone number with a 60-second countdown. Text from the VerificationCodeView arrives
 * through onTextChange and onComplete and is stored in code. The right button passes a
 * six-character code to verificationCodeCallback.verifyCode, and the left button dismisses. The
 * countdown starts once the view is created, and dismissing resets the show guard and cancels the
 * timer.
 */
package com.vallator.hotkidclub.ceo.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class VerificationCodeDialog : DialogFragment(), VerificationCodeView.OnCodeFinishListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent window background leaves the inflated layout to draw the whole visible
        // dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater
                .inflate(R.layout.verification_code_dialog, null)
    }

    private var detailTv: TextView? = null
    private var timerTv: TextView? = null
    private var requestCodeTv: TextView? = null
    private var verificationCodeView: VerificationCodeView? = null
    private var verificationCodeLeftBtn: Button? = null
    private var verificationCodeRightBtn: Button? = null
    var verificationCodeCallback: VerificationCodeCallback? = null
    private var isShowing = false
    private var code = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailTv = view.findViewById(R.id.detailTv)
        timerTv = view.findViewById(R.id.timerTv)
        requestCodeTv = view.findViewById(R.id.requestCodeTv)
        verificationCodeView = view.findViewById(R.id.verificationCodeView)
        verificationCodeLeftBtn = view.findViewById(R.id.verificationCodeLeftBtn)
        verificationCodeRightBtn = view.findViewById(R.id.verificationCodeRightBtn)
        detailTv?.text = "本次提现需要短信确认，验证码已发送至您当前登录的手机" + getLoginPhoneNumber() + "。"
        verificationCodeView?.setOnCodeFinishListener(this)
        requestCodeTv?.setOnClickListener {
            reGetVerificationCode()
        }
        requestCodeTv?.isClickable = false
        verificationCodeLeftBtn?.setOnClickListener { dismiss() }
        verificationCodeRightBtn?.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            // The code is sent only when exactly six characters were entered, and quick repeat
            // taps are dropped by the double-click check.
            if (code.isNotBlank() && code.length == 6) verificationCodeCallback?.verifyCode(code)
        }
        countDownTimer.start()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // isShowing makes a second show call do nothing until dismiss clears the flag.
        if (isShowing) return
        isShowing = true
        super.show(manager, tag)
    }

    override fun onStart() {
        super.onStart()
        // This is set on every start so that the back key and outside touches cannot close the
        // dialog; the left button or a dismiss call closes it.
        isCancelable = false
    }

    private fun getLoginPhoneNumber(): String {
        val useInfo = LocalUserInfoManager.getUseInfo()
        // Keeps the first three and last four digits of an eleven-digit number, so 12345678901
        // becomes 123****8901. A null mobile number throws here.
        return useInfo.mobileNumber!!.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Asks for the keyboard to open with the dialog so the code can be typed at once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        super.onActivityCreated(savedInstanceState)
    }

    private fun reGetVerificationCode() {
        verificationCodeCallback?.run {
            reGetVerificationCallback()
        }
        requestCodeTv?.isClickable = false
        requestCodeTv?.apply { setTextColor(context.resources.getColor(R.color.verification_code_disable)) }
        timerTv?.visibility = View.VISIBLE
        verificationCodeView?.setEmpty()
        countDownTimer.start()
    }

    override fun onDestroyView() {
        countDownTimer.cancel()
        super.onDestroyView()
    }

    override fun dismiss() {
        isShowing = false
        verificationCodeView?.setEmpty()
        super.dismiss()
        // The timer is cancelled so its callbacks stop updating the timer text after the dialog
        // closes.
        countDownTimer.cancel()
    }


    /**
     * Runs for 60 s with 1 s ticks. onTick shows the whole seconds left, for example (42) for
     * 42,500 ms, and onFinish hides the countdown text.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            timerTv?.visibility = View.GONE
            requestCodeTv?.apply {
                isClickable = true
                setTextColor(context.resources.getColor(R.color.verification_code_enable))
            }

        }

        override fun onTick(millisUntilFinished: Long) {
            timerTv?.text = "（${millisUntilFinished / 1000}）"
        }
    }

    override fun onTextChange(view: View, content: String) {
        // Both listeners only store the latest content; the six-character check happens when the
        // right button is tapped.
        code = content
    }

    override fun onComplete(view: View, content: String) {
        code = content
    }
}
