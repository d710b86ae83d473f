/*
 * Shows a monthly salary breakdown and a partner-benefits list, each tied to its own month label,
 * with the salary side also filtered by organization. onEvent sets both labels to the current
 * month and loads both sections; after that, a month picker or the organization dialog re-runs
 * only the request tied to it. Salary data goes through queryWorkSpaceIncomeDetail into a summary
 * grid, a detail list and a tip line. Partner data goes through getPartnerBenefits into its own
 * list, and tapping a row opens a per-partner profit screen for the chosen month. The five
 * organization fields below are shared state: the dialog's select callback writes them and
 * getWorkSpaceIncomeDetail reads or clears them.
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DetailSalaryBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBenefitsInfo
import com.vallator.hotkidclub.ceo.cp.bean.PartnerListBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.databinding.ActivityCityManagerSalaryDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.AddressDialog
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class CityManagerSalaryDetailActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivityCityManagerSalaryDetailBinding>(
        R.layout.activity_city_manager_salary_detail
    ) {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, since the screen takes every input from its own
            // controls.
            context.startActivity(Intent(context, CityManagerSalaryDetailActivity::class.java))
        }
    }

    /**
     * Organization scope for the salary query: 0 asks for the whole organization and makes
     * getWorkSpaceIncomeDetail blank the four codes below; 1 sends the codes picked in the dialog.
     */
    var allOrganizationFlag = 0
    var area = ""
    var branch = ""
    var company = ""
    var productGroupName = ""
    private val mMySalaryAdapter: CityManagerSalaryDetailActivity.NewAdapter by lazy { CityManagerSalaryDetailActivity.NewAdapter() }
    private var mTimePickerView: TimePickerView? = null
    private val mWorkItemAdapter: CityManagerSalaryDetailActivity.WorkBenchItemAdapter by lazy {
        CityManagerSalaryDetailActivity.WorkBenchItemAdapter()
    }
    private val mParentAdapter: CityManagerSalaryDetailActivity.SmallTaskBranch3HistoryAdapter by lazy {
        CityManagerSalaryDetailActivity.SmallTaskBranch3HistoryAdapter()
    }
    /**
     * The dialog asks for each level of the tree through this callback. The lookup uses the
     * check-month label, so the organizations offered match the month being viewed; the result
     * goes straight back into the dialog.
     */
    private val areaInfoCallback: ((String, String, Int) -> Unit) = { level, parentCode, status ->
        mRealVM.queryOrganizationFromAds(mBinding.tvCheckTime.text.toString().trim(), level, parentCode, status){list, currentOrganization-> mAddressDialog.updateView(list, currentOrganization) }
    }

    /**
     * Picking a full four-level path stores the codes, switches the scope to 1, shows the path on
     * the product label and reloads the salary data. The partner list is not affected.
     */
    private val areaSelectCallback: (String, String, String, String, String) -> Unit = { all, provinceCode, cityCode, districtCode, sheetCode ->
        allOrganizationFlag = 1
        area = provinceCode
        branch = cityCode
        company = districtCode
        productGroupName = sheetCode
        mBinding.tvProduct.text = "组织:\t\t$provinceCode-$cityCode-$districtCode-$sheetCode"
        getWorkSpaceIncomeDetail()
    }

    /**
     * lateinit because it is built near the end of onViewInit; the tvProduct listener that shows
     * it can only fire after that.
     */
    private lateinit var mAddressDialog: AddressDialog.Builder

    override fun getViewModel(app: Application) = SmallWorkBenchSubViewModel(app)
    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "薪资明细"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.tvBack.text = HtmlCompat.fromHtml("<u>返回工作台</u>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding.tvBack.setOnClickListener {
            finish()
        }
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(context)
            mMySalaryAdapter.bindToRecyclerView(this)
        }

        mBinding.recycleViewSalary.run {
            layoutManager = GridLayoutManager(context, 3)
            mWorkItemAdapter.bindToRecyclerView(this)
        }
        mBinding.recycleParentSaleView.run {
            layoutManager = LinearLayoutManager(context)
            mParentAdapter.bindToRecyclerView(this)
            // Shown in place of the partner list whenever it holds no rows.
            mParentAdapter.emptyView = getEmptyView()
            mParentAdapter.setOnItemClickListener { adapter, view, position ->
                checkNotNull(view)
                // Taps that the doubleClick extension reports as repeats are ignored here and in
                // the listeners below, so a burst of taps opens one screen or dialog.
                if (view.doubleClick()) return@setOnItemClickListener
                val partnerBenefitsInfo = mParentAdapter.data[position]
                val memberKey = partnerBenefitsInfo.memberKey
                val time = mBinding.tvSaleTime.text.toString().trim()
                // The partner detail uses the sale-month label, not the check month, and an empty
                // string when the row has no memberKey.
                SmallBNewProfitActivity.start(mActivity,time, memberKey ?: "")
            }
        }
        mBinding.tvSaleTime.setOnClickListener {
            checkNotNull(it)
            if (it.doubleClick()) return@setOnClickListener
            selectTime(mBinding.tvSaleTime)
        }
        mBinding.tvCheckTime.setOnClickListener {
            checkNotNull(it)
            if (it.doubleClick()) return@setOnClickListener
            selectTime(mBinding.tvCheckTime)
        }
        mBinding.tvProduct.setOnClickListener {
            checkNotNull(it)
            if (it.doubleClick()) return@setOnClickListener
            // The arrow points up while the dialog is open; the dismiss listener added below turns
            // it back down however the dialog closes.
            mBinding.tvProduct.setDrawable(R.mipmap.icon_check_state_up, 2)
            mAddressDialog.show()
        }

        mBinding.tvView2.setOnClickListener {
            checkNotNull(it)
            if (it.doubleClick()) return@setOnClickListener
            showExplainDialog()
        }

        mAddressDialog = AddressDialog.Builder(
            this,
            areaInfoCallback,
            null,
            areaSelectCallback
        )
        // Registered after the builder is created so that closing the dialog, with or without a
        // selection, always resets the arrow.
        mAddressDialog.addOnDismissListener {
            mBinding.tvProduct.setDrawable(R.mipmap.icon_check_state_down, 2)
        }

        mAddressDialog.setTitle("请选择组织")


    }

    override fun onEvent() {
        super.onEvent()
        mBinding.tvCheckTime.resetState()
        mBinding.tvSaleTime.resetState()
        // Both labels start in the "yyyy-MM" form that getTime also produces, so either label's
        // text can be sent as the month parameter.
        val format: String = TimeUtils.getInstance().nowLocalData.toString("yyyy-MM")
        mBinding.tvCheckTime.text = format
        mBinding.tvSaleTime.text = format
        // Every start of the event phase falls back to the whole organization before the first
        // salary request.
        allOrganizationFlag = 0
        getWorkSpaceIncomeDetail()
        requestPartnerData()
    }

    private fun requestPartnerData(){
        val month = mBinding.tvSaleTime.text.toString().trim()
        mRealVM.getPartnerBenefits(month, ""){
            // A null response leaves the current rows in place; a response whose list is null
            // clears the rows and shows the empty view.
            if (it!=null) mParentAdapter.setNewData(it.partnerBenefitsInfoList ?: emptyList())
        }
    }

    private fun getWorkSpaceIncomeDetail() {
        // With scope 0 the codes and the label are reset before the request. A scope of 1 is sent
        // unchanged with the codes from the last dialog pick.
        if (allOrganizationFlag == 0) {
            area = ""
            branch = ""
            company = ""
            productGroupName = ""
            mBinding.tvProduct.text = "组织:\t\t全部"
        }

        mRealVM.queryWorkSpaceIncomeDetail(
            allOrganizationFlag,
            area,
            branch,
            company,
            productGroupName,
            mBinding.tvCheckTime.text.toString().trim()
        ){
            // A null response leaves all three salary views as they were. Otherwise the tip is
            // hidden when content is null or empty, and missing lists become empty lists.
            if (it!=null) {
                mBinding.tvTip.text = it.content ?: ""
                mBinding.tvTip.isVisible = it.content.isNullOrEmpty().not()
                mWorkItemAdapter.setNewData(it.sumInfoList ?: emptyList())
                mMySalaryAdapter.setNewData(it.detailInfoList ?: emptyList())
            }
        }
    }

    /**
     * Null or empty gives "0". Otherwise the sign is dropped and the number goes through
     * formatDouble2, so "-12.5" is formatted as 12.5.
     */
    private fun priceFormat(price: String?): String {
        return if (price.isNullOrEmpty()) "0" else DoubleMathUtils.formatDouble2(
            abs(
                price.toDouble()
            )
        )
    }
    private fun TextView.resetState() {
        setDrawable(R.mipmap.icon_check_state_down, 2)
    }
    private fun resetProductState(isOpen: Boolean) {
        mBinding.tvProduct.setDrawable(
            if (isOpen) R.mipmap.icon_check_state_up else R.mipmap.icon_check_state_down,
            2
        )
    }

    /**
     * Builds a new picker on every call. Only the range start differs between the two labels: the
     * check month has a fixed later start, the sale month starts at the Calendar epoch, and both
     * end today, so no future month can be chosen.
     */
    private fun selectTime(tvView: TextView) {
        tvView.setDrawable(R.mipmap.icon_check_state_up, 2)
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        if (tvView == mBinding.tvCheckTime) {
            // Calendar months are zero-based, so 11 here is the last month of that year.
            startDate[2023, 11] = 1
        } else {
            startDate[1970, 0] = 1
        }
        val endDate = Calendar.getInstance()
        endDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] =
            selectedDate[Calendar.DATE]
        // Runs once a month is confirmed: it writes the month into the label that opened the
        // picker and reloads only that label's section. A new check month also resets the scope to
        // the whole organization.
        mTimePickerView = TimePickerBuilder(mActivity) { date: Date?, v: View? ->
            tvView.resetState()
            checkNotNull(date)
            tvView.setText(getTime(date))
            if (tvView == mBinding.tvSaleTime) {
                requestPartnerData()
            } else if (tvView == mBinding.tvCheckTime) {
                allOrganizationFlag = 0
                getWorkSpaceIncomeDetail()
            }
        }
            .setLayoutRes(
                R.layout.dialog_pickerview_time2
            ) { v: View ->
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = "选择日期"

                v.findViewById<View>(R.id.tv_finish).setOnClickListener { view: View ->
                    mTimePickerView?.returnData()
                    mTimePickerView?.dismiss()
                    tvView.resetState()
                }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { view: View ->
                    mTimePickerView?.dismiss()
                    tvView.resetState()
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_343434))
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.ysf_grey_999999))
            .setOutSideCancelable(false)
            .isCyclic(false)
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
        // Same pattern as the default labels in onEvent, so a picked month and a default month
        // reach the view model in the same form.
        val format: DateFormat = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

    fun showExplainDialog() {
        WebExplainDialog.Builder(this).setLoadNewUrl(getWebExplain()).show()
    }


    /**
     * Fills the three-column summary grid with a name and an amount per entry; the unit view is
     * hidden and a missing amount shows as empty.
     */
    class WorkBenchItemAdapter :
        BaseQuickAdapter<DetailSalaryBean, MyBaseViewHolder>(R.layout.item_work_month_item_view) {
        override fun convert(helper: MyBaseViewHolder, item: DetailSalaryBean?) {
            if (item != null) {
                helper.setText(R.id.tv_offer_text, item.showName)
                helper.setText(R.id.tv_offer_price, item.amount ?: "")
                helper.setGone(R.id.tv_offer_unit, false)
            }
        }
    }
    /**
     * One row per salary detail entry: the income view is hidden, and the drawable on the money
     * text is cleared because rows get reused.
     */
    class NewAdapter :
        BaseQuickAdapter<DetailSalaryBean, BaseViewHolder>(R.layout.item_sale_income) {
        override fun convert(helper: BaseViewHolder, item: DetailSalaryBean) {
            helper.setGone(R.id.tv_income, false)
            helper.getView<TextView>(R.id.tv_type).text = item.showName ?: ""
            helper.getView<TextView>(R.id.tv_money).text = item.amount ?: ""
            helper.getView<TextView>(R.id.tv_money).setDrawable(0)
        }

    }

    /**
     * Binds each partner's name and phone number plus three monthly benefit totals, each read from
     * its own field of PartnerBenefitsInfo.
     */
    class SmallTaskBranch3HistoryAdapter :
        BaseQuickAdapter<PartnerBenefitsInfo, MyBaseViewHolder>(R.layout.item_customer_task_history_view_1) {
        override fun convert(helper: MyBaseViewHolder, item: PartnerBenefitsInfo?) {
            if (item != null) {
                helper.setText(R.id.tv_customer_name, item.username)
                helper.setText(R.id.tv_customer_time, item.mobilePhoneNum)
                helper.setText(R.id.tv_order_count, item.monthTotalBenefits)
                helper.setText(R.id.tv_order_price, item.monthRMBTotalBenefits)
                helper.setText(R.id.tv_reward, item.monthWJBTotalBenefits)
            }
        }
    }
    /**
     * Puts the name and mobile number on two lines. Missing performance and target values are
     * formatted as 0.0, and a null or empty rebate shows as "0".
     */
    class Adapter() :
        BaseQuickAdapter<PartnerListBean, BaseViewHolder>(R.layout.item_sale_offic) {
        override fun convert(helper: BaseViewHolder, item: PartnerListBean) {
            helper.getView<TextView>(R.id.tv_name)
                .text = item.userName+ "\n" + item.mobileNumber
            helper.getView<TextView>(R.id.tv_groupCurrentMonthPerformance).text =Utils.getInstance().convertMoneyUnit(item.groupCurrentMonthPerformance ?: 0.0, 13)
            helper.getView<TextView>(R.id.tv_groupSaleGoalTarget).text = Utils.getInstance().convertMoneyUnit(item.groupSaleGoalTarget ?: 0.0,13)
            val indicatorEms = item.groupSaleGoalTargetRebate
            helper.getView<TextView>(R.id.tv_groupSaleGoalTargetRebate).text = if (indicatorEms.isNullOrEmpty()) "0" else item.groupSaleGoalTargetRebate.toString()
        }
    }

    private fun getWebExplain(): String {
        return "20240115521597"
    }

    private fun getEmptyView(): View {
        // Inflated without a parent, so layout params from the XML root are not applied; the text
        // and image are then set for the partner list.
        val view = LayoutInflater.from(mActivity).inflate(
            R.layout.layout_order_list_empty,
            null
        )
        view.findViewById<TextView>(R.id.text).text = "还没有合伙人收益～"
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        return view
    }
}
