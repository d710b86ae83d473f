/*
 * Holds the filter panel for want-coin records, with an income category list, an outcome type grid
 * and a start/end amount range. The host passes in categories and a callback through
 * setDataCallBack, and onViewInit then binds both lists and the buttons. Selections change
 * incomeType and outcomeType through adapter callbacks. Reset and confirm build one map with
 * getResult and pass it to the callback, while cancel passes null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCategoryCoinSortAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinSortAdapter
import com.vallator.hotkidclub.ceo.databinding.FragmentWantCoinSortBinding
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.widgets.MoneyTextWatcher
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.network.CategoryTag
import com.vallator.hotkidclub.ceo.mvvm.network.CostType
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import com.vallator.hotkidclub.ceo.widget.popup.LocalSelectPopWindow
import java.util.LinkedHashMap

class WantCoinSortFragment :
    BaseViewModelMFragment<BaseLayoutViewModel, FragmentWantCoinSortBinding>(
        R.layout.fragment_want_coin_sort,
        BaseLayoutViewModel::class.java
    ) {

    /**
     * Category rows for the income list, filled only by setDataCallBack; clearIncome clears their
     * child checks in place.
     */
    private val income: MutableList<CategoryTag> by lazy { mutableListOf() }

    private val outcomeList: MutableList<CostType> by lazy { mutableListOf() }
    private val mDecoration by lazy { GridSpacingItemDecoration(dip2px(12f), false) }

    private var confirmCallback: ((Map<String, Any>?) -> Unit)? = null
    /**
     * Copies data into income instead of keeping the caller's list. The lazy adapter can receive
     * it even before the view is bound.
     */
    fun setDataCallBack(data: List<CategoryTag>, callBack: (Map<String, Any>?) -> Unit) {
        income.clear()
        income.addAll(data)
        mCategoryAdapter.setNewData(income)
        confirmCallback = callBack
    }

    private val mCategoryAdapter: WantCategoryCoinSortAdapter by lazy {
        WantCategoryCoinSortAdapter {
            if (it != null) updateInComeType(it.applyType ?: 0)
        }
    }
    private var outcomeAdapter: WantCoinSortAdapter? = null

    private var incomeType = -1
    private var outcomeType = -1
    private var startPrice = ""
    private var endPrice = ""

    private var startWatcher: MoneyTextWatcher? = null
    private var endWatcher: MoneyTextWatcher? = null
    private val resultMap: LinkedHashMap<String, Any> by lazy { linkedMapOf() }

    /**
     * The income checkbox shows checked only for -1, so choosing any category with a non-null
     * applyType other than -1 unchecks it. A null applyType becomes 0.
     */
    private fun updateInComeType(applyType: Int) {
        incomeType = applyType
        mBinding.income.isChecked = (-1 == applyType)
    }

    override fun onViewInit() {
        super.onViewInit()

        // initData must run first so outcomeList is filled before initRecycler gives it to the
        // adapter.
        initData()
        initRecycler()
        startWatcher = MoneyTextWatcher(mBinding.etStart)
        mBinding.etStart.addTextChangedListener(startWatcher)
        endWatcher = MoneyTextWatcher(mBinding.etEnd)
        mBinding.etEnd.addTextChangedListener(endWatcher)

        mBinding.income.setOnClickListener {
            clearIncome()
        }

        mBinding.ivExit.setOnClickListener {
            LocalSelectPopWindow.dismiss()
        }

        mBinding.llReset.setOnClickListener {
            reset()
            // The callback runs after the reset, so the host receives the default values, with
            // empty prices.
            confirmCallback?.invoke(getResult())
        }

        mBinding.tvConfirm.setOnClickListener {
            // A null result means the amount range was rejected, so the callback is skipped and
            // the inputs are kept.
            getResult()?.also {
                confirmCallback?.invoke(it)
                mBinding.etStart.text.clear()
                mBinding.etEnd.text.clear()
            }
        }

        mBinding.tvCancel.setOnClickListener {
            confirmCallback?.invoke(null)
        }

    }

    fun initData() {
        updateInComeType(-1)
        outcomeList.add(CostType(-1, "全部支出", false))
        outcomeList.add(CostType(0, "试吃文宣品", false))
        outcomeList.add(CostType(1, "售后", false))
        outcomeList.add(CostType(2, "满赠", false))
        outcomeList.add(CostType(3, "搭赠", false))
    }

    private fun initRecycler() {
        mBinding.rvIncome.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mCategoryAdapter
        }
        mCategoryAdapter.setNewData(income)

        // The outcome adapter reports the picked CostType's applyType, and outcomeType keeps it
        // until reset or the next pick.
        outcomeAdapter = WantCoinSortAdapter(1, select = {
            if (it != null) outcomeType = it.applyType
        })
        outcomeAdapter?.setNewData(outcomeList)

        mBinding.rvOutcome.apply {
            layoutManager = GridLayoutManager(mActivity, 3)
            adapter = outcomeAdapter

            // Removing the decoration first stops the spacing from stacking if this runs again on
            // the same RecyclerView.
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }

        // Checks the first entry, which is the -1 type added first in initData.
        outcomeAdapter?.check(0)
    }

    private fun reset() {
        clearIncome()
        clearOutcome()
        clearPrice()

        updateInComeType(-1)
        outcomeAdapter?.check(0)
    }

    private fun clearIncome() {
        updateInComeType(-1)
        income.forEach { category ->
            category.freeCostTypeChildrenList?.forEach { type ->
                type.isChecked = false
            }
        }
        mCategoryAdapter.setNewData(income)
    }

    private fun clearOutcome() {
        outcomeList.forEach {
            it.isChecked = false
        }
        outcomeAdapter?.setNewData(outcomeList)
    }

    private fun clearPrice() {
        mBinding.etStart.text.clear()
        startPrice = ""

        mBinding.etEnd.text.clear()
        endPrice = ""
    }

    /**
     * Both amounts must be non-empty before they are compared. For example, start "50" and end
     * "20" shows the toast and returns null, while start "50" with an empty end passes. The
     * returned map is the fragment's single resultMap, so later calls overwrite what an earlier
     * caller was given.
     */
    private fun getResult(): Map<String, Any>? {
        startPrice = mBinding.etStart.text.toString().trim()
        endPrice = mBinding.etEnd.text.toString().trim()
        if (startPrice.isNotEmpty() && endPrice.isNotEmpty()) {
            if (startPrice.toDouble() > endPrice.toDouble()) {
                toast("最高金额不能小于最低金额，请修改!")
                return null
            }
        }

        resultMap["incomeType"] = incomeType
        resultMap["outcomeType"] = outcomeType
        resultMap["startPrice"] = startPrice
        resultMap["endPrice"] = endPrice

        return resultMap
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            // Only the stored strings are cleared here; the text fields keep their contents until
            // getResult reads them again.
            startPrice = ""
            endPrice = ""
        }
    }
}
