/*
 * Builds and shows a drop-down filter panel under an anchor view, where the user picks an income
 * category, an outcome type from a fixed list and a price range, and the choices are handed to a
 * callback as a map. Callers chain setContext and setGravityView, optionally setData, setCallback
 * and setonDismissListener, then call create() before showDialog(). The two adapters' click
 * lambdas write the chosen types into incomeType and outcomeType, and getResult merges these with
 * the trimmed price texts. If the context or anchor is missing, create() shows a toast and builds
 * no window, so showDialog() then does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCategoryCoinSortAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinSortAdapter
import com.vallator.hotkidclub.ceo.databinding.WantCoinSortPopWindowBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.widgets.MoneyTextWatcher
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CategoryTag
import com.vallator.hotkidclub.ceo.mvvm.network.CostType
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow

/**
 * The backdrop and both buttons share this one listener, and onClick tells them apart by comparing
 * view identity.
 */
class WantCoinSortPopWindow : View.OnClickListener {
    private var mContext: Activity? = null
    private var view: View? = null
    private var onDismissListener: PopupWindow.OnDismissListener? = null
    /**
     * checkParam returns this sentinel on success; any other string it returns is an error message
     * that create() shows as a toast.
     */
    private val passState = "OK"
    private var mBinding: WantCoinSortPopWindowBinding? = null
    private var startWatcher: MoneyTextWatcher? = null
    private var endWatcher: MoneyTextWatcher? = null
    /**
     * Confirm only invokes this with a non-null map, but the cancel path passes getResult()
     * directly, so it can receive null.
     */
    private var confirmCallback: ((Map<String, Any>?) -> Unit)? = null
    private val income:MutableList<CategoryTag> = mutableListOf()
    private var outcomeAdapter:WantCoinSortAdapter? = null
    private val outcomeList: MutableList<CostType> = mutableListOf()
    /**
     * Because this single lazy instance is removed before it is added in initRecycler, at most one
     * spacing decoration stays attached.
     */
    private val mDecoration by lazy {
        GridSpacingItemDecoration(12f.dip2px(), false)
    }
    /**
     * Clicking a category stores its applyType as incomeType, or 0 when applyType is null.
     */
    private val mCategoryAdapter by lazy {
        WantCategoryCoinSortAdapter {
            it?.let { type -> this.updateInComeType(type.applyType ?: 0) }
        }
    }

    private var mPopWindow: CustomPopWindow? = null


    /**
     * -1 is the "all" value for both types; for income it is also the value that checks the income
     * toggle.
     */
    private var incomeType:Int = -1
    private var outcomeType:Int = -1
    private var startPrice:String = ""
    private var endPrice:String = ""
    /**
     * The same map instance is returned by every getResult call, and its four keys are overwritten
     * each time.
     */
    private val resultMap: MutableMap<String, Any> = mutableMapOf()
    private var mHeight = 0

    /**
     * The income toggle is checked only for -1, so picking any category unchecks it.
     */
    private fun updateInComeType(applyType: Int) {
        this.incomeType = applyType
        mBinding?.income?.isChecked = (-1 == applyType)
    }

    fun setContext(context: Activity): WantCoinSortPopWindow {
        mContext = context
        return this
    }

    fun setGravityView(v: View): WantCoinSortPopWindow {
        view = v
        return this
    }

    fun setonDismissListener(dismissListener: PopupWindow.OnDismissListener): WantCoinSortPopWindow {
        onDismissListener = dismissListener
        return this
    }

    fun setCallback(dataSourceListener: (Map<String, Any>?) -> Unit): WantCoinSortPopWindow {
        this.confirmCallback = dataSourceListener
        return this
    }

    fun create(): WantCoinSortPopWindow {
        val passed = checkParam()
        if (passed != passState) {
            passed.showToast()
            return this
        }
        // The anchor's visible bounds are read into rect here and used later to size the popup.
        mContext?.let { context ->
            val rect = Rect()
            view?.getGlobalVisibleRect(rect)
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.want_coin_sort_pop_window,
                null,
                false
            )
            mBinding?.let { binding ->
                binding.container.setOnClickListener(this@WantCoinSortPopWindow)
                binding.btnCancel.setOnClickListener(this@WantCoinSortPopWindow)
                binding.btnConfirm.setOnClickListener(this@WantCoinSortPopWindow)

                // initData appends to outcomeList without clearing it, so each create() call adds
                // five more entries.
                initData()
                initRecycler()
                //价格输入框
                startWatcher = MoneyTextWatcher(binding.etStart)
                binding.etStart.addTextChangedListener(startWatcher)
                endWatcher = MoneyTextWatcher(binding.etEnd)
                binding.etEnd.addTextChangedListener(endWatcher)

                binding.income.setOnClickListener {
                    clearIncome()
                }

                binding.root.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                // Read from the visible bounds of the anchor view, taken before the layout
                // is inflated.
                mHeight = ScreenUtils.getScreenHeight(context) - rect.bottom
                // For example, a 1920 px screen with the anchor's bottom at 400 gives a height of
                // 1520, so the panel fills the space from the anchor down to the screen bottom.
                mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
                    .setView(binding.root)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, mHeight)
                    .setOutsideTouchable(true)
                    .setOnDissmissListener {
                        onDismissListener?.onDismiss()
                    }
                    .create()
            }
        }
        return this
    }

    /**
     * The panel is shown only when it is not already showing, placed at the anchor with no offset.
     * Only the cached price strings are cleared here; the text fields keep their content.
     */
    fun showDialog(): WantCoinSortPopWindow {
        mPopWindow?.run {
            if (!isShowing) {
                showAsDropDown(this@WantCoinSortPopWindow.view, 0, 0, Gravity.BOTTOM)
                startPrice = ""
                endPrice = ""
            }
        }
        return this
    }

    /**
     * The data is copied into income. Because mCategoryAdapter is lazy, this works whether it is
     * called before or after create().
     */
    fun setData(data: List<CategoryTag>): WantCoinSortPopWindow {
        this.income.run {
            clear()
            addAll(data)
        }
        mCategoryAdapter.setNewData(this.income)
        return this
    }

    /**
     * The context is checked first, so when both values are missing only the context message is
     * returned.
     */
    private fun  checkParam(): String {
        return when {
            mContext == null -> {
                "上下文不能为空"
            }
            view == null -> {
                "view不能为空"
            }
            else ->
                passState
        }
    }

    override fun onClick(v: View) {
        // A click that doubleClick reports as true is ignored entirely.
        if(v.doubleClick()) {
            return
        }
        when (v) {
            // Tapping the backdrop closes the panel without calling the callback and keeps the
            // current selections.
            mBinding?.container -> {
                mPopWindow?.dissmiss()
            }
            // Cancel first resets every control, then reports the reset state to the callback,
            // then closes.
            mBinding?.btnCancel -> {
                reset()

                confirmCallback?.invoke(getResult())
                mPopWindow?.dissmiss()
            }
            mBinding?.btnConfirm -> {
                // The callback runs and the price fields are cleared only when the range is valid.
                // The panel closes either way, so an invalid range shows a toast and still closes.
                getResult()?.let { result ->
                    confirmCallback?.invoke(result)
                    mBinding?.etStart?.text?.clear()
                    mBinding?.etEnd?.text?.clear()
                }
                mPopWindow?.dissmiss()
            }
        }
    }

    /**
     * Seeds the outcome list with types -1 through 3, each unchecked; -1 comes first.
     */
    fun initData() {
        updateInComeType(-1)
        outcomeList.add(
            CostType(
                -1,
                "全部支出",false
            )
        )
        outcomeList.add(
            CostType(
                0,
                "试吃文宣品",false
            )
        )
        outcomeList.add(
            CostType(
                1,
                "售后",false
            )
        )
        outcomeList.add(
            CostType(
                2,
                "满赠",false
            )
        )
        outcomeList.add(
            CostType(
                3,
                "搭赠",false
            )
        )
    }

    private fun initRecycler() {
        mBinding?.rvIncome?.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mCategoryAdapter
        }
        mCategoryAdapter.setNewData(this.income)
        // A clicked outcome's applyType becomes outcomeType, or 0 when it is null.
        outcomeAdapter = WantCoinSortAdapter(1) {
            it?.let { type -> outcomeType = type.applyType ?: 0 }
        }
        outcomeAdapter?.setNewData(outcomeList)
        mBinding?.rvOutcome?.run {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = outcomeAdapter
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }
        // Position 0 holds the -1 entry, which matches outcomeType's starting value.
        outcomeAdapter?.check(0)
    }

    /**
     * clearOutcome unchecks every outcome, and check(0) then reselects the first one.
     */
    private fun reset() {
        clearIncome()
        clearOutcome()
        clearPrice()
        updateInComeType(-1)
        outcomeAdapter?.check(0)
    }

    /**
     * The income toggle's click handler also calls this. Every child of every category is
     * unchecked, and the list is then resubmitted to the adapter.
     */
    private fun clearIncome() {
        updateInComeType(-1)

        mCategoryAdapter.let {
            this.income.forEach { category->
                category.freeCostTypeChildrenList?.forEach { selectable ->
                    selectable.isChecked = false
                }
            }
            it.setNewData(this.income)
        }
    }


    private fun clearOutcome() {
        outcomeList.forEach {
            it.isChecked = false
        }
        outcomeAdapter?.setNewData(outcomeList)
    }

    /**
     * The text fields and the cached strings are cleared together so that they stay in step.
     */
    private fun clearPrice() {
        mBinding?.run {
            etStart.text.clear()
            startPrice = ""
            etEnd.text.clear()
            endPrice = ""
        }
    }

    /**
     * For example, start "100" and end "50" gives 100.0 > 50.0, so a toast is shown, null is
     * returned and resultMap is left unchanged. When either field is empty, no comparison is made.
     */
    private fun getResult(): MutableMap<String, Any>? {
        startPrice = mBinding?.etStart?.text.toString().trim()
        endPrice = mBinding?.etEnd?.text.toString().trim()
        if ((startPrice.isNotEmpty()) && (endPrice.isNotEmpty())) {
            if (startPrice.toDouble() > endPrice.toDouble()) {
                toast("最高金额不能小于最低金额，请修改!")
                return null
            }
        }

        // The prices are stored as the trimmed strings, not as numbers.
        resultMap.let {
            it["incomeType"] = incomeType
            it["outcomeType"] = outcomeType
            it["startPrice"] = startPrice
            it["endPrice"] = endPrice
        }
        return resultMap
    }
}
