/*
 * Shows a paged list of advent after-sale records filtered by a status tab, with pull-to-refresh,
 * load-more, a back-to-top button and two apply buttons. initData wires the views, reads the
 * starting status from the launching intent, and asks the presenter for page 1 and for the two
 * config switches. The public methods saleAfterListData, updateRightTitleVisibility, updateItemUI
 * and error are where results are applied to the screen. currentStatus and mCurrentPage are shared
 * state: every list request sends both, and each refresh resets the page to 1.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.net.NetError
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.AdventAfterSaleAfterPartnersListActivity
import com.vallator.hotkidclub.ceo.cp.bean.AfterSaleIndexBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter.SmallBAdventAfterSaleListAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleListBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale.SmallBAfterSaleEvaluateActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleType
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

class SmallBAdventAfterSaleActivity : BaseActivity<SmallBAdventAfterSaleListPresenter>() {

    private val tvApplyReplace: ShapeTextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_apply_replace) }

    private val tvApply: ShapeTextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_apply) }

    private val refresh: SmartRefreshLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.layout_smart_refresh) }

    private val recyclerView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.body) }

    private val ivReturnToTop: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_return_to_top) }

    private val tvTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_title) }
    private val ivBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_back) }

    private val commonTabLayout: CommonTabLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.common_tab_layout) }
    /**
     * Tab order must match the position-to-status mapping in initTabLayout; a tab added here
     * without a matching branch there keeps the previous status.
     */
    private val mTitles = arrayOf("全部", "售后中", "售后成功", "售后关闭")
    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * Built once on first use; its callback passes the chosen record's afterSaleNo and list
     * position to closeBatchSaleAfter, and a null result does nothing.
     */
    val mDialog by lazy {
        AfterSaleDialog.Builder(
            this,
            AfterSaleType.CANCEL_ADVENT_AFTERSALELIST,
            confirmPositionCallback = { t: AfterSaleIndexBean? ->
                if (t != null) {
                    p.closeBatchSaleAfter(t.afterSaleNo, t.position)
                }
            }
        )
    }

    val orderListAdapter by lazy { SmallBAdventAfterSaleListAdapter() }

    //默认全部
    var currentStatus = "0"

    /**
     * Holds the next page to request, not the last one loaded: saleAfterListData advances it only
     * after a response that still has pages left.
     */
    var mCurrentPage = 1

    override fun newP() = SmallBAdventAfterSaleListPresenter()

    override fun getLayoutId() = R.layout.activity_cp_my_after_sale_list

    private val globalViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar()

        tvApply.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener

            // Both apply buttons block the same kind of user with the same toast before opening
            // their screens.
            if (LocalUserInfoManager.isContract()) {
                showToast("仅支持流通合伙人申请临期售后")
                return@setOnClickListener
            }
            SmallBSelectApplyAdventAfterSaleActivity.start(this)
        }

        tvApplyReplace.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            if (LocalUserInfoManager.isContract()) {
                showToast("仅支持流通合伙人申请临期售后")
                return@setOnClickListener
            }
            AdventAfterSaleAfterPartnersListActivity.start(context, PartnersSourceEnum.PartnersAdventAfterSale)
        }

        // Both buttons start hidden; only updateRightTitleVisibility turns them on.
        tvApply.gone()
        tvApplyReplace.gone()

        // The status passed to start replaces the default "0"; the tab row is set to its first tab
        // separately in initTabLayout.
        currentStatus = intent?.getStringExtra(AFTER_SALE_TYPE) ?: "0"

        initRecycler()
        initTabLayout()

        ivReturnToTop?.setOnClickListener {
            recyclerView?.smoothScrollToPosition(0)
        }

        // Any refresh signal from the app-scoped view model reloads page 1 of the current status,
        // so other screens can trigger a reload here.
        globalViewModel.mAfterSaleRequest.refreshViewModel.observe(this, {
            refreshCurrentData()
        })

        // The first load asks for page 1, since mCurrentPage still holds its initial value.
        p?.getSaleAfterList(currentStatus, mCurrentPage)

        // Managers ask for both switches; other users ask for only one, chosen by isDBJob.
        if (LocalUserInfoManager.isManager()) {
            p?.getConfigByName("substituteBatchSaleAfter")
            p?.getConfigByName("batchSaleAfter")
        } else {
            if (LocalUserInfoManager.isDBJob()) {
                p?.getConfigByName("substituteBatchSaleAfter")
            } else {
                p?.getConfigByName("batchSaleAfter")
            }
        }
    }

    private fun initTabLayout() {
        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntity(
                    mTitles[i],
                    0,
                    0
                )
            )
        }
        commonTabLayout?.setTabData(mTabEntities)
        commonTabLayout?.setCurrentTab(0)
        commonTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Positions 0 to 3 send status codes 0, 1, 3 and 4, so code 2 is never chosen from
                // a tab; every selection restarts at page 1.
                when (position) {
                    0 -> currentStatus = "0"
                    1 -> currentStatus = "1"
                    2 -> currentStatus = "3"
                    3 -> currentStatus = "4"
                }
                refreshCurrentData()
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    private fun initRecycler() {
        recyclerView?.let {
            // The adapter hands the position in a type that needs toInt before it goes into the
            // dialog's bean.
            orderListAdapter.cancelApply = { afterSaleNo, position ->
                mDialog.show(AfterSaleIndexBean(afterSaleNo, position.toInt()))
            }
            orderListAdapter.evaluate = { afterSaleNo, evaluationId, evaluationFlag ->

                SmallBAfterSaleEvaluateActivity.start(
                    this,
                    afterSaleNo.orEmpty(),
                    evaluationFlag,
                    evaluationId, 1
                )
            }
            // Kept in a local so the scroll listener can read the first visible item.
            val layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.layoutManager = layoutManager
            it.adapter = orderListAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Show the back-to-top button once the list has scrolled past its first item
                    if (layoutManager.findFirstVisibleItemPosition() > 0) {
                        ivReturnToTop.visible()
                    } else {
                        ivReturnToTop.gone()
                    }
                }
            })
            // The adapter shows this view while its data is empty, including after error or a null
            // response clears it.
            orderListAdapter.setEmptyView(getEmptyView())
        }
        refresh?.let {
            it.setOnRefreshListener { refreshCurrentData() }
            // Load-more sends mCurrentPage as saleAfterListData last advanced it, so no increment
            // happens here.
            it.setOnLoadMoreListener {
                p?.getSaleAfterList(currentStatus, mCurrentPage)
            }
        }
    }

    private fun getEmptyView(): View {
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.layout_smallb_after_sale_order_list_empty, null)
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        return emptyView
    }

    /**
     * Resetting the page and re-enabling load-more lets a list that reached its last page page
     * again after a refresh or tab change.
     */
    private fun refreshCurrentData() {
        mCurrentPage = 1
        refresh?.setEnableLoadMore(true)

        p?.getSaleAfterList(currentStatus, mCurrentPage)
    }
    /**
     * A null response stops both spinners and clears the list, whichever page was asked for.
     */
    fun saleAfterListData(data: AdventAfterSaleListBean?) {
        if (data == null) {
            refresh?.finishLoadMore()
            refresh?.finishRefresh()
            orderListAdapter.setNewData(emptyList())
            return
        }

        // Page 1 replaces the rows and later pages append; null records on a later page add
        // nothing but still stop the load-more spinner.
        if (mCurrentPage == 1) {
            orderListAdapter.setNewData(data.records)
            refresh?.finishRefresh()
        } else {
            data.records?.let { orderListAdapter.addData(it) }
            refresh?.finishLoadMore()
        }
        // With pages = 3: page 1 sets mCurrentPage to 2, page 2 sets it to 3, and page 3 meets 3
        // >= 3, so load-more is switched off.
        if (mCurrentPage >= data.pages) {
            refresh?.setEnableLoadMore(false)
        } else {
            refresh?.setEnableLoadMore(true)
            mCurrentPage++
        }
    }

    /**
     * Each call handles one switch; only the flag "1" shows a button, and then updatePartnerView
     * may also show the other button by user role, which a later "0" call for that other name
     * hides again.
     */
    fun updateRightTitleVisibility(isOpen: String, name: String) {
        if (name == "substituteBatchSaleAfter") {
            if (isOpen == "1") {
                tvApplyReplace.visible()
                updatePartnerView()
            } else {
                tvApplyReplace.gone()
            }
        }
        if (name == "batchSaleAfter") {
            if (isOpen == "1") {
                tvApply.visible()
                updatePartnerView()
            } else {
                tvApply.gone()
            }
        }
    }

    /**
     * Only ever shows buttons, never hides them, so it can show a button whose own switch was not
     * "1".
     */
    private fun updatePartnerView() {
        if (LocalUserInfoManager.isContract() || LocalUserInfoManager.isEnterprise()) {
            tvApply.visible()
        }
        if (LocalUserInfoManager.isDBJob() || LocalUserInfoManager.isManager() || LocalUserInfoManager.isDirector()) {
            tvApplyReplace.visible()
        }
    }

    /**
     * Marks the row in place with status "4", the same code the last tab filters on, and passes a
     * payload so the adapter can rebind the row partly.
     */
    fun updateItemUI(position: Int) {
        orderListAdapter.data[position]?.status = "4"
        orderListAdapter.data[position]?.remark = "您撤销了售后申请"
        orderListAdapter.notifyItemChanged(position, "payload")
    }


    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        tvTitle.text = "临期售后"
        ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Clears the list when page 1 fails, keeping loaded rows on a failed load-more, then shows
     * the message and stops both spinners.
     */
    fun error(error: NetError?) {
        if (mCurrentPage == 1) {
            orderListAdapter.setNewData(emptyList())
        }
        ToastUtil.showShort(error?.message)
        refresh?.finishRefresh()
        refresh?.finishLoadMore()
    }

    companion object {
        private const val AFTER_SALE_TYPE = "AFTER_SALE_TYPE"

        @JvmStatic
        fun start(context: Context, status: String?) {
            Intent(context, SmallBAdventAfterSaleActivity::class.java).also {
                it.putExtra(AFTER_SALE_TYPE, status)
                context.startActivity(it)
            }
        }

    }


}
