/*
 * Shows a fixed screen with two tappable rows, and each row opens LicenseDetailActivity. The tap
 * passes a display-name string under Constant.LICENSE_COMPANY_TYPE so the detail screen can tell
 * which row was chosen. There is no presenter, so all setup happens in initData. The views are
 * looked up lazily, so the lookups happen on first use rather than at construction, when no view
 * hierarchy exists yet.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.utils.Constant

/**
 * 版权资质
 */
class LicenseActivity : BaseActivity<BasePager<*>>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, because these views are only touched from initData
     * and click handlers on the main thread.
     */
    private val mCenterTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.center_title) }
    private val mRlWantCommerceCompany by lazy(LazyThreadSafetyMode.NONE) { findViewById<RelativeLayout>(R.id.rl_want_commerce_company) }
    private val mRlWantNetCompany by lazy(LazyThreadSafetyMode.NONE) { findViewById<RelativeLayout>(R.id.rl_want_net_company) }

    override fun initData(savedInstanceState: Bundle?) {
        //初始化toolbar
        initToolbar(R.id.toolbar, false)

        mToolbar.setNavigationIcon(R.drawable.action_back)
        mCenterTitle.setTextColor(Color.WHITE)
        mCenterTitle.setText(R.string.seller_cash_about_license)

        // The extra carries the localized name string itself rather than an id, so the receiver
        // gets whatever text the current locale resolves.
        mRlWantCommerceCompany.setOnClickListener { view ->
            Router.newIntent(context)
                    .putString(Constant.LICENSE_COMPANY_TYPE, getString(R.string.want_commerce_company_name))
                    .to(LicenseDetailActivity::class.java)
                    .launch()
        }

        // This is the same as the row above except for the string passed, and both rows open the
        // same detail screen.
        mRlWantNetCompany.setOnClickListener { view ->
            Router.newIntent(context)
                    .putString(Constant.LICENSE_COMPANY_TYPE, getString(R.string.want_net_company_name))
                    .to(LicenseDetailActivity::class.java)
                    .launch()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_license
    }

    /**
     * Returning null means this screen runs without a presenter.
     */
    override fun newP(): BasePager<*>? = null
}
