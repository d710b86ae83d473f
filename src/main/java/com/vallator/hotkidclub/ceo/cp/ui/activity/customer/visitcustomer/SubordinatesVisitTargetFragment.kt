/*
 * Shows the visit summary of one subordinate, chosen by organization and month. onEvent builds two
 * organization dialogs and loads the subordinate list with no filters. The first subordinate
 * returned becomes the current one: requestData stores its key and ex, then fetches the summary,
 * and later refreshes and month picks reuse those stored values. Tapping the level label opens one
 * dialog or the other by user role. Each dialog loads lower tiers through getMemberBranch, and its
 * confirm callback reruns querySubordinateList. The month label is both a query input and is
 * overwritten by the month of the returned summary.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSubordinatesVisitTargetBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SubordinatesVisitTargetFragment :
    BaseVMRepositoryMFragment<VisitCustomerRootViewModel, FragmentSubordinatesVisitTargetBinding>(
        R.layout.fragment_subordinates_visit_target, true
    ) {


    companion object {
        fun start(): Fragment {
            return SubordinatesVisitTargetFragment()
        }
    }

    /**
     * Opened by provincial directors and directors; filled through getNetWorkCallback and
     * confirmed through managersInfoCallback.
     */
    private var mAddressDialog: StructureAddressDialog.Builder? = null
    /**
     * Opened by supervisors and area governors; filled through getConfirmNetWorkCallback, and its
     * confirm button is made visible.
     */
    private var mConfirmAddressDialog: StructureAddressDialog.Builder? = null
    private var mTimePickerView: TimePickerView? = null
    /**
     * Key and ex of the subordinate last passed to requestData; both stay empty until the first
     * subordinate list arrives, so an earlier refresh queries with blank values.
     */
    private var mSubordinatesMemberKey = ""
    private var mSubordinatesEx = ""
    /**
     * Names collected as the user steps down tiers in the dialogs; both are cleared whenever the
     * level label is tapped, so an old path is not reused.
     */
    private var provinceName: String = ""
    private var companyName: String = ""

    override fun getViewModel(app: Application): VisitCustomerRootViewModel =
        VisitCustomerRootViewModel(app)


    override fun onViewInit() {
        super.onViewInit()
        mBinding.clFilter.visible()
        mBinding.componentVisit.run {
            // A pull refresh reads the month shown in tvTime at that moment, so it repeats the
            // last query for the stored subordinate.
            mCallback = {
                requestData(mSubordinatesMemberKey, mSubordinatesEx, mBinding.tvTime.text.trim().toString())
            }
            initView()
        }

        mBinding.tvTime.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            selectTime(mBinding.tvTime)
        }
        mBinding.tvLevel.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            provinceName = ""
            companyName = ""
            // No else branch, so other roles get no dialog; the safe calls also do nothing if
            // onEvent has not built the dialogs yet.
            when {
                (LocalUserInfoManager.isSupervisor()
                        || LocalUserInfoManager.isAreaGovernor()) -> mConfirmAddressDialog?.show("3")

               (LocalUserInfoManager.isProvincialDirector()
                        || LocalUserInfoManager.isDirector()) -> mAddressDialog?.show("4")
            }
        }
        setDrawable(mBinding.tvTime, R.drawable.icon_check_grey_down, 2)

        mBinding.emptyView.run {
            // The list starts hidden behind the empty view until a summary arrives.
            handlerEmptyView(true)
            findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_partner_empty)
            findViewById<TextView>(R.id.text).text = "暂无客户"
        }
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.tvTime.hint = "请选择"
        mBinding.tvLevel.hint = "请选择组织"


        // Both builders get the same arguments except the callbacks, which decide how lower tiers
        // load and which filters reach querySubordinateList.
        mAddressDialog = StructureAddressDialog.Builder(
            requireActivity(),
            "5",
            getNetWorkCallback,
            managersInfoCallback
        )

        mConfirmAddressDialog = StructureAddressDialog.Builder(
            requireActivity(),
            "5",
            getConfirmNetWorkCallback,
            confirmInfoCallback
        )

        mAddressDialog?.setTitle("请选择组织")
        mConfirmAddressDialog?.setTitle("请选择组织")
        mConfirmAddressDialog?.setConfirmVisible()
        // A blank month makes requestData take the month from the first summary it receives.
        mBinding.tvTime.text = ""

        querySubordinateList("", "", "", "")
    }


    /**
     *  查询组织下属人员，并加载第一位人员的拜访数据
     */
    private fun querySubordinateList(provinceArea: String, company: String, branch: String, time: String) {
        // The view model takes the filters in the reverse order (branch, company, provinceArea),
        // while this method takes them as provinceArea, company, branch.
        mRealVM.querySubordinateList(LocalUserInfoManager.getIsPartJob(), branch, company, provinceArea) { data ->
            val first = data?.let { safeGet(it, 0) }
            if (first != null) {
                // The label uses the deepest filter that was given. For example, a company with a
                // blank branch shows first.company, and no filters at all shows first.branch.
                val text =
                    if (branch.isNotEmpty()) first.branch else if (company.isNotEmpty()) first.company else if (provinceArea.isNotEmpty()) first.provinceArea else first.branch
                mBinding.tvLevel.text = "${text ?: ""}-${TypeMap.getIdentityString(first.ex ?: "")}-${first.memberName ?: ""}"
                requestData(first.memberKey ?: "", first.ex ?: "", time)
            } else {
                "当前组织无人员在职".showToast()
            }

        }
    }

    /**
     *  查询拜访汇总数据
     */
    private fun requestData(subordinatesMemberKey: String, ex: String, time: String) {
        // Stored before the request, so a failed request still leaves refresh and month picks
        // pointing at this subordinate.
        mSubordinatesMemberKey = subordinatesMemberKey
        mSubordinatesEx = ex
        // The first lambda stops the refresh indicator, the second shows the error message and the
        // third handles the summary list.
        mRealVM.queryCustomerVisitSpanSummary(time, subordinatesMemberKey, {
            mBinding.componentVisit.finishRefresh()
        }, {
            it.showToast()
        }, {
            val summary = it?.filterNotNull() ?: listOf()
            if (summary.isNotEmpty()) {
                // Takes the first entry that has both a year and a non-blank month. If no entry
                // has them, it falls back to the current month.
                val pair = summary.find { it.year != null && !it.month.isNullOrBlank() }?.let { it.year.toString() to it.month } ?: getCurrentYearAndMonth()
                mBinding.tvTime.text = "${pair.first}-${pair.second}"
                mBinding.componentVisit.updateDataView("4" == mSubordinatesEx, summary)
            } else {
                // With no data, the requested month stays on the label, or the current month is
                // shown when none was requested.
                updateTextViewWithCurrentDate(time)
            }
            // The empty view is decided only after the label has been updated in either branch.
            handlerEmptyView(summary.isEmpty())
        })

    }

    private fun updateTextViewWithCurrentDate(time: String) {
        mBinding.tvTime.text = time.ifBlank {
            getCurrentYearAndMonth().let { "${it.first}-${it.second}" }
        }
    }

    private fun getCurrentYearAndMonth(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so it is shifted by one and padded. For example, index 0
        // becomes "01", which matches the yyyy-MM form that getTime produces.
        return calendar.get(Calendar.YEAR).toString() to String.format("%02d", calendar.get(Calendar.MONTH) + 1)
    }


    // 选择组织层级时加载下一级数据（可确认任意层级的弹框）
    private val getConfirmNetWorkCallback: (String, String, String, Int) -> Unit = { level, parentCode, parentName, pos ->
        when (level) {
            "3" -> {
                provinceName = ""
                companyName = ""
            }
            "4" -> {
                provinceName = parentName
                companyName = ""
            }
            "5" -> {
                companyName = parentName
            }
        }
        mRealVM.getMemberBranch(
            LocalUserInfoManager.getIsPartJob(),
            companyName,
            provinceName,
            level,
            parentName,
            pos
        ) { data, index ->
            mConfirmAddressDialog?.updateView(data, index)
        }
    }


    // 确认选择的组织后查询下属
    private val confirmInfoCallback: (String, String, String, String, String, String) -> Unit =
        { _, province, company, branch, _, _ ->
            querySubordinateList(province, company, branch, "")
        }


    private fun selectTime(textView: TextView) {
        setDrawable(textView, R.drawable.icon_check_grey_up, 2)
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // The lower bound is fixed and the upper bound is today, so future months cannot be
        // picked.
        startDate.set(2024, 5, 1)
        val endDate = Calendar.getInstance()
        endDate.set(
            selectedDate[Calendar.YEAR],
            selectedDate[Calendar.MONTH],
            selectedDate[Calendar.DAY_OF_MONTH]
        )
        //时间选择器
        mTimePickerView = TimePickerBuilder(
            mActivity
        ) { date, v ->
            requestData(mSubordinatesMemberKey, mSubordinatesEx, getTime(date))
        }.setLayoutRes(R.layout.dialog_pickerview_time2) { view ->
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = "选择时间"

            val btnSubmit = view.findViewById<View>(R.id.tv_finish)
            btnSubmit.setOnClickListener {
                setDrawable(textView, R.drawable.icon_check_grey_down, 2)
                mTimePickerView?.dismiss()
                // returnData fires the builder callback above, which starts the query; cancel only
                // dismisses.
                mTimePickerView?.returnData()
            }
            val btnCancel = view.findViewById<TextView>(R.id.tv_cancel)
            btnCancel.setOnClickListener {
                setDrawable(textView, R.drawable.icon_check_grey_down, 2)
                mTimePickerView?.dismiss()
            }
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))//显示需要的字段
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15) //字体大小
            .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_323234)) // 选中字体颜色
            .setTextColorOut(ContextCompat.getColor(mActivity, R.color.color_98989A))//选中外的字体颜色
            .setOutSideCancelable(false)//点击外部是否隐藏
            .isCyclic(false)//是否循环
            .setDate(selectedDate) //当前选中日期
            .setRangDate(startDate, endDate) //设置区间
            .setItemVisibleCount(3)//显示条目数
            .setLineSpacingMultiplier(3f)//行间距
            .isAlphaGradient(false)
            .isCenterLabel(false)//是否文字居中对齐
            .setDividerColor(0x0D000000) //设置分割线的颜色
            .build()
        // A new picker is built on every tap, so the previous instance in mTimePickerView is
        // replaced.
        mTimePickerView?.show()
    }

    private fun getTime(date: Date): String {
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM")
        return format.format((date))
    }

    /**
     * Exactly one of the empty view and the visit component is visible after each call.
     */
    private fun handlerEmptyView(emptyView: Boolean) {
        if (emptyView) {
            mBinding.emptyView.visible()
            mBinding.componentVisit.gone()
        } else {
            mBinding.emptyView.gone()
            mBinding.componentVisit.visible()
        }
    }

    // 选择组织层级时加载下一级数据
    private val getNetWorkCallback: (String, String, String, Int) -> Unit =
        { level, parentCode, parentName, pos ->
            if (level == "4") companyName = ""
            if (level == "5") companyName = parentName
            mRealVM.getMemberBranch(
                LocalUserInfoManager.getIsPartJob(),
                companyName,
                "",
                level,
                parentName,
                pos
            ) { data, index -> mAddressDialog?.updateView(data, index) }
        }


    // 确认选择的组织后查询下属
    private val managersInfoCallback: (String, String, String, String, String, String) -> Unit =
        { _, company, branch, _, _, _ ->
            querySubordinateList("", company, branch, "")
        }


}
