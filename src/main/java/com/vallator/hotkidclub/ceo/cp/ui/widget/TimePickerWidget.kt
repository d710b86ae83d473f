/*
 * Shows a start and an end date label that each open a wheel date picker when tapped. The picker
 * is limited to the range from January 1 of a configured year up to today. A picked date is
 * written into its label, then the pair is checked: if the start falls after the end, both labels
 * go back to their defaults and a toast is shown; otherwise the dash-separated texts are stored in
 * startTime and endTime and passed to the callback. initWidget should come before initTime,
 * because the defaults use the configured pattern and month offset.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ViewTimePickerWidgetBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime

class TimePickerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Created once on first use, so the default end label stays at that moment for the life of the
     * widget, even across later resets.
     */
    private val dateTime: DateTime by lazy {
        DateTime()
    }

    private var mTimePickerView: TimePickerView? = null
    private var mContext: Context

    /**
     * Inflated into this frame on first access inside init, which is why mContext is assigned
     * before the click listeners are set.
     */
    private val mBinding: ViewTimePickerWidgetBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_time_picker_widget, this, true
        )
    }

    private var mMinusMonths: Int = 3
    /**
     * This one pattern drives both the Joda defaults and the picker labels, so both kinds of text
     * compare the same way once the dots are turned into dashes.
     */
    private var TIME_FORMAT = "yyyy.MM"

    //  是否包含 days
    private var mContainsDay = false

    /**
     * Earliest selectable year; the picker's lower bound is January 1 of this year.
     */
    private var startTimeRange: Int = 1970

    private var callBack: ((String, String) -> Unit)? = null
    var startTime = ""
    var endTime = ""

    init {
        mContext = context
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        mBinding.tvCheckStartTime.setOnClickListener {
            // A tap that doubleClick flags as repeated does nothing, so a second picker is not
            // opened over the first.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            selectTime(mBinding.tvCheckStartTime, 1)
        }
        mBinding.tvCheckEndTime.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            selectTime(mBinding.tvCheckEndTime, 2)
        }
    }

    /**
     *  format       日期格式
     *  minusMonths  传入前多少个月
     *  containsDay  日期是否包含  日选项
     *  callBack     回调方法
     */
    fun initWidget(
        format: String,
        minusMonths: Int,
        containsDay: Boolean,
        startTime: Int = 1970,
        callBack: ((String, String) -> Unit)? = null
    ) {
        this.TIME_FORMAT = format
        this.mMinusMonths = minusMonths
        this.mContainsDay = containsDay
        this.startTimeRange = startTime
        this.callBack = callBack
    }

    fun initTime() {
        resetState()
        setInitTime()
        onCallBack()
    }

    /**
     * type only picks the dialog title: 1 is the start date, any other value the end date.
     */
    private fun selectTime(textView: TextView, type: Int) {
        mBinding.ivTime.setImageResource(R.mipmap.icon_check_state_up)
        val now = Calendar.getInstance()
        val startTime = Calendar.getInstance()
        //设置开始时间
        startTime.set(startTimeRange, 0, 1);
        //设置结束时间
        val endTime = Calendar.getInstance()
        // Upper bound is today, and setDate(now) also makes today the first wheel position.
        endTime.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));

        mTimePickerView = TimePickerBuilder(mContext) { date, v ->
            // 选中事件回调
            resetState()
            textView.text = getTime(date)
            // For example, with the default yyyy.MM, a start of 2024.05 and an end of 2024.03
            // become 2024-05 and 2024-03; the start is after the end, so the defaults come back.
            // Equal values pass.
            if (calculationTime()) {
                // Both labels revert, not only the one just picked, and the callback is skipped,
                // so startTime and endTime keep their last values.
                setInitTime()
                "开始时间不能大于结束时间".showToast()
            } else {
                onCallBack()
            }
        }.setLayoutRes(
            R.layout.dialog_pickerview_time2
        ) { v ->
            val tvTitle = v.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = if (type == 1) "开始日期" else "结束日期"
            val tvSubmit = v.findViewById<View>(R.id.tv_finish)
            tvSubmit.setOnClickListener {
                // returnData hands the wheel's date to the selection listener above, which updates
                // the label and checks the range.
                mTimePickerView?.returnData()
                mTimePickerView?.dismiss()
                resetState()
            }
            val ivCancel = v.findViewById<TextView>(R.id.tv_cancel)
            ivCancel.setOnClickListener {
                mTimePickerView?.dismiss()
                resetState()
            }
        }
            .setType(booleanArrayOf(true, true, mContainsDay, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(textView.context, R.color.color_343434))
            .setTextColorOut(ContextCompat.getColor(textView.context, R.color.ysf_grey_999999))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDate(now)
            .setRangDate(startTime, endTime)
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3.0f)
            .isAlphaGradient(true)
            .isCenterLabel(false)
            .setDividerColor(0x0D000000)
            .build()
        mTimePickerView?.show()
    }

    /**
     * 初始化页面的数据
     */
    private fun setInitTime() {
        // Default range: the end is the widget's fixed DateTime and the start is mMinusMonths
        // before it.
        mBinding.tvCheckEndTime.text = dateTime.toString(TIME_FORMAT)
        val minusMonth = dateTime.minusMonths(mMinusMonths)
        mBinding.tvCheckStartTime.text = minusMonth.toString(TIME_FORMAT)
    }

    /**
     * 页面重置
     */
    private fun resetState() {
        mBinding.ivTime.setImageResource(R.mipmap.icon_check_state_down)
    }

    /**
     * 回调
     */
    private fun onCallBack() {
        // The fields must be refreshed from the labels before the callback, or it would get stale
        // strings.
        updateTime()
        callBack?.invoke(startTime, endTime)
    }

    /**
     * 转换时间
     */
    private fun getTime(date: Date): String = SimpleDateFormat(TIME_FORMAT).format(date)

    /**
     * 计算 开始时间是否晚于结束时间
     */
    private fun calculationTime(): Boolean {
        // The label text is turned into a dash-separated string so the DateTime constructor can
        // parse it.
        val start = DateTime(mBinding.tvCheckStartTime.text.toString().replace(".", "-"))
        val end = DateTime(mBinding.tvCheckEndTime.text.toString().replace(".", "-"))
        return start.isAfter(end)
    }

    /**
     * 更新时间
     */
    private fun updateTime() {
        startTime = mBinding.tvCheckStartTime.text.toString().replace(".", "-")
        endTime = mBinding.tvCheckEndTime.text.toString().replace(".", "-")
    }

    /**
     * Closes any open picker and drops the callback, so neither keeps the owner's context alive
     * after destruction.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mTimePickerView?.dismiss()
        mTimePickerView = null
        callBack = null
    }

}
