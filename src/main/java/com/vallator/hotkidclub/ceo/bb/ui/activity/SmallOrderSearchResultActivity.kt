/*
 * Shows order search results for a keyword from the intent, with filters for order type and a
 * start/end date range, in a paged pull-to-refresh list. Every filter change goes through
 * initTime, which can reset the dates and then calls refreshCurrentData for page 1.
 * refreshCurrentData calls reqOrderList or reqManagerOrderList depending on whether
 * partnersMemberKey is set. The orderLiveData observer in onEvent replaces or appends rows and
 * advances mCurrentPage, so the next load-more asks for the following page. mFilterType is
 * lateinit and is first assigned in initTime, so no request can be built before initTime has run.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SearchViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOrderSearchResultBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.AgentOrderListAdapter
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DateUtils
import com.vallator.hotkidclub.ceo.utils.KeyboardUtils
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Implements View.OnClickListener only for the back and clear-search buttons that onClick routes;
 * the other views use lambda listeners.
 */
class SmallOrderSearchResultActivity :
    BaseVMRepositoryMActivity<SearchViewModel, ActivityOrderSearchResultBinding>(R.layout.activity_order_search_result),
    View.OnClickListener {

    /**
     * Kept as a field so the custom layout's finish and cancel buttons can reach the picker built
     * in selectTime; each selectTime call replaces it.
     */
    private var mTimePickerView: TimePickerView? = null
    /**
     * Order-type code sent with every request; it is lateinit, so initTime must assign it before
     * refreshCurrentData reads it.
     */
    private lateinit var mFilterType: String
    /**
     * Empty when the extra is absent, which selects reqOrderList; a non-empty key selects
     * reqManagerOrderList and is passed along with the request.
     */
    private val partnersMemberKey by lazy { intent.getStringExtra("partnersMemberKey")?: "" }

    private val orderListAdapter by lazy {
        AgentOrderListAdapter(emptyList())
    }

    override fun getViewModel(app: Application) = SearchViewModel(app)


    /**
     * Keyword sent with each request; it starts from the SEARCH_KEY extra and is replaced when the
     * keyboard search action fires.
     */
    private var searchContent = ""
    /**
     * Page number for the next request: reset to 1 on refresh and increased by the observer after
     * a page arrives while more pages remain.
     */
    var mCurrentPage = 1

    /**
     * Label and code pairs for the order-type dialog; entry 0 supplies initTime's default label
     * and code.
     */
    val mDialogData by lazy {
        arrayListOf(
            SelectCommonBean("全部", "0"),
            SelectCommonBean("普通订单", "1"),
            SelectCommonBean("试吃订单", "2"),
            SelectCommonBean("预售订单", "3"),
            SelectCommonBean("其他订单", "4"),
        )
    }

    private var startTime = ""
    private var endTime = ""
    /**
     * The callback receives the selected indices and uses only the first to pick a bean, then
     * calls initTime, which also clears both dates; dismissing the dialog restores the arrow
     * icons.
     */
    private val selectCommonDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(this) { list ->
            initTime(mDialogData[list[0]].data, mDialogData[list[0]].code)
        }.apply { addOnDismissListener { resetState() } }
    }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.ll_top)
            .init()
        // The keyword is set as the hint, not the text, so the field starts empty; the search
        // action falls back to this hint when nothing is typed.
        searchContent = intent.getStringExtra("SEARCH_KEY").toString()
        mBinding.searchEdtv.hint = searchContent
        mBinding.searchBack.setOnClickListener(this)
        mBinding.ivDeleteSearch.setOnClickListener(this)
        mBinding.tvCheckType.setOnClickListener {
            selectCommonDialog.setTitle("订单类型").setData(mDialogData).show()
        }
        mBinding.tvCheckStartTime.setOnClickListener {
            // Returns early when doubleClick() reports a repeat tap, so one tap builds one picker.
            if (it.doubleClick()) return@setOnClickListener
            selectTime(mBinding.tvCheckStartTime, 1)
        }
        mBinding.tvCheckEndTime.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            selectTime(mBinding.tvCheckEndTime, 2)
        }
        mBinding.refresh.apply {
            setEnableRefresh(true) //是否启用下拉刷新功能
            setEnableLoadMore(true) //是否启用上拉加载功能
            setOnRefreshListener {
                // Keeps the chosen dates, but because checkType and filterType take their
                // defaults, the order type goes back to the first entry.
                initTime(resetTime = false)
            }
            setOnLoadMoreListener {
                // Keeps mCurrentPage, which the observer has already moved to the next page.
                refreshCurrentData(false)
            }
        }
        mBinding.recyclerView.apply {
            val view =
                layoutInflater.inflate(R.layout.layout_my_order_list_empty, null, false)
            val btnLook = view.findViewById<Button>(R.id.btn_go_look)
            // The empty view's button is hidden when isDeadStatus() is true; otherwise it opens
            // BMainActivity with 0.
            btnLook.visibility = if (LocalUserInfoManager.isDeadStatus()) View.GONE else View.VISIBLE
            btnLook.setOnClickListener {
                BMainActivity.start(this.context, 0)
            }
            layoutManager = LinearLayoutManager(context)
            adapter = orderListAdapter.apply {
                setEmptyView(view)
                // End-of-list footer; the observer shows it only once the last page has loaded.
                addFooterView(layoutInflater.inflate(R.layout.layout_common_end_view, null, false))
            }
        }
        mBinding.searchEdtv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = s.toString()
                // The clear icon is visible only while the field has text.
                mBinding.ivDeleteSearch.visibility =
                    if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding.searchEdtv.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Uses the trimmed text, or the hint when the text is empty. An empty result shows
                // a toast, but the keyboard is still hidden and initTime still resets the type and
                // dates and reloads. Returning false leaves the action to default handling.
                searchContent = mBinding.searchEdtv.text.toString().trim()
                if (searchContent.isEmpty()) {
                    searchContent = mBinding.searchEdtv.hint.toString().trim()
                }
                if (TextUtils.isEmpty(searchContent)) {
                    showToast("搜索的内容不能为空")
                }
                KeyboardUtils.hideKeyboard(v)
                initTime()
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener false
        }
    }

    override fun onEvent() {
        super.onEvent()
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(event: RefreshEvent?) {
                // Reloads with the default filters only for a RefreshEvent whose tag equals this
                // value.
                if (event?.tag == 8388610) {
                    initTime()
                }
            }
        })
        mRealVM.orderLiveData.observe(this, {
            when (it.status) {
                Status.Content -> {
                    // Page 1 replaces the list, and the empty view is made visible when the
                    // returned list is empty.
                    if (mCurrentPage == 1) {
                        mBinding.refresh.finishRefresh()
                        orderListAdapter.setNewData(it.data?.orderList ?: emptyList())
                        if (it.data?.orderList?.size == 0) {
                            orderListAdapter.emptyView?.visibility = View.VISIBLE
                        }
                    } else {
                        // 第一页底部EMPTY会显示，加载更多重置footer显示状态
                        mBinding.refresh.finishLoadMore()
                        // The appended page hides the footer; the page-count check below decides
                        // whether it shows again.
                        orderListAdapter.addData(it.data?.orderList ?: emptyList())
                        orderListAdapter.footerLayout?.visibility = View.GONE
                    }

                    // With pageCount 3: after page 1 arrives, 1 < 3, so load-more stays on and
                    // mCurrentPage becomes 2. After page 3 arrives, 3 >= 3, so load-more turns off
                    // and the footer shows. A missing listStats counts as 0 and is treated as the
                    // last page.
                    if(mCurrentPage >= (it.data?.listStats?.pageCount ?: 0)) {
                        mBinding.refresh.setEnableLoadMore(false)
                        orderListAdapter.footerLayout?.visibility = View.VISIBLE
                    } else {
                        mBinding.refresh.setEnableLoadMore(true)
                        orderListAdapter.footerLayout?.visibility = View.GONE
                        mCurrentPage++
                    }
                }
                else -> {
                    // Both animations are stopped because either a refresh or a load-more may be
                    // pending; mCurrentPage is unchanged, so a retry asks for the same page.
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                    it.error?.message?.let { msg ->
                        showToast(msg)
                    }
                }
            }
        })
        initTime()
    }

    /**
     * Sets the type label and code, restores the arrow icons, optionally clears both dates, shows
     * placeholder labels for empty dates, then requests page 1.
     */
    private fun initTime(checkType: String = mDialogData[0].data, filterType: String = mDialogData[0].code, resetTime: Boolean = true) {
        mBinding.tvCheckType.text = checkType
        mFilterType = filterType
        resetState()
        if (resetTime){
            startTime = ""
            endTime = ""
        }
        mBinding.tvCheckStartTime.text = if (startTime == "") {
            "开始时间"
        } else startTime
        mBinding.tvCheckEndTime.text = if (endTime == "") {
            "结束时间"
        } else endTime
        refreshCurrentData(true)
    }

    private fun refreshCurrentData(isRefresh: Boolean) {
        // A refresh goes back to page 1 and re-enables load-more, which the observer may have
        // turned off at the last page.
        if(isRefresh) {
            mCurrentPage = 1
            mBinding.refresh.setEnableLoadMore(true)
        }
        if (partnersMemberKey.isEmpty()) {
            mRealVM.reqOrderList(this, "ALL", mCurrentPage, mFilterType, startTime, endTime, searchContent)
        }  else {
            mRealVM.reqManagerOrderList(this, "ALL", mCurrentPage, mFilterType, startTime, endTime, searchContent, partnersMemberKey)
        }
    }


    /**
     * Restores the down arrow on the type and end-time views only; the start-time view is not
     * touched here.
     */
    fun resetState() {
        mBinding.tvCheckType.setDrawable(R.mipmap.icon_check_state_down, 2)
        mBinding.tvCheckEndTime.setDrawable(R.mipmap.icon_check_state_down, 2)
    }

    override fun onClick(v: View) {
        if (v.doubleClick()) return
        when (v.id) {
            R.id.iv_delete_search -> {
                mBinding.searchEdtv.setText("")
                mBinding.ivDeleteSearch.visibility = View.GONE
            }
            R.id.search_back -> { //返回
                finish()
            }
        }
    }

    /**
     * 选择时间 type : 1 开始时间 2 结束时间
     */
    private fun selectTime(textView: TextView, type: Int) {
        // Only the end-time view's arrow turns up, whichever date is being picked.
        mBinding.tvCheckEndTime.setDrawable(R.mipmap.icon_check_state_up, 2)
        //设置时间选择范围
        val cal: Calendar = Calendar.getInstance()
        val mMinDate = Calendar.getInstance()
        mMinDate.set(1970, Calendar.JANUARY, 1)
        val mMaxDate = Calendar.getInstance()
        // The allowed range runs from 1 January 1970 to today's date, and cal also sets the
        // initial selection.
        mMaxDate.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),  cal.get(Calendar.DATE))
        mTimePickerView = TimePickerBuilder(this@SmallOrderSearchResultActivity
        ) { date, v
            ->
            resetState()
            // The formatted date goes into startTime or endTime and onto the tapped label. A
            // page-1 reload happens only when filterTime returns false, that is, when both dates
            // are set and the start is not after the end; otherwise a toast shows and the list
            // stays as it was.
            val time = getTime(date)
            if (type == 1) {
                startTime = time
            } else {
                endTime = time
            }
            textView.text = time
            if (!filterTime()) {
                refreshCurrentData(true)
            }
        }
            .setLayoutRes(R.layout.dialog_pickerview_time2) {
                // Finish calls returnData, which passes the wheel selection to the callback above,
                // then dismisses the picker; cancel only dismisses it.
                val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = if (type == 1) "开始日期" else "结束日期"
                val tvSubmit = it.findViewById<View>(R.id.tv_finish)
                tvSubmit.setOnClickListener {
                    mTimePickerView?.returnData()
                    mTimePickerView?.dismiss()
                    resetState()
                }

                val ivCancel = it.findViewById<TextView>(R.id.tv_cancel)
                ivCancel.setOnClickListener {
                    mTimePickerView?.dismiss()
                    resetState()
                }
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)//设置滚轮文字大小
            .setTextColorCenter(
                ContextCompat.getColor(
                    this@SmallOrderSearchResultActivity,
                    R.color.color_343434
                )
            )
            .setTextColorOut(
                ContextCompat.getColor(
                    this@SmallOrderSearchResultActivity,
                    R.color.ysf_grey_999999
                )
            )
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(cal)//设置当前时间
            .setRangDate(mMinDate, mMaxDate)//设置起始时间
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3.0f)//设置两横线之间的间隔倍数
            .isAlphaGradient(true)//透明度渐变
            .isCenterLabel(false)//设置是否显示居中文字
            .setDividerColor(0x0D000000) //设置分割线颜色
            .build()

        mTimePickerView?.show()
    }

    /**
     * 处理时间
     */
    private fun calculationTime(): Boolean {
        // Returns true, which blocks the query, when either date is empty or the start is after
        // the end. Dots are turned into dashes before DateTime parses the strings. Equal dates
        // pass because isAfter is strict.
        when {
            startTime.isEmpty() -> return true
            endTime.isEmpty() -> return true
            DateTime(startTime.replace(".", "-")).isAfter(DateTime(endTime.replace(".", "-")))
            -> {
                showToast("开始时间不能大于结束时间")
                return true
            }
        }
        return false
    }

    /**
     * 检测时间
     */
    private fun checkTimeStr(): Boolean {
        // Runs first in filterTime, so picking only a start date shows the prompt for the end date
        // and sends no request.
        when {
            startTime.isEmpty() -> return true.also {
                showToast("请选择开始时间")
            }
            endTime.isEmpty() -> return true.also {
                showToast("请选择结束时间")
            }
        }
        return false
    }

    /**
     * 过滤时间，判断时间合理性
     */
    private fun filterTime(): Boolean {
        // True means the date range is incomplete or invalid and no request should be sent.
        return when {
            checkTimeStr() -> true
            calculationTime() -> true
            else -> {
                false
            }
        }
    }

    /**
     * 转换时间戳
     */
    private fun getTime(date: Date): String {
        // Formats with DateUtils.FORMAT_Y_M_D. The same string is shown on the label, sent in
        // requests and parsed by calculationTime.
        val format = SimpleDateFormat(DateUtils.FORMAT_Y_M_D)
        return format.format(date)
    }

    override fun useEventBus() = true
}
