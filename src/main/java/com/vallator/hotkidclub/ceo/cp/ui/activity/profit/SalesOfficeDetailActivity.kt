/*
 * Shows one month's sales-office performance, split by product group, with a list of the partners
 * under it. On start, the month label is set to the current yyyy-MM and getMyGroupSalesInfo loads
 * the groups. Each group becomes a SelectCommonBean in mDialogData at the same index as in
 * mWorkBenchGroupListInfoList, so an index picked in the dialog maps straight back to its group.
 * Picking a group, or the automatic pick of the first one after loading, fills the summary figures
 * and requests the partner list for that branch, month and group id. Choosing another month clears
 * everything and loads again, and tapping a partner row opens QualityPerformanceActivity for that
 * member and month.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GroupListBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerListBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.databinding.ActivitySaleOfficeDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * @Description 营业所业绩明细
 */
class SalesOfficeDetailActivity :
        BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySaleOfficeDetailBinding>(
                R.layout.activity_sale_office_detail
        ) {

    /**
     * The base class exposes this instance as mRealVM, which every request below goes through.
     */
    override fun getViewModel(app: Application) = SmallWorkBenchSubViewModel(app)

    /**
     * Held in a field so the finish and cancel buttons, wired inside the layout callback before
     * build returns, can still reach the picker; each selectTime call replaces it.
     */
    private var mTimePickerView: TimePickerView? = null

    /**
     * Dialog entries, one per group and in the same order as mWorkBenchGroupListInfoList; both
     * lists are cleared and refilled together, which keeps the indexes aligned.
     */
    private val mDialogData by lazy { arrayListOf<SelectCommonBean>() }

    /**
     * Groups from the latest load, where element i belongs to mDialogData[i].
     */
    private val mWorkBenchGroupListInfoList by lazy { arrayListOf<GroupListBean>() }

    /**
     * The callback's first list element is the picked index as an Int; it selects the dialog entry
     * and is passed on as the group index. Dismissing turns the arrow on tvProduct back down.
     */
    private val selectCommonDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(this, {
            mDialogData[it[0]].run {
                updateMyPerformanceUI(it[0], data, code)
            }
        })
                .addDismissListener { resetProductState(false) }
                .setTitle("请选择陈列产品组")
    }

    private val mAdapter: Adapter by lazy {
        Adapter()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, because the screen loads all its data from the current month
            // on its own.
            context.startActivity(Intent(context, SalesOfficeDetailActivity::class.java))
        }
    }

    private fun initTitle() {
        // The status bar gets dark icons on white, and titleBarMarginTop adds the status-bar
        // height above the title bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(R.id.constraint_title_bar)
                .init()
        mBinding.constraintTitleBar
                .tvTitle
                .text = "营业所业绩明细"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // The u tag renders the back label underlined; both this label and the title-bar arrow
        // simply finish the activity.
        mBinding.tvBack.text = HtmlCompat.fromHtml(
                "<u>返回工作台</u>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        mBinding.tvBack.setOnClickListener { finish() }
        mBinding.recycleView.layoutManager = LinearLayoutManager(mBinding.recycleView.context)
        mAdapter.bindToRecyclerView(mBinding.recycleView)
        // A tap is ignored when view.doubleClick() returns true. A null memberKey is sent as an
        // empty string, and the month is whatever tvCheckTime shows, in yyyy-MM form.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick())
                return@setOnItemClickListener
            QualityPerformanceActivity.start(
                    this@SalesOfficeDetailActivity,
                    (mAdapter.data[position] as PartnerListBean).memberKey ?: "",
                    mBinding.tvCheckTime.text.toString()
            )
        }
        mBinding.tvCheckTime.setOnClickListener {
            selectTime(mBinding.tvCheckTime)
        }
        mBinding.tvProduct.setOnClickListener {
            // Tapping while the dialog has no data does nothing, so the arrow is never flipped up
            // over an empty list.
            if (selectCommonDialog.dataIsEmpty) return@setOnClickListener
            // The arrow points up while the dialog is open, and the dismiss listener turns it back
            // down.
            resetProductState(true)
            selectCommonDialog.show()
        }

        // Both explanation labels open the same web dialog.
        mBinding.tvView1.setOnClickListener {
            showExplainDialog()
        }
        mBinding.tvView2.setOnClickListener {
            showExplainDialog()
        }
    }

    fun showExplainDialog() {
        WebExplainDialog.Builder(this)
                .setLoadUrl(webExplain)
                .show()
    }

    /**
     * Passed unchanged to WebExplainDialog.setLoadUrl.
     */
    private val webExplain
        get() = "20230809658780"

    /**
     * Inflates the empty-state layout and sets its own text and image on it.
     */
    private fun getEmptyView(): View {
        return LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null).apply {
            findViewById<TextView>(R.id.text).text = "还没有合伙人收益～"
            findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_smallb_no_order_slices)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The month label starts with its down arrow before the first load.
        resetState(mBinding.tvCheckTime)
        // This uses the same yyyy-MM pattern as getTime, so the first query and later picker
        // queries send the month in the same shape.
        mBinding.tvCheckTime.text = TimeUtils.getInstance()
                .nowLocalData
                .toString("yyyy-MM")
        getMyGroupSalesInfo()
    }

    /**
     * Everything is cleared and tvProduct hidden before the request, so the previous month's
     * groups never show while it runs, and the screen stays empty if the reply is null or has no
     * groups. scrollView is only ever made visible here.
     */
    private fun getMyGroupSalesInfo() {
        mDialogData.clear()
        mWorkBenchGroupListInfoList.clear()
        mAdapter.setNewData(emptyList())
        selectCommonDialog.setData(emptyList())
        mBinding.tvProduct.text = ""
        mBinding.tvProduct.gone()
        mBinding.scrollView.gone()
        mBinding.linTip.gone()
        mRealVM.getMyGroupSalesInfo(
                mBinding.tvCheckTime.text.toString()
        ) {
            // A null reply or a null group list leaves the screen in the cleared state.
            it?.workBenchGroupListInfoList?.let {
                mWorkBenchGroupListInfoList.addAll(it)
                mWorkBenchGroupListInfoList.forEach {
                    mDialogData.add(
                            SelectCommonBean(
                                    it.getTabText(),
                                    it.productGroupId ?: "",
                            )
                    )
                }
                if (mDialogData.isNotEmpty()) {
                    mBinding.scrollView.visible()
                    mBinding.tvProduct.visible()
                    selectCommonDialog.setData(mDialogData)
                    // The first group is shown by default; with three groups, index 0 supplies the
                    // tabText shown and the productGroupId used in the query.
                    updateMyPerformanceUI(0, mDialogData[0].data, mDialogData[0].code)
                }
            }
        }
    }

    private fun updateMyPerformanceUI(productIndex: Int, productName: String, productCode: String) {
        // The index comes from mDialogData, which is built alongside this list, so any index it
        // yields is in range here.
        if (mWorkBenchGroupListInfoList.isNotEmpty()) {
            mWorkBenchGroupListInfoList[productIndex].apply {
                mBinding.tvTotalExceptSalary.text =
                        this.getConvertGroupCurrentMonthPerformanceAmount().toString()
                mBinding.tvTotalExceptSalaryIssued.text =
                        this.getConvertGroupSaleGoalTargetAmount().toString()
                mBinding.tvTotalExceptSalaryUnissued.text =
                        this.groupSaleGoalTargetRebate.toString()
                mBinding.tvProduct.text = productName
                // The branch is taken from the chosen group's bean, with null sent as an empty
                // string; the month is re-read from the label.
                getMyPerformanceList(
                        branchName ?: "",
                        mBinding.tvCheckTime.text.toString(),
                        productCode
                )
            }
        }
    }

    private fun getMyPerformanceList(
            branchName: String,
            queryMonth: String,
            productGroupId: String
    ) {
        mRealVM.getMyPerformanceList(
                branchName,
                queryMonth,
                productGroupId
        ) { bean ->
            bean?.apply {
                mBinding.tvIncomeExceptSalary.text = this.jobPartnerNum.toString()
                mBinding.tvIncomeExceptSalaryIssued.text = this.partnerOrderNum.toString()
                // Only the average goes through formatDouble2, while the two counts are shown with
                // plain toString.
                mBinding.tvExceptSalaryUnissued.text = this.partnerAvgPerformance.formatDouble2()
                        .toString()
                mAdapter.setNewData(this.partnerList ?: emptyList())
                // The tip row is shown only when there is at least one partner row.
                mBinding.linTip.visibility = if (mAdapter.data.isEmpty()) View.GONE else View.VISIBLE
            }

        }
    }

    private fun priceFormat(price: String): String {
        var showHtml = "0"
        if (price.isNotEmpty())
            showHtml = DoubleMathUtils.formatDouble2(kotlin.math.abs(price.toDouble()))
        return showHtml
    }

    /**
     * Puts the down arrow back on the month label after the picker closes.
     */
    private fun resetState(timeView: TextView) {
        timeView.setDrawable(
                R.mipmap.icon_check_state_down
                , 2
        )
    }

    private fun resetProductState(isOpen: Boolean) {
        mBinding.tvProduct.setDrawable(
                if (isOpen) R.mipmap.icon_check_state_up
                else R.mipmap.icon_check_state_down
                , 2
        )
    }

    /**
     * The arrow flips up while the picker is open. The type flags enable only the year and month
     * wheels; the range ends at today's date, and the picker opens on the current date.
     */
    private fun selectTime(timeView: TextView) {
        timeView.setDrawable(
                R.mipmap.icon_check_state_up
                , 2
        )
        val startDate = Calendar.getInstance()
        val startData = Calendar.getInstance()
        startData.set(1970, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE))
        // This runs when returnData is called: it writes the month as yyyy-MM and reloads when the
        // target is tvCheckTime, the only view ever passed here.
        mTimePickerView = TimePickerBuilder(mActivity) { date, v ->
            resetState(timeView)
            timeView.text = getTime(date)
            if (timeView == mBinding.tvCheckTime) {
                getMyGroupSalesInfo()
            }
        }.setLayoutRes(R.layout.dialog_pickerview_time2) {
            it.findViewById<TextView>(R.id.tv_title).text = "选择日期"
            it.findViewById<View>(R.id.tv_finish).setOnClickListener {
                // returnData fires the select callback above before the picker is dismissed.
                mTimePickerView?.returnData()
                mTimePickerView?.dismiss()
                resetState(timeView)
            }
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                mTimePickerView?.dismiss()
                resetState(timeView)
            }
        }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setContentTextSize(15) // 字体大小
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_343434))
                .setTextColorOut(ContextCompat.getColor(mActivity, R.color.ysf_grey_999999))
                .setOutSideCancelable(false)
                .isCyclic(false)//是否循环滚动
                .setDate(startDate)
                .setRangDate(startData, endDate)//起始终止年月日设定
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(3.0f)
                .isAlphaGradient(true)
                .isCenterLabel(false)
                .setDividerColor(0x0D000000)
                .build()
        mTimePickerView?.show()
    }


    private fun getTime(date: Date): String {
        // The default locale is used; this matches the pattern set in onEvent.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date);
    }

    /**
     * One row per partner, built from the partnerList of the latest performance reply.
     */
    class Adapter : BaseQuickAdapter<PartnerListBean, BaseViewHolder>(R.layout.item_sale_offic) {

        override fun convert(holder: BaseViewHolder, item: PartnerListBean) {
            // The name and mobile number are shown on two lines of the same view.
            holder.getView<TextView>(R.id.tv_name).text = "${item.userName}\n${item.mobileNumber}"
            holder.getView<TextView>(R.id.tv_groupCurrentMonthPerformance).text =
                    Utils.getInstance().convertMoneyUnit(item.groupCurrentMonthPerformance?.toDouble() ?: 0.0, 13)
            holder.getView<TextView>(R.id.tv_groupSaleGoalTarget).text =
                    Utils.getInstance().convertMoneyUnit(item.groupSaleGoalTarget?.toDouble() ?: 0.0, 13)
            holder.getView<TextView>(R.id.tv_groupSaleGoalTargetRebate).text =
                    if (item.groupSaleGoalTargetRebate.isNullOrEmpty()) "0" else item.groupSaleGoalTargetRebate
        }
    }
}
