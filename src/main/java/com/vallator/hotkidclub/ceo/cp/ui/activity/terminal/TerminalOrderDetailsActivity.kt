/*
 * Shows one terminal order of the small B manager list: partner, terminal, order time, the sale,
 * return and real-sale totals, the ordered SKUs with their batches, and the order voucher images.
 * The order key comes from the intent extra that start writes. When the order may still be
 * operated on (operationFlag), the nullify button sends the order key to updateTerminalOrder and
 * reloads the detail; when the order has returns, the return button opens WithdrawDetailsActivity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallVisitDisplayImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.TerminalOrderDetailBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallTerminalViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalOrderDetailsBinding
import com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class TerminalOrderDetailsActivity : BaseVMRepositoryMActivity<SmallTerminalViewModel, ActivityTerminalOrderDetailsBinding>(R.layout.activity_terminal_order_details) {

    companion object {
        @JvmStatic
        fun start(context: Context, orderHeaderKey: String) {
            val intent = Intent(context, TerminalOrderDetailsActivity::class.java)
            intent.putExtra("orderHeaderKey", orderHeaderKey)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra becomes an empty key, which is still sent to the detail request.
     */
    private val mOrderHeaderKey: String by lazy { intent.getStringExtra("orderHeaderKey") ?: "" }

    private val mAdapter by lazy { WithdrawDetailsActivity.DetailAdapter() }
    private val mImageAdapter by lazy { SmallVisitDisplayImageAdapter() }

    override fun getViewModel(app: Application): SmallTerminalViewModel {
        return SmallTerminalViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initOrderDetailViews(mBinding.constraintTitleBar, "订单详情", mBinding.recyclerView, mAdapter, mBinding.recycleImgView, mImageAdapter)
        // Both actions stay hidden until a loaded detail allows them.
        mBinding.tvNullify.visibility = View.GONE
        mBinding.tvInput.visibility = View.GONE
        mBinding.tvNullify.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mRealVM.updateTerminalOrder(mOrderHeaderKey) {
                "操作成功".showToast()
                getData()
            }
        }
        mBinding.tvInput.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            WithdrawDetailsActivity.start(mActivity, mOrderHeaderKey)
        }
    }

    override fun onEvent() {
        super.onEvent()
        getData()
    }

    private fun getData() {
        mRealVM.getTerminalOrderDetail(mOrderHeaderKey) { showDetail(it) }
    }

    private fun showDetail(bean: TerminalOrderDetailBean) {
        mBinding.tvPartnersName.text = "合伙人：${bean.partnerName.orEmpty()}"
        mBinding.tvTerminalName.text = "终端：${bean.companyName.orEmpty()}"
        mBinding.tvOrderTime.text = "下单时间：${bean.placeDate.orEmpty()}"
        mBinding.tvCount.text =
            "销售金额：${(bean.saleTotal ?: 0.0).formatMoney()}元  退货金额：${(bean.refundTotal ?: 0.0).formatMoney()}元  实销金额：${(bean.realSaleTotal ?: 0.0).formatMoney()}元"
        mAdapter.setNewData(bean.terminalOrderListVOList ?: listOf())

        // The voucher arrives as one comma-separated string of image URLs.
        val vouchers = bean.terminalOrderVoucher.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        showVouchers(mBinding.llVoucher, mImageAdapter, vouchers)

        mBinding.tvNullify.visibility = if (bean.operationFlag == true) View.VISIBLE else View.GONE
        mBinding.tvInput.visibility = if ((bean.refundTotal ?: 0.0) > 0.0) View.VISIBLE else View.GONE
    }
}

/**
 * What both terminal order detail pages set up alike: the white status bar, the title with its back
 * arrow, the SKU list and the four-column voucher grid.
 */
internal fun Activity.initOrderDetailViews(
    titleBar: CommonHeadViewWhiteBinding,
    title: String,
    list: RecyclerView,
    skuAdapter: BaseQuickAdapter<*, *>,
    imageList: RecyclerView,
    imageAdapter: SmallVisitDisplayImageAdapter
) {
    ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .statusBarColor(R.color.white)
        .titleBarMarginTop(R.id.constraint_title_bar)
        .init()
    titleBar.tvTitle.text = title
    titleBar.ivBack.setOnClickListener {
        if (it.doubleClick()) return@setOnClickListener
        finish()
    }
    list.layoutManager = LinearLayoutManager(this)
    skuAdapter.bindToRecyclerView(list)
    imageList.layoutManager = GridLayoutManager(this, 4)
    imageList.adapter = imageAdapter
}

/**
 * The voucher images of a loaded order; their block hides when there are none.
 */
internal fun showVouchers(block: View, imageAdapter: SmallVisitDisplayImageAdapter, images: List<String>) {
    block.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
    imageAdapter.setNewData(images)
}
