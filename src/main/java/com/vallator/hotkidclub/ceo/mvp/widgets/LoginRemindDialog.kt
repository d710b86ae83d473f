/*
 * Builds a reminder dialog in one of two forms, chosen by type. NO_ACCOUNT shows a notice whose
 * phone number can be tapped to open the dialer after a call permission request. C_USER shows a
 * given message with a button that starts the mini program through ShareWXMiniProgram. The views
 * are found lazily, so setContentView must run before they are touched, and a type matching
 * neither constant sets no content.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.droidlover.xdroidmvp.kit.Kits
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

class LoginRemindDialog {

    class Builder(context: Context, type: Int, message: String = "") : BaseDialog.Builder<AfterExampleDialog.Builder>(context) {
        /**
         * Lazy with NONE: each view is looked up once on first use, on the thread building the
         * dialog, after setContentView.
         */
        private val tvTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_title) }
        private val tvConfirm by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_confirm) }
        private val tvInfo by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_info) }

        private var mContext = context

        init {
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)

            if (type == NO_ACCOUNT) {
                setContentView(R.layout.layout_no_account_dialog)
                setWidth(Kits.Dimens.dpToPxInt(context, 280F))
                tvTitle.text = "提示"
                tvInfo.text = initInfo()
                tvInfo.movementMethod = LinkMovementMethod.getInstance()
                tvConfirm.text = "知道了"
                tvConfirm.setOnClickListener {
                    dismiss()
                }
            } else if (type == C_USER) {
                setContentView(R.layout.layout_c_user_dialog)
                // The width is three quarters of the screen width, divided first in integers: 1080
                // gives 1080 / 4 = 270, then 810.
                setWidth(ScreenUtils.getScreenWidth(getActivity() as Context?) / 4 * 3)
                tvTitle.text = "示例商城“搬家”喽～"
                tvInfo.text = message
                tvConfirm.text = "前往示例商城小程序"
                tvConfirm.setOnClickListener {
                    ShareWXMiniProgram.startWXMiniProgram(context)
                    dismiss()
                }
            }

        }

        private fun initInfo(): SpannableString {
            val string = "您尚未注册商家，如需注册请联系客服 400-000-0000"
            val spanStr = SpannableString(string)
            // The span runs from the number to the end of the text, so the number must stay last;
            // if it were absent, indexOf gives -1 and setSpan throws.
            val callPhoneStartIndex = string.indexOf("400-000-0000")
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    grantWritePermission()

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    //设置显示颜色
                    ds.color = ContextCompat.getColor(mContext, R.color.color_blue_phone)
                    // Removes the default link underline so only the color marks the number.
                    ds.isUnderlineText = false
                }

            }
            spanStr.setSpan(clickableSpan, callPhoneStartIndex, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spanStr
        }

        fun call(phone: String) {
            //用intent启动拨打电话
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone}"))
            // ACTION_DIAL opens the dialer with the number filled in; the user still places the
            // call.
            mContext.startActivity(intent)
        }

        private fun grantWritePermission() {
            // Tapping the number first asks for CALL_PHONE; only when it is granted is the dialer
            // opened, otherwise a toast reports the failure.
            PermissionsAdapter.with(mContext).permission(Manifest.permission.CALL_PHONE).request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(granted: MutableList<String>?) {
                    call("4000000000")
                }

                override fun onDenied(denied: MutableList<String>?) {
                    "获取权限失败".showToast()
                }


            })
        }
    }

    companion object {
        /**
         * Values for the type argument of Builder.
         */
        const val NO_ACCOUNT = 0
        const val C_USER = 1
    }

}
