/*
 * Shows the status and step log of one after-sale request, passed in as a serialized
 * AdventAfterSaleDetailBean. start puts the bean in the Intent under ORDERBEAN, and mData reads it
 * back lazily. onViewInit turns the bean's status code into a headline through getStatusTxt, which
 * also fills or shows the description line. It then lists the log entries in reverse order through
 * SmallBAdventAfterSaleProgressNewAdapter. getTxtContext and getFormatTxt build the description
 * for status "3", with the amount highlighted in red.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.SmallBAdventAfterSaleProgressNewAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleDetailBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBMyAfterSaleViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbProcessDetailAfterSaleBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable

class SmallBAdventAfterSaleProcessDetailNewActivity :
    BaseVMRepositoryMActivity<SmallBMyAfterSaleViewModel, ActivitySmallbProcessDetailAfterSaleBinding>(
        R.layout.activity_smallb_process_detail_after_sale
    ) {

    /**
     * The extra must be present and of this type. If the activity is launched without start, the
     * extra is null and the cast throws on first access.
     */
    val mData by lazy { intent.getSerializableExtra(ORDERBEAN) as AdventAfterSaleDetailBean }

    val mAdapter by lazy { SmallBAdventAfterSaleProgressNewAdapter() }

    override fun getViewModel(app: Application): SmallBMyAfterSaleViewModel {
        return SmallBMyAfterSaleViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "售后流程明细"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
        // Hidden by default. getStatusTxt runs next, and only statuses "3" and "4" make it visible again,
        // so this order matters.
        mBinding.tvDesc.visibility = View.GONE
        mBinding.tvStatus.text = getStatusTxt(mData.status)
        mBinding.rvAfterSaleProduct.layoutManager =
            LinearLayoutManager(mBinding.rvAfterSaleProduct.context)
        mAdapter.bindToRecyclerView(mBinding.rvAfterSaleProduct)
        // A null log list shows as empty, and reversed() puts the list's last entry at the top.
        mAdapter.setData((mData.saleAfterLogResponseList ?: listOf()).reversed())
    }

    /**
     * Returns the headline for the status code and, as a side effect, sets tvDesc. Codes "1", "2"
     * and any unknown code clear it, "3" shows the amount and "4" shows a fixed hint.
     */
    private fun getStatusTxt(status: String?): String {
        when (status) {
            "1" -> {
                mBinding.tvDesc.text = ""
                return "售后中"
            }
            "2" -> {
                mBinding.tvDesc.text = ""
                return "退款中"
            }
            "3" -> {
                mBinding.tvDesc.visibility = View.VISIBLE
                // amountType is fixed at 1, so the coin wording is always used here, and a null
                // amount is formatted as 0.0.
                mBinding.tvDesc.text = getTxtContext(
                    1,
                    DoubleMathUtils.formatDouble2(mData.refundsAmount ?: 0.0),
                    mData.smallTargetTransactionMethodName ?: ""
                )
                return "售后成功"
            }
            "4" -> {
                mBinding.tvDesc.visibility = View.VISIBLE
                mBinding.tvDesc.text = "您可重新发起临期售后申请"
                return "售后关闭"
            }
            else -> {
                mBinding.tvDesc.text = ""
                return ""
            }
        }
    }

    private fun getFormatTxt(
        head: String,
        content: String,
        tail: String
    ): SpannableStringBuilder {
        // Appends the three parts in order, and only the middle one carries the red span. For
        // example, head "A ", content "5" and tail "" show "A 5" with just "5" in red.
        return SpannableStringBuilder().apply {
            val headSpa = SpannableString(head)
            val contentSpa = SpannableString(content)
            contentSpa.setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                contentSpa.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val tailSpa = SpannableString(tail)
            append(headSpa)
            append(contentSpa)
            append(tailSpa)
        }
    }


    private fun getTxtContext(
        amountType: Int,
        refundsAmount: String,
        transactionMethodName: String
    ): SpannableStringBuilder {
        // 0 selects the refund wording with a ¥ prefix; any other value selects the coin wording.
        return if (amountType == 0) {
            getFormatTxt("已退款 ", "¥$refundsAmount ", "")
        } else {
            getFormatTxt(
                "已发放 ",
                "$refundsAmount 旺金币",
                "至您账户"
            )
        }
    }

    companion object {

        private const val ORDERBEAN = "AdventAfterSaleDetailBean"

        @JvmStatic
        fun start(context: Activity, detail: AdventAfterSaleDetailBean) {
            val starter = Intent(context, SmallBAdventAfterSaleProcessDetailNewActivity::class.java)
            // The cast requires the bean to implement Serializable; mData reads it back under the
            // same key.
            starter.putExtra(ORDERBEAN, detail as Serializable)
            context.startActivity(starter)
        }
    }
}
