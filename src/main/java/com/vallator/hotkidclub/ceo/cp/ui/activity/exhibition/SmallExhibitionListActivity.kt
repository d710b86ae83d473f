/*
 * Shows a paged, tab-filtered list of customer lead allocations and sends each item's buttons to a
 * follow-up screen chosen by its status. Refresh, load-more, tab changes and new intents all go
 * through requestData. requestData maps the selected tab to status codes and asks the view model
 * for currentPage. The view model reports back through the finishLoad and success lambdas, and
 * success keeps currentPage and pageCount in step with the adapter contents. Paging is right only
 * if every request goes through requestData, so that page 1 is reset before a refresh.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.exhibition

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.tablayout.DslTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallExhibitionListAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ExhibitionBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.TrackRecordListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.TrackResultActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.TrackResultSuccessActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallExhibitionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallExhibitionListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * 类描述：客户线索
 */
class SmallExhibitionListActivity :
    BaseVMRepositoryMActivity<SmallExhibitionViewModel, ActivitySmallExhibitionListBinding>(R.layout.activity_small_exhibition_list) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallExhibitionListActivity::class.java))
        }
    }

    /**
     * Index of the selected tab, 0 to 3, as set by the tab listener; requestData turns it into
     * status codes.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Page count from the latest non-null response; it is compared with currentPage to decide
     * whether more pages exist.
     */
    private var pageCount: Int = 0
    private val mTitleList = mutableListOf("全部", "待跟进", "跟进中", "已跟进")
    private val mAdapter by lazy { SmallExhibitionListAdapter() }

    /**
     * Next page to request: reset to 1 on refresh and increased after each non-null response.
     */
    private var currentPage: Int = 1

    /**
     * Page 1 replaces the list and later pages append to it. Example: the first response reports
     * count 3, so currentPage becomes 2 and load-more stays on; after page 3, currentPage is 4,
     * which is greater than 3, so load-more turns off. A null result on a later page leaves the
     * list and paging unchanged.
     */
    val success: (List<ExhibitionBean>?, Int) -> Unit = { data, count ->
        if (data != null) {
            // Replacing the data and scrolling to the top makes a tab switch or pull-to-refresh
            // show the new list from its first item.
            if (currentPage == 1) {
                mAdapter.setNewData(data)
                scrollItemToTop(mBinding.recycleView, 0)
            } else {
                mAdapter.addData(data)
            }
            currentPage++
            pageCount = count
            mBinding.refresh.setEnableLoadMore(if (currentPage > pageCount) false else true)
        } else if (currentPage == 1) {
            mAdapter.setNewData(emptyList())
            mBinding.refresh.setEnableLoadMore(false)
        }
    }
    /**
     * Passed to the view model with each request; it stops both the refresh and the load-more
     * indicator, whichever one started the call.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun getViewModel(app: Application): SmallExhibitionViewModel {
        return SmallExhibitionViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Pull-to-refresh reloads from page 1, and load-more fetches the page held in currentPage.
        with(mBinding.refresh) {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener {
                requestData(true)
            }
            setOnLoadMoreListener {
                requestData(false)
            }
        }
        with(mBinding.recycleView) {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(8f.dip2px(), true, 12f.dip2px()))
        }
        // The adapter shows this view when it has no items, for example after a null first page.
        mAdapter.setEmptyView(adapterEmptyView)
    }

    override fun onEvent() {
        super.onEvent()
        // Clears the tab layout so that the tabs come only from mTitleList, in its order.
        mBinding.tabLayout.removeAllViews()
        mTitleList.forEach {
            mBinding.tabLayout.addView(initTextView(it))
        }
        mBinding.tabLayout.configTabLayoutConfig {
            // Only the first selected index is used, and each selection reloads from page 1 under
            // the new filter.
            setOnSelectIndexChange { fromIndex, toIndexList, fromUser, animate ->
                mCurrentPosition = toIndexList[0]
                requestData(true)
            }
        }
        // Inflated with a null parent, so the header's root layout params from XML are not applied
        // against a parent.
        mAdapter.addHeaderView(
            LayoutInflater.from(mActivity).inflate(R.layout.item_small_exhibition_title_view,null)
        )
        // Ignores a repeated tap that doubleClick reports, so one tap does not open two screens.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            with(mAdapter.data[position]) {
                when (view.id) {
                    R.id.btn_follow_records -> {
                        TrackRecordListActivity.start(mActivity, allocationId ?: "")
                    }
                    R.id.btn_info -> {
                        // A missing status counts as 0. Statuses 0, 4 and 5 open the result form,
                        // 1 opens the same form with an extra argument of 1, 2 opens the success
                        // screen and 3 opens user details; any other value does nothing.
                        when (this.followUpStatus ?: 0) {
                            0, 4, 5 -> {
                                TrackResultActivity.start(
                                    mActivity,
                                    allocationId ?: "", clueId ?: "", clientName ?: "", contactPhone ?: ""
                                )
                            }
                            1 -> {
                                TrackResultActivity.start(
                                    mActivity,
                                    allocationId ?: "", clueId ?: "", clientName ?: "",
                                    contactPhone ?: "", 1
                                )
                            }
                            2 -> {
                                TrackResultSuccessActivity.start(mActivity, clueId ?: "", allocationId ?: "")
                            }
                            // Needs a non-empty userId. A userType of 1 opens the container screen
                            // with a fixed route key. Any other type first loads member details,
                            // then opens the partner page, passing an empty memberApplyId if none
                            // comes back.
                            3 -> {
                                val userId = this.userId
                                if (userId.isNullOrEmpty()) {
                                    "客户ID不能为空".showToast()
                                    return@setOnItemChildClickListener
                                }
                                if ((this.userType ?: 0) == 1) {
                                    WantContainerNavActivity.start(
                                        mActivity,
                                        "type_custmer_manager_info",
                                        userId
                                    )
                                } else {
                                    mRealVM.queryMemberInfoDetail(userId) {
                                        SmallPartnerInfoActivity.start(mActivity, memberApplyId = it?.memberApplyId ?: "")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When the activity receives a new intent, it reloads from page 1 with the current tab.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        requestData(true)
    }

    /**
     * @param isRefresh 是否刷新
     */
    private fun requestData(isRefresh: Boolean) {
        // A refresh starts again at page 1; load-more keeps the page that success advanced.
        if (isRefresh.truely()) currentPage = 1
        // Tab 1 sends [0], tab 2 sends [1, 2] and tab 3 sends [3, 4, 5]; tab 0 and any other index
        // send an empty array.
        val status = when (mCurrentPosition) {
            1 -> intArrayOf(0)
            2 -> intArrayOf(1, 2)
            3 -> intArrayOf(3, 4, 5)
            else -> IntArray(0)
        }
        mRealVM.queryCustomerLeadAllocationList(currentPage, finishLoad, status, success)
    }

    /**
     * Built once on first use, with its text and image set, and reused as the adapter's empty
     * view.
     */
    private val adapterEmptyView: View by lazy {
        LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null).run {
            findViewById<TextView>(R.id.text).text = "暂无数据"
            findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_withdraw_empty)
            this
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Pads the bar by the status bar height so the toolbar sits below the status bar that
        // ImmersionBar colours.
        mBinding.include.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        mBinding.include.toolbar.run {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            // A repeated tap is ignored here too, before the activity closes.
            setNavigationOnClickListener {
                if (it.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.include.centerTitle.run {
            text = "客户线索列表"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    /**
     * Builds one tab label that fills the tab layout's height and sizes its width to the text.
     */
    private fun initTextView(txt: String): AppCompatTextView {
        val params = DslTabLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ShapeTextView(mActivity).apply {
            this.text = txt
            this.layoutParams = params
            this.setTextSize(13f)
            this.gravity = Gravity.CENTER
            this.setPadding(14f.dip2px(), 0, 14f.dip2px(), 0)
            // The background has one colour for the normal state and another for the selected
            // state, so the selected tab is marked by its fill.
            shapeDrawableBuilder.run {
                setSolidColor(ContextCompat.getColor(context, R.color.color_F8F8F8))
                setSolidSelectedColor(ContextCompat.getColor(context, R.color.color_1A416FFC))
                setRadius(5f.dip2px(context))
                intoBackground()
            }
        }
    }

}
