/*
 * A bottom-sheet filter dialog for coin records with three filters: income categories in a
 * vertical list, outcome types in a three-column grid, and a minimum/maximum amount range. The
 * selection callbacks record the chosen income and outcome applyType in incomeType and
 * outcomeType, where -1 means all. Confirm and reset both build a map through getResult, pass it
 * to confirmCallback and hide the dialog. Confirm stops when the range is invalid.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.BaseBottomKtDialog
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.widgets.MoneyTextWatcher
import com.vallator.hotkidclub.ceo.mvvm.network.CategoryTag
import com.vallator.hotkidclub.ceo.mvvm.network.CostType

class WantCoinSortDialog(context: AppCompatActivity, val income: List<CategoryTag>, val confirmCallback: ((Map<String, Any>?) -> Unit)) : BaseBottomKtDialog(context) {

    private val ivExit by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.iv_exit)
    }

    private val etStart by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<EditText>(R.id.et_start)
    }

    private val etEnd by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<EditText>(R.id.et_end)
    }

    private val rvIncome by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.rv_income)
    }

    private val rvOutcome by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.rv_outcome)
    }

    private val llReset by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LinearLayout>(R.id.ll_reset)
    }

    private val tvConfirm by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_confirm)
    }

    private val slRoot by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ShapeConstraintLayout>(R.id.sl_root)
    }

    /**
     * This box stands for all income. updateInComeType checks it exactly when incomeType is -1.
     */
    private val mAllIncome by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<CheckBox>(R.id.income)
    }

    /**
     * The same list instance is given to outcomeAdapter, so the adapter's check and clearOutcome
     * both change these entries in place.
     */
    private val outcomeList = mutableListOf<CostType>()
    private val mCategoryAdapter by lazy {
        WantCategoryCoinSortAdapter {
            it?.let { updateInComeType(it.applyType) }
        }
    }
    private var outcomeAdapter: WantCoinSortAdapter? = null
    private var incomeType: Int = -1
    private var outcomeType: Int = -1
    private var startPrice = ""
    private var endPrice = ""
    /**
     * Only one map instance exists. Each getResult call overwrites its four keys and returns it
     * again, so a map the callback kept from an earlier call changes too.
     */
    private val resultMap = mutableMapOf<String, Any>()

    private fun updateInComeType(applyType: Int) {
        incomeType = applyType
        mAllIncome?.isChecked =  -1 == applyType
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        window?.let {
            // The window takes the full screen height, and the sheet's parent view is set to 70%
            // of it. On a 2000 px screen that gives 2000 px and 1400 px.
            val sl = Resources.getSystem().displayMetrics.heightPixels * 1.0f
            it.attributes.gravity = Gravity.BOTTOM
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, sl.toInt())
            (slRoot?.parent as View).layoutParams?.height = (sl * 0.7).toInt()
        }
        // initData must fill outcomeList before initRecycler hands the list to the adapter.
        initData()
        initRecycler()
        startWatcher = MoneyTextWatcher(etStart)
        etStart?.addTextChangedListener(startWatcher)
        endWatcher = MoneyTextWatcher(etEnd)
        etEnd?.addTextChangedListener(endWatcher)
        // Tapping all income unchecks every child category and resets incomeType to -1.
        mAllIncome?.setOnClickListener { clearIncome() }
        ivExit?.setOnClickListener { dismiss() }
        llReset?.setOnClickListener {
            // Reset sends the cleared filters at once. The amount fields are empty by then, so
            // getResult cannot return null here.
            reset()
            confirmCallback(getResult())
            hide()
        }
        tvConfirm?.setOnClickListener {
            // A null result, from an invalid range, leaves the dialog open and keeps the typed
            // amounts.
            getResult()?.let { rs ->
                confirmCallback(rs)
                etStart?.text?.clear()
                etEnd?.text?.clear()
                hide()
            }
        }
    }

    fun initData() {
        updateInComeType(-1)
        // The first entry has applyType -1 and represents all outcome types.
        outcomeList.add(CostType(-1, "全部支出", false))
        outcomeList.add(CostType(0, "试吃文宣品", false))
        outcomeList.add(CostType(1, "售后", false))
        outcomeList.add(CostType(2, "满赠", false))
        outcomeList.add(CostType(3, "搭赠", false))
    }

    private fun initRecycler() {
        rvIncome?.layoutManager = LinearLayoutManager(mContext)
        rvIncome?.adapter = mCategoryAdapter
        mCategoryAdapter.setNewData(income)
        outcomeAdapter = WantCoinSortAdapter(WantCoinSortAdapter.TYPE_OUTCOME, select = {
            it?.let { outcomeType = it.applyType }
        })
        outcomeAdapter?.setNewData(outcomeList)
        rvOutcome?.layoutManager = GridLayoutManager(mContext, 3)
        rvOutcome?.adapter = outcomeAdapter
        // Selecting row 0 makes select set outcomeType to -1, so the dialog opens with all
        // outcomes chosen.
        outcomeAdapter?.check(0)
    }

    private fun reset() {
        clearIncome()
        clearOutcome()
        clearPrice()
        updateInComeType(-1)
        // clearOutcome leaves nothing checked, so row 0 is checked again and outcomeType returns
        // to -1.
        outcomeAdapter?.check(0)
    }

    private fun clearIncome() {
        updateInComeType(-1)
        // Only the child entries of each category are unchecked, and the list is then rebound.
        income.forEach { bean -> bean.freeCostTypeChildrenList.forEach { costType -> costType.isChecked = false } }
        mCategoryAdapter.setNewData(income)
    }

    private fun clearOutcome() {
        outcomeList.forEach { item -> item.isChecked = false }
        outcomeAdapter?.setNewData(outcomeList)
    }

    private fun clearPrice() {
        etStart?.text?.clear()
        startPrice = ""
        etEnd?.text?.clear()
        endPrice = ""
    }

    private fun getResult(): Map<String, Any>? {
        startPrice = etStart?.text.toString().trim()
        endPrice = etEnd?.text.toString().trim()
        // The range is checked only when both bounds are filled. For example, a start of 50 and an
        // end of 20 shows the toast and returns null, while an empty bound skips the check.
        if (startPrice.isNotEmpty() && endPrice.isNotEmpty() && startPrice.toDouble() > endPrice.toDouble()) {
            "最高金额不能小于最低金额，请修改!".toast()
            return null
        }
        resultMap["incomeType"] = incomeType
        resultMap["outcomeType"] = outcomeType
        resultMap["startPrice"] = startPrice
        resultMap["endPrice"] = endPrice
        return resultMap
    }

    private lateinit var startWatcher: MoneyTextWatcher
    private lateinit var endWatcher: MoneyTextWatcher

    /**
     * The stored amounts are reset each time the dialog opens. getResult reads them again from the
     * fields anyway.
     */
    override fun show() {
        super.show()
        startPrice = ""
        endPrice = ""
    }

    override fun layout(): Int {
        return R.layout.dialog_want_coin_sort
    }
}
