/*
 * Hosts SmallVehicleDeliveryFragment under a title bar that has a back button and a history-task
 * button. onViewInit sets up the title and the button, and onEvent then puts the fragment into the
 * R.id.fragment container. The history button logs a statistics event before opening
 * SmallTaskHistoryActivity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallVehicleDeliveryFragment
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallVehicleDeliveryBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class SmallVehicleDeliveryActivity : BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallVehicleDeliveryBinding>(R.layout.activity_small_vehicle_delivery) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallVehicleDeliveryActivity::class.java))
        }
    }

    /**
     * Created lazily, with the "task_label" argument, the first time onEvent uses it.
     */
    private val mFragment by lazy { SmallVehicleDeliveryFragment.newInstance("task_label") }

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.btnHistoryTask.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-RW-lishirenwu")
            SmallTaskHistoryActivity.start(mActivity)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // commitNow runs the add at once, and allowing state loss avoids an exception if the state
        // has already been saved.
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment, mFragment)
                .commitNowAllowingStateLoss()
        }
    }


    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // The status bar is transparent, so this padding keeps the title content out from under
        // it.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }
}
