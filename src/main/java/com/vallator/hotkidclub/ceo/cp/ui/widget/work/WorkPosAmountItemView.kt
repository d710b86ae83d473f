/*
 * Shows four POS amount tiles in a two-column grid and opens a customer-management page when one
 * is tapped. The grid starts with four zero-valued tiles; requestData stores the query bean and
 * passes the amounts to setData, which rebuilds the shared list and hands it to the adapter.
 * setData fills real amounts only when the page type is 4, so setPageType must run before data
 * arrives. Tile clicks read the stored query bean, so their filters stay null until requestData
 * has been called.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CustomerParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.databinding.ItemWorkCustomerInfoViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * @desc 工作台--导购POS金额
 */
class WorkPosAmountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.item_work_customer_info_view, context, attrs, defStyleAttr),
    View.OnClickListener {

    private var mPageType = 0
    /**
     * Query filters copied into the navigation parameters on each tile click; null until
     * requestData runs.
     */
    private var mQueryWorkCustomerBean: QueryWorkCustomerBean? = null

    private val mContext: Context = context
    private val mAdapter by lazy { WorkCustomerInfoAdapter() }
    private val mDecoration by lazy { GridSpacingItemDecoration(0, dip2px(20f), false) }
    /**
     * The single backing list: initEmptyData and setData clear and refill it in place, then pass
     * the same instance to the adapter.
     */
    private val list = arrayListOf<WorkBenchItemBean>()

    private val mBinding: ItemWorkCustomerInfoViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_work_customer_info_view, this, true
        )
    }

    private var mHolder : SmallWorkToolsAdapter? = null

    init {
        val customerRecycleView = mBinding.customerRecycleView
        customerRecycleView.layoutManager = GridLayoutManager(context, 2)
        customerRecycleView.adapter = mAdapter
        // Removing before adding ensures at most one copy of this spacing decoration is attached.
        customerRecycleView.removeItemDecoration(mDecoration)
        customerRecycleView.addItemDecoration(mDecoration)
        // Taps that doubleClick flags are ignored; the position then picks the terminal flag: 0
        // and 1 map to 4, 2 and 3 map to 5, and any other position gives null, so nothing opens.
        mAdapter.setOnItemClickListener { _, view, position ->
            if (!view!!.doubleClick()) {
                // 点击位置 -> (终端类型, 创建月份)
                val navDestType: Pair<Int, Int?>? = mapOf(
                    0 to (4 to null), // 长促上月POS
                    1 to (4 to null), // 长促本月截止到昨日POS
                    2 to (5 to null), // 临促上月POS
                    3 to (5 to null)  // 临促本月截止到昨日POS
                )[position]

                navDestType?.let { (destType, createMonth) ->
                    val paramBean = CustomerParamBean().apply {
                        // Every filter field reads through a null-safe call, so a click before
                        // requestData sends null filters.
                        productGroupId = mQueryWorkCustomerBean?.productGroupId
                        region = mQueryWorkCustomerBean?.regionName
                        province = mQueryWorkCustomerBean?.provinceName
                        company = mQueryWorkCustomerBean?.companyName
                        branch = mQueryWorkCustomerBean?.branchName
                        partnerMemberKey = mQueryWorkCustomerBean?.memberKey
                        terminalFlag = destType

                        // The month is assigned only when the map supplies one; otherwise the bean
                        // keeps its own default.
                        createMonth?.also {
                            this.createMonth = it
                        }
                    }

                    WantContainerNavActivity.start(
                        mContext, "type_custmer_manager", paramBean
                    )
                }
            }
        }
        // Seeding zero tiles makes the grid show all four labels before any data arrives.
        initEmptyData()
        mAdapter.setNewData(list)
    }



    fun setPageType(type: Int) {
        mPageType = type
        // Only page type 4 changes the title; other types leave the layout's title as it is.
        if (mPageType == 4) {
            mBinding.tvTitle.text = "导购POS金额"
            mBinding.tvTitle.visible()
            mBinding.tvTitle.setDrawable(0)
        }
    }

    /**
     * 设置查询条件并刷新数据
     */
    fun requestData(bean: QueryWorkCustomerBean, data: WorkCustomerBean?) {
        log(bean.toString())
        mQueryWorkCustomerBean = bean
        setData(data)
    }

    override fun onClick(v: View) {
        if (v.doubleClick()) {
            return
        }

    }

    /**
     * A null bean restores the four zero tiles; a non-null bean with page type 4 gives formatted
     * amounts; a non-null bean with any other type leaves the list empty, so the grid shows no
     * tiles.
     */
    fun setData(bean: WorkCustomerBean?) {
        if (bean != null) {
            list.clear()
            if (4 == mPageType) {
                // Tile order must match the position map in the click listener, or a tap would
                // open the wrong terminal flag.
                list.add(WorkBenchItemBean("长促上月POS", null, formatMoney(bean.longActLastMonthPosAmt), null, false))
                list.add(WorkBenchItemBean("长促本月截止到昨日POS", null, formatMoney(bean.longActThisMonthPosAmt), null, false))
                list.add(WorkBenchItemBean("临促上月POS", null, formatMoney(bean.shortActLastMonthPosAmt), null, false))
                list.add(WorkBenchItemBean("临促本月截止到昨日POS", null, formatMoney(bean.shortActThisMonthPosAmt), null, false))
            }
        } else {
            initEmptyData()
        }
        mAdapter.setNewData(list)
    }

    private fun initEmptyData() {
        list.clear()
        // Same labels and order as setData, so click positions mean the same tiles before and
        // after data loads.
        list.add(WorkBenchItemBean("长促上月POS", null, "0", null, false))
        list.add(WorkBenchItemBean("长促本月截止到昨日POS", null, "0", null, false))
        list.add(WorkBenchItemBean("临促上月POS", null, "0", null, false))
        list.add(WorkBenchItemBean("临促本月截止到昨日POS", null, "0", null, false))
    }
}
