/*
 * Builds a centered, non-cancelable dialog that switches the stored user type between the two app
 * modes after the login password is checked again. The init block inflates the layout and binds
 * the views. It sets the prompt and the channel row from LocalUserInfoManager.isGenuineUser() and
 * sends clicks to onClick, while the radio group writes selectType. Confirming sends the mobile
 * number and hashed password to the login service through userLogin. Only its success handler
 * stores the new type, opens the matching main activity, calls success and dismisses, while a
 * failure just shows a toast and leaves the dialog open.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeEditText
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.ForgetPassWordActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallCustomerMainActivity
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.SHA1
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 选择用户身份 正式版 或 客户版 弹窗
 */
class ChooseUserTypeDialog {

    /**
     * 利用Builder设计模式（链式调用）
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) ,View.OnClickListener {

        /**
         * Used to start activities from onClick and as the context of the request subscriber.
         */
        private val mContext = context

        private lateinit var ev_password: ShapeEditText         // 密码 输入框
        private lateinit var tv_user_type: TextView             // 用户身份 检测
        private lateinit var tv_forget: TextView                // 忘记密码
        private lateinit var btn_cancel: ShapeButton            // 取消
        private lateinit var btn_conform: ShapeButton           // 确定
        private lateinit var ll_user_type: LinearLayout         // 渠道 显示
        private lateinit var rgChannelType : RadioGroup         // 渠道 选择

        // 默认选中的用户类型
        private var selectType = 1


        init {

            setContentView(R.layout.dialog_choose_user_type)// 加载布局
            setAnimStyle(R.style.IOSAnimStyle)          // 动画样式
            setGravity(Gravity.CENTER)                  // 重心位置
            setBackgroundDimEnabled(true)               // 背景是否昏暗
            setCancelable(false)
            // Integer division runs first, so a 1080 px wide screen gives 1080/4*3 = 810 px.
            setWidth(ScreenUtils.getScreenWidth(activity)/4 * 3)


            // These lookups need setContentView above to have run, and the lateinit fields must be
            // set here before any listener reads them.
            ev_password = findViewById(R.id.ev_password)
            tv_user_type= findViewById(R.id.tv_user_type)
            tv_forget = findViewById(R.id.tv_forget)
            btn_cancel= findViewById(R.id.btn_cancel)
            btn_conform= findViewById(R.id.btn_conform)
            ll_user_type= findViewById(R.id.ll_user_type)
            rgChannelType = findViewById(R.id.rg_channel_type)

            // 检测当前用户身份
            tv_user_type.text = "是否切换至${if (LocalUserInfoManager.isGenuineUser()) "客户版" else "正式版"}本？"
            // 获取正式版 渠道选择显示
            ll_user_type.visibility = if (LocalUserInfoManager.isGenuineUser()) View.VISIBLE else View.GONE

            tv_forget.setOnClickListener(this)
            btn_cancel.setOnClickListener(this)
            btn_conform.setOnClickListener(this)
            // Only a genuine user sees this group, so selectType only matters when switching away
            // from that mode.
            rgChannelType.setOnCheckedChangeListener { group, checkedId ->
                if (rgChannelType == group) {
                    // Any checked id other than radio_on_zero leaves the value at 1, so
                    // radio_on_two and an untouched group both give type 1.
                    var channelType = 1
                    when (checkedId) {
                        R.id.radio_on_zero -> {
                            channelType =  2
                            "radio_on_zero Checked".log()
                        }
                        R.id.radio_on_two -> {
                            "radio_on_two Checked".log()
                        }
                    }
                    // Overwritten on every check change; if the group is never touched the field
                    // keeps its initial 1.
                    selectType = channelType
                }
            }
        }


        override fun onClick(view: View) {
            // super.onClick runs first; the when below then matches the clicked view by equality
            // against the bound fields.
            super.onClick(view)
            when (view) {
                tv_forget -> mContext.startActivity(Intent(mContext, ForgetPassWordActivity::class.java))
                btn_cancel -> dismiss()
                btn_conform ->{
                    // Surrounding whitespace is dropped, so a password of only spaces counts as
                    // empty.
                    var transactionPassword = ev_password.text?.trim().toString()
                    if (transactionPassword.isEmpty()) {
                        "登录密码不能为空".showToast()
                    } else {
                        // The phone number is read from local storage, so the password is checked
                        // against the account already stored on the device.
                        val queryPhone = LocalUserInfoManager.getMobileNumber()
                        // 切换身份 通过用户登录校验密码
                        userLogin(queryPhone, transactionPassword)
                    }
                }
            }
        }

        /**
         * 用户登录
         */
        private fun userLogin(mobile: String, password: String) {

            val hashMap : LinkedHashMap<String, String> = LinkedHashMap()
            hashMap["mobileNumber"] = mobile
            // Only the SHA1 digest of the password goes into the request map, never the typed
            // text.
            hashMap["password"] =  SHA1.sha1(password)
            hashMap["channel"] = "CEO_APP"
            hashMap["platform"] = "ANDROID"
            hashMap["campaign"] = "WZWP"
            hashMap["adid"] = PApplication.channelName
            // The LinkedHashMap keeps its keys in insertion order when the map is turned into the
            // request body.
            val requestBody = OkhttpUtils.objToRequestBody(hashMap)
            // Stored before the request is sent, so it is set even when the login later fails.
            LocalUserInfoManager.setLoginTempleData(mobile)
            Api.getWantWantService()
                .getLogInData(requestBody!!)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(object : MyApiSubscriber<IResponse.MemberInfoResult> (mContext, true){
                    // Runs only after a successful login; the branch reads the user type before it
                    // is changed here, so each case flips to the other mode.
                    override fun on_Next(userInfoData: IResponse.MemberInfoResult?) {
                        // 登录成功之后
                        AppManager.getAppManager().finishLastActivity()
                        // Example: a genuine user who picked radio_on_zero gets setUserType(2) and
                        // the customer main screen; any other user gets type 0 and the formal main
                        // screen.
                        if (LocalUserInfoManager.isGenuineUser()) {
                            // 本地正式版 切换为客户版
                            LocalUserInfoManager.setUserType(selectType)
                            SmallCustomerMainActivity.start(mContext, 0)
                        } else {
                            // 本地客户版 切换为正式版
                            LocalUserInfoManager.setUserType(0)
                            SmallBMainActivity.start(mContext, 0)
                        }
                        // Runs after the new activity is started and before dismiss, so the caller
                        // reacts while the dialog is still showing.
                        success?.invoke()
                        dismiss()
                    }

                    // The dialog stays open with the typed password kept, so the user can try
                    // again.
                    override fun onFail(error: NetError) {
                        error.message?.showToast()
                    }
                })


        }

        /**
         * Optional hook set by the caller; when null nothing extra happens after a successful
         * switch.
         */
        var success: (() -> Unit)? = null
    }
}
