/*
 * Shows the list of fee payouts for one chosen year-month and lets the user switch months with a
 * year/month picker. The month shown in tvCheckEndTime is also the query key: initTime and the
 * picker both write it, and getData reads it back. getData passes it to the view model's
 * queryMemberExpenseDetail. One of two callbacks then ends the refresh animation and either fills
 * FeesAdapter or shows the error message. FeesAdapter picks a row layout from each record's
 * amountType.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.MemberExpenseDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinListActivity
import com.vallator.hotkidclub.ceo.databinding.ActivityFeesDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.joda.time.DateTime

/**
 * Screen state is the selected month text, the current picker instance and the adapter; the view
 * model does the network work.
 */
class SmallFeesDetailsActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivityFeesDetailBinding>(R.layout.activity_fees_detail) {

    companion object {
        @JvmStatic
        fun start(context: Context, time: String) {
            val intent = Intent(context, SmallFeesDetailsActivity::class.java)
            intent.putExtra("timeFormatYearMonth", time)
            context.startActivity(intent)
        }
    }

    /**
     * Replaced on every selectTime call; the layout's button listeners read this field, so they
     * always act on the most recently built picker.
     */
    private var mTimePickerView: TimePickerView? = null
    override fun getViewModel(application: Application): SmallWorkBenchSubViewModel =
        SmallWorkBenchSubViewModel(
            application
        )

    /**
     * A single adapter is kept for the activity's life, so each successful reply replaces its
     * rows.
     */
    private val mFeesAdapter: FeesAdapter by lazy { FeesAdapter() }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Pushes the custom title bar down by the status bar height, because ImmersionBar lets
        // content draw under the status bar.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.refresh.apply {
            setEnableRefresh(true) //开启刷新
            setEnableLoadMore(false)//关闭加载
            // A pull-to-refresh goes through initTime, so it restores the month from the intent
            // extra or the current month before reloading, rather than keeping a month picked in
            // the dialog.
            setOnRefreshListener {
                initTime()
            }
            setOnLoadMoreListener {
            }

        }

        mBinding.tvCheckEndTime.setOnClickListener {
            // doubleClick filters out a rapid repeat tap so two pickers are not built and shown at
            // once.
            if (it.doubleClick()) return@setOnClickListener
            selectTime()
        }
    }

    override fun onEvent() {
        super.onEvent()
        // updateUI must run first so the adapter and empty view are attached before initTime's
        // request can deliver data.
        updateUI()
        initTime()
    }

    /**
     * 初始化
     */
    private fun updateUI() {
        mBinding.tvTitle.text = "费用发放明细"
        val text =
            "此页面仅体现当月已发放到账的“人民币”记录；当月应发而未发放收益可能在下月发放明细中体现；旺金币发放明细点此查看"
        val s = SpannableString(text)
        // The clickable range runs from character offset 52 to the end of the text, so the offset
        // must be updated if the sentence is changed; tapping it opens WantCoinListActivity.
        s.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WantCoinListActivity.start(this@SmallFeesDetailsActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mActivity, R.color.color_416FFC)
                ds.isUnderlineText = false
            }
        }, 52, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.tvTaskTips.text = s
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        mBinding.tvTaskTips.movementMethod = LinkMovementMethod.getInstance()

        // The empty view shows whenever the adapter holds no rows, including before the first
        // reply.
        mFeesAdapter.setEmptyView(getEmptyView())

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mFeesAdapter
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 12f), true))
        }
    }

    /**
     * 处理时间
     */
    private fun initTime() {
        resetDrawableState()
        // A null or empty extra falls back to the current month formatted with the same yyyy-MM
        // pattern that the picker produces.
        val timeFormat = intent.getStringExtra("timeFormatYearMonth")
        mBinding.tvCheckEndTime.text = if (timeFormat.isNullOrEmpty()) {
            DateTime().toString("yyyy-MM")
        } else {
            timeFormat
        }
        // Always shows the loading dialog because it is an explicit load.
        getData(true)
    }

    /**
     * 数据请求
     */
    fun getData(isShowDialog: Boolean) {
        // The month is taken from the TextView's current text, so whatever initTime or the picker
        // last wrote is what gets queried.
        mRealVM.queryMemberExpenseDetail(
            isShowDialog,
            mBinding.tvCheckEndTime.text.toString(),
            errorCallBack,
            successCallBack
        )
    }

    /**
     * Ends the refresh spinner even on failure; a null bean or a null message only stops the
     * animation, and the list is left unchanged.
     */
    private val errorCallBack: (bean: ObjectBaseListBeanWithNull<MemberExpenseDetailBean>?) -> Unit =
        {
            finishLoad()
            it?.message?.let { it1 -> it1.showToast() }
        }

    /**
     * A null list leaves the previously shown rows in place; an empty list clears them and reveals
     * the empty view.
     */
    private val successCallBack: (dataList: List<MemberExpenseDetailBean>?) -> Unit = {
        finishLoad()
        it?.let { it1 ->
            mFeesAdapter.setNewData(it1)
        }
    }

    /**
     * Inflated with a null parent, so its layout params come from the adapter when it is attached
     * as the empty view.
     */
    private fun getEmptyView(): View =
        LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null).apply {
            findViewById<TextView>(R.id.text).text = "还没有发放明细哦～"
            findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_invoice_empty)
        }

    // 重置图标状态为箭头向下
    fun resetDrawableState() {
        // Shows the down arrow; the same position argument 2 is used in selectTime so the up and
        // down icons swap in place.
        mBinding.tvCheckEndTime.setDrawable(
            R.drawable.icon_check_grey_down,
            2
        )
    }

    /**
     * 时间选择器
     */
    private fun selectTime() {
        // Shows the up arrow while the picker is open; every path that closes it calls
        // resetDrawableState.
        mBinding.tvCheckEndTime.setDrawable(
            R.drawable.icon_check_grey_up,
            2
        )
        //时间选择器
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, date) with a zero-based month, so
        // the earliest selectable day is 1 January 2022.
        startDate[2022, 0] = 1
        val endDate: Calendar = Calendar.getInstance()
        // The range ends at today, so months after the current one cannot be chosen.
        endDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] = selectedDate[Calendar.DAY_OF_MONTH]


        // The select callback writes the yyyy-MM text and reloads with the dialog; it runs only
        // when the picker hands back a date.
        mTimePickerView =
            TimePickerBuilder(mActivity) { date: Date, _ ->
                resetDrawableState()
                mBinding.tvCheckEndTime.text = getTime(date)
                getData(true)
            }
                .setLayoutRes(R.layout.dialog_pickerview_time2) { v ->
                    val tvFinish = v.findViewById<View>(R.id.tv_finish)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    tvFinish.setOnClickListener {
                        // returnData hands the current wheel value to the builder callback before
                        // the dialog closes; cancel skips it, so the month and list stay
                        // unchanged.
                        mTimePickerView?.returnData()
                        mTimePickerView?.dismiss()
                        resetDrawableState()
                    }
                    tvCancel.setOnClickListener {
                        mTimePickerView?.dismiss()
                        resetDrawableState()
                    }
                }.setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒").setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.color_343434))
                .setTextColorOut(ContextCompat.getColor(mActivity, R.color.ysf_grey_999999)).setOutSideCancelable(false)
                .isCyclic(false).setDate(selectedDate).setRangDate(startDate, endDate).setItemVisibleCount(3)//设置显示的item个数为3个
                .setLineSpacingMultiplier(3f).isAlphaGradient(true).isCenterLabel(false).setDividerColor(0x0D000000).build()
        // setOutSideCancelable(false) means the dialog closes only through the finish or cancel
        // buttons, which both restore the arrow.
        mTimePickerView?.show()
    }

    /**
     * Both finish calls are made so that either loading state is cleared, whichever one triggered
     * the request.
     */
    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // A new SimpleDateFormat per call, using the default locale; the yyyy-MM pattern matches
        // the initial value, so queries get the same format from both paths.
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }

    /**
     * Each record's amountType selects one of four row layouts and view holders; convert then
     * fills fields according to the holder's class.
     */
    class FeesAdapter :
        BaseQuickAdapter<MemberExpenseDetailBean, MyBaseViewHolder>(mutableListOf()) {

        /**
         * The raw amountType is used directly as the view type, so only the values 1 to 4 get a
         * real layout.
         */
        override fun getDefItemViewType(position: Int): Int {
            return mData[position].amountType
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
            return when (viewType) {
                1 -> {
                    ProfitViewHolder(mLayoutInflater.inflate(R.layout.item_profit_fees_view, parent, false))
                }

                2 -> {
                    TargetSumViewHolder(mLayoutInflater.inflate(R.layout.item_target_sum_fees_view, parent, false))
                }

                3 -> {
                    BasePayViewHolder(mLayoutInflater.inflate(R.layout.item_base_pay_fees_view, parent, false))
                }

                4 -> {
                    RewardViewHolder(mLayoutInflater.inflate(R.layout.item_reward_fees_view, parent, false))
                }

                else -> {
                    // Any other amountType gets a bare empty View, and convert matches none of its
                    // branches, so such records take up a row but display nothing.
                    MyBaseViewHolder(View(mContext))
                }
            }
        }

        /**
         * Every branch shows rewardTime and payAmount with a leading "+¥"; the profit and target
         * branches also show the penalty and actual amount.
         */
        override fun convert(holder: MyBaseViewHolder, data: MemberExpenseDetailBean) {
            if (holder is ProfitViewHolder) {
                val lossNum = data.penaltyAmount.formatDouble2()
                holder.getView<TextView>(R.id.tv_task_name).text = data.rewardTime.toString()
                holder.getView<TextView>(R.id.tv_order).text = "订单编号：${data.orderId}"
                holder.getView<TextView>(R.id.tv_start_order).text = "下单时间：${data.placedAt}"
                holder.getView<TextView>(R.id.tv_money).text = "+¥${data.payAmount.formatDouble2()}"
                holder.getView<TextView>(R.id.tv_kou).apply {
                    // The penalty line is hidden only when the formatted penalty is exactly the
                    // string "0"; any other formatting of zero leaves it visible.
                    visibility = if (lossNum == "0") View.GONE else View.VISIBLE
                    text = "汰换扣罚：-${lossNum}     实发：${data.realityAmount.formatDouble2()}"
                }
            } else if (holder is TargetSumViewHolder) {
                val lossNum = data.penaltyAmount.formatDouble2()
                holder.getView<TextView>(R.id.tv_task_name).text = data.rewardTime.toString()
                holder.getView<TextView>(R.id.tv_order).text = "任务名称：${data.targetName}"
                holder.getView<TextView>(R.id.tv_start_order).text = "任务标签：${data.targetLabel}"
                holder.getView<TextView>(R.id.tv_money).text = "+¥${data.payAmount.formatDouble2()}"
                holder.getView<TextView>(R.id.tv_detail_money).apply {
                    // Same rule as the profit row, but the target layout names this view
                    // tv_detail_money instead of tv_kou.
                    visibility = if (lossNum == "0") View.GONE else View.VISIBLE
                    text = "汰换扣罚：-${lossNum}     实发：${data.realityAmount.formatDouble2()}"
                }
            } else if (holder is RewardViewHolder) {
                holder.getView<TextView>(R.id.tv_task_name).text = data.rewardTime.toString()
                holder.getView<TextView>(R.id.tv_order).text = "被推荐人：${data.recommendedName}"
                holder.getView<TextView>(R.id.tv_money).text = "+¥${data.payAmount.formatDouble2()}"
            } else if (holder is BasePayViewHolder) {
                holder.getView<TextView>(R.id.tv_task_name).text = data.rewardTime.toString()
                holder.getView<TextView>(R.id.tv_money).text = "+¥${data.payAmount.formatDouble2()}"
            }
        }

        /**
         * These subclasses add no members; they exist only so convert can tell the row types apart
         * with is checks.
         */
        inner class RewardViewHolder(itemView: View) : MyBaseViewHolder(itemView)
        inner class BasePayViewHolder(itemView: View) : MyBaseViewHolder(itemView)
        inner class ProfitViewHolder(itemView: View) : MyBaseViewHolder(itemView)
        inner class TargetSumViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    }
}
