/*
 * Review page of one CP/DCP terminal form from SmallPartnerTerminalOrderManagerActivity: an order
 * copy (reviewType other than 1) or a return (reviewType 1). It shows the partner, the terminal,
 * the time, the SKUs with their batches, the return reason for returns and the voucher images.
 * While the form waits for review (orderStatus 0) the two buttons send the review through
 * updatePartnerReview with the comment typed in editRecord: tvInput approves (operatorType "1"),
 * tvNullify rejects (operatorType "2"); after a sent review the page closes, and the list reloads
 * in its onResume.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallVisitDisplayImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderListVOList
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallTerminalViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerTerminalOrderDetailsBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class PartnerTerminalOrderDetailsActivity : BaseVMRepositoryMActivity<SmallTerminalViewModel, ActivityPartnerTerminalOrderDetailsBinding>(R.layout.activity_partner_terminal_order_details) {

    companion object {
        @JvmStatic
        fun start(context: Context, serialNumber: String, reviewType: Int) {
            val intent = Intent(context, PartnerTerminalOrderDetailsActivity::class.java)
            intent.putExtra("serialNumber", serialNumber)
            intent.putExtra("reviewType", reviewType)
            context.startActivity(intent)
        }
    }

    private val mSerialNumber: String by lazy { intent.getStringExtra("serialNumber") ?: "" }

    /**
     * 1 is a return review; any other value an order-copy review, as in the list's wording.
     */
    private val mReviewType: Int by lazy { intent.getIntExtra("reviewType", 0) }

    private val mAdapter by lazy { SkuAdapter() }
    private val mImageAdapter by lazy { SmallVisitDisplayImageAdapter() }

    override fun getViewModel(app: Application): SmallTerminalViewModel {
        return SmallTerminalViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        val tip = if (mReviewType == 1) "退货" else "抄单"
        initOrderDetailViews(mBinding.constraintTitleBar, "${tip}审核", mBinding.recyclerView, mAdapter, mBinding.recycleImgView, mImageAdapter)
        mBinding.tvItem.text = "${tip}商品"
        mBinding.tvCredential.text = "${tip}凭证"
        mBinding.editRecord.setHint("请输入审核意见")
        // The reason block belongs to returns only.
        mBinding.llReason.visibility = if (mReviewType == 1) View.VISIBLE else View.GONE
        mBinding.tvNullify.visibility = View.GONE
        mBinding.tvInput.visibility = View.GONE
        mBinding.tvInput.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            review("1")
        }
        mBinding.tvNullify.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            review("2")
        }
    }

    override fun onEvent() {
        super.onEvent()
        mRealVM.queryPartnerTerminalOrderDetail(mSerialNumber) { showDetail(it) }
    }

    private fun showDetail(bean: PartnerTerminalOrderDetailBean) {
        mBinding.tvPartnersName.text = "合伙人：${bean.memberName.orEmpty()}"
        mBinding.tvTerminalName.text = "终端：${bean.customerName.orEmpty()}"
        mBinding.tvOrderTime.text =
            if (mReviewType == 1) "退货时间：${bean.refundTime.orEmpty()}" else "下单时间：${bean.placeDate.orEmpty()}"
        mBinding.tvReason.text = bean.refundReason.orEmpty()
        mAdapter.setNewData(bean.terminalOrderSkuList ?: listOf())
        showVouchers(mBinding.llVoucher, mImageAdapter, bean.terminalOrderImage ?: mutableListOf())
        // Only a form still waiting for review can be approved or rejected.
        val pending = bean.orderStatus == 0
        mBinding.tvInput.visibility = if (pending) View.VISIBLE else View.GONE
        mBinding.tvNullify.visibility = if (pending) View.VISIBLE else View.GONE
        mBinding.editRecord.visibility = if (pending) View.VISIBLE else View.GONE
    }

    private fun review(operatorType: String) {
        mRealVM.updatePartnerReview(
            LocalUserInfoManager.getMemberKey(),
            operatorType,
            mBinding.editRecord.getText().trim(),
            mSerialNumber
        ) {
            "审核已提交".showToast()
            finish()
        }
    }

    /**
     * One row per SKU with its batches nested, ordered by production date, newest first.
     */
    class SkuAdapter : BaseQuickAdapter<PartnerTerminalOrderListVOList, MyBaseViewHolder>(R.layout.item_withdraw_detail_child) {
        override fun convert(helper: MyBaseViewHolder, item: PartnerTerminalOrderListVOList) {
            helper.setNetImageView(R.id.img_circle, item.skuImage.orEmpty())
            helper.setText(R.id.tv_name, item.skuName.orEmpty() + "_" + item.skuFlavorSpec.orEmpty())
            helper.setText(R.id.tv_commodity_spec, item.boxSpec)
            val batchAdapter = SmallPartnerTerminalOrderDetailSpuAdapter(item)
            helper.getView<RecyclerView>(R.id.recycle_view).apply {
                layoutManager = LinearLayoutManager(helper.mContext)
                adapter = batchAdapter
            }
            batchAdapter.setNewData(item.terminalOrderSkuBatchList?.sortedByDescending { it.productionDate })
        }
    }
}
