/*
 * Shows a paged list of pre-payment transaction records for one member key, and opens a detail or
 * edit screen for a tapped record based on its transaction type. Every resume reloads from page 1.
 * The refresh layout's pull-to-refresh and load-more listeners call requestData, which sends
 * currentPage and the success and finishLoad callbacks to rechargeDetailList. success merges each
 * page into mList, advances currentPage and uses the returned page count to decide whether
 * load-more stays enabled, while finishLoad stops both spinners.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRDetailAdapter
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale.SmallBAfterSaleDetailActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallPRDetailActivity : BaseVMRepositoryMActivity<SmallPreRechargeViewModel, ActivitySmallPrDetailBinding>(
    layoutId = R.layout.activity_small_pr_detail
) {

    companion object {
        //打开预打款交易明细
        @JvmStatic
        fun start(context: Context, memberKey: String) {
            // The "memberKey" extra must match the key read by memberKey below; if the extra is
            // missing, an empty string is used.
            context.startActivity(Intent(context, SmallPRDetailActivity::class.java).apply {
                putExtra("memberKey", memberKey)
            })
        }
    }

    /**
     * Total page count from the last successful response; load-more stays enabled while
     * currentPage is at most this value.
     */
    private var pageCount = 0
    /**
     * One-based number of the next page to request; refresh resets it to 1 and each non-null page
     * advances it.
     */
    private var currentPage = 1
    private val memberKey by lazy { intent?.getStringExtra("memberKey") ?: "" }

    private val mList = mutableListOf<RechargeDetailBean>()
    private val mAdapter by lazy { SmallPRDetailAdapter() }

    /**
     * Worked case: page 1 with pageCount 3 clears mList, appends, sets currentPage to 2 and
     * enables load-more because 2 <= 3; after page 3, currentPage becomes 4, so load-more turns
     * off. A null list only disables load-more and leaves mList and currentPage unchanged.
     */
    val success: (List<RechargeDetailBean>?, Int) -> Unit = { list, pageCount ->
        if (list != null) {
            if (currentPage == 1) {
                mList.clear()
            }
            mList.addAll(list)
            currentPage++
            this.pageCount = pageCount
            mBinding.refresh.setEnableLoadMore(currentPage <= this.pageCount)
            // The whole accumulated list is handed to the adapter on every page, not just the new
            // rows.
            mAdapter.setNewData(mList)
        } else {
            mBinding.refresh.setEnableLoadMore(false)
        }
    }

    /**
     * One callback serves both refresh and load-more requests, so it stops both indicators.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.refresh.apply {
            this.setEnableRefresh(true)
            // Load-more stays off until a response reports more than one page.
            this.setEnableLoadMore(false)
            this.setOnRefreshListener { requestData() }
            // Passing false keeps currentPage, so the next unseen page is fetched and appended.
            this.setOnLoadMoreListener { requestData(false) }
        }

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(12f.dip2px(), true, 8f.dip2px()))
        }
        setEmptyView()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!view.doubleClick()) {
                // position indexes the adapter's data, which setNewData filled from mList.
                val currentItem = mAdapter.data[position]
                // Type 0 opens the review slip editor for sourceCode, 2 and 4 open order detail,
                // and 3 opens after-sale detail; type 1 and any other value do nothing. Null
                // account type falls back to 0 and null order state to 1.
                when (currentItem.transactionType) {
                    0 -> {
                        //预打款审核单编辑
                        SmallPreRechargeActivity.start(mActivity,
                            "Recharge_Apply_Edit",
                            currentItem.operatorAccountType ?: 0,
                            memberKey,
                            "",
                            currentItem.sourceCode ?: "",
                            currentItem.orderState ?: 1,
                            "",
                            emptyList(),
                        )
                    }
                    1 -> {
                    }
                    2 -> {
                        OpenOrderDetailActivityUtil.start(mActivity, currentItem.sourceCode ?: "")
                    }
                    3 -> {
                        SmallBAfterSaleDetailActivity.start(mActivity, currentItem.sourceCode)
                    }
                    4 -> {
                        OpenOrderDetailActivityUtil.start(mActivity, currentItem.sourceCode ?: "")
                    }
                }
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!view.doubleClick()) {
                when (view.id) {
                    R.id.tv_voucher -> {
                        val refundPicture = mAdapter.data[position].refundPictureList
                        // The image viewer opens at the first picture only when the record has at
                        // least one voucher image.
                        if (!refundPicture.isNullOrEmpty()) {
                            LookBigImgActivity.start(mActivity, refundPicture, 0)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onViewInit makes no request, so this is also the first load; it reloads page 1 after
        // returning from any screen opened here.
        requestData()
    }

    fun requestData(isRefresh: Boolean = true) {
        if (isRefresh.truely()) {
            currentPage = 1
        }
        // isRefresh is forwarded as well, alongside the page to fetch.
        mRealVM.rechargeDetailList(isRefresh,
            currentPage,
            memberKey,
            finish = finishLoad,
            success = success)
    }

    fun setEmptyView() {
        val view =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        val text: TextView = view.findViewById(R.id.text)
        text.text = "暂无交易信息"
        val image: ImageView = view.findViewById(R.id.image)
        image.setImageResource(R.mipmap.icon_invoice_empty)
        // The adapter shows this view whenever its list is empty.
        mAdapter.setEmptyView(view)
    }

    //设置标题
    private fun initTitle() {
        ImmersionBar
            .with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // Top padding equal to the status bar height keeps the toolbar below the white status bar
        // set up by ImmersionBar.
        mBinding.includeBar.rootBar.setPadding(
            0, ImmersionBar.getStatusBarHeight(this), 0, 0
        )

        val toolbar: Toolbar = mBinding.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener { finish() }

        val centerTitle: TextView = mBinding.includeBar.centerTitle
        centerTitle.text = "预打款交易明细"
        centerTitle.setTypeface(null, Typeface.BOLD)
        centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }


}
