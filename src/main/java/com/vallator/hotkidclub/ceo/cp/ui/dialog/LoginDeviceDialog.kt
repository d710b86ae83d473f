/*
 * Non-cancelable warning dialog about a login to the account. In init it finds the views, wires
 * the buttons, then builds the message with getTxt. getTxt also decides which action buttons are
 * visible, so it must run after the views are found. The confirm button runs the optional callback
 * set through setCallback. The other buttons dismiss first and then call a phone number or open
 * the password screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.ForgetPassWordActivity
import com.vallator.hotkidclub.ceo.cp.bean.LoginDevice
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class LoginDeviceDialog {
    class Builder(context: Context, data: LoginDevice) : BaseDialog.Builder<Builder>(context) {

        private var mCallback: (() -> Unit)? = null

        private lateinit var mConfirm: TextView
        private lateinit var mUpdatePass: TextView
        private lateinit var mTvCSR: TextView
        private lateinit var mContent: TextView

        init {
            setContentView(R.layout.dialog_login_device)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Integer math: a 1080-pixel screen gives 1080/4*3 = 810 pixels.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
            mConfirm = findViewById<TextView>(R.id.btn_conform)
            mUpdatePass = findViewById<TextView>(R.id.btn_update)
            mTvCSR = findViewById<TextView>(R.id.btn_csr)
            mContent = findViewById(R.id.tv_content)
            // The extra buttons start hidden. getTxt reveals at most one of them, depending on
            // loginOutType.
            mTvCSR.gone()
            mUpdatePass.gone()
            mConfirm.visible()

            findViewById<View>(R.id.tv_title).setOnClickListener {
                // Every click handler here ignores the click whenever doubleClick() returns true.
                if (it.doubleClick()) return@setOnClickListener
                dismiss()

            }

            mConfirm.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                // The callback is read at click time, so setCallback can still be called after the
                // builder is constructed. With no callback set, the button only dismisses.
                mCallback?.invoke()
                dismiss()
            }

            mTvCSR.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                dismiss()
                Utils.getInstance().callPhone(it, "4000000000")

            }

            mUpdatePass.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                dismiss()
                // The Intent is built from getActivity() but started with the builder's context.
                context.startActivity(Intent(getActivity(), ForgetPassWordActivity::class.java))
            }
            mContent.text = getTxt(data)

        }

        private fun getTxt(data: LoginDevice): SpannableStringBuilder {
            val bb = SpannableStringBuilder()
            // Only the branch for type 4 uses this label. Any os value other than "android" gets
            // the second label.
            val str =when(data.os){
                "android" ->"安卓"
                else -> "ios"
            }

            // A null mobile number becomes an empty string, which passes through unmasked.
            val str2 =hideMiddlePhoneDigits(data.mobileNumber ?: "")
            // Types 1 to 4 each pick a message and show one extra action: the update-password
            // button for 1, the customer-service button for 2 to 4. Missing login time or address
            // fields insert empty text.
            when (data.loginOutType) {
                1 -> {
                    mUpdatePass.visible()
                    bb.append(
                        "您的造旺${str2}账号于${data.loginTime ?: ""}在" +
                                "${data.loginAddress ?: ""}陌生设备通过密码登录。" +
                                "若非本人操作，为了您个人及公司资产安全，请您尽快完成以下操作："
                    )
                }
                2 -> {
                    mTvCSR.visible()
                    bb.append(
                        "您的造旺${str2}账号于${data.loginTime ?: ""}" +
                                "在${data.loginAddress ?: ""}陌生设备，通过手机验证码登录。" +
                                "若非本人操作，为了您个人及公司资产安全,请您联系客服冻结账号并进行异常登录上报。"
                    )
                }
                3 -> {
                    mTvCSR.visible()
                    bb.append(
                        "您的造旺${str2}账号于${data.loginTime ?: ""}在" +
                                "${data.loginAddress ?: ""}通过陌生设备一键登录。" +
                                "若非本人操作，为了您个人及公司资产安全，请您尽快联系客服冻结账号并进行异常登录上报。"
                    )
                }
                4 -> {
                    mTvCSR.visible()
                    bb.append(
                        "您的造旺${str2}账号于${data.loginTime ?: ""}在" +
                                "${data.loginAddress ?: ""}某${str}设备，通过微信快捷登录。" +
                                "若非本人操作，为了您个人及公司资产安全, 请尽快联系总部冻结账号" +
                                "并进行异常登录上报"
                    )
                }
                else -> {
                    // Any other type shows an expiry message and hides all three buttons. That
                    // leaves the title tap as the only way to close the dialog, because cancelling
                    // and outside touches are disabled.
                    bb.append("您的造旺账号登录过期，请重新登录")
                    mTvCSR.gone()
                    mConfirm.gone()
                    mUpdatePass.gone()
                }
            }
            return bb
        }


        fun setCallback(callback: () -> Unit): Builder {
            mCallback = callback
            return this
        }

        /**
         * Only strings of exactly 11 characters are masked. The inclusive range 3..6 replaces four
         * characters, so "abcdefghijk" becomes "abc****hijk". Other lengths are returned
         * unchanged.
         */
        private fun hideMiddlePhoneDigits(phone: String): String {
            return if (phone.length == 11) {
                phone.replaceRange(3..6, "****")
            } else phone
        }
    }

}
