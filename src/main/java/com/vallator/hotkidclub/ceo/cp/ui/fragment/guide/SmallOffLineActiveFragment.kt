/*
 * Shows a month-filtered, status-tabbed, paged list of offline activities and sends each row's
 * actions to other screens, dialogs or the view model. The selected tab's index (pageType), the
 * yyyy-MM month shown in tvSelectTime and currentPage are the shared state that requestData reads.
 * success writes results back into the adapter, currentPage and pageCount, and decides whether
 * load-more stays enabled. A tab change, pull-to-refresh, a picked month or a finished cancel or
 * stop call all restart at page one, while load-more asks for the next page. Each row's more
 * button fills a shared popup with the actions the row's status allows, and picking cancel or stop
 * opens a dialog whose result goes to the view model before the list reloads.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.guide

import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallOffLineMainAdapter
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallAttendanceManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallDailyEndInventoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallOffLineActClockActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallOffLineActSearchActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.SmallActInfoUploadActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.SmallDayPerformanceActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallOfflineActCancelDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallOfflineActStopDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallOfflineActiveBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalOfflineInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getCurrentTime
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Implements View.OnClickListener itself so the month label and the search icon share one onClick;
 * mBinding, mRealVM and mActivity are used throughout but are not declared in this class.
 */
class SmallOffLineActiveFragment : BaseVMRepositoryMFragment<SmallOffLineViewModel, FragmentSmallOfflineActiveBinding>(
    R.layout.fragment_small_offline_active
), View.OnClickListener {


    companion object {
        @JvmStatic
        fun newInstance(isMain:Boolean = false): Fragment {
            val fragment = SmallOffLineActiveFragment()
            val bundle = Bundle()
            bundle.putBoolean("isMain",isMain)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mPopWindow: CustomPopWindow? = null
    private var mTimePickerView: TimePickerView? = null
    /**
     * currentPage is the next page to request and starts at 1; success compares it with pageCount,
     * the last count reported, to decide whether load-more stays on.
     */
    private var pageCount = 0
    private var currentPage = 1
    /**
     * Status filter sent with every request; onEvent overwrites it with the selected tab index, so
     * the first tab in mTabBar gives 0.
     */
    private var pageType = 1
    /**
     * Package names passed to isAppInstalled before the matching map app is launched for
     * navigation.
     */
    private val gaode = "com.autonavi.minimap"
    private val baidu = "com.baidu.BaiduMap"

    /**
     * Order matters: the dialog returns positions that index this list, and the code field, not
     * the label, picks the branch in locationNav.
     */
    private val mMapDialogData by lazy {
        arrayListOf(
            SelectCommonBean("百度地图", "1"),
            SelectCommonBean("高德地图", "2")
        )
    }

    private val isMain by lazy {
        arguments?.getBoolean("isMain", false) ?: false
    }


    override fun getViewModel(app: Application): SmallOffLineViewModel {
        return SmallOffLineViewModel(app)
    }

    /**
     * Wires up the list adapter, its callbacks, the refresh layout and the click listeners; it
     * sends no request itself, so data first arrives through tab selection, refresh or another
     * trigger below.
     */
    override fun onViewInit() {
        super.onViewInit()
        initPopWindow()
        mAdapter.setEmptyView(getEmptyView())
        // The adapter calls this with an address; it shows a bottom sheet with the two map apps
        // and opens the chosen one with that address if it is installed, otherwise it shows a
        // toast asking the user to install it. The analytics event is logged before the install
        // check in both cases.
        mAdapter.locationNav = { adder ->
            SmallSelectCommonBottomDialog.Builder(mActivity!!) {
                // it holds the selected positions and only the first is used; for example,
                // position 1 gives code "2", so the else branch runs.
                val o = mMapDialogData[it[0]]
                if ("1" == o.code) {
                    StatisticsUtil.onEventMap(
                        "ZW-GZT-CustomerMap-navigation", mutableMapOf(
                            "name" to "百度地图"
                        )
                    )
                    if (DevicesUtils.isAppInstalled(mActivity!!, baidu)) {
                        DevicesUtils.openBaiduMap(mActivity!!, adder)
                    } else {
                        "请前往应用市场下载百度地图".showToast()
                    }
                } else {
                    StatisticsUtil.onEventMap(
                        "ZW-GZT-CustomerMap-navigation",
                        mutableMapOf("name" to "高德地图")
                    )
                    if (DevicesUtils.isAppInstalled(mActivity!!, gaode)) {
                        DevicesUtils.openGaoDeMap(mActivity!!, adder)
                    } else {
                        "请前往应用市场下载高德地图".showToast()
                    }
                }
            }.setTitle("请选择地图")
                .setData(mMapDialogData).show()
        }
        // One listener handles every child view in a row; the row bean is read from mAdapter.data
        // by position, and ids not listed fall through the when and do nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.doubleClick()) {
                return@setOnItemChildClickListener
            }
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.tv_more -> {
                    // Opens the action popup for this row's status, anchored above its more
                    // button.
                    createPop(view.findViewById<TextView>(R.id.tv_more), bean)
                }
                R.id.btn_clock -> {
                    SmallOffLineActClockActivity.start(mActivity!!, bean)
                }
                R.id.btn_long_salary -> {
                    SmallActInfoUploadActivity.start(mActivity!!, bean)
                }

                R.id.btn_month -> {
                    SmallDailyEndInventoryActivity.start(mActivity!!,bean)
                }

                R.id.btn_day -> {
                    // This screen and the search screen are the only ones given isMain, which in
                    // requestData picks which stored mobile number is queried.
                    SmallDayPerformanceActivity.start(mActivity!!,bean,isMain)
                }
            }
        }

        // The default filter is the current month in the same yyyy-MM pattern getTime writes, so
        // the request string has the same shape before and after the user picks a month.
        mBinding.tvSelectTime.text = getCurrentTime("yyyy-MM")
        mBinding.smartRefresh.apply {
            setEnableRefresh(true)
            // Load-more stays off until success finds another page to fetch.
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestData()
            }
            setOnLoadMoreListener {
                requestData(false)
            }
        }
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity!!)
            adapter = mAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    8f.dip2px(), true, 14f.dip2px()
                )
            )
        }
        mBinding.tvSelectTime.setOnClickListener(this)
        mBinding.ivSearch.setOnClickListener(this)
    }

    override fun onEvent() {
        super.onEvent()
        val mBindingTabLayout = mBinding.tabLayout
        // Clears the existing tabs first so a repeated onEvent does not add the six labels twice.
        mBindingTabLayout.removeAllViews()
        mTabBar.forEach {
            mBindingTabLayout.addView(initTextView(it))
        }
        mBindingTabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { index, selectIndexList, isSelected, isChecked ->
                pageType = selectIndexList[0]
                requestData()
            }
        }
    }


    /**
     * 请求数据
     */
    private fun requestData(isRefresh: Boolean = true) {
        // The month filter is read from the label text, so whatever tvSelectTime shows is what
        // gets sent.
        val tvTime = mBinding.tvSelectTime.text.toString()
        // A refresh restarts at page 1; load-more keeps currentPage, which success has already
        // moved past the last page loaded.
        if (truely(isRefresh)) {
            currentPage = 1
        }
        // isMain picks where the mobile number comes from; the !! below throws if that source
        // returns null.
        val actMobile = if (isMain) LocalOfflineInfoManager.getMobileNumber() else LocalUserInfoManager.getMobileNumber()
        // finishLoad and success are handed over as callbacks; the other arguments are the page,
        // the mobile number, the month, an empty string and the status filter.
        mRealVM.actExhibitionEventList(
            finishLoad,
            currentPage,
            actMobile!!,
            tvTime,
            "",
            pageType,
            success
        )
    }

    /**
     * Handles one page of results: page 1 replaces the list and scrolls to the top, and later
     * pages are appended. currentPage then advances, and load-more stays on only while currentPage
     * is at most pageCount. For example, with count 3, loading page 3 moves currentPage to 4 and
     * load-more turns off. A null count counts as 0, which turns load-more off.
     */
    val success: (List<OfflineActBean>?, Int?) -> Unit = { t, count ->
        if (t != null) {
            if (currentPage == 1) {
                mAdapter.setNewData(t)
                mBinding.recycleView.scrollItemToTop(0)
            } else {
                mAdapter.addData(t)
            }
            currentPage++
            pageCount = count ?: 0
            mBinding.smartRefresh.setEnableLoadMore(currentPage <= pageCount) ?: run {
                //没有数据
                mAdapter.setNewData(emptyList())
                mBinding.smartRefresh.setEnableLoadMore(false)
            }
        } else if (currentPage == 1) {
            //没有数据
            mAdapter.setNewData(emptyList())
            // A null list on page 1 clears the rows and disables load-more; on a later page, a
            // null list leaves the rows and load-more unchanged.
            mBinding.smartRefresh.setEnableLoadMore(false)
        }
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever was running, so one callback
     * serves both kinds of request.
     */
    val finishLoad: () -> Unit = {
        mBinding.smartRefresh.finishRefresh()
        mBinding.smartRefresh.finishLoadMore()
    }


    override fun onClick(v: View) {
        // When doubleClick reports true the tap is dropped, the same guard the row and popup
        // listeners use.
        if (v.doubleClick()) {
            return
        }
        when (v) {
            mBinding.tvSelectTime -> {
                selectTime()
            }
            mBinding.ivSearch -> {
                SmallOffLineActSearchActivity.start(mActivity!!,isMain)
            }
        }
    }

    private val mTabBar =
        arrayListOf("全部", "未开始", "进行中", "已结束", "已取消", "已终止")


    private val mAdapter by lazy {
        SmallOffLineMainAdapter()
    }

    private val mPopAdapter by lazy {
        OffLinePopAdapter()
    }

    private val mPopWindowView by lazy {
        LayoutInflater.from(mActivity!!).inflate(R.layout.popup_offline_active_view, null)
    }

    /**
     * Sets up the popup list once; createPop swaps mPopAdapter's data for each row, and each
     * item's itemId (1, 2 or 3) picks the branch here.
     */
    private fun initPopWindow() {

        mPopWindowView.findViewById<RecyclerView>(R.id.recycle_pop).apply {
            mPopAdapter.setOnItemClickListener { adapter, view, position ->
                if (view.doubleClick()) {
                    return@setOnItemClickListener
                }
                // safeGet guards against a position outside the current data; the popup is
                // dismissed below whether or not an item was found.
                mPopAdapter.data.safeGet(position)?.let {
                    val bean = it.actBean
                    when (it.itemId) {
                        1 -> {
                            //考勤管理
                            SmallAttendanceManagerActivity.start(mActivity!!, bean)
                        }
                        // Cancel: the dialog's reason and remark are sent with status 4, and the
                        // list reloads from page 1 when the view model calls back.
                        2 -> {
                            SmallOfflineActCancelDialog.Builder(mActivity!!)
                                .setData(bean, mReasonList)
                                .setCallBack { reason, remark ->
                                    log("$reason, $remark")
                                    mRealVM.updateActExhibitionEventStatus(
                                        bean?.actId ?: "",
                                        4,
                                        reason,
                                        remark
                                    ) {
                                        requestData()
                                    }
                                }
                                .show()
                        }
                        // Stop: works like cancel but sends status 5 and adds the start and end
                        // values from the dialog.
                        3 -> {
                            SmallOfflineActStopDialog.Builder(mActivity!!)
                                .setData(bean, mReasonList)
                                .setCallBack { start, end, reason, remark ->
                                    log("$start, $end, $reason, $remark")
                                    mRealVM.updateActExhibitionEventStatus(
                                        bean?.actId ?: "", 5, reason, remark, start, end
                                    ) {
                                        requestData()
                                    }
                                }
                                .show()
                        }
                    }
                }
                // Runs after any item, so the popup closes as the dialog or activity opens.
                mPopWindow?.dissmiss()
            }
            layoutManager = LinearLayoutManager(mActivity!!)
            adapter = mPopAdapter
        }
    }

    /**
     * Reason choices shared by the cancel and stop dialogs.
     */
    private val mReasonList: List<SelectCommonBean> = mutableListOf(
        SelectCommonBean("恶劣天气影响", "1"),
        SelectCommonBean("城管管制", "2"),
        SelectCommonBean("导购人员临时缺位", "3"),
        SelectCommonBean("门店临时变更", "4"),
        SelectCommonBean("其他", "5")
    )

    /**
     * Builds the actions for one row from actExhibitionStatus. Status 1 offers attendance and
     * cancel, and 2 offers attendance and stop. Status 4 offers nothing, so the popup opens with
     * no rows. Any other value, including null (treated as 0), offers attendance only.
     */
    private fun createPop(more: View, info: OfflineActBean) {

        val intervals = ArrayList<OffLinePopAdapterBean>()

        when (info.actExhibitionStatus ?: 0) {
            1 -> {
                intervals.add(OffLinePopAdapterBean(1, "出勤管理", info))
                intervals.add(OffLinePopAdapterBean(2, "取消活动", info))
            }
            2 -> {
                intervals.add(OffLinePopAdapterBean(1, "出勤管理", info))
                intervals.add(OffLinePopAdapterBean(3, "终止活动", info))
            }
            4 -> {

            }
            else -> {
                intervals.add(OffLinePopAdapterBean(1, "出勤管理", info))
            }
        }

        mPopAdapter.setNewData(intervals)

        // Deferred with post so the window is built and placed on a later pass rather than inside
        // the click handler.
        more.post {
            val width = 100f.dip2px()
            mPopWindow = CustomPopWindow.PopupWindowBuilder(mActivity!!)
                .setView(mPopWindowView)
                .size(width, RecyclerView.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) //调整透明度
                .create()
            //使View 调用view.getMeasuredWidth()和view.getMeasuredHeight()可以获取到宽度和高度
            //根据测量后的高度来显示窗口位置
            mPopWindowView.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0
            )
            val mPopWindowHeight = mPopWindowView.measuredHeight
            //弹窗位置
            //获取锚点view在屏幕上的位置
            val location = IntArray(2)
            more.getLocationOnScreen(location)
            //在其上方显示
            val x = location[0]
            val y = location[1]
            // Placed by its top-left corner at the anchor's screen x minus 6dp and the anchor's y
            // minus the popup height, so the popup's bottom edge meets the anchor's top; for
            // example, an anchor at y 800 with a 240px popup puts the top at 600.
            mPopWindow!!.showAtLocation(
                more, Gravity.START or Gravity.TOP,
                x - 6f.dip2px(), y - mPopWindowHeight
            )
        }
    }


    private fun initTextView(txt: String): AppCompatTextView {
        // Each tab is a ShapeTextView with a grey fill, a tinted fill when selected and 5dp
        // corners; its width wraps the label plus 14dp of padding on each side.
        return ShapeTextView(context).apply {
            text = txt
            layoutParams = DslTabLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            textSize = 13f
            gravity = Gravity.CENTER
            setPadding(14f.dip2px(), 0, 14f.dip2px(), 0)
            shapeDrawableBuilder
                .setSolidColor(ContextCompat.getColor(context, R.color.color_F8F8F8))
                .setSolidSelectedColor(ContextCompat.getColor(context, R.color.color_1A416FFC))
                .setRadius(5f.dip2px(context)).intoBackground()
        }
    }

    /**
     * The arrow flips up while the picker is open; the select callback and the finish and cancel
     * buttons each call resetState to flip it back.
     */
    private fun selectTime() {
        mBinding.tvSelectTime.setDrawable(R.mipmap.icon_check_state_up, 2)
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so this is 1 January 1970, the earliest month that can
        // be chosen.
        startDate.set(1970, 0, 1)
        val endDate = Calendar.getInstance()
        val plusYears = DateTime().plusYears(2)
        // The latest date that can be chosen is two years ahead on today's month and day; for
        // example, 15 March gives 15 March two years later.
        endDate.set(plusYears.year, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))
        // Only the year and month wheels are shown, matching the yyyy-MM text getTime produces,
        // and tapping outside does not cancel.
        mTimePickerView = TimePickerBuilder(mActivity)
            { date: Date, _: View? ->
                mBinding.tvSelectTime.text = getTime(date)
                // A picked month replaces the label text and reloads from page 1, since
                // requestData defaults to a refresh.
                resetState()
                requestData()
            }.setLayoutRes(R.layout.dialog_pickerview_time2) {
                it.findViewById<TextView>(R.id.tv_title).text = "选择时间"
                it.findViewById<View>(R.id.tv_finish).setOnClickListener {
                    // Finish hands the wheel's value back through returnData before dismissing;
                    // cancel only dismisses and leaves the label unchanged.
                    mTimePickerView?.returnData()
                    mTimePickerView?.dismiss()
                    resetState()
                }
                it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    mTimePickerView?.dismiss()
                    resetState()
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false)) //显示的样式
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity!!,R.color.color_323234)) // 中央文字的颜色
            .setTextColorOut(ContextCompat.getColor(mActivity!!,R.color.color_98989A))
            .setOutSideCancelable(false).isCyclic(false) //循环展示
            .setDate(selectedDate)
            .setRangDate(startDate, endDate) //起始和结束的时间
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f) //行间距
            .isAlphaGradient(false).isCenterLabel(false)
            .setDividerColor(0x0D000000).build()
        mTimePickerView?.show()
    }

    private fun getTime(date: Date): String {
        // A new formatter is made on each call and uses the default locale.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

    /**
     * Attached in onViewInit as the adapter's empty view, with its own message and image.
     */
    private fun getEmptyView(): View {
        val contentView = LayoutInflater.from(mActivity!!)
            .inflate(R.layout.layout_order_list_empty, null)
        contentView.findViewById<TextView>(R.id.text).text = "暂时没有活动哟~"
        contentView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_guide_bd_empty)
        return contentView
    }


    private fun resetState() {
        mBinding.tvSelectTime.setDrawable(R.mipmap.icon_check_state_down, 2)
    }

    /**
     * Dismisses a popup that may still be open so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPopWindow?.dissmiss()
    }

}
