/*
 * Shows one ordered product in an item_ceo_order row. It loads the product image from the network,
 * using the same placeholder for both placeholder options. It then fills in the name, production
 * month, quantity, supply and retail prices, a profit figure and the distribution price.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView
import android.widget.TextView

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class CEOOrderAdapter : MyBaseQuickAdapter<ProductBean, MyBaseViewHolder>(R.layout.item_ceo_order) {
    override fun convert(helper: MyBaseViewHolder, item: ProductBean, position: Int) {
        val mTvProductName = helper.getView<TextView>(R.id.tv_product_name)
        val mTvProductDate = helper.getView<TextView>(R.id.tv_product_date)
        val mTvProductPayMoney = helper.getView<TextView>(R.id.tv_product_pay_money)
        val mTvProductPayNumber = helper.getView<TextView>(R.id.tv_product_pay_number)
        val mTvSupplyPrice = helper.getView<TextView>(R.id.tv_supply_price)
        val mTvRetailPrice = helper.getView<TextView>(R.id.tv_retail_price)
        val mTvProfit = helper.getView<TextView>(R.id.tv_profit)
        val imageUrl = item.itemImageNames
        val options = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
        ILFactory.getLoader().loadNet(helper.getView<ImageView>(R.id.iv_product_image), imageUrl, options)
        mTvProductName.text = item.name
        // Only the first batch's production date is shown. A null or empty batch list leaves the
        // label with nothing after it. The predicate ignores the takeIf receiver, and the `!!`
        // depends on that check.
        mTvProductDate.text =
            takeIf { !(item.commodityBatchList.isNullOrEmpty()) }?.let { "生产月份：" + item.commodityBatchList!![0].productionDate }
                ?: "生产月份："
        mTvProductPayNumber.text = "x ${item.quantity}"
        mTvSupplyPrice.text = "进货价: ${DoubleMathUtils.formatDouble2(item.supplyPrice)}"
        mTvRetailPrice.text = "零售价: ${DoubleMathUtils.formatDouble2(item.retailPrice)}"
        // Profit is specRetailPayPrice minus supplyPrice, not retailPrice minus supplyPrice. For
        // example, 12.5 and 10.0 give 2.5 before formatDouble2 formats it.
        mTvProfit.text =
            DoubleMathUtils.formatDouble2((item.specRetailPayPrice - item.supplyPrice)).toString()
        // The amount is formatted by the shared Utils singleton, behind a fixed label.
        mTvProductPayMoney.text =
            Utils.getInstance().formatMoneyString("经销价:", item.specRetailPayPrice)
    }
}
