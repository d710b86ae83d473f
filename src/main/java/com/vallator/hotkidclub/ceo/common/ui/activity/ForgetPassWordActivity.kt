/*
 * Drives a password-reset screen: the user enters a phone number, passes a picture captcha to get
 * an SMS code, then submits that code with a new password. Text watchers on the three inputs
 * format the phone number with spaces and enable the send and submit buttons only when the lengths
 * fit. Button clicks validate locally and then call the presenter. The public methods
 * onReceivePicVerifyCode, onCountDownTimer, resetPasswordSucess and the error handlers are where
 * results come back to the screen. mPicVerifyCodeBean, the single dialog instance and isCounting
 * carry state between those steps.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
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

import cn.droidlover.xdroidmvp.net.NetError

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.presenter.ForgetPassWordPresenter
import com.vallator.hotkidclub.ceo.cp.bean.PicVerifyCodeBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import com.vallator.hotkidclub.ceo.utils.view.GraphicVerificationDialog

/**
 * Extends BaseActivity, which supplies the presenter as p along with the mToolbar and context
 * members used here.
 */
class ForgetPassWordActivity : BaseActivity<ForgetPassWordPresenter>() {

    /**
     * Views are looked up lazily and without locking, so they must be touched only on the UI
     * thread, after getLayoutId's layout has been set.
     */
    private val center_title: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.center_title) }
    private val et_login_num: EditText by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.et_login_num) }
    private val nameClear: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.nameClear) }
    private val et_message_num: EditText by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.et_message_num) }
    private val bt_send_message: Button by lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.bt_send_message) }
    private val et_password: EditText by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.et_password) }
    private val passwrodclear: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.passwrodclear) }
    private val ib_see_airs: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.ib_see_airs) }
    private val login_ceo_btn: Button by lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.login_ceo_btn) }
    private val check_agreement_passwrod: CheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById<CheckBox>(R.id.check_agreement_passwrod) }
    private val tv_agreement_password: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_agreement_password) }
    /**
     * Holds the latest captcha reply so the dialog's input listener can send it back with the
     * typed code.
     */
    private var mPicVerifyCodeBean: PicVerifyCodeBean? = null
    /**
     * Built once, on the first captcha reply, and reused for later refreshes.
     */
    private var mGraphicVerificationDialog: GraphicVerificationDialog? = null
    /**
     * Replaced on every successful send; the previous timer is not kept.
     */
    private var mCountDownTime: CountDownTimer? = null
    /**
     * True while the 60-second resend lockout runs, so typing in the phone field cannot re-enable
     * the send button.
     */
    var isCounting: Boolean = false
    /**
     * Tracks whether the password is currently shown in plain text; flipped on each eye-icon tap.
     */
    var issee: Boolean = false
    val familyName: String = "sans-serif-medium"
    override fun getLayoutId(): Int {
        return R.layout.activity_forgetpassword
    }

    override fun newP(): ForgetPassWordPresenter {
        return ForgetPassWordPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()
        initToolbar(R.id.toolbar, true)
        mToolbar.setBackgroundColor(resources.getColor(R.color.white))
        mToolbar.setNavigationIcon(R.drawable.gy_left_black)
        center_title.setTextColor(Color.parseColor("#1F1F21"))
        val typeface = Typeface.create(familyName, Typeface.NORMAL)
        center_title.typeface = typeface
        center_title.text = "找回密码"

        // The submit button starts dimmed and inactive until loginBt sees valid lengths in all
        // three fields.
        login_ceo_btn.alpha = 0.5f
        login_ceo_btn.isClickable = false
        setAgreement(tv_agreement_password)

        ib_see_airs.setOnClickListener {
            // Each tap swaps both the icon and the transformation method. Moving the selection to
            // the end keeps the cursor after the last character once the transformation is
            // replaced.
            issee = !issee;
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
        // These three calls attach the watchers that keep button state in step with the inputs.
        etLoginNum();
        etPassWord();
        etMessage();
        nameClear.setOnClickListener {
            et_login_num.text.clear()
            nameClear.visibility = View.GONE

        }

        passwrodclear.setOnClickListener {
            et_password.text.clear()
            passwrodclear.visibility = View.GONE
        }
        bt_send_message.setOnClickListener {

            // Trimming and removing spaces turns the formatted "138 1234 5678" back into bare
            // digits before the mobile-number check.
            if (RegexUtils.isMobileExact(et_login_num.text.toString().trim { it <= ' ' }.replace(" ", ""))) {
                if (check_agreement_passwrod.isChecked) {
                    // Only asks for a picture captcha; the SMS code itself is requested later from
                    // the captcha dialog.
                    p.picVerifyCode()
                } else {
                    ToastUtil.showShort("请阅读并同意相关协议")
                }
            } else {
                ToastUtil.showShort("请输入正确手机号")
            }
        }

        login_ceo_btn.setOnClickListener {

            var phone = et_login_num.text.toString().trim().replace(" ", "");
            var code = et_message_num.text.toString().trim();
            var pwd = et_password.text.toString().trim();
            if (RegexUtils.isMobileExact(phone)) {
                if (check_agreement_passwrod.isChecked) {
                    // The phone number is sent without spaces, while the code and password are
                    // only trimmed. The keyboard is hidden right after the request is issued.
                    p.forgetPassword(phone, pwd, code)

                    hideKeyBoard()
                } else {
                    ToastUtil.showShort("请阅读并同意相关协议")
                }

            } else {
                ToastUtil.showShort("请输入正确手机号")
            }


        }


    }

    fun resetPasswordSucess(data: IResponse.MsgVerifyCode) {
        // Success needs both a non-null data field and code 0. The data text is then shown as the
        // toast, and the screen closes.
        if (data?.data != null && data?.code == 0) {
            ToastUtil.showShort(data?.data)
            mCountDownTime?.cancel()
            finish()
        } else {
            ToastUtil.showShort(data?.msg)
        }
    }

    fun error(error: NetError) {
        ToastUtil.showShort(error?.message)
    }

    private fun etMessage() {
        et_message_num.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {


                loginBt()

            }
        })
    }

    /**
     * Thirteen characters means 11 digits plus the two spaces the phone watcher inserts. The
     * password needs at least 6 characters after trimming, and the SMS code exactly 4.
     */
    private fun loginBt() {
        if (et_login_num.text.trim().length == 13
                && et_password.text.trim().length >= 6
                && et_message_num.text.trim().length == 4) {
            // The failing branch only disables the button and dims it; isEnabled is what blocks
            // clicks there.
            login_ceo_btn.isClickable = true
            login_ceo_btn.isEnabled = true
            login_ceo_btn.alpha = 1f
        } else {
            login_ceo_btn.isEnabled = false
            login_ceo_btn.alpha = 0.5f
        }
    }

    private fun etPassWord() {
        et_password.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Re-evaluates the submit button on every password edit, because the password
                // length is one of loginBt's three conditions.
                passwrodclear.visibility = if (et_password.text.trim().length > 0) View.VISIBLE else View.INVISIBLE
                loginBt()
            }
        })
    }

    /**
     * 接收图片验证码
     */
    fun onReceivePicVerifyCode(pic: PicVerifyCodeBean?) {
        // Stored before the dialog is shown, because the dialog's listener reads this field when
        // the user finishes typing.
        mPicVerifyCodeBean = pic
        showVerifyCodeDialog(pic?.captcha)
    }

    /**
     * 显示图形验证码弹框
     */
    private fun showVerifyCodeDialog(pic: String?) {
        if (mGraphicVerificationDialog == null) {
            // The input listener fires when the typed captcha reaches the 4-character limit,
            // sending the field text, the typed code and the stored captcha bean. Tapping the
            // image requests a fresh captcha, which comes back through onReceivePicVerifyCode.
            mGraphicVerificationDialog = GraphicVerificationDialog.Builder(this)
                    .setDefaultInputEndListener { code -> p.getVerifyMsgCode(et_login_num.text.toString(), code, mPicVerifyCodeBean) }
                    .setInputMaxLength(4)
                    .setOnImageClickListener { p.picVerifyCode() }
                    .build()
        }

        // An empty captcha string leaves any earlier image in place instead of clearing it.
        if (!TextUtils.isEmpty(pic)) {
            mGraphicVerificationDialog?.refreshImageBitmap(stringToBitmap(pic))
        }
    }

    fun picError(error: NetError) {
        ToastUtil.showShort(error.message)
    }

    fun onCountDownTimer(data: IResponse.MsgVerifyCode) {
        // The dialog is closed whatever the outcome. Only code 0 moves focus to the SMS field and
        // starts the lockout.
        closeDialog()
        if (data?.code == 0) {
            ToastUtil.showShort("验证码发送成功")
            showInput(et_message_num)
            countDownTimer();

        } else {
            ToastUtil.showShort(data?.msg)
        }
    }

    fun countDownTimer() {
        // Runs for 60000 ms and ticks every 1000 ms. The label shows whole seconds left, so a tick
        // at 45300 ms displays 45.
        mCountDownTime = object : CountDownTimer(60000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                bt_send_message.setText("重新发送（" + millisUntilFinished / 1000 + ")");
                bt_send_message.setGravity(Gravity.CENTER);
                bt_send_message.setClickable(false)
                bt_send_message.setEnabled(false)
                bt_send_message.setTextColor(resources.getColor(R.color.order_detail_tip_gray));
                bt_send_message.setBackgroundResource(R.drawable.login_send_message_unchecked_shape);
                // Set on every tick, so the phone watcher sees the lockout from the first tick
                // onward.
                isCounting = true
            }

            override fun onFinish() {
                // Restores the enabled look and clears isCounting, so a later phone edit can once
                // more decide the button state from length alone.
                bt_send_message.setEnabled(true)
                bt_send_message.setTextColor(resources.getColor(R.color.white));
                bt_send_message.setBackgroundResource(R.drawable.login_send_message_checked_shape);
                bt_send_message.setText("重新获取")
                bt_send_message.setClickable(true)
                isCounting = false
            }
        }
        (mCountDownTime as CountDownTimer).start()

    }

    fun closeDialog() {
        mGraphicVerificationDialog?.dismiss()
    }

    /**
     * Closing the dialog here matches onCountDownTimer, so a failed SMS request does not leave the
     * captcha open.
     */
    fun msgError(error: NetError) {
        closeDialog()
        ToastUtil.showShort(error.message)
    }

    /**
     * Decodes Base64 text into image bytes and then into a Bitmap. Input that is not valid Base64
     * throws and is caught, and bytes that are not an image yield null, so callers can get null
     * either way.
     */
    fun stringToBitmap(string: String?): Bitmap? {
        // 将字符串转换成Bitmap类型
        var bitmap: Bitmap? = null
        try {
            val bitmapArray: ByteArray?
            bitmapArray = Base64.decode(string, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return bitmap
    }

    private fun etLoginNum() {

        et_login_num.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Rebuilds the text from scratch. Spaces are kept only at positions 3 and 8; a
                // space is inserted whenever the rebuilt text reaches length 4 or 9 and does not
                // already end in one.
                if (s == null || s.length == 0) return
                // 按 3-4-4 格式在手机号中插入空格
                val sb = StringBuilder()
                for (i in 0 until s.length) {
                    if (i != 3 && i != 8 && s[i] == ' ') {
                        continue
                    } else {
                        sb.append(s[i])
                        if (sb.length == 4 || sb.length == 9) {
                            if (sb[sb.length - 1] != ' ') {
                                sb.insert(sb.length - 1, ' ')
                            }
                        }
                    }
                }
                // Typing "1381" rebuilds as "138 1", with start 3 and before 0. Because the
                // rebuilt text holds a space at index 3, the cursor goes to 3+2=5, which is the
                // end. The setText call fires this watcher again, but the text then already
                // matches, so it stops.
                if (sb.toString() != s.toString()) {
                    var index = start
                    if (start < sb.length && sb[start] == ' ') {
                        if (before == 0) {
                            index = start + 2
                        }
                    } else if (before != 1) {
                        index = start + 1
                    }
                    et_login_num.setText(sb.toString())
                    et_login_num.setSelection(index.coerceAtMost(sb.length))
                }


            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun afterTextChanged(s: Editable?) {
                nameClear.visibility = if (et_login_num.text.trim().length > 0) View.VISIBLE else View.INVISIBLE

                // The send button turns active only for a full 13-character number while no
                // lockout is running. Any shorter input greys it out again.
                if (et_login_num.text.trim().length == 13 && isCounting == false) {
                    bt_send_message.setEnabled(true)
                    bt_send_message.setTextColor(resources.getColor(R.color.white));
                    bt_send_message.setBackgroundResource(R.drawable.login_send_message_checked_shape);
                } else {
                    bt_send_message.setEnabled(false)
                    bt_send_message.setTextColor(resources.getColor(R.color.order_detail_tip_gray));
                    bt_send_message.setBackgroundResource(R.drawable.login_send_message_unchecked_shape);

                }

                loginBt();
            }
        })

    }


    /**
     * Makes the two agreement labels inside the sentence clickable. Both labels must appear in
     * str, since indexOf would otherwise return -1 and setSpan would fail on a negative range.
     */
    private fun setAgreement(view: TextView) {
        var str = "登录注册代表同意用户协议和隐私协议"
        var ss = SpannableStringBuilder(str)
        var firstPart = str.indexOf("用户协议")
        var firstStart = firstPart
        var firstEnd = firstStart + "用户协议".length
        var secondPart = str.indexOf("隐私协议")
        var secondStart = secondPart
        var secondEnd = secondStart + "隐私协议".length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a label's edges from joining the link.
        // updateDrawState paints the label in the link color with an underline.
        ss.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_4090FD)
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                WebAgreementActivity.open(context, "用户协议")

            }
        }, firstStart, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_4090FD)
                ds.isUnderlineText = true
            }


            override fun onClick(widget: View) {
                WebAgreementActivity.open(context, "隐私协议")
            }
        }, secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = ss
        // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick handlers.
        view.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Makes the field focusable in both modes before requestFocus, so that showSoftInput with
     * flags 0 has a focused view to open the keyboard for.
     */
    fun showInput(editText: EditText) {
        editText!!.isFocusable = true
        editText!!.isFocusableInTouchMode = true
        editText!!.requestFocus()
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }

}
