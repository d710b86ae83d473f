/*
 * Shows a pull-to-refresh, paged list of vehicle rebate orders and lets the user claim the reward
 * on an order. onEvent calls requestData, which asks the view model for currentPage and passes it
 * the success callback. success advances currentPage, stores the page count, switches load-more on
 * or off and ends both loading indicators through finishLoad. A refresh and a successful claim
 * both restart from page 1. Load-more reuses the page number that success has already advanced.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVDOrderAdapter
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallVehicleDeliveryOrderBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class SmallVehicleDeliveryOrderActivity : BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallVehicleDeliveryOrderBinding>(R.layout.activity_small_vehicle_delivery_order) {

    /**
     * Total page count as last reported to success; load-more stays enabled while currentPage does
     * not exceed it.
     */
    private var pageCount = 0

    private val mAdapter by lazy { TaskVDOrderAdapter() }

    /**
     * Next page to request: set to 1 by a refresh, then raised by one each time success receives a
     * non-null list.
     */
    private var currentPage = 1


    companion object {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SmallVehicleDeliveryOrderActivity::class.java)
            context.startActivity(starter)
        }
    }

    // Paged result: advances the page and keeps load-more enabled while pages remain
    val success: (List<TargetOrderInfo>?, Int) -> Unit = { list, pCount ->
        if (list != null) {
            // Example: with pCount 3, page 1 leaves currentPage at 2, and 2 <= 3 keeps load-more
            // on; after page 3 it is 4, so load-more turns off.
            val firstPage = currentPage == 1
            currentPage++
            pageCount = pCount
            mBinding.refresh.setEnableLoadMore(currentPage <= pageCount)
            // Replaces the adapter's contents for page 1 and appends the list for later pages.
            if (firstPage) mAdapter.setNewData(list) else mAdapter.addData(list)
        } else {
            // A null list leaves currentPage as it was and turns load-more off until a later
            // non-null result enables it again.
            mBinding.refresh.setEnableLoadMore(false)
        }
        finishLoad()
    }


    override fun getViewModel(app: Application) = SmallWorkBenchSubViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initRecycleView()
    }

    private fun initRecycleView() {
        val refresh = mBinding.refresh
        refresh.setEnableRefresh(true)
        // Load-more starts disabled and is enabled only by success, once a page count is known.
        refresh.setEnableLoadMore(false)
        refresh.setOnRefreshListener {
            requestData()
        }
        refresh.setOnLoadMoreListener {
            // Passing false keeps currentPage, which success has already moved on to the next
            // page.
            requestData(false)
        }
        val recycleView = mBinding.recycleView
        recycleView.layoutManager = LinearLayoutManager(mActivity)
        recycleView.adapter = mAdapter
        recycleView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the first item gets a 20dp top gap; every item gets 12dp on the left and
                // right and 30dp below.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DisplayUtil.dip2px(mActivity, 20f)
                }
                outRect.left = DisplayUtil.dip2px(mActivity, 12f)
                outRect.right = DisplayUtil.dip2px(mActivity, 12f)
                outRect.bottom = DisplayUtil.dip2px(mActivity, 30f)
            }
        })
        // Shown by the adapter whenever its data list is empty.
        mAdapter.setEmptyView(getOrderEmptyView())
        // A click for which doubleClick() returns true is ignored, and only btn_click is handled.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view!!.doubleClick()) return@setOnItemChildClickListener
            val targetInfo = mAdapter.data[position]
            when (view.id) {
                R.id.btn_click -> {
                    // Claims the reward with this order's targetId and orderId, turning null ids
                    // into empty strings; a truthy result shows a toast and reloads from page 1.
                    mRealVM.receiveTargetRewards(true, targetInfo.targetId.orEmpty(), targetInfo.orderId.orEmpty(), "VECHICLE") {
                        if (it.truely()) {
                            showToast("领取成功")
                            requestData()
                        }
                    }
                }
            }
        }
    }

    private fun getOrderEmptyView(): View {
        // Builds the empty view: centred text with 1.5x line spacing above the no-order image.
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        val tvText = emptyView.findViewById<TextView>(R.id.text)
        val tvImage = emptyView.findViewById<ImageView>(R.id.image)
        tvText.text = "您还没有订单"
        tvText.gravity = Gravity.CENTER
        tvText.setLineSpacing(0f, 1.5f)
        tvImage.setImageResource(R.mipmap.img_smallb_no_order_slices)
        return emptyView
    }

    override fun onEvent() {
        super.onEvent()
        // Loads the first page.
        requestData()
    }

    private fun initTitle() {
        // Uses head_home as the status bar view and gives the status bar dark text.
        ImmersionBar.with(mActivity).statusBarView(R.id.head_home).statusBarDarkFont(true).init()
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(mActivity, R.color.white)
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.text = "专车返利订单列表"
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(mActivity, R.color.color_343434)
        )
    }

    fun requestData(isRefresh: Boolean = true) {
        // A refresh resets paging so that success counts pages from 1 again.
        if (isRefresh.truely()) {
            currentPage = 1
        }
        mRealVM.queryHistoryVehicleList(currentPage, success)
    }

    private fun finishLoad() {
        // Both indicators are ended because success cannot tell whether a refresh or a load-more
        // started the request.
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }
}
