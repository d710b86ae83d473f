/*
 * Shows one coin transaction, chosen by the batchFlowId passed through start(). onViewInit builds
 * the white title bar, the detail list and the copy button. onEvent asks the view model for the
 * record and fills the header according to transactionType: the code comments mark 1 as income, 2
 * as expense and 3 as transfer. The type and the detail list are then handed to the adapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.coin.WantCoinTransactionDetailAdapter
import com.vallator.hotkidclub.ceo.databinding.ActivityWantCoinTransactionDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.isAnyNullOrEmpty
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

import kotlin.jvm.JvmStatic

class WantCoinTransactionDetailActivity :
    BaseVMRepositoryMActivity<WantCoinListViewModel, ActivityWantCoinTransactionDetailBinding>(
        R.layout.activity_want_coin_transaction_detail
    ) {

    companion object {
        @JvmStatic
        fun start(context: Context, batchFlowId: String) {
            val intent = Intent(context, WantCoinTransactionDetailActivity::class.java)
            intent.putExtra("batchFlowId", batchFlowId)
            context.startActivity(intent)
        }
    }

    /**
     * Read once, on first access. A missing extra becomes "", which onEvent still sends to the
     * query.
     */
    private val batchFlowId: String by lazy {
        intent.getStringExtra("batchFlowId") ?: ""
    }
    /**
     * One adapter instance is attached in onViewInit and refilled by onEvent.
     */
    private val mAdapter: WantCoinTransactionDetailAdapter by lazy { WantCoinTransactionDetailAdapter() }

    override fun getViewModel(app: Application): WantCoinListViewModel = WantCoinListViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.apply {
            recycleView.layoutManager = LinearLayoutManager(mActivity)
            recycleView.adapter = mAdapter
            tvCopy.setOnClickListener {
                // doubleClick returning true means a repeated tap, which is ignored.
                if (it.doubleClick()) return@setOnClickListener
                // Copies the associateNumber that onEvent shows, not the batchFlowId extra. Before
                // data arrives the text is blank, so nothing is copied and no toast appears.
                val str = tvBatchFlowId.text.toString().trim()
                if (str.isBlank()) return@setOnClickListener
                val clip = ClipData.newPlainText("batchFlowId", str)
                PApplication.getClipboardManager().setPrimaryClip(clip)
                "复制成功!".showToast()
            }
        }
    }

    private fun initTitle() {
        val immersionBar = ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
        immersionBar.init()
        // Pads the bar by the status bar height so the toolbar content starts below the status
        // bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        with(mBinding.includeBar) {
            toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            toolbar.setNavigationIcon(R.drawable.gy_left_black)
            toolbar.setNavigationOnClickListener {
                if (it.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
            centerTitle.apply {
                text = "旺金币变更详情"
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // A null result returns early and leaves every view as laid out.
        mRealVM.queryFreeCoinTransactionDetail(batchFlowId) {
            if (it == null) return@queryFreeCoinTransactionDetail
            mBinding.apply {
                // A null type is treated as 1. Any value other than 1–3 matches no branch, so
                // tvType and the prices keep their layout text while the fields below are still
                // filled.
                when (it.transactionType ?: 1) {
                    1 -> { //收入
                        tvType.text = "收"
                        tvType.shapeDrawableBuilder
                            .setSolidColor(getResColor(R.color.color_416FFC))
                            .intoBackground()
                        // Income gets a "+ " prefix and expense gets "- ". The amount itself comes
                        // from formatDoubleFixed either way.
                        tvPrice1.text = "+ ${it.totalChangeAmount.formatDoubleFixed()}"
                        tvPrice2.text = "余额 ${it.memberEndAmount.formatDoubleFixed()}"
                        recycleView.visible()
                    }
                    2 -> { //支出
                        tvType.text = "支"
                        tvType.shapeDrawableBuilder
                            .setSolidColor(getResColor(R.color.color_FF741A))
                            .intoBackground()
                        tvPrice1.text = "- ${it.totalChangeAmount.formatDoubleFixed()}"
                        tvPrice2.text = "余额 ${it.memberEndAmount.formatDoubleFixed()}"
                        recycleView.visible()
                    }
                    3 -> {//转
                        tvType.text = "转"
                        tvType.shapeDrawableBuilder
                            .setSolidColor(getResColor(R.color.color_FFB600))
                            .intoBackground()
                        tvPrice1.text = "${it.totalChangeAmount.formatDoubleFixed()}"
                        tvPrice2.text = "余额 ${it.memberEndAmount.formatDoubleFixed()}"
                        // A transfer shows llTransaction instead of recycleView, with an unsigned
                        // amount that is repeated in tvTranValue.
                        llTransaction.visible()
                        tvBefore.text = it.beforeAmountSubTypeDesc ?: ""
                        tvAfter.text = it.afterAmountSubTypeDesc ?: ""
                        tvTranValue.text = it.totalChangeAmount.formatDoubleFixed()
                    }
                }
                // Runs after the when and so decides visibility for every type, hiding the balance
                // when memberEndAmount is null or empty.
                tvPrice2.visibility = if (it.memberEndAmount.isAnyNullOrEmpty()) View.GONE else View.VISIBLE
                tvTitle1.text = it.transactionBusinessTypeDesc ?: ""
                tvValue1.text = it.groupName
                val cause = it.cause
                // A null or blank cause is shown as "-".
                tvValue2.text = if (cause.isNullOrBlank()) "-" else cause
                tvValue3.text = it.operationTime ?: ""
                tvBatchFlowId.text = it.associateNumber ?: ""
                // Uses the same null-to-1 default as the when, so the adapter and the header agree
                // on the type.
                mAdapter.setTransactionType(it.transactionType?:1)
                mAdapter.setNewData(it.coinCurrencyDetails)
            }
        }
    }

}
