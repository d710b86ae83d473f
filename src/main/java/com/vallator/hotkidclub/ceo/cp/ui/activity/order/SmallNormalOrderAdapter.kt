/*
 * Binds order line items to rows showing image, name, specs, batch month, quantity, product groups
 * and prices, and lets the user edit each item's unit price unless the order type or the price
 * bounds lock it. Each editable row's focus listener captures that row's item and its price
 * bounds. When the row gets focus, the adapter copies them into its shared "current focus" fields.
 * When focus is lost, or the host calls handleKeyboardDismiss, the typed price is checked against
 * the lowest supply price and the retail price. The item's price and profit are then written back,
 * and onCalculatedProfit fires only when the stored price actually changed.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.NumberValueFilter
import com.vallator.hotkidclub.ceo.extension.editNotEmpty
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityBatchListBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.showToast
import kotlin.math.abs

class SmallNormalOrderAdapter(val orderType: Int) :
    BaseQuickAdapter<ProductBean, MyBaseViewHolder>(R.layout.small_pay_agent_order_item) {

    /**
     * Invoked after an item's price and profit have been rewritten, so the host can recompute
     * totals; it is never invoked when the new price is within 0.001 of the stored one.
     */
    var onCalculatedProfit: (() -> Unit)? = null
    /**
     * Invoked only when a price box gains focus, so the Boolean it receives is always true.
     */
    var onEditTextFocus: ((View, Boolean) -> Unit)? = null

    // 保存原始价格用于比较（以hashCode为键）
    private val originalPrices = mutableMapOf<Int, Double>()

    // 防抖动：记录上次处理焦点事件的时间
    private var lastFocusTime = 0L
    private var lastFocusView: View? = null
    private var lastFocusGained = false
    /**
     * A focus event is dropped only when it repeats the last handled one, on the same box and
     * with the same focus state, within 300 ms.
     */
    private val FOCUS_DEBOUNCE = 300L

    // 保存当前聚焦的弹框数据，用于软键盘消失时处理
    private var currentFocusedEditText: EditText? = null
    private var currentFocusedItem: ProductBean? = null
    private var currentProfitView: TextView? = null
    /**
     * The order must match the unpacking in handleKeyboardDismiss: supply price string, lowest
     * price Double, retail price string, has-lowest Boolean, lowest price string.
     */
    private var currentPriceParams: Array<out Any>? = null

    override fun convert(holder: MyBaseViewHolder, item: ProductBean?) {
        // The profit column label depends only on the logged-in user's mode, so it is set even
        // when the item is null.
        holder.setText(
            R.id.tv_shop_profit_type,
            if (LocalUserInfoManager.isSprintOrSpecial()) "市场费用" else "利润"
        )
        if (item != null) {
            val imageUrl = ImageURL.getTemplateURL(item.productTemplateCode, item.itemImageNames)
            val imageView = holder.getView<ImageView>(R.id.iv_shop_img)
            imageView.loadNetUrl(imageUrl, R.mipmap.default_loading)
            holder.setText(R.id.tv_shop_name, item.name)
            holder.setText(R.id.tv_shop_specs, "规格：" + item.productTemplateName)
            // Each setGone call here passes true when there is text to show.
            holder.setGone(
                R.id.tv_shop_specs, !item.productTemplateName.isNullOrEmpty()
            )
            holder.setGone(
                R.id.tv_wjb_flag, !item.normalWJBSupportTagDesc.isNullOrEmpty()
            )
            holder.setText(R.id.tv_wjb_flag, item.normalWJBSupportTagDesc)
            if (!item.commodityBatchList.isNullOrEmpty()) {
                // Only the first batch's production month is shown.
                holder.setText(R.id.tv_shop_date, "生产月份：" + item.commodityBatchList[0].productionDesc)
                holder.setGone(
                    R.id.tv_shop_date, !item.commodityBatchList[0].productionDesc.isNullOrEmpty()
                )
            } else {
                holder.setGone(R.id.tv_shop_date, false)
            }
            holder.setText(R.id.tv_shop_count, "x" + item.quantity)
            if (!item.groupNameList.isNullOrEmpty()) {
                val stringBuilder = StringBuilder()
                stringBuilder.append("产品组：")
                // Joins the group names with "、" and no trailing separator, e.g. ["A","B"] becomes
                // "产品组：A、B".
                item.groupNameList.forEachIndexed { index, s ->
                    stringBuilder.append(s)
                    if (index != item.groupNameList.size - 1) {
                        stringBuilder.append("、")
                    }
                }
                holder.setGone(R.id.ll_product_group, true)
                holder.setText(R.id.tv_product_group, stringBuilder)
            } else {
                holder.setGone(R.id.ll_product_group, false)
            }

            // Items with isGive == 2 show the seckill price in place of the supply price.
            val supplyPriceStr =
                formatDouble2(if (item.isGive == 2) item.seckillPrice else item.supplyPrice)
            val retailPriceStr = formatDouble2(item.retailPrice)
            val lowPriceStr = formatDouble2(item.lowestSupplyPrice)
            val hasLowPrice = item.lowestSupplyPrice > 0

            // 最低经销价
            val lowPrice = if (hasLowPrice) lowPriceStr.toDouble() else supplyPriceStr.toDouble()

            holder.setText(
                R.id.tv_shop_item_purchase_price, supplyPriceStr //进货价
            )
            holder.setText(
                R.id.tv_shop_item_retail_price, retailPriceStr //零售价
            )
            holder.setText(
                R.id.tv_shop_item_profit, formatDouble2(item.profitPrice) //利润
            )
            val editText = holder.getView<EditText>(R.id.et_item_shop_price)
            val profitTextView = holder.getView<TextView>(R.id.tv_shop_item_profit)

            // 保存原始价格（以hashCode为键）
            val itemKey = item.hashCode()
            originalPrices[itemKey] = item.smallOrderItemPrice

            // Order types 1 and 3 only display the price as plain text and return before any
            // filter or focus listener is set.
            if (orderType == 1 || orderType == 3) {
                editText.setText(formatDouble2(item.smallOrderItemPrice))
                editText.isFocusable = false
                editText.isFocusableInTouchMode = false
                editText.setBackgroundResource(0)
                editText.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                return
            }
            editText.setBackgroundResource(R.drawable.shape_corner4_strok_e5e5e5)
            // 最低经销价高于零售价时，不允许改动
            if (lowPrice > retailPriceStr.toDouble()) {
                editText.filters = arrayOf<InputFilter>()
                editText.setText(formatDouble2(lowPrice))
                editText.isFocusable = false
                editText.isFocusableInTouchMode = false
                return
            }
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true

            // 设置输入过滤器
            editText.filters = arrayOf<InputFilter>(
                MaximumFilter(retailPriceStr.toDouble()), NumberValueFilter()
            )

            // The recycled row's previous listener is detached before the text is reset, and a new
            // one bound to this item is attached afterwards.
            editText.onFocusChangeListener = null
            editText.setText(formatDouble2(item.smallOrderItemPrice))

            // The lambda captures this bind's item, profit view and price strings, so validation
            // always uses the bounds computed for this row.
            editText.setOnFocusChangeListener { view, hasFocus ->
                // 防抖动检查：避免重复检查
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastFocusTime < FOCUS_DEBOUNCE && view === lastFocusView && hasFocus == lastFocusGained) {
                    return@setOnFocusChangeListener
                }
                lastFocusTime = currentTime
                lastFocusView = view
                lastFocusGained = hasFocus

                val editTextView = view as EditText

                if (!hasFocus) {
                    // 失去焦点时，校验并更新价格
                    handleFocusLoss(
                        editTextView,
                        profitTextView,
                        item,
                        supplyPriceStr,
                        lowPrice,
                        retailPriceStr,
                        hasLowPrice,
                        lowPriceStr
                    )
                    // 失去焦点时清除保存的状态
                    clearFocusState()
                    return@setOnFocusChangeListener
                }

                // 获得焦点时，保存当前弹框信息
                currentFocusedEditText = editTextView
                currentFocusedItem = item
                currentProfitView = profitTextView
                currentPriceParams = arrayOf(
                    supplyPriceStr,
                    lowPrice,
                    retailPriceStr,
                    hasLowPrice,
                    lowPriceStr
                )

                onEditTextFocus?.invoke(view, hasFocus)
            }
        }
    }

    /**
     * 处理失去焦点时的价格校验和更新
     */
    private fun handleFocusLoss(
        editText: EditText,
        profitTextView: TextView,
        item: ProductBean,
        supplyPriceStr: String,
        lowPrice: Double,
        retailPriceStr: String,
        hasLowPrice: Boolean,
        lowPriceStr: String
    ) {

        // Fallbacks: empty input or a lone "." becomes the default price, "12." becomes "12", and
        // unparsable text also falls back to the default.
        var priceText = editText.text.toString().trim()

        // 处理空值，使用默认值
        if (priceText.isEmpty() || priceText == ".") {
            priceText = formatDouble2(getSmallOrderItemPrice(item))
        }

        // 处理以"."结尾的情况
        if (priceText.endsWith(".")) {
            priceText = priceText.substring(0, priceText.length - 1)
        }

        val inputValue = priceText.toDoubleOrNull() ?: getSmallOrderItemPrice(item)

        // 获取原始价格（以hashCode为键）
        val itemKey = item.hashCode()
        // Falls back to the default price if this item was never bound.
        val originalValue = originalPrices[itemKey] ?: getSmallOrderItemPrice(item)

        // 价格校验
        when {
            // 经销价不能低于最低经销价，否则恢复为最低经销价
            inputValue < lowPrice -> {
                val message = if (hasLowPrice) {
                    "经销价不能低于最低经销价！"
                } else {
                    "经销价不能低于进货价！"
                }
                message.showToast()
                setCorrectedPrice(editText, profitTextView, item, lowPrice, hasLowPrice, originalValue)
                return
            }

            // 经销价不能高于零售价，否则恢复为最低经销价
            inputValue > retailPriceStr.toDouble() -> {
                "经销价不能高于零售价！".showToast()
                setCorrectedPrice(editText, profitTextView, item, lowPrice, hasLowPrice, originalValue)
                return
            }
        }

        // 如果输入的价格与原始价格不同，更新数据和显示
        if (abs(inputValue - originalValue) > 0.001) {
            item.smallOrderItemPrice = inputValue
            // Here profit is measured from the supply or seckill price: input 10 with supply 8 gives 2.00.
            val profit = inputValue - supplyPriceStr.toDouble()
            profitTextView.setText(formatDouble2(profit))
            item.profitPrice = profit
            // 更新本地保存的统计数据
            originalPrices[itemKey] = inputValue
            onCalculatedProfit?.invoke() // 通知计算利润
        }

        // 统一设置输入框显示
        editText.setText(formatDouble2(inputValue))
        if (editText.editNotEmpty()) {
            // 光标定位到文字末尾
            editText.setSelection(formatDouble2(inputValue).length)
        }
    }

    /**
     * 将输入框恢复为校正后的价格并更新利润
     */
    private fun setCorrectedPrice(
        editText: EditText,
        profitTextView: TextView,
        item: ProductBean,
        correctPrice: Double,
        hasLowPrice: Boolean,
        originalValue: Double
    ) {
        // Here profit is measured from the supply or seckill price rather than the lowest price:
        // corrected 8 with supply 7 gives 1.00.
        val supplyPrice = if (item.isGive == 2) item.seckillPrice else item.supplyPrice
        if (abs(correctPrice - originalValue) > 0.001) {
            item.smallOrderItemPrice = correctPrice
            val profit = correctPrice - supplyPrice
            profitTextView.setText(formatDouble2(profit))
            item.profitPrice = profit
            originalPrices[item.hashCode()] = correctPrice
            onCalculatedProfit?.invoke() // 通知计算利润
        }

        editText.setText(formatDouble2(correctPrice))
        if (editText.editNotEmpty()) {
            // 光标定位到文字末尾
            editText.setSelection(formatDouble2(correctPrice).length)
        }
    }

    /**
     * 软键盘消失时处理当前聚焦的弹框
     */
    fun handleKeyboardDismiss() {
        // Runs the same validation as a focus loss, using the state saved when the box gained
        // focus. The box itself keeps focus, so a later real focus loss validates again but finds
        // no change against the stored price.
        currentFocusedEditText?.let { editText ->
            // 检查保存的数据是否有效
            val item = currentFocusedItem
            val profitView = currentProfitView
            val params = currentPriceParams

            if (item != null && profitView != null && params != null) {
                handleFocusLoss(
                    editText,
                    profitView,
                    item,
                    params[0] as String,
                    params[1] as Double,
                    params[2] as String,
                    params[3] as Boolean,
                    params[4] as String
                )
            }

            clearFocusState()
        }
    }

    /**
     * 清除当前聚焦的弹框
     */
    fun clearAllFocus() {
        // Clearing focus fires the row's listener, which validates the price unless debounced; the
        // state is cleared here regardless.
        currentFocusedEditText?.clearFocus()
        clearFocusState()
    }

    /**
     * 清除保存的焦点状态
     */
    private fun clearFocusState() {
        currentFocusedEditText = null
        currentFocusedItem = null
        currentProfitView = null
        currentPriceParams = null
    }


    /**
     * Default price for empty or unparsable input. Items with isGive == 2 use the seckill price.
     * Otherwise, when isGiveaway is 0, order type 2 with a positive lowest supply price uses that
     * lowest price, and everything else uses the supply price. All remaining cases return 0.0.
     */
    private fun getSmallOrderItemPrice(item: ProductBean): Double {
        val result: Double = if (item.isGiveaway == 0 || item.isGive == 2) {
            if (item.isGive == 2) {
                item.seckillPrice
            } else if (orderType == 2 && item.lowestSupplyPrice > 0) {
                item.lowestSupplyPrice
            } else item.supplyPrice
        } else {
            0.0
        }
        return result
    }
}
