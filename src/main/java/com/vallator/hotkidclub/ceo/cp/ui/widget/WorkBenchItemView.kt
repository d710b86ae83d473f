/*
 * Fills the upper part of a workbench screen with money and performance figures and routes taps on
 * them to other screens. The init block wires two three-column grids to their adapters, then calls
 * workBenchCallBack(null) so placeholder tiles show before any data arrives. Each later call to
 * workBenchCallBack rebuilds two lists of WorkBenchItemBean, one for the three money tiles and one
 * for the performance tiles, and hands both to the adapters. Two things depend on what
 * LocalUserInfoManager reports about the user, trial employee or enterprise: which performance
 * tiles appear, and which explanation page the criteria link opens.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeLinearLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.CashManageActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBSaleDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinListActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebExplainDialog
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.isEnterprise
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.isTryEmp
import com.vallator.hotkidclub.ceo.mvvm.network.SalesInfoBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

//工作台上半部分：金额、业绩等数据
class WorkBenchItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.item_work_bench_view, context, attrs, defStyleAttr),
    View.OnClickListener {
    
    /**
     * The view lookups are lazy, so each findViewById runs once, on first use, and for all of them
     * that first use is inside the init block.
     */
    private val mllAssessmentState by lazy {
        findViewById<ShapeLinearLayout>(R.id.ll_assessment_state)
    }
    
    private val mAssessmentState by lazy {
        findViewById<TextView>(R.id.tv_assessment_state)
    }
    
    private val mAssessmentCriteria by lazy {
        findViewById<TextView>(R.id.ll_assessment_criteria)
    }
    
    private val mSalesDetails by lazy {
        findViewById<TextView>(R.id.tv_sales_details)
    }
    
    private val recycleView by lazy {
        findViewById<RecyclerView>(R.id.sale_recycle_view)
    }
    
    private val priceRecycleView by lazy {
        findViewById<RecyclerView>(R.id.price_recycle_view)
    }
    
    private val imageBg by lazy {
        findViewById<ImageView>(R.id.iv_data_bg)
    }
    
    /**
     * Kept so the grid layout managers, the explanation dialog and the click handlers use the
     * context the view was built with.
     */
    private val mContext: Context = context
    private val mAdapter by lazy { WorkBenchItemAdapter() }
    private val mPriceAdapter by lazy { WorkBenchPriceItemAdapter() }
    /**
     * One decoration with 8dp spacing is added to both grids, and its pixel value is computed once
     * from the constructor's context.
     */
    private val mDecoration = GridSpacingItemDecoration(DisplayUtil.dip2px(context, 8f), false)
    /**
     * Both lists are cleared at the start of workBenchCallBack rather than replaced, so the same
     * two list objects are refilled and passed to setNewData on every call.
     */
    private val mToolList = mutableListOf<WorkBenchItemBean>()
    private val mPriceList = mutableListOf<WorkBenchItemBean>()
    
    /**
     * Picks one of three fixed page identifiers for the explanation dialog. The trial-employee
     * check runs first, so a user who is both a trial employee and an enterprise user gets the
     * first identifier.
     */
    private val webExplain: String
        get() = when {
            LocalUserInfoManager.isTryEmp() -> "20220628233640"
            isEnterprise() -> "20220628814739"
            else -> "20220628848339"
        }
    
    /**
     * Rebuilds every tile from the server bean, and a null bean builds the same layout with zero
     * or "- -" values. The price tiles must stay in the order coin, quota, balance, because the
     * price click listener dispatches by positions 0, 1 and 2. A non-trial user gets six
     * performance tiles in both branches: three common ones, the in-service month and two target
     * tiles. A trial user gets only the three common ones.
     */
    fun workBenchCallBack(data: SalesInfoBean?) {
        mToolList.clear()
        mPriceList.clear()
        data?.let {
            
            // A null salesAdditionInfo makes the safe call null, which is not 1, so the warning
            // row is hidden. The null-data branch below never touches this row, so it keeps
            // whatever state the last non-null call left. When the row shows, a null
            // exceptionMessage falls back to the built-in warning text.
            if (it.salesAdditionInfo?.isException == 1) {
                mllAssessmentState.visibility = VISIBLE
                mAssessmentState.setText(it.salesAdditionInfo.exceptionMessage ?: "注意:上月考核情况为异常，连续异常将被汰")
            } else {
                mllAssessmentState.visibility = GONE
            }
            //金额
            mPriceList.add(
                WorkBenchItemBean(
                    "旺金币",
                    "¥",
                    unitConversion(it.unrecycleAmount ?: 0.0),
                    if (Math.abs(it.unrecycleAmount ?: 0.0) >= 10000) "万" else "",
                    true
                )
            )
            //试吃额度
            mPriceList.add(
                WorkBenchItemBean(
                    "试吃额度",
                    "¥",
                    unitConversion(it.unrecycleSurplusAmount ?: 0.0),
                    if (Math.abs(it.unrecycleSurplusAmount ?: 0.0) >= 10000) "万" else "",
                    true
                )
            )
            //余额
            mPriceList.add(
                WorkBenchItemBean(
                    "我的余额",
                    "¥",
                    unitConversion(it.myBalance ?: 0.0),
                    if (Math.abs(it.myBalance ?: 0.0) >= 10000) "万" else "",
                    true
                )
            )
            
            //本月盘价业绩
            mToolList.add(
                WorkBenchItemBean(
                    "本月盘价业绩",
                    "¥",
                    it.getCurrentMonthPerformance_2(),
                    superiorLimit(it.currentMonthPerformance),
                    true
                )
            )
            
            //本月订单量
            mToolList.add(
                WorkBenchItemBean(
                    "本月订单",
                    "",
                    it.getCurrentMonthOrderCount_2(),
                    "${superiorLimit(it.currentMonthOrderCount?.toDouble())}笔",
                    false
                )
            )
            
            //本月综合收入：
            mToolList.add(
                WorkBenchItemBean(
                    "本月综合收入",
                    "",
                    it.getCurrentMonthIncome_2(),
                    superiorLimit(it.currentMonthIncome),
                    true
                )
            )
            
            // When getInServiceMonth returns the "- -" placeholder, the "第" prefix and "个月" suffix
            // are dropped so the tile shows only the placeholder. The same placeholder test
            // decides whether the target tiles below get a "¥" prefix.
            if (isTryEmp().not()) {
                //在职月份
                mToolList.add(
                    WorkBenchItemBean(
                        "在职月份",
                        if (it.getInServiceMonth() == "- -") "" else "第",
                        it.getInServiceMonth(),
                        if (it.getInServiceMonth() == "- -") "" else "个月",
                        false
                    )
                )
                
                // Enterprise users get the population-target pair of tiles and all others get the
                // elimination-assessment turnover pair. Both rate tiles read
                // getGuaranteedCompletionRate.
                if (isEnterprise()) {
                    mToolList.add(
                        WorkBenchItemBean(
                            "人口目标",
                            if (it.getPopulationTarget_2() == "- -") "" else "¥",
                            it.getPopulationTarget_2(),
                            superiorLimit(it.populationTarget),
                            true
                        )
                    )
                    
                    mToolList.add(
                        WorkBenchItemBean(
                            "人口目标完成率",
                            "",
                            it.getGuaranteedCompletionRate(),
                            "",
                            false
                        )
                    )
                } else {
                    //保障业绩目标
                    mToolList.add(
                        WorkBenchItemBean(
                            "汰换考核业绩",
                            if (it.getGuaranteedTurnover() == "- -") "" else "¥",
                            it.getGuaranteedTurnover(),
                            superiorLimit(it.salesAdditionInfo?.guaranteedTurnover),
                            true
                        )
                    )
                    
                    //保障业绩完成率：
                    mToolList.add(
                        WorkBenchItemBean(
                            "汰换业绩完成率",
                            "",
                            it.getGuaranteedCompletionRate(),
                            "",
                            false
                        )
                    )
                }
            }
        } ?: kotlin.run {
            // Placeholder money and performance values are "0", the order tile keeps its "笔" unit,
            // and every last constructor flag is false.
            mPriceList.add(
                WorkBenchItemBean(
                    "旺金币",
                    "¥",
                    "0",
                    "",
                    false
                )
            )
            mPriceList.add(
                WorkBenchItemBean(
                    "试吃额度",
                    "¥",
                    "0",
                    "",
                    false
                )
            )
            mPriceList.add(
                WorkBenchItemBean(
                    "我的余额",
                    "¥",
                    "0",
                    "",
                    false
                )
            )
            
            mToolList.add(
                WorkBenchItemBean(
                    "本月盘价业绩",
                    "¥",
                    "0",
                    "",
                    false
                )
            )
            mToolList.add(
                WorkBenchItemBean(
                    "本月订单",
                    "",
                    "0",
                    "笔",
                    false
                )
            )
            mToolList.add(
                WorkBenchItemBean(
                    "本月综合收入",
                    "",
                    "0",
                    "",
                    false
                )
            )
            // Uses the same role checks as the data branch, so the placeholder layout has the same
            // tile count and order as the filled one for the current user.
            if (isTryEmp().not()) {
                mToolList.add(
                    WorkBenchItemBean(
                        "在职月份",
                        "",
                        "- -",
                        "",
                        false
                    )
                )
                if (isEnterprise()) {
                    mToolList.add(
                        WorkBenchItemBean(
                            "人口目标",
                            "",
                            "- -",
                            "",
                            false
                        )
                    )
                    mToolList.add(
                        WorkBenchItemBean(
                            "人口目标完成率",
                            "",
                            "- -",
                            "",
                            false
                        )
                    )
                } else {
                    //保障业绩目标
                    mToolList.add(
                        WorkBenchItemBean(
                            "汰换考核业绩",
                            "",
                            "- -",
                            "",
                            false
                        )
                    )
                    //保障业绩完成率：
                    mToolList.add(
                        WorkBenchItemBean(
                            "汰换业绩完成率",
                            "",
                            "- -",
                            "",
                            false
                        )
                    )
                }
            }
        }
        
        // The lists reach the adapters only after every tile has been added for the chosen branch.
        mAdapter.setNewData(mToolList)
        mPriceAdapter.setNewData(mPriceList)
        
    }
    
    /**
     * Scales an amount whose magnitude is at least 10000 down by 10000, then formats it with
     * DoubleMathUtils.formatDouble2. For example, 25000.0 becomes 2.5 and -12000.0 becomes -1.2,
     * while 9999.0 is formatted unscaled. The money tiles pair it with an inline "万" suffix test
     * on the same absolute threshold, so the scaled number and its unit always agree.
     */
    private fun unitConversion(shoutTarget: Double): String {
        var num: Double = shoutTarget
        if (Math.abs(shoutTarget) >= 10000) {
            num = shoutTarget / 10000
        }
        return DoubleMathUtils.formatDouble2(num)
    }
    
    /**
     * Returns only a unit: "万" when the magnitude is at least 10000, otherwise empty, and null
     * counts as 0.0 and gives "". For example, 15000 orders yields "万笔" on the order tile and 12
     * yields "笔". It scales nothing itself, so the number shown on each performance tile comes
     * from its bean getter.
     */
    private fun superiorLimit(shoutTarget: Double?): String {
        var num: Double = 0.0
        if (shoutTarget != null) {
            num = shoutTarget
        }
        if (Math.abs(num) >= 10000) {
            return "万"
        }
        return ""
    }
    
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * after every property above. The final workBenchCallBack(null) relies on the lists, adapters
     * and decoration already existing.
     */
    init {
        // Trial employees get a different background image from all other users.
        if (isTryEmp()) {
            imageBg.setImageResource(R.mipmap.icon_work_assessment_bg_2)
        } else {
            imageBg.setImageResource(R.mipmap.icon_work_assessment_bg_1)
        }
        mAssessmentCriteria.setOnClickListener(this)
        mSalesDetails.setOnClickListener(this)
        
        recycleView.adapter = mAdapter
        // Both grids use three columns, so the money tiles fill one row and six performance tiles
        // fill two.
        recycleView.layoutManager = GridLayoutManager(mContext, 3)
        recycleView.addItemDecoration(mDecoration)
        
        priceRecycleView.adapter = mPriceAdapter
        priceRecycleView.layoutManager = GridLayoutManager(mContext, 3)
        priceRecycleView.addItemDecoration(mDecoration)
        
        // Positions follow the insertion order in workBenchCallBack. Position 0 opens the coin
        // list with argument 0, position 1 opens the same screen with argument 1 for the tasting
        // quota, and position 2 opens cash management. Positions 0 and 2 also log a statistics
        // event, and position 1 logs none.
        mPriceAdapter.apply {
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> {
                        //旺金币
                        StatisticsUtil.onEventMap("ZW-GZT-Jinbi", LinkedHashMap())
                        WantCoinListActivity.start(context, 0)
                    }
                    1 -> {
                        //试吃金
                        WantCoinListActivity.start(context, 1)
                    }
                    2 -> {
                        //余额
                        StatisticsUtil.onEventMap("ZW-GZT-Yuer", LinkedHashMap())
                        CashManageActivity.start(context)
                    }
                }
            }
        }
        // Shows placeholder tiles at once so the grids are not empty before the first server
        // response.
        workBenchCallBack(null)
    }
    
    override fun onClick(v: View) {
        // Repeated fast taps on the same view are dropped before any event is logged or any screen
        // is opened.
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        // Matches by the view instances found in init, and only the criteria link and the
        // sales-details text were given this listener.
        when (v) {
            mAssessmentCriteria -> {
                StatisticsUtil.onEventMap("ZW-GZT-Xiaoshou", LinkedHashMap())
                // The page identifier is read from webExplain at click time, so the user's current
                // role decides which page loads.
                WebExplainDialog.Builder(mContext).setLoadUrl(webExplain).show()
            }
            mSalesDetails -> {
                SmallBSaleDetailActivity.start(getContext())
            }
        }
    }
    
}
