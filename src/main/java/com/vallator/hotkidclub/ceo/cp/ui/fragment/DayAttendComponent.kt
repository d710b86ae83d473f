/*
 * Shows one day's attendance record from a BrandActBean: an empty state when the bean is null,
 * otherwise a start-of-work row and an end-of-work row, each with address, photo, formatted clock
 * time, status badge and clock button. The host calls setActivity so photo taps can open
 * LookBigImgActivity, and setRefreshClockCardOnClick so clock-button taps reach it with shift "0"
 * or "1". updateView then redraws both rows from the bean. For each shift, convertStateStr styles
 * the time and badge from the status code, and handleClockStatus sets the button's visibility and
 * enabled state from dateFlag, status and the shared cancel flag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.bean.BrandActBean
import com.vallator.hotkidclub.ceo.databinding.ComponentDayAttendBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class DayAttendComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives "0" from the start-of-work button and "1" from the end-of-work button; while null,
     * taps only record the shift in mClockShifts.
     */
    private var refreshClockCardOnClick: ((String) -> Unit)? = null
    private var mActivity: AppCompatActivity? = null
    /**
     * Inflated lazily and attached to this view; init touches it first, so the layout exists
     * before initView wires the listeners.
     */
    private val mBinding: ComponentDayAttendBinding by lazy {
        DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.component_day_attend,
                this,
                true
        )
    }

    private var mClockShifts: String = ""

    init {
        mBinding.executePendingBindings()
        initView()
    }


    private fun initView() {
        mBinding.tvMorningGoWorkClock.setOnClickListener {
            // Taps for which doubleClick reports true are dropped before the shift is forwarded.
            if (it.doubleClick()) return@setOnClickListener
            refreshClockCard("0")
        }
        mBinding.tvAfternoonOffWorkClock.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            refreshClockCard("1")
        }
    }

    /**
     * @param clockShifts 班次 {0:上班;1:下班}
     */
    private fun refreshClockCard(clockShifts: String) {
        this.mClockShifts = clockShifts
        refreshClockCardOnClick?.invoke(clockShifts)
    }


    /**
     * Rebuilds every view from the bean on each call, so any state left by an earlier call is
     * overwritten, including visibility, texts and photo listeners.
     */
    fun updateView(date: BrandActBean?) {
        if (date == null) {
            mBinding.llEmpty.visible()
            mBinding.clClock.gone()
        } else {
            mBinding.llEmpty.gone()
            mBinding.clClock.visible()

            // Both buttons start hidden; only handleClockStatus shows them again, so a dateFlag
            // other than 0, 1 or 2 leaves them hidden.
            mBinding.tvMorningGoWorkClock.gone()
            mBinding.tvAfternoonOffWorkClock.gone()

            //任一班次取消考勤时，【打卡】按钮不可点击
            val cancelAttendanceFlag =
                    date.morningCancelAttendanceFlag == true || date.afternoonCancelAttendanceFlag == true

            //上班
            mBinding.tvMorningAttendance.text = "出勤时间 ${date.dayAttendanceStartTime ?: ""}~${date.dayAttendanceEndTime ?: ""}"
            mBinding.tvMorningClockAddress.text = "打卡地址：${date.startClockLocation ?: ""}"
            handlerPhotoClickView(mBinding.imgMorningGoWorkPhoto, date.startClockImages ?: "")
            val morningGoWorkClockTime = date.startClockTime ?: ""
            // A missing status becomes -1, which hits convertStateStr's else branch (time and
            // badge hidden) and, on today, hides the button because it is not 0.
            val morningGoWorkClockStatue = date.startClockStatus ?: -1

            convertStateStr(date.dateFlag,
                    mBinding.tvMorningGoWorkTime,
                    morningGoWorkClockTime,
                    mBinding.tvMorningGoWorkStatue,
                    morningGoWorkClockStatue
            )

            // The cancel flag is shared, so cancelling either shift disables both buttons wherever
            // they are shown.
            handleClockStatus(cancelAttendanceFlag, date.dateFlag, morningGoWorkClockStatue, mBinding.tvMorningGoWorkClock)

            //下班
            mBinding.tvAfternoonOffClockAddress.text = "打卡地址：${date.endClockLocation ?: ""}"
            handlerPhotoClickView(mBinding.imgAfternoonOffWorkPhoto, date.endClockImages ?: "")
            val afternoonOffWorkClockTime = date.endClockTime ?: ""
            // Same -1 fallback as the morning status, with the same effect on the end-of-work row.
            val afternoonOffWorkClockStatue = date.endClockStatus ?: -1

            convertStateStr(date.dateFlag,
                    mBinding.tvAfternoonOffWorkTime,
                    afternoonOffWorkClockTime,
                    mBinding.tvAfternoonOffWorkStatue,
                    afternoonOffWorkClockStatue
            )

            handleClockStatus(cancelAttendanceFlag, date.dateFlag, afternoonOffWorkClockStatue, mBinding.tvAfternoonOffWorkClock)
        }
    }

    /**
     * An empty path hides the image. A tap opens a single-image viewer at index 0, but only after
     * setActivity has been called; otherwise the tap does nothing.
     */
    private fun handlerPhotoClickView(imageView: ImageView, path: String) {
        imageView.loadNetUrl(path)
        imageView.visibility = if (path.isNotEmpty()) View.VISIBLE else View.GONE
        imageView.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mActivity?.let {
                LookBigImgActivity.start(it, arrayListOf(path), 0)
            }
        }
    }


    // 上下班统一方法
    private fun convertStateStr(
            dateFlag: Int,
            clockTimeTextView: TextView,
            clockTime: String,
            clockStatusTextView: ShapeTextView,
            clockStatus: Int
    ) {
        // Both views are made visible first because an earlier update may have hidden them; each
        // branch then hides only what it needs.
        clockTimeTextView.visible()
        clockStatusTextView.visible()
        when (clockStatus) {
            //未打卡
            0 -> {
                // No time is shown for an unclocked shift; the time's text color keeps whatever an
                // earlier update set.
                clockTimeTextView.text = ""
                clockStatusTextView.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_FFF2E5))
                        .intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000)).intoTextColor()
                clockStatusTextView.text = "未打卡"
                // On today (dateFlag 1) the "not clocked" badge is hidden and the clock button
                // takes its place; on other days the badge is shown.
                clockStatusTextView.visibility = if (1 == dateFlag) GONE else VISIBLE
            }
            //正常
            1 -> {
                // A time of the form yyyy-MM-dd HH:mm:ss is reduced to its HH:mm:ss part;
                // unparseable input shows as blank.
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(ContextCompat.getColor(context, R.color.color_416FFC))
                clockStatusTextView.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_ECF0FE))
                        .intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(ContextCompat.getColor(context, R.color.color_416FFC)).intoTextColor()
                clockStatusTextView.text = "正常"
            }
            //迟到
            2 -> {
                // Late and early-leave share the orange styling and differ only in the badge text.
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000))
                clockStatusTextView.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_FFF2E5))
                        .intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000)).intoTextColor()
                clockStatusTextView.text = "迟到"
            }
            //早退
            3 -> {
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000))
                clockStatusTextView.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_FFF2E5))
                        .intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000)).intoTextColor()
                clockStatusTextView.text = "早退"
            }
            else -> {
                // Covers -1 and any other unknown code: both views are hidden and their text is
                // cleared.
                clockTimeTextView.gone()
                clockStatusTextView.gone()
                clockTimeTextView.text = ""
                clockStatusTextView.text = ""
            }
        }
    }


    /**
     * @param cancelAttendanceFlag true 时【打卡】按钮不可点击
     * @param dateFlag {1:今天;2:昨天;}
     * @param clockStatus 0:未打卡;1:正常;2:迟到 3:早退;
     * @param clockTextView 上班/下班 打卡
     */
    private fun handleClockStatus(

            cancelAttendanceFlag: Boolean, dateFlag: Int, clockStatus: Int, clockTextView: TextView
    ) {
        // 1 is today, 2 is yesterday, 0 hides the button. Any other value matches no branch and
        // leaves the button as updateView left it.
        when (dateFlag) {
            //今天
            1 -> {
                when (clockStatus) {
                    //未打卡 显示 【打卡】按钮
                    0 -> {
                        clockTextView.visible()
                        // For example, today with status 0 and either shift cancelled gives a
                        // visible but disabled button.
                        clockTextView.isEnabled = !cancelAttendanceFlag
                    }
                    //其余状态隐藏【打卡】按钮
                    else -> {
                        clockTextView.gone()
                        clockTextView.isEnabled = false
                    }
                }
            }
            //昨天
            2 -> {
                //显示按钮但不可点击
                clockTextView.visible()
                // Yesterday's button is always shown disabled, whatever the status or cancel flag.
                clockTextView.isEnabled = false
            }
            0 -> {
                clockTextView.gone()
                clockTextView.isEnabled = false
            }
        }
    }


    /**
     * Any parse failure, such as an empty string or another format, is printed and yields "", so
     * the time view goes blank instead of crashing.
     */
    private fun convertDateYeahFormat(dateYeahStr: String): String {
        return try {
            val dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            val dateTime = LocalDateTime.parse(dateYeahStr, dateTimeFormatter)
            dateTime.toString(DateTimeFormat.forPattern("HH:mm:ss"))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Passing null stops taps from reaching the host.
     */
    fun setRefreshClockCardOnClick(refreshClockCardOnClick: ((String) -> Unit)?) {
        this.refreshClockCardOnClick = refreshClockCardOnClick
    }

    /**
     * Needed before photo taps can open the large-image viewer.
     */
    fun setActivity(activity: AppCompatActivity) {
        mActivity = activity
    }
}
