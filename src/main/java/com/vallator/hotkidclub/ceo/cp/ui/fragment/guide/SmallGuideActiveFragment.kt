/*
 * Shows a pull-to-refresh list of guide activities for one chosen month and opens the matching
 * screen or dialog for each button on an item. onViewInit wires the adapter's handlers, sets the
 * month label to the current yyyy-MM value and hooks up refresh, and onEvent then makes the first
 * request. The month label is the one piece of shared state: requestData reads its text as the
 * query key, and both the initial setup and the month picker write it in the same yyyy-MM pattern.
 * finishLoad is handed to the view model so it can stop the refresh animation when a load ends.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.guide

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideMainAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuideClockActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuideClockLongActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuidePosActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuideSalaryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuideSalaryLongActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallLongGuideDayPosActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallLongGuideMonthPosActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallGuideActiveBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getCurrentTime
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime

/**
 * Implements View.OnClickListener only for the month label; item buttons go through the adapter's
 * child-click listener instead.
 */
class SmallGuideActiveFragment : BaseVMRepositoryMFragment<SmallGuideMainViewModel, FragmentSmallGuideActiveBinding>(R.layout.fragment_small_guide_active), View.OnClickListener {


    /**
     * Kept as a field so the finish and cancel buttons, which are created inside the builder's
     * layout callback, can reach the built picker.
     */
    private var mTimePickerView: TimePickerView? = null

    /**
     * Package names checked with DevicesUtils.isAppInstalled before the matching navigation app is
     * launched.
     */
    private val gaode = "com.autonavi.minimap"
    private val baidu = "com.baidu.BaiduMap"
    /**
     * The dialog callback maps the selected index back into this list and compares the code, so
     * index 0 gives "1" and picks the first app, while any other index falls through to the second
     * app.
     */
    private val mMapDialogData by lazy {
        arrayListOf(
            SelectCommonBean("百度地图", "1"),
            SelectCommonBean("高德地图", "2")
        )
    }

    private val mAdapter by lazy { SmallGuideMainAdapter() }

    override fun getViewModel(app: Application): SmallGuideMainViewModel = SmallGuideMainViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        mAdapter.setEmptyView(getEmptyView())
        // adder is the address supplied by the adapter for the tapped item, and it is passed
        // straight to the chosen map app.
        mAdapter.locationNav = { adder ->
            SmallSelectCommonBottomDialog.Builder(mActivity as Context) {
                // Only the first selected index is read, and any code other than "1" takes the
                // else branch.
                if ("1" == mMapDialogData[it[0]].code) {
                    StatisticsUtil.onEventMap("ZW-GZT-CustomerMap-navigation", mutableMapOf("name" to "百度地图"))
                    // If the app is not installed, a toast is shown instead of launching it, and
                    // the statistics event has already been sent either way.
                    if (DevicesUtils.isAppInstalled(mActivity as Context, baidu)) {
                        DevicesUtils.openBaiduMap(mActivity as Context, adder)
                    } else {
                        "请前往应用市场下载百度地图".showToast()
                    }
                } else {
                    StatisticsUtil.onEventMap("ZW-GZT-CustomerMap-navigation", mutableMapOf("name" to "高德地图"))
                    if (DevicesUtils.isAppInstalled(mActivity as Context, gaode)) {
                        DevicesUtils.openGaoDeMap(mActivity as Context, adder)
                    } else {
                        "请前往应用市场下载高德地图".showToast()
                    }
                }
            }.setTitle("请选择地图").setData(mMapDialogData).show()

        }
        // doubleClick filters rapid repeat taps so that a target screen is not started twice.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!view.doubleClick()) {
                // position indexes the adapter's current data, which requestData replaces as a
                // whole on every load.
                val item = mAdapter.data[position]

                when (view.id) {

                    R.id.btn_pos -> {  //指定商品拍照上
                        SmallGuidePosActivity.start(mActivity as Context, item)
                    }
                    R.id.btn_day -> {  //指定商品拍照上
                        SmallLongGuideDayPosActivity.start(mActivity as Context, item)
                    }
                    R.id.btn_month -> {  //指定商品拍照上
                        SmallLongGuideMonthPosActivity.start(mActivity as Context, item)
                    }
                    R.id.btn_salary -> {  //销售任务奖励
                        SmallGuideSalaryActivity.start(mActivity as Context, item)
                    }
                    R.id.btn_long_salary ->{
                        SmallGuideSalaryLongActivity.start(mActivity as Context, item)
                    }
                    R.id.btn_clock -> {
                        // Users with the long-term flag get the long clock screen, and all other
                        // users get the standard one.
                        if (LocalUserInfoManager.isLongGuideBD()) {
                            SmallGuideClockLongActivity.start(mActivity as Context, item)
                        } else {
                            SmallGuideClockActivity.start(mActivity as Context, item)
                        }

                    }
                    R.id.tv_link -> {
                        WebExplainDialog.Builder(mActivity as Context)
                            .setCharUrl("活动规则", item.actRule ?: "")
                            .show()
                    }

                    else -> {

                    }
                }
            }
        }

        mBinding?.run {
            // Uses the same yyyy-MM pattern as getTime, so requestData sends one format whether or
            // not the user has picked a month.
            tvSelectTime.text = getCurrentTime("yyyy-MM")
            smartRefresh.isEnableRefresh = true
            // Load-more is turned off, and the empty listener below does nothing.
            smartRefresh.isEnableLoadMore = false
            smartRefresh.setOnRefreshListener { requestData() }
            smartRefresh.setOnLoadMoreListener {}

            recycleView.layoutManager = LinearLayoutManager(mActivity as Context)
            recycleView.adapter = mAdapter
            // Spacing values are given in dp and converted to pixels for the decoration.
            recycleView.addItemDecoration(SpacesItemDecoration(8f.dip2px(), true, 14f.dip2px()))
            tvSelectTime.setOnClickListener(this@SmallGuideActiveFragment)
        }
    }

    override fun onEvent() {
        super.onEvent()
        requestData()
    }


    private fun requestData() {
        // The label text itself is the query parameter, so whatever month is displayed is the
        // month that gets loaded.
        val selectTime = mBinding?.tvSelectTime?.text.toString()
        // The callback replaces the whole list with the result, and finishLoad ends the refresh
        // animation.
        mRealVM.queryGuideActList(selectTime, finishLoad) {
            mAdapter.setNewData(it)
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(): Fragment {
            return SmallGuideActiveFragment()
        }
    }

    override fun onClick(v: View) {

        if (!v.doubleClick()) {
            if (v == mBinding?.tvSelectTime) {
                selectTime()
            }
        }
    }


    private fun selectTime() {
        // Switches the label's arrow to the up state while the picker is open, and every close
        // path calls resetState to switch it back.
        mBinding?.tvSelectTime?.setDrawable(R.mipmap.icon_check_state_up, 2)
        val selectCalender = Calendar.getInstance()
        val startCalender = Calendar.getInstance()
        startCalender.set(1970, 0, 1)
        val endCalender = Calendar.getInstance()
        val dt = DateTime()
        // The upper bound is today's month and day, two years ahead of the current year.
        endCalender.set(dt.plusYears(2).year, selectCalender[Calendar.MONTH], selectCalender[Calendar.DATE])
        mTimePickerView = TimePickerBuilder(mActivity as Context
        ) { date: Date, _: View ->
            mBinding?.tvSelectTime?.text = getTime(date)
            resetState()
            requestData()
        }
            .setLayoutRes(R.layout.dialog_pickerview_time2) {
                it.findViewById<TextView>(R.id.tv_title).text = "选择时间"
                it.findViewById<View>(R.id.tv_finish).setOnClickListener {
                    // returnData passes the current selection to the builder's callback above,
                    // which reloads, and then the picker is dismissed.
                    mTimePickerView?.returnData()
                    mTimePickerView?.dismiss()
                    resetState()
                }
                it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    // Cancel only closes the picker, so the label and the list keep their previous
                    // month.
                    mTimePickerView?.dismiss()
                    resetState()
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity as Context, R.color.color_323234))
            .setTextColorOut(ContextCompat.getColor(mActivity as Context, R.color.color_98989A))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(selectCalender)
            .setRangDate(startCalender, endCalender)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(false)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        mTimePickerView?.show()
    }

    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // The pattern must match the initial label format so that the query key looks the same on
        // every path.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

    private fun resetState() {
        mBinding?.tvSelectTime?.setDrawable(R.mipmap.icon_check_state_down, 2)
    }

    /**
     * Stops both the refresh and load-more animations, since the view model calls it without
     * knowing which one was active.
     */
    val finishLoad: () -> Unit = {
        mBinding?.smartRefresh?.finishRefresh()
        mBinding?.smartRefresh?.finishLoadMore()
    }


    /**
     * 设置呢空布局
     */
    private fun getEmptyView(): View {
        // Inflated without a parent, and the adapter shows it when the loaded list is empty.
        val emptyView: View = LayoutInflater.from(mActivity as Context).inflate(R.layout.layout_order_list_empty, null)
        (emptyView.findViewById(R.id.text) as TextView).text = "暂时没有活动哟~"
        (emptyView.findViewById(R.id.image) as ImageView).setImageResource(R.mipmap.icon_guide_bd_empty)
        return emptyView
    }
}
