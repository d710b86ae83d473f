/*
 * Renders one day's attendance record for a morning clock-in and an afternoon clock-out as a
 * self-inflating card, and reports clock button taps back to the host. A host passes a nullable
 * ActLongCockInfo to updateView. A null record shows the empty placeholder. Otherwise each half of
 * the card goes through the same three helpers: the photo thumbnail, the time and status badge
 * chosen by the status code, and the clock button chosen by dateFlag. Button taps go through
 * refreshClockCard to a callback the host sets. Photo taps need an activity the host sets
 * beforehand, or they do nothing.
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
import com.vallator.hotkidclub.ceo.databinding.ComponentLongOldClockBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class LongOldClockComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated with attachToRoot set to true, so the layout's root is added into this FrameLayout.
     * The lazy property is first read in init, which means inflation happens during construction.
     */
    private val mBinding: ComponentLongOldClockBinding by lazy {
        DataBindingUtil.inflate<ComponentLongOldClockBinding>(
            LayoutInflater.from(context), R.layout.component_long_old_clock, this, true
        )
    }

    /**
     * Callback that receives the clock type and shift of a tapped button. While it is null, taps
     * only update the two fields below.
     */
    private var refreshClockCardOnClick: ((clockType: String, clockShifts: String) -> Unit)? = null
    private var mClockShifts = ""

    private var mClockType = ""

    private var mActivity: AppCompatActivity? = null


    /**
     * Flushes data binding before wiring listeners, so the views exist and are current when
     * initView runs.
     */
    init {
        mBinding.executePendingBindings()
        initView()
    }


    private fun initView() {
        mBinding.apply {
            tvMorningGoWorkClock.setOnClickListener {
                // Ignores the tap when the doubleClick() extension returns true.
                if (it.doubleClick()) return@setOnClickListener
                // Both buttons pass identical values for type and shift: "0" for the morning
                // button and "1" for the afternoon button.
                refreshClockCard("0", "0")
            }
            tvAfternoonOffWorkClock.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                refreshClockCard("1", "1")
            }
        }

    }


    /**
     * Stores the chosen type and shift before notifying the host, so the fields already hold the
     * latest tap when the callback runs.
     */
    private fun refreshClockCard(clockType: String, clockShifts: String) {
        mClockShifts = clockShifts
        mClockType = clockType
        refreshClockCardOnClick?.invoke(clockType, clockShifts)
    }

    /**
     * Null status codes become 0, so a missing status is drawn as not clocked. Null text fields
     * become empty strings.
     */
    fun updateView(item: ActLongCockInfo?) {
        if (item != null) {
            mBinding.apply {
                llEmpty.gone()
                clClock.visible()
                // Both buttons are hidden first. handleClockStatus then reveals one only for
                // dateFlag 1 or 2, so any other dateFlag leaves both hidden.
                tvMorningGoWorkClock.gone()
                tvAfternoonOffWorkClock.gone()
                // Missing start or end times still leave the tilde, giving text such as "出勤 ~".
                tvMorningAttendance.text =
                    "出勤 ${item.dayAttendanceStartTime ?: ""}~${item.dayAttendanceEndTime ?: ""}"
                tvMorningClockAddress.text = "打卡地址：${item.startClockLocation ?: ""}"
                handlerPhotoClickView(imgMorningGoWorkPhoto, item.startClockImages ?: "")
                convertStateStr(
                    item.dateFlag,
                    tvMorningGoWorkTime,
                    item.startClockTime ?: "",
                    tvMorningGoWorkStatue,
                    item.startClockStatus ?: 0
                )
                handleClockStatus(
                    item.dateFlag,
                    item.startClockStatus ?: 0,
                    tvMorningGoWorkClock
                )
                tvAfternoonOffClockAddress.text = "打卡地址：${item.endClockLocation ?: ""}"
                handlerPhotoClickView(imgAfternoonOffWorkPhoto, item.endClockImages ?: "")
                convertStateStr(
                    item.dateFlag,
                    tvAfternoonOffWorkTime,
                    item.endClockTime ?: "",
                    tvAfternoonOffWorkStatue,
                    item.endClockStatus ?: 0
                )
                handleClockStatus(
                    item.dateFlag,
                    item.endClockStatus ?: 0,
                    tvAfternoonOffWorkClock
                )

            }
        } else {
            handlerView()
        }

    }

    // Shows the empty placeholder instead of the clock card
    private fun handlerView() {
        mBinding.apply {
            llEmpty.visible()
            clClock.gone()
        }
    }

    /**
     * loadNetUrl runs even for an empty path, but the view is hidden in that case. The tap
     * listener is replaced on every updateView. It opens a one-image viewer at index 0, and only
     * when mActivity is set.
     */
    private fun handlerPhotoClickView(imageView: ImageView, path: String) {
        imageView.loadNetUrl(path)
        imageView.visibility = (if (path.isNotEmpty()) VISIBLE else GONE)
        imageView.setOnClickListener {
            if (!it.doubleClick()) {
                mActivity?.apply {
                    LookBigImgActivity.start(this, arrayListOf(path), 0)
                }

            }
        }
    }

    /**
     * Maps a status code to the time text and a colored badge. 0 gives a blank time with an orange
     * "未打卡" badge. 1 gives a blue "正常". 2 and 3 give orange "迟到" and "早退". Codes 1 to 3 show only
     * the time part of clockTime. Any other code hides both views.
     */
    private fun convertStateStr(
        dateFlag: Int,
        clockTimeTextView: TextView,
        clockTime: String,
        clockStatusTextView: ShapeTextView,
        clockStatus: Int
    ) {
        clockTimeTextView.visible()
        clockStatusTextView.visible()
        when (clockStatus) {
            0 -> {
                clockTimeTextView.text = ""
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(context, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_FF8000
                    )
                )
                    .intoTextColor()
                clockStatusTextView.text = "未打卡"
                // The not-clocked badge is hidden when dateFlag is 1. That is exactly when
                // handleClockStatus shows the enabled clock button for status 0, so the button
                // takes the badge's place.
                clockStatusTextView.visibility =
                    (if (1 == dateFlag) View.GONE else View.VISIBLE)

            }

            1 -> {
                // The time color is set only for codes 1 to 3. Status 0 blanks the text but keeps
                // whatever color an earlier bind left.
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(ContextCompat.getColor(context, R.color.color_416FFC))
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(context, R.color.color_ECF0FE))
                    .intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_416FFC
                    )
                )
                    .intoTextColor()
                clockStatusTextView.text = "正常"
            }
            2 -> {
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000))
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(context, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_FF8000
                    )
                )
                    .intoTextColor()
                clockStatusTextView.text = "迟到"
            }
            3 -> {
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000))
                clockStatusTextView.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(context, R.color.color_FFF2E5))
                    .intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(
                    ContextCompat.getColor(context, R.color.color_FF8000)
                )
                    .intoTextColor()
                clockStatusTextView.text = "早退"
            }
            else -> {
                clockTimeTextView.gone()
                clockStatusTextView.gone()
                clockTimeTextView.text = ""
                clockStatusTextView.text = ""
            }
        }
    }

    /**
     * Decides the clock button's state from dateFlag and status. For example, dateFlag 1 with
     * status 0 shows an enabled button. dateFlag 1 with status 2 hides and disables it. dateFlag 2
     * always shows it disabled. Other dateFlag values change nothing.
     */
    private fun handleClockStatus(dateFlag: Int, clockStatus: Int, clockTextView: TextView) {
        when (dateFlag) {
            0 -> {
                clockTextView.gone()
                clockTextView.isEnabled = false
            }
            1 -> {
                if (clockStatus == 0) {
                    clockTextView.visible()
                    clockTextView.isEnabled = true
                } else {
                    clockTextView.gone()
                    clockTextView.isEnabled = false
                }
            }
            2 -> {
                clockTextView.visible()
                clockTextView.isEnabled = false
            }
        }
    }

    /**
     * Parses clockTime strictly as yyyy-MM-dd HH:mm:ss and returns only the HH:mm:ss part. An
     * empty string or any other shape throws, the stack trace is printed, and the result is an
     * empty string.
     */
    private fun convertDateYeahFormat(dateYeahStr: String): String {

        return try {
            LocalDateTime.parse(
                dateYeahStr,
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            ).toString(DateTimeFormat.forPattern("HH:mm:ss"))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    /**
     * Passing null removes the callback, after which button taps only update the stored type and
     * shift.
     */
    fun setRefreshClockCardOnClick(refreshClockCardOnClick: ((clockType: String, clockShifts: String) -> Unit)?) {
        this.refreshClockCardOnClick = refreshClockCardOnClick
    }

    /**
     * Must be called before photo taps can open the image viewer. The reference is held until it
     * is replaced.
     */
    fun setActivity(activity: AppCompatActivity) {
        this.mActivity = activity
    }

}
