/*
 * Decides what happens after login and at app launch by building a chain of interceptors for the
 * user's kind of account and running it on the main thread. createLoginIntercept picks the chain
 * from userInfo.memberFlag, and createLaunchIntercept picks it from the stored login type. Each
 * builder stores a new main-looper Handler, posts the chain's construction to it and processes the
 * chain inside that post. The shared destroyHandler callback clears that Handler's pending work
 * and is handed to the chain and to some interceptors. The companion object holds the login,
 * logout and departure steps, which write or clear the token, user data, push alias and cart and
 * post the change on the event bus.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.igexin.sdk.PushManager
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.DepartureHomeActivity
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptChain
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptCheckUpdate
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptDeviceCheck
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptIsC
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptIsDeadStatus
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptIsLogin
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptIsSmallB
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptSaveBusinessInfo
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptSaveOfflineInfo
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptSelectBusinessLine
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptShowFloatWindow
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptShowSplash
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptShowWelcome
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptToMain

import kotlin.jvm.JvmStatic

class InterceptLoginUtils(val userInfo: UserInfo) {

    /**
     * Assigned only inside the posted block, so it stays uninitialized until that block has run on
     * the main thread.
     */
    lateinit var chain: InterceptChain

    /**
     * Each create method replaces this Handler, so destroyHandler only clears whichever Handler
     * was created last.
     */
    lateinit var mHandler: Handler

    /**
     * Stop callback for the chain; its Boolean argument is ignored. If no create method has
     * assigned mHandler yet, the access throws, and the catch prints the exception instead of
     * passing it on.
     */
    private val destroyHandler: (Boolean) -> Unit = { _ ->

        try {
            mHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        log("Intercept:销毁启动线程成功")
    }


    //===========================处理登录后过滤组件===========================
    fun createLoginIntercept(activity: Activity) {
        // A memberFlag of 1 selects the business chain, 2 selects the offline chain, and any other
        // value selects the partner chain.
        when {
            //B端登录
            (userInfo.memberFlag == 1) ->
                createBusinessLoginIntercept(activity)
            //线下登录
            (userInfo.memberFlag == 2) ->
                createOffLineLoginIntercept(activity)
            //合伙人登录
            else ->
                createPartnerLoginIntercept(activity)
        }
    }

    private fun createBusinessLoginIntercept(activity: Activity) {

        mHandler = Handler(Looper.getMainLooper())

        // Posting defers building and processing until the current main-thread message finishes,
        // so the caller returns before any interceptor runs.
        mHandler.post {
            // The business and offline login chains differ only in the info-saving interceptor
            // added first; both then add the update check and the main-screen step.
            chain = InterceptChain.onCreate(9)
                    .attach(activity)
                    .setData(userInfo)
                    .setStopCallback(destroyHandler)
                    .addInterceptor(InterceptSaveBusinessInfo())
                    .addInterceptor(InterceptCheckUpdate())
                    .addInterceptor(InterceptToMain())
                    .build()
            chain.process()
        }
    }

    private fun createOffLineLoginIntercept(activity: Activity) {

        mHandler = Handler(Looper.getMainLooper())

        mHandler.post {

            chain = InterceptChain.onCreate(9)
                    .attach(activity)
                    .setData(userInfo)
                    .setStopCallback(destroyHandler)
                    .addInterceptor(InterceptSaveOfflineInfo())
                    .addInterceptor(InterceptCheckUpdate())
                    .addInterceptor(InterceptToMain())
                    .build()
            chain.process()
        }
    }

    private fun createPartnerLoginIntercept(activity: Activity) {

        mHandler = Handler(Looper.getMainLooper())

        mHandler.post {
            // The partner login chain adds more checks than the other two. Business-line selection
            // and the device check also receive destroyHandler directly, in addition to the
            // chain's stop callback.
            chain = InterceptChain.onCreate(9)
                    .attach(activity)
                    .setData(userInfo)
                    .setStopCallback(destroyHandler)

                    /** 检测app更新 **/
                    .addInterceptor(InterceptCheckUpdate())
                    .addInterceptor(InterceptSelectBusinessLine(destroyHandler))

                    /** 设备检查 **/
                    .addInterceptor(InterceptDeviceCheck(destroyHandler))

                    /** 是否小B **/
                    .addInterceptor(InterceptIsSmallB())

                    //存活状态检查
                    .addInterceptor(InterceptIsDeadStatus())

                    /** 再检测一次app更新 **/
                    .addInterceptor(InterceptCheckUpdate())

                    /** 展示悬浮窗 **/
                    .addInterceptor(InterceptShowFloatWindow())

                    /** 进入主页 **/
                    .addInterceptor(InterceptToMain())
                    .build()


            chain.process()

        }

    }



    //===========================处理启动组件===========================
    /**
     * 创建启动组件
     */
    fun createLaunchIntercept(activity: Activity) {
        // Branches on BaseInfoManager's stored login type, not on userInfo: 2 selects the business
        // launch, 3 selects offline, and any other value selects partner.
        when {

            // B端启动 loginType = 2
            (2 == BaseInfoManager.getLoginType()) ->
                createBusinessLaunchIntercept(activity)
            // 线下启动 loginType = 3
            (3 == BaseInfoManager.getLoginType()) ->
                createOfflineLaunchIntercept(activity)
            // 合伙人启动
            else ->
                createPartnerLaunchIntercept(activity)
        }
    }

    private fun createBusinessLaunchIntercept(activity: Activity) {

        mHandler = Handler(Looper.getMainLooper())

        mHandler.post {
            // The business and offline launch chains use the same interceptors in the same
            // sequence.
            chain = InterceptChain.onCreate(9)
                    .attach(activity)
                    .setData(userInfo)
                    .setStopCallback(destroyHandler)
                    /** 检测app更新 **/
                    .addInterceptor(InterceptCheckUpdate())
                    /** 展示欢迎页 **/
                    .addInterceptor(InterceptShowWelcome())
                    /** 是否已经登录 **/
                    .addInterceptor(InterceptIsLogin())
                    .addInterceptor(InterceptToMain())
                    .build()
            chain.process()
        }
    }
    private fun createOfflineLaunchIntercept(activity: Activity) {

        mHandler = Handler(Looper.getMainLooper())

        mHandler.post {

            chain = InterceptChain.onCreate(9)

                    .attach(activity)

                    .setData(userInfo)

                    .setStopCallback(destroyHandler)

                    /** 检测app更新 **/
                    .addInterceptor(InterceptCheckUpdate())

                    /** 展示欢迎页 **/
                    .addInterceptor(InterceptShowWelcome())

                    /** 是否已经登录 **/
                    .addInterceptor(InterceptIsLogin())

                    .addInterceptor(InterceptToMain())

                    .build()

            chain.process()
        }
    }

    private fun createPartnerLaunchIntercept(activity: Activity) {

        mHandler = Handler(Looper.getMainLooper())

        mHandler.post {

            // Compared with the partner login chain, this one adds the welcome, login and C-end
            // checks, drops business-line selection, the device check and the float window, and
            // adds the splash interceptor after the main-screen one.
            chain = InterceptChain.onCreate(9)
                    .attach(activity)
                    .setData(userInfo)
                    .setStopCallback(destroyHandler)

                    /** 检测app更新 **/
                    .addInterceptor(InterceptCheckUpdate())

                    /** 展示欢迎页 **/
                    .addInterceptor(InterceptShowWelcome())

                    /** 是否已经登录 **/
                    .addInterceptor(InterceptIsLogin())

                    /** 是否C端 **/
                    .addInterceptor(InterceptIsC())

                    /** 是否小B **/
                    .addInterceptor(InterceptIsSmallB())

                    //存活状态检查
                    .addInterceptor(InterceptIsDeadStatus())

                    /** 再检测一次app更新 **/
                    .addInterceptor(InterceptCheckUpdate())

                    /** 进入主页 **/
                    .addInterceptor(InterceptToMain())

                    /** 是否展示闪屏页广告 **/
                    .addInterceptor(InterceptShowSplash())

                    .build()
            chain.process()
        }
    }


    companion object {

        /**
         *  退出登录，清空一切业务数据
         */
        @JvmStatic
        fun userLogout(context: Context) {
            // All steps share one try, so an exception in any step prints its stack trace and
            // skips every later step, including the logout event.
            try {
                //解绑别名
                PushManager.getInstance().unBindAlias(context, LocalUserInfoManager.getMemberKey(), true)
                //移除cookies信息
                TokenManager.removeCookie()
                //移除token令牌
                TokenManager.removeToken()
                //清空购物车
                ShopCarManager.getInstance().clear()
                //登出所有信息的地方
                BaseInfoManager.logout()

                //发送全局登出事件
                RxBusImpl.get().post(LoginStatusEvent(1))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 离职的处理
         */
        fun userIsDie(context: Context, member: Member) {
            try {
                // A set departure flag always sends the user to login and logs them out; otherwise
                // the job role decides.
                if (member.departureFlag.truely()) {
                    log("Intercept:用户已经离职超过90天的，自动退出登陆")
                    LoginActivity.start(context)
                    userLogout(context)
                } else {
                    when {
                        // Managers and partners keep their session and go to
                        // DepartureHomeActivity; every other role is sent to login and logged out,
                        // the same as the flagged case.
                        LocalUserInfoManager.isManagerJob() -> {
                            log("Intercept:城市经理及以上汰换未超过90")
                            DepartureHomeActivity.start(context)
                        }
                        LocalUserInfoManager.isPartnerJob() -> {
                            log("Intercept:合伙人汰换未超过90")
                            DepartureHomeActivity.start(context)
                        }
                        else -> {
                            log("Intercept:业务BD汰换未超过90天")
                            LoginActivity.start(context)
                            userLogout(context)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 登录
         */
        @JvmStatic
        fun login(activity: Activity, userInfo: UserInfo) {
            val member = userInfo.member
            // A missing member or token ends the call with a toast before anything is saved, and
            // this check is what lets the token be read with !! below.
            if (null == member || null == userInfo.token) {
                toast("未能获取用户信息")
                return
            }

            LocalUserInfoManager.setLoginTempleData("")
            //保存到本地
            TokenManager.saveToken(userInfo.token!!)

            //保存用户信息
            LocalUserInfoManager.login(member)

            //离职状态下不跳转主页
            if (!member.isDeadStatus && (2 == member.businessCode)) {
                //跳转BMainActivity
                BMainActivity.start(activity)

                //绑定别名
                PushManager.getInstance().bindAlias(activity, LocalUserInfoManager.getMemberKey())
            }
            // The toast is shown whether or not the business-code check above opened
            // BMainActivity, and it prints loginValidDays as it is.
            toast("登录成功，${userInfo.loginValidDays}天有效")

            //延迟发送登录广播和登录事件
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs on the main looper after the token and member have been saved.
                // LoginStatusEvent(0) marks login here, while userLogout posts
                // LoginStatusEvent(1).
                val intent = Intent()
                intent.action = "com.vallator.hotclub.ceo.ACTION_USER_LOGIN"
                activity.sendBroadcast(intent)

                //全局登录事件
                BusProvider.getBus().post(LoginStatusEvent(0))
            }, 100)

        }

    }

}
