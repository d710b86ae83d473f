/*
 * Shows a partner's reconciliation statements as a paged list that can be filtered by review
 * status and by a start and end month. onViewInit sets the last six months as the default range
 * and wires the filters, the pull-to-refresh and the item buttons. onEvent then loads the tips
 * text and the first page. Every filter change goes through requestData, which passes the shared
 * mPosition, startTime, endTime and currentPage to SmallReconcilerViewModel. Its success callback
 * replaces or appends rows, and finishLoad stops the refresh indicators. Rows can be opened,
 * uploaded, downloaded and shared, or expanded in place.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.StatementAuditActivity
import com.vallator.hotkidclub.ceo.common.widget.download.WorkDownloadUtil
import com.vallator.hotkidclub.ceo.cp.adapter.reconciler.SmallReconcilerManagerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ReconcilerManagerBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallReconcilerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityReconcilerManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime

/**
 *  description : 合伙人对账单列表
 */
class SmallReconcilerManagerActivity :
    BaseVMRepositoryMActivity<SmallReconcilerViewModel, ActivityReconcilerManagerBinding>(R.layout.activity_reconciler_manager),
    View.OnClickListener {
    /**
     * Index into mDialogData of the chosen status filter; 0 is the "全部" entry, which sends no
     * status.
     */
    private var mPosition = 0
    private var mTimePickerView: TimePickerView? = null
    private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    /**
     * The key is read once, on first use, and reused by every request and item action afterwards.
     */
    private val mMemberKey by lazy {
        intent?.getStringExtra("memberKey") ?: LocalUserInfoManager.getMemberKey()
    }

    private val mAdapter by lazy {
        SmallReconcilerManagerAdapter()
    }

    /**
     * One builder is kept for the activity; shareFile sets fresh callbacks on it before each show.
     */
    private val mDialog by lazy {
        ShareFileDialog.Builder(this)
            .setTitle("分享到")
            .setWxTitle("微信")
    }

    /**
     * Both hold "yyyy.MM" text as shown on screen; requestData and calculationTime turn the dot
     * into "-" before use.
     */
    private var startTime = ""
    private var endTime = ""

    override fun getViewModel(app: Application): SmallReconcilerViewModel {
        return SmallReconcilerViewModel(app)
    }

    /**
     * currentPage is the next page to ask for, and pageCount is the total the server last
     * reported; success uses both to decide whether load more stays on.
     */
    private var pageCount = 0
    private var currentPage = 1

    override fun onViewInit() {
        super.onViewInit()

        // The default range runs from six months before the current month up to the current month,
        // both in "yyyy.MM".
        startTime = DateTime().minusMonths(6).toString("yyyy.MM")
        endTime = DateTime().toString("yyyy.MM")
        initTitle()
        mBinding.tvCheckType.text = "全部"
        mBinding.tvCheckStartTime.text = startTime
        mBinding.tvCheckEndTime.text = endTime
        mBinding.tvCheckType.setOnClickListener(this)
        mBinding.tvCheckStartTime.setOnClickListener(this)
        mBinding.tvCheckEndTime.setOnClickListener(this)

        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Load more starts off, and only the success callback turns it on, once a page shows
            // more pages remain.
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestData()
            }
            setOnLoadMoreListener {
                requestData(false)
            }
        }

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    dip2px(8f),
                    true, dip2px(12f)
                )
            )
        }
        // pageEmptyView inflates a new view on each read, so this line creates the only copy the
        // adapter uses.
        mAdapter.emptyView = pageEmptyView
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(view)) return@setOnItemChildClickListener
            val data = mAdapter.data[position] as ReconcilerManagerBean
            when (view.id) {
                //  查看账单
                R.id.btn_detail -> {
                    StatementAuditActivity.start(mActivity, mMemberKey, data.statementNo ?: "", 1)
                }

                // 上传账单
                R.id.btn_upload -> {
                    // A null status or uploadTimeout counts as 0, so upload opens only when both
                    // are null or 0.
                    if ((data.status ?: 0) == 0 && (data.uploadTimeout ?: 0) == 0) {
                        SmallReconcilerUploadActivity.start(
                            mActivity,
                            1,
                            mMemberKey,
                            data.statementNo ?: ""
                        )
                    }
                }

                // 下载账单
                R.id.btn_download -> {
                    mRealVM.downloadOrderStatement(data.statementNo ?: "") {
                        it?.let {
                            val fileName = data.fileName ?: ""
                            // For "bill.xlsx" nameStr is "bill" and typeStr is "xlsx", giving
                            // "bill-<millis>.xlsx"; a name with no dot keeps the whole name and an
                            // empty type, so it ends with a bare ".".
                            val nameStr = fileName.substringBeforeLast(".", fileName)
                            val typeStr = fileName.substringAfterLast(".", "")
                            shareFile(it, nameStr + "-${System.currentTimeMillis()}" + "." + typeStr)
                        }
                    }
                }

                // 账单详情
                R.id.tv_order_count -> {
                    // A null expandState counts as collapsed, so the first tap expands the row;
                    // notifyItemChanged rebinds only that row.
                    val beforeStatus = data.expandState ?: false
                    data.expandState = !beforeStatus
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun shareFile(fileUrl: String, fileName: String) {
        // Both choices download the same URL with the same name and differ only in the boolean
        // passed. The WeChat path shares the file only when the download reports code 1.
        mDialog
            .setLocalCallback {
                WorkDownloadUtil.download(mActivity, this, fileUrl, true, fileName)
            }
            .setWxCallback {
                WorkDownloadUtil.download(mActivity, this, fileUrl, false, fileName) { code, path ->
                    if (1 == code) {
                        //wx share
                        ShareWXMiniProgram.shareFile(mActivity, path)
                    }
                }
            }
            .show()
    }

    override fun onEvent() {
        super.onEvent()
        // The tips bar is hidden when the configured text is null or blank, and shown with that
        // text otherwise.
        mCommonViewModel.getConfigure("orderStatementTitleContent") {
            mBinding.tvTips.text = it ?: ""
            mBinding.tvTips.visibility = if (it.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        requestData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads from page 1 with the current filters. mMemberKey is lazy, so it keeps the key it
        // read the first time.
        requestData()
    }

    /**
     * requestData maps these codes to server status values; "0" sends no status.
     */
    private val mDialogData: ArrayList<SelectCommonBean> by lazy {
        arrayListOf(
            SelectCommonBean("全部", "0"),
            SelectCommonBean("待对账", "1"),
            SelectCommonBean("审核中", "2"),
            SelectCommonBean("审核通过", "3"),
            SelectCommonBean("审核驳回", "4"),
        )
    }

    private val selectCommonDialog by lazy {
        // it[0] is the chosen index. It becomes mPosition, the label shows that entry's text and
        // the list reloads from page 1.
        SmallSelectCommonBottomDialog.Builder(mActivity, {
            mPosition = it[0]
            mBinding.tvCheckType.text = mDialogData[mPosition].data
            requestData()
        })
            .setTitle("选择状态")
            .setData(mDialogData)
            .addOnDismissListener {
                resetState()
            }
    }

    /**
     * A refresh resets currentPage to 1, so the success callback replaces the list. A load more
     * keeps the page number that success has already advanced.
     */
    fun requestData(isRefresh: Boolean = true) {
        if (isRefresh.truely()) {
            currentPage = 1
        }
        // For example, choosing "审核中" (position 2, code "2") sends status 1, and "全部" (code "0")
        // falls to else and sends null.
        val status = when (mDialogData[mPosition].code ?: "") {
            "1" -> 0
            "2" -> 1
            "3" -> 2
            "4" -> 3
            else -> null
        }
        // Months go out as "yyyy-MM".
        mRealVM.getStatementPageList(
            finishLoad,
            currentPage, mMemberKey,
            startTime.replace(".", "-"),
            endTime.replace(".", "-"),
            status,
            success
        )
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Pushes the toolbar down by the status bar height, since ImmersionBar lets content draw
        // under the status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                if (doubleClick(it)) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "合伙人对账单列表"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    /**
     * Builds a fresh empty-state view with its own text and image each time it is read.
     */
    private val pageEmptyView: View
        get() {
            val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
            val tv: TextView = view.findViewById(R.id.text)
            tv.text = "还没有此类别的账单哦~"
            tv.gravity = Gravity.CENTER
            tv.setLineSpacing(0f, 1.5f)
            val ivImage = view.findViewById<ImageView>(R.id.image)
            ivImage.setImageResource(R.mipmap.icon_invoice_empty)
            return view
        }

    /**
     * 选择时间
     * @param textView
     */
    private fun selectTime(textView: TextView, type: Int) {
        setDrawable(mBinding.tvCheckEndTime, R.mipmap.icon_check_state_up, 2)
        val calendar = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate[1970, 1] = 1
        val endDate = Calendar.getInstance()
        // The upper bound of the picker is today, so no future month can be chosen.
        endDate[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] = calendar[Calendar.DATE]
        //时间选择器 ，自定义布局
        mTimePickerView = TimePickerBuilder(this) { date, v ->
            resetState()
            // Only year and month are shown in the picker, so the chosen date becomes "yyyy.MM"
            // text and goes into whichever field matches type (1 for start).
            val time = getTime(date!!)
            if (type == 1) {
                startTime = time
            } else {
                endTime = time
            }
            textView.text = time
            // The new month is stored and shown even when filterTime rejects it; only the reload
            // is skipped, and a toast explains why.
            if (!filterTime()) {
                requestData()
            }
        }.setLayoutRes(R.layout.dialog_pickerview_time2) { layoutRes: View ->
            val tvTitle = layoutRes.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = if (type == 1) "开始日期" else "结束日期"
            layoutRes.findViewById<View>(R.id.tv_finish).setOnClickListener {
                // returnData hands the selected date to the select callback above before the
                // picker closes.
                mTimePickerView?.returnData()
                mTimePickerView?.dismiss()
                resetState()
            }
            layoutRes.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                mTimePickerView?.dismiss()
                resetState()
            }
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_343434))
            .setTextColorOut(ContextCompat.getColor(this, R.color.ysf_grey_999999))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(calendar)
            .setRangDate(startDate, endDate)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(true)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        mTimePickerView?.show()
    }

    /**
     * 计算 开始时间 和 结束日期
     */
    private fun calculationTime(): Boolean {
        // Returns true when the range is unusable: either month is empty, or the start is after
        // the end. Equal months pass, so a one-month range is allowed.
        if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
            val date1 = DateTime(startTime.replace(".", "-"))
            val date2 = DateTime(endTime.replace(".", "-"))
            if (date1.isAfter(date2)) {
                "开始时间不能大于结束时间".showToast()
                return true
            }
            return false
        }
        return true
    }

    /**
     * 校验 起始时间
     */
    private fun checkTimeStr(): Boolean {
        // 起始时间 和 结束时间 都不能为空
        return if (startTime.isNullOrEmpty()) {
            "请选择开始时间".showToast()
            true
        } else if (endTime.isNullOrEmpty()) {
            "请选择结束时间".showToast()
            true
        } else {
            false
        }
    }

    /**
     * 过滤时间
     */
    private fun filterTime(): Boolean {
        // true means "do not request": a missing month is reported first, then an inverted range.
        if (checkTimeStr()) return true
        if (calculationTime()) return true
        return false
    }

    private fun getTime(date: Date): String {
        // Uses the device default locale with the same "yyyy.MM" pattern as the defaults set in
        // onViewInit.
        val format = SimpleDateFormat("yyyy.MM")
        return format.format(date)
    }

    /**
     * 恢复状态
     */
    fun resetState() {
        // Puts the down arrows back on the status and end-month labels once a dialog or picker
        // closes.
        setDrawable(mBinding.tvCheckType, R.mipmap.icon_check_state_down, 2)
        setDrawable(mBinding.tvCheckEndTime, R.mipmap.icon_check_state_down, 2)
    }

    override fun onClick(v: View) {
        // Repeated taps on a filter are ignored, so only one dialog or picker opens.
        if (doubleClick(v)) return
        when (v) {
            mBinding.tvCheckType -> {
                setDrawable(mBinding.tvCheckType, R.mipmap.icon_check_state_up, 2)
                selectCommonDialog.show()
            }
            mBinding.tvCheckStartTime -> {
                selectTime(mBinding.tvCheckStartTime, 1)
            }
            mBinding.tvCheckEndTime -> {
                selectTime(mBinding.tvCheckEndTime, 2)
            }

        }
    }

    /**
     * Called by the view model with a page of rows and the total page count.
     */
    val success: (List<ReconcilerManagerBean>?, Int) -> Unit = { data, pageCount ->
        if (data != null) {
            // Page 1 replaces the list and scrolls to the top; later pages are appended.
            if (currentPage == 1) {
                mAdapter.setNewData(data)
                mBinding.recycleView.scrollItemToTop(0)
            } else {
                mAdapter.addData(data)
            }
            // The qualified name is needed because the lambda parameter pageCount hides the field.
            // With pageCount 3, page 1 moves currentPage to 2 and load more turns on; page 3 moves
            // it to 4 and load more turns off.
            currentPage++
            this@SmallReconcilerManagerActivity.pageCount = pageCount
            if (mBinding.refresh.setEnableLoadMore(currentPage <= this@SmallReconcilerManagerActivity.pageCount) == null) {
                mAdapter.setNewData(emptyList())
                mBinding.refresh.setEnableLoadMore(false)
            }
        } else if (currentPage == 1) {
            // A null first page clears the whole list and turns off load more. A null later page
            // keeps the pages already shown and load more as it was.
            mAdapter.setNewData(emptyList())
            mBinding.refresh.setEnableLoadMore(false)
        }
    }

    /**
     * Stops both indicators whichever one started the request, so one callback serves both refresh
     * and load more.
     */
    val finishLoad: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    companion object {
        private val COMPLETED_ORDER_STATUSES =
            listOf("COMPLETE", "RECEIVED", "SERVICED", "CLOSED")

        /**
         * Always puts the key in the intent; it defaults to the signed-in user's key from
         * LocalUserInfoManager.
         */
        @JvmStatic
        fun start(context: Context, memberKey: String = LocalUserInfoManager.getMemberKey()) {
            val starter = Intent(context, SmallReconcilerManagerActivity::class.java)
            starter.putExtra("memberKey", memberKey)
            context.startActivity(starter)
        }
    }
}
