/*
 * Opens a screen whose only setup is its title bar. ImmersionBar makes the status bar transparent,
 * and the bar gets a fixed title, a fixed background color and a back icon that finishes the
 * activity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivityInventoryCheckInfoBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

class VisitCustomerInfoActivity : BaseViewModelMActivity<BaseLayoutViewModel,
        ActivityInventoryCheckInfoBinding>(
    R.layout.activity_inventory_check_info, BaseLayoutViewModel::class.java
) {

    companion object {
        /**
         * No extras are put on the intent; the given activity is used only to launch this screen.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, VisitCustomerInfoActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
    }


    private fun initToolBar() {
        // titleBar keeps the title bar view clear of the now transparent status bar, and init
        // applies these settings.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.apply {
            tvTitle.text = "库存盘点任务"
            ivBack.setOnClickListener { finish() }
            root.setBackgroundColor(Color.parseColor("#FC556C"))
        }
    }
}
