/*
 * Shows one of two lists, task rebates or item profits, picked by the PAGE_SOURCE extra, and
 * filters it by a label code and a date range. onEvent reads the page source, sets up the matching
 * adapter through updateUI and fills the label lists. It then calls initTime, which resets the
 * filter to the last six months and calls getData. getData sends the query to the view model, and
 * the callbacks stop the refresh spinner and load the adapter. The two date text views are the
 * only store of the range, and every query reads its dates back from them.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallItemProfitAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallRebateDetailsAdapter
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallRebateDetailsBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.network.ItemProfitBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.RebateDetailBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 小单返利明细
 */
class SmallRebateDetailsActivity : BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallRebateDetailsBinding>(R.layout.activity_small_rebate_details) {
    /**
     * Any PAGE_SOURCE value other than PAGE_REBATE_DETAILS takes the item-profit branch, because
     * every check compares only against PAGE_REBATE_DETAILS.
     */
    companion object {
        const val PAGE_REBATE_DETAILS = 0            // 任务返利
        const val PAGE_ITEM_PROFIT = 1               // 品项利润 
        @JvmStatic
        fun start(context: Context, pageSource: Int = PAGE_REBATE_DETAILS) {
            Intent(context, SmallRebateDetailsActivity::class.java).apply {
                putExtra("PAGE_SOURCE", pageSource)
                context.startActivity(this)
            }
        }
    }

    private var mPageSource = PAGE_REBATE_DETAILS            // 页面
    private var mTimePickerView: TimePickerView? = null     // 时间弹框
    /**
     * The pattern is used both to show dates and to read them back; replacing dots with dashes
     * turns yyyy.MM.dd into the yyyy-MM-dd form sent to queries and parsed by calculationTime.
     */
    private val TIME_FORMAT = "yyyy.MM.dd"                  // 时间格式
    /**
     * Empty means the "全部" entry, so no label filter is applied; initTime clears it again on every
     * reset.
     */
    private var mLabelCode = ""                                   // 任务类型
    /**
     * Kept index-aligned with mLabelType: the dialog returns a position in mLabelType, and that
     * position is used directly as an index into this list, with "全部" at index 0 in both.
     */
    private val mLabelList = mutableListOf<TaskLabelBean>()  // 任务类型 集合
    private val mLabelType = mutableListOf<SelectCommonBean>()  // 任务类型 选择弹框  
    private val mRebateAdapter by lazy { SmallRebateDetailsAdapter() } // 任务返利  adapter
    private val mProfitAdapter by lazy { SmallItemProfitAdapter() } // 品项利润 adapter

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel = SmallWorkBenchSubViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        // Pull-to-refresh runs initTime, so it resets the label and date filters to their defaults
        // rather than reloading with the current ones; load-more is disabled and its listener is
        // empty.
        mBinding.refresh.apply {
            setEnableRefresh(true)              // 是否启用下拉刷新功能
            setEnableLoadMore(false)            // 是否启用加载更多功能
            setOnRefreshListener {
                // 加载刷新
                initTime()
            }
            // 加载更多
            setOnLoadMoreListener { }
        }

        mBinding.tvCheckStartTime.setOnClickListener {                  //开始日期
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            selectTime(mBinding.tvCheckStartTime, type = 1)
        }

        mBinding.tvCheckEndTime.setOnClickListener {                    //结束日期
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            selectTime(mBinding.tvCheckEndTime, type = 2)
        }
        mBinding.tvCheckType.setOnClickListener {                       // 任务类型
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            // The arrow points up while the dialog is open; the dismiss listener calls resetState
            // to turn it back down.
            mBinding.tvCheckType.setDrawable(R.mipmap.icon_check_state_up, 2)
            SmallSelectCommonBottomDialog.Builder(mActivity) {
                // it[0] is the selected row position; with "全部" at position 0 this yields an empty
                // code, which means no filter.
                mLabelCode = mLabelList[it[0]].code.orEmpty()
                mBinding.tvCheckType.text = mLabelList[it[0]].label
                getData(true)
            }.setTitle("任务类型").setData(mLabelType)
                    .addOnDismissListener {
                        resetState()
                    }
                    .show()
        }
    }

    /**
     * Must run after mPageSource is read, because both the title and the empty-view text depend on
     * it. addItemDecoration stacks one more decoration on every call, so this is called once per
     * screen.
     */
    private fun updateUI() {
        if (mPageSource == PAGE_REBATE_DETAILS) {
            mBinding.tvTitle.text = "任务返利"
            mBinding.tvTaskTips.visibility = View.VISIBLE
            // 返利 adapter
            mRebateAdapter.apply {
                setEmptyView(this@SmallRebateDetailsActivity.getEmptyView())
                mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
                mBinding.recycleView.adapter = mRebateAdapter
                mBinding.recycleView.addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 12f), true))
                setOnItemChildClickListener { _, view, _ ->
                    DoubleCLickUtils.isFastDoubleClick(view)
                }
            }
        } else {
            mBinding.tvTitle.text = "品项利润"
            mBinding.tvTaskTips.visibility = View.GONE
            // 品项利润 adapter
            mProfitAdapter.apply {
                setEmptyView(this@SmallRebateDetailsActivity.getEmptyView())
                mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
                mBinding.recycleView.adapter = mProfitAdapter
                mBinding.recycleView.addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 12f), true))
                setOnItemChildClickListener { _, view, _ ->
                    DoubleCLickUtils.isFastDoubleClick(view)
                }
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Read here, before updateUI and the label setup, since both branch on it.
        mPageSource = intent.getIntExtra("PAGE_SOURCE", PAGE_REBATE_DETAILS)
        updateUI()
        
        // Both lists are cleared together so the index alignment between them starts fresh.
        mLabelType.clear()
        mLabelList.clear()
        if (mPageSource == PAGE_REBATE_DETAILS) {         // 任务返利
            mRealVM.apply {
                // The callback adds "全部" first and then one entry per returned label to each list,
                // keeping them aligned; a null result leaves only "全部".
                queryUserTargetLabel(false, 1) {
                    mLabelList.add(TaskLabelBean("", "全部","", 0))
                    mLabelList.addAll(it ?: listOf())
                    mLabelType.add(SelectCommonBean("全部"))
                    it?.forEach {
                        mLabelType.add(SelectCommonBean(it.label.orEmpty()))
                    }
                }
            }
        } else {         // 品项利润
            // The item-profit page uses a fixed list of status codes instead of a server query,
            // and both lists are built from this one source.
            mLabelList.add(TaskLabelBean("", "全部","", 0))
            mLabelList.add(TaskLabelBean("0", "待发放","", 0))
            mLabelList.add(TaskLabelBean("1", "已发放","", 0))
            mLabelList.add(TaskLabelBean("2", "不发放","", 0))
            mLabelList.forEach {
                mLabelType.add(SelectCommonBean(it.label.orEmpty()))
            }
        }

        initTime()
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.ivBack.setOnClickListener { finish() }
    }

    /**
     * Resets every filter: code empty, type text "全部", arrows down, end date today, start date six
     * months earlier. Joda's minusMonths moves the day to the last valid day of the target month,
     * so the 31st becomes the 30th when that month has 30 days.
     */
    private fun initTime() {
        mLabelCode = ""
        mBinding.tvCheckType.text = "全部"
        resetState()
        val currentTime = DateTime()
        mBinding.tvCheckEndTime.text = currentTime.toString(TIME_FORMAT)
        val startTime = currentTime.minusMonths(6)
        mBinding.tvCheckStartTime.text = startTime.toString(TIME_FORMAT)
        getData(true)
    }

    /**
     * Takes the range from the text views, not from stored fields, so whatever they show is what
     * gets queried.
     */
    fun getData(showDialog: Boolean) {
        if (mPageSource == PAGE_REBATE_DETAILS) {          //任务返利
            getRebateData(showDialog, mLabelCode, mBinding.tvCheckStartTime.text.toString(), mBinding.tvCheckEndTime.text.toString())
            return
        }
        getProfitData(showDialog, mLabelCode, mBinding.tvCheckStartTime.text.toString(), mBinding.tvCheckEndTime.text.toString())
    }

    private fun getRebateData(showDialog: Boolean, code: String, startTime: String, endTime: String)             // 任务返利
    {
        // Both dates are sent in dash form; the same conversion is used in getProfitData.
        mRealVM.queryTargetCompleteRecords(showDialog, code, startTime.replace(".", "-"), endTime.replace(".", "-"), errorCallBack, successCallBack)
    }
    
    private fun getProfitData(showDialog: Boolean, code: String, startTime: String, endTime: String)             // 品项
    {
        mRealVM.queryItemProfitDetail(showDialog, code, startTime.replace(".", "-"), endTime.replace(".", "-"), errorProfitCallBack, successProfitCallBack)
    }
    
    /**
     * finishLoad runs first so the refresh spinner stops even when the response carries no message
     * to show.
     */
    private val errorCallBack: ((ObjectBaseListBeanWithNull<RebateDetailBean>?) -> Unit) = {
        finishLoad()
        it?.message?.let { msg -> msg.showToast() }
    }

    /**
     * setNewData replaces the whole list, matching the single-page loading used here.
     */
    private val successCallBack: ((List<RebateDetailBean>) -> Unit) = {
        finishLoad()
        it?.let { mRebateAdapter.setNewData(it)  }
    }
    
    
    private val errorProfitCallBack: ((ObjectBaseListBeanWithNull<ItemProfitBean>?) -> Unit) = {
        finishLoad()
        it?.message?.let { msg -> msg.showToast() }
    }

    private val successProfitCallBack: ((List<ItemProfitBean>) -> Unit) = {
        finishLoad()
        it?.let { mProfitAdapter.setNewData(it)  }
    }

    /**
     * Only the type and end-date arrows are turned down; the start-date view's arrow is not
     * changed here.
     */
    fun resetState() {
        mBinding.tvCheckType.setDrawable(R.mipmap.icon_check_state_down, 2)
        mBinding.tvCheckEndTime.setDrawable(R.mipmap.icon_check_state_down, 2)
    }

    /**
     * A new view is inflated on each call, so each adapter gets its own empty view.
     */
    private fun getEmptyView(): View {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        val text = view.findViewById<TextView>(R.id.text)
        text.text = if(mPageSource == PAGE_REBATE_DETAILS) "当前时间范围暂无任务，请修改时间，查询更多任务" else "此日期内没有品项利润"
        val image = view.findViewById<ImageView>(R.id.image)
        image.setImageResource(R.mipmap.icon_invoice_empty)
        return view
    }

    private fun selectTime(textView: TextView, type: Int) {
        mBinding.tvCheckEndTime.setDrawable(R.mipmap.icon_check_state_up, 2)
        // The wheels open on today's date.
        val selectedDate = Calendar.getInstance()    //系统当前时间
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so month 0 sets the earliest selectable day to the first
        // of January.
        startDate[2022, 0] = 1
        val endDate = Calendar.getInstance()
        // The upper bound is today, so no future date can be picked.
        endDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] = selectedDate[Calendar.DATE]
        mTimePickerView = TimePickerBuilder(mActivity) { date: Date, _: View? ->
            resetState()
            // The chosen date is written into the view before the order check, so an invalid range
            // stays on screen but is not queried.
            textView.text = getTime(date)
            // Equal start and end dates pass, because isAfter is false for equal instants.
            if (calculationTime()) {
                "开始时间不能大于结束时间".showToast()
                return@TimePickerBuilder
            }
            getData(true)
        }.setLayoutRes(R.layout.dialog_pickerview_time2) {
            // The custom layout supplies its own title, confirm and cancel controls; both buttons
            // close the picker and turn the arrows back down.
            val tv_title: TextView = it.findViewById(R.id.tv_title)
            tv_title.text = if (type == 1) "开始日期" else "结束日期"
            val tv_finish: View = it.findViewById(R.id.tv_finish)
            tv_finish.setOnClickListener {
                mTimePickerView?.returnData()
                mTimePickerView?.dismiss()
                resetState()
            }
            val tv_cancel = it.findViewById<TextView>(R.id.tv_cancel)
            tv_cancel.setOnClickListener {
                mTimePickerView?.dismiss()
                resetState()
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_343434))
                .setTextColorOut(ContextCompat.getColor(mActivity, R.color.ysf_grey_999999))
                .setOutSideCancelable(false)//点击外部不消失
                .isCyclic(false)// 是否循环滚动
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(3.0f)
                .isAlphaGradient(true)
                .isCenterLabel(false)
                .setDividerColor(0x0D000000)
                .build()

        mTimePickerView?.show()

    }

    private fun getTime(date: Date): String {
        // Uses the same pattern as initTime, so picked dates and default dates look the same and
        // parse the same way.
        val format = SimpleDateFormat(TIME_FORMAT)
        return format.format(date)
    }

    private fun calculationTime(): Boolean {
        // Joda's string constructor parses the dash form as an ISO date at the start of that day
        // in the default time zone.
        val startTime = DateTime(mBinding.tvCheckStartTime.text.toString().replace(".", "-"))
        val endTime = DateTime(mBinding.tvCheckEndTime.text.toString().replace(".", "-"))
        return startTime.isAfter(endTime)
    }

    /**
     * Both finish calls are made because the same callbacks serve every load, whichever one
     * started it.
     */
    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()

    }
}
