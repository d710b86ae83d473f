/*
 * Shows a list of visit-summary rows for the current member key, loaded through
 * VisitCustomerRootViewModel and reloaded by pull-to-refresh or by picking a year and month. The
 * tvTime label is the shared state: requestData reads its trimmed text as the date filter, onEvent
 * clears it before the first request, and the picker writes the chosen "yyyy-MM" into it and then
 * requests again. The inner Adapter draws each row with striped backgrounds, a tappable visit
 * count that opens SmallCustomerVisitActivity, and a status cell chosen from
 * visitAchievementStatus.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallCustomerVisitActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentDrinkvisitTargetBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.network.BusinessDimensionsVisitInfo
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * @description: 过时，BD和管理层一起展示
 */
@Deprecated(message = "过时，BD和管理层一起展示", replaceWith = ReplaceWith("VisitTargetSummaryFragment"))
class BusinessBDVisitTargetFragment :
    BaseVMRepositoryMFragment<VisitCustomerRootViewModel, FragmentDrinkvisitTargetBinding>(
        R.layout.fragment_drinkvisit_target, true
    ) {
    /**
     * Holds the picker built by selectTime so that the finish and cancel buttons in its custom
     * layout can dismiss it; it stays null until the first selection.
     */
    private var mTimePickerView: TimePickerView? = null

    override fun getViewModel(app: Application) = VisitCustomerRootViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        mBinding.refresh.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // Refreshing reruns requestData with whatever date tvTime currently shows.
            setOnRefreshListener { requestData() }
        }
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }
        // The doubleClick guard drops rapid repeat taps, so one burst of taps opens one picker.
        mBinding.tvTime.setOnClickListener { v: View ->
            if (v.doubleClick()) {
                return@setOnClickListener
            }
            selectTime(mBinding.tvTime)
        }
        // The list container starts hidden, and the empty placeholder with its image and text is
        // shown instead.
        mBinding.refresh.gone()
        mBinding.emptyView.run {
            visible()
            findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
            findViewById<TextView>(R.id.text).text = "暂无数据"
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Clearing the label first means the first query is sent with an empty date string.
        mBinding.tvTime.text = ""
        requestData()
    }

    /**
     * The date is the trimmed label text, so it is either empty or a "yyyy-MM" value from getTime;
     * the first callback ends the refresh animation and the second does nothing.
     */
    private fun requestData() {
        val date = mBinding.tvTime.text.toString().trim()
        mRealVM.queryCustomerVisitSummary(
            date, LocalUserInfoManager.getMemberKey(), {
                mBinding.refresh.finishRefresh()
            }, {})
    }

    private val mAdapter: Adapter by lazy { Adapter() }

    inner class Adapter :
        BaseQuickAdapter<BusinessDimensionsVisitInfo, MyBaseViewHolder>(R.layout.item_visit_span_view) {
        /**
         * Gates the non-working-day suffix in the first column; it starts false.
         */
        var hasAssessmentCycleDay = false
        override fun convert(holder: MyBaseViewHolder, data: BusinessDimensionsVisitInfo) {
            // Parity of layoutPosition stripes the rows: positions 0, 2 and 4 get the lighter
            // color and 1, 3 and 5 the darker one, on all three cells.
            val even = 0 == holder.layoutPosition % 2
            holder.setBackgroundColor(
                R.id.customer1,
                ContextCompat.getColor(holder.mContext, if (even) R.color.color_F5F8FF else R.color.color_E3EAFF)
            )
            holder.setBackgroundColor(
                R.id.customer2,
                ContextCompat.getColor(holder.mContext, if (even) R.color.color_F5F8FF else R.color.color_E3EAFF)
            )
            holder.setBackgroundColor(
                R.id.lin_customer3,
                ContextCompat.getColor(holder.mContext, if (even) R.color.color_F5F8FF else R.color.color_E3EAFF)
            )
            // The listener is set again on every bind, so it always captures the row's current
            // data.
            holder.getView<TextView>(R.id.customer2).setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                // A null count or a count of zero or less does nothing; only a positive count
                // opens the detail screen, passing visitYear, the year character and visitDate,
                // with null parts becoming empty.
                data.allVisitNumber?.let { n ->
                    if (n <= 0) {
                        return@setOnClickListener
                    }
                    SmallCustomerVisitActivity.start(holder.mContext, "${data.visitYear ?: ""}年${data.visitDate ?: ""}")
                }
            }
            // The suffix is added only when hasAssessmentCycleDay is true and workDayFlag is
            // exactly "1".
            val temp = if (!hasAssessmentCycleDay || "1" != data.workDayFlag) "" else "\n(非工作日)"

            (data.visitDate ?: "").run {
                // For "A(B)", split gives ["A", "B)"], which is shown as "A", a line break, then
                // "(B)" plus the suffix; only the first two pieces are used.
                if (contains("(")) {
                    val list = split("(")
                    holder.setText(R.id.customer1, "${list.safeGet(0) ?: ""}\n(${list.safeGet(1) ?: ""}${temp}")
                } else holder.setText(R.id.customer1, "${this}${temp}")
            }

            holder.setText(R.id.customer2, "${data.allVisitNumber ?: 0}")
            val tv = holder.getView<TextView>(R.id.customer3)
            // Recycled views keep old state, so the text, drawable and color are reset before the
            // status sets them again.
            tv.text = ""
            tv.setDrawable(0)
            tv.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_323234))
            // A null status counts as 0; 1 shows only the success icon, 2 shows red text, 3 shows
            // text in the default color, and any other value leaves the cell blank.
            tv.text = when (data.visitAchievementStatus ?: 0) {
                1 -> {
                    tv.setDrawable(R.mipmap.icon_pr_state_success, 0)
                    ""
                }

                2 -> {
                    tv.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_FA2C19))
                    "异常"
                }

                3 -> {
                    tv.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_323234))
                    "不考核"
                }

                else -> ""
            }
        }
    }

    private fun selectTime(v: TextView) {
        // The arrow points up while the picker is open; the finish and cancel buttons turn it back
        // down.
        v.setDrawable(R.drawable.icon_check_grey_up, 2)
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        // Selection can reach one month past the current one.
        endCalendar.add(Calendar.MONTH, 1)
        mTimePickerView = TimePickerBuilder(mActivity) { date, _ ->
            v.text = getTime(date)
            requestData()
        }.apply {
            setLayoutRes(R.layout.dialog_pickerview_time2) { v2 ->
                v2.findViewById<TextView>(R.id.tv_title).text = "选择时间"
                v2.findViewById<View>(R.id.tv_finish).setOnClickListener {
                    v.setDrawable(R.drawable.icon_check_grey_down, 2)
                    mTimePickerView?.dismiss()
                    // returnData fires the builder callback, which writes the formatted date and
                    // requests again.
                    mTimePickerView?.returnData()
                }
                v2.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    v.setDrawable(R.drawable.icon_check_grey_down, 2)
                    mTimePickerView?.dismiss()
                }
            }
            // Only the year and month wheels are enabled, matching the "yyyy-MM" format of
            // getTime.
            setType(booleanArrayOf(true, true, false, false, false, false))
            setLabel("年", "月", "日", "时", "分", "秒")
            setContentTextSize(15)
            setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_323234))
            setTextColorOut(ContextCompat.getColor(mActivity, R.color.color_98989A))
            // Outside taps cannot close the picker, so the arrow is reset only by the two buttons.
            setOutSideCancelable(false)
            isCyclic(false)
            setDate(startCalendar)
            setRangDate(Calendar.getInstance().apply { set(2024, 5, 1) }, endCalendar)
            setItemVisibleCount(3)
            setLineSpacingMultiplier(3.0f)
            isAlphaGradient(false)
            isCenterLabel(false)
            setDividerColor(0x0D000000)
        }.build()
        mTimePickerView?.show()
    }

    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // The pattern keeps only the year and month, so the day and time of the chosen Date are
        // dropped.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

    companion object {
        /**
         * Returns a new instance with no arguments; all state is set up in onViewInit and onEvent.
         */
        fun start(): Fragment = BusinessBDVisitTargetFragment()
    }
}
