/*
 * Builds a drop-down filter panel under an anchor view, made of grouped single-choice options plus
 * a start and end month picker, and reports the choices to a callback as a list of strings.
 * Callers chain setContext and setGravityView, then call create(), which checks both, inflates the
 * layout, sizes the popup from the anchor's bottom edge to the screen bottom and builds the
 * CustomPopWindow; showDialog then drops it under the anchor. Selection state lives in the
 * isSelect flags of each group's ProductGroupVo items and in the two cached timestamp strings, and
 * getSelectItem reads both back. Confirm validates the month range before reporting, while cancel
 * restores defaults and also reports.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.app.Activity
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.databinding.CustomerSortPopWindowBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.ConditionFilterBean
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the click listener for the backdrop container, both buttons and both month fields of the
 * inflated layout.
 */
class CustomerFilterPopWindow : View.OnClickListener {
    private var mContext: Activity? = null

    private var mPopWindow: CustomPopWindow? = null

    /**
     * Screen height minus the anchor's visible bottom, so the popup fills the space below the
     * anchor, e.g. 2400 - 600 = 1800 px.
     */
    private var mHeight = 0

    private var view: View? = null

    private var onDismissListener: PopupWindow.OnDismissListener? = null

    /**
     * Receives one id per option group, or "-1" where none is selected, followed by the start and
     * end time strings.
     */
    private var callbackData: ((MutableList<String>) -> Unit)? = null

    private var mTimePickerView: TimePickerView? = null

    private var mBinding: CustomerSortPopWindowBinding? = null

    /**
     * Sentinel returned by checkParam when all required parameters are set; any other return value
     * is a message to toast.
     */
    private val passState = "OK"


    /**
     * Created lazily, so setData works before or after create(), and its data outlives a rebuilt
     * popup.
     */
    private val mAdapter: ConditionFilterAdapter1 by lazy { ConditionFilterAdapter1() }

    private val resultMap: MutableMap<String, Any> = mutableMapOf()

    // 时间相关字段
    private var startTimeData: String = ""
    /**
     * An empty value means no month has been picked since the last reset; readers then fall back
     * to the field's displayed text.
     */
    private var endTimeData: String = ""

    fun setContext(context: Activity): CustomerFilterPopWindow {
        this.mContext = context
        return this
    }

    /**
     * The anchor: its visible bounds set the popup height and showDialog drops the popup below it.
     */
    fun setGravityView(v: View): CustomerFilterPopWindow {
        this.view = v
        return this
    }

    fun setonDismissListener(dismissListener: PopupWindow.OnDismissListener): CustomerFilterPopWindow {
        this.onDismissListener = dismissListener
        return this
    }

    fun setCallback(dataSourceListener: ((MutableList<String>) -> Unit)): CustomerFilterPopWindow {
        this.callbackData = dataSourceListener
        return this
    }

    /**
     * Returns this even when a check fails, leaving mPopWindow null so that a following showDialog
     * does nothing.
     */
    fun create(): CustomerFilterPopWindow {
        when (val check = checkParam()) {
            passState -> {}
            else -> {
                check.showToast()
                return this
            }
        }

        mContext?.let { context ->
            val r = Rect()
            // Fills r with the anchor's visible bounds; only r.bottom is used, for the height
            // below.
            view?.getGlobalVisibleRect(r)

            mBinding = DataBindingUtil.inflate<CustomerSortPopWindowBinding>(
                LayoutInflater.from(context),
                R.layout.customer_sort_pop_window, null, false
            ).also { binding ->
                binding.container.setOnClickListener(this)
                binding.btnCancel.setOnClickListener(this)
                binding.btnConfirm.setOnClickListener(this)
                binding.rbStartTime.setOnClickListener(this)
                binding.rbEndTime.setOnClickListener(this)
                initRecycler()
                binding.root.measure(0, 0)
                // The height is taken from the anchor's visible bounds at creation time and
                // is not recomputed later.
                mHeight = ScreenUtils.getScreenHeight(context) - r.bottom

                // Full width and the computed height; touches outside close the popup, and closing
                // forwards to the caller's dismiss listener.
                mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
                    .setView(binding.root).size(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        mHeight
                    )
                    .setOutsideTouchable(true)
                    .setOnDissmissListener {
                        onDismissListener?.onDismiss()
                    }.create()
            }
        }
        return this
    }

    /**
     * Does nothing when create() failed or the popup is already showing; zero offsets put the
     * popup's top at the anchor's bottom edge.
     */
    fun showDialog(): CustomerFilterPopWindow {
        mPopWindow?.run {
            if (!isShowing) {
                showAsDropDown(view, 0, 0, Gravity.BOTTOM)
            }
        }
        return this
    }

    /**
     * Replaces the groups; each bean's data list supplies the option items whose isSelect flags
     * hold the choices.
     */
    fun setData(list: List<ConditionFilterBean>): CustomerFilterPopWindow {
        mAdapter.setNewData(list)
        return this
    }

    /**
     * 获取选择的产品组ID
     */
    fun getSelectItem(): MutableList<String> {

        // Output order is one entry per group in adapter order, then start, then end, e.g. two
        // groups with selected id "12" and nothing selected give ["12", "-1", start, end].
        val dataSource = mutableListOf<String>()

        mAdapter.data.forEach { entity ->
            val filteredList = entity.data.filter { it.isSelect }
            // Only the first selected item of a group counts.
            val dataId = if (filteredList.isNotEmpty()) {
                filteredList[0].productGroupId
            } else {
                "-1"
            }
            // The cast requires productGroupId to hold a non-null String at runtime, otherwise it
            // throws.
            dataSource.add(dataId as String)
        }

        // 从界面获取显示的时间
        val displayStartTime = mBinding?.rbStartTime?.text.toString().trim()
        val displayEndTime = mBinding?.rbEndTime?.text.toString().trim()

        // 添加时间字段，使用缓存或界面显示的时间
        val currentStartTime = startTimeData.takeIf { it.isNotEmpty() } ?: displayStartTime
        val currentEndTime = endTimeData.takeIf { it.isNotEmpty() } ?: displayEndTime
        
        dataSource.add(currentStartTime)
        dataSource.add(currentEndTime)

        return dataSource
    }

    /**
     * Reports nothing when no callback was set.
     */
    private fun collectData() {
        callbackData?.let { callback ->
            val dataSource = getSelectItem()
            callback.invoke(dataSource)
        }
    }

    /**
     * Selects the first option of every group (groups with no items stay unselected via safeGet),
     * clears both months, then reports, so cancelling still tells the caller about the defaults.
     */
    private fun reset() {
        mAdapter.data.forEach { item ->
            item.data.forEach { it.isSelect = false }
            item.data.safeGet(0)?.isSelect = true
        }
        // Rebinding each row builds a fresh inner grid from the updated flags.
        mAdapter.notifyDataSetChanged()
        resetMonth()

        collectData()
    }

    /**
     * Also run through monthCallback when an option in the group titled 建档时间 is tapped, so picking
     * such an option clears any custom month range.
     */
    private fun resetMonth() {
        mBinding?.rbStartTime?.text = ""
        mBinding?.rbEndTime?.text = ""
        
        // 清空缓存的时间数据，避免旧的缓存影响
        startTimeData = ""
        endTimeData = ""
    }

    /**
     * True once setData has supplied at least one group.
     */
    fun isInit() = mAdapter.data.isNotEmpty()

    /**
     * Checks run in order and the first failure's message is returned; create() shows it as a
     * toast.
     */
    private fun checkParam(): String = when {
        null == mContext -> "上下文不能为空"
        null == view -> "view不能为空"
        else -> passState
    }

    override fun onClick(v: View) {
        // Clicks for which doubleClick returns true are ignored.
        if (doubleClick(v)) return
        when (v) {
            // Closes without resetting or reporting, so choices stay as they were for the next
            // showing.
            mBinding?.container -> {
                mPopWindow?.dissmiss()
            }
            mBinding?.btnCancel -> {
                reset()
                mPopWindow?.dissmiss()
            }
            // On a failed check validateTimeRange has already shown a toast, and the popup stays
            // open.
            mBinding?.btnConfirm -> {
                // 验证时间范围
                if (validateTimeRange()) {
                    collectData()
                    mPopWindow?.dissmiss()
                }
            }
            mBinding?.rbStartTime -> {
                // Passes the tapped field so the picker callback knows which text and which cache
                // to fill.
                selectTime(mBinding?.rbStartTime!!)
            }
            mBinding?.rbEndTime -> {
                selectTime(mBinding?.rbEndTime!!)
            }
        }
    }

    private fun initRecycler() {
        mBinding?.let {
            with(it.rvOutcome) {
                // Vertical list with one row per filter group.
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                addItemDecoration(
                    SpacesItemDecoration(
                        30f.dip2px(),
                        true,
                        0f.dip2px()
                    )
                )
            }
        }

        // Lets the outer adapter clear the month range without reaching into the binding.
        mAdapter.monthCallback = {
            resetMonth()
        }
    }

    /**
     * 弹出时间选择器
     * 支持年月选择，开始时间取每月第一天的 00:00:00，结束时间取每月最后一天的 23:59:59
     */
    private fun selectTime(rb: TextView) {
        // A new picker is built on every tap, ranging from the start of 2000 up to now, with now
        // preselected; setType shows only the year and month columns, matching the label order.
        mContext?.let { context ->
            val startTime = Calendar.getInstance()
            // Index-set syntax calls Calendar.set(year, month, date); months are zero-based, so 0
            // is January, and the time of day stays current.
            startTime[2000, 0] = 1  // 从2000年1月开始
            val selectedDate = Calendar.getInstance()
            val endTime = Calendar.getInstance()

            // Runs when returnData is called, writing the yyyy-MM text to the field and the full
            // timestamp to the matching cache.
            mTimePickerView = TimePickerBuilder(context) { date, _ ->
                // 显示时间格式：yyyy-MM
                val displayTime = formatTimeForDisplay(date)
                // 实际存储时间格式：yyyy-MM-dd HH:mm:ss
                val actualTime = when (rb) {
                    // Any field other than the start field is treated as the end field.
                    mBinding?.rbStartTime -> getStartTimeOfMonthForData(date)
                    else -> getEndTimeOfMonthForData(date)
                }

                rb.text = displayTime
                
                // 同时更新缓存
                when (rb) {
                    mBinding?.rbStartTime -> {
                        startTimeData = actualTime
                    }
                    else -> {
                        endTimeData = actualTime
                    }
                }
            }.setLayoutRes(R.layout.dialog_pickerview_time2) { view ->
                view.findViewById<TextView>(R.id.tv_title).text = "建档时间"
                view.findViewById<View>(R.id.tv_finish).setOnClickListener {
                    mTimePickerView?.run {
                        dismiss()
                        // Dismisses first, then returnData fires the selection callback above.
                        returnData()
                    }
                }
                view.findViewById<TextView>(R.id.tv_cancel)
                    .setOnClickListener { mTimePickerView?.run { dismiss() } }
            }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_323234))//设置选中项的颜色
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_98989A))//设置未选中项的颜色
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(selectedDate)
                .isDialog(true)
                .setRangDate(startTime, endTime)
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(3f)
                .isAlphaGradient(false)
                .isCenterLabel(false)
                .setDividerColor(0x0D000000)
                .build()

            // Shown right after build; the cancel button only dismisses, so the field and cache
            // stay unchanged.
            mTimePickerView?.show()
        }
    }

    /**
     * Binds one row per group; each bind creates a new inner adapter over item.data, so the grid
     * always mirrors the current flags.
     */
    inner class ConditionFilterAdapter1 :
        BaseQuickAdapter<ConditionFilterBean, MyBaseViewHolder>(R.layout.item_partner_screen_view_1) {

        /**
         * One decoration instance shared by all rows; removing it before adding it keeps a
         * recycled row's RecyclerView from stacking duplicates.
         */
        private val mDecoration by lazy {
            GridSpacingItemDecoration(
                12f.dip2px(),
                false,
            )
        }

        var monthCallback: (() -> Unit)? = null

        override fun convert(
            holder: MyBaseViewHolder,
            item: ConditionFilterBean?
        ) {

            item ?: return

            val type = holder.getView<TextView>(R.id.tv_type)
            // A resource of -1 marks a group that gets no question icon.
            type.setDrawable(if (item.resource != -1) R.mipmap.icon_question else 0, 2)

            type.text = item.title
            holder.setGone(R.id.tv_type, item.title.isNotEmpty())

            val adapter = ConditionFilterAdapter2()

            holder.getView<RecyclerView>(R.id.recycle_view).run {
                layoutManager = GridLayoutManager(holder.mContext, 3)
                this.adapter = adapter
                removeItemDecoration(mDecoration)
                addItemDecoration(mDecoration)
            }

            adapter.setNewData(item.data)

            adapter.setOnItemClickListener { _, view, position ->
                if (doubleClick(view)) return@setOnItemClickListener
                // Single choice: only the tapped index stays selected, e.g. tapping position 2
                // clears 0, 1 and 3.
                adapter.data.forEachIndexed { index, it ->
                    it.isSelect = index == position
                }
                // Resetting the same list rebinds the grid so check marks and bold text follow the
                // new flags.
                adapter.setNewData(adapter.data)

                if ("建档时间" == item.title) {
                    monthCallback?.let { it1 -> it1() }
                }
            }

            type.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                // Title taps run the bean's onClickEvent, if it has one.
                item.onClickEvent?.invoke()
            }
        }
    }

    /**
     * Renders each option as a checkbox whose check state and bold weight mirror isSelect;
     * selection changes are made by the outer adapter's item click.
     */
    inner class ConditionFilterAdapter2 :
        BaseQuickAdapter<ProductGroupVo, MyBaseViewHolder>(R.layout.item_partner_screen_view_2) {

        override fun convert(
            holder: MyBaseViewHolder,
            item: ProductGroupVo?
        ) {

            item ?: return

            holder.getView<ShapeCheckBox>(R.id.rb_name).run {
                text = item.productGroupName ?: ""
                isChecked = item.isSelect
                // Names longer than 6 characters use 33 px instead of 36 px, converted to sp, e.g.
                // a 7-character name gets 33.
                textSize = DisplayUtil.px2sp(
                    holder.mContext,
                    if ((item.productGroupName ?: "").length > 6) 33f else 36f
                ).toFloat()
                setTypeface(null, if (item.isSelect) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    /**
     * 获取月份第一天的 00:00:00
     */
    private fun getStartTimeOfMonthForData(selectedDate: Date): String {
        // Uses the default time zone; day 1 at 00:00:00.000 marks the start of the chosen month.
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        
        // Without a locale argument the default locale is used for formatting.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateFormat.format(calendar.time)
    }

    /**
     * 获取月份最后一天的 23:59:59
     */
    private fun getEndTimeOfMonthForData(selectedDate: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        // getActualMaximum gives 28 to 31 for the chosen month, e.g. 29 for February in a leap
        // year; the 999 milliseconds are not part of the formatted text.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateFormat.format(calendar.time)
    }

    /**
     * 格式化时间用于显示 (yyyy-MM)
     */
    private fun formatTimeForDisplay(date: Date): String {
        // Display-only text; the cached timestamps are what get parsed and reported.
        val formatter = SimpleDateFormat("yyyy-MM")
        return formatter.format(date)
    }

    /**
     * 验证时间范围
     */
    private fun validateTimeRange(): Boolean {
        // Either field blank, such as after a reset, skips validation and lets confirm through.
        val displayStartTime = mBinding?.rbStartTime?.text.toString().trim()
        val displayEndTime = mBinding?.rbEndTime?.text.toString().trim()
        
        // 如果时间选择器为空，直接通过（不进行时间验证）
        if (displayStartTime.isEmpty() || displayEndTime.isEmpty()) {
            return true
        }
        
        // 优先使用缓存的时间数据，如果缓存为空则使用界面显示的时间
        val actualStartTime = if (startTimeData.isNotEmpty()) startTimeData else displayStartTime
        val actualEndTime = if (endTimeData.isNotEmpty()) endTimeData else displayEndTime
        
        // A parse failure shows a toast and returns false, keeping the popup open.
        try {
            // 解析时间
            val startCal = parseTimeToCalendar(actualStartTime)
            val endCal = parseTimeToCalendar(actualEndTime)
            
            // 检查开始时间是否晚于结束时间
            if (startCal.timeInMillis > endCal.timeInMillis) {
                "开始时间不能晚于结束时间".showToast()
                return false
            }
            
            return true
        } catch (e: Exception) {
            "时间格式错误".showToast()
            return false
        }
    }

    /**
     * 将时间字符串解析为Calendar对象
     */
    private fun parseTimeToCalendar(timeString: String): Calendar {
        // 处理完整的时间格式 yyyy-MM-dd HH:mm:ss
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The pattern needs a full timestamp; text in another shape throws ParseException, which
        // validateTimeRange catches.
        val date = format.parse(timeString)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }
}
