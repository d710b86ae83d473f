/*
 * Shows one day's attendance for a morning and an afternoon session as a custom FrameLayout. Each
 * session has a clock-in slot and a clock-out slot, and each slot holds a time, a status badge, an
 * address, a photo and a clock button. The host should call setActivity and
 * setRefreshClockCardOnClick first, then updateView with a BrandActBean. updateView resets
 * visibility and then fills all four slots through handlerPhotoClickView, convertStateStr and
 * handleClockStatus. Tapping a clock button sends a fixed shift code to the host callback, and
 * photo taps open LookBigImgActivity only once an activity has been set.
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
import androidx.core.content.ContextCompat.getColor
import androidx.databinding.DataBindingUtil
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.bean.BrandActBean
import com.vallator.hotkidclub.ceo.databinding.ComponentSessionBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class SessionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child the first time
     * mBinding is touched. That first touch happens in init.
     */
    private val mBinding: ComponentSessionBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_session, this, true
        )
    }

    private var mActivity: AppCompatActivity? = null
    /**
     * Stays null until setRefreshClockCardOnClick is called; until then taps only update
     * mClockShifts.
     */
    private var refreshClockCardOnClick: ((clockShifts: String) -> Unit)? = null
    /**
     * Holds the shift code of the most recently tapped clock button, and stays "" until a button
     * is tapped.
     */
    private var mClockShifts: String = ""

    init {
        // This first access triggers the lazy inflation and flushes pending bindings before
        // initView attaches listeners to the bound views.
        mBinding.executePendingBindings()
        initView()
    }

    private fun initView() {
        // Each button sends a fixed code: morning clock-in "0", morning clock-out "2", afternoon
        // clock-in "3", afternoon clock-out "1". The codes do not follow slot order, so change
        // this mapping only together with the callback's handling.
        mBinding.tvMorningGoWorkClock.setOnClickListener {
            // When doubleClick returns true the tap is dropped, so fast repeated taps do not fire
            // the callback twice.
            if (doubleClick(it)) return@setOnClickListener
            refreshClockCard("0")
        }
        mBinding.tvMorningOffWorkClock.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            refreshClockCard("2")
        }
        mBinding.tvAfternoonGoWorkClock.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            refreshClockCard("3")
        }
        mBinding.tvAfternoonOffWorkClock.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            refreshClockCard("1")
        }
    }

    private fun refreshClockCard(clockShifts: String) {
        mClockShifts = clockShifts
        refreshClockCardOnClick?.invoke(clockShifts)
    }

    /**
     * A null bean or a null sessionVos switches to the empty state and returns early, leaving
     * every slot view as an earlier call left it.
     */
    fun updateView(info: BrandActBean?) {
        if (info == null) {
            handlerView()
            return
        }
        val sessionVos = info.sessionVos
        if (sessionVos == null) {
            handlerView()
            return
        }
        // Everything is hidden first so state from a previous bean cannot linger. A session
        // container comes back only when its flag equals 1, and any other value keeps it hidden.
        gone(mBinding.llEmpty)
        gone(mBinding.tvMorningGoWorkClock)
        gone(mBinding.tvMorningOffWorkClock)
        gone(mBinding.tvAfternoonGoWorkClock)
        gone(mBinding.tvAfternoonOffWorkClock)
        gone(mBinding.clMorning)
        gone(mBinding.clAfternoon)
        if (1 == sessionVos.morningAttendanceFlag) {
            visible(mBinding.clMorning)
        }
        if (1 == sessionVos.afternoonAttendanceFlag) {
            visible(mBinding.clAfternoon)
        }
        //上午签到
        mBinding.tvMorningAttendance.text =
            "出勤时间 ${sessionVos.morningAttendanceStartTime ?: ""}~${sessionVos.morningAttendanceEndTime ?: ""}"
        // A null location still shows the prefix followed by empty text.
        mBinding.tvMorningClockAddress.text = "打卡地址：${sessionVos.morningStartClockLocation ?: ""}"
        handlerPhotoClickView(
            mBinding.imgMorningGoWorkPhoto,
            sessionVos.morningStartClockImages ?: ""
        )
        // A missing status becomes -1 here, so convertStateStr hides the time and badge.
        // handleClockStatus gets 0 for the same missing value, so with dateFlag 1 the clock button
        // still appears.
        convertStateStr(
            dateFlag = info.dateFlag,
            clockTimeTextView = mBinding.tvMorningGoWorkTime,
            clockTime = sessionVos.morningStartClockTime ?: "",
            clockStatusTextView = mBinding.tvMorningGoWorkStatue,
            clockStatus = sessionVos.morningStartClockStatus ?: -1
        )
        // A null cancel flag counts as false, so today's button stays enabled.
        handleClockStatus(
            info.morningCancelAttendanceFlag ?: false,
            info.dateFlag, sessionVos.morningStartClockStatus ?: 0, mBinding.tvMorningGoWorkClock
        )
        //上午签退
        mBinding.tvMorningOffClockAddress.text =
            "打卡地址：${sessionVos.morningEndClockLocation ?: ""}"
        handlerPhotoClickView(
            mBinding.imgMorningOffWorkPhoto,
            sessionVos.morningEndClockImages ?: ""
        )

        convertStateStr(
            dateFlag = info.dateFlag,
            clockTimeTextView = mBinding.tvMorningOffWorkTime,
            clockTime = sessionVos.morningEndClockTime ?: "",
            clockStatusTextView = mBinding.tvMorningOffWorkStatue,
            clockStatus = sessionVos.morningEndClockStatus ?: -1
        )
        handleClockStatus(
            info.morningCancelAttendanceFlag ?: false,
            info.dateFlag, sessionVos.morningEndClockStatus ?: 0, mBinding.tvMorningOffWorkClock
        )

        //下午签到
        mBinding.tvAfternoonAttendance.text =
            "出勤时间 ${sessionVos.afternoonAttendanceStartTime ?: ""}~${sessionVos.afternoonAttendanceEndTime ?: ""}"
        mBinding.tvAfternoonClockAddress.text =
            "打卡地址：${sessionVos.afternoonStartClockLocation ?: ""}"
        handlerPhotoClickView(
            mBinding.imgAfternoonGoWorkPhoto,
            sessionVos.afternoonStartClockImages ?: ""
        )
        convertStateStr(
            dateFlag = info.dateFlag,
            clockTimeTextView = mBinding.tvAfternoonGoWorkTime,
            clockTime = sessionVos.afternoonStartClockTime ?: "",
            clockStatusTextView = mBinding.tvAfternoonGoWorkStatue,
            clockStatus = sessionVos.afternoonStartClockStatus ?: -1
        )
        // The afternoon slots read afternoonCancelAttendanceFlag, so one session can be cancelled
        // while the other still accepts clocking.
        handleClockStatus(
            info.afternoonCancelAttendanceFlag ?: false,
            info.dateFlag,
            sessionVos.afternoonStartClockStatus ?: 0,
            mBinding.tvAfternoonGoWorkClock
        )
        //下午签退
        mBinding.tvAfternoonOffClockAddress.text =
            "打卡地址：${sessionVos.afternoonEndClockLocation ?: ""}"
        handlerPhotoClickView(
            mBinding.imgAfternoonOffWorkPhoto,
            sessionVos.afternoonEndClockImages ?: ""
        )
        convertStateStr(
            dateFlag = info.dateFlag,
            clockTimeTextView = mBinding.tvAfternoonOffWorkTime,
            clockTime = sessionVos.afternoonEndClockTime ?: "",
            clockStatusTextView = mBinding.tvAfternoonOffWorkStatue,
            clockStatus = sessionVos.afternoonEndClockStatus ?: -1
        )
        handleClockStatus(
            info.afternoonCancelAttendanceFlag ?: false,
            info.dateFlag, sessionVos.afternoonEndClockStatus ?: 0, mBinding.tvAfternoonOffWorkClock
        )
    }


    /**
     * Only the empty panel and the two session containers change here; the buttons, photos and
     * texts inside the containers keep their last values.
     */
    private fun handlerView() {
        visible(mBinding.llEmpty)
        gone(mBinding.clMorning)
        gone(mBinding.clAfternoon)
    }

    /**
     * loadNetUrl is called even for an empty path, and the view is then hidden. The listener
     * captures this path and opens a one-image list at index 0. It does nothing if setActivity was
     * never called.
     */
    private fun handlerPhotoClickView(imageView: ImageView, path: String) {
        imageView.loadNetUrl(path)
        imageView.visibility = if (path.isNotEmpty()) View.VISIBLE else View.GONE
        imageView.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            mActivity?.let { activity ->
                LookBigImgActivity.start(activity, arrayListOf(path), 0)
            }

        }
    }

    /**
     * Both views are made visible first, then styled by status. Status 0 clears the time and shows
     * an orange badge. Status 1 shows the time in blue with a blue badge. Statuses 2 and 3 share
     * the orange styling and differ only in the label. Any other value hides both views.
     */
    private fun convertStateStr(
        dateFlag: Int,
        clockTimeTextView: TextView, clockTime: String,
        clockStatusTextView: ShapeTextView, clockStatus: Int
    ) {
        visible(clockTimeTextView)
        visible(clockStatusTextView)
        when (clockStatus) {
            0 -> {
                // This branch leaves the time view's text color unchanged, so it keeps whatever
                // color an earlier status set.
                clockTimeTextView.text = ""
                clockStatusTextView
                    .shapeDrawableBuilder
                    .setSolidColor(getColor(context, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTextView
                    .textColorBuilder
                    .setTextColor(getColor(context, R.color.color_FF8000))
                    .intoTextColor()
                clockStatusTextView.text = "未打卡"
                // With dateFlag 1 (today) the pending badge is hidden, and handleClockStatus shows
                // the clock button for status 0 instead.
                clockStatusTextView.visibility =
                    if (1 == dateFlag) View.GONE else View.VISIBLE
            }
            1 -> {
                // Only the time part of the full timestamp is shown. For example, an input ending
                // in "08:59:30" displays "08:59:30", and an input that fails to parse displays "".
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(getColor(context, R.color.color_416FFC))
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(getColor(context, R.color.color_ECF0FE))
                    .intoBackground()
                clockStatusTextView.textColorBuilder
                    .setTextColor(getColor(context, R.color.color_416FFC))
                    .intoTextColor()
                clockStatusTextView.text = "正常"
            }
            2 -> {
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(getColor(context, R.color.color_FF8000))
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(getColor(context, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTextView.textColorBuilder
                    .setTextColor(getColor(context, R.color.color_FF8000))
                    .intoTextColor()
                clockStatusTextView.text = "迟到"
            }
            3 -> {
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(getColor(context, R.color.color_FF8000))
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(getColor(context, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTextView.textColorBuilder
                    .setTextColor(getColor(context, R.color.color_FF8000))
                    .intoTextColor()
                clockStatusTextView.text = "早退"
            }
            else -> {
                gone(clockTimeTextView)
                gone(clockStatusTextView)
                clockTimeTextView.text = ""
                clockStatusTextView.text = ""
            }
        }
    }

    /**
     * cancelAttendanceFlag 是否取消签到，即是取消出勤  dateFlag 0=今天之后，1=今天，2=历史
     */
    private fun handleClockStatus(
        cancelAttendanceFlag: Boolean,
        dateFlag: Int, clockStatus: Int, clockTextView: TextView
    ) {
        // The outcomes are: 0 hides and disables the button. 1 shows it only for status 0, and
        // enables it unless attendance is cancelled. 2 shows it disabled. Any other value leaves
        // the button as updateView set it, which is hidden.
        when (dateFlag) {
            0 -> {
                gone(clockTextView)
                clockTextView.isEnabled = false
            }
            1 -> {
                if (clockStatus == 0) {
                    visible(clockTextView)
                    // On today's date a cancelled session still shows its unclocked button, but
                    // the button cannot be tapped.
                    clockTextView.isEnabled = !cancelAttendanceFlag
                } else {
                    gone(clockTextView)
                    clockTextView.isEnabled = false
                }
            }
            2 -> {
                visible(clockTextView)
                clockTextView.isEnabled = false
            }
            else -> {

            }
        }
    }

    /**
     * Any input that does not match the full pattern throws; this includes the "" passed for
     * missing times. The exception is caught, its stack trace is printed, and the initial "" is
     * returned.
     */
    private fun convertDateYeahFormat(dateYeahStr: String): String {
        var str = ""
        try {
            str = LocalDateTime.parse(dateYeahStr, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
                .toString(DateTimeFormat.forPattern("HH:mm:ss"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return str
    }

    /**
     * Passing null clears the callback, after which taps only record the shift code.
     */
    fun setRefreshClockCardOnClick(refreshClockCardOnClick: ((clockShifts: String) -> Unit)?) {
        this.refreshClockCardOnClick = refreshClockCardOnClick
    }

    /**
     * Keeps a strong reference to the activity for as long as this view lives. It is needed only
     * to launch the photo viewer.
     */
    fun setActivity(activity: AppCompatActivity) {
        mActivity = activity
    }

}
