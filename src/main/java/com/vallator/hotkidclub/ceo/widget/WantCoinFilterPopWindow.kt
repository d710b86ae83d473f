/*
 * Builds a drop-down filter panel below an anchor view and hands the chosen filters to a caller's
 * callback: checked cost types, a time option with an optional date range, an on/off toggle, and a
 * minimum and maximum amount. Callers chain the setters and must set an Activity and an anchor
 * view before create(). create() inflates the layout, routes every clickable view to onClick, and
 * sizes the popup to fill the screen below the anchor; showDialog() then displays it. The filter
 * state is held in selectTime, selectTransformation, the binding's text fields and the isChecked
 * flags on the CostType objects that the two nested adapters display.
 */
package com.vallator.hotkidclub.ceo.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.databinding.WantCoinFilterPopWindowBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CategoryTag
import com.vallator.hotkidclub.ceo.mvvm.network.CostType
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 旺金币筛选弹窗
 */
class WantCoinFilterPopWindow : View.OnClickListener {
    /**
     * Popup height in pixels. It is set in create() and applied only through size() when the popup
     * is built.
     */
    private var mHeight = 0

    private var mContext: Activity? = null
    private var view: View? = null
    private var mPopWindow: CustomPopWindow? = null
    private var mBinding: WantCoinFilterPopWindowBinding? = null
    private var onDismissListener: PopupWindow.OnDismissListener? = null

    /**
     * The arguments, in order, are: checked types from every category except the last, checked
     * types from the last category, selectTime, the start and end date texts,
     * selectTransformation, and the parsed minimum and maximum amounts. Each amount is null when
     * its field is empty.
     */
    private var callbackData: ((List<CostType>, List<CostType>, Int, String?, String?, Int?, Double?, Double?) -> Unit)? =
        null//回调筛选条件

    private var mTimePickerView: TimePickerView? = null

    // 状态常量
    private val passState = "OK"

    // 存储用户的选择
    private var selectTime: Int = -1//时间选项
    /**
     * Holds -1 when the toggle is off and 1 when it is on. onClick sets no other value.
     */
    private var selectTransformation: Int = -1//是否金额转化

    // 使用 lazy 初始化 ConditionFilterAdapter1
    private val mAdapter: ConditionFilterAdapter1 by lazy {
        // The adapter is lazy, so setData() works before or after create(). The same instance is
        // attached to the RecyclerView in create().
        ConditionFilterAdapter1()
    }

    fun setContext(context: Activity): WantCoinFilterPopWindow {
        this.mContext = context
        return this
    }

    fun setGravityView(v: View): WantCoinFilterPopWindow {
        this.view = v
        return this
    }

    fun setonDismissListener(dismissListener: PopupWindow.OnDismissListener): WantCoinFilterPopWindow {
        this.onDismissListener = dismissListener
        return this
    }

    fun setCallback(dataSourceListener: ((List<CostType>, List<CostType>, Int, String?, String?, Int?, Double?, Double?) -> Unit)): WantCoinFilterPopWindow {
        this.callbackData = dataSourceListener
        return this
    }

    /**
     * If checkParam() fails, a toast shows its message and the method returns without building a
     * popup. mPopWindow then stays null, and a later showDialog() does nothing.
     */
    fun create(): WantCoinFilterPopWindow {
        val checkParamMsg = checkParam()
        if (checkParamMsg != passState) {
            checkParamMsg.showToast()
            return this
        }

        val context = mContext
        if (context != null) {
            var visibleLocation = Rect()
            // The visible bounds must be read before the height is computed below, because mHeight
            // is derived from its bottom edge.
            view?.getGlobalVisibleRect(visibleLocation)

            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.want_coin_filter_pop_window,
                null,
                false
            )

            mBinding?.apply {
                // Every view registered here is matched by identity in onClick's when block. A
                // view added here without a matching branch would be silently ignored.
                container.setOnClickListener(this@WantCoinFilterPopWindow)
                btnCancel.setOnClickListener(this@WantCoinFilterPopWindow)
                btnConfirm.setOnClickListener(this@WantCoinFilterPopWindow)
                startCalender.setOnClickListener(this@WantCoinFilterPopWindow)
                endCalender.setOnClickListener(this@WantCoinFilterPopWindow)

                radioType1.setOnClickListener(this@WantCoinFilterPopWindow)
                radioType2.setOnClickListener(this@WantCoinFilterPopWindow)
                radioType3.setOnClickListener(this@WantCoinFilterPopWindow)
                radioType4.setOnClickListener(this@WantCoinFilterPopWindow)
                btnTransformation.setOnClickListener(this@WantCoinFilterPopWindow)

                // Both amount fields get the same pair of filters, so typing is already restricted
                // before validatePriceRange() runs on confirm.
                etStart.setFilters(
                    arrayOf<InputFilter>(
                        MaximumFilter(
                            9999999.99
                        ), SignedDecimalFilter(0, 2)
                    )
                )
                etEnd.setFilters(
                    arrayOf<InputFilter>(
                        MaximumFilter(
                            9999999.99
                        ), SignedDecimalFilter(0, 2)
                    )
                )

                recycleView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = mAdapter
                    addItemDecoration(SpacesItemDecoration(30f.dip2px(), false, 0, true, false))
                }

                mBinding?.root?.apply {
                    // If the anchor was never laid out, visibleLocation stays empty with a bottom
                    // of 0, and the popup takes the full screen height.
                    measure(0, 0)
                    // Height is the screen height minus the bottom of the anchor's visible bounds;
                    // for example, a screen height of 2400 with a visible bottom of 600 gives 1800 px.
                    mHeight = ScreenUtils.getScreenHeight(context) - visibleLocation.bottom
                }

                // The width of -1 matches the parent's width. Dismissal from any path, such as an
                // outside touch, the container or the buttons, goes to the caller's listener.
                mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
                    .setView(mBinding?.root)
                    .size(-1, mHeight)
                    .setOutsideTouchable(true)
                    .setOnDissmissListener { onDismissListener?.onDismiss() }
                    .create()
            }
        }
        return this
    }

    /**
     * Shows the popup only if it is not already showing, so repeated calls do not stack windows.
     */
    fun showDialog(): WantCoinFilterPopWindow {
        mPopWindow?.apply {
            if (!isShowing) {
                showAsDropDown(view, 0, 0, Gravity.BOTTOM)
            }
        }
        return this
    }

    fun setData(list: List<CategoryTag>): WantCoinFilterPopWindow {
        mAdapter.setNewData(list)
        return this
    }
    /**
     * Returns true once setData() has supplied a non-empty category list. Callers can use it to
     * skip reloading categories.
     */
    fun isInit(): Boolean{
        return mAdapter.data.isNotEmpty()
    }
    // 检查参数是否合法
    private fun checkParam(): String {
        // Returns passState on success. Otherwise it returns the message that create() shows as a
        // toast.
        if (mContext == null) return "上下文不能为空"
        if (view == null) return "view不能为空"
        return passState
    }

    // 获取选中的分类信息
    fun getSelectItemInfoExceptLast(): List<CostType> {
        val mEasyCheckList = mutableListOf<CostType>()
        // The range stops before lastIndex, so the last category is left out. With 3 categories,
        // indices 0 and 1 are scanned. With no data, lastIndex is -1 and the loop does not run.
        for (i in 0 until mAdapter.data.lastIndex) {
            val list = mAdapter.data[i].freeCostTypeChildrenList?.filter { it.isChecked }
            if (!list.isNullOrEmpty()) {
                mEasyCheckList.addAll(list)
            }
        }
        return mEasyCheckList
    }

    fun getSelectItemInfoLast(): List<CostType> {
        val mEasyCheckList = mutableListOf<CostType>()
        if (mAdapter.data.isNotEmpty()) {
            // The counterpart of the loop above: only the last category's checked children are
            // read. The isNotEmpty guard stops last() from throwing on empty data.
            val list = mAdapter.data.last().freeCostTypeChildrenList?.filter { it.isChecked }
            if (!list.isNullOrEmpty()) {
                mEasyCheckList.addAll(list)
            }
        }
        return mEasyCheckList
    }
    /**
     * Combines both halves in adapter order, so every checked type across all categories is
     * returned.
     */
    fun getSelectItemInfo(): List<CostType>{
        val mEasyCheckList = mutableListOf<CostType>()
        mEasyCheckList.addAll(getSelectItemInfoExceptLast())
        mEasyCheckList.addAll(getSelectItemInfoLast())
        return mEasyCheckList
    }

    private fun collectData() {
       val startTimeText = mBinding?.startCalender?.text?.toString()
        val endTimeText = mBinding?.endCalender?.text?.toString()
        val startPriceText = mBinding?.etStart?.text?.toString()
        val endPriceText = mBinding?.etEnd?.text?.toString()
        // An empty field gives null instead of 0.0, so the callback can tell "no limit" apart from
        // a limit of zero.
        val start = if (!startPriceText.isNullOrEmpty()) mBinding?.etStart?.safeParseDouble() else null
        val end = if (!endPriceText.isNullOrEmpty()) mBinding?.etEnd?.safeParseDouble() else null
        callbackData?.invoke(getSelectItemInfoExceptLast(),
            getSelectItemInfoLast(), selectTime, startTimeText,endTimeText,selectTransformation, start, end)
    }

    /**
     * Clears the visible controls and the in-memory state but does not call the callback. reset()
     * adds that call for the cancel button.
     */
    fun resetUI() {
        clearTimeSelection()
        selectTransformation = -1
        setButtonState(mBinding?.btnTransformation, false)
        mBinding?.etStart?.setText("")
        mBinding?.etEnd?.setText("")
        // Clearing isChecked on the shared CostType objects is what empties the selection. The
        // notify call then redraws the inner lists from those flags.
        mAdapter.data.forEach { category ->
            category.freeCostTypeChildrenList?.forEach { costType ->
                costType.isChecked = false
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun reset() {
        resetUI()
        // Cancel still reports the cleared filters, so the caller drops any filter it applied
        // before.
        collectData()
    }

    // 清除时间选择逻辑
    private fun clearTimeSelection() {
        selectTime = -1
        setButtonState(mBinding?.radioType1, false)
        setButtonState(mBinding?.radioType2, false)
        setButtonState(mBinding?.radioType3, false)
        setButtonState(mBinding?.radioType4, false)
        // Hiding the date row and blanking both dates here means that switching away from
        // radioType4 also discards a custom date range.
        mBinding?.llCalender?.gone()
        // 清空时间
        mBinding?.startCalender?.setText("")
        mBinding?.endCalender?.setText("")
    }

    // 视图点击监听
    override fun onClick(v: View) {
        // Rapid repeat taps are ignored before any branch runs.
        if (v.doubleClick()) return

        when (v) {
            mBinding?.container -> {
                mPopWindow?.dissmiss()
            }
            mBinding?.btnCancel -> {
                reset()
                mPopWindow?.dissmiss()
            }
            mBinding?.btnConfirm -> {
                // The time check runs first. Because && short-circuits, an amount error is not
                // checked while the dates are invalid, so at most one toast appears per tap.
                if (validateTimeRange() && validatePriceRange()) {
                    collectData()
                    mPopWindow?.dissmiss()
                }
            }
            mBinding?.startCalender -> {
                selectTime(mBinding!!.startCalender)
            }
            mBinding?.endCalender -> {
                selectTime(mBinding!!.endCalender)
            }
            mBinding?.radioType1 -> {
                // The four time options act as a toggle group. Tapping the active option clears it
                // back to -1. Tapping another option clears everything first, then marks only the
                // tapped one. For example, with selectTime at 3, tapping radioType2 gives 6, and
                // tapping radioType2 again gives -1.
                if (selectTime != 3) {
                    clearTimeSelection()
                    setButtonState(mBinding?.radioType1, true)
                    selectTime = 3
                }else{
                    clearTimeSelection()
                }
            }
            mBinding?.radioType2 -> {
                if (selectTime != 6) {
                    clearTimeSelection()
                    setButtonState(mBinding?.radioType2, true)
                    selectTime = 6
                }else{
                    clearTimeSelection()
                }
            }
            mBinding?.radioType3 -> {
                if (selectTime != 12) {
                    clearTimeSelection()
                    setButtonState(mBinding?.radioType3, true)
                    selectTime = 12
                }else{
                    clearTimeSelection()
                }
            }
            mBinding?.radioType4 -> {
                if (selectTime != 1) {
                    clearTimeSelection()
                    setButtonState(mBinding?.radioType4, true)
                    // Only this option shows the date row, and validateTimeRange() checks dates
                    // only when selectTime is 1.
                    mBinding?.llCalender?.visible()
                    selectTime = 1
                } else{
                    clearTimeSelection()
                }
            }
            mBinding?.btnTransformation -> {
                if (selectTransformation == 1) {
                    setButtonState(mBinding?.btnTransformation, false)
                    selectTransformation = -1
                } else {
                    setButtonState(mBinding?.btnTransformation, true)
                    selectTransformation = 1
                }
            }
        }
    }
    // 设置按钮状态（选中/未选中）
    private fun setButtonState(view: ShapeButton?, isSelected: Boolean) {
        view?.apply {
            // The selected style changes the fill, stroke and text color together and makes the
            // text bold. The unselected fill and stroke use the same color, so no border shows.
            shapeDrawableBuilder?.setSolidColor( if (isSelected) Color.parseColor("#0D416FFC") else R.color.color_F8F8F8.getResColor()
            )?.intoBackground()
            shapeDrawableBuilder?.setStrokeColor( if (isSelected) R.color.color_416FFC.getResColor() else R.color.color_F8F8F8.getResColor()
            )?.intoBackground()
            textColorBuilder?.setTextColor( if (isSelected) R.color.color_416FFC.getResColor() else R.color.color_343434.getResColor()
            )?.intoTextColor()
            setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }
    // 选择时间的逻辑
    private fun selectTime(textView: TextView?) {
        val context = mContext
        if (context != null) {
            val startYear = Calendar.getInstance()
            startYear.set(2000, 0, 1)
            val endYear = Calendar.getInstance()
            val selectedDate = Calendar.getInstance()

            // The callback writes the chosen day into whichever date field opened the picker.
            // Start and end therefore share this method and stay independent.
            mTimePickerView = TimePickerBuilder(context) { date: Date?, v: View? ->
                val formattedTime = formatTimeForDisplay(date!!)
                textView?.text = formattedTime
            }
                .setLayoutRes(R.layout.dialog_pickerview_time2) { view ->
                    val tv_title = view.findViewById<TextView>(R.id.tv_title)
                    tv_title.text = "交易时间"
                    // returnData() is what triggers the selection callback above. The cancel
                    // button only dismisses, so the field keeps its old text.
                    view.findViewById<View>(R.id.tv_finish).setOnClickListener { v: View? ->
                        mTimePickerView?.dismiss()
                        mTimePickerView?.returnData()
                    }
                    view.findViewById<TextView>(R.id.tv_cancel)
                        .setOnClickListener { v: View? -> mTimePickerView?.dismiss() }
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_323234))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_98989A))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(selectedDate)
                .isDialog(true)
                .setRangDate(startYear, endYear)
                .setItemVisibleCount(3) // Number of items visible at a time
                .setLineSpacingMultiplier(3.0f) // Spacing between lines
                .isAlphaGradient(false) // Transparency gradient
                .isCenterLabel(false)
                .setDividerColor(0x0D000000)
                .build()
            mTimePickerView?.show() // Display time selection popup window
        }
    }

    // 时间格式化逻辑
    private fun formatTimeForDisplay(date: Date): String {
        // Uses the same pattern as parseTimeToCalendar(), so text written here parses back in
        // validateTimeRange().
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    // 日期范围校验逻辑
    private fun validateTimeRange(): Boolean {
        // Dates are required only for the custom range option. Every other time choice passes
        // without reading the date fields.
        if (selectTime != 1) {
            return true
        }
        val startTime: String = mBinding?.startCalender?.text.toString().trim()
        val endTime: String = mBinding?.endCalender?.text.toString().trim()
        if (startTime.isEmpty() || endTime.isEmpty()) {
            "请选择完整的时间范围".showToast()
            return false
        }
        return try {
            val start = parseTimeToCalendar(startTime)
            val end = parseTimeToCalendar(endTime)
            // Only a strictly later start fails. Choosing the same day for both ends is accepted.
            if (start.timeInMillis > end.timeInMillis) {
                "开始时间不能晚于结束时间".showToast()
                false
            } else {
                true
            }
        } catch (e: Exception) {
            "时间格式错误".showToast()
            false
        }
    }


    // 价格范围校验逻辑
    private fun validatePriceRange(): Boolean {
        // 获取用户输入的文本
        val startText = mBinding?.etStart?.text.toString().trim()
        val endText = mBinding?.etEnd?.text.toString().trim()
        val isStartEmpty = startText.isBlank()
        val isEndEmpty = endText.isBlank()
        // 如果都为空，视为合法（不限定范围）
        if (isStartEmpty && isEndEmpty) {
            return true
        }
        // 如果一个为空而另一个不为空，则提示完整性检查失败
        if (isStartEmpty != isEndEmpty) {
            "请输入完整的金额范围".showToast()
            return false
        }
        // 如果都有值，则进一步验证是否为有效数字且 start < end
        return try {
            // An unparseable value falls back to 0.0 here. With a non-empty maximum, that then
            // goes through the comparison below.
            val start = mBinding?.etStart?.safeParseDouble()?:0.0
            val end = mBinding?.etEnd?.safeParseDouble()?:0.0
            // Equal bounds fail. For example, 5 and 5 are rejected, while 5 and 5.01 pass.
            if (start >= end) {
                "最大金额必须大于最小金额".showToast()
                false
            } else {
                true
            }
        } catch (e: Exception) {
            "请输入有效的金额数字".showToast()
            false
        }
    }

    // 时间解析逻辑
    private fun parseTimeToCalendar(timeString: String): Calendar {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = dateFormat.parse(timeString)
        val calendar = Calendar.getInstance()
        // parse() either returns a date or throws, and the throw is caught by validateTimeRange().
        calendar.time = date!!
        return calendar
    }

    // 内部类定义适配器
    class ConditionFilterAdapter1 : BaseQuickAdapter<CategoryTag, MyBaseViewHolder>(R.layout.item_partner_screen_view_1) {

        // 依赖的分割线
        private val mDecoration: GridSpacingItemDecoration by lazy {
            // One decoration instance is shared by every row's inner RecyclerView. Because it is
            // lazy, it is created on the first bind.
            GridSpacingItemDecoration(12f.dip2px(), false)
        }

        override fun convert(holder: MyBaseViewHolder, item: CategoryTag?) {
            item?.run {
                holder.getView<TextView>(R.id.tv_type).text = className
                holder.setGone(R.id.tv_type, !className.isNullOrEmpty())
                // A fresh inner adapter is created on every bind, so no state carries over between
                // recycled rows apart from the CostType flags themselves.
                val mAdapter2 = ConditionFilterAdapter2()
                holder.getView<RecyclerView>(R.id.recycle_view).apply {
                    layoutManager = GridLayoutManager(holder.mContext, 3)
                    adapter = mAdapter2
                    // Removing before adding stops a recycled row from gaining the shared
                    // decoration twice, which would double its spacing.
                    removeItemDecoration(mDecoration)
                    addItemDecoration(mDecoration)
                }
                mAdapter2.setNewData(freeCostTypeChildrenList)
                mAdapter2.setOnItemClickListener { adapter, view, position ->
                    if (view.doubleClick()) return@setOnItemClickListener
                    // The toggle changes the CostType object itself. The same objects are read by
                    // the selection getters and cleared by resetUI(), so no separate selection
                    // list exists.
                    mAdapter2.data[position].isChecked = !mAdapter2.data[position].isChecked
                    mAdapter2.setNewData(mAdapter2.data)
                }
            }
        }
    }

    // 内部类定义适配器
    class ConditionFilterAdapter2 : BaseQuickAdapter<CostType, MyBaseViewHolder>(R.layout.item_partner_screen_view_2) {

        /**
         * The checkbox is always redrawn from the model's isChecked value, so recycled cells show
         * the stored state, not a leftover view state.
         */
        override fun convert(holder: MyBaseViewHolder, item: CostType?) {
            item?.run {
                holder.getView<ShapeCheckBox>(R.id.rb_name).apply {
                    text = typeName
                    isChecked = item.isChecked
                }
            }
        }
    }
}
