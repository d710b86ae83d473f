/*
 * Shows one month of terminal orders for small-customer order entry, with monthly sales, actual
 * sales, refund and refund-rate totals above the order list. getData reads the month text, the
 * optional partner in mPartnerBean and the search box, and passes them to the view model's
 * queryTerminalOrderList. Its callback fills the totals and replaces the adapter data. getData
 * runs on every onResume, on pull-to-refresh, on the keyboard search action, on the search button,
 * and after a month or partner is picked. So the current filters live in the views and
 * mPartnerBean rather than in separate fields. List items open order details or the refund entry
 * screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.terminal.SmallTerminalOrderManagerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallTerminalViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalOrderManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.getCurrentTime
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

/**
 * 小客户录单 - 订单管理
 */
class SmallTerminalOrderManagerActivity : BaseVMRepositoryMActivity<SmallTerminalViewModel, ActivityTerminalOrderManagerBinding>(R.layout.activity_terminal_order_manager), View.OnClickListener {
    /**
     * Kept as a field so the custom finish and cancel buttons, wired inside the builder's layout
     * callback, can reach the built picker to return data and dismiss it.
     */
    private var mTimePickerView: TimePickerView? = null
    /**
     * Partner picked in the bottom dialog; null means all partners, which getData sends as an
     * empty provider code.
     */
    private var mPartnerBean: PartnerBean? = null
    /**
     * Rebuilt on every partner-dialog open: entry 0 is the all-partners row, so dialog index i
     * maps to element i - 1 of the service list.
     */
    private val mPeopleList: MutableList<SelectCommonBean> = ArrayList()
    private val mAdapter by lazy { SmallTerminalOrderManagerAdapter() }

    /**
     * Stops both indicators of the refresh layout; it is handed to the view model with each query
     * in getData.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun getViewModel(app: Application): SmallTerminalViewModel = SmallTerminalViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.run {
            // Initial month filter in yyyy-MM form, the same pattern getTime writes and getData
            // sends as the bill date.
            tvTime.text = getCurrentTime("yyyy-MM")
            tvPeople.text = "全部合伙人"
            tvTime.setOnClickListener(this@SmallTerminalOrderManagerActivity)
            tvPeople.setOnClickListener(this@SmallTerminalOrderManagerActivity)
            tvSearch.setOnClickListener(this@SmallTerminalOrderManagerActivity)
            btnAddOrder.setOnClickListener(this@SmallTerminalOrderManagerActivity)

            // The partner filter is shown only when LocalUserInfoManager.isDBJob is true;
            // otherwise mPartnerBean stays null and queries never filter by partner.
            tvPeople.visibility = if (LocalUserInfoManager.isDBJob()) View.VISIBLE else View.GONE

            refresh.run {
                setEnableRefresh(true)
                // Only pull-to-refresh is enabled; each query replaces the whole list through
                // setNewData, so there is no paging.
                setEnableLoadMore(false)
                setOnRefreshListener { getData() }
            }

            recycleView.run {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdapter
                addItemDecoration(SpacesItemDecoration(8f.dip2px(), true, 12f.dip2px()))
            }
        }

        mAdapter.run {
            setEmptyView(getPageEmptyView())
            setOnItemClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener

                // Opens details by the item's order header key; a null key is passed as an empty
                // string.
                val headerKey = mAdapter.data[position].orderHeaderKey
                TerminalOrderDetailsActivity.start(mActivity, headerKey.orEmpty())
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemChildClickListener
                when (view.id) {
                    R.id.tv_exit_order -> {
                        // 没有可生成退款单得商品信息
                        val bean = mAdapter.data.safeGet(position)
                        // operationFlag marks whether any item on the order can still be returned;
                        // when it is not truthy, a toast is shown and the refund screen is not
                        // opened.
                        if (!truely(bean?.operationFlag)) {
                            "当前订单全部品项都已退货".showToast()
                            return@setOnItemChildClickListener
                        }
                        val headerKey = mAdapter.data[position].orderHeaderKey
                        WithdrawInputActivity.start(mActivity, headerKey.orEmpty())
                    }
                }
            }
        }

        mBinding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Unlike the search button, the keyboard search action queries even with an empty
                // box, which runs the query with no keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData()
                    hiddenKeyBoard()
                    return true
                }
                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Querying here rather than once in onViewInit reloads the list and totals after returning
        // from the detail, refund or order-entry screens.
        getData()
    }

    fun getData() {
        val billDate = mBinding.tvTime.text.toString()
        // An empty provider code stands for all partners.
        val providerCode = if (isNotNull(mPartnerBean)) mPartnerBean?.key.orEmpty() else ""
        val editSearch = mBinding.editSearch.text.toString().trim()

        mRealVM.queryTerminalOrderList(finishLoad, editSearch, billDate, providerCode) {
            // A null result leaves the previous totals and list unchanged; the refund rate is
            // shown with a percent sign appended after formatDouble2.
            it?.let {
                mBinding.tvMonthSales.text = it.monthSaleAmount.formatMoney(0, true)
                mBinding.tvMonthActualSales.text = it.monthRealSaleAmount.formatMoney(0, true)
                mBinding.tvMonthReturn.text = it.monthRefundAmount.formatMoney(0, true)
                mBinding.tvMonthReturnRate.text = "${it.monthRefundRate.formatDouble2()}%"

                mAdapter.setNewData(it.terminalOrderListVOList)
            }
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
        }
        mBinding.includeBar.run {
            // Top padding equal to the status bar height keeps the toolbar content below the white
            // status bar set up just above.
            rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this@SmallTerminalOrderManagerActivity), 0, 0)
            val toolbar = this.toolbar
            toolbar.run {
                setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                setNavigationIcon(R.drawable.gy_left_black)
                setNavigationOnClickListener {
                    if (it.doubleClick()) {
                        return@setNavigationOnClickListener
                    }
                    finish()
                }
            }
            centerTitle.run {
                text = "终端订单管理"
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
        }
    }

    // 选择时间
    private fun selectTime() {
        // The arrow points up while the picker is open; the finish and cancel buttons set it back
        // down.
        mBinding.tvTime.setDrawable(R.drawable.icon_check_grey_up, 2)

        val nowTime = Calendar.getInstance()
        val startTime = Calendar.getInstance()
        startTime.set(1970, 0, 1)
        val endTime = Calendar.getInstance()
        // The end bound is today's year, month and day, so months after the current one cannot be
        // picked.
        endTime[nowTime[Calendar.YEAR], nowTime[Calendar.MONTH]] = nowTime[Calendar.DATE]
        // This callback runs when finish calls returnData; it writes the chosen month into the
        // text view and reloads.
        mTimePickerView = TimePickerBuilder(mActivity) { date: Date, _: View? ->
            mBinding.tvTime.text = getTime(date)
            getData()
        }.setLayoutRes(R.layout.dialog_pickerview_time2) { v ->
            val tvTitle = v.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = "选择时间"
            val finish = v.findViewById<View>(R.id.tv_finish)
            finish.setOnClickListener {
                mBinding.tvTime.setDrawable(R.drawable.icon_check_grey_down, 2)
                // returnData delivers the selected date to the builder callback before the picker
                // is dismissed.
                mTimePickerView?.returnData()
                mTimePickerView?.dismiss()
            }
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            tvCancel.setOnClickListener {
                mBinding.tvTime.setDrawable(R.drawable.icon_check_grey_down, 2)
                mTimePickerView?.dismiss()
            }
        }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setContentTextSize(15).setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_323234)).setTextColorOut(ContextCompat.getColor(mActivity, R.color.color_98989A)).setOutSideCancelable(false).isCyclic(false).setDate(nowTime).setRangDate(startTime, endTime).setItemVisibleCount(3).setLineSpacingMultiplier(3f).isAlphaGradient(false) // 透明渐变效果 false
                .isCenterLabel(false) // 是否只在选中的item上显示单位 false
                .setDividerColor(0x0D000000).build()
        // Outside taps do not cancel the picker, so only the finish or cancel button closes it.
        mTimePickerView?.show()
    }

    private fun getTime(date: Date): String {
        // Same yyyy-MM pattern as the initial text, so getData always sends a year-month string
        // such as 2024-03 in the form the query expects.
        val formatter = SimpleDateFormat("yyyy-MM")
        return formatter.format(date)
    }

    private fun getPageEmptyView(): View {
        // Inflated without a parent and given to the adapter, which shows it when the list has no
        // items.
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        val textView = emptyView.findViewById<TextView>(R.id.text)
        textView.text = "暂无数据"
        textView.gravity = Gravity.CENTER
        textView.setLineSpacing(0f, 1.5f)
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        return emptyView
    }

    override fun onClick(v: View) {
        // A tap flagged by doubleClick is dropped before any branch runs.
        if (v.doubleClick()) {
            return
        }
        when (v) {
            // 选择时间
            mBinding.tvTime -> selectTime()
            // 选择合伙人
            mBinding.tvPeople -> {
                // The partner list is fetched again each time the filter is tapped, and the dialog
                // is built from that fresh result.
                mRealVM.queryBusinessBDServicePersonnel {
                    // 列表点击筛选后，打开弹框，弹框需要默认选中
                    val selected = mBinding.tvPeople.text.toString()
                    mPeopleList.clear()
                    mPeopleList.add(SelectCommonBean("全部合伙人", "", selected == "全部合伙人", null, null, false))
                    it?.let {
                        for (data in it) {
                            mPeopleList.add(SelectCommonBean("${data.name} ${data.mobileNumber}", "", selected == data.name.orEmpty(), null, null, false))
                        }
                    }

                    SmallSelectCommonBottomDialog.Builder(mActivity) { indexList ->
                        val index = indexList[0]
                        mPartnerBean = if (index == 0) {
                            null
                        } else {
                            it.safeGet(index - 1)
                        }
                        // Falls back to the all-partners label when no partner is set or its name
                        // is null.
                        mBinding.tvPeople.text = mPartnerBean?.name ?: "全部合伙人"

                        getData()
                    }
                            .setTitle("请选择合伙人")
                            .setData(mPeopleList)
                            .addOnShowListener { mBinding.tvPeople.setDrawable(R.drawable.icon_check_grey_up, 2) }
                            .addOnCancelListener { mBinding.tvPeople.setDrawable(R.drawable.icon_check_grey_down, 2) }
                            .addOnDismissListener { mBinding.tvPeople.setDrawable(R.drawable.icon_check_grey_down, 2) }
                            .show()
                }
            }
            // 搜索
            mBinding.tvSearch -> {
                val editSearch = mBinding.editSearch.text.toString().trim()
                // An empty keyword is rejected here with a toast and no query is made.
                if (editSearch.isEmpty()) {
                    "请输入终端名称/合伙人姓名".showToast()
                    return
                }
                hiddenKeyBoard()
                getData()
            }
            // 新增录单
            mBinding.btnAddOrder -> SmallTerminalOrderInputActivity.start(mActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard as the screen is torn down, after the base class's onDestroy.
        hiddenKeyBoard()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras, so it always opens on the current month with all
            // partners.
            context.startActivity(Intent(context, SmallTerminalOrderManagerActivity::class.java))
        }
    }
}
