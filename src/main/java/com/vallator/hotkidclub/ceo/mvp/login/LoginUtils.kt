/*
 * Runs a login in steps after the server returns a UserInfo. beforeLogin goes either to
 * business-line selection, to phone binding for WeChat logins with no account, or to the device
 * check. beforeCheckDevice may send password logins through an SMS code page. beforeCheckPartTime
 * may require a part-time agreement. login then stores the token and member and opens the start
 * screen. Each step first copies its UserInfo into the object's shared fields, and screens opened
 * along the way resume the flow through callbacks. userLogout and userIsDie clear the push alias
 * and customer-service state.
 */
package com.vallator.hotkidclub.ceo.mvp.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.log.LogHelper
import cn.droidlover.xdroidmvp.router.Router
import com.igexin.sdk.PushManager
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.BindPhoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LandingClassActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SelectBusinessLineActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SmsCodeActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebAgreementActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBIncomeDetailActivity
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.ui.qiyu.entry.YSFUserInfoSingleton
import com.vallator.hotkidclub.ceo.ui.qiyu.manager.UnicornManager
import kotlin.jvm.JvmStatic

/**
 * @Description  登录工具类
 */
object LoginUtils {

    var message: String? = null  //确定业务线时的提示信息
    var isShowBusinessLine: Boolean = false
    /**
     * Business lines offered to the user; checkBusinessLine stops the flow when this is null.
     */
    var businessLine: ArrayList<Int>? = null
    var member: Member? = null
    /**
     * Token string from the latest response; every step that reaches login needs it together with
     * member.
     */
    var tokenBean: String? = null
    /**
     * Only counted for password logins, where it makes beforeCheckDevice require an SMS code.
     */
    var isChangeDevice: Boolean = false  //权限控制 是否需要输入验证码

    /** 解析[userInfo] */
    private fun analysisUserInfo(userInfo: UserInfo) {
        // Every public step calls this first. A UserInfo returned by the business-line or SMS page
        // then replaces the values from the first response.
        isShowBusinessLine = userInfo.isShowBusinessLine
        businessLine = userInfo.businessLine
        isChangeDevice = userInfo.isChangeDevice
        member = userInfo.member
        tokenBean = userInfo.token
    }

    /**
     * Entry point of the flow, called with the server's first login response.
     */
    @JvmStatic
    fun beforeLogin(
            activity: Activity,
            userInfo: UserInfo,
            loginType: Int,
            msg: String
    ) {
        analysisUserInfo(userInfo)
        this.message = msg
        if (isShowBusinessLine) {
            checkBusinessLine(activity = activity, userInfo = userInfo, loadType = loginType)
        } else {
            // A WeChat login without member or token has no usable account yet. It goes to phone
            // binding and skips the device and agreement checks.
            if (loginType == LoginActivity.LOGIN_TYPE_WX && (member == null || tokenBean == null)) {
                Router.newIntent(activity)
                        .to(BindPhoneActivity::class.java)
                        .launch()
            } else {
                beforeCheckDevice(activity, userInfo, loginType)
            }
        }

    }

    /**
     * 第二步 判断是否需要验证码
     * @loginType 登录方式
     */
    @JvmStatic
    fun beforeCheckDevice(activity: Activity, userInfo: UserInfo, loginType: Int) {
        analysisUserInfo(userInfo)
        // The stored login temp data is the mobile number given to the SMS page. If it is null the
        // flow stops here, even for logins that would not need a code.
        val loginTempleData = LocalUserInfoManager.getLoginTempleData() ?: let {
            toast("手机号为空")
            return
        }
        // Example: a password login with isChangeDevice true opens the SMS page. A WeChat login
        // with the same flag goes straight to the agreement check.
        if (loginType == LoginActivity.LOGIN_TYPE_PASSWORD && isChangeDevice) {
            checkDevice(activity, loginTempleData, userInfo)
        } else {
            //直接登录
            beforeCheckPartTime(activity, userInfo)
        }
    }

    /**
     * 第三步 判断是否需要同意兼职协议
     * @param userInfo 接口返回数据结构
     */
    @JvmStatic
    fun beforeCheckPartTime(activity: Activity, userInfo: UserInfo) {
        analysisUserInfo(userInfo)
        if (member == null || tokenBean == null) {
            toast("未能获取用户信息")
            return
        }
        // Members with the dead status are logged in and then sent to the income detail page.
        // login skips the start screen for them.
        if (member!!.isDeadStatus) {
            //特殊处理下
            login(activity, userInfo)
            SmallBIncomeDetailActivity.start(activity)
        } else if (member!!.isTryEmp || member!!.isPartTimeJob != "1") {
            //无需验证合同直接登录
            login(activity, userInfo)
        } else {
            // Reached only by members who are not on trial and whose isPartTimeJob is "1".
            checkPartTimeAgreement(activity, userInfo)
        }

    }

    /**
     * 最后一步操作  登录
     * @param userInfo 登录返回的数据结构，根据每一步有不同属性
     * 用户数据操作，跳转首页
     */
    @JvmStatic
    fun login(activity: Activity, userInfo: UserInfo) {
        analysisUserInfo(userInfo)
        if (member == null || tokenBean == null) {
            toast("未能获取用户信息")
            return
        }
        // The temp mobile number is cleared once login succeeds, so a later beforeCheckDevice
        // stops with the empty-number toast until it is set again.
        LocalUserInfoManager.setLoginTempleData("")
        TokenManager.saveToken(tokenBean!!)
        // The member is stored before getMemberKey and isSmallB are read below, since those read
        // it back from LocalUserInfoManager.
        LocalUserInfoManager.login(member)

        // For dead-status members only the token and member are stored. Navigation, push alias and
        // customer-service binding are skipped, but the toast and broadcast below still run.
        if (!member!!.isDeadStatus) {
            val isSmallB = LocalUserInfoManager.isSmallB()
            val isPass = SPUtils.getData(activity, "IS_PASS_CLASS", false) as Boolean

            // A small-B member who has not passed the class, with IS_PASS_CLASS false by default,
            // sees the landing class page instead of the start screen.
            if (isSmallB && !isPass) {
                LandingClassActivity.start(activity)
                toast("登录成功")
            } else {
                BMainActivity.start(activity)
            }
            PushManager.getInstance().bindAlias(activity, LocalUserInfoManager.getMemberKey())

            //设置七鱼推送头像
            UnicornManager.getInstance().setRightAvatar(LoginActivity.getUserIcon(member))
            // Previous customer-service data is cleared before this member's mobile and name are
            // set. The nickname is used when name is null.
            YSFUserInfoSingleton.getInstance().clearAll()
                    .setBaseInfo(member!!.mobileNumber, "")
                    .setRealName(if (member!!.name == null) member!!.nickname else member!!.name)
                    .setMobilePhone(member!!.mobileNumber)
                    .bindToUnicorn(null)
        }

        toast("登录成功")
        // The flag is read again here. The broadcast and LoginStatusEvent(0) go out only when it
        // is true, and they are posted 500 ms later on the main looper.
        val isPass = SPUtils.getData(activity, "IS_PASS_CLASS", false) as Boolean
        if (isPass) {
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent()
                intent.action = "com.vallator.hotclub.ceo.ACTION_USER_LOGIN"
                activity.sendBroadcast(intent)
                BusProvider.getBus().post(LoginStatusEvent(0))
            }, 500)

        }

    }

    /**
     * 跳转选择业务线页面 SelectBusinessLineActivity
     * @param userInfo [UserInfo] 与登录成功数据结构一致
     */
    private fun checkBusinessLine(activity: Activity, userInfo: UserInfo, loadType: Int) {
        // Without business lines there is nothing to choose, so the flow ends with a toast.
        if (businessLine == null) {
            toast("未能获取到对应业务线")
            return
        }
        /**
         * 跳转
         */
        SelectBusinessLineActivity.start(
                context = activity,
                user = userInfo,
                loginType = loadType,
                // The chosen line's user comes back into the next step, the device check.
                callback = { beforeCheckDevice(activity, this, loadType) },
                stopCallback = {}
        )
    }

    /**
     * 跳转短信验证码页面 SmsCodeActivity
     * @param mobile [String] 手机号
     */
    private fun checkDevice(activity: Activity, mobile: String, userInfo: UserInfo) {
        // The UserInfo passed back by the SMS page goes on to the agreement check. The second
        // callback does nothing.
        SmsCodeActivity.start(activity, mobile, userInfo, { beforeCheckPartTime(activity, it) }, {})

    }

    /**
     * 是否需要签署合约
     * @param userInfo 登录接口返回的用户信息
     */
    private fun checkPartTimeAgreement(activity: Activity, userInfo: UserInfo) {
        Log.i("LoginUtils", "getLoginTempleData()" + LocalUserInfoManager.getLoginTempleData())
        // An agreement already accepted for this number logs in at once; otherwise the login goes
        // on once the agreement page is accepted.
        if (LocalUserInfoManager.getJobAgreement(userInfo.member.mobileNumber)) {
            login(activity, userInfo)
            return
        }
        WebAgreementActivity.open(activity, userInfo) { login(activity, userInfo) }
    }

    /**
     * 封禁用户属性处理
     * 用户信息清空，本地状态清空
     */
    fun userIsDie(context: Context) {
        // Errors from the push and customer-service SDKs are logged and swallowed, so the income
        // page below still opens. The token and stored member are not removed here.
        try {
            PushManager.getInstance().unBindAlias(context, LocalUserInfoManager.getMemberKey(), true)
            YSFUserInfoSingleton.getInstance().clearAll()
            UnicornManager.getInstance().logout()
        } catch (e: java.lang.Exception) {
            LogHelper.e(e.message)
        }

        SmallBIncomeDetailActivity.start(context)
        // The finish is delayed 500 ms on the main looper and matches the activity by its name
        // string.
        Handler(Looper.getMainLooper()).postDelayed({
            AppManager.getAppManager().finishAppointActivity("SamllCEOIncomeDetailActivity")
        }, 500)
    }

    /**
     * 用户登出
     * 用户信息清空，本地状态清空
     */
    @JvmStatic
    fun userLogout(context: Context) {
        // Everything runs in one try block, so an exception from any call skips the calls after it
        // and is only logged.
        try {
            PushManager.getInstance().unBindAlias(context, LocalUserInfoManager.getMemberKey(), true)
            YSFUserInfoSingleton.getInstance().clearAll()
            UnicornManager.getInstance().logout()

            TokenManager.removeCookie()
            TokenManager.removeToken()
            LocalUserInfoManager.logOut()
            ShopCarManager.getInstance().clear()
            // Logout posts LoginStatusEvent(1) through RxBusImpl, while login posts
            // LoginStatusEvent(0) through BusProvider.
            RxBusImpl.get().post(LoginStatusEvent(1))
        } catch (e: java.lang.Exception) {
            LogHelper.e(e.message)
        }
    }


}
