/*
 * Shows a paged, pull-to-refresh list of offline activities, filtered by a status tab and an
 * optional organization picked from a bottom dialog. The launch extra "state" picks the first tab.
 * Pull-to-refresh, a tab change and a dialog pick each restart at page 1 through requestData, and
 * load-more asks for the next page. The view model returns each page through the success and
 * finishLoad lambdas. currentPage, pageType and productGroupIdMark are shared state that every
 * request reads, and the dialog's option list is "全部" followed by dictionary entries loaded at
 * init.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.offline.active

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.angcyo.tablayout.DslTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallOffLineActiveListAdapter
import com.vallator.hotkidclub.ceo.cp.bean.DictConfigBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActListBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOfflineActiveListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.PhoneUtils

class SmallOffLineActiveListActivity :
    BaseVMRepositoryMActivity<SmallOffLineViewModel, ActivityOfflineActiveListBinding>(R.layout.activity_offline_active_list),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            state: Int = 1
        ) {
            // state is 1-based: 1, 2 and 3 match tab indexes 0, 1 and 2, since onEvent selects
            // index pageType - 1.
            val intent = Intent(context, SmallOffLineActiveListActivity::class.java)
            intent.putExtra("state", state)
            context.startActivity(intent)
        }
    }

    /**
     * Null means no organization filter; otherwise it holds the dictId of the chosen dictionary
     * entry.
     */
    private var productGroupIdMark: String? = null
    /**
     * Read once on first use; a missing intent or extra falls back to 1.
     */
    private val mState by lazy({
        intent?.getIntExtra("state", 1) ?: 1
    })
    /**
     * Next page to request: reset to 1 on refresh and advanced after each page that returns data.
     */
    private var currentPage = 1
    /**
     * 1-based tab index, sent as the status filter of each list request.
     */
    private var pageType = 1

    override fun getViewModel(app: Application): SmallOffLineViewModel {
        return SmallOffLineViewModel(app)
    }

    //未开始，进行中，已结束
    private val mTabBar = arrayListOf("未开始", "进行中", "已结束")

    /**
     * Index 0 is the "全部" entry and the rest mirror mDictConfigBean in order, so dialog index i
     * maps to mDictConfigBean[i - 1].
     */
    private val mDialogData = ArrayList<SelectCommonBean>()
    private val mDictConfigBean = ArrayList<DictConfigBean>()

    private val mAdapter by lazy {
        SmallOffLineActiveListAdapter()
    }

    /**
     * list[0] is the chosen index as a string, e.g. "2" selects mDictConfigBean[1]. Any pick
     * reloads from page 1, and dismissing flips the arrow back down.
     */
    private val selectCommonDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(mActivity) { list ->
            if (list[0].toInt() == 0) {
                mBinding.tvSelect.text = "全部"
                productGroupIdMark = null
            } else {
                mBinding.tvSelect.text = mDictConfigBean[list[0].toInt() - 1].dictType
                productGroupIdMark = mDictConfigBean[list[0].toInt() - 1].dictId
            }
            requestData()
        }.apply { addOnDismissListener { resetState(false) } }
    }

    override fun onClick(view: View) {
        // The doubleClick branch is checked first, so rapid repeat taps do nothing.
        when {
            view.doubleClick() -> {
            }
            view === mBinding.tvSelect -> {
                resetState(true)
                // The dialog is built once, but title and data are set on every show, so entries
                // added after the dictionary loads still appear.
                selectCommonDialog.apply {
                    setTitle("选择组织")
                        .setData(mDialogData)
                        .show()
                }
            }
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.run {
            tvSelect.text = "全部"
            mDialogData.add(SelectCommonBean("全部", "", true))
            refresh.run {
                setEnableRefresh(true)
                // Load-more starts off; success turns it on only while more pages remain.
                setEnableLoadMore(false)
                setOnRefreshListener { requestData() }
                setOnLoadMoreListener { requestData(false) }
            }
            recycleView.run {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdapter
                addItemDecoration(SpacesItemDecoration(8f.dip2px(), true, 14f.dip2px()))
            }
            tvSelect.setOnClickListener(this@SmallOffLineActiveListActivity)
        }
        mAdapter.apply {
            setEmptyView(this@SmallOffLineActiveListActivity.getEmptyView())
            callPhone = {
                this@SmallOffLineActiveListActivity.callPhone(it)
            }
            // A null list gives empty tips; otherwise each item is shown on its own line.
            categoryClick = {
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("活动品项")
                    .setTips(it?.joinToString("\n") ?: "")
                    .setTipsTextColor(R.color.color_656565)
                    .setConformText("知道了")
                    .show()
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemChildClickListener
                when (view.id) {
                    R.id.btn_jump -> {
                        // safeGet reads the item at a position that may no longer match the
                        // adapter data.
                        SmallOffLineActiveDetailActivity.start(mActivity, mAdapter.data.safeGet(position))
                    }
                }
            }
        }
        // The load is asynchronous, so until it returns the dialog offers only "全部". The bean list
        // is replaced, and its names are appended after the "全部" entry.
        mRealVM.queryDictByType("eventMessageProductGroupId") { data ->
            data?.run {
                mDictConfigBean.clear()
                mDictConfigBean.addAll(data)
                mDialogData.addAll(map {
                    SelectCommonBean(it.dictType.orEmpty(), "")
                })
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.run {
            tabLayout.run {
                // Tabs are rebuilt from mTabBar; for state 2 the default index is 1, "进行中".
                removeAllViews()
                mTabBar.forEach {
                    addView(initTextView(it))
                }
                pageType = mState
                setTabDefaultIndex(pageType - 1)
                configTabLayoutConfig {
                    setOnSelectIndexChange { _, selectIndexList, _, end ->
                        pageType = selectIndexList[0].toInt() + 1
                        if (end) requestData()
                    }
                }
            }
        }
        // Initial load for the starting tab with no organization filter.
        requestData()
    }

    /**
     * Load-more passes false to keep currentPage. finishLoad goes to the view model so it can stop
     * the refresh or load-more animation.
     */
    private fun requestData(isRefresh: Boolean = true) {
        if (isRefresh.truely()) {
            currentPage = 1
        }
        // A null max counts as 0, which turns load-more off after any page.
        mRealVM.queryEventMessageList(finishLoad, currentPage, pageType, productGroupIdMark) { data, max -> success(data, max ?: 0) }

    }

    // max is the last page number that can be loaded
    val success: (List<OfflineActListBean>?, Int) -> Unit = { data, max ->
        data?.run {
            // Page 1 replaces the list and scrolls to the top; later pages are appended.
            if (currentPage == 1) {
                mAdapter.setNewData(this)
                mBinding.recycleView.scrollItemToTop(0)
            } else {
                mAdapter.addData(this)
            }
            // With max 3, loading page 1 leaves currentPage 2, and 2 <= 3 keeps load-more on.
            // After page 3, currentPage is 4 and load-more turns off.
            currentPage += 1
            if (mBinding.refresh.setEnableLoadMore(currentPage <= max) == null) {
                mAdapter.setNewData(emptyList())
                mBinding.refresh.setEnableLoadMore(false)
            }
        } ?: let {
            // Null data clears the list, so the adapter's empty view shows, and stops further
            // paging.
            mAdapter.setNewData(emptyList())
            mBinding.refresh.setEnableLoadMore(false)
        }
    }

    /**
     * Ends both the refresh and load-more animations, whichever one started the request.
     */
    val finishLoad: () -> Unit = {
        mBinding.run {
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
        }
        mBinding.run {
            includeBar.run {
                // Top padding equal to the status bar height keeps the toolbar below the status
                // bar.
                rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this@SmallOffLineActiveListActivity), 0, 0)
                toolbar.run {
                    setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                    setNavigationIcon(R.drawable.gy_left_black)
                    this.setNavigationOnClickListener {
                        if (it.doubleClick()) return@setNavigationOnClickListener
                        finish()
                    }
                }
                centerTitle.run {
                    text = "活动通知"
                    setTypeface(null, Typeface.BOLD)
                    setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
                }

            }
        }
    }

    /**
     * Builds one tab: -2 and -1 are wrap-content width and match-parent height. The background
     * changes from grey to the selected color when the tab is selected.
     */
    private fun initTextView(txt: String): AppCompatTextView = ShapeTextView(mActivity).apply {
        DslTabLayout.LayoutParams(-2, -1).run {
            this@apply.layoutParams = this
        }
        text = txt
        textSize = 13f
        gravity = Gravity.CENTER
        setPadding(14f.dip2px(), 0, 14f.dip2px(), 0)
        shapeDrawableBuilder
            .setSolidColor(ContextCompat.getColor(context, R.color.color_F8F8F8))
            .setSolidSelectedColor(ContextCompat.getColor(context, R.color.color_1A416FFC))
            .setRadius(5f.dip2px(context).toFloat())
            .intoBackground()
    }

    /**
     * true shows the up arrow while the dialog is open; false restores the down arrow.
     */
    private fun resetState(open: Boolean) {
        mBinding.run {
            tvSelect.setDrawable(if (open) R.mipmap.icon_check_state_up else R.mipmap.icon_check_state_down, 2)
        }
    }

    private fun callPhone(phoneNum: String) {
        PhoneUtils.callPhone(mActivity, phoneNum)
    }

    private fun getEmptyView(): View {
        // Inflated without a parent and handed to the adapter as its empty view.
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "还没有活动哦，敬请期待~"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_guide_bd_empty)
        return emptyView
    }
}
