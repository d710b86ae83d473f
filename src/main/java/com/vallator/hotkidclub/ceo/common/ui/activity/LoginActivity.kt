/*
 * Runs the app's login screen, which offers SMS-code login, phone-and-password login and WeChat
 * login, and sends the user on to the matching home screen afterwards. The view fields are looked
 * up lazily, and initData wires all listeners; the text watchers, the agreement checkbox and the
 * mode switch keep the send and login buttons in step with what is typed. The SMS path goes image
 * captcha request, captcha dialog, SMS code request, 60-second countdown, then automatic login
 * once four code digits are typed. Network calls go through the presenter p, and the public
 * methods update the screen with their results. WeChat results come back through a local broadcast
 * that is registered in initData and unregistered in onDestroy.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router

import com.g.gysdk.GYManager
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity
import com.vallator.hotkidclub.ceo.common.presenter.LoginPresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.login.OneLoginActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvvm.getUnicornImage
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptChain
import com.vallator.hotkidclub.ceo.ui.common.platform.ThridPlatform
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import com.vallator.hotkidclub.ceo.utils.view.GraphicVerificationDialog
import com.vallator.social.Utils
import com.vallator.hotkidclub.ceo.cp.bean.LoginDevice
import com.vallator.hotkidclub.ceo.cp.bean.PicVerifyCodeBean

/**
 * The activity is bound to LoginPresenter through newP, and all requests go through the inherited
 * presenter p. The companion object holds the login-type codes and the static entry points,
 * including the shared flags sPageFrom and isApplication that the success path reads later.
 */
class LoginActivity : BaseActivity<LoginPresenter>() {

    /**
     * Each view below is resolved with findViewById on first access and then cached by the lazy
     * delegate. That first access must therefore come after the layout is set, which is why they
     * are only touched from initData and later callbacks.
     */
    private val radio_no: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.radio_no) }

    private val et_login_num: EditText by lazy { findViewById<EditText>(R.id.et_login_num) }

    private val nameClear: ImageButton by lazy { findViewById<ImageButton>(R.id.nameClear) }

    private val et_message_num: EditText by lazy { findViewById<EditText>(R.id.et_message_num) }

    private val bt_send_message: Button by lazy { findViewById<Button>(R.id.bt_send_message) }

    private val check_agreement_message: CheckBox by lazy { findViewById<CheckBox>(R.id.check_agreement_message) }

    private val tv_agreement_message: TextView by lazy { findViewById<TextView>(R.id.tv_agreement_message) }

    private val conlayout_message: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.conlayout_message) }

    private val et_password: EditText by lazy { findViewById<EditText>(R.id.et_password) }

    private val passwrodclear: ImageButton by lazy { findViewById<ImageButton>(R.id.passwrodclear) }

    private val ib_see_airs: ImageButton by lazy { findViewById<ImageButton>(R.id.ib_see_airs) }

    private val login_ceo_btn: Button by lazy { findViewById<Button>(R.id.login_ceo_btn) }

    private val tv_forget_pw: TextView by lazy { findViewById<TextView>(R.id.tv_forget_pw) }

    private val conlayout_password: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.conlayout_password) }

    private val tv_wechat_login: TextView by lazy { findViewById<TextView>(R.id.tv_wechat_login) }

    private val tv_message_login: TextView by lazy { findViewById<TextView>(R.id.tv_message_login) }

    private val tv_password_login: TextView by lazy { findViewById<TextView>(R.id.tv_password_login) }

    private val tv_version: TextView by lazy { findViewById<TextView>(R.id.tv_version) }

    /**
     * This is compared with the static sPageFrom in onFinsih to detect users who arrived from the
     * H5 promotion page.
     */
    private var pageFromWebH5TGPage = "PageFromWebH5TGPageActivity"

    /**
     * This holds the last WeChat authorisation code received by the broadcast receiver, and it is
     * the value handed to reqUserLoginByWx.
     */
    private var mWXCode = ""// 微信code 码

    /**
     * This is the timestamp of the last back press, which onBackPressed uses for its two-press
     * exit window. It is reset to 0 after the app is sent to the background.
     */
    private var exitTime: Long = 0
    /**
     * This stays true while the SMS resend countdown runs, so that sendBtCanle keeps the send
     * button disabled even when a full phone number is present.
     */
    var isCounting = false
    /**
     * This tracks whether the password is currently shown as plain text, and it is toggled by
     * ib_see_airs.
     */
    private var issee = false

    /**
     * The mode currently on screen is one of the companion codes, and it starts as SMS login to
     * match the initial visibility set in initData. The phone watcher reads it to decide which
     * button to update.
     */
    var loginType = LOGIN_TYPE_PHONE_NUMBER
    var ischecked = true

    /**
     * This receives the WeChat authorisation outcome as a broadcast. SUCCESS starts the
     * server-side WeChat login with the returned code, while ERROR and CANCEL show a message and
     * write an event row. An intent without an auth_status extra fails the cast rather than
     * falling into the else branch.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.vallator.hotclub.ceo.wechat_state_login" -> {
                    when (intent.getSerializableExtra("auth_status") as Utils.AuthStatus) {
                        Utils.AuthStatus.SUCCESS -> {
                            mWXCode = intent.getStringExtra("auth_result") ?: ""
                            p.reqUserLoginByWx(this@LoginActivity, mWXCode)
                        }
                        Utils.AuthStatus.ERROR -> {
                            val errorMessage = intent.getStringExtra("auth_result")
                            // If the result text is missing or empty, a fixed fallback message is
                            // shown instead.
                            ToastUtil.showShort(if (TextUtils.isEmpty(errorMessage)) "微信认证出现问题" else errorMessage)

                            val locationTimeIso = BuryingPointUtils.getLocationTimeIso()
                            // ERROR and CANCEL record the same event row, and only the toast shown
                            // before it differs.
                            GreenDaoUtils.insertDataStart(
                                PApplication.getApplication(),
                                locationTimeIso,
                                "3",
                                "",
                                0,
                                "",
                                0,
                                0,
                                ""
                            )
                        }
                        Utils.AuthStatus.CANCEL -> {
                            ToastUtil.showShort(R.string.user_login_wechat_cancel_msg)
                            val locationTimeIso = BuryingPointUtils.getLocationTimeIso()
                            GreenDaoUtils.insertDataStart(
                                PApplication.getApplication(),
                                locationTimeIso,
                                "3",
                                "",
                                0,
                                "",
                                0,
                                0,
                                ""
                            )
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The send-code button is enabled only when the phone field holds 13 characters, which is the
     * 11 digits plus the two spaces inserted by the phone watcher, and no countdown is running.
     * For example, "138 1234 5678" with isCounting false enables it.
     */
    private fun sendBtCanle() {
        if (et_login_num.text.trim().length == 13 && !isCounting) {
            bt_send_message.isEnabled = true
            bt_send_message.setTextColor(resources.getColor(R.color.white))
            bt_send_message.setBackgroundResource(R.drawable.login_send_message_checked_shape)
        } else {
            bt_send_message.isEnabled = false
            bt_send_message.setTextColor(resources.getColor(R.color.order_detail_tip_gray))
            bt_send_message.setBackgroundResource(R.drawable.login_send_message_unchecked_shape)
        }
    }


    /**
     * This logs in automatically once the number is complete and four code characters are typed.
     * It is called from the phone watcher, the code watcher and the agreement checkbox, so
     * whichever of the three is completed last triggers the login.
     */
    private fun messageLoginJudge() {
        if (et_login_num.text.trim().length == 13) {
            val s = et_message_num.text
            if (s.trim().length == 4) {
                hideKeyBoard()

                if (check_agreement_message.isChecked) {
                    // The spaces added by the formatter are stripped before the exact-mobile
                    // check, so "138 1234 5678" is validated as "13812345678".
                    val phoneNum = et_login_num.text.toString().trim { it <= ' ' }.replace(" ", "")
                    if (RegexUtils.isMobileExact(phoneNum)) {
                        p.validationLogin(this, et_login_num.text.trim().toString().replace(" ","") , et_message_num.text.trim().toString())
                    } else {
                        ToastUtil.showShort("请输入正确手机号")
                    }
                } else {
                    ToastUtil.showShort("请阅读并同意相关协议")
                }
                // This event row is written whenever a four-character code is present, whether the
                // login was sent or blocked by the agreement or phone checks.
                GreenDaoUtils.insertDataStart(
                    "3", "登录-短信登录", 3, beginTime, 0, 0, ""
                )
            }
        }
    }

    /**
     * The screen opens in SMS mode: the password section and the forgot-password link are hidden,
     * and the login button is dimmed until the password rules are met.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
        val filter = IntentFilter()
        filter.addAction("com.vallator.hotclub.ceo.wechat_state_login") // 只有持有相同的action的接受者才能接收此广播
        // Because the receiver is not exported, only broadcasts from inside this app reach it.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        radio_no.setOnClickListener {
            BusinessLoginActivity.start(this@LoginActivity)
        }
        tv_password_login.visibility = View.VISIBLE
        conlayout_message.visibility = View.VISIBLE
        tv_message_login.visibility = View.GONE
        conlayout_password.visibility = View.GONE
        tv_forget_pw.visibility = View.GONE
        tv_version.text = PApplication.getApplication().appVersionName
        login_ceo_btn.alpha = 0.5f
        setAgreement(tv_agreement_message)
        // The checkbox state is saved so that onResume can restore it. Checking it also retries
        // the automatic SMS login in case the number and code were already filled in.
        check_agreement_message.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                MMKVUtils.setUserAgreement(true)
                messageLoginJudge()
            } else {
                MMKVUtils.setUserAgreement(false)
            }

        }
        // Switching to password mode swaps the visible section and re-evaluates the send button.
        // The typed phone number is kept across the switch.
        tv_password_login.setOnClickListener {
            loginType = LOGIN_TYPE_PASSWORD
            tv_message_login.visibility = View.VISIBLE
            conlayout_password.visibility = View.VISIBLE
            tv_forget_pw.visibility = View.VISIBLE
            conlayout_message.visibility = View.GONE
            tv_password_login.visibility = View.GONE
            sendBtCanle()
        }
        tv_message_login.setOnClickListener {
            loginType = LOGIN_TYPE_PHONE_NUMBER
            tv_message_login.visibility = View.GONE
            conlayout_password.visibility = View.GONE
            tv_forget_pw.visibility = View.GONE
            conlayout_message.visibility = View.VISIBLE
            tv_password_login.visibility = View.VISIBLE
            sendBtCanle()
        }

        // The agreement checkbox must be ticked in both modes before the WeChat login is started.
        // The result arrives later through the receiver above, not as a return value.
        tv_wechat_login.setOnClickListener {
            if (loginType == LOGIN_TYPE_PASSWORD) {
                ischecked = check_agreement_message.isChecked
            } else if (loginType == LOGIN_TYPE_PHONE_NUMBER) {
                ischecked = check_agreement_message.isChecked
            }
            if (!ischecked) {
                ToastUtil.showShort("请阅读并同意相关协议")
            } else {
                ThridPlatform.getInstance(context)
                    .setLoginPlaform(ThridPlatform.Name.WeChat)
                    .login()
                GreenDaoUtils.insertDataStart(
                    "3", "登录-微信登录", 3, beginTime, 0, 0, ""
                )
            }
        }
        // Password login checks the stripped phone number first and then the agreement. The
        // password is only trimmed, and its length of six or more has already been enforced
        // through the button's enabled state.
        login_ceo_btn.setOnClickListener {
            hideKeyBoard()
            val phoneNum = et_login_num.text.toString().trim().replace(" ", "")
            val pwd = et_password.text.toString().trim()
            if (RegexUtils.isMobileExact(phoneNum)) {
                if (check_agreement_message.isChecked) {
                    p.UserLogin(this@LoginActivity, phoneNum, pwd)
                } else {
                    ToastUtil.showShort("请阅读并同意相关协议")
                }
            } else {
                ToastUtil.showShort("请输入正确手机号")
            }
        }
        // Swapping the transformation method resets the cursor, so the selection is moved back to
        // the end of the text in both branches.
        ib_see_airs.setOnClickListener {
            issee = !issee
            if (issee) {
                ib_see_airs.setImageResource(R.mipmap.login_see)
                et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                et_password.setSelection(et_password.text.toString().length)
            } else {
                ib_see_airs.setImageResource(R.mipmap.login_nosee)
                et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                et_password.setSelection(et_password.text.toString().length)
            }
        }
        tv_forget_pw.setOnClickListener {
            Router.newIntent(context)
                .to(ForgetPassWordActivity::class.java).launch()
        }
        // This watcher rewrites the phone text into the form "XXX XXXX XXXX" as the user types,
        // and then updates the buttons for the current mode.
        et_login_num.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The formatter keeps spaces only at positions 3 and 8, drops any others, and
                // inserts a space whenever the rebuilt text reaches length 4 or 9 without one. For
                // example, typing "1381" appends 1, 3 and 8, then 1, which makes length 4, so a
                // space goes before it and the result is "138 1".
                if (s == null || s.isEmpty()) return
                val sb = StringBuilder()
                for (i in s.indices) {
                    if (i != 3 && i != 8 && s[i] == ' ') {
                        continue
                    } else {
                        sb.append(s[i])
                        if ((sb.length == 4) || (sb.length == 9)) {
                            if (sb[sb.length - 1] != ' ') {
                                sb.insert(
                                    sb.length - 1,
                                    ' '
                                )
                            }
                        }
                    }
                }
                // Calling setText fires this watcher again, and this equality check is what stops
                // the recursion once the text is already formatted.
                if (sb.toString() != s.toString()) {
                    // The cursor is placed after the edited character, or moved past or before a
                    // space the formatter added. For example, typing the fourth digit gives start
                    // 3 and before 0, and since sb[3] is a space the index goes from 4 to 5, the
                    // end of "138 1". Deleting that space instead gives before 1, so the index
                    // drops to 3 and the space comes back with the cursor in front of it.
                    var index = start + 1
                    if (start < sb.length && sb[start] == ' ') {
                        if (before == 0) {
                            index++
                        } else {
                            index--
                        }
                    } else {
                        if (before == 1) {
                            index--
                        }
                    }

                    et_login_num.setText(sb.toString())
                    et_login_num.setSelection(index.coerceAtMost(sb.length))
                }
            }

            // The clear button shows only when there is text. In SMS mode the send button and
            // automatic login are re-evaluated, while in password mode the login button needs 13
            // phone characters and at least 6 password characters.
            override fun afterTextChanged(s: Editable?) {
                nameClear.visibility =
                    if (et_login_num.text.trim().length > 0) View.VISIBLE else View.INVISIBLE
                if (loginType == LOGIN_TYPE_PHONE_NUMBER) {
                    sendBtCanle()
                    messageLoginJudge()
                } else {
                    if (et_login_num.text.trim().length == 13) {
                        if (et_password.text.trim().length >= 6) {
                            login_ceo_btn.isEnabled = true
                            login_ceo_btn.alpha = 1f
                        } else {
                            login_ceo_btn.isEnabled = false
                            login_ceo_btn.alpha = 0.5f
                        }
                    } else {
                        login_ceo_btn.isEnabled = false
                        login_ceo_btn.alpha = 0.5f
                    }
                }
            }
        })
        et_message_num.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // A code change may complete the four characters that messageLoginJudge waits for.
            override fun afterTextChanged(editable: Editable?) {
                messageLoginJudge()
            }
        })
        et_password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // This applies the same enable rule as the phone watcher's password branch, so the
            // login button reacts to whichever of the two fields changes last.
            override fun afterTextChanged(s: Editable?) {

                passwrodclear.visibility =
                    if (et_password.text.trim().length > 0) View.VISIBLE else View.INVISIBLE
                if (et_login_num.text.trim().length == 13) {
                    if (et_password.text.trim().length >= 6) {
                        login_ceo_btn.isClickable = true
                        login_ceo_btn.isEnabled = true
                        login_ceo_btn.alpha = 1f
                    } else {
                        login_ceo_btn.isEnabled = false
                        login_ceo_btn.alpha = 0.5f
                    }
                } else {
                    login_ceo_btn.isEnabled = false
                    login_ceo_btn.alpha = 0.5f
                }
            }
        })
        // Clearing the text fires the password watcher, which also sets the clear button's
        // visibility. The GONE set here runs after that and so wins.
        passwrodclear.setOnClickListener {
            et_password.text.clear()
            passwrodclear.visibility = View.GONE
        }
        nameClear.setOnClickListener {
            et_login_num.text.clear()
            nameClear.visibility = View.GONE
        }
        // Before any SMS code is sent, an image captcha is requested, which requires a valid
        // stripped phone number and a ticked agreement box. The captcha itself is handled in
        // onReceivePicVerifyCode and showVerifyCodeDialog.
        bt_send_message.setOnClickListener {
            val phoneNum = et_login_num.text.toString().trim { it <= ' ' }.replace(" ", "")
            if (RegexUtils.isMobileExact(phoneNum)) {
                if (check_agreement_message.isChecked) {
                    p.picVerifyCode()
                } else {
                    ToastUtil.showShort("请阅读并同意相关协议")
                }
            } else {
                ToastUtil.showShort("请输入正确手机号")
            }
        }
    }

    /**
     * A single captcha dialog is created on first use and reused for every later captcha.
     */
    private var mGraphicVerificationDialog: GraphicVerificationDialog? = null

    /**
     * The captcha last received; its nonce, sign and timestamp go with the SMS code request.
     */
    private var mPicVerifyCodeBean: PicVerifyCodeBean? = null

    /**
     * The whole captcha bean is stored so that the dialog's input listener can send its fields
     * with the SMS request. A null bean shows an empty image, because the empty string decodes to
     * no bitmap.
     */
    fun onReceivePicVerifyCode(pic: PicVerifyCodeBean?) {
        mPicVerifyCodeBean = pic
        showVerifyCodeDialog(pic?.captcha ?: "")
    }

    /**
     * The dialog is built only once, and later captchas only refresh its image. The input listener
     * reads mPicVerifyCodeBean when it fires, so it always sends the newest captcha, and tapping
     * the image requests a fresh one.
     */
    private fun showVerifyCodeDialog(pic: String) {
        if (mGraphicVerificationDialog == null) {
            mGraphicVerificationDialog = GraphicVerificationDialog.Builder(this)
                .setDefaultInputEndListener {
                    val phone = et_login_num.text.toString()
                    p.getVerifyMsgCode(phone, it, mPicVerifyCodeBean)
                }
                .setInputMaxLength(4)
                .setOnImageClickListener {
                    p.picVerifyCode()
                }
                .build()
        }
        mGraphicVerificationDialog?.refreshImageBitmap(stringToBitmap(pic))

        // The keyboard is requested after a 500 ms delay, which gives the dialog time to show
        // before its input takes focus.
        Handler(Looper.getMainLooper()).postDelayed({
            mGraphicVerificationDialog?.showInput()
        }, 500)
    }

    /**
     * This decodes Base64 image text into a bitmap. It returns null if the Base64 decoding throws
     * or if BitmapFactory cannot read the bytes, and an empty string gives an empty array and
     * therefore null.
     */
    private fun stringToBitmap(string: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val bitmapArray: ByteArray = Base64.decode(string, Base64.DEFAULT)
            bitmap =
                BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_longin
    }

    override fun newP(): LoginPresenter {
        return LoginPresenter()
    }


    /**
     * The link text is built from fixed pieces, and each clickable span covers four characters
     * starting at the index where its phrase is found. Those spans are correct only while each
     * phrase is exactly four characters long and appears in the text.
     */
    private fun setAgreement(view: TextView) {
        // 链接文本
        val text = "登录注册代表同意" + "用户协议" + "和" + "隐私协议"
        val builder = SpannableStringBuilder(text)
        val index1 = text.indexOf("用户协议")
        val index2 = text.indexOf("隐私协议")
        // 点击变色的区域，里面的内容必须要和body里面的变化的文本内容相同

        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebAgreementActivity.open(context, "用户协议")
                }

                // Each link is drawn in the same blue, underlined style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_4090FD)
                    ds.isUnderlineText = true
                }
            }, index1, index1 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebAgreementActivity.open(context, "隐私协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_4090FD)
                    ds.isUnderlineText = true
                }
            }, index2, index2 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 将链接文本添加到Activity里面
        view.text = builder
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not respond to
        // taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * After a successful login, the inputs are cleared and the interception chain is built from
     * the returned user data. Clearing the inputs fires the watchers, which disables the buttons
     * again. The login type is stored in the static InterceptChain.loginType before the chain is
     * created, and the response data is cast to UserInfo, which throws if it holds any other type.
     */
    fun onUserSuccess(userInfoData: IResponse.MemberInfoResult, loginType: Int) {
        // 登录成功后，将登录界面输入框的值清空
        et_login_num.setText("")
        et_password.setText("")
        et_message_num.setText("")
        InterceptChain.loginType = loginType
        InterceptLoginUtils(userInfoData.data as UserInfo).createLoginIntercept(this@LoginActivity)
    }

    /**
     * Only a C-side user who came from the H5 promotion page goes through the new-user check. Its
     * outcome arrives in isNewUserSuccess, which just closes this screen, or in isNewUserFailure,
     * which continues with onFinish2.
     */
    private fun onFinsih() {
        if (LocalUserInfoManager.isCC() && sPageFrom == pageFromWebH5TGPage) {// C 端用户，判断是否是新用户
            p.isNewUser()
        } else {
            onFinish2()
        }
    }

    /**
     * A C-side user gets CMainActivity only when isApplication is set, and the flag is cleared
     * first so that this happens once per start. Any live main instance is finished before a new
     * one is started. A B-side user closes the last tracked activity and opens BMainActivity, and
     * in every case this screen finishes.
     */
    private fun onFinish2() {
        if (LocalUserInfoManager.isCC()) {
            if (isApplication) {
                isApplication = false
                if (null != CMainActivity.mainInstance) {
                    CMainActivity.mainInstance.finish()
                }
                CMainActivity.start(context, 0)
            }
        } else {
            AppManager.getAppManager().finishLastActivity()
            // B 端用户
            BMainActivity.start(context)
        }
        finish()
    }

    /**
     * The error message is shown and a LoginStatusEvent with value 2 is posted on the bus.
     */
    fun onLoginError(error: NetError, loginType: Int) {
        if (error.code == 404) {
            ToastUtil.showShort(error.message)
            BusProvider.getBus().post(LoginStatusEvent(2)) // 退出登录
        } else {
            ToastUtil.showShort(error.message)
            BusProvider.getBus().post(LoginStatusEvent(2)) // 退出登录
        }
    }

    /**
     * This runs when the SMS code request fails; the captcha dialog is closed and the error shown.
     */
    fun msgError(error: NetError) {
        closeDialog()
        ToastUtil.showShort(error.message)
    }

    /**
     * A result code of 0 counts as success, which starts the resend countdown and then focuses the
     * code field 500 ms later. Any other code only shows the server message, and the dialog is
     * closed in both cases.
     */
    fun onCountDownTimer(data: IResponse.MsgVerifyCode) {
        closeDialog()
        if (data.code == 0) {
            ToastUtil.showShort("验证码发送成功")
            countDownTimer()
            Handler(Looper.getMainLooper()).postDelayed({
                showInput(et_message_num)
            }, 500)
        } else {
            ToastUtil.showShort(data.msg)
        }
    }

    private fun closeDialog() {
        mGraphicVerificationDialog?.dismiss()
    }

    private var mCountDownTime: CountDownTimer? = null

    /**
     * This counts down 60 seconds in 1-second ticks and shows the remaining whole seconds on the
     * send button, so 59,999 ms shows 59. Every tick keeps the button disabled and isCounting
     * true, and onFinish re-enables it with the resend label.
     */
    fun countDownTimer() {
        mCountDownTime = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                bt_send_message.text = "重新发送（" + millisUntilFinished / 1000 + ")"
                bt_send_message.gravity = Gravity.CENTER
                bt_send_message.setClickable(false)
                bt_send_message.isEnabled = false
                bt_send_message.setTextColor(resources.getColor(R.color.order_detail_tip_gray))
                bt_send_message.setBackgroundResource(R.drawable.login_send_message_unchecked_shape)
                isCounting = true
            }

            override fun onFinish() {
                bt_send_message.isEnabled = true
                bt_send_message.setTextColor(resources.getColor(R.color.white))
                bt_send_message.setBackgroundResource(R.drawable.login_send_message_checked_shape)
                bt_send_message.text = "重新获取"
                bt_send_message.setClickable(true)
                isCounting = false
            }

        }
        mCountDownTime?.start()
    }

    fun picError(error: NetError) {
        ToastUtil.showShort(error.message)
    }

    /**
     * The first press only shows a hint and records the time. A second press within 2000 ms
     * reports the process end to the analytics SDK, finishes this activity through AppManager and
     * moves the task to the background.
     */
    override fun onBackPressed() {
        val time = System.currentTimeMillis()
        //如果两次按键时间间隔大于2000毫秒，则不退出
        if (time - exitTime > 2000) {
            Toast.makeText(context, R.string.home_exit_msg, Toast.LENGTH_SHORT).show()//toast提示用户再按一次返回键退出应用
            exitTime = time;
        } else {
            //友盟统计退出
            MobclickAgent.onKillProcess(PApplication.getApplication());
            AppManager.getAppManager().finishAppointActivity("LoginActivity");
            moveTaskToBack(true);
            exitTime = 0
        }
    }

    /**
     * This runs when the new-user check succeeds, and it only closes the login screen.
     */
    fun isNewUserSuccess() {
        finish()
    }

    fun isNewUserFailure() {
        onFinish2()
    }

    /**
     * This undoes the receiver registration from initData and stops the countdown so that no tick
     * touches the views after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
        mCountDownTime?.cancel()
    }

    /**
     * Focus is requested before showSoftInput, because the input method shows the keyboard for the
     * focused view.
     */
    private fun showInput(edit: EditText) {
        edit.setFocusable(true)
        edit.setFocusableInTouchMode(true)
        edit.requestFocus()

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edit, 0)
    }

    /**
     * This restores the saved agreement choice each time the screen returns. If the value differs
     * from the current state, the change listener runs, saves it again and may trigger the
     * automatic SMS login.
     */
    override fun onResume() {
        super.onResume()
        check_agreement_message.isChecked = MMKVUtils.getUserAgreement()

    }

    companion object {
        @JvmField
        var LOGIN_TYPE_PHONE_NUMBER = 0 //手机号登录
        @JvmField
        var LOGIN_TYPE_PASSWORD = 1 //密码登录
        @JvmField
        var LOGIN_TYPE_WX = 2 //微信登录
        @JvmField
        var LOGIN_TYPE_ONE_LOGIN = 3 //本机号码一键登录
        @JvmField
        var LOGIN_TYPE_BIND_WX = 4 //微信登录，绑定手机号
        /**
         * This is set by both start methods and read in onFinsih to decide whether the new-user
         * check runs. Because it is static, it lasts until the next start call.
         */
        var sPageFrom: String? = null
        @JvmField
        var PageFromWebH5TGPageActivity = "PageFromWebH5TGPageActivity" //H5 推广跳转


        /**
         * isApplication true 表示 application 需要跳转到 CmainActivity。
         */
        var isApplication = false

        /**
         * This prefers the one-tap login screen when the GYManager pre-login result is still
         * valid, and otherwise opens this activity through startIntent.
         */
        @JvmStatic
        fun start(mContext: Context, pageFrom: String = "") {
            sPageFrom = pageFrom
            if (GYManager.getInstance().isPreLoginResultValid) { // 一键登录
                OneLoginActivity.start(mContext)
            } else {
                startIntent(mContext)
            }
        }

        /**
         *
         * isApplication true 表示 application 需要跳转到 CmainActivity。
         * pageFrom 为了处理 C 端用户的推广。
         * @param isApp
         * @param pageFrom
         */
        @JvmStatic
        fun start(mContext: Context, pageFrom: String = "", isApp: Boolean) {
            // Both flags are stored before the branch, so onFinish2 and onFinsih see them
            // whichever login screen opens. When isApp is true, the one-tap screen is started with
            // NEW_TASK, since the context may not be an activity.
            isApplication = isApp
            sPageFrom = pageFrom
            if (GYManager.getInstance().isPreLoginResultValid) { // 一键登录
                if (isApp) {
                    val intent = Intent()
                    intent.setClass(mContext, OneLoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                } else {
                    OneLoginActivity.start(mContext)
                }
            } else {
                startIntent(mContext)
            }
        }

        /**
         * Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK. From an
         * activity, CLEAR_TOP is used instead, so an existing LoginActivity in the task is brought
         * back with everything above it cleared.
         */
        @JvmStatic
        fun startIntent(context: Context) {
            val intent = Intent()
            if (context is Application) {
                intent.setClass(context, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                intent.setClass(context, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }

        /**
         * Opens the login page after a forced logout, carrying the device that logged in
         * elsewhere under the extra "loginDevice".
         */
        @JvmStatic
        fun startLoginDeviceIntent(context: Context, loginDevice: LoginDevice) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("loginDevice", loginDevice)
            // The same context rule as startIntent applies here: NEW_TASK for an Application and
            // CLEAR_TOP otherwise.
            intent.addFlags(if (context is Application) Intent.FLAG_ACTIVITY_NEW_TASK else Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * 获取用户头像
         *
         * @param member
         * @return
         */
        @JvmStatic
        fun getUserIcon(member: Member?): String {
            var icon: String
            if (member == null || member.headImage == null) {
                icon = "people_bg"
            } else {
                // businessCode 为 2 时使用 Unicorn 头像
                if (member.businessCode == 2) {
                    return getUnicornImage(member.headImage);
                }
                //如果后台给的是1、2、3、4、5表示需要 里面的资源图 info_icon1...
                val i = Integer.parseInt(member.headImage)
                if (i in 1..5) {
                    icon = "info_icon" + Integer.parseInt(member.headImage)
                } else {
                    icon = "info_icon3"
                }
            }
            val path =
                "android.resource://com.vallator.hotkidclub.ceo" + "/mipmap/" + icon
            val uri = Uri.parse(path)

            return uri.toString()
        }
    }

}
