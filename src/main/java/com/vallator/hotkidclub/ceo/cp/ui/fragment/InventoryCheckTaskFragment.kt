/*
 * Shows the monthly inventory-check task screen, which has an optional partner-product section and
 * an optional customer section. onEvent requests the info from the view model and renders each
 * value the LiveData emits. When both counts are zero or null, it hides the task area and shows a
 * no-check-needed panel. Each emission of the application-scoped global view model's
 * inventory-check return state triggers a fresh request. The buttons navigate through the nav
 * controller to the two check screens, or relaunch the main activity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.databinding.FragmentInventoryTaskBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class InventoryCheckTaskFragment :
    BaseVMRepositoryMFragment<InventoryCheckTaskViewModel, FragmentInventoryTaskBinding>(
        R.layout.fragment_inventory_task
    ) {

    override fun getViewModel(app: Application): InventoryCheckTaskViewModel {
        return InventoryCheckTaskViewModel(app)
    }

    /**
     * Lazy, so the application-scope lookup happens only when onEvent first uses it.
     */
    private val globalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
    }

    private fun initToolBar() {

        // Gives dark status-bar icons on a white bar, and pushes the title bar down by the status
        // bar height so it does not sit under the bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.tvTitle.text = "库存盘点任务"
        // This finishes the hosting activity instead of popping the nav stack, so it leaves the
        // whole flow.
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            activity?.finish()
        }
    }

    override fun onEvent() {
        super.onEvent()

        globalViewModel.mInventoryCheckState.returnStateViewModel.observe(this) {
            mRealVM.getInventoryCheckListInfo()
        }

        // This is the first request. Results arrive only through the LiveData observed below, so
        // all rendering lives in that observer.
        mRealVM.getInventoryCheckListInfo()
        mRealVM.inventoryCheckInfoLiveDataLiveData.observe(this) {
            // Null counts count as 0. For example, beCheckedProductNums = null with
            // placeOrderCustomers = 0 shows the panel, and the early return skips the rest of the
            // render.
            if ((it.beCheckedProductNums ?: 0) == 0 && (it.placeOrderCustomers ?: 0) == 0) {
                mBinding.llDontNeedCheck.visibility = View.VISIBLE
                mBinding.llInventoryCheck.visibility = View.GONE
                return@observe
            }
            mBinding.llDontNeedCheck.visibility = View.GONE
            mBinding.llInventoryCheck.visibility = View.VISIBLE

            mBinding.tvMonth.text = "${it.currentMonth} 盘点任务"

            // The partner section appears only for a positive count. A count of 3 shows "3", and
            // missing times show "- -".
            if ((it.beCheckedProductNums ?: 0) > 0) {
                mBinding.flPartner.visibility = View.VISIBLE
                mBinding.tvProductNeedCheck.text = "${it.beCheckedProductNums ?: 0}"
                mBinding.tvLastCheckTime.text = it.partnerCheckTime ?: "- -"
                mBinding.tvProduct3Month.text = it.lastThreeMonthOrderProducts ?: "- -"

                // The button sits lower when the interval line is shown
                val layoutParams =
                    mBinding.tvToCheckPartner.layoutParams as ViewGroup.MarginLayoutParams
                // An empty or null check time hides the interval line. The margin is 80dp or
                // 160dp, converted to pixels with the activity's density by dip2px.
                if (it.partnerCheckTime.isNullOrEmpty()) {
                    mBinding.tvIntervalTime.visibility = View.GONE
                    layoutParams.topMargin = DisplayUtil.dip2px(activity, 80f)
                } else {
                    mBinding.tvIntervalTime.visibility = View.VISIBLE
                    mBinding.tvIntervalTime.text = "间隔${it.partnerIntervalDays}天"
                    layoutParams.topMargin = DisplayUtil.dip2px(activity, 160f)
                }

                // 0:待盘点 1：已盘点
                if (it.partnerCheckStatus == 0) {
                    mBinding.tvToCheckPartner.text = "立即盘点"
                    mBinding.tagPartner.visibility = View.VISIBLE
                } else {
                    mBinding.tvToCheckPartner.text = "再次盘点"
                    mBinding.tagPartner.visibility = View.GONE
                }

            } else {
                mBinding.flPartner.visibility = View.GONE
            }

            // The customer section follows the same rules as the partner section, keyed on
            // placeOrderCustomers.
            if ((it.placeOrderCustomers ?: 0) > 0) {
                mBinding.flCustomer.visibility = View.VISIBLE

                mBinding.tvPlaceOrderCustomer.text = "${it.placeOrderCustomers ?: 0}"
                mBinding.tvCustomerAlreadyCheck.text = it.checkedCustomers
                mBinding.tvCustomerNeedCheck.text = it.unCheckedCustomers
                mBinding.tvLastCheckTimeCustomer.text = it.customerCheckTime ?: "- -"
                mBinding.tvAllCustomer3Month.text = it.lastThreeMonthPlaceOrderCustomers ?: "- -"

                // The button sits lower when the interval line is shown
                val layoutParams =
                    mBinding.tvToCheckCustomer.layoutParams as ViewGroup.MarginLayoutParams
                // The margins here are 130dp without an interval line and 215dp with one.
                if (it.customerCheckTime.isNullOrEmpty()) {
                    mBinding.tvIntervalTimeCustomer.visibility = View.GONE
                    layoutParams.topMargin = DisplayUtil.dip2px(activity, 130f)
                } else {
                    mBinding.tvIntervalTimeCustomer.visibility = View.VISIBLE
                    mBinding.tvIntervalTimeCustomer.text = "间隔${it.customerIntervalDays}天"
                    layoutParams.topMargin = DisplayUtil.dip2px(activity, 215f)
                }

                // 0:待盘点 1：已盘点
                if (it.customerCheckStatus == 0) {
                    mBinding.tagCustomer.visibility = View.VISIBLE
                    mBinding.tvToCheckCustomer.text = "立即盘点"
                } else {
                    mBinding.tagCustomer.visibility = View.GONE
                    mBinding.tvToCheckCustomer.text = "再次盘点"
                }
            } else {
                mBinding.flCustomer.visibility = View.GONE
            }
        }

        mBinding.tvToCheckPartner.setOnClickListener {
            // A tap for which doubleClick returns true is dropped, so a quick repeat tap does not
            // navigate twice.
            if (doubleClick(it)) return@setOnClickListener
            findNavController().navigate(R.id.action_inventoryTaskFragment_to_fragment_customer_visit_inventory)
        }

        mBinding.tvToCheckCustomer.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            findNavController().navigate(R.id.action_inventoryTaskFragment_to_fragment_customer_manager)
        }

        // This starts the main activity first, then finishes the captured activity 500 ms later on
        // the main looper. The delayed finish therefore targets that same activity, and it only
        // happens after the new one has been launched.
        mBinding.btnContent.setOnClickListener {
            activity?.let { it1 ->
                BMainActivity.start(it1)
                Handler(Looper.getMainLooper()).postDelayed({
                    it1.finish()
                }, 500)
            }
        }

    }
}
