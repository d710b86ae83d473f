/*
 * Binds ProductBean rows for an after-sale request: name, template name, an "x" quantity label and
 * a network image with the loading placeholder. Only when orderStatus equals "RECEIVED" does it
 * show the count row and configure the AfterSaleNumRegulatorView. Every change of that count is
 * forwarded through itemNumListener with the row position, the new number and the item.
 * orderStatus is a var read on every bind, so changing it takes effect for rows bound afterwards.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.widget.ImageView
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.AfterSaleNumRegulatorView
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean

class AfterSaleProductsAdapter(data: List<ProductBean>?, var orderStatus: String?) : MyBaseQuickAdapter<ProductBean, MyBaseViewHolder>(R.layout.item_after_sale_product, data) {

    //售后商品数量变化监听
    var itemNumListener: ((Int, Int, ProductBean?) -> Unit)? = null

    override fun convert(helper: MyBaseViewHolder?, item: ProductBean?, position: Int) {

        helper?.let { helper ->

            helper.setText(R.id.commodity_name, item?.name)
            helper.setText(R.id.commodity_stands, item?.productTemplateName)//规格
            helper.setText(R.id.tv_product_count, "x" + item?.quantity)
            helper.getView<ImageView>(R.id.commodity_image).let {
                ILFactory.getLoader().loadNet(it, item?.itemImageNames, ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading))
            }

            //只有已收货才可售后数量自定义
            if (orderStatus == "RECEIVED") {
                // This branch is the only place the count row and regulator are touched, so other
                // statuses leave them as the layout defines.
                helper.setGone(R.id.ll_apply_count, true)
                helper.getView<AfterSaleNumRegulatorView>(R.id.numView).let {
                    val totalCount = item?.quantity ?: 0
                    val saleApplyCount = item?.saleApplyCount ?: 0

                    it.minValue = 0
                    // The upper limit is saleApplyCount, not quantity: with quantity 5 and
                    // saleApplyCount 2 the user can pick from 0 to 2.
                    it.setMaxNum(saleApplyCount)

                    // position is captured when the row is bound, so the listener receives the
                    // index from that bind.
                    it.mNumChangeCallBack = { number ->
                        itemNumListener?.invoke(position, number, item)
                    }

                    // A null or zero saleApplyCount becomes 0, which leaves the regulator disabled
                    // and unclickable.
                    it.setEnabled(saleApplyCount > 0)
                    it.setClickable(saleApplyCount > 0)
                }
            }
        }
    }
}
