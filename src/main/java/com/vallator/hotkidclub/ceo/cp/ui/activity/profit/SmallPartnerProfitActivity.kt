/*
 * Shows one month's partner earnings for one sales office: a two-column grid of per-role counts
 * sits above a tappable list of per-partner earnings. The month label and the office label are the
 * only filter state. requestData reads both labels, asks the view model for benefits, and refills
 * both adapters. Choosing a month in the picker or an office in the bottom dialog rewrites that
 * label, sets its arrow icon back to down and reloads. Tapping a list row opens a detail screen
 * with the month string currently shown.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallTaskBranch3HistoryAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkBenchItemBean2
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkBenchPriceItemAdapter
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPartnerProfitBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SmallPartnerProfitActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallPartnerProfitBinding>(R.layout.activity_small_partner_profit),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context, SmallPartnerProfitActivity::class.java
                )
            )
        }
    }

    private var mTimePickerView: TimePickerView? = null
    /**
     * The lazy DateTime is created once, on first use. The default month and the picker's upper
     * limit both come from this one instant and do not move while the activity lives.
     */
    private val dateTime: DateTime by lazy { DateTime() }
    /**
     * The same pattern formats the first label and every picked date, so the request always gets a
     * value shaped like "2024-05".
     */
    private var TIME_FORMAT: String = "yyyy-MM" // 日期的格式
    /**
     * This list is reused as the grid's source and cleared before each refill, so repeated
     * requests never stack rows.
     */
    private val mWorkBenchItemList = mutableListOf<WorkBenchItemBean2>()
    private val mAdapter1 by lazy {
        WorkBenchPriceItemAdapter(R.layout.item_vehicle_delivery_view_3)
    }
    private val mAdapter2 by lazy {
        SmallTaskBranch3HistoryAdapter()
    }

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Defaults to the previous month. For example, on 2024-03-15 the label reads "2024-02",
        // and in January it rolls back to December of the year before.
        mBinding.tvCheckTime.text = dateTime.minusMonths(1).toString(TIME_FORMAT)
        // Pull-to-refresh and load-more are both off, so data only reloads when a filter changes.
        mBinding.refresh.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        mBinding.recycleView1.apply {
            layoutManager = GridLayoutManager(mActivity, 2)
            adapter = mAdapter1
            addItemDecoration(
                GridSpacingItemDecoration(
                    dip2px(14.0f),
                    dip2px(20.0f), true
                )
            )
        }
        mBinding.recycleView2.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter2
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {}
            )
        }
        mAdapter2.apply {
            setEmptyView(this@SmallPartnerProfitActivity.getEmptyView())
            // doubleClick drops rapid repeat taps. A null memberKey is passed as an empty string,
            // and the month is read from the label so the detail screen matches what is shown.
            setOnItemClickListener { adapter, view, position ->
                if (!doubleClick(view)) {
                    val memberKey = mAdapter2.data[position].memberKey
                    var time = mBinding.tvCheckTime.text.toString().trim()
                    SmallBNewProfitActivity.start(mActivity, time, memberKey ?: "")
                }
            }
        }
        mBinding.tvCheckTime.setOnClickListener(this)
        mBinding.tvCheckBusiness.setOnClickListener(this)
    }

    private fun getEmptyView(): View {
        // The layout is inflated with no parent, so its root layout params are not applied until
        // the adapter attaches it.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        view.findViewById<TextView>(R.id.text).text = "暂无数据"
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_withdraw_empty)
        return view
    }

    override fun onEvent() {
        super.onEvent()
        // This first load runs after onViewInit, using the default month label and the office
        // label as the layout sets it.
        requestData()
    }

    /**
     * Both filters are read from on-screen text, so whatever the labels show is exactly what is
     * requested.
     */
    private fun requestData() {
        var time = mBinding.tvCheckTime.text.toString().trim()
        var businessOffice = mBinding.tvCheckBusiness.text.toString().trim()
        mRealVM.getPartnerBenefits(
            time,
            if (businessOffice == "全部所") {
                ""
            } else {
                businessOffice
            }
        ) { data ->
            data?.let {
                // The grid list is cleared only once data has arrived, so an empty reply cannot
                // wipe it before the call returns.
                mWorkBenchItemList.clear()
                it.partnerInfoList?.forEach { info ->
                    val itemBean = WorkBenchItemBean2(
                        info.roleDesc ?: "",
                        info.countDesc.toString(),
                        ""
                    )
                    mWorkBenchItemList.add(itemBean)
                }
                mAdapter1.setNewData(mWorkBenchItemList)
                mAdapter2.setNewData(it.partnerBenefitsInfoList)
            }
        }
    }

    private fun initTitle() {
        // Gives a white status bar with dark icons, then pads the root bar by the status bar
        // height so the toolbar sits below it.
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        mBinding.includeBar
            .rootBar
            .setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { finish() }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "合伙人收益"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }

    }

    /**
     * 年月选择
     */
    private fun selectTime(textView: TextView) {
        // The arrow points up while the picker is open, and every way out (callback, finish,
        // cancel) sets it back to down.
        setDrawable(textView, R.mipmap.icon_check_state_up, 2)
        val instance = Calendar.getInstance();
        // Calendar months are zero-based, so this sets the lower limit to 1 January 2023.
        instance.set(2023, 0, 1)

        // The upper limit and the starting selection are both last month, so the current month
        // cannot be picked.
        val calendar = dateTime.minusMonths(1).toCalendar(Locale.getDefault())

        // Runs when returnData is called: it formats the chosen date into the label and reloads.
        mTimePickerView = TimePickerBuilder(mActivity) { date, v ->
            resetState(textView)
            textView.text = getTime(date)
            requestData()
        }
            .setLayoutRes(R.layout.dialog_pickerview_time2) {
                it.findViewById<TextView>(R.id.tv_title).text = "选择日期"
                it.findViewById<View>(R.id.tv_finish).setOnClickListener {
                    mTimePickerView?.apply {
                        // returnData fires the builder callback above, which resets the icon and
                        // reloads. The resetState below runs again after dismiss.
                        returnData()
                        dismiss()
                    }
                    resetState(textView)
                }
                it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    mTimePickerView?.apply {
                        dismiss()
                    }
                    resetState(textView)
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(textView.context, R.color.color_343434))
            .setTextColorOut(ContextCompat.getColor(textView.context, R.color.ysf_grey_999999))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(calendar)
            .setRangDate(instance, calendar)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3.0f)
            .isAlphaGradient(true)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        mTimePickerView?.show()
    }

    private fun resetState(textView: TextView) {
        setDrawable(textView, R.mipmap.icon_check_state_down, 2)
    }

    private fun getTime(date: Date): String {
        // No locale is passed, so the formatter uses the device's default locale.
        val format = SimpleDateFormat(TIME_FORMAT)
        return format.format(date)
    }

    override fun onClick(v: View) {
        if (!doubleClick(v)) {
            if (v == mBinding.tvCheckTime) {
                selectTime(mBinding.tvCheckTime)
            } else if (v == mBinding.tvCheckBusiness) {
                // The office list is fetched every time the label is tapped. A null result opens
                // no dialog and leaves the arrow down.
                mRealVM.getUserBusinessOffice {
                    if (it != null) {
                        setDrawable(mBinding.tvCheckBusiness, R.mipmap.icon_check_state_up, 2)
                        val data = mutableListOf<SelectCommonBean>()
                        // "全部所" is always at index 0, followed by one entry per branch. A null
                        // branch name becomes an empty entry.
                        data.add(SelectCommonBean("全部所"))
                        it.forEach { beans ->
                            data.add(SelectCommonBean(beans.branch ?: ""))
                        }
                        SmallSelectCommonBottomDialog.Builder(mActivity) { temp ->
                            mBinding.tvCheckBusiness.text = data[temp[0]].data
                            resetState(mBinding.tvCheckBusiness)
                            requestData()
                        }
                            .setTitle("营业所")
                            .setData(data)
                            .addOnCancelListener { resetState(mBinding.tvCheckBusiness) }
                            .addOnDismissListener { resetState(mBinding.tvCheckBusiness) }
                            .show()
                    }
                }
            }
        }
    }
}
