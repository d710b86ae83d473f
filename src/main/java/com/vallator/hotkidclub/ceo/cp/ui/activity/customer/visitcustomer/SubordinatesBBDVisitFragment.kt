/*
 * Shows the visit-span summary for a subordinate staff member, filtered by that member and by a
 * year-month. When the fragment starts, onEvent loads the subordinate list, fills the picker
 * options and queries the first member. After that, choosing a member, choosing a month or pulling
 * to refresh all go through requestData. requestData stores the member key, so later month picks
 * and refreshes reuse it, and it toggles between the empty page and the results.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSubordinatesBbdInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SubordinatesBBDVisitFragment : BaseVMRepositoryMFragment<VisitCustomerRootViewModel,
        FragmentSubordinatesBbdInfoBinding>(
    R.layout.fragment_subordinates_bbd_info, true) {

    companion object {
        fun start(): Fragment = SubordinatesBBDVisitFragment()
    }

    override fun getViewModel(app: Application): VisitCustomerRootViewModel =
        VisitCustomerRootViewModel(app)

    /**
     * Picker options in list order; the dialog callback indexes this list with the position it
     * returns, so it must stay in step with what setData was given.
     */
    private val mDialogData by lazy { arrayListOf<SelectCommonBean>() }
    /**
     * Built lazily, so requireContext is only called on first use, after the fragment is attached.
     */
    private val selectCommonDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(requireContext()) { result ->
            val data = mDialogData[result[0]]
            mBinding.tvLevel.text = data.data.toString()
            // Picking a member clears the month filter by sending an empty time.
            requestData(data.code ?: "", "")
        }
            .setTitle("请选择下属业务人员")
    }

    /**
     * Rebuilt on every selectTime call; kept in a field so the layout's finish and cancel buttons
     * can dismiss it.
     */
    private var mTimePickerView: TimePickerView? = null
    /**
     * Last member key sent to requestData; stays empty until one is chosen or loaded.
     */
    private var mSubordinatesMemberKey = ""

    override fun onViewInit() {
        super.onViewInit()
        mBinding.clFilter.visible()
        mBinding.componentVisit.let {
            it.mCallback = {
                requestData(mSubordinatesMemberKey, mBinding.tvTime.text.trim().toString())
            }
            it.initView()
        }
        mBinding.tvTime.setOnClickListener { v ->
            if (doubleClick(v)) {
                return@setOnClickListener
            }
            selectTime(mBinding.tvTime)
        }
        mBinding.tvLevel.setOnClickListener { v ->
            if (doubleClick(v)) {
                return@setOnClickListener
            }
            if (mDialogData.isNotEmpty()) {
                selectCommonDialog.show()
            } else {
                "暂无下属业务人员".showToast()
            }
        }
        mBinding.emptyView.apply {
            // Resolves to the fragment's handlerEmptyView, so the empty page shows until the first
            // results arrive.
            handlerEmptyView(true)
            findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_partner_empty)
            findViewById<TextView>(R.id.text).text = "暂无客户"
        }
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.tvTime.hint = "请选择"
        mBinding.tvLevel.hint = "请选择组织"
        // Clears the month and member filters before the first load, so that load covers all
        // months.
        mBinding.tvTime.text = ""
        mSubordinatesMemberKey = ""
        setDrawable(mBinding.tvTime, R.drawable.icon_check_grey_down, 2)
        val isPartJob = LocalUserInfoManager.getIsPartJob()
        mRealVM.querySubordinateList(
            isPartJob,
            "", "", ""
        ) {
            mDialogData.clear()
            val data = if (it != null) {
                safeGet(it, 0)
            } else {
                null
            }
            // Options are rebuilt only when the first element exists; otherwise the list stays
            // cleared and the level button shows its no-staff toast.
            if (it != null && data != null) {
                it.forEach { subBean ->
                    val postName = subBean.branch ?: ""
                    val postLevel = TypeMap.getIdentityString(subBean.ex ?: "")
                    val name = subBean.memberName ?: ""
                    val memberKey = subBean.memberKey ?: ""
                    // Each label joins branch, identity text and name with hyphens; missing fields
                    // become empty strings.
                    val data = SelectCommonBean("$postName-$postLevel-$name", memberKey)
                    mDialogData.add(data)
                }
                selectCommonDialog.setData(this.mDialogData)
                mBinding.tvLevel.text =
                    "${data.branch ?: ""}-${TypeMap.getIdentityString(data.ex ?: "")}-${data.memberName ?: ""}"
                // The first subordinate is preselected and queried with no month filter.
                requestData(data.memberKey ?: "", "")
            } else {
                "当前组织无人员在职".showToast()
            }
        }
    }

    private fun requestData(subordinatesMemberKey: String, time: String) {
        mSubordinatesMemberKey = subordinatesMemberKey
        // Of the three callbacks, the first ends componentVisit's refresh, the second toasts its
        // message and the third receives the summary list.
        mRealVM.queryCustomerVisitSpanSummary(time, subordinatesMemberKey, {
            mBinding.componentVisit.finishRefresh()
        }, {
            it.showToast()
        }, { list ->
            val data = list?.filterNotNull() ?: emptyList()
            if (data.isNotEmpty()) {
                // The month label comes from the first item that has a year and a non-blank month,
                // so the label shows the returned period even when the query sent no month.
                val validData = data.firstOrNull { it.year != null && !it.month.isNullOrBlank() }
                val (year, month) = if (validData != null) {
                    validData.year.toString() to validData.month
                } else {
                    getCurrentYearAndMonth()
                }
                mBinding.tvTime.text = "$year-$month"
                mBinding.componentVisit.updateDataView(false, data)
            } else {
                // With no items, tvTime keeps the requested month, or shows the current month when
                // none was sent.
                updateTextViewWithCurrentDate(time)
            }
            //暂无数据时显示空白页
            handlerEmptyView(data.isEmpty())
        })
    }

    private fun updateTextViewWithCurrentDate(time: String) {
        val timeText = if (time.isNullOrBlank()) {
            val (year, month) = getCurrentYearAndMonth()
            "$year-$month"
        } else {
            time
        }
        mBinding.tvTime.text = timeText
    }

    private fun getCurrentYearAndMonth(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR).toString()
        // Calendar.MONTH counts from zero, so March (2) becomes 3 and is padded to "03", matching
        // the picker's "yyyy-MM" output.
        val month = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
        return year to month
    }


    private fun selectTime(textView: TextView) {
        setDrawable(textView, R.drawable.icon_check_grey_up, 2)
        // The earliest selectable month is fixed; the latest is today, which is also where the
        // picker opens.
        val minDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, 2024)
                set(Calendar.MONTH,  Calendar.JUNE)
                set(Calendar.DAY_OF_MONTH, 1)
            }
        val maxDate =
            Calendar.getInstance().apply {
                val currentDate = Calendar.getInstance()
                this.set(
                    currentDate.get(Calendar.YEAR),
                    currentDate.get(Calendar.MONTH),
                    currentDate.get(Calendar.DAY_OF_MONTH)
                )
            }
        mTimePickerView = TimePickerBuilder(mActivity) { date, _ ->
            val time = getTime(date)
            requestData(mSubordinatesMemberKey, time)
        }.setLayoutRes(R.layout.dialog_pickerview_time2) {
            it.findViewById<TextView>(R.id.tv_title).text = "选择时间"
            // returnData fires the builder callback with the selected date, which turns into a
            // "yyyy-MM" query for the stored member.
            it.findViewById<View>(R.id.tv_finish).setOnClickListener {
                setDrawable(textView, R.drawable.icon_check_grey_down, 2)
                mTimePickerView?.dismiss()
                mTimePickerView?.returnData()
            }
            // Cancel only restores the arrow and closes the picker; no query is made.
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                setDrawable(textView, R.drawable.icon_check_grey_down, 2)
                mTimePickerView?.dismiss()
            }
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_323234))
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.color_98989A))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(maxDate)
            .setRangDate(minDate, maxDate)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .isAlphaGradient(false)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        mTimePickerView?.show()
    }

    private fun getTime(date: Date): String {
        // This pattern matches the "year-month" text built elsewhere, so a picked month and a
        // label taken from the results have the same form when sent back by refresh.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }


    /**
     * 处理空白页面的显示隐藏
     */
    private fun handlerEmptyView(emptyView: Boolean) {
        // Exactly one of the empty page and the visit component is visible at any time.
        if (emptyView) {
            mBinding.emptyView.visible()
            mBinding.componentVisit.gone()
        } else {
            mBinding.emptyView.gone()
            mBinding.componentVisit.visible()
        }
    }
}
