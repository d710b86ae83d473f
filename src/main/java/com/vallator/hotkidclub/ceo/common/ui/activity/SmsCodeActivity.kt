/*
 * Runs the SMS verification step: it requests a code for the given mobile number, shows a resend
 * countdown and submits the entered code together with a member key. The start method stores the
 * member key and both callbacks in companion fields, and these outlive the activity instance.
 * Every later instance therefore uses whatever the most recent start call set. The countdown is
 * owned by SmsCodeUtils, which calls back into update and is stopped in onPause.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.presenter.SmsCodePresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.SmsCodeUtils
import com.vallator.hotkidclub.ceo.widget.VerificationCodeView

class SmsCodeActivity : BaseActivity<SmsCodePresenter>(), VerificationCodeView.OnCodeFinishListener, SmsCodeUtils.CountDown {


    companion object {
        /**
         * Kept across launches: start overwrites it on every call, using an empty key when the
         * new user's memberKey is null.
         */
        private var memberKey:String = ""
        private const val SMSCODE_MOBILE = "mobile"
        private const val SMSCODE_USER_INFO = "userInfo"
        /**
         * Passed the UserInfo from a successful member lookup through onUserSuccess.
         */
        private var afterSmsCallback : ((UserInfo) -> Unit)? = null
        /**
         * Called with false when the user leaves through the toolbar arrow or the back key.
         */
        private var returnFromSms : ((Boolean) ->  Unit)? = null
        @JvmStatic
        fun start(context: Activity, mob: String, user: UserInfo, callback: (UserInfo) -> Unit, stopCallback: (Boolean) -> Unit,) {
            memberKey = user.member.memberKey ?: ""
            afterSmsCallback = callback
            returnFromSms = stopCallback
            Intent(context, SmsCodeActivity::class.java).apply {
                putExtra(SMSCODE_MOBILE, mob)
                putExtra(SMSCODE_USER_INFO, user)
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_sms_code
    private val verificationCodeView: VerificationCodeView by lazy {
        findViewById(R.id.verificationCodeView) as VerificationCodeView
    }
    private val tv_chuntdown: TextView by lazy {
        findViewById(R.id.tv_chuntdown) as TextView
    }
    private var mobile:String = ""
    private var userInfo:UserInfo? = null
    private var timerPaused = false
    override fun newP() = SmsCodePresenter()
    override fun initData(savedInstanceState: Bundle?) {
        mobile = intent?.getStringExtra(SMSCODE_MOBILE) ?: ""
        userInfo =  intent?.getSerializableExtra(SMSCODE_USER_INFO) as? UserInfo
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)//设置状态栏颜色
            .init()
        initToolbar(R.id.toolbar, true)
        mToolbar.setNavigationOnClickListener {
            returnFromSms?.invoke(false)
            finish()
        }
        mToolbar.setBackgroundColor(Color.parseColor("#FFFFFF"))
        mToolbar.setNavigationIcon(R.drawable.gy_left_black)
        SmsCodeUtils.setCountInterface(this)
        verificationCodeView.setOnCodeFinishListener(this)
        // A manual resend re-requests the code and restarts the countdown; fast double taps are
        // ignored.
        tv_chuntdown?.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            p.getVerificationCode(mobile)
            SmsCodeUtils.startCount()
        }
        // A new code is requested on open only if the previous countdown has ended, so reopening
        // the screen mid-countdown does not send a second SMS. The countdown is still restarted
        // either way.
        if(SmsCodeUtils.isLastTimeEnd){
            p.getVerificationCode(mobile)
        }
        SmsCodeUtils.startCount()
    }

    override fun onComplete(view: View, content: String) {
        // Only a four-character code is sent for verification; any other length is ignored.
        if (content.isNotBlank() && content.length == 4) p.verifyCode(content, mobile,memberKey)
    }

    override fun onTextChange(view: View, content: String) {}
    fun onUserSuccess(userInfoData: IResponse.MemberInfoResult) {
        afterSmsCallback?.invoke(userInfoData.data)
    }


    override fun onPause() {
        super.onPause()
        // The timer stops whenever the screen goes to the background. On resume it goes on with
        // what is left, or the label is reset if the window ended meanwhile.
        SmsCodeUtils.stopTimer()
        timerPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (timerPaused) {
            timerPaused = false
            if (SmsCodeUtils.isLastTimeEnd) update(0) else SmsCodeUtils.startCount()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        returnFromSms?.invoke(false)
        super.onBackPressed()
    }
    override fun update(time: Long) {
        // Zero means the countdown has ended, so the label is reset and can be tapped to request a
        // new code.
        if (time == 0L) {
            tv_chuntdown.text = "获取验证码"
            tv_chuntdown.setTextColor(Color.parseColor("#F42F41"))
            tv_chuntdown.isEnabled = true
            return
        }
        // The time arrives in milliseconds and is shown in whole seconds, for example 59000 shows
        // as 59S. The label stays disabled until the count reaches zero.
        tv_chuntdown.text = String.format("重新获取（%dS）", time / 1000)
        tv_chuntdown.setTextColor(Color.parseColor("#B9B9B9"))
        tv_chuntdown.isEnabled = false
    }
}
