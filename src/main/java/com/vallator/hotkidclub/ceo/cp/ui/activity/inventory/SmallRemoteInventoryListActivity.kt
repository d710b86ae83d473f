/*
 * Lists remote inventory check records for one month, with pull-to-refresh and paged load-more.
 * The month string in the toolbar's right title is the filter: requestData reads it back from that
 * TextView and passes it with currentPage and two callbacks to queryRemoteInventoryCheckList.
 * success moves currentPage on, stores the page count and allows load-more only while pages
 * remain. finished stops both the refresh and load-more indicators. Tapping the month opens a
 * year-month picker, and the chosen month rewrites the title text and reloads from page 1.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.inventory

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
import com.vallator.hotkidclub.ceo.cp.adapter.SmallRemoteInventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.bean.RemoteInventoryShowBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallRemoteInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityRemoteInventoryListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

import org.joda.time.DateTime

/**
 * 小店远程盘点记录列表
 */
class SmallRemoteInventoryListActivity : BaseVMRepositoryMActivity<SmallRemoteInventoryViewModel, ActivityRemoteInventoryListBinding>(
    R.layout.activity_remote_inventory_list) {
    /**
     * Kept as a field so the buttons in the picker's custom layout can call returnData and dismiss
     * on the built picker.
     */
    private var mTimePickerView: TimePickerView? = null
    /**
     * Total pages reported by the last successful response; compared against currentPage to decide
     * whether load-more stays on.
     */
    private var pageCount = 0
    /**
     * Next page to request: reset to 1 on refresh and incremented after each non-null result.
     */
    private var currentPage = 1

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SmallRemoteInventoryListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Current month as "yyyy-MM" via Joda-Time, computed once. It only seeds the right title,
     * which then serves as the filter.
     */
    private val currentTime by lazy {
        DateTime().toString("yyyy-MM")
    }

    override fun getViewModel(app: Application) = SmallRemoteInventoryViewModel(app)

    /**
     * 列表数据
     */
    private val mAdapter: SmallRemoteInventoryListAdapter by lazy { SmallRemoteInventoryListAdapter() }

    /**
     * 空数据布局
     */
    private val adapterEmptyView: View by lazy {
        val view = LayoutInflater.from(mActivity).inflate(
            R.layout.layout_order_list_empty,
            null)
        view.findViewById<TextView>(R.id.text).text = "暂无数据"
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        view
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Load-more starts disabled and is turned on only by success when more pages are
            // reported.
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestData(true)
            }
            setOnLoadMoreListener {
                requestData(false)
            }
        }
        mAdapter.emptyView = adapterEmptyView
        with(mBinding.recycleView) {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            // Both the 8f spacing and the 12f value are dp converted to pixels.
            addItemDecoration(SpacesItemDecoration(8f.dip2px(), true, 12f.dip2px()))
        }
    }

    override fun onEvent() {
        super.onEvent()
        requestData(true)
    }

    /**
     * Example: a refresh sets currentPage to 1. A result with pageCount 3 raises it to 2, and 2 <=
     * 3 keeps load-more on. After page 3 loads, currentPage is 4 and load-more turns off. A null
     * list turns load-more off and leaves the page counter unchanged.
     */
    val success: (data: List<RemoteInventoryShowBean>?, pageCount: Int) -> Unit = { it, page ->
        it?.let {
            // The increment comes before the comparison, so currentPage already names the next
            // page to fetch.
            currentPage++
            pageCount = page
            mBinding.refresh.setEnableLoadMore(currentPage <= pageCount)
            mAdapter.setNewData(it)
        } ?: mBinding.refresh.setEnableLoadMore(false)
    }
    /**
     * Both indicators are stopped, so the same callback serves a refresh and a load-more.
     */
    private val finished: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    private fun requestData(isRefresh: Boolean) {
        // When isRefresh passes truely(), paging restarts at page 1 before the request is built.
        if (isRefresh.truely()) currentPage = 1
        // The filter is whatever text the title shows: currentTime at first, then the picker's
        // "yyyy-MM" result.
        val refreshTime = mBinding.includeBar.tvRightTitle.text.toString()
        mRealVM.queryRemoteInventoryCheckList(
            isRefresh,
            currentPage,
            refreshTime,
            finished,
            success
        )
    }

    //初始化 标题
    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(
                ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black); //左侧图标
            setNavigationOnClickListener {
                this@SmallRemoteInventoryListActivity.finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "盘点记录"
            setTypeface(null, Typeface.BOLD)
            setTextColor(
                ContextCompat.getColor(mActivity, R.color.color_343434))
        }
        mBinding.includeBar.tvRightTitle.apply {
            text = currentTime
            visible()
            setTextColor(
                ContextCompat.getColor(mActivity, R.color.color_343434))

            // Starts with the down arrow; opening the picker flips it up.
            resetDrawableState()
            setOnClickListener { v ->
                if (v.doubleClick()) return@setOnClickListener
                selectTime(this)
            }
        }
    }

    /**
     * open = true sets the up arrow and the default false sets the down arrow, both through
     * setDrawable with 2 as passed.
     */
    private fun resetDrawableState(open: Boolean = false) {
        if (open) {
            mBinding.includeBar.tvRightTitle.setDrawable(R.drawable.icon_check_grey_up, 2)
        } else {
            mBinding.includeBar.tvRightTitle.setDrawable(R.drawable.icon_check_grey_down, 2)
        }
    }

    //选择时间
    private fun selectTime(textView: TextView) {
        // The arrow points up while the picker is open. The selection callback and the cancel
        // button restore it.
        resetDrawableState(true)
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so set(1970, 1, 1) makes the earliest selectable date 1
        // February 1970.
        startDate[1970, 1] = 1
        val endDate = Calendar.getInstance()
        // The end of the range is today's year, month and day, so no future month can be picked.
        endDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] =
            selectedDate[Calendar.DATE]
        //时间选择器
        mTimePickerView = TimePickerBuilder(mActivity, { date: Date, _ ->
            resetDrawableState()
            // The picked date is written as "yyyy-MM" into the title, and requestData(true) then
            // reads it back as the filter and restarts at page 1.
            textView.text = getTime(date)
            requestData(true)
        })
            .setLayoutRes(R.layout.dialog_pickerview_time2) { v ->
                v.findViewById<TextView>(R.id.tv_title).text = "选择日期"
                v.findViewById<View>(R.id.tv_finish).setOnClickListener {
                    // returnData is called before dismiss; the listener passed to
                    // TimePickerBuilder is where the chosen date is handled.
                    mTimePickerView?.returnData()
                    mTimePickerView?.dismiss()
                }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    mTimePickerView?.dismiss()
                    // Cancel only closes the picker and restores the down arrow. The month text
                    // and the list stay unchanged.
                    resetDrawableState()
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(
                ContextCompat.getColor(mActivity, R.color.color_343434))
            .setTextColorOut(
                ContextCompat.getColor(mActivity, R.color.ysf_grey_999999))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3.0f)
            .isAlphaGradient(true)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        // A new picker is built on each open, so mTimePickerView always refers to the one on
        // screen.
        mTimePickerView?.show()
    }

    /**
     * Uses the same "yyyy-MM" pattern as currentTime, so the filter text keeps one format
     * whichever path set it. SimpleDateFormat uses the default locale and time zone here.
     */
    private fun getTime(date: Date): String {
        //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }
}
