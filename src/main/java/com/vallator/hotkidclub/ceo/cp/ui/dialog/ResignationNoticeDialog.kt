/*
 * Shows a centered resignation notice that the back key and outside taps cannot dismiss; only
 * btnClose closes it. setData builds the notice as one spannable text from a
 * ResignationNoticeBean: bold lines for departed staff, then bold contacts whose phone numbers can
 * be tapped. A tapped number opens a confirmation dialog, then asks for CALL_PHONE permission,
 * then dials directly.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.droidlover.xdroidmvp.util.spannable.movement.ClickableMovementMethod
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ResignationNoticeBean
import com.vallator.hotkidclub.ceo.databinding.DialogResignationNoticeBinding
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 离职提示框
 */
class ResignationNoticeDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val mBinding: DialogResignationNoticeBinding

        init {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_resignation_notice, FrameLayout(context), false)
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false) //点击返回按键是否隐藏
            setGravity(Gravity.CENTER)
            // Divides before multiplying, so the result is about 4/5 of the screen width. For
            // example, 1080 px gives 1080/5*4 = 864, and 1082 px also gives 216*4 = 864.
            setWidth(ScreenUtils.getScreenWidth(getActivity() as Context) / 5 * 4)
            mBinding.btnClose.setOnClickListener { dismiss() }
            // Without this movement method, the ClickableSpan on each phone number would not
            // receive taps.
            mBinding.tvNotice.movementMethod = ClickableMovementMethod.getInstance()
        }

        /**
         * Null data leaves the current text unchanged and still returns the builder.
         */
        fun setData(data: ResignationNoticeBean?): Builder {
            data?.let {
                val contentTextView = mBinding.tvNotice
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append("尊敬的星禾合伙人：\n")
                spannableStringBuilder.append("您好，兹有我星禾发展事业部员工：\n")
                // Each departed member gets one bold line of name and departure time. A null field
                // is printed as the text "null" by the string template.
                data.memberLeaveNoticeInfo?.forEach {
                    spannableStringBuilder
                        .append(
                            "${it?.memberName}于${it?.departureTime} 离职".setSpan(
                                StyleSpan(Typeface.BOLD)
                            )
                        )
                    spannableStringBuilder.append("\n")
                }

                spannableStringBuilder.append("从即日起，该员工对外进行任何活动及发生的业务往来，均属其个人行为，不代表本公司，本公司不承担任何责任。\n")
                // If there is at least one superior, their contact lines are listed. A null or
                // empty list shows a fallback message instead.
                val list = it.superiorInfo
                if (list != null && list.isNotEmpty()) {
                    spannableStringBuilder.append("该员工原有公司事宜请联系：\n")
                    list.forEach {
                        spannableStringBuilder.append(
                            "${it?.superiorMemberEx}-${it?.superiorMemberName} ".setSpan(
                                StyleSpan(Typeface.BOLD)
                            )
                        )
                        // The number is blue, bold, underlined and clickable. A null number
                        // becomes an empty span, so nothing is shown to tap.
                        spannableStringBuilder.append(
                            (it?.superiorMemberMobileNumber ?: "").setSpan(
                                listOf(
                                    ColorSpan("#416FFC"),
                                    StyleSpan(Typeface.BOLD),
                                    UnderlineSpan(),
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            // Here it is the superior entry from the enclosing
                                            // forEach, so each span dials its own number.
                                            callPhone(it?.superiorMemberMobileNumber ?: "")
                                        }
                                    }
                                )
                            )
                        )
                        spannableStringBuilder.append("\n")
                    }
                } else {
                    spannableStringBuilder.append("我们会尽快安排人员跟您进行对接，如您有任何问题，也可通过反馈中心进行反馈，谢谢。\n")
                }
                spannableStringBuilder.append("给您带来不便，敬请谅解。")
                contentTextView.text = spannableStringBuilder
            }
            return this
        }

        /**
         * Asks for confirmation first, and permission is requested only after the user confirms.
         * ACTION_CALL places the call directly rather than opening the dialer. A denied permission
         * only shows a toast.
         */
        private fun callPhone(phoneNum:String){
            SmallCommonDialog
                .Builder(getActivity() as Context)
                .setTips("拨打电话？", true)
                .setCancelText("取消")
                .setConformText("确认")
                .setOnClick {
                    PermissionsAdapter
                        .with(getActivity() as Context)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(object : PermissionsAdapter.OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>?) {
                                val intent = Intent(Intent.ACTION_CALL)
                                val data = Uri.parse("tel:$phoneNum")
                                intent.data = data
                                context.startActivity(intent)
                            }

                            override fun onDenied(permissions: MutableList<String>?) {
                                getResString(R.string.granted_faild).showToast()
                            }
                        })
                }
                .show()
        }

    }
}
