/*
 * Shows an agreement page in a WebView under a title bar. open(context, name) shows the user
 * agreement ("用户协议") or the privacy agreement ("隐私协议") from the resource host, as the login
 * screens link them. The other open forms show the part-time job agreement that a part-time
 * member accepts before the login goes on: accepting stores the acceptance for the member's mobile
 * number, then the token and member form saves the login that its caller held back, and the
 * callback form lets the waiting launch chain go on.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.HttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class WebAgreementActivity : BaseActivity<BasePager<*>>() {

    companion object {
        private const val WEB_TITLE = "web_title"
        private const val JOB_AGREEMENT = "兼职协议"

        /** The held-back login of the job agreement; one agreement page is open at a time. */
        private var pendingToken: String? = null
        private var pendingMember: Member? = null
        private var pendingCallback: (() -> Unit)? = null

        @JvmStatic
        fun open(context: Context, title: String) {
            context.startActivity(
                Intent(context, WebAgreementActivity::class.java).putExtra(WEB_TITLE, title)
            )
        }

        @JvmStatic
        fun open(context: Context, token: String, member: Member) {
            pendingToken = token
            pendingMember = member
            pendingCallback = null
            open(context, JOB_AGREEMENT)
        }

        @JvmStatic
        @JvmOverloads
        fun open(context: Context, userInfo: UserInfo, callback: (() -> Unit)? = null) {
            pendingToken = null
            pendingMember = userInfo.member
            pendingCallback = callback
            open(context, JOB_AGREEMENT)
        }
    }

    private val pageTitle by lazy { intent.getStringExtra(WEB_TITLE) ?: "" }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_agreement
    }

    override fun newP(): BasePager<*>? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.center_title).text = pageTitle
        val webView = findViewById<WebView>(R.id.web_view)
        when (pageTitle) {
            "用户协议" -> webView.loadUrl(HttpUtils.RES_URL + "/APP/userServiceProtocol/index-b.html")
            "隐私协议" -> webView.loadUrl(HttpUtils.RES_URL + "/APP/privacyPolicy/index-b-android.html")
        }
        if (pageTitle == JOB_AGREEMENT) {
            val agree = findViewById<TextView>(R.id.tv_agree)
            agree.visibility = View.VISIBLE
            agree.setOnClickListener { accept() }
        }
    }

    private fun accept() {
        val member = pendingMember
        if (member != null) {
            LocalUserInfoManager.setJobAgreement(member.mobileNumber, true)
            pendingToken?.let {
                TokenManager.saveToken(it)
                LocalUserInfoManager.login(member)
            }
        }
        val callback = pendingCallback
        pendingToken = null
        pendingMember = null
        pendingCallback = null
        finish()
        callback?.invoke()
    }
}
