/*
 * Shows one sales estimate's header, line items and review state, and lets the user cancel it.
 * newInstance stores the estimate number in arguments. onEvent then requests the detail and
 * creates the list adapter, and the detail callback fills the header, passes the status and items
 * to EstimateItemAdapter, and reveals the panel that matches the status. A confirmed cancel calls
 * the view model and, on success, runs the same refresh so the page redraws in its cancelled
 * state.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.detail

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.FragmentSalesEstimateDetailBinding
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import kotlin.jvm.JvmStatic

class SalesEstimateDetailFragment :
    BaseVMRepositoryMFragment<SalesEstimateDetailViewModel, FragmentSalesEstimateDetailBinding>(R.layout.fragment_sales_estimate_detail) {

    private var mAdapter: EstimateItemAdapter? = null
    /**
     * Filled in from each detail response; the cancel dialog sends this value, not the fragment
     * argument.
     */
    private var estimateNo = ""

    override fun onViewInit() {
        super.onViewInit()
        initToolbar()
        mBinding.tvCancel.setOnClickListener {
            SmallCommonDialog.Builder(mActivity)
                .setCancelVisible(true)
                .setOnClick {
                    // On success the reload comes back with status 4, which hides foot and shows
                    // the cancelled label.
                    mRealVM.cancelEstimate(true, estimateNo) {
                        //取消成功
                        refreshInfo()
                        toast("取消成功")
                    }
                }
                .setTips("您确认取消此销售预估单？", true)
                .show()
        }
    }


    private fun initToolbar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        with(mBinding.constraintTitleBar) {
            tvTitle.text = "销售预估单"
            ivBack.visibility = View.VISIBLE
            ivBack.setOnClickListener {
                mActivity.finish()
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        refreshInfo()
        initRecycler()
    }

    private fun refreshInfo() {
        // Read under the same key that newInstance writes; a missing argument gives null, which
        // the query request turns into a toast instead of a network call.
        val id = arguments?.getString("EstimateNo")
        mRealVM.queryEstimateDetail(true, id) {
            estimateNo = it.saleEstimateNo
            mBinding.tvEstinateNo.text = it.saleEstimateNo
            mBinding.tvProductName.text = it.productGroupName
            mBinding.tvCreateTime.text = it.createTime
            // Only 0 counts as the first submission; any other value is shown as the second.
            if (it.estimateType == 0)
                mBinding.tvEstimateType.text = "第1次提报"
            else
                mBinding.tvEstimateType.text = "第2次提报"
            mBinding.tvMonth.text = it.month
            mBinding.tvQuanity.text = "${it.totalQuantity}箱"
            mBinding.tvSubtotal.text = "${DoubleMathUtils.formatDouble2(it.totalSubtotal)}元"
            // The adapter exists only after initRecycler; setStatus comes first so the rebind
            // triggered by setNewData sees the new status.
            mAdapter?.let { adapter ->
                adapter.setStatus(it.status)
                adapter.setNewData(it.saleEstimateItemList)
            }
            // Views are only ever shown or hidden here, never restored. Status 0 leaves foot
            // untouched while 1 to 4 all hide it, and 2 and 3 each reveal their own result panel.
            when (it.status) {
                0 -> {
                    mBinding.tvEstimateStatus.text = "待审核"
                }
                1 -> {
                    mBinding.tvEstimateStatus.text = "审核中"
                    mBinding.foot.visibility = View.GONE
                }
                2 -> {
                    mBinding.tvEstimateStatus.text = "审核通过"
                    mBinding.rlApproval.visibility = View.VISIBLE
                    mBinding.tvAuditAmount.text = "${DoubleMathUtils.formatDouble2(it.totalAuditAmount)}元"
                    mBinding.tvAuditQuantity.text = "${it.totalAuditQuantity}箱"
                    mBinding.foot.visibility = View.GONE
                }
                3 -> {
                    mBinding.tvEstimateStatus.text = "驳回"
                    mBinding.rlReject.visibility = View.VISIBLE
                    mBinding.tvRejectReason.text = it.remark
                    mBinding.foot.visibility = View.GONE
                }
                4 -> {
                    mBinding.tvEstimateStatus.text = "取消"
                    mBinding.foot.visibility = View.GONE
                }
            }
        }
    }

    private fun initRecycler() = mBinding.layoutSmartRefresh.body.run {
        mAdapter = EstimateItemAdapter()
        adapter = mAdapter
        layoutManager = LinearLayoutManager(mActivity)
    }

    companion object {
        @JvmStatic
        fun newInstance(estimateNo: String) = SalesEstimateDetailFragment().apply {
            arguments = Bundle().apply {
                putString("EstimateNo", estimateNo)
            }
        }
    }

    override fun getViewModel(app: Application) = SalesEstimateDetailViewModel(app)

}
