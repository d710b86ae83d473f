/*
 * Lets a user pick one business line after login and passes the choice to the presenter's
 * loginBusinessLine along with the login type and a callback. start stores the line list, the
 * login type and both callbacks in companion fields before it launches the screen, and initData
 * reads those fields back, so start must come first. Leaving through the toolbar or the back key
 * calls the stop callback with false.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.presenter.SelectBusinessLinePresenter
import com.vallator.hotkidclub.ceo.mvp.adapter.BusinessLineAdpter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo

import kotlin.LazyThreadSafetyMode

class SelectBusinessLineActivity : BaseActivity<SelectBusinessLinePresenter>() {

    private var userInfo: UserInfo? = null

    private val rvBusinessLine by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.rv_business_line) }
    private val lineAdpter = BusinessLineAdpter()

    companion object {
        // These companion fields are shared by every instance and keep their values until the next
        // start call replaces them.
        private var lines: MutableList<Int>? = null

        private const val BUSINESS_LINE_USER_INFO = "userInfo"

        private var loginWay: Int = 0

        /**
         * 保存从选择业务线返回之后执行的callback
         */
        private var afterSelCallback: (UserInfo.() -> Unit)? = null
        private var returnFromSelCallback: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun start(
            context: Context,
            user: UserInfo,
            loginType: Int,
            callback: (UserInfo.() -> Unit),
            stopCallback: ((Boolean) -> Unit)
        ) {
            // The adapter and click handling use this static list, not the copy inside the
            // serialized user.
            lines = user.businessLine
            loginWay = loginType
            val intent = Intent(context, SelectBusinessLineActivity::class.java)
            intent.putExtra(BUSINESS_LINE_USER_INFO, user)
            afterSelCallback = callback
            returnFromSelCallback = stopCallback
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()

        // The cast is non-null, so launching without the extra throws here.
        userInfo = intent.getSerializableExtra(BUSINESS_LINE_USER_INFO) as UserInfo

        initToolbar(R.id.toolbar, false)
        // Toolbar back and system back both report false to the stop callback before closing.
        mToolbar.setNavigationOnClickListener {
            returnFromSelCallback?.invoke(false)
            finish()
        }
        mToolbar.setBackgroundColor(Color.WHITE)
        mToolbar.setNavigationIcon(R.drawable.gy_back)

        lineAdpter.setNewData(lines)
        // The clicked position indexes the static list; a null list ignores the click.
        lineAdpter.onLineCLick = {
            lines?.get(it)?.also { businessLine ->
                p.loginBusinessLine(this, businessLine, loginWay, afterSelCallback)
            }
        }

        rvBusinessLine.layoutManager = LinearLayoutManager(context)
        rvBusinessLine.adapter = lineAdpter
    }

    /**
     * Matches the toolbar handler, so every way out without a choice reports false first.
     */
    override fun onBackPressed() {
        returnFromSelCallback?.invoke(false)
        super.onBackPressed()
    }

    override fun newP(): SelectBusinessLinePresenter {
        return SelectBusinessLinePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_business_line
    }
}
