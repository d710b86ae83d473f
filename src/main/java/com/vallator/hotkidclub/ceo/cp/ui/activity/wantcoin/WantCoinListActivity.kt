/*
 * Shows the coin income and expense records for one amount type, filtered by a popup (price range,
 * income type, outcome type) and by a date dialog that offers either a quick range or a custom
 * start and end date. Every filter change is written into fields of the activity and then
 * refreshData runs. refreshData sends all of those fields together to the view model's
 * queryIncomeList and replaces the shown list with the result. The date dialog is built on its
 * first opening and reused after that. Its inner views come from lazy properties that read the
 * `view` field, which customLayout assigns.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.trial.TrialShopCarViewModel
import com.vallator.hotkidclub.ceo.cp.ui.widget.WantCoinSortPopWindow
import com.vallator.hotkidclub.ceo.databinding.ActivityWantCoinListBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawableTint
import com.vallator.hotkidclub.ceo.mvvm.network.CategoryTag
import com.vallator.hotkidclub.ceo.mvvm.network.CostType
import com.vallator.hotkidclub.ceo.mvvm.network.WantCoin
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.pickerview.listener.CustomListener
import com.vallator.hotkidclub.ceo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WantCoinListActivity : BaseVMRepositoryMActivity<WantCoinListViewModel, ActivityWantCoinListBinding>(R.layout.activity_want_coin_list) {
    /**
     * Read once in onViewInit from the AMOUNT_TYPE extra, then sent unchanged with every query.
     */
    private var amountType = 0//资金明细0旺金币 1免单金

    private val mAdapter = WantCoinAdapter()
    /**
     * Shared by the adapter through setNewData. refreshData clears and refills this same instance
     * instead of replacing it.
     */
    private val list = mutableListOf<WantCoin>()
    private val costTypeList = mutableListOf<CategoryTag>()
    private var mPopWindow: WantCoinSortPopWindow? = null//收支类型

    /**
     * These four filters start at -1 or empty and keep those values until the popup callback in
     * onEvent overwrites them.
     */
    private var applyType = -1
    private var useCase = -1
    private var endPrice = ""
    private var startPrice = ""

    override fun getViewModel(app: Application): WantCoinListViewModel = WantCoinListViewModel(app)

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.run {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { v: View ->
                if (v.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }

        mBinding.includeBar.centerTitle.run {
            text = "旺金币收支明细"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    override fun onViewInit() {
        initTitle()
        amountType = intent.getIntExtra("AMOUNT_TYPE", 0)

        mBinding.tvMonth.text = "全部"
        // Paging is off. The load-more listener below would still run a full refresh rather than
        // append.
        mBinding.refreshLayout.setEnableLoadMore(false)
        initRecycler()

        mBinding.run {
            refreshLayout.run {
                setOnRefreshListener {
                    refreshData()
                }
                setOnLoadMoreListener {
                    refreshData()
                }
            }

            tvScreen.run {
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {

                        hiddenKeyBoard()
                        setDrawableTint(mBinding.tvScreen, getResColor(R.color.color_416FFC))
                        // The popup is created in a posted block in onEvent, so a check made
                        // before that block runs only changes the tint.
                        mPopWindow?.showDialog()
                    } else {
                        setDrawableTint(mBinding.tvScreen, getResColor(R.color.color_98989A))
                    }
                }
            }
        }
    }

    fun initRecycler() {
        mAdapter.run {
            // The adapter is given the same list instance that refreshData later mutates.
            setNewData(list)
            setEmptyView(this@WantCoinListActivity.getEmptyView())
        }

        mBinding.rvCoinListMonth.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@WantCoinListActivity)
        }
    }

    private fun getEmptyView() = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null).apply {
        this@apply.findViewById<TextView>(R.id.text).text = "未查询到您的交易记录"
        this@apply.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_withdraw_empty)
    }

    /**
     * Query filters are collected from the fields as they are at call time. When the response
     * carries null data the list ends up empty and the empty view shows. finishRefresh is called
     * on every response, whether or not a pull started the query.
     */
    private fun refreshData() {
        mRealVM.queryIncomeList(amountType, applyType, useCase, startPrice, endPrice, startTime, endTime, timeFlag) {
            list.clear()
            if (it.data != null) {
                list.addAll(it.data!!)
            }

            mAdapter.setNewData(list)
            mBinding.refreshLayout.finishRefresh()
        }
    }

    override fun onEvent() {
        super.onEvent()
        refreshData()
        // Posting defers popup creation to a later main-thread message, so mPopWindow stays null
        // until then.
        window.decorView.post {
            mPopWindow = WantCoinSortPopWindow().setContext(mActivity).setCallback { it ->
                it?.let {
                    // Only these four keys are read and any other key is ignored. The casts throw
                    // if the popup puts a value of another type under one of these keys.
                    for (entry in it.entries) {
                        when (entry.key) {
                            "startPrice" -> startPrice = entry.value as String
                            "endPrice" -> endPrice = entry.value as String
                            "incomeType" -> applyType = entry.value as Int
                            "outcomeType" -> useCase = entry.value as Int
                        }
                    }
                    //进行查询
                    refreshData()
                }
            }.setonDismissListener {
                // Unchecking tvScreen fires its check listener, which resets the tint to grey.
                mBinding.tvScreen.isChecked = false
                hiddenKeyBoard()
            }.setGravityView(mBinding.tvScreen).create()

            // The popup was created just above in the same block, so setData reaches it. The list
            // is copied into costTypeList before it is handed over.
            mRealVM.queryCostType(true) {
                costTypeList.clear()
                costTypeList.addAll(it)
                mPopWindow?.setData(costTypeList)
            }
        }

        mBinding.rlSortMonth.setOnClickListener {
            showDateDialog()
        }

        // Requests the member's coin amount with an empty callback, so nothing on this screen uses
        // the result.
        val memberKey = LocalUserInfoManager.getMemberKey()
        mTrialShopModel.getMemberGoldCoinAmount(
                memberKey
        ) {
        }
    }

    /**
     * Both hold "yyyy-MM-dd" text produced by getTime. An empty string means that side of the
     * custom range has not been chosen.
     */
    private var startTime = ""//收入开始时间
    private var endTime = ""//收入结束时间
    private val timeList = mutableListOf<CostType>()
    /**
     * Either -1, meaning no quick range, or the applyType of the chosen quick-range item (0, 1 or
     * 2 from timeList).
     */
    private var timeFlag = -1
    /**
     * Holds the id of the last radio button handled, so the dialog's listener can skip repeated
     * events for the same button.
     */
    private var lastDetailTime = 0

    private fun showSortDialog(){
    }

    /**
     * Decides which calendar the wheel edits: 0 means start, 1 means end, -1 means neither. These
     * values match SELECT_START and SELECT_END.
     */
    private var selected = -1
    /**
     * Both begin at the current moment. On the first opening, mStartDate is moved back 6 days, so
     * the default window covers seven days including today.
     */
    private var mStartDate = Calendar.getInstance()
    private var mEndDate = Calendar.getInstance()
    private var pvCustomTime: TimePickerView? = null
    private var timeAdapter: WantCoinSortAdapter? = null

    private fun showDateDialog() {
        // The picker and timeList are built only on the first call, which also keeps the three
        // quick-range items from being added twice.
        if (pvCustomTime.isNull()) {
            timeList.add(CostType(0, "上个月", false))
            timeList.add(CostType(1, "近3个月", false))
            timeList.add(CostType(2, "近一年", false))

            timeAdapter = WantCoinSortAdapter(2, select = {
                it?.let {
                    // Picking a quick range also clears any custom start and end, so only one kind
                    // of date filter is ever active.
                    timeFlag = it.applyType
                    mBinding.tvMonth.text = it.typeName
                    pvCustomTime?.dismiss()
                    clearTimeDetail(true)
                    refreshData()
                }
            }).apply {
                setNewData(timeList)
            }

            mStartDate.add(Calendar.DAY_OF_YEAR, -6)
            val selectedDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            // Calendar months are zero-based, so this lower bound is the first of February.
            startDate.set(2000, 1, 1)
            val endDate = Calendar.getInstance()
            // set changes only the year, month and day, so the current time of day is kept in the
            // upper bound.
            endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))
            // The select listener does nothing. Wheel changes are handled in
            // setTimeSelectChangeListener further down.
            pvCustomTime = TimePickerBuilder(this, OnTimeSelectListener { _, _ -> })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.dialog_want_coin_sort_date, object : CustomListener {
                        override fun customLayout(v: View) {
                            // Every lazy view property reads this field. A lazy property read
                            // before this assignment would keep null permanently.
                            this@WantCoinListActivity.view = v
                            rvTime?.run {
                                setAdapter(timeAdapter)
                                layoutManager = GridLayoutManager(this@WantCoinListActivity, 3)
                                // Removing the decoration before adding it stops spacing from
                                // stacking if this layout callback runs more than once.
                                removeItemDecoration(mItemDecoration)
                                addItemDecoration(mItemDecoration)
                            }

                            // The bottom margin equals the navigation bar height, which keeps the
                            // bottom buttons clear of it.
                            lp.setMargins(0, 0, 0, ImmersionBar.getNavigationBarHeight(this@WantCoinListActivity))
                            clBottom?.layoutParams = lp
                            rbStart?.text = getTime(mStartDate.time)
                            rbEnd?.text = getTime(mEndDate.time)


                            rgTimeDetail?.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkItem ->
                                if (group == rgTimeDetail && checkItem != lastDetailTime) {
                                    lastDetailTime = checkItem

                                    // Choosing start or end clears any quick range, which keeps
                                    // the two date modes exclusive.
                                    if (checkItem != -1) {
                                        clearTime()
                                    }

                                    when (checkItem) {
                                        R.id.rb_start_time -> {
                                            pvCustomTime?.setRangDate(startDate, endDate)
                                            pvCustomTime?.setDate(mStartDate)
                                            timePicker?.visibility = View.VISIBLE
                                            selected = 0
                                        }
                                        R.id.rb_end_time -> {
                                            if (startTime.isNotEmpty()) {
                                                // Once a start date exists, the end wheel cannot go
                                                // earlier than it. Without a start date, the full
                                                // range from the year 2000 is kept.
                                                pvCustomTime?.setRangDate(mStartDate, endDate)
                                            }
                                            pvCustomTime?.setDate(mEndDate)
                                            timePicker?.visibility = View.VISIBLE
                                            selected = 1
                                        }
                                        else -> {
                                            selected = -1
                                            timePicker?.visibility = View.GONE
                                        }
                                    }
                                }
                            })

                            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                                pvCustomTime?.dismiss()
                            }


                            v.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                                // When only one side was chosen, the other side takes its default.
                                // For example, a start alone gets mEndDate, which is today unless
                                // the user changed it.
                                if (startTime.isNotEmpty() && endTime.isEmpty()) {
                                    endTime = getTime(mEndDate.time)
                                }

                                if (startTime.isEmpty() && endTime.isNotEmpty()) {
                                    startTime = getTime(mStartDate.time)
                                }

                                // With neither side chosen, the custom range is reset and the
                                // query runs with no custom dates; the label reads "全部" when a
                                // start or end tap has cleared the quick range too.
                                if (startTime.isEmpty() && endTime.isEmpty()) {
                                    if(timeFlag == -1){
                                        mBinding.tvMonth.text = "全部"
                                    }
                                    clearTimeDetail(true)
                                    pvCustomTime?.dismiss()
                                    refreshData()
                                    return@setOnClickListener
                                }

                                if (endTime.isNotEmpty() && startTime.isNotEmpty()) {
                                    // If the start is later than the end, the whole custom range
                                    // is dropped instead of being sent, and the label reads "全部".
                                    if (mStartDate.time > mEndDate.time) {
                                        mBinding.tvMonth.text = "全部"
                                        clearTimeDetail(true)
                                        pvCustomTime?.dismiss()
                                        refreshData()
                                        return@setOnClickListener
                                    }
                                    
                                    // The label uses dots and a dash, for example
                                    // "yyyy.MM.dd-yyyy.MM.dd ".
                                    mBinding.tvMonth.text = getTime(mStartDate.time, '.') + "-" + getTime(mEndDate.time, '.') + " "
                                } else {
                                    // With no custom range, the label shows "全部" only when no
                                    // quick range is set either. Otherwise the quick-range name
                                    // stays.
                                    if(timeFlag == -1){
                                        mBinding.tvMonth.text = "全部"
                                    }
                                }

                                pvCustomTime?.dismiss()
                                refreshData()
                            }

                        }

                    }).setTimeSelectChangeListener {
                        // The wheel writes only to the side whose radio button is checked. When
                        // selected is -1, changes are discarded.
                        if (selected == 0) {
                            mStartDate.time = it
                            rbStart?.text = getTime(it)
                            startTime = getTime(it)
                        } else if (selected == 1) {
                            mEndDate.time = it
                            rbEnd?.text = getTime(it)
                            endTime = getTime(it)
                        }
                    }
                    .setItemVisibleCount(7)
                    .setLineSpacingMultiplier(3f)
                    .isAlphaGradient(true)
                    .setContentTextSize(13)
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(-0xcbcbcc)
                    .build()
        }

        pvCustomTime?.show()
    }

    /**
     * Resets both the quick range and the custom range.
     */
    private fun clearDate() {
        //清空时间
        clearTime()

        //清空详细时间
        clearTimeDetail(true)
    }

    private fun clearTime() {
        // Passing -1 to check clears the selected item in the quick-range grid.
        timeAdapter?.check(-1)
        timeFlag = -1
    }

    /**
     * When clearData is true, the calendars go back to the default window of the last 6 days
     * through today. The range strings are emptied in either case, so refreshData then sends no
     * custom dates.
     */
    private fun clearTimeDetail(clearData: Boolean) {
        rgTimeDetail?.check(-1)
        if (clearData) {
            mStartDate = Calendar.getInstance()
            mStartDate.add(Calendar.DAY_OF_YEAR, -6)
            mEndDate = Calendar.getInstance()
            rbStart?.text = getTime(mStartDate.time)
            rbEnd?.text = getTime(mEndDate.time)
        }

        startTime = ""
        endTime = ""
    }

    private fun getTime(date: Date, link: Char = '-'): String { //可根据需要自行截取数据显示
        // The separator goes between the fields: the default gives "yyyy-MM-dd" and '.' gives
        // "yyyy.MM.dd". The device's default locale is used.
        val format = SimpleDateFormat("yyyy${link}MM${link}dd")
        return format.format(date)
    }

    /**
     * This single params object carries the navigation-bar margin set in customLayout and is given
     * to clBottom.
     */
    private val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * Each lookup runs once against `view` and is cached, so these properties refer to the first
     * dialog layout only.
     */
    private val rvTime: RecyclerView? by lazy { view?.findViewById(R.id.rv_time) }
    private val rbStart: TextView? by lazy { view?.findViewById(R.id.rb_start_time) }
    private val rbEnd: TextView? by lazy { view?.findViewById(R.id.rb_end_time) }
    private val rgTimeDetail: RadioGroup? by lazy { view?.findViewById(R.id.rg_time_detail) }
    private val timePicker: LinearLayout? by lazy { view?.findViewById(R.id.timepicker) }
    private val clBottom: LinearLayout? by lazy { view?.findViewById(R.id.cl_bottom) }

    var view: View? = null

    private val mItemDecoration: GridSpacingItemDecoration by lazy { GridSpacingItemDecoration(dip2px(7f), dip2px(12f), false) }

    companion object {
        const val SELECT_START = 0
        const val SELECT_END = 1

        const val TYPE_WANT_COIN = 0//旺金币
        const val TYPE_FREE_ORDER = 1//免单金

        /**
         * @param context mActivity
         * @param amountType //资金明细0旺金币 1免单金
         */
        @JvmStatic
        fun start(context: Context?, amountType: Int = 0) {
            // The amount type goes in as AMOUNT_TYPE, which onViewInit reads back. With a null
            // context the activity is not started.
            val intent = Intent(context, WantCoinListActivity::class.java)
            intent.putExtra("AMOUNT_TYPE", amountType)
            context?.startActivity(intent)
        }
    }

    /**
     * Created on first use, which happens in onEvent when the coin amount is requested.
     */
    private val mTrialShopModel: TrialShopCarViewModel by lazy { getAppointViewModel(TrialShopCarViewModel::class.java) }
}
