/*
 * Builds a centred dialog that asks the user to confirm their identity with an SMS code sent to
 * the stored mobile number before a caller-supplied action runs. The Builder is its own click and
 * countdown listener. Tapping the send link disables it and asks the view model for a code, and
 * both send callbacks start the shared CodeCountDownUtil countdown. onTick writes the remaining
 * seconds into the link, and onFinish restores it as a resend link. Confirming checks the typed
 * code through the same view model, and only a successful check dismisses the dialog and runs the
 * callback from setOnClick. setViewModel must be called before the user taps, because both
 * requests go through the nullable view model and are skipped while it is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeEditText
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.holly.HollyIMActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.CodeCountDownUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class IdentityCheckDialog {

    /**
     * The builder implements both listener interfaces, so views and CodeCountDownUtil get this
     * instance as their target, and onClick dispatches by comparing the clicked view with the
     * stored fields.
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        View.OnClickListener, CodeCountDownUtil.OnCountDownListener {

        private var mViewModel: SmallCommonViewModel? = null
        /**
         * Set through setOnClick and invoked only after checkCode gets a successful result, right
         * after the dialog is dismissed.
         */
        private var mConform: (() -> Unit)? = null
        private val mContext = context
        private val tvPhoneNum: TextView
        private val etCode: ShapeEditText
        private val tvSendCode: TextView
        private val tvTips: TextView
        private val btnCancel: ShapeButton
        private val btnConform: ShapeButton


        init {
            setContentView(com.vallator.hotkidclub.ceo.R.layout.dialog_identity_check)

            // 设置 IOS 动画
            setAnimStyle(R.style.IOSAnimStyle)
            // 设置背景变灰
            setBackgroundDimEnabled(true)
            // 设置可取消
            setCancelable(true)
            // 设置重力
            setGravity(Gravity.CENTER)

            // 设置点击外部可消失
            setCanceledOnTouchOutside(true)

            // The width is three quarters of the screen, with integer division done first: 1080
            // gives 1080 / 4 * 3 = 810, and 1081 also gives 810.
            val padding = (ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
            setWidth(padding)

            // 视图需在 setContentView 之后查找
            tvPhoneNum = findViewById<TextView>(R.id.tv_phone_num)
            etCode = findViewById<ShapeEditText>(R.id.et_code)
            tvSendCode = findViewById<TextView>(R.id.tv_send_code)
            tvTips = findViewById<TextView>(R.id.tv_tips)
            btnCancel = findViewById<ShapeButton>(R.id.btn_cancel)
            btnConform = findViewById<ShapeButton>(R.id.btn_conform)

            btnCancel.setOnClickListener(this)
            btnConform.setOnClickListener(this)

            // Shows the number from LocalUserInfoManager; this view is display only and is never
            // read back.
            tvPhoneNum.text = LocalUserInfoManager.getMobileNumber()

            // Must run after the views are found, because it changes tvSendCode.
            initCountDown()

            setTips(tvTips)
        }



        fun setViewModel(owner: ViewModelStoreOwner): Builder {
            // ViewModelProvider returns the instance scoped to the owner, so the dialog shares one
            // SmallCommonViewModel with anything else that uses that owner.
            if (isNull(mViewModel)) {
                mViewModel = ViewModelProvider(owner).get(SmallCommonViewModel::class.java)
            }
            return this
        }

        private fun initCountDown() {
            CodeCountDownUtil.setInit("IdentityCheckDialog")
            // 是否正在倒计时
            if (CodeCountDownUtil.isCounting()) {
                CodeCountDownUtil.continueCount()
                tvSendCode.setOnClickListener(null)
                tvSendCode.setTextColor(ContextCompat.getColor(mContext,R.color.ysf_grey_999999))
            } else {
                tvSendCode.text = "发送验证码"
                tvSendCode.setOnClickListener(this)
                tvSendCode.setTextColor(ContextCompat.getColor(mContext,R.color.color_458FF3))
            }
            // Registered in both branches so that onTick and onFinish reach this builder whether
            // the countdown is resumed here or started later by sendCode.
            CodeCountDownUtil.setOnCountDownListener(this)
        }

        fun setTips(textView: TextView) {
            val str = "如手机号码已更换，请联系总监重新维护手机号码，如收不到验证码请点击我的客服反馈并解决"
            // The clickable range is the four characters of 我的客服 starting at its index, so start +
            // 4 ends right after that phrase.
            val start = str.indexOf("我的客服", 0, false)
            //声明SpannableString 将文字内容传进去
            val ss = SpannableStringBuilder(str)
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Stops a quick double tap from opening the customer service screen twice.
                    if (DoubleCLickUtils.isFastDoubleClick(widget)) return
                    HollyIMActivity.open(mContext)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Colours the link and removes the underline that ClickableSpan draws by
                    // default.
                    ds.color = ContextCompat.getColor(mContext, R.color.color_4090FD)
                    // 去掉下划线
                    ds.isUnderlineText = false
                }

            }, start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A zero highlight colour keeps the pressed link from getting a tinted background.
            // LinkMovementMethod is what lets the ClickableSpan receive taps at all.
            textView.highlightColor = 0
            textView.text = ss
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        fun setOnClick(click: (() -> Unit)): Builder {
            mConform = click
            return this
        }


        override fun onClick(view: View) {
            super.onClick(view)
            // super.onClick runs before the double-click guard, so the base builder sees every
            // tap.
            if (DoubleCLickUtils.isFastDoubleClick(view)) return
            when (view) {
                btnCancel -> {
                    dismiss()
                }

                btnConform -> {
                    // The input is trimmed, so a code made only of spaces counts as empty and is
                    // rejected with a toast without any request.
                    val trim = etCode.text.toString().trim()
                    if (trim.isEmpty()) {
                        "请输入验证码".showToast()
                        return
                    }
                    checkCode(trim)
                }
                tvSendCode -> {
                    // The link is disabled and greyed before the request so it cannot be tapped
                    // again. It becomes clickable again only through recovery when the countdown
                    // finishes.
                    tvSendCode.setOnClickListener(null)
                    tvSendCode.setTextColor(ContextCompat.getColor(mContext,R.color.ysf_grey_999999))
                    sendCode()
                }
            }
        }

        override fun onTick(seconds: Long) {
            // Any non-positive value shows 0S: 59 shows 59S, while 0 or -1 show 0S.
            if (seconds > 0) {
                tvSendCode.text = "${seconds}S"
            } else {
                tvSendCode.text = "0S"
            }
        }

        override fun onFinish() {
            recovery()
        }

        private fun recovery() {
            tvSendCode.setOnClickListener(this)
            tvSendCode.setTextColor(ContextCompat.getColor(mContext,R.color.color_458FF3))
            tvSendCode.text = "重新发送"
        }

        private fun sendCode() {
            // Both callbacks start the countdown: the first, which toasts its own message, and the
            // result callback. The link therefore stays disabled for the full countdown whether or
            // not the code was sent.
            mViewModel?.getSmsCodeForSalary({
                CodeCountDownUtil.start()
                it.message?.showToast()
            }) {
                CodeCountDownUtil.start()
                if (it) "验证码发送成功，请注意查收".showToast()
                else "验证码发送失败，请稍后重试".showToast()
            }
        }

        private fun checkCode(code: String) {
            mViewModel?.checkSmsCodeForSalary(code) {
                // The dialog is dismissed before the callback runs, so the action happens after
                // the dialog is gone. A failed check leaves it open for another try.
                if (it) {
                    dismiss()
                    mConform?.invoke()
                } else {
                    "验证码校验失败".showToast()
                }
            }
        }

    }
}
