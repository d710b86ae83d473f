/*
 * Shows one order group as three nested lists, from activities to batches to products, where the
 * user can edit each product's resale price within limits and the group's totals and profit are
 * kept up to date. Data comes in through requestData. The activity adapter builds one batch
 * adapter per activity row, and each batch adapter builds one product adapter, which is also added
 * to mList. Keyboard and focus handling happens at two levels. The outer view catches touches and
 * layout changes, then fans out through mList to every product adapter. The adapters save the
 * price being edited when focus is lost, clamp it to its limits, and report back through
 * onCalculatedProfit and the parent SmallConfirmOrderAdapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GroupActiveBean
import com.vallator.hotkidclub.ceo.cp.bean.GroupBatchBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.NumberValueFilter
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderInfoGroupBinding
import com.vallator.hotkidclub.ceo.extension.editNotEmpty
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.showToast
import kotlin.math.abs

class SmallGroupOrderItem : FrameLayout, OrderDataCommunication {
    /**
     * Inflated on first access, which happens in init, and attached to this view as its only
     * content.
     */
    private val mBinding: ItemSmallOrderInfoGroupBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_small_order_info_group, this, true)
    }

    /**
     * Set once by either constructor. The product adapter shows prices read-only for 1 and 3, and
     * for 2 the default price becomes lowestSupplyPrice whenever that is above zero.
     */
    val orderType: Int
    /**
     * Parent adapter captured in requestData; the profit, scroll and keyboard callbacks are
     * forwarded to it and do nothing until it is set.
     */
    private var mBaseAdapter: SmallConfirmOrderAdapter? = null

    // 焦点管理相关变量
    private var mFocusView: View? = null
    /**
     * Re-entry guard for the global layout listener, so a layout pass fired while a check is
     * running does not start a second check.
     */
    private var isHandlingKeyboard = false
    private var keyboardLayoutListener: android.view.ViewTreeObserver.OnGlobalLayoutListener? = null
    private val inputMethodManager by lazy {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    constructor(context: Context, orderType: Int) : super(context) {
        this.orderType = orderType
        init()
    }

    /**
     * Because defStyleAttr is not the last parameter, the generated overloads also include a
     * (context, attrs, orderType) form that uses 0 for the style.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, orderType: Int) : super(context, attrs, defStyleAttr) {
        this.orderType = orderType
        init()
    }

    /**
     * Must run after orderType is assigned; accessing mBinding here is what inflates the layout.
     */
    private fun init() {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Removing the decoration before adding it keeps a single instance if this setup ever
            // runs again.
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
            isNestedScrollingEnabled = false

            // A touch that starts on the list background consumes the down event, so no child row
            // is focused by it; the keyboard is closed and pending prices are saved first.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    hideKeyboardAndClearFocus()
                    true // 消费事件，防止子View获得焦点
                } else false
            }
        }

        // 让整个Item可点击、可获得焦点，阻止子View获得焦点
        isClickable = true
        // Making the container itself focusable gives focus somewhere to land when the EditTexts
        // clear it.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    // 重写dispatchTouchEvent来处理所有触摸事件
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a down event outside the currently focused EditText is intercepted, and the whole
        // gesture stops there. Touches inside the field, or with no EditText focused, pass through
        // normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获取当前焦点的EditText
            val currentFocusView = (context as? android.app.Activity)?.currentFocus
            if (currentFocusView is EditText) {
                val rect = Rect()
                currentFocusView.getGlobalVisibleRect(rect)

                // 如果点击位置不在当前焦点的EditText区域内，处理键盘收起
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hideKeyboardAndClearFocus()
                    return true // 消费事件，阻止聚焦
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The keyboard listener lives exactly as long as the view is attached; the detach call removes
     * the same instance.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupKeyboardListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeKeyboardListener()
    }

    /**
     * 设置键盘监听器
     */
    private fun setupKeyboardListener() {
        // Runs on every layout change in the window, which includes the window resizing when the
        // keyboard opens or closes.
        keyboardLayoutListener = android.view.ViewTreeObserver.OnGlobalLayoutListener {
            if (!isHandlingKeyboard) {
                isHandlingKeyboard = true
                checkKeyboardState()
                isHandlingKeyboard = false
            }
        }

        viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    /**
     * 移除键盘监听器
     */
    private fun removeKeyboardListener() {
        keyboardLayoutListener?.let { listener ->
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        keyboardLayoutListener = null
    }

    /**
     * 检查键盘状态
     */
    private fun checkKeyboardState() {
        // Compares the visible window frame with the root view height. For example, a height of
        // 2000 and a visible bottom of 1400 gives 600 hidden, which is above the 400 threshold, so
        // the keyboard counts as shown and nothing happens.
        val rect = android.graphics.Rect()
        rootView.getWindowVisibleDisplayFrame(rect)

        val screenHeight = rootView.height
        val keypadHeight = screenHeight - rect.bottom

        // 被遮挡高度超过屏幕高度的20%视为键盘弹出
        if (keypadHeight > screenHeight * 0.2) {
            // 键盘弹出状态
            return
        } else {
            // 键盘收起状态，清除焦点
            handleKeyboardDismiss()
            // Pending edits are saved by handleKeyboardDismiss before focus is cleared. The
            // adapters' clearAllFocus can then only clear the EditText, because their tracked
            // state is already reset.
            clearFocus()
            clearAllFocus()
        }
    }

    /**
     * 隐藏键盘并清除焦点
     */
    private fun hideKeyboardAndClearFocus() {
        // 隐藏键盘
        val currentFocus = (context as? android.app.Activity)?.currentFocus
        // The window token of whatever holds focus in the activity is used, so this works even
        // when the focused view belongs to another part of the screen.
        currentFocus?.let { focus ->
            inputMethodManager.hideSoftInputFromWindow(focus.windowToken, 0)
        }

        // 清除所有焦点
        clearFocus()
        // The order here is the reverse of checkKeyboardState: focus is cleared first, and the
        // pending price is saved afterwards.
        clearAllFocus()

        // 处理键盘收起时的数据保存
        handleKeyboardDismiss()
    }

    /**
     * 处理键盘收起时的数据保存
     */
    private fun handleKeyboardDismiss() {
        // Each product adapter saves at most the one field it is tracking.
        mList.forEach { adapter ->
            adapter.handleKeyboardDismiss()
        }
    }

    /**
     * 清除所有焦点
     */
    private fun clearAllFocus() {
        mList.forEach { adapter ->
            adapter.clearAllFocus()
        }
    }

    private val mAdapter by lazy { SmallGroupOrderActiveAdapter() }
    private val mDecoration = object : RecyclerView.ItemDecoration() {}

    /**
     * Plain function value so the inner adapters can call it after a price change; it reaches the
     * parent only once requestData has set it.
     */
    val onCalculatedProfit = fun() {
        mBaseAdapter?.onCalculatedProfit?.invoke()
    }

    /**
     * Every product adapter built by a batch row is added when that row binds. requestData empties
     * the list before new data arrives, and the focus, dismiss, formatData and getList paths all
     * iterate over it.
     */
    private val mList = arrayListOf<SmallGroupOrderProductAdapter>()

    /**
     * Default forwards the focused field to the parent so it can scroll it into view; callers may
     * reassign it.
     */
    var onScrollBy: (view: View) -> Unit = {
        mBaseAdapter?.onScrollBy?.invoke(it)
    }

    /**
     * Keeps the last view that gained focus; a focus loss, or any new call, resets it to null
     * first.
     */
    val onEditTextFocus = { view: View, hasFocus: Boolean ->
        mFocusView = null
        if (hasFocus) {
            mFocusView = view
        }
    }

    /**
     * The data argument is cast without a check to a list of GroupActiveBean. Clearing mList
     * before setNewData means the adapters from the old rows are dropped and are rebuilt as the
     * new rows bind.
     */
    override fun requestData(
        holder: SmallConfirmOrderAdapter,
        data: Any?,
    ) {
        this.mBaseAdapter = holder
        mList.clear()
        mAdapter.setNewData(data as List<GroupActiveBean>)
    }

    /**
     * Hands each product adapter its own current data again so that every visible row binds again
     * with the latest prices.
     */
    fun formatData() {
        mList.forEach {
            it.setNewData(it.data)
        }
    }

    /**
     * Collects the products in mList order, with each adapter's items in display order; the result
     * is empty if no batch row has bound yet.
     */
    val list: MutableList<ProductBean> get() {
        val list = arrayListOf<ProductBean>()
        mList.forEach {
            list.addAll(it.data)
        }
        return list
    }

    /**
     * Top level of the nesting: each activity row shows its name and fills its own list with
     * batches.
     */
    inner class SmallGroupOrderActiveAdapter : BaseQuickAdapter<GroupActiveBean, MyBaseViewHolder>(R.layout.item_small_order_info_group_active) {

        val mDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}

        override fun convert(
            holder: MyBaseViewHolder,
            data: GroupActiveBean?,
        ) {
            data?.let {
                // A new batch adapter is made on every bind, so a recycled row never keeps the
                // previous activity's batches.
                val innerAdapter = SmallGroupOrderBatchAdapter()
                val view = holder.getView<RecyclerView>(R.id.recycle_view)

                val layoutManager = LinearLayoutManager(holder.mContext)
                view.layoutManager = layoutManager
                view.adapter = innerAdapter
                view.removeItemDecoration(mDecoration)
                view.addItemDecoration(mDecoration)

                holder.setText(R.id.tv_active_name, data.actName)
                innerAdapter.setNewData(data.cartIdList)
            }
        }
    }

    /**
     * Second level: each batch row filters its products, shows the subtotal and summed price, and
     * makes the product adapter whose edits update that sum.
     */
    inner class SmallGroupOrderBatchAdapter : BaseQuickAdapter<GroupBatchBean, MyBaseViewHolder>(R.layout.item_small_order_info_group_batch) {

        val mDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}

        override fun convert(
            holder: MyBaseViewHolder,
            data: GroupBatchBean?,
        ) {
            data?.let {
                val innerAdapter = SmallGroupOrderProductAdapter()
                val view = holder.getView<RecyclerView>(R.id.recycle_view)
                val layoutManager = LinearLayoutManager(holder.mContext)
                view.layoutManager = layoutManager
                view.adapter = innerAdapter
                view.removeItemDecoration(mDecoration)
                view.addItemDecoration(mDecoration)

                // Same role as the outer list's touch listener, but this one asks the parent to
                // hide the keyboard and clears focus only on this list.
                view.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        mBaseAdapter?.onHiddenKeyBoard?.invoke()
                        view.clearFocus()
                        true
                    } else
                        false
                }

                val showList = arrayListOf<ProductBean>()
                data.groupPtList?.forEach {
                    // Sets each product's default price and profit on the bean itself. Only normal
                    // items (isGiveaway 0) and seckill items (isGive 2) are shown. For example,
                    // with orderType 2, supplyPrice 10 and lowestSupplyPrice 12, the price becomes
                    // 12 and the profit 2. A seckill item always takes seckillPrice, which gives a
                    // profit of 0.
                    var isNormalOrder = it.isGiveaway == 0
                    var isMiaoshaOrder = it.isGive == 2
                    var isCeoCkkMode = orderType == 2 && it.lowestSupplyPrice > 0 // 订单类型为2且有默认低价

                    if (isNormalOrder || isMiaoshaOrder) {
                        it.smallOrderItemPrice = if (it.isGive == 2) it.seckillPrice
                        else if (isCeoCkkMode) it.lowestSupplyPrice
                        else it.supplyPrice

                        it.profitPrice = it.smallOrderItemPrice -
                                (if (it.isGive == 2) it.seckillPrice else it.supplyPrice)
                        showList.add(it)
                    }
                }

                // The flag view's state depends on whether this row is the last one in the batch
                // list.
                holder.setGone(R.id.view_flag, holder.bindingAdapterPosition != mData.size - 1)

                holder.setText(R.id.tv_supply_price, data.groupSubTotal.formatDouble2())
                // The first value uses type 2, the base supply or seckill prices. Once a price is
                // edited, mCalculatedProfit rewrites this text with type 1, the edited prices.
                holder.setText(R.id.tv_sell_price, calculatedProfit(showList, 2).formatDouble2())

                innerAdapter.setNewData(showList)
                innerAdapter.mCalculatedProfit = {
                    holder.setText(R.id.tv_sell_price, calculatedProfit(showList).formatDouble2())
                }
                // Every bind appends here, which is how the outer view reaches this adapter for
                // focus and dismiss handling.
                mList.add(innerAdapter)
            }
        }

        /**
         * Adds up price times quantity. Type 1 uses smallOrderItemPrice and any other type uses
         * seckillPrice or supplyPrice. For example, prices 10 and 5 with quantities 3 and 2 give
         * 40.
         */
        private fun calculatedProfit(
            list: List<ProductBean>,
            type: Int = 1,
        ) = list.sumByDouble { (if (type == 1) it.smallOrderItemPrice else if (it.isGive == 2) it.seckillPrice else it.supplyPrice) * it.quantity }

    }

    /**
     * Innermost level: one row per product with an optional price field. Only one field is tracked
     * at a time, from the moment it gains focus until its value is saved or the tracking is
     * cleared.
     */
    inner class SmallGroupOrderProductAdapter(
        var mCalculatedProfit: (() -> Unit)? = null,
    ) : BaseQuickAdapter<ProductBean, MyBaseViewHolder>(R.layout.item_small_order_info_group_product) {

        // 记录原始价格
        private val originalPrices = mutableMapOf<Int, Double>()

        // 当前聚焦的输入框和对应的数据
        private var currentFocusedEditText: EditText? = null
        private var currentFocusedItem: ProductBean? = null
        private var currentProfitView: TextView? = null
        /**
         * Five values stored in a fixed order: purchasePrice, lowestPrice, groupLowestPrice,
         * hasLowestSupplyPrice, lowestSupplyPriceStr. handleKeyboardDismiss casts them back in
         * that same order.
         */
        private var currentPriceParams: Array<Any>? = null

        // 防抖动控制
        private var lastFocusTime: Long = 0
        private var lastFocusView: View? = null
        private var lastFocusGained = false
        /**
         * A focus change is ignored only when it repeats the last handled one, on the same field
         * and with the same focus state, within 300 ms.
         */
        private val FOCUS_DEBOUNCE = 300L

        override fun convert(
            holder: MyBaseViewHolder,
            data: ProductBean?,
        ) {
            data?.let {
                val shopImg = ImageURL.getTemplateURL(
                    data.productTemplateCode,
                    data.itemImageNames
                )

                holder.getView<ImageView>(R.id.iv_shop_img).loadNetUrl(shopImg, R.mipmap.default_loading)
                holder.setText(R.id.tv_shop_profit_type, if (LocalUserInfoManager.isSpurt()) "市场费用" else "品项利润")
                holder.setText(R.id.tv_shop_name, data.name)
                holder.setText(R.id.tv_shop_specs, "规格：${data.productTemplateName}")
                holder.setGone(R.id.tv_shop_specs, !data.productTemplateName.isNullOrEmpty())
                holder.setGone(R.id.tv_wjb_flag, data.normalWJBFlag == 2)
                holder.setGone(R.id.tv_wjb_flag, !data.normalWJBSupportTagDesc.isNullOrEmpty())
                holder.setText(R.id.tv_wjb_flag, data.normalWJBSupportTagDesc)

                val batchDesc = data.commodityBatchList
                if (batchDesc != null && batchDesc.size > 0) {
                    holder.setText(R.id.tv_shop_date, "生产月份：${batchDesc[0].productionDesc}")
                    holder.setGone(R.id.tv_shop_date, !batchDesc[0].productionDesc.isNullOrEmpty())
                } else {
                    holder.setGone(R.id.tv_shop_date, false)
                }
                holder.setText(R.id.tv_shop_count, "x${data.quantity}")

                // The limits for the field are worked out here. The floor is lowestSupplyPrice
                // when it is above zero and the purchase price otherwise; the ceiling is the
                // retail price.
                val commodityPrice = if (data.isGive == 2) data.seckillPrice else data.supplyPrice
                val purchasePrice = commodityPrice.formatDouble2()
                val groupLowestPrice = data.retailPrice.formatDouble2() // 零售价，作为经销价上限
                val lowestSupplyPriceStr = data.lowestSupplyPrice.formatDouble2()
                val hasLowestSupplyPrice = data.lowestSupplyPrice > 0.0 //是否有默认低价
                val lowestPrice = if (hasLowestSupplyPrice) lowestSupplyPriceStr.toDouble()
                else purchasePrice.toDouble()

                holder.setText(R.id.tv_shop_item_purchase_price, purchasePrice)
                holder.setText(R.id.tv_shop_item_retail_price, groupLowestPrice)
                holder.setText(R.id.tv_shop_item_profit, data.profitPrice.formatDouble2())

                val mCalculatedProfit = holder.getView<EditText>(R.id.et_item_shop_price)
                val mCalculatedProfitText = holder.getView<TextView>(R.id.tv_shop_item_profit)

                // 初始化原始价格
                originalPrices[data.hashCode()] = data.smallOrderItemPrice

                // 设置输入框
                if (orderType == 1 || orderType == 3) { // 仅展示经销价，不可编辑
                    mCalculatedProfit.setText(data.smallOrderItemPrice.formatDouble2())
                    mCalculatedProfit.isFocusable = false
                    mCalculatedProfit.isFocusableInTouchMode = false
                    mCalculatedProfit.setBackgroundResource(0)
                    mCalculatedProfit.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {

                    mCalculatedProfit.setBackgroundResource(R.drawable.shape_corner4_strok_e5e5e5)

                    // 当商品的最低价格大于零售价（最高价格）时，不可编辑
                    if (lowestPrice > groupLowestPrice.toDouble()) {
                        mCalculatedProfit.filters = emptyArray()
                        mCalculatedProfit.setText(lowestPrice.formatDouble2())
                        mCalculatedProfit.isFocusable = false
                        mCalculatedProfit.isFocusableInTouchMode = false
                        return
                    } else {
                        mCalculatedProfit.isFocusable = true
                        mCalculatedProfit.isFocusableInTouchMode = true
                    }

                    // 设置输入限制
                    mCalculatedProfit.filters = arrayOf(
                        MaximumFilter(groupLowestPrice.toDouble()),
                        NumberValueFilter()
                    )

                    mCalculatedProfit.onFocusChangeListener = null
                    mCalculatedProfit.setText(data.smallOrderItemPrice.formatDouble2())

                    // The values captured here are the ones in force when this row was bound, and
                    // the same values are stored in currentPriceParams on focus.
                    mCalculatedProfit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastFocusTime < FOCUS_DEBOUNCE && v === lastFocusView && hasFocus == lastFocusGained) return@OnFocusChangeListener
                        lastFocusTime = currentTime
                        lastFocusView = v
                        lastFocusGained = hasFocus

                        val editText = v as EditText

                        if (!hasFocus) {
                            // 失去焦点时处理
                            handleFocusLoss(
                                editText, mCalculatedProfitText, data,
                                purchasePrice, lowestPrice, groupLowestPrice,
                                hasLowestSupplyPrice, lowestSupplyPriceStr
                            )
                            clearFocusState()
                        } else {
                            // 获得焦点时处理
                            currentFocusedEditText = editText
                            currentFocusedItem = data
                            currentProfitView = mCalculatedProfitText
                            currentPriceParams = arrayOf(
                                purchasePrice, lowestPrice, groupLowestPrice,
                                hasLowestSupplyPrice, lowestSupplyPriceStr
                            )

                            // Only the gained-focus case reaches the outer tracker; losing focus
                            // does not call it.
                            onEditTextFocus(v, hasFocus)

                            // 延迟滚动并弹出键盘
                            editText.postDelayed({
                                // Runs after 150 ms and only if the field still has focus, so a
                                // quick tap away does not scroll the list or open the keyboard.
                                if (v.hasFocus()) {
                                    onScrollBy(v)
                                    showKeyboard(v)
                                }
                            }, 150)

                            // 设置光标到末尾
                            if (editNotEmpty(mCalculatedProfit)) {
                                mCalculatedProfit.setSelection(editText.text.toString().length)
                            }
                        }
                    }
                }
            }
        }

        /**
         * 处理键盘收起时的数据保存
         */
        fun handleKeyboardDismiss() {
            // Saves the tracked field as if it had lost focus. This runs when the outer view sees
            // the keyboard close, even if the field itself never reported losing focus.
            val editText = currentFocusedEditText ?: return
            val data = currentFocusedItem
            val profitView = currentProfitView
            val params = currentPriceParams

            if (data != null && profitView != null && params != null) {
                // 手动触发失去焦点处理逻辑
                val purchasePrice = params[0] as String
                val lowestPrice = params[1] as Double
                val groupLowestPrice = params[2] as String
                val hasLowestSupplyPrice = params[3] as Boolean
                val lowestSupplyPriceStr = params[4] as String

                handleFocusLoss(
                    editText, profitView, data,
                    purchasePrice, lowestPrice, groupLowestPrice,
                    hasLowestSupplyPrice, lowestSupplyPriceStr
                )
            }

            // 清除焦点状态
            clearFocusState()
        }

        /**
         * 清除所有焦点
         */
        fun clearAllFocus() {
            // 清除当前聚焦的EditText
            currentFocusedEditText?.clearFocus()
            // 清除状态
            clearFocusState()
        }

        /**
         * 处理失去焦点的逻辑
         */
        private fun handleFocusLoss(
            editText: EditText,
            profitView: TextView,
            data: ProductBean,
            purchasePrice: String,
            lowestPrice: Double,
            groupLowestPrice: String,
            hasLowestSupplyPrice: Boolean,
            lowestSupplyPriceStr: String,
        ) {
            // Normalises the typed text. Empty text or a lone "." fall back to the default price,
            // "12." becomes "12", and text that still does not parse falls back to the default
            // price.
            val inputText = editText.text.toString().trim()
            val finalValue = if (inputText.isEmpty() || inputText == ".") {
                getSmallOrderItemPrice(data).formatDouble2()
            } else {
                inputText
            }

            val cleanedValue = if (finalValue.endsWith(".")) {
                finalValue.substring(0, finalValue.length - 1)
            } else {
                finalValue
            }

            val inputPrice = cleanedValue.toDoubleOrNull() ?: getSmallOrderItemPrice(data)
            val originalPrice = originalPrices[data.hashCode()] ?: getSmallOrderItemPrice(data)

            // With a floor of 12 and a ceiling of 15: 11 and 16 both get a toast and are reset to
            // 12. A value of 13 is accepted and, with a purchase price of 10, gives a profit of 3.
            when {
                inputPrice < lowestPrice -> {
                    showToast(if (hasLowestSupplyPrice) "经销价不能低于最低经销价！" else "经销价不能低于进货价！")
                    setCorrectedPrice(editText, profitView, data, lowestPrice, hasLowestSupplyPrice, originalPrice)
                }
                inputPrice > groupLowestPrice.toDouble() -> {
                    showToast("经销价不能高于零售价！")
                    setCorrectedPrice(editText, profitView, data, lowestPrice, hasLowestSupplyPrice, originalPrice)
                }
                else -> {
                    // Data, the caches and the callbacks are touched only for a real change; the
                    // text is still rewritten so the field always shows the formatted value.
                    if (abs(inputPrice - originalPrice) > 0.001) {
                        // 正常更新数据
                        data.smallOrderItemPrice = inputPrice
                        val profitAmount = inputPrice - purchasePrice.toDouble()
                        profitView.text = profitAmount.formatDouble2()
                        data.profitPrice = profitAmount
                        originalPrices[data.hashCode()] = inputPrice
                        // Tells both the parent order (through the outer view) and this batch's
                        // price total to recalculate.
                        this@SmallGroupOrderItem.onCalculatedProfit()
                        mCalculatedProfit?.invoke()
                    }
                    editText.setText(inputPrice.formatDouble2())
                    if (editNotEmpty(editText)) {
                        editText.setSelection(inputPrice.formatDouble2().length)
                    }
                }
            }
        }

        /**
         * 设置修正后的价格
         */
        private fun setCorrectedPrice(
            editText: EditText,
            profitView: TextView,
            data: ProductBean,
            correctPrice: Double,
            hasLowestSupplyPrice: Boolean,
            originalPrice: Double,
        ) {
            // Here the profit is the corrected price minus the supply or seckill price, as in
            // handleFocusLoss.
            val commodityPrice = if (data.isGive == 2) data.seckillPrice else data.supplyPrice

            if (abs(correctPrice - originalPrice) > 0.001) {
                data.smallOrderItemPrice = correctPrice
                val profitAmount = correctPrice - commodityPrice
                profitView.text = profitAmount.formatDouble2()
                data.profitPrice = profitAmount
                originalPrices[data.hashCode()] = correctPrice
                this@SmallGroupOrderItem.onCalculatedProfit()
                mCalculatedProfit?.invoke()
            }
            editText.setText(correctPrice.formatDouble2())
            if (editNotEmpty(editText)) {
                editText.setSelection(correctPrice.formatDouble2().length)
            }
        }

        /**
         * 清除焦点状态
         */
        private fun clearFocusState() {
            currentFocusedEditText = null
            currentFocusedItem = null
            currentProfitView = null
            currentPriceParams = null
        }

        /**
         * Repeats the pricing rule from the batch adapter to get the default price; it returns 0.0
         * for giveaway items that are not seckill items.
         */
        private fun getSmallOrderItemPrice(data: ProductBean): Double {
            val isNormalOrder = data.isGiveaway == 0
            val isMiaoshaOrder = data.isGive == 2
            val isCeoCkkMode = orderType == 2 && data.lowestSupplyPrice > 0 // 订单类型为2且有默认低价

            return if (isNormalOrder || isMiaoshaOrder) {
                if (data.isGive == 2) data.seckillPrice
                else if (isCeoCkkMode) data.lowestSupplyPrice
                else data.supplyPrice
            } else 0.0
        }

        /**
         * @desc: 展示虚拟键盘
         */
        private fun showKeyboard(v: View) {
            // SHOW_IMPLICIT asks for the keyboard as a soft request, which the input method may
            // choose not to honour.
            inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        }
    }

}
