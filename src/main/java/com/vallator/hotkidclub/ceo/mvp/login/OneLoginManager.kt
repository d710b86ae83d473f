/*
 * Runs a phone-number one-click login through the GYManager SDK, with a WeChat button and an
 * "other phone number" button added to the SDK's authorization page. The constructor subscribes to
 * LoginStatusEvent on RxBusImpl, builds a broadcast receiver for WeChat results, records the
 * current activity, builds the page theme and registers itself as the SDK page listener. preLogin
 * fetches a pre-login result. isCanOneClickLogin then either opens the authorization page through
 * eLogin or falls back to LoginActivity. A SDK token or WeChat code is exchanged with the server
 * through oneKeyLogin or reqUserLoginByWx. finishOneLogin undoes the receiver, bus and listener
 * registrations and closes the page.
 */
package com.vallator.hotkidclub.ceo.mvp.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.log.LogHelper
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.blankj.rxbus.RxBus
import com.cmic.sso.sdk.AuthRegisterViewConfig
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.cta.AuthPageListener
import com.g.gysdk.cta.ELoginThemeConfig
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils
import com.vallator.hotkidclub.ceo.mvp.utils.HttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean
import com.vallator.hotkidclub.ceo.ui.common.platform.ThridPlatform
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.social.Utils

import java.util.LinkedHashMap

import org.json.JSONObject

@Deprecated("已废弃")
class OneLoginManager(context: Context, page: String, isApplication: Boolean) : AuthPageListener {
    /**
     * The authorization page activity, set in onAuthActivityCreate and cleared in finishOneLogin.
     * It is the context for custom views, the receiver and the request subscribers. backEvent
     * treats null as "no page was opened".
     */
    var authActivity: Activity? = null
    /**
     * Built in init, registered on the authorization page in onAuthActivityCreate and unregistered
     * in finishOneLogin.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Activity that was current when the manager was built. Used as the context for opening
     * LoginActivity when no authorization page exists.
     */
    private var mContext: Context? = null
    /**
     * Assigned once in init. preLogin and isCanOneClickLogin return early when it is null.
     */
    private var builderConfig: ELoginThemeConfig? = null
    /**
     * Saved with mToken after the SDK login succeeds. backEvent retries oneKeyLogin with both when
     * neither is null or empty.
     */
    private var mGyUid: String? = null
    private var mToken: String? = null

    init {
        // Only tag 0 reaches startMainActivity, which also calls finishOneLogin and so removes
        // this subscription. Other tags, such as the 2 posted by onLoginError, are ignored here.
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(event: LoginStatusEvent?) {
                if (event?.tag == 0) {
                    startMainActivity()
                }
            }
        })
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // While a LoginActivity is open, the broadcast is ignored. Only when none exists
                // does this receiver act on it.
                if (AppManager.getAppManager().isExistActivity(LoginActivity::class.java)) {
                    return
                }
                // 微信登录
                if ("com.vallator.hotclub.ceo.wechat_state_login" == intent.action) {
                    // The status extra picks the branch. CANCEL and ERROR each show a toast and
                    // write the same GreenDao record; SUCCESS starts the server login.
                    val currentAuthStatus = intent.getSerializableExtra("auth_status") as Utils.AuthStatus
                    when (currentAuthStatus) {
                        Utils.AuthStatus.CANCEL -> {
                            toast(R.string.user_login_wechat_cancel_msg)
                            // Same arguments as the record in the ERROR branch, with the current
                            // ISO time from BuryingPointUtils.
                            GreenDaoUtils.insertDataStart(
                                PApplication.getApplication(),
                                BuryingPointUtils.getLocationTimeIso(),
                                "3",
                                "",
                                0,
                                "",
                                0,
                                0,
                                ""
                            )
                        }
                        Utils.AuthStatus.ERROR -> {
                            var error = intent.getStringExtra("auth_result")
                            if (error == null) {
                                error = ""
                            }
                            toast(
                                if (TextUtils.isEmpty(error)) {
                                    "微信认证出现问题"
                                } else error
                            )
                            GreenDaoUtils.insertDataStart(
                                PApplication.getApplication(),
                                BuryingPointUtils.getLocationTimeIso(),
                                "3",
                                "",
                                0,
                                "",
                                0,
                                0,
                                ""
                            )
                        }
                        Utils.AuthStatus.SUCCESS -> {
                            // On success the auth_result extra carries the WeChat code, which is
                            // exchanged for a member session.
                            val code = intent.getStringExtra("auth_result")
                            reqUserLoginByWx(code)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        //获取当前的上下文
        mContext = AppManager.getAppManager().currentActivity()
        // The theme is built once, here. Its privacy checkbox starts from the agreement state
        // saved in MMKV at construction time.
        builderConfig = fullScreenConfig
        //添加授权回调
        GYManager.getInstance().setAuthPageListener(this)
    }

    /**
     * 是否支持一键登录
     */
    fun isCanOneClickLogin() {
        // Needs preLogin to have produced a result first. Without a valid one the user goes to
        // LoginActivity instead of the authorization page.
        val builderFull = builderConfig ?: return
        //判断是否有可用的预登陆结果（一键登录获取的token是否有效）
        if (GYManager.getInstance().isPreLoginResultValid) {
            LogHelper.e("预登陆成功：一键登录结果有效")
            eLogin(builderFull)
        } else {
            val context = mContext
            if (context != null) {
                // startLoginActivity also calls finishOneLogin, so this manager's listeners are
                // gone afterwards. If mContext is null, nothing happens.
                startLoginActivity(context)
            }
        }
    }

    /**
     * 一键预登陆
     */
    fun preLogin() {
        builderConfig ?: return
        // Both outcomes only log and stop the loading view. The result is read later through
        // isPreLoginResultValid in isCanOneClickLogin.
        GYManager.getInstance().ePreLogin(8000, object : GyCallBack {
            override fun onSuccess(gyResponse: GYResponse?) {
                LogHelper.e("预登陆成功$gyResponse")
                GYManager.getInstance().stopLoading()
            }

            override fun onFailed(gyResponse: GYResponse?) {
                LogHelper.e("预登陆失败$gyResponse")
                GYManager.getInstance().stopLoading()
            }
        })
    }

    /**
     * 调用该接口拉取授权页
     */
    private fun eLogin(builderFull: ELoginThemeConfig?) {
        if (builderFull == null) {
            return
        }
        // Opening the page triggers onAuthActivityCreate, where the custom buttons and the WeChat
        // receiver are set up. This callback fires when the user confirms.
        GYManager.getInstance().eAccountLogin(builderFull, object : GyCallBack {
            override fun onSuccess(gyResponse: GYResponse?) {
                LogHelper.e("一键登录成功:$gyResponse")
                try {
                    // Expects msg such as {"data":{"token":"t"}}. A missing or non-JSON msg throws
                    // into the catch, so no server login is sent, but loading is still stopped.
                    val `object` = JSONObject(gyResponse?.msg)
                    val data = `object`.getJSONObject("data")
                    val token = data.getString("token")
                    // The uid and token are stored before the request so that a later SDK failure
                    // can retry them in backEvent.
                    mGyUid = gyResponse?.gyuid
                    mToken = token
                    oneKeyLogin(gyResponse?.gyuid, token)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                GYManager.getInstance().stopLoading()
            }

            override fun onFailed(gyResponse: GYResponse?) {
                LogHelper.e("一键登录失败:$gyResponse")
                GYManager.getInstance().stopLoading()
                // backEvent decides between closing everything, retrying with stored credentials,
                // LoginActivity or a toast.
                backEvent(gyResponse)
            }
        })
    }

    /**
     * 微信登录接口
     * @param code
     */
    fun reqUserLoginByWx(code: String?) {
        // LinkedHashMap keeps the insertion order of these keys in the request body. Apart from
        // "code", the fields match oneKeyLogin.
        val params: MutableMap<String, String?> = LinkedHashMap()
        params["code"] = code
        params["channel"] = "CEO_APP"
        params["platform"] = "ANDROID"
        params["campaign"] = "WZWP"
        params["adid"] = PApplication.channelName
        params["type"] = "2"

        // 调用接口
        val requestBody = OkhttpUtils.objToRequestBody(params)
        // The code is stored as temporary login data before the call and reset to "" in onFail.
        LocalUserInfoManager.setLoginTempleData(code)
        val service = Api.getWantWantService()
        service.reqUserLoginByWx(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(
                object : MyApiSubscriber<IResponse.MemberInfoResult?>(
                    authActivity, true
                ) {
                    // For businessCode 2 the course check is started but not awaited.
                    // onUserSuccess runs 500 ms later on the main thread whatever that check
                    // returns.
                    public override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                        userInfoData?.let {
                            val member = it.data.member
                            member?.let {
                                val businessCode = member.businessCode
                                if (businessCode == 2) {
                                    //校验是否通关小b课
                                    checkPassCourse(member.channelId, member.memberKey)
                                }
                            }
                            Handler(Looper.getMainLooper()).postDelayed({
                                onUserSuccess(
                                    it,
                                    LoginActivity.LOGIN_TYPE_WX
                                )
                            }, 500)
                        }
                    }

                    // Clears the temporary login data set before the request, then shows the error
                    // and posts LoginStatusEvent(2).
                    override fun onFail(error: NetError?) {
                        LocalUserInfoManager.setLoginTempleData("")
                        onLoginError(error)
                    }
                }
            )
    }

    /*检查是否通关*/
    fun checkPassCourse(channelId: String, memberKey: String) {
        // Stores IS_PASS_CLASS from the response's canGoToIndex. A failed request stores false, so
        // the flag is written on either outcome.
        val params: MutableMap<String, String?> = LinkedHashMap()
        params["channelId"] = channelId
        params["memberKey"] = memberKey
        // 调用接口
        val requestBody = OkhttpUtils.objToRequestBody(params)
        val service = Api.getWantWantService()
        service.getClassInfoStart(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(
                object : MyApiSubscriber<BaseIModel<CourseBean>?>(
                    authActivity, false
                ) {
                    public override fun on_Next(t: BaseIModel<CourseBean>?) {
                        t?.let { SPUtils.saveData(authActivity, "IS_PASS_CLASS", it.data.canGoToIndex) }
                    }

                    override fun onFail(error: NetError?) {
                        SPUtils.saveData(authActivity, "IS_PASS_CLASS", false)
                    }
                })
    }

    /**
     * Same flow as reqUserLoginByWx, but sends the SDK gyuid and token instead of a WeChat code
     * and stores gyUid as temporary login data.
     */
    private fun oneKeyLogin(gyUid: String?, token: String?) {
        val params: MutableMap<String, String?> = LinkedHashMap()
        params["gyuid"] = gyUid
        params["token"] = token
        params["channel"] = "CEO_APP"
        params["platform"] = "ANDROID"
        params["campaign"] = "WZWP"
        params["adid"] = PApplication.channelName
        params["type"] = "2"

        // 调用接口
        val requestBody = OkhttpUtils.objToRequestBody(params)
        LocalUserInfoManager.setLoginTempleData(gyUid)
        val service = Api.getWantWantService()
        service.OneKey_Login(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(
                object : MyApiSubscriber<IResponse.MemberInfoResult?>(
                    authActivity, true
                ) {
                    public override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                        userInfoData?.let {
                            val member = it.data.member
                            member?.let {
                                val businessCode = member.businessCode
                                if (businessCode == 2) {
                                    //校验是否通关小b课
                                    checkPassCourse(member.channelId, member.memberKey)
                                }
                            }
                            Handler(Looper.getMainLooper()).postDelayed({
                                onUserSuccess(
                                    it,
                                    LoginActivity.LOGIN_TYPE_ONE_LOGIN
                                )
                            }, 500)
                        }
                    }

                    override fun onFail(error: NetError?) {
                        LocalUserInfoManager.setLoginTempleData("")
                        onLoginError(error)
                    }
                }
            )
    }

    fun onUserSuccess(
        userInfoData: IResponse.MemberInfoResult,
        loginType: Int
    ) {
    }

    /**
     * Shows the error message only when there is one, and always posts tag 2, which the init
     * subscription ignores.
     */
    internal fun onLoginError(error: NetError?) {
        error?.let {
            when (it.code) {
            }
        }
        error?.message?.let { toast(it) }
        BusProvider.getBus().post(LoginStatusEvent(2))
    }

    /**
     * 隐私条款点击回调
     * @param name 隐私条款名称
     * @param url  隐私条款跳转链接
     */
    override fun onPrivacyClick(name: String?, url: String?) {
        LogHelper.e("隐私条款点击回调:[$name],[$url]")
    }

    /**
     * 隐私条款复选框状态改变回调，保存勾选状态
     * @param checkBoxIsChecked 隐私条款选中状态
     */
    override fun onPrivacyCheckBoxClick(checkBoxIsChecked: Boolean) {
        LogHelper.e("隐私条款复选框点击回调:[$checkBoxIsChecked]")
        // The saved state becomes the checkbox's initial value the next time fullScreenConfig is
        // built.
        MMKVUtils.setUserOneAgreement(checkBoxIsChecked)
    }

    /**
     * 登录按钮点击回调
     */
    override fun onLoginButtonClick() {
        LogHelper.e("登录按钮点击回调")
    }

    /**
     * 授权页面创建完成回调
     * 授权页面:调用授权页接口成功拉起授权页时
     * @param activity
     */
    override fun onAuthActivityCreate(activity: Activity?) {
        LogHelper.e("一键登录授权页面拉起回调")
        // The activity must be stored first: setThirdPartLoginBtn and setCustomConfig build their
        // views with it, and the receiver is registered on it.
        authActivity = activity
        setThirdPartLoginBtn()
        setCustomConfig()
        // From API 33 a context-registered receiver must state its export flag.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            authActivity?.registerReceiver(
                receiver,
                IntentFilter("com.vallator.hotclub.ceo.wechat_state_login"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            authActivity?.registerReceiver(
                receiver,
                IntentFilter("com.vallator.hotclub.ceo.wechat_state_login")
            )
        }
    }

    /**
     * 授权页面创建完成回调
     * 授权页面:自定义协议跳转html页面
     * @param activity
     */
    override fun onAuthWebActivityCreate(activity: Activity?) {}

    /**
     * 全屏
     */
    private val fullScreenConfig: ELoginThemeConfig
        /**
         * Builds a new config on each read; the shown code reads it once, in init. The privacy
         * checkbox state comes from MMKV and the agreement links from HttpUtils.RES_URL.
         */
        private get() {
            val builder = ELoginThemeConfig.Builder()
            builder.setStatusBar(Color.TRANSPARENT, Color.TRANSPARENT, true)
                .setAuthNavLayout(0, 49, true, false)
                .setAuthNavTextView(
                    "", Color.BLACK, 17,
                    false, "服务条款", Color.BLACK, 17
                )
                .setAuthNavTextViewTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD)
                .setAuthNavReturnImgView("gy_back", 25, 25, true, 12)
                .setLogoImgView("want_want_bg", 85, 85, false, 100, 0, 0)
                .setNumberView(Color.BLACK, 18, 200, 0, 0)
                .setSwitchView("切换账号", -0xc68c01, 14, true, 249, 0, 0)
                .setSwitchViewTypeface(Typeface.DEFAULT)
                .setLogBtnLayout("login_btn_normal", 310, 44, 280, 0, 0)
                .setLogBtnTextView("本机号码一键登录", Color.WHITE, 16)
                .setSloganView(-0x575758, 10, 225, 0, 0)
                .setSloganViewTypeface(Typeface.defaultFromStyle(Typeface.ITALIC))
                .setPrivacyLayout(256, 405, 0, 0)
                .setPrivacyCheckBox("login_unchecked", "login_checked", MMKVUtils.getUserOneAgreement(), 15, 15)
                .setPrivacyClauseView(-0x575758, -0xc68c01, 10)
                .setPrivacyTextView("登录注册代表同意", "和", "、", "并使\u2f64用本机号码登录")
                .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.ITALIC), Typeface.DEFAULT_BOLD)
                .setPrivacyClausetextSize(12)
                .setPrivacyClauseText(
                    "", "", "用户协议", HttpUtils.RES_URL + "/APP/userServiceProtocol/index-b.html",
                    "隐私协议", HttpUtils.RES_URL + "/APP/privacyPolicy/index-b.html"
                )
                .setPrivacyUnCheckedToastText("请阅读并同意相关协议")
            return builder.build()
        }

    /*
        在授权页添加微信登录按钮及版本号
     */
    private fun setThirdPartLoginBtn() {
        // WeChat login starts only when the SDK reports the privacy box as checked; otherwise the
        // same text as the theme's unchecked toast is shown.
        val onClickListener: View.OnClickListener = View.OnClickListener { //登录事件
            if (!GYManager.getInstance().isPrivacyChecked) {
                toast("请阅读并同意相关协议")
            } else {
                ThridPlatform.getInstance(authActivity)
                    .setLoginPlaform(ThridPlatform.Name.WeChat).login()
            }
        }
        // The icon is 45x45 dp. Below it, a caption and the app version name form a vertical
        // stack.
        val params = LinearLayout.LayoutParams(dip2px(45f), dip2px(45f))
        val img = ImageView(authActivity)
        img.setImageResource(R.mipmap.wechat)
        img.setOnClickListener(onClickListener)
        img.setLayoutParams(params)
        val font = TextView(authActivity)
        font.setPadding(0, dip2px(1f), 0, dip2px(1f))
        font.setText("微信登录")
        font.setTextColor(Color.parseColor("#999999"))
        // TextView.setTextSize(float) uses sp, so the dp-to-px result is used as an sp value. At
        // density 3, dip2px(3f) is 9, giving 9 sp.
        font.setTextSize(dip2px(3f).toFloat())
        font.setGravity(Gravity.CENTER)
        val versionName = TextView(authActivity)
        versionName.setPadding(0, dip2px(10f), 0, dip2px(10f))
        versionName.setText(PApplication.getApplication().getAppVersionName())
        versionName.setTextColor(Color.parseColor("#999999"))
        versionName.setTextSize(dip2px(4f).toFloat())
        versionName.setGravity(Gravity.CENTER)
        val linearLayout = LinearLayout(authActivity)
        linearLayout.setOrientation(LinearLayout.VERTICAL)
        linearLayout.setGravity(Gravity.BOTTOM)
        linearLayout.setPadding(0, 0, 0, dip2px(10f))
        linearLayout.addView(img)
        linearLayout.addView(font)
        linearLayout.addView(versionName)
        // The stack is 50 dp wide and as tall as its parent, centred horizontally. Gravity BOTTOM
        // places its children at the bottom.
        val lytLogo = RelativeLayout.LayoutParams(dip2px(50f), ViewGroup.LayoutParams.MATCH_PARENT)
        lytLogo.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
        linearLayout.setLayoutParams(lytLogo)
        val authRegisterViewConfig = AuthRegisterViewConfig.Builder()
            .setView(linearLayout)
            .setRootViewId(0)
            .build()
        // Registered under "third_button" with root view id 0. setCustomConfig uses "other_button"
        // for its button.
        GYManager.getInstance().addRegisterViewConfig("third_button", authRegisterViewConfig)
    }

    private fun setCustomConfig() {
        // Adds a 310x44 dp button centred horizontally, with a top margin of 345 dp. Tapping it
        // leaves the one-click flow for LoginActivity.
        val mobileLogin = Button(authActivity)
        mobileLogin.setBackgroundResource(R.drawable.login_btn_other)
        mobileLogin.setText("其他手机号登录")
        mobileLogin.setTextColor(Color.parseColor("#F73651"))
        mobileLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        //设置按钮的大小，也可以不设直接在编辑视图中查看控件位置
        val params = RelativeLayout.LayoutParams(dip2px(310f), dip2px(44f))
        //设置控件相对父布局的位置关系
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
        //距离顶部间距
        params.setMargins(0, dip2px(310f + 35), 0, 0)
        mobileLogin.setLayoutParams(params)
        val mobileLoginRegisterViewConfig =
            AuthRegisterViewConfig.Builder().setView(mobileLogin).setRootViewId(
                0
            ).setCustomInterface { context ->
                if (context != null) {
                    startLoginActivity(context)
                }
            }.build()
        GYManager.getInstance().addRegisterViewConfig("other_button", mobileLoginRegisterViewConfig)
    }

    /**
     * dp转px
     *
     * @param dpValue dp值
     * @return px值
     */
    fun dip2px(dpValue: Float): Int {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. 45 dp at
        // density 2.75 is 123.75 + 0.5 = 124.25, giving 124.
        val scale = PApplication.getContext().resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 处理一键登录失败事件
     * @param gyResponse
     */
    private fun backEvent(gyResponse: GYResponse?) {
        // errorCode is read from msg as JSON. A missing key or non-JSON msg returns without any
        // action; a null response does nothing.
        gyResponse?.let {
            // 错误码
            val errorCode = try {
                JSONObject(it.msg).getInt("errorCode")
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            // For these two codes all activities are finished and this flow is closed. Example:
            // msg {"errorCode":-20301} takes this branch.
            if (errorCode == -20302 || errorCode == -20301) {
                AppManager.getAppManager().finishAllActivity()
                finishOneLogin()
            } else if (!mGyUid.isNullOrEmpty() && !mToken.isNullOrEmpty()) {
                // Retries the server login with the uid and token saved by eLogin, when an earlier
                // SDK success stored them.
                oneKeyLogin(mGyUid, mToken)
            } else if (authActivity == null) {
                if (mContext != null) {
                    startLoginActivity(mContext!!)
                }
            } else {
                toast("$errorCode : 一键登录失败，请切换其他登录方式")
            }
        }
    }

    private fun startMainActivity() {
        // Chooses the class name passed to finishAppointActivity. Dead status overrides the
        // business code; 2 and 5 have their own names and any other code uses BMainActivity. The
        // flow is then closed.
        if (LocalUserInfoManager.isDeadStatus()) {
            AppManager.getAppManager()
                .finishAppointActivity("CEOIncomeDetailActivity")
        } else {
            val businessCode = LocalUserInfoManager.getBusinessCode()
            when (businessCode) {
                2 -> {
                    AppManager.getAppManager().finishAppointActivity("SmallBMainActivity")
                }
                5 -> {
                    AppManager.getAppManager().finishAppointActivity("MerchantActivity")
                }
                else -> {
                    AppManager.getAppManager().finishAppointActivity("BMainActivity")
                }
            }
        }

        finishOneLogin()
    }

    private fun startLoginActivity(context: Context) {
        // Passes "LoginActivity" to finishAppointActivity before starting a new one with the given
        // context, then closes this flow.
        AppManager.getAppManager().finishAppointActivity("LoginActivity")
        LoginActivity.startIntent(context)
        finishOneLogin()
    }

    private fun finishOneLogin() {
        // Skipped when no authorization page was created, as the receiver is registered only in
        // onAuthActivityCreate.
        authActivity?.unregisterReceiver(receiver)

        // Stops the LoginStatusEvent callback registered in init, so a later tag 0 event no longer
        // reaches this instance.
        RxBusImpl.get().unregister(this)

        //销毁授权回调
        GYManager.getInstance().setAuthPageListener(null)

        //关闭授权页面
        GYManager.getInstance().finishAuthActivity()
        // Cleared last, because the unregister above needs the activity. Afterwards backEvent
        // treats the page as never opened.
        authActivity = null
    }
}
