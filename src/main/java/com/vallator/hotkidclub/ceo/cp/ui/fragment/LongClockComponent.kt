/*
 * Renders one day's attendance card with a morning and an afternoon section, and each section
 * holds a go-to-work punch and an off-work punch. The host pushes data through updateView, which
 * resets visibility first. It then fills the address, photo, time and status label of every punch
 * and decides whether that punch's clock button shows and is enabled. Taps on the four clock
 * buttons go to the callback set by setRefreshClockCardOnClick as a (clockType, clockShifts) pair.
 * Photo taps open a full-screen viewer, but only once setActivity has supplied an activity; until
 * the callback and activity are set, those taps do nothing.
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
import com.vallator.hotkidclub.ceo.cp.bean.ActLongCockInfo
import com.vallator.hotkidclub.ceo.databinding.ComponentLongClockBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

/**
 * Extends FrameLayout so the inflated layout becomes its child, and all three constructors run the
 * same init block below.
 */
class LongClockComponent : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Needed only to launch the image viewer; while it is null, photo taps are ignored.
     */
    private var mActivity: AppCompatActivity? = null
    /**
     * Holds the last tapped period and shift, written by refreshClockCard just before the callback
     * runs.
     */
    private var mClockType: String = ""
    private var mClockShifts: String = ""

    /**
     * Lazy, so the first access in init inflates component_long_clock and attaches it to this view
     * through attachToRoot true; every later access reuses that same binding.
     */
    private val mBinding: ComponentLongClockBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_long_clock,
            this,
            true
        )
    }

    init {
        // Touching mBinding here forces inflation before initView reaches the button views.
        mBinding.executePendingBindings()
        initView()
    }

    /**
     * Wires the four clock buttons to fixed pairs: the first value is "0" for morning or "1" for
     * afternoon, and the second is "0" for the go-to-work punch or "1" for the off-work punch.
     * When doubleClick returns true the tap is dropped, so a rapid repeat does not fire the
     * callback twice.
     */
    private fun initView() {
        mBinding.tvMorningGoWorkClock.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            refreshClockCard("0", "0")
        }

        mBinding.tvMorningOffWorkClock.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            refreshClockCard("0", "1")
        }

        mBinding.tvAfternoonGoWorkClock.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            refreshClockCard("1", "0")
        }

        mBinding.tvAfternoonOffWorkClock.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            refreshClockCard("1", "1")
        }
    }

    /**
     * Records the pair, then forwards it to the host; with no callback set, only the two fields
     * change.
     */
    private fun refreshClockCard(clockType: String, clockShifts: String) {
        mClockShifts = clockShifts
        mClockType = clockType
        refreshClockCardOnClick?.invoke(clockType, clockShifts)
    }

    /**
     * Null data switches to the empty layout. Otherwise all four clock buttons and both sections
     * are hidden first, so a section shows only when its attendance flag is exactly 1. Each button
     * can then be reshown only by handleClockStatus for its own punch. Missing strings become
     * empty and missing statuses become 0, which the helpers treat as not clocked.
     */
    fun updateView(data: ActLongCockInfo?) {
        if (data == null) {
            handlerView()
            return
        }
        mBinding.llEmpty.gone()
        //上班卡不显示，下班卡不显示，
        mBinding.tvMorningGoWorkClock.gone()
        mBinding.tvMorningOffWorkClock.gone()
        mBinding.tvAfternoonGoWorkClock.gone()
        mBinding.tvAfternoonOffWorkClock.gone()
        mBinding.clMorning.gone()
        mBinding.clAfternoon.gone()
        if (data.morningAttendanceFlag == 1) {
            mBinding.clMorning.visible()//显示上午
        }
        if (data.afternoonAttendanceFlag == 1) {
            mBinding.clAfternoon.visible()//显示下午
        }
        //上午
        //出勤时间
        mBinding.tvMorningAttendance.text = "上午出勤 " + "${data.dayAttendanceStartTime ?: ""}~${data.morningAttendanceEndTime ?: ""}"
        //上班卡：时间、状态、打卡
        mBinding.tvMorningClockAddress.text = "打卡地址：${data.startClockLocation ?: ""}"
        handlerPhotoClickView(
            mBinding.imgMorningGoWorkPhoto,
            data.startClockImages ?: ""
        )
        // dateFlag is passed along so that a not-clocked status label can give way to the clock
        // button.
        convertStateStr(
            data.dateFlag,
            mBinding.tvMorningGoWorkTime,
            data.startClockTime ?: "",
            mBinding.tvMorningGoWorkStatue,
            data.startClockStatus ?: 0
        )
        handleClockStatus(
            data.dateFlag,
            data.startClockStatus ?: 0,
            mBinding.tvMorningGoWorkClock
        )

        //下班卡
        mBinding.tvMorningOffClockAddress.text = "打卡地址：${data.morningEndClockLocation ?: ""}"
        handlerPhotoClickView(
            mBinding.imgMorningOffWorkPhoto,
            data.morningEndClockImages ?: ""
        )

        convertStateStr(
            data.dateFlag,
            mBinding.tvMorningOffWorkTime,
            data.morningEndClockTime ?: "",
            mBinding.tvMorningOffWorkStatue,
            data.morningEndClockStatus ?: 0
        )
        handleClockStatus(
            data.dateFlag,
            data.morningEndClockStatus ?: 0,
            mBinding.tvMorningOffWorkClock
        )


        //下午
        // 上班卡：时间、状态、打卡
        // 下班卡：时间、状态、打卡
        //出勤时间
        mBinding.tvAfternoonAttendance.text = "下午出勤 " +
                "${data.afternoonAttendanceStartTime ?: ""}~${data.dayAttendanceEndTime ?: ""}"

        mBinding.tvAfternoonClockAddress.text = "打卡地址：${data.afternoonStartClockLocation ?: ""}"
        handlerPhotoClickView(
            mBinding.imgAfternoonGoWorkPhoto,
            data.afternoonStartClockImages ?: ""
        )

        convertStateStr(
            data.dateFlag,
            mBinding.tvAfternoonGoWorkTime,
            data.afternoonStartClockTime ?: "",
            mBinding.tvAfternoonGoWorkStatue,
            data.afternoonStartClockStatus ?: 0
        )
        handleClockStatus(
            data.dateFlag,
            data.afternoonStartClockStatus ?: 0,
            mBinding.tvAfternoonGoWorkClock
        )

        //下班卡
        mBinding.tvAfternoonOffClockAddress.text = "打卡地址：${data.endClockLocation ?: ""}"
        handlerPhotoClickView(
            mBinding.imgAfternoonOffWorkPhoto,
            data.endClockImages ?: ""
        )

        convertStateStr(
            data.dateFlag,
            mBinding.tvAfternoonOffWorkTime,
            data.endClockTime ?: "",
            mBinding.tvAfternoonOffWorkStatue,
            data.endClockStatus ?: 0
        )
        handleClockStatus(
            data.dateFlag,
            data.endClockStatus ?: 0,
            mBinding.tvAfternoonOffWorkClock
        )
    }

    /**
     * Empty state shows llEmpty and hides both sections; the clock buttons keep whatever state
     * they last had.
     */
    private fun handlerView() {
        mBinding.llEmpty.visible()
        mBinding.clMorning.gone()
        mBinding.clAfternoon.gone()
    }

    /**
     * Loads the URL and shows the image only for a non-empty path. The listener captures this
     * call's path, so each updateView replaces it with the new one. The viewer opens with a
     * one-item list at index 0.
     */
    private fun handlerPhotoClickView(imgView: ImageView?, imgPath: String) {
        imgView?.loadNetUrl(imgPath)
        imgView?.visibility = if (imgPath.isNotEmpty()) View.VISIBLE else View.GONE
        imgView?.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            mActivity?.let { activity ->
                LookBigImgActivity.start(
                    activity,
                    arrayListOf(imgPath),
                    0
                )
            }
        }
    }

    /**
     * Fills one punch's time and status label. Statuses 1 to 3 show the time of day from
     * convertDateYeahFormat, in blue for 1 and orange for 2 and 3, each with a matching label
     * background. Status 0 clears the time and shows an orange label. Any other status hides both
     * views and clears their text.
     */
    private fun convertStateStr(
        dateFlag: Int,
        clockTimeTextView: TextView?,
        clockTime: String,
        clockStatusTextView: ShapeTextView?,
        clockStatus: Int
    ) {
        // Visibility is restored first because an earlier update may have hidden these views in
        // the else branch.
        clockTimeTextView?.visible()
        clockStatusTextView?.visible()
        when (clockStatus) {
            0 -> { //未打卡
                clockTimeTextView?.text = ""
                clockStatusTextView?.shapeDrawableBuilder?.setSolidColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FFF2E5
                    )
                )?.intoBackground()
                clockStatusTextView?.textColorBuilder?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF8000
                    )
                )?.intoTextColor()
                clockStatusTextView?.text = "未打卡"
                // With dateFlag 1 the enabled clock button is shown for an unclocked punch, so the
                // label is hidden in that case.
                clockStatusTextView?.visibility = if (1 == dateFlag) View.GONE else View.VISIBLE
                return
            }
            1 -> { //正常
                clockTimeTextView?.text = convertDateYeahFormat(clockTime)
                clockTimeTextView?.setTextColor(ContextCompat.getColor(context, R.color.color_416FFC))
                clockStatusTextView?.shapeDrawableBuilder?.setSolidColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ECF0FE
                    )
                )?.intoBackground()
                clockStatusTextView?.textColorBuilder?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_416FFC
                    )
                )?.intoTextColor()
                clockStatusTextView?.text = "正常"
                // Each handled status returns here, so only the else branch hides the views made
                // visible above.
                return
            }
            2 -> { //迟到
                clockTimeTextView?.text = convertDateYeahFormat(clockTime)
                clockTimeTextView?.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000))
                clockStatusTextView?.shapeDrawableBuilder?.setSolidColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FFF2E5
                    )
                )?.intoBackground()
                clockStatusTextView?.textColorBuilder?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF8000
                    )
                )?.intoTextColor()
                clockStatusTextView?.text = "迟到"
                return
            }
            3 -> { //早退
                clockTimeTextView?.text = convertDateYeahFormat(clockTime)
                clockTimeTextView?.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000))
                clockStatusTextView?.shapeDrawableBuilder?.setSolidColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FFF2E5
                    )
                )?.intoBackground()
                clockStatusTextView?.textColorBuilder?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF8000
                    )
                )?.intoTextColor()
                clockStatusTextView?.text = "早退"
                return
            }
            else -> {
                // Clearing the text as well as hiding keeps stale values from reappearing when a
                // later update makes the views visible again.
                clockTimeTextView?.gone()
                clockTimeTextView?.text = ""
                clockStatusTextView?.gone()
                clockStatusTextView?.text = ""
            }
        }
    }

    //处理打卡按钮的状态，dateFlag：0不可打卡，1可以打卡，2显示但不可点击
    private fun handleClockStatus(
        dateFlag: Int,
        clockStatus: Int,
        view: TextView?
    ) {
        // Values other than 0, 1 and 2 leave the button untouched, keeping the hidden state set in
        // updateView. For example, dateFlag 1 with status 2 hides the button because the punch is
        // already recorded, while dateFlag 1 with status 0 shows it enabled.
        when (dateFlag) {
            0 -> {
                view?.gone()
                view?.isEnabled = false
            }
            2 -> {
                view?.visible()
                view?.isEnabled = false
            }
            1 -> if (clockStatus == 0) { //未打卡
                view?.visible()
                view?.isEnabled = true
            } else {
                view?.gone()
                view?.isEnabled = false
            }
        }
    }

    //转化日期格式
    private fun convertDateYeahFormat(dateYeahStr: String): String {
        // Keeps only HH:mm:ss from a full "yyyy-MM-dd HH:mm:ss" timestamp. An empty or differently
        // shaped string throws, and the exception is printed and turned into empty text, so the
        // time view shows nothing.
        return try {
            LocalDateTime.parse(dateYeahStr, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
                .toString(DateTimeFormat.forPattern("HH:mm:ss"))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Set by the host; it receives the period and shift codes built in initView.
     */
    private var refreshClockCardOnClick: ((clockType: String, clockShifts: String) -> Unit)? = null
    fun setRefreshClockCardOnClick(refreshClockCardOnClick: ((clockType: String, clockShifts: String) -> Unit)?) {
        this.refreshClockCardOnClick = refreshClockCardOnClick
    }

    /**
     * Used only as the context for starting LookBigImgActivity from a photo tap.
     */
    fun setActivity(activity: AppCompatActivity) {
        this.mActivity = activity
    }
}
