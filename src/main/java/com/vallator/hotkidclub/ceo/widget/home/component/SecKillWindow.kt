/*
 * Shows a home-page flash-sale banner with a countdown, bound to a HomeDataBean by the adapter
 * through communication(). Binding loads the banner images and recolours the time labels. It
 * compares the bean's current, start and end times to pick a target and runs an AutoCountDownTimer
 * that rewrites the hour, minute and second labels every second. When the countdown finishes, or
 * the sale has already ended, the adapter's callback is invoked. A click follows the bean's
 * configured link, or opens the flash-sale zone (after login), using the start and end times
 * stored during binding.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import cn.droidlover.xdroidmvp.log.LogHelper

import com.hjq.shape.view.ShapeImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SeckillZoneActivity
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DateUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

class SecKillWindow(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr), DataCommunication, View.OnClickListener {
    private var dataBean: HomeDataBean? = null
    private var imageView: ShapeImageView
    private val iv_left: ImageView
    private val iv_right: ImageView
    private var countDownTimerGroup: Group
    private val remainDay: TextView
    private val remainHour: TextView
    private val remainMinute: TextView
    private var remainSecond: TextView
    private val _hour: TextView
    private val _minute: TextView
    private val dayGroup: Group


    /**
     * Milliseconds left until the current countdown target, updated on every tick.
     */
    private var remainTime: Long = 0
    /**
     * True when the countdown targets the end time rather than the start time; it also picks the
     * label text shown in remainDay.
     */
    private var isActivityStart = false
    /**
     * Start and end times parsed from the bound bean; kept so a click can pass them to
     * SeckillZoneActivity.
     */
    private var activityStart: Long = 0
    private var end: Long = 0
    private var countDownTimer: AutoCountDownTimer? = null

    private var adapter: HomePageAdapter? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflates the layout into this view and makes the whole banner clickable.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val inflate = inflate(context, R.layout.new_home_sec_kill_window, this)
        countDownTimerGroup = inflate.findViewById(R.id.countDownTimeGroup)
        imageView = inflate.findViewById(R.id.homeRemainTimeTv)
        iv_left = inflate.findViewById(R.id.iv_left)
        iv_right = inflate.findViewById(R.id.iv_right)
        remainDay = inflate.findViewById(R.id.remainDayTv)
        remainHour = inflate.findViewById(R.id.remainHourTv)
        remainMinute = inflate.findViewById(R.id.remainMinuteTv)
        remainSecond = inflate.findViewById(R.id.remainSecondTv)
        _hour = inflate.findViewById(R.id._hour)
        _minute = inflate.findViewById(R.id._minute)
        remainSecond = inflate.findViewById(R.id.remainSecondTv)
        dayGroup = inflate.findViewById(R.id.dayGroup)
        setOnClickListener(this)
    }

    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {

        this.adapter = adapter

        // The adapter is stored before this check, so a repeated bind with an equal bean still
        // refreshes it. The running timer keeps going and nothing is redrawn.
        if (this.dataBean != null && this.dataBean == dataBean) {
            return
        }
        this.dataBean = dataBean

        if (null != dataBean) {
            // If the bean has no pictureURL, the images and label colours are skipped entirely,
            // but the countdown is still set up.
            dataBean.pictureURL?.let {
                imageView.loadNetUrl(it)
                // parseColor throws on a malformed colour string. The catch only logs, and any
                // steps after the failing call are skipped.
                try {
                    iv_left.loadNetUrl(dataBean.actPictureURL)
                    iv_right.loadNetUrl(dataBean.morePictureURL)
                    remainDay.background = getDrawable()
                    remainHour.background = getDrawable()
                    remainMinute.background = getDrawable()
                    remainSecond.background = getDrawable()
                    _hour.setTextColor(Color.parseColor(dataBean.timeBackgroundColor))
                    _minute.setTextColor(Color.parseColor(dataBean.timeBackgroundColor))
                } catch (e: Exception) {
                    LogHelper.e("颜色失败")
                }
            }

            // A failure while parsing the dates is swallowed, and in that case no new timer is
            // started.
            try {
                // 开始时间 和 当前时间对比
                activityStart = DateUtils.dateStringToLong(dataBean.startTime)
                end = DateUtils.dateStringToLong(dataBean.endTime)

                val dateStringToLong = DateUtils.dateStringToLong(dataBean.currentTime)
                // For example, with current time 10:00 and start 10:30, remainTime is 30 minutes
                // until start. If the current time equals the start time, the sale counts as not
                // started, with remainTime 0.
                if (dateStringToLong <= activityStart) {
                    /**
                     * 秒杀未开始，倒计时到开始时间
                     */
                    remainTime = activityStart - dateStringToLong
                    isActivityStart = false
                } else {
                    /**
                     * 秒杀已开始，倒计时到结束时间
                     */
                    remainTime = end - dateStringToLong
                    isActivityStart = true
                }
                // Only a started sale with no time left skips the timer. A not-started sale with
                // remainTime 0 still gets a timer.
                if (isActivityStart && remainTime <= 0) {
                    // 活动已结束
                    countDownTimer?.cancle()
                    updateTime()

                } else {
                    //cancel timer
                    if (countDownTimer != null && countDownTimer != null) {
                        // Stops the previous timer so only one timer writes to the labels.
                        countDownTimer!!.cancle()
                    }
                    // The timer gets the remaining time, a one-second interval and the parsed
                    // current time.
                    val autoCountDownTimer = AutoCountDownTimer(
                        context,
                        remainTime,
                        MILLI_SECONDS_PER_SECOND,
                        dateStringToLong
                    )
                    autoCountDownTimer.finishCallback = this::updateTime
                    // Hours are not wrapped into days. For 3,725,000 ms the labels show 01:02:05,
                    // and 93,600,000 ms shows 26 hours.
                    autoCountDownTimer.tickCallback = { milliseconds: Long ->
                        remainTime = milliseconds

                        val hours = String.format("%02d", milliseconds / HOUR_SECONDS)
                        val minutes = String.format(
                            "%02d",
                            milliseconds % HOUR_SECONDS / MINUTE_SECONDS
                        )
                        val seconds =
                            String.format("%02d", milliseconds % MINUTE_SECONDS / MILLI_SECONDS_PER_SECOND)

                        remainDay.text = if (!isActivityStart) "距开始" else "距结束"
                        remainHour.text = hours
                        remainMinute.text = minutes
                        remainSecond.text = seconds
                    }
                    autoCountDownTimer.start()
                    // Stored so the next bind can cancel this timer.
                    countDownTimer = autoCountDownTimer

                }
            } catch (e: Exception) {
                countDownTimer?.cancle()
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call loads the background drawable and sets its colour to the bean's
     * timeBackgroundColor. It is called once per time label.
     */
    private fun getDrawable(): GradientDrawable {
        val drawable1 =
            ContextCompat.getDrawable(context, R.drawable.home_remain_background) as GradientDrawable
        drawable1.setColor(Color.parseColor(dataBean?.timeBackgroundColor))
        return drawable1
    }

    /**
     * Only the first configureAttribute entry is used. If its linkPOP is missing, the click does
     * nothing.
     */
    override fun onClick(v: View) {
        if (dataBean != null) {
            if (dataBean?.configureAttribute != null) {
                val bean =
                    dataBean?.configureAttribute?.safeGet(0)
                bean?.linkPOP?.let { linkPop ->
                    if (!linkPop.type.isNullOrEmpty() && !linkPop.content.isNullOrEmpty()) {
                        StatisticsUtil.onEventMap("ZW-SY-Miaosha",
                            mutableMapOf("url" to (linkPop.content ?: ""))
                        )
                        adapter?.commonLinkPopClickListener?.invoke(linkPop)
                    } else {
                        if (LocalUserInfoManager.isLogin()) {
                            StatisticsUtil.onEventMap("ZW-SY-Miaosha")
                            activityStart?.let {
                                SeckillZoneActivity.open(context, it, end)
                            }
                        } else {
                            LoginActivity.start(context, "首页秒杀组件")
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when the countdown finishes or the sale has already ended, letting the adapter react
     * through its callback.
     */
    private fun updateTime() {
        adapter?.homeBuySendWindowCallBack?.invoke()
    }

    /**
     * All of these values are in milliseconds. For example, HOUR_SECONDS is 3,600,000.
     */
    companion object {
        const val MILLI_SECONDS_PER_SECOND = (1 * 1000).toLong()
        const val HOUR_SECONDS = (60 * 60 * 1000).toLong()
        const val DAY_SECONDS = (24 * 60 * 60 * 1000).toLong()
        const val MINUTE_SECONDS = (60 * 1000).toLong()
    }
}
