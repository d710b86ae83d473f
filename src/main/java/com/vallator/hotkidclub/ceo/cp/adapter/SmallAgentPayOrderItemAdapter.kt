/*
 * Binds ProductBean items in a RecyclerView where each row shows prices and, depending on
 * orderType and the user's role, an editable price field. Edits flow through the per-holder
 * SmallTextWatcher, which writes smallOrderItemPrice and profitPrice back into the shared mList
 * item. A focus listener clamps the value when focus leaves. Both paths report through
 * SmallOnChange.onPriceChange. The watcher is attached only while the field has focus, so text set
 * by code during binding does not rewrite the item.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.app.Activity
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.MoneyTextWatcher
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallAgentPayOrderItemAdapter(context: Activity, val orderType: Int, listener: SmallOnChange) :
    RecyclerView.Adapter<SmallAgentPayOrderItemAdapter.SmallAgentPayOrderItemViewHolder>() {

    private var mContext: Activity = context

    /**
     * Public and changed in place: the watcher indexes it by bound position and edits the same
     * ProductBean objects that were passed to setData.
     */
    val mList: MutableList<ProductBean> = mutableListOf()

    private var mListener: SmallOnChange = listener

    /**
     * Copies the items instead of keeping the caller's list, then redraws every row.
     */
    fun setData(list: List<ProductBean>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallAgentPayOrderItemViewHolder {
        val view = LayoutInflater.from(mContext).inflate(
                R.layout.small_pay_agent_order_item, parent, false)
        return SmallAgentPayOrderItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: SmallAgentPayOrderItemViewHolder, position: Int) {
        holder.setContent(position, mList[position])
    }

    override fun getItemCount() = mList.size

    inner class SmallAgentPayOrderItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val mShopImg: ImageView = itemView.findViewById(R.id.iv_shop_img)

        private val mShopName: TextView = itemView.findViewById(R.id.tv_shop_name)

        private val mShopSpecs: TextView = itemView.findViewById(R.id.tv_shop_specs)

        private val mShopDate: TextView = itemView.findViewById(R.id.tv_shop_date)

        private val mShopCount: TextView = itemView.findViewById(R.id.tv_shop_count)

        private val mEdShopPrice: EditText = itemView.findViewById(R.id.et_item_shop_price)

        private val mShopPrice: TextView = itemView.findViewById(R.id.tv_shop_item_purchase_price)

        private val mShopRetailPrice: TextView = itemView.findViewById(R.id.tv_shop_item_retail_price)

        private val mShopProfit: TextView = itemView.findViewById(R.id.tv_shop_item_profit)

        private val mShopPresent: TextView = itemView.findViewById(R.id.tv_shop_item_present_price)

        //产品组
        private val mProductGroup = itemView.findViewById<LinearLayout>(R.id.ll_product_group)
        //产品组
        private val mProductGroupText = itemView.findViewById<TextView>(R.id.tv_product_group)

        /**
         * One watcher per holder, reused across binds; buildWatcher points it at the row's current
         * position and profit view.
         */
        private val mTxtWatcher = SmallTextWatcher(mEdShopPrice)

        fun setContent(position: Int, item: ProductBean) {
            with (item) {
                // True when a positive lowestSupplyPrice exists; that price then becomes the floor
                // checked on focus loss, instead of the row's own purchase price.
                val eql = lowestSupplyPrice > 0
                val url = ImageURL.getTemplateURL(this.productTemplateCode, this.itemImageNames)
                val options = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
                ILFactory.getLoader().loadNet(mShopImg, url, options)

                mShopName.text = name
                mShopSpecs.text = "规格：${this.productTemplateName}"
                mShopSpecs.visibility = if (this.productTemplateName
                                ?.isNotEmpty() == true) View.VISIBLE else View.GONE
                val batchList = item.commodityBatchList
                if (batchList != null && batchList.isNotEmpty()) {
                    mShopDate.text = "生产月份：${batchList[0].productionDate}"
                    mShopDate.visibility =
                            if (batchList[0].productionDate?.isNotEmpty() == true) View
                                .VISIBLE else View.GONE
                } else {
                    mShopDate.visibility = View.GONE
                }

                mShopCount.text = "x$quantity"

                if (!item.groupNameList.isNullOrEmpty()) {
                    val groupNames = StringBuilder()
                    groupNames.append("产品组：")
                    for ((i, group) in item.groupNameList.withIndex()) {
                        groupNames.append(group).also {
                            if (i != item.groupNameList!!.size - 1) groupNames.append("、")
                        }
                    }
                    mProductGroup.visible()
                    mProductGroupText.text = groupNames
                } else {
                    mProductGroup.gone()
                }

                // 普通产品经销价 supplyPrice
                // 赠送产品经销价 seckillPrice 秒杀经销价
                val shopPriceStr = DoubleMathUtils.formatDouble2(if (item.isGive == 2) item.seckillPrice else this.supplyPrice)
                // Kept as a string because it is parsed again for the input filter and for the
                // upper bound check.
                val retailPriceStr = DoubleMathUtils.formatDouble2(this.retailPrice)
                val lowestSupPrice = DoubleMathUtils.formatDouble2(lowestSupplyPrice)
                mShopPrice.text = shopPriceStr
                mShopRetailPrice.text = retailPriceStr
                if (eql){
                    mShopPresent.text = "最低经销价：${DoubleMathUtils.formatDouble2(lowestSupplyPrice)}"
                    mShopPresent.visibility = View.VISIBLE
                }else{
                    // INVISIBLE rather than GONE keeps the row's layout space when there is no
                    // lowest price.
                    mShopPresent.visibility = View.INVISIBLE
                }

                mShopProfit.text = DoubleMathUtils.formatDouble2(profitPrice)
                // The watcher is detached for this setText, so it leaves the item's price and
                // profit unchanged.
                mEdShopPrice.removeTextChangedListener(mTxtWatcher)
                mEdShopPrice.setText(
                        DoubleMathUtils.formatDouble2(this.smallOrderItemPrice))

                // Read-only for orderType 1, and for orderType 2 when the user is a manager: focus
                // is disabled and the border removed, so the price looks like plain text.
                if (orderType == 1 || (orderType == 2 && LocalUserInfoManager.isManager())) {
                    mEdShopPrice.isFocusable = false
                    mEdShopPrice.setBackgroundResource(0)
                    mEdShopPrice.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    mEdShopPrice.setBackgroundResource(R.drawable.shape_corner4_strok_e5e5e5)
                    // The filters take the formatted retail price and the arguments 0 and 2;
                    // retailPriceStr must parse as a double or binding throws.
                    mEdShopPrice.filters = arrayOf(MaximumFilter(retailPriceStr.toDouble()),
                            SignedDecimalFilter(0, 2))

                    mTxtWatcher.buildWatcher(position, mShopProfit)
                    if (mEdShopPrice.hasFocus()) {
                        mEdShopPrice.addTextChangedListener(mTxtWatcher)
                    }

                    // On focus loss, an empty value or one below the floor resets the field to the
                    // floor and sets profit to zero. For example, with a floor of 10.00 and typed
                    // 8, the field becomes 10.00 with profit 0. A value above the retail price
                    // goes to updatePrice with the formatted floor and recomputed profit.
                    mEdShopPrice.setOnFocusChangeListener { et, hasFocus ->
                        val value = (et as EditText).text.toString().trim()
                        if (!hasFocus) {
                            val price = if (eql) lowestSupPrice.toDouble() else shopPriceStr.toDouble()
                            if (value.isEmpty() || value.toDouble() < price) {
                                if (eql) {
                                    toast("经销价不能低于最低经销价！")
                                    updatePrice(lowestSupPrice, item,true)
                                }else{
                                    toast("经销价不能低于进货价！")
                                    updatePrice(shopPriceStr, item,true)
                                }
                            } else if (value.toDouble() > retailPriceStr.toDouble()) {
                                toast("经销价不能高于零售价！")
                                updatePrice(DoubleMathUtils.formatDouble2(price), item,false)
                            }

                            // Removed only after the clamping setText, so the watcher still sees
                            // that text and stores it in smallOrderItemPrice before updatePrice
                            // reads it.
                            mEdShopPrice.removeTextChangedListener(mTxtWatcher)
                        } else {
                            //获取焦点
                            mEdShopPrice.addTextChangedListener(mTxtWatcher)
                            // Moves the cursor to the end of the existing text when focus arrives.
                            if (value.isNotEmpty()) {
                                mEdShopPrice.setSelection(value.length)
                            }
                        }

                        // Reported on both focus gain and loss, after any clamping, so the
                        // listener sees the final value.
                        mListener.onEditTextFocus(et, hasFocus)
                    }
                }
            }
        }

        /**
         * Writes the price to the field and reports the item. With clear set, profit becomes zero.
         * Otherwise profit is smallOrderItemPrice minus seckillPrice when isGive is 2, or minus
         * supplyPrice when not; for example 12.00 − 10.00 gives 2.00.
         */
        private fun updatePrice(price: String, item: ProductBean, clear: Boolean){
            mEdShopPrice.setText(price)
            mEdShopPrice.setSelection(price.length)
            if (clear){
                mShopProfit.text = "0"
                item.profitPrice = 0.00
            }else{
                val money = item.smallOrderItemPrice - if (item.isGive == 2) item.seckillPrice else item.supplyPrice
                mShopProfit.text = DoubleMathUtils.formatDouble2(money)
                item.profitPrice = money
            }
            mListener.onPriceChange(item)
        }

    }

    /**
     * Host callbacks for focus changes of a price field and for every price or profit update of an
     * item.
     */
    interface SmallOnChange {

        fun onEditTextFocus(view: View, state: Boolean)

        fun onPriceChange(item: ProductBean)

    }

    /**
     * Extends MoneyTextWatcher; its afterTextChanged keeps the row's item in step with the typed
     * text.
     */
    private inner class SmallTextWatcher constructor(editPrice: EditText) : MoneyTextWatcher(editPrice) {

        private var mPosition = 0

        private var mShopProfit: TextView? = null

        /**
         * Must be called on each bind before the watcher is attached, or mPosition still points at
         * an earlier row's item.
         */
        fun buildWatcher(position: Int, view: TextView) {
            mPosition = position
            mShopProfit = view
        }

        override fun afterTextChanged(s: Editable?) {
            var ss = s.toString().trim()
            if (ss.isNotEmpty()) {
                // A leading zero not followed by a dot, such as 05, stops processing, so the item
                // keeps its previous price; 0.5 continues.
                if (s.toString().startsWith("0")) {
                    val trimmedString = s.toString().trim()
                    if (trimmedString.length > 1 && s.toString()[1] != '.') {
                        return
                    }
                }
                if (ss.contains(".")) {
                    // More than two decimals are cut only for the calculation and the field text
                    // is untouched, so 12.345 is used as 12.34.
                    if (ss.length - 1 - s.toString().indexOf(".") > 2) {
                        ss = ss.subSequence(0,
                                s.toString().indexOf(".") + 3).toString()
                    }
                }

                val bean = mList[mPosition]

                val shopPrice = if (bean.isGive == 2) bean.seckillPrice else bean.supplyPrice

                val formatDouble2 = DoubleMathUtils.formatDouble2(ss.toDouble())

                bean.smallOrderItemPrice = formatDouble2.toDouble()
                val priceAbs = formatDouble2.toDouble()
                // With a reference price of zero or less, the item price is still stored, but
                // profit is left unchanged and no callback fires.
                if (shopPrice > 0) {
                    when {
                        // Profit is the difference when the price is at or above the reference and
                        // zero below it; for example, a reference of 10 and a price of 12.34 gives
                        // 2.34.
                        priceAbs >= shopPrice -> {
                            mShopProfit?.text = DoubleMathUtils.formatDouble2(priceAbs - shopPrice)
                            bean.profitPrice = DoubleMathUtils.formatDouble2(priceAbs - shopPrice).toDouble()
                        }
                        priceAbs < shopPrice -> {
                            mShopProfit?.text = "0"
                            bean.profitPrice = 0.0
                        }
                    }
                    mListener.onPriceChange(bean)
                }
            }
        }

    }

}
