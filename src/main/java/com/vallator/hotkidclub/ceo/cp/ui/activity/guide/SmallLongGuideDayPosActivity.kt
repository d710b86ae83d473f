/*
 * Provides the screen for entering and viewing one day's sales performance for an activity. The
 * activity bean arrives through the start intent. onEvent picks an activity day, and requestData
 * loads that day's work record through SmallGuideMainViewModel. The record's workStatus decides
 * whether the form opens editable and empty, or read-only and filled. In edit mode the user picks
 * products from the order list screen, fills case counts, units and amounts per item in a dialog,
 * and enters a total. checkCommit validates all of this before commitData saves it and reloads the
 * same day.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideInputAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActLongDayWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosDetailInfo
import com.vallator.hotkidclub.ceo.cp.bean.GuideLongDayWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalProductBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.clearEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.requestEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.strToDouble
import com.vallator.hotkidclub.ceo.cp.ui.activity.terminal.SmallTerminalOrderListActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TerminalInputSpuDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallLongGuideDayPosBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isTouchPointInView
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import org.joda.time.DateTime

class SmallLongGuideDayPosActivity :
    BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivitySmallLongGuideDayPosBinding>(R.layout.activity_small_long_guide_day_pos),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context, bean: GuideActBean) {
            context.startActivity(
                Intent(context, SmallLongGuideDayPosActivity::class.java).apply {
                    putExtra("bean", bean)
                }
            )
        }
    }

    private val mGuideActBean by lazy {
        // Read lazily on first access, so it is null if the activity was opened without the "bean"
        // extra; every use below null-checks it.
        intent?.getParcelableExtra<GuideActBean>("bean")
    }
    /**
     * Copied from the bean's actId on each load (0 when actId is null) and sent again on save, so
     * a save always targets the last loaded activity.
     */
    private var mEventId = 0
    /**
     * The last non-null record from queryDailyWorkInfo. Its workStatus drives edit checks in
     * onClick and checkCommit, and commitData does nothing while it is null.
     */
    private var mGuideLongDayWorkBean: GuideLongDayWorkBean? = null
    /**
     * Index into the bean's actDays and into mTimeList; both lists are built from actDays, so one
     * index serves both.
     */
    private var mTimeIndex = 0
    private val mTimeList = mutableListOf<SelectCommonBean>()
    private val mAdapter by lazy { SmallGuideInputAdapter() }
    /**
     * Holds only the latest batch returned by the product picker; it is cleared before each
     * refill.
     */
    private val mProductList= mutableListOf<TerminalProductBean>()

    override fun getViewModel(app: Application) = SmallGuideMainViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_delete -> {
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("温馨提示")
                        .setTips("确认删除该品项吗？", true)
                        .setCancelVisible(true)
                        .setCancelText("取消")
                        .setConformText("确认")
                        .setOnClick {
                            // Removes from the adapter's own backing list, then reposts the same
                            // list so the RecyclerView rebinds every position and later child
                            // clicks receive current indexes.
                            mAdapter.data.removeAt(i)
                            view.post { mAdapter.setNewData(mAdapter.data) }
                        }.show()
                }

                R.id.tv_spu_input -> {
                    TerminalInputSpuDialog.Builder(mActivity).apply {
                        // The cast holds because the adapter is only ever filled with
                        // GuideActPosDetailInfo, either from the picker result or from the
                        // record's actPossOrderInfo.
                        setData(mAdapter.data[i] as GuideActPosDetailInfo)
                        setOnGuideConfirmClickListener { caseNumber, unitNumber, saleAmount ->
                            mAdapter.data[i].caseNumber = caseNumber.toInt()
                            mAdapter.data[i].unitNumber = unitNumber.toInt()
                            mAdapter.data[i].saleAmount = saleAmount
                            // Posted with the "play" payload so only row i is rebound, not the
                            // whole list.
                            view?.post { mAdapter.notifyItemChanged(i, "play") }
                        }
                        // Hides the keyboard the input dialog may have opened, however the dialog
                        // closes.
                        addOnDismissListener { hiddenKeyBoard() }
                        show()
                    }
                }
            }
        }
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            // Adds dip2px(8f) spacing between rows; the false flag is passed through to
            // SpacesItemDecoration unchanged.
            addItemDecoration(
                SpacesItemDecoration(
                    dip2px(8f),
                    false
                )
            )
        }
        mBinding.let {
            it.tvTime.setOnClickListener(this)
            it.tvOrderItem.setOnClickListener(this)
            it.btnCommit.setOnClickListener(this)
            it.etPriceCount.setOnClickListener(this)
        }
    }

    private val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Only result code 191 is handled; any other result, including a cancel, leaves the
            // list as it was.
            191 -> {
                mProductList.clear()
                mProductList.addAll(result.data?.getSerializableExtra("products") as MutableList<TerminalProductBean>)
                val addData = mutableListOf<GuideActPosDetailInfo>()
                // De-duplicates by sku. For example, with A and B already listed and A and C
                // returned, only C is appended and the amounts entered for A are kept.
                val skus = mAdapter.data.map { it.sku }.toSet()
                addData.addAll(mProductList.filter { it.sku !in skus }.map {
                    // The first six constructor arguments are null, so new rows start without
                    // quantities or amounts. The display name joins skuName, skuSpec and flavor
                    // with underscores.
                    GuideActPosDetailInfo(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        it.sku,
                        it.fullCaseNum,
                        it.singlePackUnit,
                        it.skuImages,
                        "${it.skuName}_${it.skuSpec}_${it.flavor}"
                    )
                })
                // An empty adapter is given a fresh list; otherwise the new rows are appended
                // after the existing ones.
                if (mAdapter.data.isEmpty()) {
                    mAdapter.setNewData(addData)
                } else {
                    mAdapter.addData(addData)
                }

            }

        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.apply {
            // Pads the bar by the status bar height so the toolbar sits below the colored status
            // bar that was just set up.
            rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this@SmallLongGuideDayPosActivity), 0, 0)
            toolbar.apply {
                setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                setNavigationIcon(R.drawable.gy_left_black)
                setNavigationOnClickListener {
                    if (it.doubleClick()) return@setNavigationOnClickListener
                    finish()

                }
            }
            centerTitle.let {
                it.text = "每日业绩上传"
                it.setTypeface(null, Typeface.BOLD)
                it.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        mTimeList.clear()
        // Rebuilt on every onEvent so the date picker always mirrors actDays, without duplicates.
        mGuideActBean?.actDays?.forEach {
            mTimeList.add(SelectCommonBean(it))
        }
        val today = DateTime().toString("yyyy-MM-dd")
        val indexOfToday = mGuideActBean?.actDays?.indexOf(today) ?: -1
        // Opens on today's date when it is one of the activity days, for example index 2 if today
        // is the third entry. Otherwise it falls back to the first day.
        mTimeIndex = if (indexOfToday == -1) 0 else indexOfToday
        mBinding.tvTime.text = mGuideActBean?.actDays?.safeGet(mTimeIndex)
        requestData(mTimeIndex)
    }

    private fun requestData(timeIndex: Int) {
        val bean = mGuideActBean ?: return
        // Falls back to an empty date string when there is no entry at this index, and still sends
        // the query.
        val time = bean.actDays?.safeGet(timeIndex) ?: ""
        mEventId = bean.actId ?: 0
        mRealVM.queryDailyWorkInfo(
            mEventId.toString(),
            bean.partnerMemberKey ?: "",
            time
        ) {
            // A null result leaves the previous screen and record untouched.
            it ?: return@queryDailyWorkInfo
            mBinding.tvTime.text = time
            mGuideLongDayWorkBean = it
            // The fields tagged as required are shown only while the day is not yet entered. A
            // null workStatus counts as 0.
            toggleRequiredFieldsVisibility((it.workStatus ?: 0) != 1)
            mBinding.tvDealer.text = bean.partnerName ?: ""
            mBinding.tvTerminal.text = it.customerName ?: ""
            mBinding.tvVenue.text = it.actTime
            if ((it.workStatus ?: 0) != 1) {
                mBinding.tvExamine.text = "待录入"
                mBinding.tvExamine.setDrawable(R.mipmap.icon_pr_state_error, 0)
                mBinding.etPriceCount.setText("")
                mBinding.tvOrderItem.visible()
                mAdapter.isEdit = true
                // Clears any items left over from a previously viewed day, so switching dates
                // discards unsaved rows.
                mAdapter.setNewData(emptyList())
                mBinding.llBtn.visible()
            } else {
                mBinding.tvExamine.text = "已录入"
                mBinding.tvExamine.setDrawable(R.mipmap.icon_pr_state_success, 0)
                // Read-only mode: the saved total and items are shown, and the picker row and
                // commit button are hidden.
                mBinding.etPriceCount.clearEditFocus()
                mBinding.etPriceCount.setText(it.totalPerformance.formatDouble2())
                mBinding.tvOrderItem.gone()
                mAdapter.isEdit = false
                mAdapter.setNewData(it.actPossOrderInfo)
                mBinding.llBtn.gone()
            }
        }
    }

    override fun onClick(v: View) {
        if (v.doubleClick()) return
        when (v) {
            // The total field takes focus only when workStatus is 0; in every other state the tap
            // falls through and does nothing.
            mBinding.etPriceCount -> if ((mGuideLongDayWorkBean?.workStatus ?: 0) == 0) {
                mBinding.etPriceCount.requestEditFocus(mInputMethodManager)
                return
            }
            mBinding.tvTime -> {
                val etPrice = mBinding.etPriceCount.safeParseDouble()
                val data = mAdapter.data
                // Warns only when there is unsaved input, meaning a positive total or at least one
                // item. Confirming goes on to selectTime, and the reload then clears that input.
                if ((mGuideLongDayWorkBean?.workStatus ?: 0) == 0 && (etPrice > 0 || data.isNotEmpty())) {
                    val dateTime = TimeUtils.getInstance()
                        .timeByFormat(mBinding.tvTime.text.toString(), "yyyy-MM-dd", "MM月dd日")
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("提示")
                        .setTips("您${dateTime}填写的数据尚未提交，切换日期后当日填写的数据将被清空", true)
                        .setCancelText("取消")
                        .setConformText("确认")
                        .setOnClick { selectTime() }
                        .show()
                    return
                }
                selectTime()
                return
            }
            mBinding.tvOrderItem -> {
                // Uses the partner key from the loaded record, not from the intent bean, so the
                // picker cannot open before a record has loaded.
                val partnerMemberKey = mGuideLongDayWorkBean?.partnerMemberKey
                if (partnerMemberKey != null) {
                    startActivityLauncher.launch(
                        Intent(mActivity, SmallTerminalOrderListActivity::class.java).apply {
                            putExtra("partnersMemberKey", partnerMemberKey)
                        }
                    )
                    return
                }
            }
            mBinding.btnCommit -> checkCommit()
        }
    }

    private fun checkCommit() {
        // Checks run in a fixed order and stop at the first failure, so only one toast appears:
        // the total, then an empty list, then each item in order.
        if (mBinding.etPriceCount.text.toString().trim().isBlank()) {
            showToast("请输入总业绩")
            return
        }
        if (mAdapter.data.isEmpty()) {
            showToast("请录入订单品项")
            return
        }
        mAdapter.data.forEach {
            if (checkFields(it)) return
        }
        val etPrice = mBinding.etPriceCount.safeParseDouble()
        // A first submission with workStatus 0 needs confirmation, because the dialog warns that
        // data cannot be changed after submitting. Other states save directly.
        if ((mGuideLongDayWorkBean?.workStatus ?: 0) == 0) {
            SmallCommonDialog.Builder(mActivity)
                .setTitle("确定提交")
                .setTips("提交后数据不能再更新，请确认填写正确后再提交", true)
                .setCancelText("取消")
                .setConformText("确认")
                .setOnClick { commitData(etPrice) }
                .show()
        } else {
            commitData(etPrice)
        }
    }

    private fun commitData(price: Double) {
        val workBean = mGuideLongDayWorkBean ?: return
        // The date sent is the text currently shown in tvTime, and the items are the adapter's
        // live list, including edits made in the dialog.
        mRealVM.saveDailyWorkInfo(
            ActLongDayWorkBean(
                mEventId,
                workBean.customerName,
                LocalUserInfoManager.getMemberKey(),
                workBean.partnerMemberKey,
                price,
                mBinding.tvTime.text.toString(),
                mAdapter.data
            )
        ) {
            // Reloads the same day after saving, so the screen reflects the stored status. With
            // workStatus 1 the form becomes read-only.
            requestData(mTimeIndex)
        }
    }

    private fun checkFields(person: GuideActPosDetailInfo): Boolean {
        // An item passes when either count is positive. For example, 0 cases and 3 units passes,
        // while both null fails because null is treated as 0.
        if ((person.caseNumber ?: 0) <= 0 && (person.unitNumber ?: 0) <= 0) {
            showToast("请录入品项销售数量")
            return true
        }
        // A null or non-positive amount fails. Returns true on failure so the forEach in
        // checkCommit can stop early.
        if ((person.saleAmount ?: 0.0) <= 0) {
            showToast("请录入品项销售金额")
            return true
        }
        return false
    }

    private fun selectTime() {
        SmallSelectCommonBottomDialog.Builder(mActivity) {
            // The dialog returns the chosen position as its first element. It is cast via Number
            // so any numeric type works, then that day is loaded.
            mTimeIndex = (it[0] as Number).toInt()
            requestData(mTimeIndex)
        }.setTitle("请选择活动日期").setData(mTimeList).show()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.run {
            // Only touch-down and move events are checked, so the first touch outside the field
            // already closes the keyboard.
            if (this.action == MotionEvent.ACTION_MOVE || this.action == MotionEvent.ACTION_DOWN) {
                val x = rawX.toInt()
                val y = rawY.toInt()
                if (!mBinding.etPriceCount.isTouchPointInView(x, y)) {
                    hiddenKeyBoard()
                    mBinding.etPriceCount.clearEditFocus()
                    mBinding.etPriceCount.text.toString().trim().let {
                        if (it.isNotEmpty()) {
                            // Normalizes a non-empty total through strToDouble and formatDouble2
                            // when focus leaves the field, so the shown text matches the value
                            // that safeParseDouble later reads.
                            mBinding.etPriceCount.setText(it.strToDouble().formatDouble2())
                        }
                    }
                }
            }
        }
        // The event is always passed on, so the tapped view still gets its click after the
        // keyboard is closed.
        return super.dispatchTouchEvent(event)
    }

    // Shows or hides every TextView tagged "required_flag" inside the form
    private fun toggleRequiredFieldsVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        // Starts at the root binding view so tagged labels are found at any depth in the layout.
        traverseViews(mBinding.rootView) { view ->
            if (view is TextView && view.tag == "required_flag") {
                view.visibility = visibility
            }
        }
    }

    // Applies the action to the view and, recursively, to all of its descendants
    private fun traverseViews(view: View, action: (View) -> Unit) {
        // Visits in pre-order, parent before children, and recurses once per nesting level of the
        // view tree.
        action(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                traverseViews(view.getChildAt(i), action)
            }
        }
    }
}
