/*
 * Shows a paged list of orders for one member, filtered by order type, date range and search
 * keyword, and lets the user tick orders and pass them on to invoice application. getData reads
 * the filters and calls queryInvoiceOrderList on the view model; its callback fills mList and
 * pushes it to the adapter. A refresh restarts at page 1, and load-more continues from
 * currentPage. Changing the type dialog or the date picker goes through initTime, which resets the
 * arrow icons and reloads. Selection state is kept in three places that selectHandle updates
 * together: each bean's isCheck, the adapter's productIDSet and its selectSubject.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.invoice

import android.app.Application
import android.content.ClipData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallInvoiceOrderAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallInvoiceViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallInvoicePendingBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime

class SmallInvoicePendingFragment : BaseVMRepositoryMFragment<SmallInvoiceViewModel, FragmentSmallInvoicePendingBinding>(R.layout.fragment_small_invoice_pending), View.OnClickListener{

    /**
     * Next page to request. getData sets it to 1 on a refresh and increments it after each
     * successful response, so it stays one past the last loaded page.
     */
    private var currentPage = 0
    /**
     * Total page count from the response (it.pages), not the number of items per page. Load-more
     * stays enabled while currentPage <= pageSize.
     */
    private var pageSize = 0
    /**
     * Captured only on a refresh, so load-more pages keep using the first page's keyword even if
     * the box text has changed since.
     */
    private var mSearchKey = ""
    /**
     * Both row lookups and setNewData use this list, so positions in the adapter match indices
     * here.
     */
    private val mList = mutableListOf<InvoiceOrderBean>()
    private val mAdapter: SmallInvoiceOrderAdapter by lazy { SmallInvoiceOrderAdapter() }
    /**
     * Set by newInstance. It is an empty string when the argument is missing.
     */
    private val mMemberKey: String by lazy { arguments?.getString("memberKey") ?: "" }

    /**
     * The codes "0" to "4" are sent as mFilterType. Code "0" matches the initial "全部" label and
     * the default mFilterType.
     */
    private val mDialogData by lazy {
        arrayListOf(
            SelectCommonBean("全部", "0"), SelectCommonBean("普通订单", "1"),
            SelectCommonBean("试吃订单", "2"), SelectCommonBean("预售订单", "3"),
            SelectCommonBean("其他订单", "4")
        )
    }

    private var mTimePickerView: TimePickerView? = null
    private var mFilterType = "0"
    /**
     * The default range runs from three months ago to today. Dots are replaced with dashes before
     * the dates are sent or parsed.
     */
    private var startTime = DateTime().minusMonths(3).toString(DateUtils.FORMAT_Y_M_D)
    private var endTime = DateTime().toString(DateUtils.FORMAT_Y_M_D)

    /**
     * The callback gets the selected indices and uses only the first. It updates the label and the
     * filter code, then reloads through initTime.
     */
    private val selectCommonDialog by lazy { SmallSelectCommonBottomDialog.Builder(mActivity) {
        mBinding.tvCheckType.text = mDialogData[it[0]].data
        mFilterType = mDialogData[it[0]].code
        initTime()
        }
    }

    /**
     * Passed to the view model so that both the refresh and the load-more indicators stop. The
     * trailing Unit gives the lambda the type () -> Unit.
     */
    private val finishLoad = {
        with(mBinding.refresh) {
            finishRefresh()
            finishLoadMore()
        }
        Unit
    }

    companion object {
        @JvmStatic
        fun newInstance(memberKey : String) = SmallInvoicePendingFragment().apply {
            arguments = Bundle().apply {
                putString("memberKey",memberKey)
            }
        }
    }

    override fun getViewModel(app: Application): SmallInvoiceViewModel = SmallInvoiceViewModel(app)

    override fun onViewInit() {
        super.onViewInit()

        //------------------------------------------- AdapterBuilder start -----------------------------------------
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "您当前还没有未开票订单哦~"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)

        // Load-more starts disabled. getData enables it only after a response shows more pages
        // remain.
        with(mBinding.refresh) {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener { getData() }
            setOnLoadMoreListener { getData(false) }
        }

        with(mAdapter) {
            setEmptyView(emptyView)
            setOnItemChildClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemChildClickListener
                // Reads from mList, which relies on mList being the list last given to the
                // adapter.
                val bean = mList[position]

                when (view.id) {
                    R.id.tv_copy_num ->
                    {
                        PApplication.getClipboardManager().setPrimaryClip(ClipData.newPlainText("orderNum",bean.orderCode))
                        showToast("复制成功")
                    }
                    R.id.iv_order_info ->
                        OpenOrderDetailActivityUtil.start(mActivity, bean.orderCode)
                    R.id.btn_check -> {
                        // A row can be toggled only if itemSaleAfterStatus isn't 1 and paymentType
                        // isn't 2. It is also blocked when a payment name is already selected and
                        // this row has a different one. Example: selectSubject "A" and row
                        // paymentName "B" is blocked, while a row with no paymentName is allowed.
                        val typeFlag = bean.itemSaleAfterStatus != 1 && bean.paymentType != 2
                        val selectType = (mAdapter.selectSubject.isNullOrEmpty().not() &&
                                bean.paymentName.isNullOrEmpty().not() && mAdapter.selectSubject != bean.paymentName)
                        if (typeFlag && !selectType)
                            selectHandle(this@with, position, view)
                    }
                    R.id.tv_feedback -> {
                        SmallCommonDialog.Builder(mActivity)
                            .setTips("提交反馈中心后，总部将会在收到反馈的三个工作日内联系您", true)
                            .setTipsTextColor(R.color.color_343434)
                            .setCancelText("取消")
                            .setCancelVisible(true)
                            .setConformText("提交")
                            .setOnClick{ mRealVM.feedbackSubmit(bean.orderCode,bean.productGroupId ?: "",bean.productGroupName ?: "", lambda@{
                                showToast("提交成功，可在我的-反馈中心查看进度")
                            })}
                            .show()
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener

                // Reads the adapter's data rather than mList, then applies the same eligibility
                // rule as the btn_check branch.
                val checkBean = mAdapter.data[position] as InvoiceOrderBean
                val typeFlag = checkBean.itemSaleAfterStatus != 1 && checkBean.paymentType != 2
                val selectType = (mAdapter.selectSubject.isNullOrEmpty().not() &&
                        checkBean.paymentName.isNullOrEmpty().not() && mAdapter.selectSubject != checkBean.paymentName)
                if (typeFlag && !selectType)
                    selectHandle(mAdapter,position,view)
            }
            // This path toggles without the eligibility check, and it forces the position to be
            // non-null.
            onCheckCallBack = {position,view ->
                selectHandle(mAdapter,position!!,view)
            }
        }.also {
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }.run {
                // The empty ItemDecoration adds no offsets and draws nothing.
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }
        }

        mBinding.btnNext.setOnClickListener(this)
        mBinding.tvCheckType.setOnClickListener(this)
        mBinding.tvCheckStartTime.setOnClickListener(this)
        mBinding.tvCheckEndTime.setOnClickListener(this)
        mBinding.ivDeleteSearch.setOnClickListener(this)
        mBinding.tvSearch.setOnClickListener(this)
        // The initial labels match the default filter state set in the fields.
        mBinding.tvCheckType.text = "全部"
        mBinding.tvCheckStartTime.text = startTime
        mBinding.tvCheckEndTime.text = endTime
        // 输入框完成输入
        mBinding.etSearch.setOnEditorActionListener { p0, actionId, _ ->
            when (actionId) {
                // A search action triggers a refresh, which re-reads the box text. Other actions
                // return false, so default handling continues.
                EditorInfo.IME_ACTION_SEARCH -> {
                    hideKeyBoard()
                    getData()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Toggles isCheck. A checked row is added to productIDSet; an unchecked row goes to setHandle
     * by orderCode. selectSubject is then recomputed as the paymentName of the first checked,
     * named row in mList order. If no such row exists it becomes null, which lifts the
     * payment-name restriction. Posting setNewData delays the rebind until after the current click
     * has been handled.
     */
    private fun selectHandle(mAdapter: SmallInvoiceOrderAdapter,position : Int,view : View){
        mList[position].isCheck = !mList[position].isCheck
        if (mList[position].isCheck)
            mAdapter.productIDSet.add(mList[position])
        else mAdapter.setHandle(mList[position].orderCode)

        val paymentList = mList.filter { it.paymentName.isNullOrEmpty().not() && it.isCheck }
        mAdapter.selectSubject = paymentList.safeGet(0)?.paymentName
        view.post { mAdapter.setNewData(mList) }
    }

    /**
     * The first load happens here.
     */
    override fun lazyInit() {
        super.lazyInit()
        getData()
    }

    /**
     * Called after any filter change, so the icons reset and page 1 reloads.
     */
    private fun initTime(){
        resetState()
        getData()
    }

    /**
     * With isRefresh true, the page resets to 1 and the keyword is re-read. With false
     * (load-more), both are reused.
     */
    private fun getData(isRefresh: Boolean = true) {
        if (isRefresh) {
            currentPage = 1
            mSearchKey = mBinding.etSearch.text.toString().trim()
        }

        val param = mSearchKey

        mRealVM.queryInvoiceOrderList(true,0,mMemberKey,currentPage,mFilterType,param,startTime.replace(".","-", false),endTime.replace(".","-",false),finishLoad){
            // A null result on page 1 empties the list, so the adapter shows the empty view; on a
            // later page the rows already loaded stay.
            if (it == null) { if (currentPage == 1) { mList.clear();mAdapter.setNewData(mList) } }
            else {
                // Page 1 replaces the list, and later pages append to it.
                if (currentPage == 1) mList.clear()
                mList.addAll(it.records)
                currentPage++
                pageSize = it.pages

                // Example: pages = 3. After page 3 loads, currentPage becomes 4 and load-more
                // turns off.
                mBinding.refresh.setEnableLoadMore(currentPage <= pageSize)
                mAdapter.setNewData(mList)
            }
        }
    }

    /**
     * Restores the down arrows on the type and end-time labels. The start-time label is not
     * touched.
     */
    fun resetState() {
        mBinding.tvCheckType.setDrawable(R.mipmap.icon_check_state_down, 2)
        mBinding.tvCheckEndTime.setDrawable(R.mipmap.icon_check_state_down, 2)
    }

    override fun onClick(v: View) {
        if (v.doubleClick()) return

        // Matches the clicked view against each binding view in turn.
        when(v){
            mBinding.tvCheckType ->  {
                selectCommonDialog
                    .setTitle("订单类型")
                    .setData(mDialogData)
                    .addOnDismissListener {
                        resetState()
                    }
                    .show()
            }
            mBinding.tvCheckStartTime -> selectTime(mBinding.tvCheckStartTime, 1)
            mBinding.tvCheckEndTime -> selectTime(mBinding.tvCheckEndTime, 2)
            // Clears the box first, so the refresh reads an empty keyword and returns the
            // unfiltered list.
            mBinding.ivDeleteSearch -> {
                mBinding.etSearch.setText("")
                mBinding.ivDeleteSearch.gone()
                hideKeyBoard()
                getData()
            }
            // getData reads the keyword before the box is cleared, so this search uses the typed
            // text. A later pull-to-refresh would then use an empty keyword.
            mBinding.tvSearch -> {
                hideKeyBoard()
                getData()
                mBinding.etSearch.setText("")
            }
            mBinding.btnNext -> {
                // Only entries in productIDSet that are still checked are kept.
                val checkList = mAdapter.productIDSet.filter { it.isCheck }.toMutableList()

                if (checkList.isEmpty()) {
                    showToast("请先选择订单")
                    return
                }

                // A mix is rejected when the set of types contains 9 together with 3 or with 999.
                // Example: {1, 9} passes, while {3, 9} shows the toast.
                val setValues = checkList.map { it.type }.toSet()

                if (setValues.containsAll(setOf(3, 9)) || setValues.containsAll(setOf(9, 999)) || setValues.containsAll(setOf(3, 9, 999))) {
                    showToast("试吃订单不支持合并其他订单类型开票，请拆分申请")
                    return
                }
                //因为点击button需要做为否开启是否向用户二次确认
                var paymentBean = checkList.filter { it.paymentName.isNullOrEmpty().not() }.safeGet(0)

                // With a payment name, the user confirms a dialog showing that name in red before
                // moving on. Without one, the manager activity opens directly.
                if (paymentBean?.paymentName.isNullOrEmpty().not()) {
                    var span: CharSequence = "您所选择的订单为“".setSpan(ColorSpan("#343434"))
                    span = span.addSpan(paymentBean?.paymentName!!, ColorSpan("#F12525"))
                    span = span.addSpan("”公司打款支付，应国家稅务局三流合一要求，在开具发票时只可选择与打款名称一致的", ColorSpan("#343434"))
                    span = span.addSpan("单位", ColorSpan("#F12525"))
                    span = span.addSpan("抬头", ColorSpan("#343434"))

                    SmallCommonDialog.Builder(mActivity)
                        .setTips(span, true)
                        .setTipsTextColor(R.color.color_343434)
                        .setCancelText("取消")
                        .setCancelVisible(true)
                        .setConformText("确认")
                        .setOnClick{SmallInvoiceManagerActivity.start(mActivity,checkList,mMemberKey)}
                        .show()
                } else SmallInvoiceManagerActivity.start(mActivity,checkList,mMemberKey)
            }

        }
    }

    /**
     * A type of 1 edits the start date, and any other value edits the end date.
     */
    private fun selectTime(tv_time: TextView, type: Int) {
        // The end-time arrow flips up even when the start date is being picked.
        mBinding.tvCheckEndTime.setDrawable(R.mipmap.icon_check_state_up, 2)

        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Selectable dates run from 1970-01-01 to today, so future dates can't be chosen.
        startDate.set(1970, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH], selectedDate[Calendar.DAY_OF_MONTH])
        mTimePickerView = TimePickerBuilder(mActivity) { date: Date, v: View? ->
            resetState()
            // The field and the label are updated before validation. An invalid range therefore
            // stays displayed, but no reload happens.
            if (type == 1) {
                startTime = getTime(date)
                tv_time.text = getTime(date)
            } else {
                endTime = getTime(date)
                tv_time.text = getTime(date)
            }
            if (filterTime()) return@TimePickerBuilder
            initTime()
        }.setLayoutRes(R.layout.dialog_pickerview_time2) { v: View ->
            val tv_title = v.findViewById<TextView>(R.id.tv_title)
            tv_title.text = if (type == 1) "开始日期" else "结束日期"
            // returnData passes the current wheel date to the selection callback above, which
            // stores it and may reload.
            v.findViewById<View>(R.id.tv_finish).setOnClickListener {
                mTimePickerView?.returnData()
                mTimePickerView?.dismiss()
                resetState()
            }
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                mTimePickerView?.dismiss()
                resetState()
            }
        }.setType(
            booleanArrayOf(true, true, true, false, false, false)
        )
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_343434))
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.ysf_grey_999999))
            .setOutSideCancelable(false)
            .isCyclic(false) //循环滚动
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3F)
            .isAlphaGradient(true)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        mTimePickerView?.show()
    }

    /**
     * Returns true to stop the reload when either date is empty or the start is after the end. The
     * same day passes because isAfter is strict. Dots become dashes so DateTime can parse the
     * strings.
     */
    private fun calculationTime(): Boolean {
        if (startTime.isEmpty() || endTime.isEmpty()) return true
        val startTime = startTime.replace(".","-",false)
        val endTime = endTime.replace(".","-",false)
        if (DateTime(startTime).isAfter(DateTime(endTime))) {
            showToast("开始时间不能大于结束时间")
            return true
        }
        return false
    }

    /**
     * Returns true when a date is missing, after showing a toast that names which one.
     */
    private fun checkTimeStr(): Boolean {
        if (startTime.isEmpty()) {
            showToast("请选择开始时间")
            return true
        }
        if (endTime.isEmpty()) {
            showToast("请选择结束时间")
            return true
        }
        return false
    }

    /**
     * Returns true when the reload should be skipped.
     */
    private fun filterTime(): Boolean {
        if (checkTimeStr()) return true
        if (calculationTime()) return true
        return false
    }

    private fun getTime(date: Date): String {
        // Uses the same pattern as the default dates, so the values picked and the defaults share
        // one format.
        val format: DateFormat = SimpleDateFormat(DateUtils.FORMAT_Y_M_D)
        return format.format(date)
    }
}
