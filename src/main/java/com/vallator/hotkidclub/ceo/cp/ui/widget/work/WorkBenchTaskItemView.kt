/*
 * Renders a workbench card with three task sections: rebate totals, the user's monthly task grid
 * with a reward summary and progress bar, and, for managers only, a branch task grid. requestData
 * starts the queries, and each result comes back through the setData overload that matches its
 * type. When the rebate totals change, a coin image flies along a curved path from the card's icon
 * to the first changed amount while a sound plays. The last animated amounts are kept as fields,
 * so the next rebate load animates only figures that differ from them.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.media.MediaPlayer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkBusinessTaskAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolTaskAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrganizationInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetData
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetRebateData
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallNewCustomersActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallOldCustomersActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallSaleTaskActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskCentreActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskManagerBranchHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskSettingActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallVehicleDeliveryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.WorkBenchTaskViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.spitByComma
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

import kotlin.math.roundToInt

class WorkBenchTaskItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, WorkDataCommunication {

    /**
     * Holder passed in by requestData; every query callback uses it to call the holder's
     * finishDialog, if one is set.
     */
    private var mHolder: SmallWorkToolsAdapter? = null
    private val mContext: Context = context
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Opened once on first playback and reused by every later playAudio call, which passes its
     * offset and length to setDataSource.
     */
    private val afd by lazy { context.assets.openFd("coin_audio.mp3") }

    private val mBinding by lazy {
        DataBindingUtil.inflate<WorkBenchTaskViewBinding>(
            LayoutInflater.from(mContext), R.layout.work_bench_task_view, this, true
        )
    }

    private val mToolTaskAdapter by lazy { SmallWorkToolTaskAdapter() }

    private val mBusinessTaskAdapter by lazy { SmallWorkBusinessTaskAdapter() }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The section title depends on whether the local user holds the partner job.
        mBinding.tvView1.text = if (LocalUserInfoManager.isPartnerJob()) "任务返利" else "我的任务奖励"

        mBinding.recycleViewTask.run {
            layoutManager = GridLayoutManager(context, 2)
            isNestedScrollingEnabled = false
            adapter = this@WorkBenchTaskItemView.mToolTaskAdapter
            // Routes by targetType: 10, 11 and 19 open the task centre with the item's labelCode,
            // 12, 13, 15 and 16 open their own screens, and any other type only shows a
            // coming-soon toast.
            mToolTaskAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = mToolTaskAdapter.data[position] as WorkTargetInfo
                StatisticsUtil.onEventMap(
                    "ZW-GZT-benyuerenwu", mutableMapOf("taskName" to (bean.targetName ?: ""))
                )
                when (bean.targetType) {
                    10, 11, 19 -> {
                        SmallTaskCentreActivity.start(mContext, bean.labelCode ?: "")
                    }
                    12 -> SmallNewCustomersActivity.start(mContext)
                    13 -> SmallOldCustomersActivity.start(mContext)
                    15 -> SmallSaleTaskActivity.start(mContext)
                    16 -> SmallVehicleDeliveryActivity.start(mContext)
                    else -> showToast("任务即将上架，请关注系统通知~")
                }
            }
        }

        // The branch task section is shown only to managers, the same condition requestData uses
        // before querying organization data.
        mBinding.conBusinessTask.visibility = if (LocalUserInfoManager.isManager()) View.VISIBLE else View.GONE
        mBinding.recycleViewBusinessTask.run {
            layoutManager = GridLayoutManager(context, 2)
            isNestedScrollingEnabled = false
            adapter = mBusinessTaskAdapter
            // Shown when the branch adapter has no items.
            mBusinessTaskAdapter.setEmptyView(getHistoryEmptyView())
            mBusinessTaskAdapter.setOnItemClickListener { adapter, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener
                val bean = mBusinessTaskAdapter.data[position] as TargetOrganizationInfoBean
                SmallTaskManagerActivity.start(
                    mContext, bean.targetId ?: "", bean.ruleNumber ?: ""
                )
            }
        }

        mBinding.run {
            tvRateSetting.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            tvRateSetting.paint.isAntiAlias = true//抗锯齿
            tvRateSetting.setOnClickListener(this@WorkBenchTaskItemView)
            tvGotoHistory.setOnClickListener(this@WorkBenchTaskItemView) //返利历史
            conGotoUnclaimed.setOnClickListener(this@WorkBenchTaskItemView)
            conGotoReview.setOnClickListener(this@WorkBenchTaskItemView)
            conGotoReceived.setOnClickListener(this@WorkBenchTaskItemView)
            tvBusinessHistory.setOnClickListener(this@WorkBenchTaskItemView)
        }
    }

    override fun onClick(v: View) {
        // Every branch below is skipped when doubleClick reports true for the clicked view.
        if (v.doubleClick()) return
        when (v) {
            mBinding.tvGotoHistory -> {
                //历史
                StatisticsUtil.onEventMap(
                    "ZW-GZT-leijifanli", mutableMapOf("modelName" to "领取返利")
                )
                SmallTaskHistoryActivity.start(mContext)
            }
            mBinding.conGotoUnclaimed -> {
                //待领取
                StatisticsUtil.onEventMap(
                    "ZW-GZT-leijifanli", mutableMapOf("modelName" to "待领取")
                )
                // The three status shortcuts open the same history screen with codes 1, 2 and 3,
                // for unclaimed, under review and issued.
                SmallTaskHistoryActivity.start(mContext, 1)
            }
            mBinding.conGotoReview -> {
                //审核中
                StatisticsUtil.onEventMap(
                    "ZW-GZT-leijifanli", mutableMapOf("modelName" to "审核中")
                )
                SmallTaskHistoryActivity.start(mContext, 2)
            }
            mBinding.conGotoReceived -> {
                //已发放
                StatisticsUtil.onEventMap(
                    "ZW-GZT-leijifanli", mutableMapOf("modelName" to "已发放")
                )
                SmallTaskHistoryActivity.start(mContext, 3)
            }
            mBinding.tvRateSetting -> {
                //返利设置
                StatisticsUtil.onEventMap("ZW-GZT-fanlishezhi")
                SmallTaskSettingActivity.start(mContext)
            }
            mBinding.tvBusinessHistory -> {
                //历史
                SmallTaskManagerBranchHistoryActivity.start(mContext, 1)
            }
        }

    }

    /**
     * Builds the branch list's empty view: it is 35dp tall, the layout's add button is hidden, and
     * the text says tasks go up between the 1st and 15th of each month.
     */
    private fun getHistoryEmptyView() = LayoutInflater.from(mContext).inflate(
        R.layout.layout_btn_text_empty, FrameLayout(mContext), false
    ).apply {
        layoutParams?.height = dip2px(35F)
        findViewById<TextView>(R.id.text).text = "本月暂无任务，每月1~15号任务陆续上架"
        findViewById<ShapeButton>(R.id.btn_add).gone()
    }

    //region 任务返利
    private var mRebateData: WorkTargetRebateData? = null
    /**
     * The rebate amounts from the last finished coin animation. They start at 0.0, so the first
     * non-zero load always animates.
     */
    private var mOldTotal = 0.0
    private var mOldUnclaimed = 0.0
    private var mOldReview = 0.0
    private var mOldReceived = 0.0

    /**
     * A null rebate payload hides the whole rebate block. Otherwise each of the four amounts, with
     * null read as 0.0, is formatted and shown, and the payload is kept for updateAnim and for
     * onAnimationEnd.
     */
    fun setData(data: WorkTargetRebateData?) {
        if (!data.isNotNull()) {
            mBinding.conTask.visibility = View.GONE
            return
        }

        mBinding.conTask.visibility = View.VISIBLE
        data?.run {
            mRebateData = this

            mBinding.tvTaskTotal.text = spitByComma(
                DoubleMathUtils.formatDouble2(this.cumulativeTargetRebate ?: 0.0)
            )
            mBinding.tvTaskUnclaimed.text = spitByComma(
                DoubleMathUtils.formatDouble2(this.toReceiveTargetRebate ?: 0.0)
            )
            mBinding.tvTaskReview.text = spitByComma(
                DoubleMathUtils.formatDouble2(this.auditingTargetRebate ?: 0.0)
            )
            mBinding.tvTaskReceived.text = spitByComma(
                DoubleMathUtils.formatDouble2(this.issuedTargetRebate ?: 0.0)
            )

            // The animation goes through the delay helper rather than running inline, because
            // startAnim reads on-screen positions that only mean something once the views are laid
            // out.
            delay(500) { updateAnim() }
        }
    }
    //endregion

    //region 通用任务
    fun setData(data: WorkTargetData?) {
        // A null payload leaves the section as it is. The return below exits setData itself,
        // because run is inline.
        data?.run {
            if (targetInfos.isNullOrEmpty()) {
                mBinding.llTask.visibility = View.GONE
                return
            }
            mBinding.llTask.visibility = View.VISIBLE

            // The count text comes straight from targetInfoSize, not from the list size.
            mBinding.tvTaskNum.text = data.targetInfoSize

            mToolTaskAdapter.setNewData(targetInfos)

            val fMax = formatMoney(supremeRebate)
            val fReceive = formatMoney(obtainedRebate)
            val str = "任务预估最高可得: $fMax 已获得:$fReceive"
            // indexOf finds the maximum amount and lastIndexOf finds the received amount. If both
            // format to the same text, for example both 0, the second span still falls on the
            // later copy instead of the first.
            val index1 = str.indexOf(fMax)
            val index2 = str.lastIndexOf(fReceive)
            val ssb = SpannableStringBuilder(str)
            // The ClickableSpan does nothing on click. It is used only for updateDrawState, which
            // draws the amount blue with no underline and a 0.5dp fill-and-stroke, so the digits
            // look bolder.
            ssb.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {}
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(mContext, R.color.color_416FFC)
                        ds.isUnderlineText = false
                        val sw = DisplayUtil.dip2px(mContext, .5f).toFloat()
                        ds.strokeWidth = sw
                        ds.style = Paint.Style.FILL_AND_STROKE
                    }
                }, index1, index1 + fMax.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {}
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(mContext, R.color.color_416FFC)
                        ds.isUnderlineText = false
                        val sw = DisplayUtil.dip2px(mContext, .5f).toFloat()
                        ds.strokeWidth = sw
                        ds.style = Paint.Style.FILL_AND_STROKE
                    }
                }, index2, index2 + fReceive.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.tvTaskMaxDesc.text = ssb

            // Progress is the received amount as a percentage of the maximum, for example 30 out
            // of 120 gives 0.25 × 100 = 25. When supremeRebate is null or 0.0 the bar keeps
            // whatever progress it had before.
            if ((supremeRebate ?: 0.0) != 0.0) mBinding.pgProgress.progress =
                ((obtainedRebate?.div(supremeRebate ?: 0.0)
                    ?: 0.0) * 100).roundToInt()
        }
    }
    //endregion

    //region 营业所任务
    private fun setData(data: List<TargetOrganizationInfoBean>?) {
        // For a null or empty list the title is reset and the adapter is cleared, so the empty view
        // shows.
        if (data.isNullOrEmpty()) {
            mBinding.tvBusinessTask.text = "【营业所业绩任务】"
            mBusinessTaskAdapter.setNewData(null)
            return
        }

        // Title with the number of branch tasks in progress, for example 3 gives "本月 3 个进行中".
        mBinding.tvBusinessTask.text = "【营业所业绩任务】本月 ${data.size} 个进行中"
        mBusinessTaskAdapter.setNewData(data)
    }

    //endregion
    private fun playAudio() {
        try {
            // The player is created on first use and reset on later uses, so it can take the data
            // source again.
            if (mediaPlayer.isNull()) {
                mediaPlayer = MediaPlayer()
            } else mediaPlayer?.reset()
            mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        } catch (e: Exception) {
            // On any failure during setup or start, the player is released.
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Checks the four amounts in a fixed order (total, unclaimed, under review, issued) and
     * animates toward only the first one that differs from its stored old value and is not zero.
     * Example: the old values are all 0.0 and the new total is 100, so only the total animates. A
     * later load that changes only unclaimed from 20 to 30 then animates unclaimed.
     */
    private fun updateAnim() {
        mRebateData?.run {
            if (mOldTotal != (this.cumulativeTargetRebate
                    ?: 0.0) && (this.cumulativeTargetRebate ?: 0.0) != 0.0
            ) startAnim(mBinding.tvTaskTotal)
            else if (mOldUnclaimed != (this.toReceiveTargetRebate
                    ?: 0.0) && (this.toReceiveTargetRebate ?: 0.0) != 0.0
            ) startAnim(mBinding.tvTaskUnclaimed)
            else if (mOldReview != (this.auditingTargetRebate
                    ?: 0.0) && (this.auditingTargetRebate ?: 0.0) != 0.0
            ) startAnim(mBinding.tvTaskReview)
            else if (mOldReceived != (this.issuedTargetRebate
                    ?: 0.0) && (this.issuedTargetRebate ?: 0.0) != 0.0
            ) startAnim(mBinding.tvTaskReceived)
        }
    }

    private fun startAnim(toView: View) {
        val goods = ImageView(mContext)
        goods.setImageResource(R.mipmap.icon_work_anim_coin)
        // Each call adds a fresh 60×60 px coin view; onAnimationEnd removes it.
        val maiParams = RelativeLayout.LayoutParams(60, 60)
        addView(goods, maiParams)

        // All three window positions are read so the start and end points can be made relative to
        // the conTask container by subtracting its window position.
        val containerLoc = IntArray(2)
        mBinding.conTask.getLocationInWindow(containerLoc)
        val startLoc = IntArray(2)
        mBinding.ivView1.getLocationInWindow(startLoc)
        val endLoc = IntArray(2)
        toView.getLocationInWindow(endLoc)

        // Scratch array that getPosTan overwrites with x and y on every frame; its starting values
        // are replaced before they are used.
        val pos = floatArrayOf(startLoc[1].toFloat(), endLoc[0].toFloat())

        // The path starts at the centre of ivView1. Example: icon at window (40, 300), 80×80,
        // container at (0, 260) gives a start of (80, 80).
        val startX = (startLoc[0] - containerLoc[0] + mBinding.ivView1.width / 2).toFloat()
        val startY = (startLoc[1] - containerLoc[1] + mBinding.ivView1.height / 2).toFloat()

        // The path ends one fifth of the way across the target view, at its top edge. Example:
        // target at (200, 400), 100 wide gives an end of (220, 140).
        val endX = (endLoc[0] - containerLoc[0] + toView.width / 5).toFloat()
        val endY = (endLoc[1] - containerLoc[1]).toFloat()

        val path = Path()
        path.moveTo(startX, startY)
        // The control point sits halfway across at the start's height. With the numbers above it
        // is (150, 80), so the coin leaves level and then curves down toward the target.
        val controlX = (startX + endX) / 2
        val controlY = startY

        path.quadTo(controlX, controlY, endX, endY)

        val pathMeasure = PathMeasure(path, false)
        // Animates a distance along the curve from 0 up to its full length. The update listener
        // turns each distance into a point with getPosTan.
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        valueAnimator.duration = 100//--速度
        // 100ms per pass with 9 repeats gives ten passes of about one second in total. RESTART
        // sends the coin back to the icon at the start of each pass, and AccelerateInterpolator
        // makes it speed up within each pass.
        valueAnimator.setRepeatCount(9)
        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimator.interpolator = AccelerateInterpolator()

        valueAnimator.addUpdateListener { va ->
            val value = va.animatedValue as Float
            pathMeasure.getPosTan(value, pos, null)
            goods.translationX = pos[0]
            goods.translationY = pos[1]
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            // onAnimationStart fires once, not on each repeat, so the sound plays once per flight.
            override fun onAnimationStart(animation: Animator) {
                playAudio()
            }

            // Only after the whole flight are all four old amounts updated to the current payload.
            // Other amounts that changed in the same load are therefore recorded without getting
            // their own animation.
            override fun onAnimationEnd(animation: Animator) {
                removeView(goods)
                mRebateData?.run {
                    mOldTotal = this.cumulativeTargetRebate ?: 0.0
                    mOldUnclaimed = this.toReceiveTargetRebate ?: 0.0
                    mOldReview = this.auditingTargetRebate ?: 0.0
                    mOldReceived = this.issuedTargetRebate ?: 0.0
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })

        valueAnimator.start()
    }

    /**
     * Starts two queries for every user and a third for managers. Each result lands in the setData
     * overload that matches its type, and each query gets a finishDialog callback that forwards to
     * the holder.
     */
    override fun requestData(holder: SmallWorkToolsAdapter, mViewModel: SmallWorkBenchSubViewModel, data: Any?) {
        mHolder = holder
        mViewModel.queryTargetRebateData(false, finish = {
            mHolder?.finishDialog?.invoke()
        }) {
            setData(it)
        }
        mViewModel.queryTargetData(false, finish = {
            mHolder?.finishDialog?.invoke()
        }) {
            setData(it)
        }

        if (LocalUserInfoManager.isManager()) {
            mViewModel.queryTargetDataForOrganization(finish = {
                mHolder?.finishDialog?.invoke()
            }) {
                setData(it)
            }
        }
    }
}
