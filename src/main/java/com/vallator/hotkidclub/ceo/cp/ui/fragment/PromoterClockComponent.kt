/*
 * Renders one day's attendance card as a FrameLayout with two sections, each holding a go-to-work
 * and an off-work clock slot. updateView is the entry point: it first hides every section and
 * clock button, reveals the sections whose attendance flag is 1, then fills each of the four slots
 * with its address, photo, time and status label, and clock button. Tapping a clock button stores
 * the button's type and shift codes and passes them to the callback given to
 * setRefreshClockCardOnClick. Tapping a photo opens LookBigImgActivity only after setActivity has
 * been called; until the callback and activity are set, those taps have no outside effect.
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
import com.vallator.hotkidclub.ceo.cp.bean.SaveActCockInfo
import com.vallator.hotkidclub.ceo.databinding.ComponentPromoterClockBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class PromoterClockComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. The first access,
     * in init, triggers inflation, so every bound view exists before initView attaches listeners.
     */
    private val mBinding by lazy { DataBindingUtil.inflate<ComponentPromoterClockBinding>(
        LayoutInflater.from(context), R.layout.component_promoter_clock, this, true) }

    /**
     * Type code of the last tapped clock button: the tvMorning* buttons pass "0" and the
     * tvAfternoon* buttons pass "1".
     */
    private var mClockType = ""

    /**
     * Shift code of the last tapped clock button: the *GoWork* buttons pass "0" and the *OffWork*
     * buttons pass "1".
     */
    private var mClockShifts = ""

    /**
     * Receives (type, shift) on each accepted clock tap. While it is null, taps only update the
     * two fields above.
     */
    private var refreshClockCardOnClick: ((clockType: String, clockShifts: String) -> Unit)? = null

    /**
     * Used only as the context for opening the large-image viewer. While it is null, photo taps do
     * nothing.
     */
    private var mActivity : AppCompatActivity? = null

    init {
        mBinding.executePendingBindings()
        initView()
    }

    private fun initView() {
        mBinding.run {

            // Each button sends a fixed pair; for example, the afternoon off-work button sends
            // ("1", "1"). A tap for which doubleClick returns true is dropped before anything is
            // stored.
            tvMorningGoWorkClock.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                refreshClockCard("0", "0")
            }

            tvMorningOffWorkClock.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                refreshClockCard("0", "1")
            }

            tvAfternoonGoWorkClock.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                refreshClockCard("1", "0")
            }

            tvAfternoonOffWorkClock.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                refreshClockCard("1", "1")
            }

        }

    }

    /**
     * The fields are written before the callback runs, so they already hold the new codes while
     * the callback executes.
     */
    private fun refreshClockCard(clockType : String, clockShifts : String){
        mClockShifts = clockShifts
        mClockType = clockType
        refreshClockCardOnClick?.invoke(clockType, clockShifts)
    }

    /**
     * A null info shows only the empty state; any non-null info hides the empty state, even when
     * both attendance flags are off.
     */
    fun updateView(info : SaveActCockInfo?){
        if (info != null){

            mBinding.run {

                // Everything is hidden first so that state from an earlier call cannot linger.
                // Clock buttons come back only through handleClockStatus below.
                llEmpty.gone()
                tvMorningGoWorkClock.gone()
                tvMorningOffWorkClock.gone()
                tvAfternoonGoWorkClock.gone()
                tvAfternoonOffWorkClock.gone()
                clMorning.gone()
                clAfternoon.gone()

                // Only the exact value 1 reveals a section. A null or other value keeps it hidden,
                // although its child views are still filled below.
                if (info.morningAttendanceFlag == 1){
                    clMorning.visible()
                }

                if (info.afternoonAttendanceFlag == 1){
                    clAfternoon.visible()
                }

                //上午出勤
                tvMorningAttendance.text = "上午出勤 ${info.morningAttendanceStartTime ?: ""}~${info.morningAttendanceEndTime ?: ""}"
                //状态：0 未打卡 1：正常 2：迟到 3：早退
                tvMorningClockAddress.text = "打卡地址：${info.morningStartClockLocation ?: ""}"
                // A null image list becomes an empty path, which hides the photo view.
                handlerPhotoClickView(imgMorningGoWorkPhoto,"${info.morningStartClockImages ?: ""}")
                // A null status is treated as 0, so the slot shows the not-clocked label unless
                // dateFlag is 1.
                convertStateStr(info.dateFlag,tvMorningGoWorkTime, info.morningStartClockTime ?: "",tvMorningGoWorkStatue,info.morningStartClockStatus ?: 0)
                handleClockStatus(info.dateFlag, info.morningStartClockStatus ?: 0,tvMorningGoWorkClock)

                tvMorningOffClockAddress.text = "打卡地址：${info.morningEndClockLocation ?: ""}"
                handlerPhotoClickView(imgMorningOffWorkPhoto, "${info.morningEndClockImages ?: ""}")
                convertStateStr(info.dateFlag, tvMorningOffWorkTime, info.morningEndClockTime ?: "",tvMorningOffWorkStatue,info.morningEndClockStatus ?: 0)
                handleClockStatus(info.dateFlag,info.morningEndClockStatus ?: 0,tvMorningOffWorkClock)


                //下午出勤
                tvAfternoonAttendance.text = "下午出勤 ${info.afternoonAttendanceStartTime ?: ""}~${info.afternoonAttendanceEndTime ?: ""}"
                tvAfternoonClockAddress.text = "打卡地址：${info.afternoonStartClockLocation ?: ""}"
                handlerPhotoClickView(imgAfternoonGoWorkPhoto,"${info.afternoonStartClockImages ?: ""}")
                convertStateStr(info.dateFlag,tvAfternoonGoWorkTime,"${info.afternoonStartClockTime ?: ""}",tvAfternoonGoWorkStatue,info.afternoonStartClockStatus ?: 0)
                handleClockStatus(info.dateFlag,info.afternoonStartClockStatus ?: 0,tvAfternoonGoWorkClock)


                tvAfternoonOffClockAddress.text = "打卡地址：${info.afternoonEndClockLocation ?: ""}"
                handlerPhotoClickView(imgAfternoonOffWorkPhoto,"${info.afternoonEndClockImages ?: ""}")
                convertStateStr(info.dateFlag,tvAfternoonOffWorkTime, "${info.afternoonEndClockTime ?: ""}",tvAfternoonOffWorkStatue,info.afternoonEndClockStatus ?: 0)
                handleClockStatus(info.dateFlag,info.afternoonEndClockStatus ?: 0,tvAfternoonOffWorkClock)

            }

        } else {
            handlerView()
        }
    }

    /**
     * Hides both sections. The clock buttons inside them keep whatever visibility they last had.
     */
    private fun handlerView() {
        mBinding.llEmpty.visible()
        mBinding.clMorning.gone()
        mBinding.clAfternoon.gone()
    }

    /**
     * The click listener is set even for an empty path, but the view is GONE then and cannot be
     * tapped. The viewer receives a one-item list that starts at index 0.
     */
    private fun handlerPhotoClickView(imageView: ImageView, path : String){
        loadNetUrl(imageView,path)
        imageView.visibility = if (path.isEmpty()) View.GONE else View.VISIBLE
        imageView.setOnClickListener {
            if (!doubleClick(it)){
                mActivity?.run {
                    LookBigImgActivity.start(
                        this,
                        arrayListOf(path),0
                    )
                }
            }
        }
    }

    //状态：0 未打卡 1：正常 2：迟到 3：早退
    private fun convertStateStr(dateFlag: Int?, clockTimeTextView: TextView, clockTime : String, clockStatusTextView: ShapeTextView, clockStatus : Int){

        // Both views are shown again first, because the else branch below may have hidden them on
        // an earlier call.
        clockTimeTextView.visible()
        clockStatusTextView.visible()

        // For status 1, 2 or 3 a clockTime such as "yyyy-MM-dd 08:05:00" is shown as "08:05:00".
        // Status 1 uses blue text, while 2 and 3 share the orange style and differ only in the
        // label text.
        when(clockStatus){
            0->{
                clockTimeTextView.text = ""
                clockStatusTextView.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_FFF2E5)).intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000)).intoTextColor()
                clockStatusTextView.text = "未打卡"
                // When dateFlag is 1, the label is hidden, and handleClockStatus shows the enabled
                // clock button in its place.
                clockStatusTextView.visibility = if (dateFlag != null && 1 == dateFlag) View.GONE else View.VISIBLE
            }
            1 ->{
                // An unparseable or empty time becomes empty text, while the status label still
                // shows.
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(ContextCompat.getColor(context, R.color.color_416FFC))
                clockStatusTextView.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_ECF0FE)).intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(ContextCompat.getColor(context, R.color.color_416FFC)).intoTextColor()
                clockStatusTextView.text = "正常"
            }

            2->{
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000))
                clockStatusTextView.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_FFF2E5)).intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000))
                    .intoTextColor()
                clockStatusTextView.text = "迟到"
            }

            3->{
                clockTimeTextView.text = convertDateYeahFormat(clockTime)
                clockTimeTextView.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000))
                clockStatusTextView.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_FFF2E5)).intoBackground()
                clockStatusTextView.textColorBuilder.setTextColor(ContextCompat.getColor(context, R.color.color_FF8000))
                    .intoTextColor()
                clockStatusTextView.text = "早退"
            }
            else->{
                clockTimeTextView.gone()
                clockStatusTextView.gone()
                clockTimeTextView.text = ""
                clockStatusTextView.text = ""
            }
        }
    }

    // Shows/enables the clock button depending on dateFlag; an unknown or null dateFlag leaves it untouched
    private fun handleClockStatus(dateFlag: Int?, clockStatus: Int, clockTextView: TextView) {

        // Example: dateFlag 1 with status 0 makes the button visible and enabled, and dateFlag 1
        // with status 1 hides it. dateFlag 2 shows it disabled. Because updateView hid it
        // beforehand, a null dateFlag leaves it gone.
        when (dateFlag) {
            0 ->{
                clockTextView.gone()
                clockTextView.isEnabled = false
            }

            1 ->{
                if (clockStatus == 0) {
                    clockTextView.visible()
                    clockTextView.isEnabled = true
                } else {
                    clockTextView.gone()
                    clockTextView.isEnabled = false
                }

            }
            2->{
                clockTextView.visible()
                clockTextView.isEnabled = false
            }
        }
    }

    /**
     * Parses with the full date-time pattern and reformats to time only. Input that does not match
     * the pattern, such as "08:05", throws, and the catch turns that into an empty string.
     */
    private fun convertDateYeahFormat(dateYeahStr: String): String {
        return try {
            LocalDateTime.parse(
                dateYeahStr,
                DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            ).toString(
                DateTimeFormat.forPattern("HH:mm:ss")
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * Replaces any earlier callback. Passing null turns off forwarding of clock taps.
     */
    fun setRefreshClockCardOnClick(refreshClockCardOnClick : ((clockType: String, clockShifts: String)-> Unit)?){
        this.refreshClockCardOnClick = refreshClockCardOnClick
    }

    /**
     * Must be called before photo taps can open the viewer.
     */
    fun setActivity(activity: AppCompatActivity){
        this.mActivity = activity
    }

}
