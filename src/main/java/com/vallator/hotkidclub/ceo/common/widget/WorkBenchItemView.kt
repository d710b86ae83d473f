/*
 * Shows the amounts of a WorkBench on a card and opens a screen when one of its areas is tapped.
 * The constructor wires the click targets. setData reads LocalUserInfoManager.isTryEmp() to pick
 * one of two containers and fills only that container's text views. onClick then routes each
 * tapped area to its destination. The flag is read again on every setData call, so the layout
 * follows its current value.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBIncomeDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBench
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

 class WorkBenchItemView : SimpleFrameLayoutToView, View.OnClickListener {
    constructor(context: Context): this(context, null)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)
    /**
     * Each lazy view is first resolved here, so findViewById runs only after the superclass
     * constructor has received the layout id. mConView2 gets no listener, so only the first
     * container reacts to a tap on its whole area.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(R.layout.item_work_bench_view, context, attrs, defStyleAttr){
        mConView1.setOnClickListener(this)
        mllWithPrice.setOnClickListener(this)
        mllWithPredictPrice.setOnClickListener(this)
        mllWithTrailPrice.setOnClickListener(this)
    }

    private val mConView1 by lazy {
        findViewById<LinearLayout>(R.id.con_work_bench_price_1)
    }
    private val mWithPrice2 by lazy {
        findViewById<TextView>(R.id.tv_with_price2)
    }

    private val mConView2 by lazy {
        findViewById<LinearLayout>(R.id.con_work_bench_price_2)
    }
    private val mWithPrice by lazy {
        findViewById<TextView>(R.id.tv_with_price)
    }
    private val mWithPredictPrice by lazy {
        findViewById<TextView>(R.id.tv_with_predict_price)
    }
    private val mWithTrailPrice by lazy {
        findViewById<TextView>(R.id.tv_trail_price)
    }

    /**
     * 整个布局也可以点击
     */
    private val mllWithPrice by lazy {
        findViewById<LinearLayout>(R.id.ll_with_price)
    }
    private val mllWithPredictPrice by lazy {
        findViewById<LinearLayout>(R.id.ll_with_predict_price)
    }
    private val mllWithTrailPrice by lazy {
        findViewById<LinearLayout>(R.id.ll_trail_price)
    }

    private fun initUserInfo() {
        if (LocalUserInfoManager.isTryEmp()){
            mConView1.visibility = View.VISIBLE
            mConView2.visibility = View.GONE
        }else {
            mConView1.visibility = View.GONE
            mConView2.visibility = View.VISIBLE
        }
    }

     fun setData(bean: WorkBench){
        // initUserInfo runs first so that exactly one container is visible before its fields are
        // written. With isTryEmp() true only mWithPrice2 changes, and the three text views of the
        // other container keep whatever text they had before.
        initUserInfo()
        if (LocalUserInfoManager.isTryEmp()) {
            // withdrawAbleAmount must be non-null here, or the !! throws NullPointerException.
            mWithPrice2.text = DoubleMathUtils.formatDouble2(bean.withdrawAbleAmount!!)
        } else {
            mWithPrice.text = DoubleMathUtils.formatDouble2(bean.withdrawAbleAmount!!)
            mWithPredictPrice.text = bean.getEstimateApplyCount_2()
            mWithTrailPrice.text = DoubleMathUtils.formatDouble2(bean.currentMonthFreeAmount)
        }
    }

    override fun onClick( v: View) {
       // A tap that DoubleCLickUtils.isFastDoubleClick flags is dropped before any screen is
       // started.
       if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return
        }

        // mConView1 and mllWithPrice both open the same detail screen. Taps on any view not
        // matched here do nothing.
        if (v == mConView1|| v == mllWithPrice) {
           SmallBIncomeDetailActivity.start(context)
        }else if (v == mllWithTrailPrice) {
            WantContainerNavActivity.start(context, "type_quota")
        }else if (v == mllWithPredictPrice) {
            WantContainerNavActivity.start(context, "type_sales_estimate")
       }
    }
}
