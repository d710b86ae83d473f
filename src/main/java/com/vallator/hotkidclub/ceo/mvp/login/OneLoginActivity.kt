/*
 * Presents a one-tap phone-number login screen driven by the GYManager SDK, with WeChat login and
 * a jump to the other login screen as alternatives. onViewInit wires the buttons and registers the
 * WeChat result receiver. onEvent hands the layout's views to the SDK through an
 * EloginActivityParam, after which eAccountLogin shows the SDK login. A successful SDK login
 * yields a gyuid and token that oneKeyLogin posts to the server, while a WeChat broadcast leads to
 * reqUserLoginByWx; both converge on onUserSuccess, which delegates the rest to
 * LoginLiveDetection, and their server failures end in onLoginError. The privacy checkbox gates
 * each login path, and its state is persisted through MMKVUtils.
 */
package com.vallator.hotkidclub.ceo.mvp.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.BusinessLoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.GlobalLocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOneLoginBinding
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils
import com.vallator.hotkidclub.ceo.mvp.utils.HttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LoginLiveDetection
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.interfaces.GyPreLoginInterface
import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean
import com.vallator.hotkidclub.ceo.mvvm.util.login.InterceptLoginUtils
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptChain
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetworkStatusListener
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetworkStatusTracker
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetworkType
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.ui.common.platform.ThridPlatform
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.social.Utils

import org.json.JSONObject

class OneLoginActivity :
    BaseViewModelMActivity<BaseLayoutViewModel, ActivityOneLoginBinding>(
        R.layout.activity_one_login,
        BaseLayoutViewModel::class.java
    ),
    NetworkStatusListener {

    /**
     * Rebuilt on each onUserSuccess; the two result launchers forward to it, and while it is still
     * null their results are dropped by the safe call.
     */
    private var mLoginLiveDetection: LoginLiveDetection? = null
    /**
     * Fetched lazily on the first onUserSuccess and handed to LoginLiveDetection.
     */
    private val mUploadViewModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED; LoginLiveDetection receives this launcher and its
     * result comes back through handRegisterActivity.
     */
    private val registerActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mLoginLiveDetection?.handRegisterActivity(it)
    }
    /**
     * Same pattern as registerActivity, with results routed to handSecurityActivity.
     */
    private val securityActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mLoginLiveDetection?.handSecurityActivity(it)
        }

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(mActivity).transparentBar().statusBarDarkFont(true).init()
        // The receiver was already assigned in the init block during construction, so it is ready
        // here; RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app, and
        // onDestroy unregisters it.
        ContextCompat.registerReceiver(
            this,
            receiver,
            IntentFilter("com.vallator.hotclub.ceo.wechat_state_login"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // One second after setup, AppManager is asked to finish its last activity; the delay does
        // not hold up the rest of onViewInit.
        delay(1000) {
            AppManager.getAppManager().finishLastActivity()
        }
        mBinding.tvVersion.text = PApplication.getApplication().appVersionName
        // radioNo opens BusinessLoginActivity without finishing this screen, unlike the
        // other-login button below.
        mBinding.radioNo.setOnClickListener {
            BusinessLoginActivity.start(this)
        }

        //其他登录按钮
        mBinding.loginButtonOther.setOnClickListener {
            // Fast repeat taps are ignored so only one LoginActivity is started; this screen is
            // then finished.
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                return@setOnClickListener
            }
            LoginActivity.startIntent(mActivity)
            finish()
        }

        //微信登录
        mBinding.btnWechat.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                return@setOnClickListener
            }
            // WeChat login requires the privacy checkbox; the outcome handled in this class
            // arrives later through the wechat_state_login broadcast in receiver, not through this
            // call.
            if (!mBinding.privacyCheckbox.isChecked) {
                showToast("请阅读并同意相关协议")
                return@setOnClickListener
            }
            ThridPlatform.getInstance(
                mActivity
            )
                .setLoginPlaform(ThridPlatform.Name.WeChat)
                .login()
        }

        // Persists every change so onResume can restore the choice; the isChecked write in
        // onResume fires this listener again with the same value.
        mBinding.privacyCheckbox.setOnCheckedChangeListener { btnView, isChecked ->
            if (isChecked) {
                MMKVUtils.setUserOneAgreement(true)
            } else {
                MMKVUtils.setUserOneAgreement(false)
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        //注册网络状态监听
        window.decorView.post { NetworkStatusTracker.getInstance(this).registerListener(this) }

        //初始化隐私协议
        initPrivacyTv(mBinding.privacyTextview)

        // initPrivacyTv has already run, so privacyTextview holds its links when the SDK takes
        // over the number, slogan, button, checkbox and privacy views.
        eloginActivityParam = EloginActivityParam()
            .setActivity(mActivity)
            .setNumberTextview(mBinding.numberTextview)
            .setSloganTextview(mBinding.sloganTextview)
            .setLoginButton(mBinding.loginButton)
            .setPrivacyCheckbox(mBinding.privacyCheckbox)
            .setPrivacyTextview(mBinding.privacyTextview)
            .setUiErrorListener { error ->
                log("UIErrorListener.onError:$error")
                // On an SDK UI error the dialog opened by the login click is closed first, and an
                // unchecked checkbox only gets the agreement toast.
                dismissDialog()
                if (!mBinding.privacyCheckbox.isChecked) {
                    showToast("请阅读并同意相关协议")
                    return@setUiErrorListener
                }
                // With the checkbox checked, pre-login is run again; on failure the server's
                // metadata.msg is preferred, a network hint is shown otherwise, and a malformed
                // msg JSON is only printed.
                PApplication.getApplication().ePreLogin(object : GyPreLoginInterface {
                    override fun preLoginResult(success: Boolean, response: GYResponse) {
                        if (!success) {
                            try {
                                val obj = JSONObject(response.msg)
                                val data = obj.optJSONObject("metadata")
                                val msg = data?.optString("msg")
                                if (!msg.isNullOrEmpty()) {
                                    showToast(msg)
                                    return
                                }
                                showToast("请检查网络连接，并稍后再试")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })

            }
            .setLoginOnClickListener {
                // The login button only opens the progress dialog here; the SDK performs the login
                // itself and the callbacks in eAccountLogin close the dialog.
                if (!mBinding.privacyCheckbox.isChecked) {
                    showToast("请阅读并同意相关协议")
                    return@setLoginOnClickListener
                }
                showDialog()
            }

        //展示运行商一键登录界面
        eAccountLogin()
    }

    /**
     * 获取个性化登录界面
     */
    private fun eAccountLogin() {
        // Starts the SDK login page bound to eloginActivityParam; the callback object decides
        // whether the flow continues to the server.
        GYManager.getInstance().eAccountLogin(eloginActivityParam, 5000, object : GyCallBack {
            override fun onSuccess(response: GYResponse) {
                log("eAccountLogin：一键登录成功:$response")
                dismissDialog()
                // The token sits at data.token inside the JSON carried in response.msg; if data is
                // absent the token is null and oneKeyLogin sends an empty string. A parse failure
                // stops the flow with only a stack trace.
                try {
                    val obj = JSONObject(response.msg)
                    val dataObj = obj.optJSONObject("data")
                    val token = dataObj?.optString("token")
                    oneKeyLogin(response.gyuid, token)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailed(response: GYResponse) {
                log("eAccountLogin：一键登录失败:$response")
                // Pre-login is restarted so a fresh cached result exists for the next attempt,
                // then the failure text from metadata.resultDesc is shown.
                PApplication.getApplication().ePreLogin(null)
                dismissDialog()
                try {
                    val obj = JSONObject(response.msg)
                    val data = obj.optJSONObject("metadata")
                    val msg = data?.optString("resultDesc")
                    if (msg != null) {
                        showToast(msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 初始化隐私协议
     */
    private fun initPrivacyTv(tvContent: TextView) {
        //设置行间距
        tvContent.setLineSpacing(8f, 1f)
        // Without LinkMovementMethod the ClickableSpans appended below would not receive taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        //获取当前预登录的缓存信息
        val preLoginResult = GYManager.getInstance().preLoginResult

        // Everything after this is appended, so clearing first keeps a repeated call from
        // duplicating the text.
        tvContent.text = ""
        // 1. 最前方字符串
        val preStr = "登录注册代表同意"
        tvContent.append(preStr)

        // 2. 运行商协议字符串
        val privacyName = "《" + preLoginResult.privacyName + "》"
        // The operator agreement's name and link come from the SDK's cached pre-login result, so
        // they match whichever operator pre-login resolved.
        val privacyURL = preLoginResult.privacyUrl
        val ySpan = generateSpan(privacyName, privacyURL)
        tvContent.append(ySpan)

        // 3. 和连接符之间的字符串
        val centerStr = "和"
        tvContent.append(centerStr)

        // 4. 用户协议部分
        val userProtocolStr = "《用户协议》"
        // The user and privacy agreement pages are built on HttpUtils.RES_URL; the privacy page
        // path is the Android variant.
        val userProtocolLink = HttpUtils.RES_URL + "/APP/userServiceProtocol/index-b.html"
        val protocolSpan = generateSpan(userProtocolStr, userProtocolLink)
        tvContent.append(protocolSpan)
        tvContent.append("、")

        // 5. 隐私协议
        val privacyProtocolStr = "《隐私协议》"
        val privacyProtocolLink = HttpUtils.RES_URL + "/APP/privacyPolicy/index-b-android.html"
        val privacyProtocolSpan = generateSpan(privacyProtocolStr, privacyProtocolLink)
        tvContent.append(privacyProtocolSpan)

        // 6. 末尾字符串
        val lastStr = "并使⽤用本机号码登录"
        tvContent.append(lastStr)
    }

    /**
     * 生成HyperLinkText
     *
     * @param name 显示文本
     * @param url  链接
     * @return SpannableString
     */
    private fun generateSpan(name: String, url: String): SpannableString {
        // The click span covers the whole name, from 0 to name.length, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        val ss = SpannableString(name)
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                log("点击了隐私协议：$name  $url")
                //打开链接的操作
                WebViewActivity.start(mActivity, name, url)
            }

            // Replaces the default link styling with color_656565 and no underline; a failure
            // while resolving the color is printed and the paint keeps what it already had.
            override fun updateDrawState(ds: TextPaint) {
                try {
                    //设置字体颜色
                    ds.color = ContextCompat.getColor(mActivity, R.color.color_656565)
                    //设置不显示下划线
                    ds.isUnderlineText = false
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        }
        ss.setSpan(clickSpan, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    private fun oneKeyLogin(gyuid: String?, token: String?) {
        // LinkedHashMap keeps insertion order for objToRequestBody; a null gyuid or token is sent
        // as an empty string rather than left out.
        val loginMap: MutableMap<String?, String?> = LinkedHashMap()
        loginMap["gyuid"] = gyuid ?: ""
        loginMap["token"] = token ?: ""
        loginMap["channel"] = "CEO_APP"
        loginMap["platform"] = "ANDROID"
        loginMap["campaign"] = "WZWP"
        //APP上架商店的渠道
        loginMap["adid"] = PApplication.channelName
        loginMap["type"] = "2"
        val requestBody = OkhttpUtils.objToRequestBody(loginMap)
        // The gyuid is stored as temporary login data before the request and reset to an empty
        // string in onFail.
        LocalUserInfoManager.setLoginTempleData(gyuid)
        val flowable = Api.getWantWantService()
            .OneKey_Login(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
        flowable.safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult?>(mActivity, true) {
            override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                // A response without data is ignored silently; otherwise the flow continues tagged
                // as a one-tap login.
                if (userInfoData?.data != null) {
                    if (userInfoData.data!!.member != null) {
                        onUserSuccess(userInfoData, LoginActivity.LOGIN_TYPE_ONE_LOGIN)
                    } else {
                        onUserSuccess(userInfoData, LoginActivity.LOGIN_TYPE_ONE_LOGIN)
                    }
                }
            }

            override fun onFail(error: NetError?) {
                LocalUserInfoManager.setLoginTempleData("")
                onLoginError(error)
            }
        })
    }

    /**
     * 微信登录
     *
     * @param code
     */
    fun reqUserLoginByWx(code: String?) {
        // Same body as oneKeyLogin except the WeChat auth code replaces gyuid and token, and code
        // goes in unchanged, so null stays null.
        val loginMap: MutableMap<String?, String?> = LinkedHashMap()
        loginMap.put("code", code)
        loginMap.put("channel", "CEO_APP")
        loginMap.put("platform", "ANDROID")
        loginMap.put("campaign", "WZWP")
        //APP上架商店的渠道
        loginMap.put("adid", PApplication.channelName)
        loginMap.put("type", "2")
        val requestBody = OkhttpUtils.objToRequestBody(loginMap)
        // The auth code is kept as temporary login data until onFail clears it.
        LocalUserInfoManager.setLoginTempleData(code)
        val flowable = Api.getWantWantService()
            .reqUserLoginByWx(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
        flowable.safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult?>(mActivity, true) {
            override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                // Only responses carrying data continue, tagged as a WeChat login.
                if (userInfoData?.data != null) {
                    onUserSuccess(userInfoData, LoginActivity.LOGIN_TYPE_WX)
                }
            }

            override fun onFail(error: NetError?) {
                LocalUserInfoManager.setLoginTempleData("")
                onLoginError(error)
            }
        })
    }


    fun onUserSuccess(userInfoData: IResponse.MemberInfoResult, loginType: Int) {
        // A new LoginLiveDetection replaces any earlier one, so both launchers report to the
        // detection built for the latest login response; the dialog callback maps true to
        // showDialog and false to dismissDialog.
        mLoginLiveDetection = LoginLiveDetection.Builder()
            .setContext(this)
            .setUserInfoData(userInfoData)
            .setLoginType(loginType)
            .setUploadViewmodel(mUploadViewModel)
            .setRegisterActivityResultLauncher(registerActivity)
            .setSecurityActivityResultLauncher(securityActivity)
            .setDialogCallback {
                if (it) {
                    showDialog()
                } else {
                    dismissDialog()
                }
            }.setSuccessCallback {
                // On success, a location is requested with the member's mobile number, or an empty
                // string when absent, and only in its completion is the login type recorded in
                // InterceptChain before the intercept chain is built from the user data.
                mLocationViewModel.requestLocation(
                    userInfoData.data?.member?.mobileNumber ?: "",
                    mActivity
                ) {
                    InterceptChain.loginType = loginType
                    InterceptLoginUtils(userInfoData.data as UserInfo)
                        .createLoginIntercept(mActivity)
                }
            }.setFailCallback { error ->
                onLoginError(error)
            }.builder()
        // The builder only configures; this call starts the detection flow.
        mLoginLiveDetection?.handLoginBusiness()
    }

    /**
     * 错误回调
     */
    internal fun onLoginError(error: NetError?) {
        // Failure paths reset pre-login so the next one-tap attempt has a fresh cached result,
        // show the error message when one exists, and post LoginStatusEvent(2) on the bus.
        PApplication.getApplication().ePreLogin(null)
        if (error != null) {
            error.message?.let { showToast(it) }
        }
        BusProvider.getBus().post(LoginStatusEvent(2))
    }

    /**
     * 查询课程通过状态
     *
     * @param userInfoData
     */
    fun checkPassCourse(
        channelId: String,
        memberKey: String,
        userInfoData: IResponse.MemberInfoResult,
        loginType: Int
    ) {
        // Puts channelId and memberKey into an ordered map and serializes it in one expression.
        val requestBody = LinkedHashMap<String, String?>().apply {
            put("channelId", channelId)
            put("memberKey", memberKey)
        }.run {
            OkhttpUtils.objToRequestBody(this)
        }
        val flowable = Api.getWantWantService()
            .getClassInfoStart(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
        flowable.safeSubscribe(object : MyApiSubscriber<BaseIModel<CourseBean>>(mActivity, false) {
            override fun onFail(error: NetError?) {
                // A failed course query records IS_PASS_CLASS as false and still continues into
                // onUserSuccess, so login goes on either way.
                SPUtils.saveData(mActivity, "IS_PASS_CLASS", false)
                onUserSuccess(userInfoData, loginType)
            }

            override fun on_Next(t: BaseIModel<CourseBean>?) {
                // Missing data or a missing canGoToIndex is stored as false.
                SPUtils.saveData(
                    mActivity,
                    "IS_PASS_CLASS", t?.data?.canGoToIndex ?: false
                )
                onUserSuccess(userInfoData, loginType)
            }
        })
    }

    //上次点击返回键时刻
    private var exitTime: Long = 0

    //重写返回键事件
    override fun onBackPressed() {
        // Two back presses within 2000 ms send the task to the background instead of finishing.
        // Example: with exitTime 0, a press at 10000 gives 10000 > 2000, so a toast shows and
        // exitTime becomes 10000; a press at 11500 gives 1500, so MobclickAgent.onKillProcess
        // runs, the task moves back and exitTime resets to 0.
        exitTime = if (System.currentTimeMillis() - exitTime > 2000) {
            showToast(R.string.home_exit_msg)
            System.currentTimeMillis()
        } else {
            MobclickAgent.onKillProcess(PApplication.getApplication())
            //把任务置为后台
            moveTaskToBack(true)
            0
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the persisted agreement every time the screen returns, overriding the layout's
        // default state.
        mBinding.privacyCheckbox.isChecked = MMKVUtils.getUserOneAgreement()
    }

    /**
     * Assigned in onEvent just before eAccountLogin reads it.
     */
    private var eloginActivityParam: EloginActivityParam? = null

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver is not registered, so the calls are wrapped,
        // and finally still dismisses the dialog.
        try {
            //注销网络状态监听
            NetworkStatusTracker.getInstance(this).unregisterListener()
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            dismissDialog()
        }
    }

    /**
     * lateinit because it is assigned in the init block below rather than at declaration.
     */
    private lateinit var receiver: BroadcastReceiver
    /**
     * Fetched from application scope, so its location state is shared beyond this activity.
     */
    private val mLocationViewModel: GlobalLocationViewModel by lazy {
        getApplicationScopeViewModel(GlobalLocationViewModel::class.java)
    }

    init {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Broadcasts are ignored while a LoginActivity is in AppManager's stack.
                if (!AppManager.getAppManager().isExistActivity(LoginActivity::class.java)) {
                    if ("com.vallator.hotclub.ceo.wechat_state_login" == intent.action) {
                        // auth_status selects the branch; on SUCCESS the auth_result extra is
                        // passed as the code to reqUserLoginByWx.
                        when (intent.getSerializableExtra("auth_status") as Utils.AuthStatus) {
                            Utils.AuthStatus.SUCCESS -> {
                                val result = intent.getStringExtra("auth_result")
                                reqUserLoginByWx(result)
                            }
                            Utils.AuthStatus.ERROR -> {
                                // A null auth_result becomes empty, and an empty message falls
                                // back to a generic WeChat auth error toast.
                                var msg = intent.getStringExtra("auth_result")
                                if (msg == null) {
                                    msg = ""
                                }
                                showToast(if (TextUtils.isEmpty(msg)) "微信认证出现问题" else msg)
                                // ERROR and CANCEL both record the same row through GreenDaoUtils,
                                // with type "3" and the current ISO time.
                                GreenDaoUtils.insertDataStart(
                                    PApplication.getApplication(),
                                    BuryingPointUtils.getLocationTimeIso(), "3", "", 0, "", 0, 0, ""
                                )
                            }
                            Utils.AuthStatus.CANCEL -> {
                                showToast(R.string.user_login_wechat_cancel_msg)
                                GreenDaoUtils.insertDataStart(
                                    PApplication.getApplication(),
                                    BuryingPointUtils.getLocationTimeIso(), "3", "", 0, "", 0, 0, ""
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 无网络 断网状态监听
     * @param networkAvailable 是否连接网络
     * @param networkType 网络类型
     */
    override fun onNetworkStatusChanged(networkAvailable: Boolean, networkType: NetworkType) {
        // The network type only selects a log line; the decision below depends on networkAvailable
        // alone.
        when (networkType) {
            NetworkType.NETWORK_NO, NetworkType.NETWORK_UNKNOWN ->
                log("当前无可用网络")
            NetworkType.NETWORK_WIFI ->
                log("当前网络：WIFI，是否连接：$networkAvailable")
            NetworkType.NETWORK_MOBILE ->
                log("当前网络：移动数据，是否连接：$networkAvailable")
            NetworkType.NETWORK_5G ->
                log("当前网络：5G，是否连接：$networkAvailable")
            NetworkType.NETWORK_4G ->
                log("当前网络：4G，是否连接：$networkAvailable")
            NetworkType.NETWORK_3G ->
                log("当前网络：3G，是否连接：$networkAvailable")
            NetworkType.NETWORK_2G ->
                log("当前网络：2G，是否连接：$networkAvailable")
        }
        if (networkAvailable) {
            log("网络状态发生变化：$networkType")
            // When connectivity returns and the SDK's cached pre-login result is no longer valid,
            // pre-login runs again so one-tap login can proceed.
            if (!GYManager.getInstance().isPreLoginResultValid) {
                PApplication.getApplication().ePreLogin(null)
            }
        } else {
            log("网络已断开")
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Plain start with no flags or extras.
            val starter = Intent(context, OneLoginActivity::class.java)
            context.startActivity(starter)
        }
    }
}
