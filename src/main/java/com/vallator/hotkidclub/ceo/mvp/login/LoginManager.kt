/*
 * Runs the GY SDK one-click login and a WeChat fallback, then stores the logged-in user and opens
 * the right home screen. isCanOneClickLogin either reuses a still-valid pre-login or runs a new
 * one, and eLogin then opens the SDK auth page. onAuthActivityCreate adds a WeChat button and an
 * other-number button to that page and registers a receiver for WeChat results. SDK tokens go to
 * oneKeyLogin and WeChat codes go to reqUserLoginByWx; both feed onUserSuccess, initUserInfo and
 * then onFinsih or onFinish2. authActivity, the cached uid and token, and the receiver are shared
 * across these steps; the closing steps cancel the SDK login and finish the auth page.
 */
package com.vallator.hotkidclub.ceo.mvp.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import cn.droidlover.xdroidmvp.router.Router

import com.cmic.sso.sdk.AuthRegisterViewConfig
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.cta.AuthPageListener
import com.g.gysdk.cta.ELoginThemeConfig
import com.igexin.sdk.PushManager
import com.orhanobut.logger.Logger
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.BindPhoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebAgreementActivity
import com.vallator.hotkidclub.ceo.extension.getEmptyBody
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.LoginRemindDialog
import com.vallator.hotkidclub.ceo.ui.common.platform.ThridPlatform
import com.vallator.hotkidclub.ceo.ui.qiyu.entry.YSFUserInfoSingleton
import com.vallator.hotkidclub.ceo.ui.qiyu.manager.UnicornManager
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.social.Utils

import java.util.LinkedHashMap

import org.json.JSONObject

/**
 * The instance registers itself as the SDK auth page listener when it is built, so auth page
 * callbacks arrive here. isApplication gates the CC home restart in onFinish2 and is cleared the
 * first time that branch runs.
 */
class LoginManager(private val context: Context, private val pageFrom: String,
                   private var isApplication: Boolean) : AuthPageListener {

    private val TAG = javaClass.name
    /**
     * Full-screen theme for the auth page. When it is null, isCanOneClickLogin does nothing and
     * eLogin returns at once.
     */
    private val config = ConfigUtils.getFullScreenConfig(context)
    /**
     * Set by isCanOneClickLogin and invoked each time eLogin starts and each time startActivity
     * opens LoginActivity. A single flow can therefore invoke it more than once.
     */
    private var onCloseStartUpCallback: (() -> Unit)? = null
    /**
     * Cached together with mToken after a successful SDK login. backEvent reuses the pair to retry
     * oneKeyLogin after a later SDK failure; this class never resets them.
     */
    private var mGyUid: String? = null
    private var mToken: String? = null
    private val mGYManager: GYManager by lazy { GYManager.getInstance() }//单例初始化
    /**
     * Shown only while a fresh pre-login runs, and only when context is an AppCompatActivity.
     */
    private val loading: LoadingDialog by lazy { LoadingDialog() }
    /**
     * Created on the first 40003 error and reused for later ones.
     */
    private var loginRemindDialog: LoginRemindDialog? = null
    /**
     * Set in onAuthActivityCreate. The later `?.` calls skip receiver unregistering, the login
     * broadcast and the navigation steps while it is null.
     */
    private var authActivity: Activity? = null
    /**
     * Compared with pageFrom in onFinsih to decide whether a CC user gets the new-user check.
     */
    private var PageFromWebH5TGPageActivity: String = "PageFromWebH5TGPageActivity"

    /**
     * Must run before any auth page opens; otherwise onAuthActivityCreate never fires, and the
     * custom buttons and the receiver are never set up.
     */
    init {
        mGYManager.setAuthPageListener(this)//必要步骤，添加授权页回调
    }

    override fun onPrivacyClick(s: String, s1: String) {
        Logger.e("隐私条款点击回调:$s:$s1")
    }

    override fun onPrivacyCheckBoxClick(b: Boolean) {
        Logger.e("隐私条款复选框点击回调:$b")
    }

    override fun onLoginButtonClick() {
        Logger.e("一键登录按钮点击回调")
    }

    /**
     * Runs when the SDK opens its auth page. It stores the activity, adds the custom views with
     * the other-number button 345 dp from the top, and then starts listening for WeChat results.
     */
    override fun onAuthActivityCreate(activity: Activity) {
        authActivity = activity
        setThirdPartLoginBtn()
        setCustomConfig(345)
        authActivity?.let {
            // The receiver is registered on the auth page and is not exported, so only broadcasts
            // sent inside the app reach it. It is unregistered in backEvent, startActivity,
            // isNewUserSuccess and onFinish2.
            ContextCompat.registerReceiver(it, receiver,
                    IntentFilter("com.vallator.hotclub.ceo.wechat_state_login"),
                    ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        Logger.e("授权页面启动回调")
    }

    override fun onAuthWebActivityCreate(activity: Activity?) {
        Log.d(TAG, "隐私条款页面启动回调")
    }


    /**
     * 第三方登录
     */
    private fun setThirdPartLoginBtn() {
        // WeChat login starts only after the privacy box on the auth page is checked. Its result
        // arrives later through the receiver at the end of this class.
        val listener = View.OnClickListener {
            if (!mGYManager.isPrivacyChecked) {
                ToastUtil.showShort("请阅读并同意相关协议")
            } else {
                ThridPlatform.getInstance(authActivity).setLoginPlaform(ThridPlatform.Name.WeChat).login()
            }
        }

        // The icon is 45 x 45 dp; dip2px turns each dp size into pixels for the current screen.
        val params = LinearLayout.LayoutParams(
                ConfigUtils.dip2px(context, 45f), ConfigUtils.dip2px(context, 45f))

        val wx = ImageView(authActivity)
        wx.setImageResource(R.mipmap.wechat)
        wx.setOnClickListener(listener)
        wx.layoutParams = params

        val tv = TextView(authActivity)
        tv.setPadding(0, ConfigUtils.dip2px(context, 1f), 0, ConfigUtils.dip2px(context, 1f))
        tv.text = "微信登录"
        tv.setTextColor(Color.parseColor("#999999"))
        tv.textSize = ConfigUtils.dip2px(context, 4f).toFloat()
        tv.gravity = Gravity.CENTER

        //设置整体布局
        val linearLayout = LinearLayout(authActivity)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.gravity = Gravity.BOTTOM
        linearLayout.setPadding(0, 0, 0, ConfigUtils.dip2px(context, 40f))
        linearLayout.addView(wx)
        linearLayout.addView(tv)

        //定位
        val params1 = RelativeLayout.LayoutParams(ConfigUtils.dip2px(context, 50f),
                ViewGroup.LayoutParams.MATCH_PARENT)
        // This makes a 50 dp wide, full-height column centred horizontally. The icon and label sit
        // at its bottom, 40 dp above the edge because of the padding set earlier.
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        linearLayout.layoutParams = params1

        // Handed to the SDK under the key third_button with root view id 0, together with the
        // other_button view added in setCustomConfig.
        mGYManager.addRegisterViewConfig("third_button", AuthRegisterViewConfig.Builder()
                .setView(linearLayout)
                .setRootViewId(0)
                .build())

    }

    /**
     * 设置通用控件
     */
    private fun setCustomConfig(marginTop: Int) {
        // The 310 x 44 dp button is centred horizontally, and its top margin is marginTop read as
        // dp, so 345 becomes dip2px(345f) pixels.
        val customBtn = Button(authActivity)
        customBtn.setBackgroundResource(R.drawable.login_btn_other)
        customBtn.text = "其他手机号登录"
        customBtn.setTextColor(Color.parseColor("#F73651"))
        customBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val btnParams = RelativeLayout.LayoutParams(
                ConfigUtils.dip2px(context, 310f),
                ConfigUtils.dip2px(context, 44f))
        btnParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        btnParams.setMargins(0, ConfigUtils.dip2px(context, marginTop.toFloat()), 0, 0)
        customBtn.layoutParams = btnParams
        mGYManager.addRegisterViewConfig("other_button", AuthRegisterViewConfig.Builder()
                .setView(customBtn)
                .setRootViewId(0)
                .setCustomInterface {
                    // When tapped, the SDK passes a context; startActivity then opens
                    // LoginActivity and closes the auth page. A null context is ignored.
                    if (it != null) {
                        startActivity(it)
                    }
                }
                .build())

    }


    /**
     * Entry point. If a cached pre-login result is still valid, the auth page opens at once;
     * otherwise a new pre-login runs first. The callback is stored even when config is null,
     * though nothing else happens in that case.
     */
    fun isCanOneClickLogin(callBack: (() -> Unit)?) {
        onCloseStartUpCallback = callBack
        if (config != null) {
            if (mGYManager.isPreLoginResultValid) {
                eLogin(config)
            } else {
                if (context is AppCompatActivity) {
                    loading.showDialogForLoading(context)
                }
                // ePreLogin is given 5000. On success the flow continues to eLogin and hides the
                // dialog; on failure it stops SDK loading, hides the dialog and falls back to
                // LoginActivity.
                mGYManager.ePreLogin(5000, object : GyCallBack {
                    override fun onSuccess(gyResponse: GYResponse) {
                        Logger.e("第二次预登陆成功$gyResponse")
                        eLogin(config)
                        if (context is AppCompatActivity) {
                            loading.cancelDialogForLoading()
                        }
                    }

                    override fun onFailed(gyResponse: GYResponse) {
                        mGYManager.stopLoading()
                        Logger.e("第二次预登失败$gyResponse")
                        if (context is AppCompatActivity) {
                            loading.cancelDialogForLoading()
                        }
                        startActivity(context)

                    }
                })
            }
        }

    }

    /**
     * 一键登录
     */
    private fun eLogin(config: ELoginThemeConfig?) {
        if (config == null) {
            return
        }
        //回调关闭按钮行为
        if (onCloseStartUpCallback != null) {
            onCloseStartUpCallback?.invoke()
        }
        // A successful response carries JSON in msg. data.token and data.expiredTime are read, the
        // uid and token are cached, and the pair is sent to oneKeyLogin. A parse error is only
        // printed, so the user stays on the auth page.
        mGYManager.eAccountLogin(config, object : GyCallBack {
            override fun onSuccess(gyResponse: GYResponse) {
                Logger.e("response:$gyResponse")
                mGYManager.stopLoading()
                try {
                    val obj = JSONObject(gyResponse.msg)
                    val jsonDataObj = obj.getJSONObject("data")
                    val token = jsonDataObj.getString("token")
                    val expiredTime = jsonDataObj.getLong("expiredTime")
                    mGyUid = gyResponse.gyuid
                    mToken = token
                    Log.d(TAG, "expiredTime:$expiredTime")
                    oneKeyLogin(gyResponse.gyuid, token)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Every SDK failure goes to backEvent, which decides whether to close the page, retry
            // the server login or fall back.
            override fun onFailed(gyResponse: GYResponse) {
                mGYManager.stopLoading()
                Log.d(TAG, "response:$gyResponse")
                Logger.e("一键登录失败:$gyResponse")
                backEvent(gyResponse)
            }
        })
    }

    /**
     * 回退事件
     * @param gyResponse 一键登录失败的响应
     */
    private fun backEvent(gyResponse: GYResponse) {
        // If msg is not JSON or lacks errorCode, the exception is printed and nothing else
        // changes, so the auth page stays as it was.
        try {
            val obj = JSONObject(gyResponse.msg)
            val errorCode = obj.getInt("errorCode")
            //判断回退事件类型
            if (errorCode == -20302 || errorCode == -20301) {
                //状态不合法或点击切换登录方式时，关闭授权页
                authActivity?.unregisterReceiver(receiver)
                mGYManager.cancelELogin()
                mGYManager.finishAuthActivity()
                return
            } else {
                // For other codes, a uid and token cached by an earlier SDK success are retried
                // with oneKeyLogin. Without them, a missing auth page opens LoginActivity, while
                // an open auth page only shows a toast and stays up.
                if (!mGyUid.isNullOrEmpty() && !mToken.isNullOrEmpty()) {
                    oneKeyLogin(mGyUid!!, mToken!!)
                    return
                }
                if (authActivity == null) {
                    startActivity(context)
                } else {
                    toast("一键登录失败，请切换其他登录方式")
                }
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
        }
    }


    //微信登录
    fun reqUserLoginByWx(code: String?) {
        // The LinkedHashMap keeps the fields in insertion order when the body is built. The fixed
        // values match oneKeyLogin, adid is the app's channel name, and code may be null.
        val paramsMap = LinkedHashMap<String, String?>()
        paramsMap["code"] = code
        paramsMap["channel"] = "CEO_APP"
        paramsMap["platform"] = "ANDROID"
        paramsMap["campaign"] = "WZWP"
        paramsMap["adid"] = PApplication.channelName
        paramsMap["type"] = "2"
        val paramsReq = OkhttpUtils.objToRequestBody(paramsMap)
        // A non-null result goes to onUserSuccess tagged as a WeChat login, and any failure goes
        // to onLoginError. A null result is dropped without any message.
        Api.getWantWantService().reqUserLoginByWx(paramsReq)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult>(context, true) {
                    override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                        if (userInfoData == null) return;
                        onUserSuccess(userInfoData, LoginActivity.LOGIN_TYPE_WX)
                    }

                    override fun onFail(error: NetError?) {
                        onLoginError(error)

                    }

                })
    }

    //登录成功处理
    fun onUserSuccess(userInfoData: IResponse.MemberInfoResult, loginType: Int) {
        // Login completes only when both member and token are present. If either is missing, a
        // WeChat login opens BindPhoneActivity from the auth page, while other types (0 from
        // oneKeyLogin) show the server's msg.
        val user = userInfoData.data.member
        val token = userInfoData.data.token
        if (user != null && token != null) {
            initUserInfo(user, token)
        } else {
            if (loginType == LoginActivity.LOGIN_TYPE_WX) {
                Router.newIntent(authActivity)
                        .to(BindPhoneActivity::class.java)
                        .launch()
            } else {
                ToastUtil.showShort(userInfoData.msg)
            }
        }
    }


    private fun initUserInfo(user: Member, tokenBean: String) {
        //兼职协议处理
        if (user.isPartTimeJob == 1 && !LocalUserInfoManager.getJobAgreement(user.mobileNumber)) {
            authActivity?.let {
                WebAgreementActivity.open(it, tokenBean, user)
            }
        } else {
            //保存用户数据
            TokenManager.saveToken(tokenBean)
            LocalUserInfoManager.login(user)
            // The alias comes from LocalUserInfoManager, so this line has to follow login(user)
            // above.
            PushManager.getInstance().bindAlias(context, LocalUserInfoManager.getMemberKey())
            UnicornManager.getInstance().setRightAvatar(LoginActivity.getUserIcon(user))
            // The customer-service identity is keyed by mobile number, and the real name falls
            // back to nickname when name is null.
            YSFUserInfoSingleton.getInstance()
                    .clearAll()
                    .setBaseInfo(user.mobileNumber, "")
                    .setRealName(if (user.name == null) user.nickname else user.name)
                    .setMobilePhone(user.mobileNumber)
                    .bindToUnicorn(null)
            // The login broadcast is sent through the auth page, so it is skipped when there is no
            // auth page.
            val intent = Intent()
            intent.action = "com.vallator.hotclub.ceo.ACTION_USER_LOGIN"
            authActivity?.sendBroadcast(intent)
            ToastUtil.showShort("登录成功")
            // Navigation waits 500 ms so the toast is shown first. The no-argument Handler posts
            // to the looper of the calling thread.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    onFinsih()
                }
            }, 500)

        }
    }

    private fun onFinsih() {
        // Only a CC user who came from the page named by PageFromWebH5TGPageActivity gets the
        // server new-user check; everyone else goes straight to onFinish2.
        if (LocalUserInfoManager.isCC() && pageFrom == PageFromWebH5TGPageActivity) {
            isNewUser()
        } else {
            onFinish2()
        }
    }

    //判断是否是新用户
    fun isNewUser() {
        // Only a data value of true counts as a new user. False, a null body or a network failure
        // falls through to isNewUserFailure and the normal finish.
        Api.getWantWantService().isNewUser(getEmptyBody())
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<Boolean>>(context, false) {
                    override fun onFail(error: NetError) {
                        isNewUserFailure()
                    }

                    override fun on_Next(booleanBaseIModel: BaseIModel<Boolean>?) {
                        if (booleanBaseIModel?.data == true) {
                            isNewUserSuccess()
                        } else {
                            isNewUserFailure()
                        }
                    }
                })
    }

    /**
     * For a new user, the auth page only closes and the calling page stays in front; no home
     * screen is started.
     */
    fun isNewUserSuccess() {
        authActivity?.unregisterReceiver(receiver)
        mGYManager.cancelELogin()
        mGYManager.finishAuthActivity()
    }

    fun isNewUserFailure() {
        onFinish2()
    }

    /**
     * 跳转到其他登录方式页面
     */
    private fun startActivity(context: Context) {
        // Opens the fallback login screen, then runs the close callback and tears down the auth
        // page. The pre-login failure, backEvent without an auth page and the other-number button
        // all end here.
        LoginActivity.startIntent(context)
        //回调关闭按钮行为
        if (onCloseStartUpCallback != null) {
            onCloseStartUpCallback?.invoke()
        }
        authActivity?.unregisterReceiver(receiver)
        mGYManager.cancelELogin()
        mGYManager.finishAuthActivity()
    }

    private fun onFinish2() {
        if (LocalUserInfoManager.isCC()) {
            // For CC users the home screen is rebuilt only when isApplication is true, and only
            // once per manager: any existing CMainActivity is finished and a new one is started.
            // Otherwise only the auth page closes.
            if (isApplication) {
                isApplication = false
                if (null != CMainActivity.mainInstance) {
                    CMainActivity.mainInstance.finish()
                }
                CMainActivity.start(context, true)
            }
        } else {
            // Non-CC users drop the page before this one and land on BMainActivity.
            AppManager.getAppManager().finishLastActivity()
            BMainActivity.start(context)
        }
        authActivity?.unregisterReceiver(receiver)
        mGYManager.cancelELogin()
        mGYManager.finishAuthActivity()
    }


    /**
     * Exchanges the SDK uid and token for a member session. onUserSuccess receives login type 0,
     * so a missing member or token shows the server msg rather than opening phone binding.
     */
    fun oneKeyLogin(gyuid: String, token: String) {
        val paramsMap = LinkedHashMap<String, String>()
        paramsMap["gyuid"] = gyuid
        paramsMap["token"] = token
        paramsMap["channel"] = "CEO_APP"
        paramsMap["platform"] = "ANDROID"
        paramsMap["campaign"] = "WZWP"
        paramsMap["adid"] = PApplication.channelName
        paramsMap["type"] = "2"
        val paramsReq = OkhttpUtils.objToRequestBody(paramsMap)
        Api.getWantWantService().OneKey_Login(paramsReq)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult>(context, true) {
                    override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                        if (userInfoData == null) return;
                        onUserSuccess(userInfoData, 0)
                    }

                    override fun onFail(error: NetError?) {
                        onLoginError(error)
                    }

                })
    }

    private fun onLoginError(error: NetError?) {
        // Error code 40003 shows the single reused LoginRemindDialog on the auth page; other
        // errors show their message as a toast when there is one. LoginStatusEvent(2) is posted on
        // the bus in every case, even when error is null.
        if (error != null && error.code == 40003) {
            authActivity?.let {
                if (null == loginRemindDialog) {
                    loginRemindDialog = LoginRemindDialog(it)
                }
                loginRemindDialog?.show()
            }
        } else if (error != null && error.message != null) {
            toast(error.message!!)
        }
        BusProvider.getBus().post(LoginStatusEvent(2))
    }

    /**
     * Every registration in onAuthActivityCreate uses this one receiver. While AppManager reports
     * a LoginActivity, it returns before reading the intent.
     */
    private var receiver: BroadcastReceiver? = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (AppManager.getAppManager().isExistActivity(LoginActivity::class.java)) return
            if (intent.action == "com.vallator.hotclub.ceo.wechat_state_login") {
                // SUCCESS sends auth_result to reqUserLoginByWx as the WeChat code. ERROR shows
                // auth_result, or a default message when it is empty. ERROR and CANCEL both record
                // the same GreenDaoUtils entry with the current ISO time and "3".
                val code = intent.getSerializableExtra("auth_status") as Utils.AuthStatus
                when (code) {
                    Utils.AuthStatus.SUCCESS -> {
                        var stringExtra = intent.getStringExtra("auth_result")
                        reqUserLoginByWx(stringExtra)
                    }
                    Utils.AuthStatus.ERROR -> {
                        var stringExtra = intent.getStringExtra("auth_result")
                        ToastUtil.showShort(if (TextUtils.isEmpty(stringExtra))"微信认证出现问题"else stringExtra)
                        GreenDaoUtils.insertDataStart(PApplication.getApplication(), BuryingPointUtils.getLocationTimeIso(), "3", "", 0, "", 0, 0, "")
                    }
                    Utils.AuthStatus.CANCEL -> {
                        ToastUtil.showShort(R.string.user_login_wechat_cancel_msg)
                        GreenDaoUtils.insertDataStart(PApplication.getApplication(), BuryingPointUtils.getLocationTimeIso(), "3", "", 0, "", 0, 0, "")
                    }
                }
            }
        }
    }


}
