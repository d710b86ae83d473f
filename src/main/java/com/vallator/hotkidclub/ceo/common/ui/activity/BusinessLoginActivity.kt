/*
 * Runs a login screen where the user enters a phone number, passes a picture captcha to get an SMS
 * code, and signs in with that code. Tapping send checks the number and agreement box, then asks
 * the view model for a captcha picture; its observer shows a reusable dialog. Entering the captcha
 * requests the SMS, whose observer closes the dialog and starts a 60-second resend lock. Any edit
 * to the phone field, the code field or the agreement box re-runs messageLoginJudge, which logs in
 * once a formatted 11-digit number and a 4-character code are present.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PicVerifyCodeBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.requestEditFocus
import com.vallator.hotkidclub.ceo.cp.viewmodel.BusinessLoginViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityBusinessLonginBinding
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptChain
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import com.vallator.hotkidclub.ceo.utils.view.GraphicVerificationDialog
import kotlin.Deprecated
import kotlin.jvm.JvmStatic
import kotlin.text.trim

@Deprecated("废弃，由服务端判断角色")
class BusinessLoginActivity : BaseVMRepositoryMActivity<BusinessLoginViewModel, ActivityBusinessLonginBinding>(R.layout.activity_business_longin) {
    /**
     * Time of the last back press that showed the exit toast; 0 means no pending press.
     */
    private var exitTime: Long = 0

    /**
     * Lazy, so the time is taken at first read, which is the first logging call in
     * messageLoginJudge, not when the screen opens.
     */
    val beginTime: String by lazy { BuryingPointUtils.getTime() }

    /**
     * 登录方式
     */
    var loginType : Int = LoginActivity.LOGIN_TYPE_PHONE_NUMBER

    /**
     * 是否倒计时
     */
    var isCounting: Boolean = false

    /**
     * 倒计时定时器
     */
    private var mCountDownTime: CountDownTimer? = null

    //图形验证弹出框
    private var mGraphicVerificationDialog: GraphicVerificationDialog? = null

    /**
     * 图形验证码
     */
    private var mPicVerifyCodeBean: PicVerifyCodeBean? = null

    override fun getViewModel(app: Application): BusinessLoginViewModel {
        return BusinessLoginViewModel(app)
    }

    /**
     * Sets up all listeners; every later step of the login flow is driven from the handlers
     * installed here.
     */
    override fun onViewInit() {
        //打开更改状态栏模式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()
        mBinding?.tvVersion?.text = PApplication.getApplication().getAppVersionName()
        setAgreement(mBinding!!.tvAgreementMessage)

        mBinding?.radioYes?.setOnClickListener {
            LoginActivity.start(this)
        }

        // The choice is saved on every toggle, and ticking the box may log in at once if number
        // and code are already complete.
        mBinding!!.checkAgreementMessage.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MMKVUtils.setUserAgreement(true)
                messageLoginJudge()
            } else {
                MMKVUtils.setUserAgreement(false)
            }
        }

        mBinding!!.etLoginNum.addTextChangedListener(object : TextWatcher {
            // Runs after onTextChanged has finished reformatting, so the length checks in
            // sendBtCanle and messageLoginJudge see the spaced form.
            override fun afterTextChanged(s: Editable?) {
                mBinding!!.nameClear.visibility =
                    if (mBinding!!.etLoginNum.text.trim().isNotEmpty()) View.VISIBLE else View.INVISIBLE
                if (loginType == LoginActivity.LOGIN_TYPE_PHONE_NUMBER) {
                    sendBtCanle()
                    messageLoginJudge()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Rebuilds the text so spaces sit only at positions 3 and 8, giving 13 characters
                // for an 11-digit number; setText re-enters this method, but the second pass
                // builds the same text and stops.
                if (s != null && s.isNotEmpty()) {
                    val sb = StringBuilder()
                    var index = start + 1
                    // 按 3-4-4 格式在手机号中插入空格
                    for (i in s.indices) {
                        // Spaces at indices 3 and 8 are kept, others dropped; when the buffer
                        // reaches length 4 or 9 with a digit last, a space goes before that digit,
                        // e.g. "1384" becomes "138 4".
                        if (i == 3 || i == 8 || s[i] != ' ') {
                            sb.append(s[i])
                            if (sb.length == 4 || sb.length == 9) {
                                if (sb[sb.length - 1] != ' ') {
                                    sb.insert(sb.length - 1, ' ')
                                }
                            }
                        }
                    }
                    // Cursor placement: typing "4" after "138" (start 3, before 0) gives "138 4"
                    // with a space at 3, so the cursor goes to 5, after the digit; a
                    // single-character deletion puts it back at start.
                    if (sb.toString() != s.toString()) {
                        if (start < sb.length && sb[start] == ' ') {
                            index = if (before == 0) {
                                start + 2
                            } else {
                                start
                            }
                        } else if (before == 1) {
                            index = start
                        }
                        mBinding!!.etLoginNum.setText(sb.toString())
                        mBinding!!.etLoginNum.setSelection(index.coerceAtMost(sb.length))
                    }
                }
            }

        })

        mBinding!!.etMessageNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                messageLoginJudge()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Clearing fires both text callbacks, which disable the send button; GONE then overrides
        // the INVISIBLE set by afterTextChanged.
        mBinding!!.nameClear.setOnClickListener {
            mBinding!!.etLoginNum.text.clear()
            mBinding!!.nameClear.visibility = View.GONE
        }

        mBinding!!.btSendMessage.setOnClickListener {
            val loginNum: String = mBinding!!.etLoginNum.text.toString()
            // Spaces from the formatting are stripped before the regex check.
            if (!RegexUtils.isMobileExact(loginNum.trim { it <= ' ' }.replace(" ", ""))) {
                ToastUtil.showShort("请输入正确手机号")
                return@setOnClickListener
            }
            if (!mBinding!!.checkAgreementMessage.isChecked) {
                ToastUtil.showShort("请阅读并同意相关协议")
                return@setOnClickListener
            }
            // Only starts the captcha step; the SMS is requested later from the dialog's input
            // listener.
            mRealVM.picVerifyCode(this)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BusinessLoginActivity::class.java))
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Login result; on success the session is stored and the post-login chain decides where to
        // go.
        mRealVM.getValidationLiveData()?.observe(this) {
            if (it.status == Status.Content) {
                onUserSuccess(it.data, LoginActivity.LOGIN_TYPE_PHONE_NUMBER)
            } else {
                ToastUtil.showShort(it.error?.message)
            }
        }
        // The bean is kept because the captcha answer is sent together with it when the SMS is
        // requested.
        mRealVM.getPicVerifyCodeLiveData()?.observe(this) {
            if (it.status == Status.Content) {
                mPicVerifyCodeBean = it.data
                onReceivePicVerifyCode(mPicVerifyCodeBean?.captcha)
            } else {
                ToastUtil.showShort(it.error?.message)
            }
        }
        // On failure the dialog is dismissed so the user must tap send again for a fresh captcha.
        mRealVM.getVerifyMsgCodeLiveData()?.observe(this) {
            if (it.status == Status.Content) {
                onCountDownTimer(it.data)
            } else {
                closeDialog()
                ToastUtil.showShort(it.error?.message)
            }
        }
    }


    /**
     * Clearing the fields fires the watchers, but an empty number fails the 13-character check, so
     * no second login starts; the token falls back to an empty string when the response has none.
     */
    fun onUserSuccess(userInfoData: IResponse.MemberInfoResult?, loginType: Int) {
        mBinding?.etLoginNum?.setText("")
        mBinding?.etMessageNum?.setText("")
        // Set before the intercept chain is built and run.
        InterceptChain.loginType = loginType
        TokenManager.saveToken(userInfoData?.data?.token ?: "")
        LocalBusinessInfoManager.login(userInfoData?.data)
        userInfoData?.let {
            // Runs only for a non-null response.
            InterceptLoginUtils(it.data).createLoginIntercept(this)
        }
    }

    /**
     * Dismisses the captcha dialog whatever the outcome; a null response or null code shows
     * nothing further.
     */
    private fun onCountDownTimer(data: IResponse.MsgVerifyCode?) {
        closeDialog()
        data?.let {
            it.code?.let { code ->
                if (code == 0) {
                    ToastUtil.showShort("验证码发送成功")
                    countDownTimer()
                    // Delayed half a second before focusing the code field and passing the input
                    // method manager.
                    Handler(Looper.getMainLooper()).postDelayed({
                        mBinding!!.etMessageNum.requestEditFocus(mInputMethodManager)
                    }, 500)
                } else {
                    ToastUtil.showShort(it.msg)
                }
            }
        }
    }

    /**
     * An empty or null picture is ignored and no dialog is shown.
     */
    private fun onReceivePicVerifyCode(pic: String?) {
        if (!TextUtils.isEmpty(pic)) {
            showVerifyCodeDialog(pic)
        }
    }

    /**
     * Decodes Base64 text into an image; any exception is caught and null is returned.
     */
    fun stringToBitmap(string: String?): Bitmap? {
        //将字符串转换成Bitmap类型
        var bitmap: Bitmap? = null
        try {
            val bitmapArray: ByteArray
            bitmapArray = Base64.decode(string, 0)
            bitmap =
                    BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    fun showVerifyCodeDialog(pic: String?) {
        // Built once and reused; a tap on the picture requests a new captcha, which returns
        // through the observer and refreshes this same dialog.
        if (mGraphicVerificationDialog == null) {
            mGraphicVerificationDialog =
                    GraphicVerificationDialog.Builder(this)
                            .setDefaultInputEndListener {
                                // Fires when the 4-character captcha is complete and sends the
                                // field text as displayed together with the stored captcha bean.
                                mRealVM.getVerifyMsgCode(this, mBinding!!.etLoginNum.text.toString(), it!!, mPicVerifyCodeBean)
                            }
                            .setInputMaxLength(4)
                            .setOnImageClickListener { mRealVM.picVerifyCode(this) }
                            .build()
        }
        mGraphicVerificationDialog?.refreshImageBitmap(stringToBitmap(pic))
        // Input is shown half a second later.
        Handler(Looper.getMainLooper()).postDelayed({
            mGraphicVerificationDialog?.showInput()
        }, 500)
    }

    private fun closeDialog() {
        mGraphicVerificationDialog?.dismiss()
    }

    fun countDownTimer() {
        // Ticks every second for 60 s; the label shows whole seconds left, e.g. 59999 ms gives 59.
        mCountDownTime = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding!!.btSendMessage.text = "重新发送（" + millisUntilFinished / 1000 + ")"
                mBinding!!.btSendMessage.gravity = Gravity.CENTER
                mBinding!!.btSendMessage.isClickable = false
                mBinding!!.btSendMessage.isEnabled = false
                mBinding!!.btSendMessage.setTextColor(resources.getColor(R.color.order_detail_tip_gray))
                mBinding!!.btSendMessage.setBackgroundResource(R.drawable.login_send_message_unchecked_shape)
                // While true, sendBtCanle keeps the button disabled even if the number is edited.
                isCounting = true
            }

            override fun onFinish() {
                mBinding!!.btSendMessage.isEnabled = true
                mBinding!!.btSendMessage.setTextColor(resources.getColor(R.color.white))
                mBinding!!.btSendMessage.setBackgroundResource(R.drawable.login_send_message_checked_shape)
                mBinding!!.btSendMessage.text = "重新获取"
                mBinding!!.btSendMessage.isClickable = true
                isCounting = false
            }

        }
        mCountDownTime!!.start()
    }


    /**
     * Enables sending only for a complete formatted number (11 digits plus 2 spaces) while no
     * countdown runs.
     */
    private fun sendBtCanle() {
        if (mBinding!!.etLoginNum.text.trim().length == 13 && !isCounting) {
            mBinding!!.btSendMessage.isEnabled = true
            mBinding!!.btSendMessage.setTextColor(resources.getColor(R.color.white))
            mBinding!!.btSendMessage.setBackgroundResource(R.drawable.login_send_message_checked_shape)
        } else {
            mBinding!!.btSendMessage.isEnabled = false
            mBinding!!.btSendMessage.setTextColor(resources.getColor(R.color.order_detail_tip_gray))
            mBinding!!.btSendMessage.setBackgroundResource(R.drawable.login_send_message_unchecked_shape)
        }
    }

    /**
     * Both link ranges come from indexOf on the fixed sentence and span 4 characters each, the
     * length of each link word.
     */
    @SuppressLint("ResourceAsColor")
    private fun setAgreement(tvAgreementMessage: TextView) {
        val s = "登录注册代表同意用户协议和隐私协议"
        val span = SpannableStringBuilder(s)
        //获取到文字中"用户协议", "隐私协议"的索引
        val index = s.indexOf("用户协议")
        val index1 = s.indexOf("隐私协议")
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebAgreementActivity.open(this@BusinessLoginActivity, "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_4090FD)
                ds.isUnderlineText = true //设置下划线
            }

        }, index, index + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //给协议添加点击事件
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebAgreementActivity.open(this@BusinessLoginActivity, "隐私协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_4090FD)
                ds.isUnderlineText = true //设置下划线
            }

        }, index1, index1 + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvAgreementMessage.text = span
        // Without this movement method the clickable spans receive no taps.
        tvAgreementMessage.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Acts only when both fields are complete; it then hides the keyboard and either warns or
     * starts login, and the event is logged in every such case.
     */
    private fun messageLoginJudge() {
        val phone = mBinding!!.etLoginNum.text.toString().trim()
        if (phone.length == 13
                && mBinding!!.etMessageNum.text.toString().trim().length == 4
        ) {
            hiddenKeyBoard()
            if (!mBinding!!.checkAgreementMessage.isChecked) {
                ToastUtil.showShort("请阅读并同意相关协议")
            } else {
                var loginNum: String = mBinding!!.etLoginNum.text.toString()
                // The regex sees the number without spaces, and the number is sent without spaces
                // too.
                if (!RegexUtils.isMobileExact(loginNum.trim { it <= ' ' }.replace(" ", ""))) {
                    ToastUtil.showShort("请输入正确手机号")
                } else {
                    mRealVM.validationLogin(
                        this,
                        mBinding!!.etLoginNum.text.trim().toString().replace(" ", ""),
                        mBinding!!.etMessageNum.text.trim().toString()
                    )
                }
            }
            GreenDaoUtils.insertDataStart(
                "3", "登录-短信登录", 3,
                beginTime, 0, 0, ""
            )
        }

    }

    override fun onBackPressed() {
        // A second press within 2000 ms moves the task to the background instead of finishing the
        // screen, and resets the timer.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, R.string.home_exit_msg, Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            MobclickAgent.onKillProcess(PApplication.getApplication())
            moveTaskToBack(true)
            exitTime = 0
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the saved choice; if this changes the box, its listener runs, writes the same
        // value back and may try to log in.
        mBinding!!.checkAgreementMessage.isChecked = MMKVUtils.getUserAgreement()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so its ticks do not touch the binding after destruction.
        mCountDownTime?.cancel()
    }
}
