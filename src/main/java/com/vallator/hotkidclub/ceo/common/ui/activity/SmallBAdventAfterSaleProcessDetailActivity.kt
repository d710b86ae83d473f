/*
 * Shows the processing history of one after-sale request that arrives in the launching Intent.
 * start() stores an AdventAfterSaleDetailBean as a Serializable extra, and the lazy mData reads it
 * back. onViewInit() sets up the title bar and the status label. It then hands the log list to the
 * adapter. getStatusTxt() returns the label and also writes tvDesc, which is shown only for status
 * "3". For that status, getTxtContext() builds a line with a red amount.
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
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.SmallBAdventAfterSaleProgressAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleDetailBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBMyAfterSaleViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbProcessDetailAfterSaleBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallBAdventAfterSaleProcessDetailActivity :
    BaseVMRepositoryMActivity<SmallBMyAfterSaleViewModel, ActivitySmallbProcessDetailAfterSaleBinding>(R.layout.activity_smallb_process_detail_after_sale) {

    val mAdapter: SmallBAdventAfterSaleProgressAdapter by lazy {  SmallBAdventAfterSaleProgressAdapter() }

    /**
     * Throws on first read if the Activity was opened without the ORDERBEAN extra or with another
     * type, because null cannot be cast to the non-null bean type. Open this screen only through
     * start().
     */
    val mData: AdventAfterSaleDetailBean by lazy {
        intent.getSerializableExtra(ORDERBEAN) as AdventAfterSaleDetailBean
    }

    override fun getViewModel(app: Application)=  SmallBMyAfterSaleViewModel(app)

    companion object {
        private const val ORDERBEAN = "AdventAfterSaleDetailBean"
        @JvmStatic
        fun start(context: Activity, detail: AdventAfterSaleDetailBean) {
            val intent = Intent(context, SmallBAdventAfterSaleProcessDetailActivity::class.java)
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
            // The ARGB literal is a Long in Kotlin because it exceeds Int.MAX_VALUE, so toInt()
            // turns it into the packed color int that the span expects.
            val colorSpan = ForegroundColorSpan(0xFFFF0000.toInt())
            // INCLUSIVE_EXCLUSIVE means text inserted later at the start of the middle part takes
            // the color, while text added after its end does not.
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
        super.onViewInit()
        // Dark status-bar icons on a white bar stay readable. titleBarMarginTop moves the title
        // bar down by the status-bar height so it is not drawn beneath it.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "售后流程明细"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
        mBinding.tvDesc.visibility = View.GONE
        // getStatusTxt also writes tvDesc. The GONE above must run first, or the status "3" text
        // would end up hidden.
        mBinding.tvStatus.text = getStatusTxt(mData.status)

        mBinding.rvAfterSaleProduct.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }

        // A null log list becomes empty. reversed() returns a new list in the opposite order, so
        // the last entry of saleAfterLogResponseList is shown first.
        mAdapter.setData((mData.saleAfterLogResponseList ?: listOf()).reversed())
    }

    /**
     * "1" and "2" clear tvDesc, and "3" fills it with the issued amount. Every other value,
     * including unknown codes, is labelled as closed.
     */
    @SuppressLint("SetTextI18n")
    private fun getStatusTxt(status: String): String {
        return when (status) {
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
                // amountType is always 1 here, so the line reads as coins issued. For example, a
                // formatted amount of "12.50" gives "已发放 " followed by a red "¥12.50旺金币".
                mBinding.tvDesc.text = getTxtContext(
                    1,
                    DoubleMathUtils.formatDouble2(mData.refundsAmount,),
                    mData.smallTargetTransactionMethodName ?: ""
                )
                "售后成功"
            }
            else -> {
                mBinding.tvDesc.text = ""
                "售后关闭"
            }
        }
    }


    /**
     * amountType 0 gives the refund wording with a space after the amount. Any other value gives
     * the gold-coin wording. The third part is always empty.
     */
    @SuppressLint("SetTextI18n")
    private fun getTxtContext(
        amountType: Int,
        refundsAmount: String,
        transactionMethodName: String,
    ): SpannableStringBuilder {
        return if (amountType == 0) {
            getTxtContext_formatTxt("已退款 ", "¥$refundsAmount ", "")
        } else {
            getTxtContext_formatTxt("已发放 ", "¥$refundsAmount" + "旺金币", "")
        }
    }
}
