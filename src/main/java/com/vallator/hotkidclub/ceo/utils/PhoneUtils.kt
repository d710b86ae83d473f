/*
 * Makes phone numbers in a TextView tappable and places calls after the user confirms.
 * handlerNumber turns every number the pattern finds into a link, but ties the whole view's click
 * to the first one only. callPhone shows a confirmation dialog, then requests CALL_PHONE and
 * starts the call only once it is granted.
 */
package com.vallator.hotkidclub.ceo.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import android.widget.Toast

import androidx.core.text.util.LinkifyCompat

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter

import java.util.regex.Pattern

object PhoneUtils {

    fun handlerNumber(textView: TextView) {
        // 定义正则表达式，匹配常见的电话号码格式
        val phoneRegex = Regex("\\+?[0-9]{1,3}[-\\s]?[0-9]{1,4}[-\\s]?[0-9]{1,4}[-\\s]?[0-9]{1,4}[-\\s]?[0-9]{1,9}")

        // 启用电话号码的链接识别
        textView.setLinksClickable(true)
        val phonePattern: Pattern = phoneRegex.toPattern()
        // With an empty scheme, each link's target is the matched text itself.
        LinkifyCompat.addLinks(textView, phonePattern, "")
        // 提取TextView文本中的电话号码
        val phoneNumber: String = phoneRegex.findAll(textView.text.toString().trim())
            .map { it.value }
            .filter { it.isNotEmpty() && phoneRegex.matches(it) }
            .firstOrNull() ?: ""

        // 如果有电话号码，设置点击监听器
        if (phoneNumber.isNotEmpty()) {
            // Whatever part of the view is tapped, only the first match in the trimmed text is
            // dialed.
            textView.setOnClickListener { view ->
                if (isValidPhoneNumber(phoneNumber, phoneRegex)) {
                    Utils.getInstance().callPhone(textView, phoneNumber)
                } else {
                    // 提示无效的电话号码
                    Toast.makeText(view.context, "无效的电话号码", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // 如果文本中没有电话号码，移除点击监听器
            textView.setOnClickListener(null)
        }
    }

    /**
     * 验证电话号码是否有效
     */
    fun isValidPhoneNumber(phone: String, phoneRegex: Regex): Boolean {
        return phone.matches(phoneRegex)
    }

    /**
     * Does nothing unless the context is an Activity, because both the dialog and the permission
     * request are built on it.
     */
    fun callPhone(context: Context, phoneNum: String, ) {
        try {
            if (context is Activity) {
                SmallCommonDialog.Builder(context)
                    .setTips("拨打电话？", local = true)
                    .setCancelText("取消")
                    .setConformText("确认")
                    .setOnClick {

                        PermissionsAdapter.with(context)
                            .permission(Manifest.permission.CALL_PHONE)
                            .request(object :
                                PermissionsAdapter.OnPermissionCallback {
                                override fun onGranted(granted: MutableList<String>) {
                                    // The permission answer arrives after the dialog has closed,
                                    // so the activity may be gone by then. The call starts only
                                    // while the activity is still alive.
                                    if (!context.isFinishing && !context.isDestroyed) {
                                        // ACTION_CALL dials at once with no extra screen, which is
                                        // why CALL_PHONE must be granted first.
                                        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNum")))
                                    }
                                }

                                override fun onDenied(denied: MutableList<String>) {
                                    showToast(getResString(R.string.granted_faild))
                                }
                            })
                    }
                    .show()
            }
        } catch (e: Exception) {
            // Exceptions thrown while building or showing the dialog are only printed, so the
            // caller sees no error.
            e.printStackTrace()
        }

    }

}
