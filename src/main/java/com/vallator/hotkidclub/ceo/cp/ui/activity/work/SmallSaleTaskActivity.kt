/*
 * Hosts the workbench sales task screen under a transparent status bar with light icons. The
 * screen shows this month's top total earnings from the view model's supremeRebateLiveData and
 * links to the task history screen. A lazily built SmallSaleTaskFragment, created with the
 * "task_label" argument, is placed into fl_container during onViewInit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallSaleTaskFragment
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSaleTaskBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

//工作台 销售任务
class SmallSaleTaskActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallSaleTaskBinding>(
        R.layout.activity_small_sale_task
    ) {

    private val mSmallSaleTaskFragment by lazy { SmallSaleTaskFragment.newInstance("task_label") }

    override fun onViewInit() {
        super.onViewInit()

        initTitle()

        // The observer is tied to this activity's lifecycle and unwraps each value with !!, so
        // only non-null amounts may be posted; formatDouble2 formats the amount.
        mRealVM.supremeRebateLiveData.observe(this) {
            mBinding.tvTaskTotal.text = "本月最高得总收益 ${DoubleMathUtils.formatDouble2(it!!)}"
        }

        mBinding.btnHistoryTask.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-RW-lishirenwu")
            SmallTaskHistoryActivity.start(mActivity)
        }

        // commitNow adds the fragment at once, and allowing state loss stops the commit from
        // failing if state was already saved.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_container, mSmallSaleTaskFragment)
                .commitNowAllowingStateLoss()
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        // Status-bar-height top padding keeps the title bar clear of the transparent status bar.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }

    /**
     * The launch intent has no extras; the screen gets its data from the view model and the
     * fragment.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SmallSaleTaskActivity::class.java)

            context.startActivity(starter)
        }
    }
}
