/*
 * Shows the screen opened from LicenseActivity. It sets up the toolbar with a back icon and a
 * fixed white title, then reads the name string the caller put under
 * Constant.LICENSE_COMPANY_TYPE.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.utils.Constant

/**
 * 版权资质
 */
class LicenseDetailActivity : BaseActivity<BasePager<*>>() {

    private val mCenterTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.center_title) }

    override fun initData(savedInstanceState: Bundle?) {
        //初始化toolbar
        initToolbar(R.id.toolbar, false)

        mToolbar.setNavigationIcon(R.drawable.action_back)
        mCenterTitle.setTextColor(Color.WHITE)
        mCenterTitle.setText(R.string.seller_cash_about_license_detail)

        // getStringExtra returns null when the activity is started without this extra.
        val licenseCompanyType = intent.getStringExtra(Constant.LICENSE_COMPANY_TYPE)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_license_detail
    }

    override fun newP(): BasePager<*>? = null
}
