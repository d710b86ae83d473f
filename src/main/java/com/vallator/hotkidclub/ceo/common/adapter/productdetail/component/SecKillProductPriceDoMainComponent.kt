/*
 * Renders the flash-sale price block of a product detail page: current and struck-through prices,
 * purchase-limit text, a sold-progress bar, a countdown and status-dependent side backgrounds.
 * onUpdate is the single entry point. It reads the detail bean through detailBean() and, when
 * that bean holds a SecKillDetailResponse, refreshes the status, timer, progress, price text and
 * bottom menu in that order. The response's numeric status is mapped onto the STATUS constants,
 * which choose the background images and the bottom menu state. The countdown is a Time object
 * kept in the time field; it is cancelled and replaced on every update and its ticks reach the
 * hour, minute and second views through onTick.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.IntDef

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.detailBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.extension.parse2targetNumsNumString
import com.vallator.hotkidclub.ceo.extension.toTime
import com.vallator.hotkidclub.ceo.mvp.model.response.SecKillDetailResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView
import com.vallator.hotkidclub.ceo.widget.Time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 秒杀部分实现
 */
class SecKillProductPriceDoMainComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.layout_product_detail_seckill, context, attrs, defStyleAttr)
    , ProductDetailContract {

    /**
     * 角标
     */
    private val mPriceLabel by lazy { mRootView.findViewById<TextView>(R.id.priceLabel) }

    /**
     * 当前价格
     */
    val mCommodityMoneyLeft by lazy { mRootView.findViewById<TextView>(R.id.commodity_money_left) }

    /**
     * 划线价格
     */
    val mCommodityMoneyRight by lazy { mRootView.findViewById<TextView>(R.id.commodity_money_right) }

    /**
     * 已售背景
     */
    private val mIvLimitBg by lazy { mRootView.findViewById<ImageView>(R.id.ivLimitBg) }

    /**
     * 限购文案
     */
    val mCommodityLimitedText by lazy { mRootView.findViewById<TextView>(R.id.commodity_limited_text) }

    /**
     * 秒杀状态文案
     */
    val mSecKillStatus by lazy { mRootView.findViewById<TextView>(R.id.secKillStatus) }

    /**
     * 进度条
     */
    private val mProgress by lazy { mRootView.findViewById<ProgressBar>(R.id.progress) }

    /**
     * 进度条文案
     */
    val mProgressText by lazy { mRootView.findViewById<TextView>(R.id.progressText) }

    /**
     * 秒杀时间
     */
    private val mHour by lazy { mRootView.findViewById<TextView>(R.id.timeHour) }
    private val mMinites by lazy { mRootView.findViewById<TextView>(R.id.timeMinutes) }
    private val mSeconds by lazy { mRootView.findViewById<TextView>(R.id.timeSeconds) }

    /**
     * 两侧的背景
     */
    private val mImageBGLeft by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<ImageView>(R.id.imageBGLeft) }
    private val mImageBGRight by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<ImageView>(R.id.imageBGRight) }

    /**
     * These click-state constants are a separate scale from the response status: STATUS_FINISH is
     * 0 here, while a response status of 0 means the sale has not started.
     */
    companion object {
        /**
         * 加购
         */
        const val STATUS_ADD = 3

        /**
         * 结束
         */
        const val STATUS_FINISH = 0

        /**
         * 已提醒
         */
        const val STATUS_HAS_REMIND = 1

        /**
         * 提醒
         */
        const val STATUS_REMIND = 2

        /**
         * 点击状态
         */
        @IntDef(value = [STATUS_FINISH, STATUS_HAS_REMIND, STATUS_REMIND, STATUS_ADD])
        @Retention(AnnotationRetention.SOURCE)
        annotation class STATUS

        /**
         * 状态对应的背景图
         */
        private val STATUS_DRAWABLE_MAPPING_LEFT = mapOf(
            STATUS_FINISH to R.mipmap.ic_product_detail_finish_left,
            STATUS_HAS_REMIND to R.mipmap.ic_product_detail_remind_left,
            STATUS_REMIND to R.mipmap.ic_product_detail_remind_left,
            STATUS_ADD to R.mipmap.ic_product_detail_add_left
        )

        private val STATUS_DRAWABLE_MAPPING_RIGHT = mapOf(
            STATUS_FINISH to R.mipmap.ic_product_detail_finish_right,
            STATUS_HAS_REMIND to R.mipmap.ic_product_detail_remind_right,
            STATUS_REMIND to R.mipmap.ic_product_detail_remind_right,
            STATUS_ADD to R.mipmap.ic_product_detail_add_right
        )

        /**
         * Parses both startTime and endTime. The instance is shared by every component of this
         * class, and SimpleDateFormat keeps mutable state, so parse and format calls must not run
         * concurrently.
         */
        private val FORMAT = SimpleDateFormat("yyyy-M-d HH:mm:ss")

        /**
         * "10月14号 15:00 开抢" -> 月日
         */
        private val STARTTIMEMONTHFORMAT by lazy { SimpleDateFormat("M月d号") }

        /**
         * "10月14号 15:00 开抢" -> 时分
         */
        private val STARTTIMEDAYFORMAT by lazy { SimpleDateFormat("HH:mm") }

        /**
         * 黄色
         */
        private val STARTTIMECOLOR by lazy { Color.parseColor("#FFFDFF3A") }
    }

    /**
     * 时间变化
     */
    val onTick = { hours: Int, minutes: Int, seconds: Int ->
        mHour?.text = hours.parse2targetNumsNumString().toString()
        mMinites?.text = minutes.parse2targetNumsNumString().toString()
        mSeconds?.text = seconds.parse2targetNumsNumString().toString()
    }

    /**
     * 百分比
     */
    fun setProgress(progress: Int) {
        // The bar shows what is left rather than what is sold: a progress of 30 sets the bar to
        // 70.
        mProgress.progress = 100 - progress
    }

    fun progressGone(show: Boolean) {
        // Despite the name, passing true makes the bar visible and false removes it from layout.
        mProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * @see [STATUS]
     */
    fun setStatus(@STATUS status: Int) {
        changeStatus(status)
    }

    private fun changeStatus(@STATUS status: Int) {
        // A status missing from the map leaves the current image unchanged; STATUS_HAS_REMIND and
        // STATUS_REMIND share the same images.
        STATUS_DRAWABLE_MAPPING_LEFT[status]?.also { mImageBGLeft?.setImageResource(it) }
        STATUS_DRAWABLE_MAPPING_RIGHT[status]?.also { mImageBGRight?.setImageResource(it) }
    }

    override fun init() {

    }

    /**
     * Holds the countdown started by the latest onUpdate so the next update can cancel it.
     */
    var time: Time? = null

    /**
     * The !! throws a NullPointerException when there is no event, no eventContext or no result
     * from the check.
     */
    override fun showCondition(): Boolean =
        this.event?.eventContext?.hasShowSecKillComponentLogic(detailBean())!!

    override fun onUpdate() {
        // The tracking callback fires on every update, even when the bean carries no flash-sale
        // response.
        this.event?.onSecKillBuryingPointCall?.invoke(detailBean()?.templateInfo?.ptKey)
        //通知目前该显示什么样的状态
        detailBean()?.also {
            // Without a flash-sale response nothing below runs, and the views keep whatever they
            // showed before.
            it.secKillDetailResponse?.also { target ->
                //更新当前的状态
                updateInternalStatus(target)

                //更新定时器
                updateInternalTimer(target)

                //更新进度状态
                updateProgressStatus(target)

                //更新价格与状态文案
                updateInternalMainTextStatus(target)

                //更新底部状态
                detailBottomMenuStatus(target)
            }

        }
    }

    private fun updateInternalStatus(target: SecKillDetailResponse?){
        val status = target?.status
        val notice = target?.isNotice
        setStatus(
            when{
                // Status 0 with isNotice 1 becomes HAS_REMIND and with isNotice 0 becomes REMIND.
                // Status 1 becomes ADD. Everything else, including 2, 3, null, or status 0 with
                // another notice value, falls to FINISH.
                status == 0 && notice == 1-> STATUS_HAS_REMIND
                status == 0 && notice == 0 -> STATUS_REMIND
                status == 1 -> STATUS_ADD
                else -> STATUS_FINISH
            }
        )
    }

    private fun updateInternalTimer(target: SecKillDetailResponse?){
        val status = target?.status
        val startTime = target?.startTime
        val endTime = target?.endTime
        val currentTime = System.currentTimeMillis()
        // The result is milliseconds until the start (status 0) or the end (status 1 or 2). For
        // example, a start 10 minutes ahead gives 600000. A missing time string yields 0L, which
        // makes the interval negative.
        val interval =  when (status) {
                //秒杀未开始
                0 -> (startTime?.toTime(FORMAT)  ?: 0L )- currentTime
                //秒杀开始
                1 -> (endTime?.toTime(FORMAT)  ?: 0L) - currentTime
                //已抢完
                2 -> (endTime?.toTime(FORMAT) ?: 0L )- currentTime
                //秒杀结束
                3 -> 0L
                else -> 0L
            }
        // Cancelling first keeps two timers from writing to the same digit views after repeated
        // updates.
        time?.cancelExt()
        time?.let { this.event?.lifecycle?.removeObserver(it) }
        // For a non-positive interval no timer starts, and the digits keep their last values.
        if (interval > 0){
            time = Time(interval,onTick,this.event?.onTimeFinishCallBack)
            time?.start()

            // Registers the timer as an observer of the event's lifecycle.
            this.event?.lifecycle?.addObserver(time!!)
        }
    }

    private fun updateInternalMainTextStatus(target: SecKillDetailResponse?){
        val status = target?.status
        val secKillPrice = target?.seckillPrice?.toDouble()  ?: 0.0
        val isLimit = target?.isLimit
        val limitCount = target?.limitCount
        val detailBean = detailBean()
        // Only the first element of the calculated list is used, as the struck-through reference
        // price; an empty list gives 0.0.
        val list = ProductUtils.calculatePrice(detailBean?.templateInfo?.supplyPrice ?: 0.0,detailBean?.templateInfo?.retailPrice ?: 0.0,detailBean?.templateInfo?.origPrice ?: 0.0)
        // Logged-in users see real prices; logged-out users see placeholders from
        // Utils.getSymbolStr.
        if (LocalUserInfoManager.isLogin()) {
            mCommodityMoneyLeft.text = DoubleMathUtils.formatDouble2(secKillPrice)
            mCommodityMoneyRight.visibility = View.VISIBLE
            // When isLimit is "0", the limit text "限购{count}{unit}" is shown and the reference
            // price sits in the right view. Otherwise the right view is emptied and the reference
            // price moves into the limited-text view.
            when (isLimit) {
                "0" -> {
                    mCommodityMoneyRight.text = "¥${DoubleMathUtils.formatDouble2(list.getOrNull(0) ?: 0.0)}"
                    mCommodityLimitedText.text = "限购${limitCount}${target?.unit}"
                    // Assigning paint.flags replaces every flag at once, so each branch sets the
                    // flags it needs on views that are reused across updates.
                    mCommodityMoneyRight.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    // This clears any strike-through left on this view by an earlier update in the
                    // other branch.
                    mCommodityLimitedText.paint.flags = Paint.ANTI_ALIAS_FLAG
                }
                else -> {
                    mCommodityMoneyRight.text = ""
                    mCommodityLimitedText.text = "¥${DoubleMathUtils.formatDouble2(list.getOrNull(0) ?: 0.0)}"
                    mCommodityLimitedText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
            }
        } else {
            mCommodityMoneyLeft.text = Utils.getInstance().getSymbolStr(16)
            // Logged-out users get no right-hand price at all.
            mCommodityMoneyRight.visibility = View.GONE
            when (isLimit) {
                "0" -> {
                    mCommodityLimitedText.text = "限购${limitCount}${target?.unit}"
                    mCommodityLimitedText.paint.flags = Paint.ANTI_ALIAS_FLAG
                }
                else -> {
                    mCommodityLimitedText.text = "¥${Utils.getInstance().getSymbolStr(14)}"
                }
            }
        }

        // Status 0 counts down to the start, statuses 1 and 2 count down to the end, 3 shows the
        // ended label, and any other value shows nothing.
        mSecKillStatus.text = when(status) {
            0 ->  "距开始"
            1 , 2 -> "距结束"
            3 -> "已结束"
            else -> ""
        }
    }

    private fun detailBottomMenuStatus(target: SecKillDetailResponse){
        val status = target.status
        val notice = target.isNotice
        // This mapping differs from updateInternalStatus: status 2 maps to FINISH here, while 3,
        // null and any unmatched notice value send 4, which lies outside the STATUS constants.
        this@SecKillProductPriceDoMainComponent.event?.onUpdateMenuStatus?.invoke(
                when {
                    status == 0 && notice == 1 -> STATUS_HAS_REMIND
                    status == 0 && notice == 0 -> STATUS_REMIND
                    status == 1 -> STATUS_ADD
                    status == 2 -> STATUS_FINISH
                    // 底部菜单的其他状态
                    else -> 4
                }
        )
    }

    /**
     * In the not-started branch FORMAT.parse throws a ParseException for an empty or badly
     * formatted startTime, and the exception propagates out of onUpdate.
     */
    @Throws(ParseException::class)
    private fun updateProgressStatus(target: SecKillDetailResponse?){
        val percent = target?.percent
        val status = target?.status
        val originTime = target?.startTime ?: ""
        // A null or non-integer percent counts as 100, so the text reads "已抢100%" and the bar is
        // empty.
        val progress = percent?.toIntOrNull()  ?: 100
        val spannableString =  when (status) {
            //秒杀未开始
            0 -> {
                mProgressText.typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
                with(Calendar.getInstance()) {
                    // Inside with, time is the Calendar's own property, not the component's timer
                    // field.
                    time = FORMAT.parse(originTime)
                    val startDay = get(Calendar.DAY_OF_YEAR)
                    val nowDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    progressGone(false)
                    // The day difference compares only DAY_OF_YEAR values. A start on day 288
                    // viewed on day 287 gives 1, which selects "明天". Any difference other than 0
                    // or 1 shows the month and day.
                    when (startDay - nowDay) {
                        0-> {
                            "今天 ${STARTTIMEDAYFORMAT.format(time)} 开抢 ".run {
                                SpannableString(this).apply {
                                    setSpan(AbsoluteSizeSpan(14, true), 0, length, 0)
                                    // The span indices depend on a five-character HH:mm followed
                                    // by the fixed suffix " 开抢 ". In "今天 15:00 开抢 " (length 12),
                                    // the range 3 to 9 covers "15:00 ", which becomes 15dp and
                                    // yellow over the 14dp base.
                                    setSpan(AbsoluteSizeSpan(15, true), length - 9, length - 3, 0)
                                    setSpan(ForegroundColorSpan(STARTTIMECOLOR), length - 9, length - 3, 0)
                                }
                            }
                        }
                        1 -> {
                            "明天 ${STARTTIMEDAYFORMAT.format(time)} 开抢 ".run {
                                SpannableString(this).apply {
                                    setSpan(AbsoluteSizeSpan(14, true), 0, length, 0)
                                    setSpan(AbsoluteSizeSpan(15, true), length - 9, length - 3, 0)
                                    setSpan(ForegroundColorSpan(STARTTIMECOLOR), length - 9, length - 3, 0)
                                }
                            }
                        }
                        else -> {
                            "${STARTTIMEMONTHFORMAT.format(time)} ${STARTTIMEDAYFORMAT.format(time)} 开抢 ".run {
                                SpannableString(this).apply {
                                    setSpan(AbsoluteSizeSpan(14, true), 0, length, 0)
                                    setSpan(AbsoluteSizeSpan(15, true), length - 9, length - 3, 0)
                                    setSpan(ForegroundColorSpan(STARTTIMECOLOR), length - 9, length - 3, 0)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                //主要文案
                when(status) {
                    // Statuses 1 to 3 show the bar and "已抢N%"; any other non-zero or null status
                    // shows the bar with empty text.
                    1 , 2 , 3 -> {
                        mProgressText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        // 显示进度条
                        progressGone(true)
                        setProgress(progress)
                        "已抢$progress%"
                    }
                    else -> {
                        mProgressText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        progressGone(true)
                        setProgress(progress)
                        ""
                    }
                }
            }
        }
        // The value is either a SpannableString or a plain String; both are accepted as
        // CharSequence.
        mProgressText.text = spannableString
    }

    /**
     * This component reports only data type 1.
     */
    override fun getTargetDataType(): List<Int> = arrayListOf(1)
}
