/*
 * Shows a sales detail screen for the current member. onViewInit sets up the header and wires the
 * click callbacks of the sale and earning components to other screens and explain dialogs. onEvent
 * attaches observers to the view models' LiveData, then fires all load requests. Results go into
 * the bound components, and failures appear only as toasts. Two extra view models come lazily from
 * getAppointViewModel, alongside the main one built in getViewModel.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.profit.QualityPerformanceActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.profit.SmallBNewProfitActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallMarketDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.QueryWorkCustomerBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBSalaryViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBSaleViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbSaleDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.TimeUtils

class SmallBSaleDetailActivity :
    BaseVMRepositoryMActivity<SmallBSaleViewModel, ActivitySmallbSaleDetailBinding>(R.layout.activity_smallb_sale_detail) {

    /**
     * Lazy, so the salary view model is first obtained in onEvent when its LiveData is observed.
     */
    private val mSalaryViewModel by lazy { getAppointViewModel(SmallBSalaryViewModel::class.java) }
    private val mSubViewModel by lazy { getAppointViewModel(SmallWorkBenchSubViewModel::class.java) }
    /**
     * One builder is created on first use and reused for every target-3 click, rather than a new
     * dialog each time.
     */
    private val mDialog: SmallMarketDialog.Builder by lazy {
        SmallMarketDialog.Builder(this)
    }

    /**
     * Builds the main view model straight from the application; it has no constructor arguments
     * beyond that.
     */
    override fun getViewModel(app: Application): SmallBSaleViewModel {
        return SmallBSaleViewModel(app)
    }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.head_view)
            .init()
        mBinding.headView.tvTitle.text = "销售明细"
        mBinding.headView.ivBack.setOnClickListener {
            // Clicks for which doubleClick() reports true are dropped, so finish() runs only for
            // clicks it lets through.
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }

        mBinding.componentMeSale.onOrderClick = {
            // Passes an empty first argument and the current local date formatted as "yyyy-MM", a
            // four-digit year, a hyphen and a two-digit month.
            QualityPerformanceActivity.start(
                this,
                "",
                TimeUtils.getInstance().nowLocalData.toString("yyyy-MM")
            )
        }

        mBinding.componentMeSale.onTarget1Click = {
            SmallBMonthTargetDetailActivity.start(mBinding.componentMeSale.context)
        }

        mBinding.componentMeSale.onTarget3Click = {
            // The callback may deliver null; in that case the dialog is not shown.
            if (it != null) {
                mDialog.show(it)
            }
        }

        mBinding.componentMeSale.onTvGoClick = {
            WantContainerNavActivity.start(mBinding.componentMeSale.context, "type_sales_estimate")
        }


        mBinding.componentMeSale.onTvSaleQuestionClick = {
            // Branches are tested in order, so a member for whom both isTryEmp() and
            // isEnterprise() are true gets the first value.
            val url = when {
                LocalUserInfoManager.isTryEmp() -> {
                    "20220628391765"
                }
                LocalUserInfoManager.isEnterprise() -> {
                    "20220628359147"
                }
                else -> {
                    "20220628967232"
                }
            }
            WebExplainDialog.Builder(mBinding.componentMeSale.context)
                .setLoadUrl(url)
                .show()
        }

        mBinding.componentMeEarning.onBonusDetailClick = {
            SmallBNewProfitActivity.start(mBinding.componentMeEarning.context)
        }

        mBinding.componentMeEarning.onEarningsQuestionClick = {
            // Same precedence as the sales question: isTryEmp() wins over isEnterprise(), and
            // every other member falls to the last value.
            val url = when {
                LocalUserInfoManager.isTryEmp() -> {
                    "20220628760803"
                }
                LocalUserInfoManager.isEnterprise() -> {
                    "20220628750573"
                }
                else -> {
                    "20220628834182"
                }
            }
            WebExplainDialog.Builder(mBinding.componentMeEarning.context)
                .setLoadUrl(url)
                .show()
        }

        mBinding.customerView.setPageType(4)

    }

    override fun onEvent() {
        // The base handling runs before this screen registers its own observers.
        super.onEvent()

        // This observer and the next three all feed the same sale component. Only Content updates
        // it. Any other status shows a toast only when both the error and its message are
        // non-null, so a status without an error stays silent.
        mRealVM.saleDetailViewModel.observe(this, Observer {
            when (it.status) {
                Status.Content -> {
                    mBinding.componentMeSale.update(it.data)
                }
                else -> it.error?.message?.let { it1 -> showToast(it1) }
            }
        })

        mRealVM.targetDetailViewModel.observe(this, Observer {
            when (it.status) {
                Status.Content -> {
                    mBinding.componentMeSale.update(it.data)
                }
                else -> it.error?.message?.let { it1 -> showToast(it1) }
            }
        })

        mRealVM.currentMonthTargetDetailViewModel.observe(this, Observer {
            when (it.status) {
                Status.Content -> {
                    mBinding.componentMeSale.update(it.data)
                }
                else -> it.error?.message?.let { it1 -> showToast(it1) }
            }
        })

        mRealVM.smallMarketViewModel.observe(this, Observer {
            when (it.status) {
                Status.Content -> {
                    mBinding.componentMeSale.update(it.data)
                }
                else -> it.error?.message?.let { it1 -> showToast(it1) }
            }
        })

        // The dialog shown here is closed only by the callback given to requestData below, so it
        // stays up until that call reports back.
        showDialog()
        mBinding.customerView.requestData(
            mSubViewModel,
            QueryWorkCustomerBean().apply {
                // Query type 1 with the logged-in member's key selects whose customers are loaded.
                queryType = 1
                memberKey = LocalUserInfoManager.getMemberKey()
            }) {
            dismissDialog()
        }

        mRealVM.benefitsViewModel.observe(this, Observer {
            when (it.status) {
                Status.Content -> {
                    mBinding.componentMeEarning.update(it.data)
                }
                else -> it.error?.message?.let { it1 -> showToast(it1) }
            }
        })

        // Salary visibility bypasses the Status check; every emitted value goes straight to
        // updateOff.
        mSalaryViewModel.salaryShowLiveData.observe(this, Observer {
            mBinding.componentMeEarning.updateOff(it)
        })

        // Requests start only after every observer is attached, so each result already has a
        // subscriber when it arrives.
        mRealVM.queryMyBenefitsInfo()
        mRealVM.getCurrentMonthTargetDetailInfo()
        mRealVM.getTargetDetailInfo()
        mRealVM.querySmallMarketInfo()
        mRealVM.getCustomerOrderInfo()

        mSalaryViewModel.isShowSalaryInfo()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with a plain intent carrying no extras, because this activity
            // reads no arguments.
            context.startActivity(
                Intent(
                    context,
                    SmallBSaleDetailActivity::class.java
                )
            )
        }
    }
}
