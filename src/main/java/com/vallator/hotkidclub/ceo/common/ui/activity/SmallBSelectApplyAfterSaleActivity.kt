/*
 * Lets the user pick which items of an order to apply for after-sale service, showing the order's
 * regular items and its group items in two lists. The order bean arrives as the "OrderItemList"
 * extra, and each list has its own adapter. Each adapter's callback clears some check marks in the
 * other list, so certain kinds of selection cannot sit in both lists at once. The apply button
 * moves on to the next screen only if something is checked, and passes along the partner member
 * key it was given.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SelectApplyAfterSaleAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ApplyAfterSaleBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBMyAfterSaleViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbSelectApplyAfterSaleBinding
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallBSelectApplyAfterSaleActivity: BaseVMRepositoryMActivity<SmallBMyAfterSaleViewModel, ActivitySmallbSelectApplyAfterSaleBinding>(
    R.layout.activity_smallb_select_apply_after_sale
) {

    /**
     * Holds the order's regular items (orderItemList); its normal-item callback clears selections
     * in mGroupAdapter.
     */
    val mAdapter: SelectApplyAfterSaleAdapter by lazy { SelectApplyAfterSaleAdapter() }
    /**
     * Holds the order's group items (groupItems); its gold callback clears selections in mAdapter.
     */
    val mGroupAdapter: SelectApplyAfterSaleAdapter by lazy { SelectApplyAfterSaleAdapter() }

    /**
     * Null if the activity was launched without the extra; every later use goes through
     * mData?.let, so the screen then stays empty.
     */
    val mData: ApplyAfterSaleBean? by lazy {
        intent.getParcelableExtra("OrderItemList")
    }

    companion object {
        @JvmStatic
        fun start(context: Context, order: ApplyAfterSaleBean, partnersMemberKey: String = "") {
            val intent = Intent(context, SmallBSelectApplyAfterSaleActivity::class.java)
            intent.putExtra("OrderItemList", order)
            intent.putExtra("partnersMemberKey",partnersMemberKey)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application): SmallBMyAfterSaleViewModel {
        return SmallBMyAfterSaleViewModel(app)
    }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "申请售后"
        mBinding.constraintTitleBar.tvRight.text = "售后须知"
        mBinding.constraintTitleBar.tvRight.visibility = View.VISIBLE
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
        mBinding.constraintTitleBar.tvRight.setOnClickListener { TipsDialog(this, 2) }

        mBinding.btnContactService.setOnClickListener {
            // 在线客服
            ToContactService.inToUnicornByOrderInfo()
        }
        mBinding.rvAfterSaleProduct.layoutManager = LinearLayoutManager(this.mBinding.rvAfterSaleProduct.context)
        mAdapter.bindToRecyclerView(mBinding.rvAfterSaleProduct)
        // A regular-list selection unchecks every group item whose isGiveaway() is not 4, so only
        // items of type 4 may stay checked alongside it.
        mAdapter.notifyNormalCallback = {
            mGroupAdapter.data.filter { it.isGiveaway != 4 }
                .forEach {
                    it.isCheck = false
                }
            mGroupAdapter.notifyDataSetChanged()
        }

        mBinding.rvAfterSaleGroupProduct.layoutManager = LinearLayoutManager(this.mBinding.rvAfterSaleGroupProduct.context)
        mGroupAdapter.bindToRecyclerView(mBinding.rvAfterSaleGroupProduct)
        // The reverse rule: a group selection unchecks the regular items of type 4, and leaves the
        // other regular items checked.
        mGroupAdapter.notifyGoldCallback = {
           mAdapter.data.filter { it.isGiveaway == 4 }
                .forEach {
                    it.isCheck = false
                }
            mAdapter.notifyDataSetChanged()
        }


        mData?.let {
            mAdapter.setNewData(it.orderItemList)
            mGroupAdapter.setNewData(it.groupItems)
        }
        // This is checked once, after loading, so a missing bean or an empty group list hides the
        // group section for good.
        mBinding.clRoot.visibility = if (mGroupAdapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE

        mBinding.btnApplyAfterSale.setOnClickListener {
            mData?.let { data ->
                val selected = mAdapter.data
                val groupSelected = mGroupAdapter.data
                // Nothing happens unless at least one item in either list has isCheck set.
                if (selected.none { it.isCheck } && groupSelected.none { it.isCheck }) {
                    return@setOnClickListener
                }
                SmallBApplyAfterSaleActivity.start(this, data,intent.getStringExtra("partnersMemberKey") ?: "")
            }
        }
    }
}
