/*
 * Renders a home-page promotion window: pictures from the first configuration entry, an optional
 * day/hour/minute/second countdown, and a click that forwards a link to the adapter. The adapter
 * pushes data through communication, which skips repeated beans and tints the countdown with a
 * configured colour. It then replaces any running AutoCountDownTimer with one built from the
 * bean's end and current times. When time runs out, either at bind time or on finish, the
 * adapter's homeBuySendWindowCallBack is invoked.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.droidlover.xdroidmvp.log.LogHelper
import com.hjq.shape.view.ShapeImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.utils.DateUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

class BuySendWindow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), DataCommunication, View.OnClickListener {

    /**
     * Last bean bound; used to skip identical rebinds and read by getDrawable and onClick.
     */
    private var dataBean: HomeDataBean? = null
    /**
     * Timer currently driving the countdown labels, kept so that a rebind can cancel it first.
     */
    private var countDownTimer: AutoCountDownTimer? = null
    private lateinit var imageView: ShapeImageView
    private lateinit var remainDay: TextView
    private lateinit var remainHour: TextView
    private lateinit var remainMinute: TextView
    private lateinit var remainSecond: TextView
    private lateinit var countDownTimerGroup: LinearLayout
    private lateinit var _hour: TextView
    private lateinit var _minute: TextView
    private lateinit var dayGroup: LinearLayout

    private lateinit var iv_left:ImageView
    private lateinit var iv_right:ImageView
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        var view = View.inflate(context, R.layout.new_home_buy_send_window, this)
        countDownTimerGroup = view.findViewById(R.id.countDownTimeGroup)
        imageView = view.findViewById(R.id.homeRemainTimeTv)

        iv_left = view.findViewById(R.id.iv_left)
        iv_right = view.findViewById(R.id.iv_right)

        remainDay = view.findViewById(R.id.remainDayTv)
        remainHour = view.findViewById(R.id.remainHourTv)
        remainMinute = view.findViewById(R.id.remainMinuteTv)
        remainSecond = view.findViewById(R.id.remainSecondTv)
        _hour = view.findViewById(R.id._hour)
        _minute = view.findViewById(R.id._minute)
        remainSecond = view.findViewById(R.id.remainSecondTv)
        dayGroup = view.findViewById(R.id.dayGroup)
        setOnClickListener(this)

    }

    private var adapter: HomePageAdapter? = null

    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        this.adapter = adapter
        // The adapter is stored before this check, so clicks and expiry use the latest one. A
        // first bind always continues, because the safe call on a null stored bean yields null
        // rather than true.
        if (this.dataBean?.equals(dataBean) == true) {
            return
        }
        this.dataBean = dataBean
        dataBean?.let { newHomeBean ->
            val safeGet = newHomeBean.configureAttribute?.safeGet(0)

            safeGet?.let {
                imageView.loadNetUrl(safeGet.pictureURL)
                iv_left.loadNetUrl(safeGet.actPictureURL)
                iv_right.loadNetUrl(safeGet.morePictureURL)
            }

            newHomeBean.state?.let {

                // Only state "1" shows the countdown. Any other non-null state hides it, and a
                // null state leaves visibility unchanged.
                if (it == "1") {
                    countDownTimerGroup.visibility = View.VISIBLE
                    // A missing or malformed colour makes parseColor throw. The catch only logs,
                    // so the countdown still starts with whatever backgrounds were set before the
                    // failure.
                    try {
                        val drawable = ContextCompat.getDrawable(context, R.drawable.home_remain_background_buy_send) as GradientDrawable
                        val safeGet = newHomeBean.configureAttribute?.safeGet(0)
                        drawable.setColor(Color.parseColor(safeGet?.timeBackgroundColor))
                        remainDay.background = drawable
                        val drawable2 = getDrawable()
                        remainHour.background = drawable2
                        val drawable3 = getDrawable()
                        remainMinute.background = drawable3
                        val drawable4 = getDrawable()
                        remainSecond.background = drawable4
                        _hour.setTextColor(Color.parseColor(safeGet?.timeBackgroundColor))
                        _minute.setTextColor(Color.parseColor(safeGet?.timeBackgroundColor))
                    } catch (e: Exception) {
                        LogHelper.e("颜色失败")
                    }

                    // Both time strings must be present. A parse failure in either is caught below,
                    // where the previous timer is cancelled.
                    if (newHomeBean.endTime != null && newHomeBean.currentTime != null) {
                        try {
                            val DAEtimeEnd = DateUtils.dateStringToLong(newHomeBean.endTime)
                            val currentTime = DateUtils.dateStringToLong(newHomeBean.currentTime)
                            val remain = DAEtimeEnd - currentTime
                            // Already expired, for example when the end time equals the current
                            // time and remain is 0. The adapter is notified and no new timer is
                            // built.
                            if (remain <= 0) {//结束时间已经小于当前时间
                                countDownTimer?.cancle()
                                updateTime()
                                return@let
                            }
                            // The previous timer is cancelled so it stops writing to the labels
                            // that the new one will update.
                            countDownTimer?.cancle()

                            // The bean's current time is passed as the server time so that
                            // AutoCountDownTimer can correct for a skewed device clock.
                            val autoCountDownTimer = AutoCountDownTimer(context, remain, 1000, currentTime)
                            autoCountDownTimer.finishCallback = {
                                updateTime()
                            }
                            // Splits the remaining milliseconds using the companion constants. For
                            // example, 90061000 gives 01 day, 01 hour, 01 minute and 01 second,
                            // and any value under 86400000 hides the day group.
                            autoCountDownTimer.tickCallback = { time: Long ->
                                val millisUntilFinished = time

                                val day = millisUntilFinished / DAY_SECONDS
                                if (day == 0L) {
                                    dayGroup.visibility = View.GONE
                                } else {
                                    dayGroup.visibility = View.VISIBLE
                                }

                                remainDay.text = String.format("%02d", day)
                                remainHour.text = String.format("%02d", millisUntilFinished % DAY_SECONDS / HOUR_SECONDS)
                                remainMinute.text = String.format("%02d", millisUntilFinished % HOUR_SECONDS / MINUTE_SECONDS)
                                remainSecond.text = String.format("%02d", millisUntilFinished % MINUTE_SECONDS / MILLI_SECONDS_PER_SECOND)


                            }
                            autoCountDownTimer.start()
                            countDownTimer = autoCountDownTimer

                        } catch (e: Exception) {
                            countDownTimer?.cancle()
                            e.printStackTrace()
                        }
                    }

                } else {
                    countDownTimerGroup.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Builds a countdown background tinted with timeBackgroundColor from the stored bean's first
     * configuration entry. A parseColor failure propagates to the caller's catch.
     */
    private fun getDrawable(): GradientDrawable {
        val drawable2 = ContextCompat.getDrawable(context, R.drawable.home_remain_background_buy_send) as GradientDrawable
        val safeGet = dataBean?.configureAttribute?.safeGet(0)
        drawable2.setColor(Color.parseColor(safeGet?.timeBackgroundColor))
        return drawable2
    }

    /**
     * Lets the adapter react to expiry. It does nothing until communication has supplied an
     * adapter with this callback set.
     */
    private fun updateTime() {
        adapter?.homeBuySendWindowCallBack?.invoke()
    }

    companion object {
        /**
         * All four constants are milliseconds despite their names: 1000, 60000, 3600000 and
         * 86400000.
         */
        const val MILLI_SECONDS_PER_SECOND: Long = 1000
        const val MINUTE_SECONDS = 60 * MILLI_SECONDS_PER_SECOND
        const val HOUR_SECONDS = 60 * MINUTE_SECONDS
        const val DAY_SECONDS = 24 * HOUR_SECONDS
    }

    override fun onClick(v: View?) {


        // Clicks do nothing unless the first configuration entry has a linkPOP. When it does, the
        // event is recorded and the link is forwarded to the adapter.
        dataBean?.configureAttribute?.safeGet(0)?.linkPOP?.let {
            StatisticsUtil.onEventObject("SY-huodongchuchuang-b",it)
            adapter?.commonLinkPopClickListener?.invoke(it)
        }

    }
}
