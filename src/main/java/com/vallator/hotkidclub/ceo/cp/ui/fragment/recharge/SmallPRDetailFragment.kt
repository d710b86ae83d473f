/*
 * Shows a paged list of prepaid-recharge transactions for the member key passed in the fragment
 * arguments. requestData hands the page number and two callbacks, finishLoad and success, to the
 * view model's rechargeDetailList. success merges each page into mList, advances currentPage and
 * turns load-more on while pages remain. Loading starts at lazy init and reruns from page one
 * every time the fragment is shown again. Tapping a row routes by transactionType either to the
 * edit screen in the navigation graph or to an order or after-sale detail activity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRDetailAdapter
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale.SmallBAfterSaleDetailActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class SmallPRDetailFragment :
    BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentSmallPrDetailBinding>(
        R.layout.fragment_small_pr_detail
    ) {
    /**
     * This is the next page to request. It starts at 1, refresh resets it to 1, and each non-null
     * result moves it forward.
     */
    private var currentPage = 1
    /**
     * Holds the last total from success. Load-more stays on while currentPage <= pageCount, so
     * total is read as a page count.
     */
    private var pageCount = 0
    /**
     * Falls back to an empty string when the arguments or the key are absent. The value goes both
     * to requests and to the edit screen.
     */
    private val memberKey by lazy {
        this.arguments?.getString("memberKey") ?: ""
    }
    /**
     * Collects rows from every loaded page, and on each success the adapter is given this same
     * list.
     */
    private val mList = mutableListOf<RechargeDetailBean>()
    private val mAdapter by lazy {
        SmallPRDetailAdapter()
    }
    /**
     * A null list only turns off load-more and keeps the rows already shown, while an empty
     * non-null list still advances the page. Example with total 3 on refresh: the list is cleared,
     * rows are added and currentPage becomes 2, and since 2 <= 3 load-more stays on; after page 3,
     * currentPage is 4 > 3, so load-more turns off.
     */
    val success: (List<RechargeDetailBean>?, Int) -> Unit = { it, total ->
        if (it == null) {
            mBinding.refresh.setEnableLoadMore(false)
        } else {
            if (currentPage == 1) {
                mList.clear()
            }
            mList.addAll(it)
            currentPage++
            pageCount = total
            mBinding.refresh.setEnableLoadMore(currentPage <= pageCount)
            mAdapter.setNewData(mList)
        }
    }

    /**
     * Stops both the refresh and load-more indicators, because the callback cannot tell which
     * gesture started the request.
     */
    private val finishLoad: () -> Unit = {
        val refresh = mBinding.refresh
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        val refresh = mBinding.refresh
        refresh.setEnableRefresh(true)
        // Load-more starts off and only success turns it on, once a page reports that more pages
        // remain.
        refresh.setEnableLoadMore(false)
        refresh.setOnRefreshListener {
            requestData()
        }
        refresh.setOnLoadMoreListener {
            // Passing false leaves currentPage as it is, so the next page is fetched.
            requestData(false)
        }
        val recycleView = mBinding.recycleView
        recycleView.layoutManager = LinearLayoutManager(mActivity)
        recycleView.adapter = mAdapter
        recycleView.addItemDecoration(
            SpacesItemDecoration(
                12f.dip2px(),
                true,
                8f.dip2px(),
            )
        )
        val adapter = mAdapter
        setEmptyView()
        adapter.setOnItemClickListener { _, view, position ->
            if (view.doubleClick()) {
                return@setOnItemClickListener
            }
            val item = adapter.data[position]
            // Tapping a row with any transactionType other than 0, 2, 3 or 4 does nothing.
            when (item.transactionType) {
                0 -> {
                    val bundle = Bundle()
                    // A missing account type defaults to 0, and a missing order state defaults to
                    // 1.
                    bundle.putInt("type", item.operatorAccountType ?: 0)
                    bundle.putInt("state", item.orderState ?: 1)
                    bundle.putString("memberKey", memberKey)
                    bundle.putString("serialNumber", item.sourceCode)
                    bundle.putInt("source", 50)
                    this.findNavController().navigate(
                        R.id.action_smallPRDetailFragment_to_smallPRApplyEditFragment,
                        bundle
                    )
                }
                2, 4 -> {
                    OpenOrderDetailActivityUtil.start(
                        mActivity,
                        item.sourceCode ?: ""
                    )
                }
                3 -> {
                    SmallBAfterSaleDetailActivity.start(mActivity, item.sourceCode)
                }
            }
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        requestData()
    }

    /**
     * Each return to view reloads from page 1 and drops the pages loaded earlier.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestData()
        }
    }

    fun requestData(isRefresh: Boolean = true) {
        // A refresh restarts at page 1, so success clears mList before adding the new rows.
        if (isRefresh.truely()) {
            currentPage = 1
        }
        mRealVM.rechargeDetailList(
            isRefresh,
            currentPage,
            memberKey,
            finishLoad,
            success
        )
    }

    fun setEmptyView() {
        val emptyView: View =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        with(emptyView) {
            val mEmptyTxt = findViewById<TextView>(R.id.text)
            mEmptyTxt.text = "暂无交易信息"
            val mEmptyImg = findViewById<View>(R.id.image)
            // The empty state shows only the text, because its image is hidden.
            mEmptyImg.gone()
        }
        mAdapter.setEmptyView(emptyView)
    }

    private fun initTitle() {
        // immersionBar
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Pads the top of the bar by the status bar height so the title sits below the white
        // status bar with its dark icons.
        mBinding.includeBar.rootBar.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        val mToolbar = mBinding.includeBar.toolbar
        mToolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        mToolbar.setNavigationIcon(R.drawable.gy_left_black)
        mToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        mBinding.includeBar.centerTitle.text = "预储值交易明细"
        mBinding.includeBar.centerTitle.setTypeface(null, Typeface.BOLD)
        mBinding.includeBar.centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }
}
