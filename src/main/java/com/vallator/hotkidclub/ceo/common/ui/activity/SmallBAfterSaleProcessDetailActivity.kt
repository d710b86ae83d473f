/*
 * Shows the processing history of one after-sale request that arrives in the launching Intent, and
 * lets the user resubmit it while it is in progress. start() stores an AfterSaleDetailBean as a
 * Serializable extra, and the lazy mData reads it back. onViewInit() picks the status label and
 * shows the bean's ready-made txtContext only for status "3". It then gives the adapter the log
 * list, an in-progress flag and an update callback. That callback, updateSaleAfter(), rebuilds an
 * ApplyAfterSaleBean from mData, opens SmallBApplyAfterSaleActivity with it, and closes this
 * screen.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.SmallBAfterSaleDetailProgressAdapter
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.ApplyAfterSaleBean
import com.vallator.hotkidclub.ceo.cp.bean.OrderItemList
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBMyAfterSaleViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbProcessDetailAfterSaleBinding
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

import java.util.ArrayList

class SmallBAfterSaleProcessDetailActivity :
    BaseVMRepositoryMActivity<SmallBMyAfterSaleViewModel, ActivitySmallbProcessDetailAfterSaleBinding>(R.layout.activity_smallb_process_detail_after_sale) {

    val mAdapter: SmallBAfterSaleDetailProgressAdapter by lazy {  SmallBAfterSaleDetailProgressAdapter() }

    /**
     * Throws on first read if the extra is missing or has another type, because null cannot be
     * cast to the non-null bean type. Open this screen only through start().
     */
    val mData: AfterSaleDetailBean by lazy {
        intent.getSerializableExtra(ORDERBEAN) as AfterSaleDetailBean
    }

    override fun getViewModel(app: Application)=  SmallBMyAfterSaleViewModel(app)

    companion object {
        private const val ORDERBEAN = "AfterSaleDetailBean"
        @JvmStatic
        fun start(context: Activity, detail: AfterSaleDetailBean) {
            val intent = Intent(context, SmallBAfterSaleProcessDetailActivity::class.java)
            intent.putExtra(ORDERBEAN, detail)
            context.startActivity(intent)
        }

        // Joins the three parts, painting the middle one red
        private fun getTxtContext_formatTxt(
            str1: String,
            str2: String,
            str3: String
        ): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder()
            val spannableStr1 = SpannableString(str1)
            val spannableStr2 = SpannableString(str2)
            val colorSpan = ForegroundColorSpan(0xFFFF0000.toInt())
            spannableStr2.setSpan(
                colorSpan, 0, spannableStr2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val spannableStr3 = SpannableString(str3)
            spannableStringBuilder.append(spannableStr1)
            spannableStringBuilder.append(spannableStr2)
            spannableStringBuilder.append(spannableStr3)
            return spannableStringBuilder
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewInit() {
        // titleBar() pads the title bar by the status-bar height so its content sits below the
        // status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "售后流程明细"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
        // tvDesc stays hidden unless the status is "3". For unlisted codes the label is empty and
        // tvDesc keeps whatever text it held.
        mBinding.tvDesc.visibility = View.GONE
        mBinding.tvStatus.text = when (mData.status) {
            "1" -> {
                mBinding.tvDesc.text = ""
                "售后中"
            }
            "2" -> {
                mBinding.tvDesc.text = ""
                "退款中"
            }
            "3" -> {
                mBinding.tvDesc.visibility = View.VISIBLE
                // The description text comes ready-made from the bean rather than being built in
                // this class.
                mBinding.tvDesc.text = mData.getTxtContext()
                "售后成功"
            }
            "4" -> {
                // Only "4" is labelled as closed. Any other unlisted code falls through to the
                // empty label below.
                mBinding.tvDesc.text = ""
                "售后关闭"
            }
            else -> {
                ""
            }
        }

        mBinding.rvAfterSaleProduct.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }
        // Tapping the adapter's update action runs updateSaleAfter(), which opens the apply screen
        // and finishes this one.
        mAdapter.updateClick = { updateSaleAfter() }
        // The flag is true only while the request is in progress (status "1"). It is set before
        // the data arrives.
        mAdapter.isAfterSale = mData.status == "1"
        // A null log list shows as empty. Entries keep the bean's order.
        mAdapter.setNewData(mData.saleAfterLogResponseList ?: listOf())
    }


    /**
     * amountType 0 gives refundsAmount as a refund. Any other value gives goldCoinRefundsAmount as
     * coins issued. transactionMethodName follows without color. For example, amountType 2, coins
     * "30" and method "X" give "已发放 ", then a red "¥30旺金币", then "X".
     */
    @SuppressLint("SetTextI18n")
    private fun getTxtContext(
        amountType: Int,
        refundsAmount: String,
        goldCoinRefundsAmount: String,
        transactionMethodName: String
    ): SpannableStringBuilder {
        return if (amountType == 0) {
            getTxtContext_formatTxt("已退款 ", "¥$refundsAmount ", transactionMethodName)
        } else {
            getTxtContext_formatTxt("已发放 ", "¥$goldCoinRefundsAmount" + "旺金币", transactionMethodName)
        }
    }

    // Reopens the apply screen prefilled with this after-sale's data, then closes this one
    private fun updateSaleAfter() {
        // Null productTemplateCode and name become empty strings. The other fields pass from mData
        // unchanged.
        val orderProduct = OrderItemList(
                mData.key, mData.productTemplateCode ?: "", mData.quantity, 0,
                mData.submitedSaleCount, mData.name ?: "", mData.itemImageNames,
                mData.isGiveaway, mData.supplyPrice, mData.commodityBatchList, mData.type
            )

        // Group orders carry the product in the second list, others in the first
        val applyAfterSaleBean = if (1 == mData.groupFlag) {
               // The first list is an empty ArrayList rather than null, so the apply screen always
               // receives two lists.
               ApplyAfterSaleBean(
                   true,
                   mData.afterSaleType.toString(),
                   mData.orderCode,
                   mData.orderStatus,
                   LocalUserInfoManager.getChannelId(),
                   mData.goldCoinRefundsRemark,
                   ArrayList(),
                   arrayListOf(orderProduct),
                   mData.onlinePay,
                   mData.reasonId,
                   mData.reasonInfo,
                   mData.images,
                   mData.remark ?: "",
                   mData.amountType
               )
        } else {
               // Mirrors the group branch, with the product list and the empty list swapped.
               ApplyAfterSaleBean(
                   true,
                   mData.afterSaleType.toString(),
                   mData.orderCode,
                   mData.orderStatus,
                   LocalUserInfoManager.getChannelId(),
                   mData.goldCoinRefundsRemark,
                   arrayListOf(orderProduct),
                   ArrayList(),
                   mData.onlinePay,
                   mData.reasonId,
                   mData.reasonInfo,
                   mData.images,
                   mData.remark ?: "",
                   mData.amountType
               )
        }

        SmallBApplyAfterSaleActivity.start(this, applyAfterSaleBean, mData.afterSaleNo, true)
        // Finishing right after the launch removes this detail screen from the back stack, so
        // leaving the apply screen does not return here.
        finish()
    }
}
