/*
 * Binds each ProductBean to one item_ceo_order row. It loads the product image from the network,
 * then fills in the name, production month, quantity, paid price, supply price, retail price and
 * profit. Every view is set from the item on each bind, so a recycled row keeps nothing from the
 * product it showed before.
 */
package com.vallator.hotkidclub.ceo.plan

import android.widget.ImageView
import android.widget.TextView

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityBatchListBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class CEOOrderAdapter : MyBaseQuickAdapter<ProductBean, MyBaseViewHolder>(R.layout.item_ceo_order){
    override fun convert(helper: MyBaseViewHolder, item: ProductBean, position: Int) {
        val mTvProductName = helper.getView<TextView>(R.id.tv_product_name)
        val mTvProductDate  = helper.getView<TextView>(R.id.tv_product_date)
        val mTvProductPayMoney  = helper.getView<TextView>(R.id.tv_product_pay_money)
        val mTvProductPayNumber  = helper.getView<TextView>(R.id.tv_product_pay_number)
        val mTvSupplyPrice = helper.getView<TextView>(R.id.tv_supply_price)
        val mTvRetailPrice = helper.getView<TextView>(R.id.tv_retail_price)
        val tvProfit = helper.getView<TextView>(R.id.tv_profit)
        val itemImageNames = item.itemImageNames
        //规格图片优先
        val options: ILoader.Options = ILoader.Options(
            R.mipmap.default_loading,
            R.mipmap.default_loading
        )
        val mProductImage = helper.getView<ImageView>(R.id.iv_product_image) as ImageView
        ILFactory.getLoader().loadNet(
            mProductImage,
            itemImageNames,
            options
        )
        mTvProductName.text = item.name
        //生产月份
        val commodityBatchList: List<CommodityBatchListBean>? = item.commodityBatchList
        // Only the first batch's productionDate is shown, so batches dated A and B display only A.
        // A null or empty batch list leaves just the label.
        val month = if (commodityBatchList?.isNotEmpty() == true) "生产月份：" +commodityBatchList.get(0).productionDate else "生产月份："
        mTvProductDate.text = month

        //实付数量
        mTvProductPayNumber.text = "x "+item.quantity
        // Profit is the paid retail price minus the supply price, passed through formatDouble2.
        // For example, 25.0 - 18.5 gives 6.5. It has no label, and it is negative when the supply
        // price is higher.
        tvProfit.text = DoubleMathUtils.formatDouble2(item.getSpecRetailPayPrice() - item.getSupplyPrice()).toString()
        //实付金额
        mTvProductPayMoney.text = Utils.getInstance().formatMoneyString("实付价:", item.getSpecRetailPayPrice())
        //进货价
        mTvSupplyPrice.text = "进货价: " + DoubleMathUtils.formatDouble2(item.getSupplyPrice())
        // The list retail price is shown separately from the paid price above, so the two figures
        // can differ.
        mTvRetailPrice.text = "零售价: " + DoubleMathUtils.formatDouble2(item.getRetailPrice())
    }

}
