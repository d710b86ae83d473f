/*
 * Shows the user's recharge records as a paged list with pull-to-refresh and load-more.
 * requestData resets paging on a refresh and asks SmallPreRechargeViewModel for currentPage,
 * passing the success callback. success merges each page into mList, advances currentPage and
 * turns load-more on only while pages remain. The list is fetched again on every onResume, so
 * coming back from a record shows fresh rows. Tapping a row opens SmallPreRechargeActivity in edit
 * mode for that record.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRRechargeRecordAdapter
import com.vallator.hotkidclub.ceo.cp.bean.RechargeRecordBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrRechargeHistoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import kotlin.jvm.JvmStatic

/**
 * @description 打款记录
 */
class SmallPRRechargeHistoryActivity :
    BaseVMRepositoryMActivity<SmallPreRechargeViewModel, ActivitySmallPrRechargeHistoryBinding>(R.layout.activity_small_pr_recharge_history),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SmallPRRechargeHistoryActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * pageCount is the total page count last reported to success; currentPage is the next page to
     * request and starts at 1.
     */
    private var pageCount = 0
    private var currentPage = 1
    /**
     * Rows from all loaded pages collect here, and the whole list is handed to the adapter after
     * each successful load.
     */
    private val mList: ArrayList<RechargeRecordBean> = arrayListOf()
    private val mAdapter by lazy { SmallPRRechargeRecordAdapter() }
    private val mDecoration by lazy {
        SpacesItemDecoration(dip2px(20f, mActivity), true, dip2px(14f, mActivity))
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
        mBinding?.apply {
            refresh.run {
                setEnableRefresh(true)
                // Load-more starts off and is turned on only by success, once the page count shows
                // more pages remain.
                setEnableLoadMore(false)
                // A refresh calls requestData with its default of true, which resets to page 1;
                // load-more passes false so the current page is kept.
                setOnRefreshListener { requestData() }
                setOnLoadMoreListener { requestData(false) }
            }
            recycleView.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdapter
                addItemDecoration(mDecoration)
            }
            setEmptyView()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(view!!)) return@setOnItemClickListener
            // A missing rechargeType falls back to 0, orderState to 1 and rechargeOrderCode to an
            // empty string; customer name and activity code go as empty strings, with an empty
            // rule list.
            val bean = mAdapter.data[position]
            SmallPreRechargeActivity.start(
                mActivity,
                SmallPreRechargeActivity.RECHARGE_APPLY_EDIT,
                bean.rechargeType ?: 0,
                LocalUserInfoManager.getMemberKey(),
                "",
                bean.rechargeOrderCode ?: "",
                bean.orderState ?: 1,
                "",
                listOf()
            )
        }

    }

    override fun onResume() {
        super.onResume()
        requestData()
    }

    /**
     * On page 1 the old rows are cleared before appending. Example with pages = 3: after the first
     * page currentPage is 2 and 2 <= 3 keeps load-more on; after the third page currentPage is 4
     * and load-more turns off. A null list only turns load-more off and leaves the rows and
     * counters unchanged.
     */
    val success: (list: List<RechargeRecordBean>?, pages: Int) -> Unit = { list, pages ->
        if (list != null) {
            if (currentPage == 1) {
                mList.clear()
            }
            mList.addAll(list)
            currentPage += 1
            pageCount = pages
            mBinding?.refresh?.setEnableLoadMore(currentPage <= pageCount)
            mAdapter.setNewData(mList)
        } else {
            mBinding?.refresh?.setEnableLoadMore(false)
        }
    }

    /**
     * finishLoad stops both the refresh and the load-more indicators, so the same callback serves
     * either gesture.
     */
    fun requestData(isRefresh: Boolean = true) {
        if (isRefresh.truely()) currentPage = 1
        mRealVM.getUserRechargeListHistory(isRefresh,
            currentPage, finish = {
                mBinding?.refresh?.run {
                    finishRefresh()
                    finishLoadMore()
                }
            },
            success
        )
    }

    /**
     * The adapter shows this view in place of rows while its data is empty.
     */
    fun setEmptyView() {
        val emptyView = LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "暂无交易信息"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_invoice_empty)
        mAdapter.setEmptyView(emptyView)
    }

    /**
     * 公用的标题栏
     */
    private fun initTitle() {

        // The status bar is white with dark icons, and the bar root is padded by the status bar
        // height so the toolbar sits below it.
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        mBinding?.includeBar?.rootBar?.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding?.includeBar?.apply {
            val white = ContextCompat.getColor(mActivity, R.color.white)
            toolbar.let {
                it.setBackgroundColor(white)
                it.setNavigationIcon(R.drawable.gy_left_black)
                // The toolbar's navigation icon closes the screen directly.
                it.setNavigationOnClickListener {
                    finish()
                }
            }
            centerTitle.apply {
                text = "打款记录"
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
        }
    }

    /**
     * Needed by View.OnClickListener; no view is registered with it here and the body does
     * nothing.
     */
    override fun onClick(v: View?) {

    }


}
