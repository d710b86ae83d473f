/*
 * Builds a centered, non-cancelable dialog that collects a stop period, a stop reason and a remark
 * for an offline activity. Tapping the time row clears any earlier period and opens a date-only
 * picker for the start day. Confirming that picker stores the start and immediately opens a second
 * picker for the end day, which is bounded below by the chosen start. Both pickers are limited to
 * the span of the activity's actDays and cut off at the current time. The confirm button checks
 * time, then reason, then remark, showing a toast for the first one missing, and only then passes
 * all four strings to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiOnlyFilter
import com.vallator.hotkidclub.ceo.databinding.DialogSmallOfflineActStopBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SmallOfflineActStopDialog {


    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogSmallOfflineActStopBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_small_offline_act_stop,
            FrameLayout(context),
            false
        )

        /**
         * Source of actDays, which sets the allowed picker range; selectTime refuses to open a
         * picker while this is null or has no days.
         */
        private var mOfflineActBean: OfflineActBean? = null

        private var mReasonList: MutableList<SelectCommonBean> = mutableListOf()
        private var mReason: String? = null
        private var callBack: ((startTime: String, endTime: String, reason: String, remark: String) -> Unit)? =
            null


        /**
         * The picker currently on screen. The layout's finish and cancel buttons reach it through
         * this field, so it has to be assigned before those buttons are tapped.
         */
        private var mTimePickerView: TimePickerView? = null
        /**
         * Start and end days as yyyy-MM-dd text. They stay null until each picker is confirmed,
         * and the display row only shows a value when both are set.
         */
        private var tempStartTime: String? = null
        private var tempEndTime: String? = null


        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Four fifths of the screen width by integer math; for example, 1080 / 5 * 4 = 864 px.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4)

            mBinding.tvStopTime.setOnClickListener(this)
            mBinding.tvCancelReason.setOnClickListener(this)
            mBinding.btnCancel.setOnClickListener(this)
            mBinding.btnConform.setOnClickListener(this)
            // The 200-character cap here matches the "/200" shown by the counter below.
            mBinding.edReason.filters =
                arrayOf(InputFilter.LengthFilter(200), EmojiOnlyFilter())
            mBinding.edReason.hint = "请填写详细原因"
            mBinding.edReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Counts the full text after each edit; for example, 12 characters shows
                    // "12/200".
                    mBinding.tvReasonCount.text = "${mBinding.edReason.text.toString().length}/200"
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

        }

        fun setData(
            bean: OfflineActBean?,
            reasonList: List<SelectCommonBean>
        ): Builder {
            this.mOfflineActBean = bean
            // Replaces rather than appends, so a repeated setData leaves only the newest options.
            mReasonList.clear()
            mReasonList.addAll(reasonList)
            return this
        }


        fun setCallBack(callBack: (startTime: String, endTime: String, reason: String, remark: String) -> Unit): Builder {
            this.callBack = callBack
            return this
        }

        override fun onClick(view: View) {
            super.onClick(view)

            // A tap that doubleClick flags is ignored, so two pickers cannot stack and the
            // callback cannot run twice.
            if (doubleClick(view)) {
                return;
            }

            if (view == mBinding.tvStopTime) {
                // Each tap restarts the selection. Both days are cleared and the row is blanked
                // before the start picker opens.
                this.tempStartTime = null
                this.tempEndTime = null
                updateStopTimeDisplay()
                selectTime(mBinding.tvStopTime, 1)
            } else if (view == mBinding.tvCancelReason) {
                SmallSelectCommonBottomDialog.Builder(context, {
                    // The first selected value is looked up in mReasonList; the code goes to the
                    // callback and the data text goes on the row.
                    mReason = mReasonList.safeGet(it[0])?.code
                    mBinding.tvCancelReason.text = mReasonList.safeGet(it[0])?.data
                })
                    .setTitle("请选择终止原因")
                    .setData(mReasonList)
                    .show()
            } else if (view == mBinding.btnCancel) {
                dismiss()
            } else if (view == mBinding.btnConform) {

                val tvCancelReason = mBinding.tvCancelReason.text.toString()
                val edReason = mBinding.edReason.text.toString().trim()

                // Time is checked first, so with everything missing the user sees only the time
                // toast.
                if (tempStartTime.isNullOrBlank() || tempEndTime.isNullOrBlank()) {
                    showToast("请选择时间")
                    return
                }

                if (tvCancelReason.isEmpty() || mReason.isNullOrEmpty()) {
                    showToast("请选择终止原因")
                    return
                }

                if (edReason.isEmpty()) {
                    showToast("请填写备注")
                    return
                }

                // All three nullable values were checked as non-blank above, so the empty-string
                // fallbacks are not reached.
                callBack?.invoke(
                    tempStartTime ?: "",
                    tempEndTime ?: "",
                    mReason ?: "",
                    edReason
                )
                dismiss()
            }
        }

        /**
         * timeType 1 opens the start-day picker and any other value opens the end-day picker. The
         * textView argument is only passed through to createTimePicker.
         */
        private fun selectTime(textView: TextView, timeType: Int) {
            // Returns without a picker when there is no context.
            val c = context ?: return


            val allowedDates = mOfflineActBean?.actDays

            if (allowedDates.isNullOrEmpty()) {
                showToast("活动时间未设置")
                return
            }


            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())


            val minDate = Calendar.getInstance()
            val maxDate = Calendar.getInstance()
            try {
                // Plain string sorting puts zero-padded yyyy-MM-dd days in date order, so the
                // first and last entries give the earliest and latest activity day.
                val sortedDateStrings = allowedDates.sorted()
                val firstDate = dateFormat.parse(sortedDateStrings.first())
                val lastDate = dateFormat.parse(sortedDateStrings.last())

                if (firstDate != null) {
                    // A parsed day is midnight of that date, so minDate and maxDate start at 00:00
                    // local time.
                    minDate.time = firstDate
                }
                if (lastDate != null) {
                    maxDate.time = lastDate
                }
            } catch (e: Exception) {
                // An entry that does not parse as yyyy-MM-dd stops here with a toast and opens no
                // picker.
                e.printStackTrace()
                showToast("日期格式错误")
                return
            }


            var startCalendarRange: Calendar
            var endCalendarRange: Calendar
            var initialDate: Calendar

            val now = Calendar.getInstance()

            if (timeType == 1) {

                startCalendarRange = Calendar.getInstance().apply { time = minDate.time }


                // The end bound is whichever is earlier: now, or the last activity day. Future
                // activity days therefore cannot be picked.
                endCalendarRange =
                    if (maxDate.after(now)) Calendar.getInstance().apply { time = now.time }
                    else Calendar.getInstance().apply { time = maxDate.time }


                // This happens when the first activity day is still in the future, because the
                // range would then end before it starts.
                if (startCalendarRange.after(endCalendarRange)) {
                    showToast("可选时间范围无效")
                    return
                }

                initialDate = Calendar.getInstance().apply { time = minDate.time }
                // Starts the wheel at the stored start day if it parses; otherwise the earliest
                // activity day is kept.
                tempStartTime?.let {

                    try {
                        initialDate.time = dateFormat.parse(it)
                    } catch (e: Exception) { /* ignore */
                    }
                }

                mTimePickerView =
                    createTimePicker(c, textView, timeType, initialDate, startCalendarRange, endCalendarRange, "选择开始时间")

            } else {

                // The end picker cannot go earlier than the chosen start. If the start is missing
                // or does not parse, it falls back to the earliest activity day.
                startCalendarRange = Calendar.getInstance().apply {
                    if (tempStartTime != null) {
                        try {
                            time = dateFormat.parse(tempStartTime!!)!!
                        } catch (e: Exception) {
                            time = minDate.time
                        }
                    } else {
                        time = minDate.time
                    }
                }


                endCalendarRange =
                    if (maxDate.after(now)) Calendar.getInstance().apply { time = now.time }
                    else Calendar.getInstance().apply { time = maxDate.time }


                // With a start later than now or later than the last activity day, the end range
                // is empty and no picker opens.
                if (startCalendarRange.after(endCalendarRange)) {
                    showToast("可选时间范围无效")
                    return
                }

                // The wheel opens on the start day unless an earlier end day is stored and parses.
                initialDate = Calendar.getInstance().apply { time = startCalendarRange.time }
                tempEndTime?.let {

                    try {
                        initialDate.time = dateFormat.parse(it)
                    } catch (e: Exception) { /* ignore */
                    }
                }

                mTimePickerView =
                    createTimePicker(c, textView, timeType, initialDate, startCalendarRange, endCalendarRange, "选择结束时间")
            }

            // Only one picker shows at a time; opening the end picker replaces mTimePickerView
            // with the new one.
            mTimePickerView?.show()
        }


        private fun createTimePicker(
            context: Context,
            textView: TextView,
            timeType: Int,
            defaultDate: Calendar,
            minDate: Calendar,
            maxDate: Calendar,
            title: String
        ): TimePickerView {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // The selection is formatted as yyyy-MM-dd. A start pick chains straight into the end
            // picker, and the display row updates only after the end pick.
            return TimePickerBuilder(context) { date, _ ->
                val selectedDate = dateFormat.format(date)
                if (timeType == 1) {
                    tempStartTime = selectedDate
                    selectTime(textView, 2)
                } else {
                    tempEndTime = selectedDate
                    updateStopTimeDisplay()
                }
            }.setLayoutRes(R.layout.dialog_pickerview_time2) { v ->
                val titleView = v.findViewById<TextView>(R.id.tv_title)
                titleView.text = title
                // Closes the picker, then calls returnData to pass the wheel's current date to the
                // selection handler above.
                v.findViewById<View>(R.id.tv_finish).setOnClickListener {
                    mTimePickerView?.dismiss()
                    mTimePickerView?.returnData()
                }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    mTimePickerView?.dismiss()
                    // Cancelling the end picker discards the whole period, including the start
                    // already chosen. Cancelling the start picker leaves things as they are, since
                    // the time row tap already cleared both days.
                    if (timeType == 2) {
                        tempStartTime = null
                        tempEndTime = null
                    }
                }
            }.setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_323234))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_98989A))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(defaultDate) // 使用传入的默认日期
                .isDialog(true)
                .setRangDate(minDate, maxDate) // 范围由传入的日期定义
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(3f)
                .isAlphaGradient(false)
                .isCenterLabel(false)
                .setDividerColor(0x0D000000)
                .build()
        }


        /**
         * The row shows "start ~ end" only when both days are set. In every other case the text is
         * cleared, so a lone start day never appears on it.
         */
        private fun updateStopTimeDisplay() {
            val startTimeDisplay =
                if (tempStartTime?.isNotEmpty() == true) tempStartTime else "开始时间"
            val endTimeDisplay = if (tempEndTime?.isNotEmpty() == true) tempEndTime else "结束时间"


            if (tempStartTime?.isNotEmpty() == true && tempEndTime?.isNotEmpty() == true) {
                mBinding.tvStopTime.text = "$startTimeDisplay ~ $endTimeDisplay"
            } else {

                mBinding.tvStopTime.text = ""
            }
        }

    }


}
