/*
 * Shows order products in a RecyclerView and lets the user edit each item's selling price. The
 * result is written back onto the matching ProductBean and reported through SmallOnChange. Each
 * view holder owns one SmallTextWatcher, and setContent re-points it at the holder's current
 * position and profit view, so typed prices are written into mList at the row last bound. The
 * watcher is attached only while the price field has focus. On losing focus, the entered value is
 * checked against the purchase price and the retail price, and out-of-range values are reset
 * through updatePrice.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order

import android.app.Activity
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.widgets.InputFilterMinMax
import com.vallator.hotkidclub.ceo.mvp.widgets.MoneyTextWatcher
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallAgentPayOrderItemAdapter(private var mContext: Activity,
                                    var mListener : SmallOnChange
) : RecyclerView.Adapter<SmallAgentPayOrderItemAdapter.SmallAgentPayOrderItemViewHolder>() {

    /**
     * Backing list for the rows. setData replaces its whole contents. The watchers index into it
     * by bound position, so it must stay aligned with what is displayed.
     */
    val mList: MutableList<ProductBean> = ArrayList()

    fun setData(list : List<ProductBean>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallAgentPayOrderItemViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.small_pay_agent_order_item, parent, false)
        return SmallAgentPayOrderItemViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: SmallAgentPayOrderItemViewHolder, position: Int) {
        holder.setContent(position, mList[position])
    }

    override fun getItemCount(): Int = mList.size

    inner class SmallAgentPayOrderItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val mShopImg = itemView.findViewById<ImageView>(R.id.iv_shop_img)
        private val mShopName = itemView.findViewById<TextView>(R.id.tv_shop_name)
        private val mShopDate = itemView.findViewById<TextView>(R.id.tv_shop_date)
        private val mShopCount = itemView.findViewById<TextView>(R.id.tv_shop_count)
        val mEdShopPrice = itemView.findViewById<EditText>(R.id.et_item_shop_price)
        private val mShopPrice = itemView.findViewById<TextView>(R.id.tv_shop_item_purchase_price)
        private val mShopRetailPrice = itemView.findViewById<TextView>(R.id.tv_shop_item_retail_price)
        private val mShopProfit = itemView.findViewById<TextView>(R.id.tv_shop_item_profit)
        private val mShopSecond = itemView.findViewById<TextView>(R.id.tv_shop_item_second_price)
        private val mShopPresent = itemView.findViewById<TextView>(R.id.tv_shop_item_present_price)
        /**
         * Created once per holder and reconfigured on every bind rather than recreated, so the add
         * and remove calls always refer to the same instance.
         */
        val mTxtWatcher = SmallTextWatcher(mEdShopPrice)

        fun setContent(position: Int, item : ProductBean){

            ILFactory.getLoader().loadNet(mShopImg, ImageURL.getTemplateURL(
                    item.productTemplateCode,
                    item.itemImageNames
            ), ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading))
            mShopName.text = item.name
            if (item.commodityBatchList != null && item.commodityBatchList.size>0){
                mShopDate.text = "生产月份：${item.commodityBatchList[0].productionDate}"
            } else {
                mShopDate.text = ""
            }
            mShopCount.text = "x${item.quantity}"
            // The purchase price is seckillPrice when isGive is 2 and supplyPrice otherwise. It is
            // the lower bound used by the focus check below, and retailPrice is the upper bound.
            val price = DoubleMathUtils.formatDouble2(if(item.isGive == 2) item.seckillPrice else item.supplyPrice)
            val retailPrice = DoubleMathUtils.formatDouble2(item.retailPrice)
            mShopPrice.text = "进货价：$price"
            mShopRetailPrice.text = "零售价：$retailPrice"
            mShopSecond.text = "建议二批价：${DoubleMathUtils.formatDouble2(item.batchPrice)}"
            mShopPresent.text = "建议现销价：${DoubleMathUtils.formatDouble2(item.salePrice)}"
            mShopProfit.text = DoubleMathUtils.formatDouble2(item.profitPrice)
            // Detaching first keeps setText on a recycled field from firing afterTextChanged and
            // writing this value into whichever row the watcher last pointed at.
            mEdShopPrice.removeTextChangedListener(mTxtWatcher)
            mEdShopPrice.setText(DoubleMathUtils.formatDouble2(item.smallOrderItemPrice))
            // The filter is built with the bounds 0.0 and 9999.99.
            mEdShopPrice.filters = arrayOf(InputFilterMinMax(0.0, 9999.99))
            mTxtWatcher.buildWatcher(position,mShopProfit)
            // A recycled field may already hold focus, and then no focus change will arrive to
            // attach the watcher, so it is attached here.
            if (mEdShopPrice.hasFocus()) {
                mEdShopPrice.addTextChangedListener(mTxtWatcher)
            }
            // The listener is replaced on every bind so that it closes over this row's item, price
            // and retailPrice.
            mEdShopPrice.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                val s = (v as EditText).text.toString().trim()
                if (!hasFocus) {
                    // Example with price 10.00 and retail 15.00: an empty field or 8 resets to
                    // 10.00 with profit 0. An entry of 20 resets to 15.00 with profit 5. An entry
                    // of 12 is kept as entered.
                    if (s.isEmpty() || s.toDouble() < price.toDouble()){
                        toast("商品销售价格不能小于进货价格！")
                        updatePrice(price,item,true)
                    }else if (s.toDouble() > retailPrice.toDouble()){
                        toast("商品销售价格不能大于零售价格！")
                        updatePrice(retailPrice,item,false)
                    }
                    // The watcher is removed only after updatePrice, so the reset text still
                    // passes through afterTextChanged and is stored as smallOrderItemPrice.
                    mEdShopPrice.removeTextChangedListener(mTxtWatcher)
                } else {
                    mEdShopPrice.addTextChangedListener(mTxtWatcher)
                    if (s.isNotEmpty()){
                        mEdShopPrice.setSelection(s.length)
                    }
                }
                // Called on every focus change, after any reset has been applied.
                mListener.onEditTextFocus(v, hasFocus)
            }
        }

        /**
         * With bool true, the field is reset to the purchase price and profit becomes zero. With
         * bool false, it is reset to the retail price, and profit becomes retail minus purchase,
         * stored unrounded on the item.
         */
        fun updatePrice(str : String,item: ProductBean,bool : Boolean) {
            mEdShopPrice.setText(str)
            mEdShopPrice.setSelection(str.length)
            if (bool) {
                mShopProfit.text = "0"
                item.profitPrice = 0.0
            } else {
                val sub = item.retailPrice - if (item.isGive == 2) item.seckillPrice else item.supplyPrice
                mShopProfit.text = DoubleMathUtils.formatDouble2(sub)
                item.profitPrice = sub
            }
            mListener.onPriceChange(item)
        }
    }

    inner class SmallTextWatcher(editPrice: EditText) : MoneyTextWatcher(editPrice) {

        private var mShopProfit: TextView? = null
        private var mPosition : Int = 0

        fun buildWatcher(position: Int, shopProfit: TextView){
            mPosition = position
            mShopProfit = shopProfit
        }

        /**
         * Empty text is ignored. A leading 0 not followed by '.' returns without storing anything.
         * Text with more than two decimals is cut to two. The price is then always stored, while
         * profit and the callback update only when the purchase price is above zero.
         */
        override fun afterTextChanged(s: Editable?) {
            var source = s.toString().trim()
            if (source.isNotEmpty()) {
                if (s.toString().startsWith("0")) {
                    /* 去掉首尾空格 */
                    val temp = s.toString()
                    var st = 0
                    var en = temp.length - 1
                    var isStart = false
                    // The loop advances st past leading characters with code ≤ 0x20, then moves en
                    // back past trailing ones.
                    while (st <= en) {

                        val charAt = temp[if (!isStart) st else en]
                        if (!isStart) {
                            val spValue = charAt.code <= 0x20
                            if (!spValue) {
                                isStart = true
                            }else{
                                st++
                            }
                        } else {
                            val spValue = charAt.code <= 0x20
                            if (!spValue) {
                                break
                            }else{
                                en--
                            }
                        }
                    }
                    val trim = temp.subSequence(st, en + 1).toString()
                    /* 至少 0.xx 以下小数 */
                    if (trim.length > 1) {
                        if (s.toString()[1] != '.') {
                            return
                        }
                    }
                }
                /* 小数支持两位 */
                if (source.contains(".")) {
                    // Example: for "12.345" the dot is at index 2, and 6 − 1 − 2 = 3 > 2, so the
                    // text is cut to "12.34".
                    if(source.length - 1 - s.toString().indexOf(".") > 2){
                        source = source.subSequence(0,s.toString().indexOf(".") + 2 + 1).toString()
                    }
                }
                val item = mList[mPosition]
                val price = if (item.isGive == 2) item.seckillPrice else item.supplyPrice
                val p = DoubleMathUtils.formatDouble2(source.toDouble()).toDouble()
                item.smallOrderItemPrice = p
                // A purchase price of zero or less leaves profitPrice untouched and sends no
                // callback, although smallOrderItemPrice was already set.
                if (price > 0) {
                    // Example: with p 12.5 and price 10, the profit shows as the formatted 2.5 and
                    // is stored the same way.
                    if (p >= price) {
                        val sub = p - price
                        mShopProfit?.text = "${DoubleMathUtils.formatDouble2(sub)}"
                        item.profitPrice = DoubleMathUtils.formatDouble2(sub).toDouble()
                    } else if (p < price) {
                        mShopProfit?.text = "0"
                        item.profitPrice = 0.0
                    }
                    mListener.onPriceChange(item)
                }
            }
        }

    }

    /**
     * onPriceChange receives the ProductBean after its price or profit has been changed in place.
     */
    interface SmallOnChange{
        fun onPriceChange(item : ProductBean)
        fun onEditTextFocus(v: View,hasFocus: Boolean)
    }

}
