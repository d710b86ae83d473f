/*
 * Builds and shows a non-cancellable, centred user-agreement dialog as soon as the class is
 * constructed, because the init block calls the builder. The body text gets two clickable,
 * recoloured titles, and each one opens an agreement page. Cancel dismisses the dialog and
 * finishes the host activity. Agree saves two preference flags, continues application
 * initialisation and, when the host is a StartupActivity, startup initialisation too, then
 * dismisses the dialog and runs the optional callback after 200 ms on the main looper.
 */
package com.vallator.hotkidclub.ceo.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.StartupActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebAgreementActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils

class UserAgreementDialog(
    val activity: Activity,
    val callback: (() -> Unit)?
) {

    init {
        userAgreementDialog()
    }

    private fun userAgreementDialog() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_user_agreement, null)
        val dialog = Dialog(activity, R.style.DialogNoWhiteEdge)
        dialog.setContentView(view)
        // With cancelling disabled, the back key and outside touches cannot close the dialog, so
        // the user must choose Cancel or Agree.
        dialog.setCancelable(false)
        dialog.show()
        val window = dialog.window!!
        window.attributes
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // is visible.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setGravity(Gravity.CENTER)

        val tv_agreemen_content = view.findViewById<TextView>(R.id.tv_agreemen_content)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_agree = view.findViewById<TextView>(R.id.tv_agree)
        setAgreement(tv_agreemen_content)
        tv_cancel.setOnClickListener {
            // A tap for which doubleClick() returns true is ignored.
            if (it.doubleClick()) return@setOnClickListener
            dialog.dismiss()
            activity.finish()
        }

        tv_agree.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            SPUtils.saveData(activity, "IS_FIRST_USER", true);
            SPUtils.saveData(activity, "is_agree_privacy", true);
            PApplication.getApplication().initContinue()
            //判断StartupActivity的身份
            (activity as? StartupActivity)?.initContinue()
            //延迟关闭弹框并回调
            Handler(Looper.getMainLooper()).postDelayed({
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dialog.dismiss()
                callback?.invoke()
            },200)
        }
    }

    private fun setAgreement(tvAgreement: TextView) {
        // The titles are inserted literally so that indexOf can locate them; each title, brackets
        // included, is 11 characters long, which is why each span ends at start + 11.
        val str = activity.resources.getString(R.string.agreement_text1) + "《旺铺商户通用户协议》、《旺铺商户通隐私协议》" + activity.resources.getString(R.string.agreement_text2)
        val spannable: Spannable = SpannableStringBuilder(str)
        val start1 = str.indexOf("《旺铺商户通用户协议》")
        val start2 = str.indexOf("《旺铺商户通隐私协议》")
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebAgreementActivity.open(activity,"用户协议")
            }
            // Draws the link in the app's accent colour without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(activity, R.color.color_416FFC)
                ds.isUnderlineText = false
            }
        }, start1, start1 + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebAgreementActivity.open(activity,"隐私协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(activity, R.color.color_416FFC)
                ds.isUnderlineText = false
            }

        }, start2, start2 + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvAgreement.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }
}
