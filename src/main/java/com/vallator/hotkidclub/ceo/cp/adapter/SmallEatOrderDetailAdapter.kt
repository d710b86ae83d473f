/*
 * Binds one product row of an order detail list: it loads the product image, fills the name, spec,
 * quantity and paid-price texts, and hands the sale-detail sub-view to SmallOrderDetailSaleItem.
 * The only state shared across rows is the lazily read isDBJob flag, which decides whether the
 * price is shown.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallOrderDetailSaleItem
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

class SmallEatOrderDetailAdapter :
    MyBaseQuickAdapter<ProductBean, MyBaseViewHolder>(R.layout.item_ceo_eat_order) {

        /**
         * Read from LocalUserInfoManager on the first bind only and cached for the adapter's
         * lifetime, so a later change in user info does not affect this adapter.
         */
        private val isDBJob: Boolean by lazy {
            LocalUserInfoManager.isDBJob()
        }

    override fun convert(
        helper: MyBaseViewHolder,
        item: ProductBean,
        position: Int
    ) {


        val tv_product_date = helper.getView<TextView>(R.id.tv_product_date)
        val tv_product_pay_money = helper.getView<TextView>(R.id.tv_product_pay_money)
        val tv_product_pay_number = helper.getView<TextView>(R.id.tv_product_pay_number)
        val tv_product_specs = helper.getView<TextView>(R.id.tv_product_specs)
        val tv_product_name = helper.getView<TextView>(R.id.tv_product_name)

        val viewById = helper.getView<SmallOrderDetailSaleItem>(R.id.component_detail_sale)
        // The custom component updates its own state from the same holder and item, so its logic
        // lives outside this adapter.
        viewById?.updateState(helper,item)

        val image_url = item.itemImageNames

        val options = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
        ILFactory.getLoader().loadNet(
            helper.getView<ImageView>(R.id.iv_product_image), image_url,
            options
        )
        tv_product_specs.text = item.productTemplateName

        val template = item.productTemplateName

        // The spec text is set even when empty, but a null or empty template hides the view so it
        // takes no space in the row.
        tv_product_specs.visibility = if(template.isNullOrEmpty()) View.GONE else View.VISIBLE
        tv_product_name.text = item.name
        val commodityBatchList = item.commodityBatchList
        val sb = StringBuilder()
        sb.append("生产月份：")
        // Only the first batch's production date is used; a null or empty batch list leaves just
        // the "production month:" label.
        if (!commodityBatchList.isNullOrEmpty()) {
            sb.append(commodityBatchList[0].productionDate)
        }
        val productDate = sb.toString()
        tv_product_date.text = productDate
        // The date text is still built and set, but this row always hides it.
        tv_product_date.visibility = View.GONE
        tv_product_pay_number.text = "x " + item.quantity
        // The "paid price:" label and supplyPrice are passed to formatMoneyString together, so the
        // label is part of the formatted string.
        val productPrice: CharSequence = Utils.getInstance()
            .formatMoneyString("实付价:", item.supplyPrice)
        tv_product_pay_money.text = productPrice

        helper.getView<View>(R.id.card_view1).gone()

        // For accounts where isDBJob is true, the paid price view is set to gone.
        if(isDBJob){
            tv_product_pay_money.gone()
        }

    }

}
