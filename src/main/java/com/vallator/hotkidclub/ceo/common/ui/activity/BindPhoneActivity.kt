/*
 * Binds a mobile number to the account that this screen receives through the weiXinAppAuthToken
 * extra. The phone field and the SMS-code field together control the bind button. Tapping the
 * countdown label checks the number and asks the presenter for a picture captcha. When the user
 * finishes typing the captcha, the SMS request is sent. The presenter then calls back into the
 * public methods here: onReceivePicVerifyCode shows the image, onCountDownTimer and msgError close
 * the dialog, and onUserSuccess passes the login result to a LoginLiveDetection.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.presenter.BindPhonePresenter
import com.vallator.hotkidclub.ceo.cp.bean.PicVerifyCodeBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.GlobalLocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LoginLiveDetection
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptChain
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import com.vallator.hotkidclub.ceo.utils.view.GraphicVerificationDialog
import com.vallator.hotkidclub.ceo.widget.ClearEditText
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * 绑定手机号
 */
class BindPhoneActivity : BaseActivity<BindPhonePresenter>(), View.OnClickListener {
    /**
     * Created by countDownTimer and cancelled in onDestroy, so that no tick touches views after
     * the activity is destroyed.
     */
    private var mCountDownTime: CountDownTimer? = null
    private var isCounting = false
    /**
     * Built once, on the first captcha response, and reused for every refresh after that.
     * closeDialog dismisses it but does not clear it.
     */
    private var mGraphicVerificationDialog: GraphicVerificationDialog? = null
    /**
     * Holds the latest captcha response so the dialog's input listener can send it with the SMS
     * request. Each refresh replaces it.
     */
    private var mPicVerifyCodeBean: PicVerifyCodeBean? = null
    /**
     * Created only in onUserSuccess. Both result launchers use a null-safe call, so a result that
     * arrives before onUserSuccess has run is ignored.
     */
    private var mLoginLiveDetection: LoginLiveDetection? = null
    private val mUploadViewModel : ImageUploadAdapterViewModel by lazy {
        ViewModelProvider(this)[ImageUploadAdapterViewModel::class.java]
    }

    // 注册未登录的回调
    private val registerActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launchers are registered when the fields are initialised, because
            // registerForActivityResult must be called before the activity is started. Results
            // from the returning screen go back to the detection object.
            mLoginLiveDetection?.handRegisterActivity(it)
        }
    private val securityActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mLoginLiveDetection?.handSecurityActivity(it)
        }
    /**
     *  定位VM
     */
    private val mLocationViewModel : GlobalLocationViewModel by lazy {
        // Comes from the application scope, so the location state is shared beyond this activity.
        getApplicationScopeViewModel(GlobalLocationViewModel :: class.java )
    }
    // 微信授权token
    private val weiXinAppAuthToken: String by lazy {
        // Falls back to an empty string when the extra is missing, for example when start was
        // called with a null token.
        intent?.getStringExtra("weiXinAppAuthToken") ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initData(savedInstanceState: Bundle?) {
        tvCountDownTime.setOnClickListener(this)
        btnBindPhoneNum.setOnClickListener(this)
        initToolbar(R.id.toolbar, true)
        // The non-null assertion relies on initToolbar having set up the toolbar on the line
        // above.
        toolbar!!.findViewById<TextView>(R.id.center_title).text = getString(R.string.user_bind_title)
        addListener()
    }
    private fun addListener() {
        // Both watchers call checkNull after every edit, so the button state always follows the
        // current contents of both fields.
        userLoginNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkNull()
            }
        })

        ceoUserLoginSmscodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                checkNull()
            }
        })
        // Only the alpha is set here. Whether the button is enabled is decided by checkNull on the
        // first edit, and onClick checks both fields again anyway.
        btnBindPhoneNum.alpha = 0.5f
    }

    override fun newP(): BindPhonePresenter {
        return BindPhonePresenter()
    }
    /**
     * The button is enabled only when both trimmed fields are non-empty. For example, a phone
     * number with a code of "   " trims the code to empty, so the button stays disabled at 0.5
     * alpha.
     */
    private fun checkNull() {
        if (!TextUtils.isEmpty(userLoginNameEdit.text.toString().trim())) {
            if (!TextUtils.isEmpty(ceoUserLoginSmscodeEdit.text.toString().trim())) {
                btnBindPhoneNum.alpha = 1f
                btnBindPhoneNum.isEnabled = true
            } else {
                btnBindPhoneNum.alpha = 0.5f
                btnBindPhoneNum.isEnabled = false
            }
        } else {
            btnBindPhoneNum.alpha = 0.5f
            btnBindPhoneNum.isEnabled = false
        }
    }

    /**
     * View lookups happen on first access and are not synchronised, because they are only used
     * from the UI thread.
     */
    val centerTitle: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.center_title)
    }
    val phonenumberPic: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LinearLayout>(R.id.phonenumber_pic)
    }
    val userLoginNameEdit: ClearEditText by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ClearEditText>(R.id.user_login_name_edit)
    }
    val tvCountDownTime: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_count_down_time)
    }
    val sellerUserSmscodeLl: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LinearLayout>(R.id.seller_user_smscode_ll)
    }
    val msgPic: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LinearLayout>(R.id.msg_pic)
    }
    val ceoUserLoginSmscodeEdit: ClearEditText by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ClearEditText>(R.id.ceo_user_login_smscode_edit)
    }
    val messageLoginLayout: RelativeLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RelativeLayout>(R.id.message_login_layout)
    }
    val btnBindPhoneNum: Button by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<Button>(R.id.btn_bind_phone_num)
    }

    override fun onClick(v: View?) {
        // A fast repeated tap is dropped before any validation or request runs.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return
        }
        when (v?.id) {
            // 绑定手机号
            R.id.btn_bind_phone_num -> {
                // Spaces are removed, so input typed as "138 0013 8000" is checked as an 11-digit
                // string.
                val phoneNumber = userLoginNameEdit.text.toString().trim().replace(" ", "") // 获取手机号
                val phoneCode = ceoUserLoginSmscodeEdit.text.toString().trim()// 获取验证码
                if (TextUtils.isEmpty(phoneNumber) || !RegexUtils.isMobileExact(phoneNumber)) {
                    ToastUtil.showShort(R.string.user_bind_phone_error_msg)
                    return
                }
                if (TextUtils.isEmpty(phoneCode)) {
                    ToastUtil.showShort(R.string.user_bind_sms_error_msg)
                    return
                }
                // The token is sent as it is, even when it is empty.
                p.bindWXAndMoblieNumber(this, phoneNumber, phoneCode, weiXinAppAuthToken)// 请求绑定手机号
                hideKeyBoard()
            }
            // 点击获取验证码，验证手机号是否正确
            R.id.tv_count_down_time -> {
                // Unlike the bind branch, emptiness is checked on the untrimmed text. An input of
                // "   " passes this check and is then rejected by the regex below.
                val phoneNumber = userLoginNameEdit.text.toString()
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showShort("请输入手机号")
                    return
                }
                // 验证输入的手机号是否正确
                if (!RegexUtils.isMobileExact(phoneNumber.trim().replace(" ", ""))) {
                    ToastUtil.showShort("请输入正确手机号")
                    return
                }
                // Only the picture captcha is requested here. The SMS code is requested later,
                // from the dialog's input listener.
                p.getPicVerifyCode()
            }
        }
    }

    /**
     * The bean is stored before the dialog is built or refreshed, so the listener always sends the
     * newest captcha data.
     */
    fun onReceivePicVerifyCode(pic: PicVerifyCodeBean?) {
        mPicVerifyCodeBean = pic
        val captcha = pic?.captcha
        showVerifyCodeDialog(captcha)
    }
    private fun showVerifyCodeDialog(pic : String?) {
        if (mGraphicVerificationDialog == null) {
            mGraphicVerificationDialog = GraphicVerificationDialog.Builder(this@BindPhoneActivity)
                .setDefaultInputEndListener {
                    // Runs when the user finishes the captcha input, which is limited to 4
                    // characters. It sends the phone field's text, the typed code and the stored
                    // bean.
                    p.getVerifyMsgCode(
                        userLoginNameEdit.text.toString(),
                        it,
                        mPicVerifyCodeBean
                    )
                }
                .setInputMaxLength(4)
                .setOnImageClickListener { // 刷新验证码
                    // A new captcha comes back through onReceivePicVerifyCode, which replaces both
                    // the image and the stored bean.
                    p.getPicVerifyCode()
                }.build()
        }
        // A null or empty captcha leaves the image that was shown before.
        if (!TextUtils.isEmpty(pic)){
            mGraphicVerificationDialog?.refreshImageBitmap(stringToBitmap(pic))
        }
    }

    fun picError(error: NetError) {
        ToastUtil.showShort(error.message)
    }

    /**
     * Decodes Base64 text into image bytes. Any exception, including one raised by null input, is
     * printed and gives null. BitmapFactory also returns null when the bytes are not an image.
     */
    fun stringToBitmap(string: String?): Bitmap? {
        try {
            val bytes = Base64.decode(string, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun onCountDownTimer(data: IResponse.MsgVerifyCode) {
        // The dialog is closed whatever the result. A code of 0 starts the countdown; any other
        // code shows the server's message.
        this.closeDialog()
        if (data.code == 0) {
            ToastUtil.showShort("验证码发送成功")
            countDownTimer()
        } else {
            ToastUtil.showShort(data.getMSG())
        }
    }

    fun msgError(error: NetError) {
        this.closeDialog()
        ToastUtil.showShort(error.message)
    }


    fun closeDialog() {
        mGraphicVerificationDialog?.dismiss()
    }

    fun countDownTimer() {
        // Runs for 60,000 ms with 1,000 ms ticks. Integer division truncates, so 59,400 ms
        // remaining shows as "59s". The label cannot be clicked until onFinish restores it.
        mCountDownTime = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountDownTime.text = (millisUntilFinished / 1000).toString() + "s"
                tvCountDownTime.gravity = Gravity.CENTER
                tvCountDownTime.isClickable = false
                isCounting = true
            }

            override fun onFinish() {
                tvCountDownTime.text = "重新获取"
                tvCountDownTime.isClickable = true
                isCounting = false
            }
        }.also { it.start() }
    }

    fun onUserSuccess(userInfoData: IResponse.MemberInfoResult, loginWay : Int) {
        // Collects the response, login type, trimmed phone, upload view model, both launchers and
        // the callbacks. handLoginBusiness below then starts the flow.
        mLoginLiveDetection = LoginLiveDetection.Builder()
                .setContext(this)
                .setUserInfoData(userInfoData)
                .setLoginType(loginWay)
                .setLoginMobile(userLoginNameEdit.text.toString().trim())
                .setUploadViewmodel(mUploadViewModel)
                .setRegisterActivityResultLauncher(registerActivity)
                .setSecurityActivityResultLauncher(securityActivity)
                .setDialogCallback {
                    // The detection object decides when the loading dialog is shown or hidden.
                    if (it) showDialog(this) else dismissDialog() }
                .setSuccessCallback {
                    // The phone comes from the response's member data and is empty if any link in
                    // the chain is null. The login intercept chain is built only after the
                    // location request calls back.
                    val phone = userInfoData.data?.member?.mobileNumber?: ""
                    mLocationViewModel.requestLocation(phone , this){
                        InterceptChain.loginType = loginWay
                        InterceptLoginUtils(userInfoData.data as UserInfo)
                                .createLoginIntercept(this)
                    }
                }
                .setFailCallback {
                    // Failures from the detection flow end up in a toast through error.
                    error(it)
                }.builder()
            mLoginLiveDetection?.handLoginBusiness()
    }

    fun error(error: NetError) {
        // There is only an else branch, so every error code shows its message the same way.
        when (error.code) {
            else -> {
                ToastUtil.showShort(error.message)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks, and clearing the field means a second destroy pass does
        // nothing.
        if (mCountDownTime != null) {
            mCountDownTime!!.cancel()
            mCountDownTime = null
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Entry point for this screen. A null token is stored as a null extra, which the lazy
         * field turns into an empty string.
         */
        @JvmStatic
        fun start(context: Context, weiXinAppAuthToken : String?) {
            val starter = Intent(context, BindPhoneActivity::class.java)
            starter.putExtra("weiXinAppAuthToken", weiXinAppAuthToken)
            context.startActivity(starter)
        }
    }

}
