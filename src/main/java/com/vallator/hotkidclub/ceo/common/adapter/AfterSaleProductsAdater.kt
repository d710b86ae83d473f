/*
 * Binds each product of an order with its name, spec, quantity and image. When orderStatus is
 * "RECEIVED", it also shows a quantity picker for the after-sale request. The picker's range comes
 * from the item's saleApplyCount. Each change is passed to itemNumListener along with the bound
 * position and item, so the caller keeps the chosen counts.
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

class AfterSaleProductsAdater(data: List<ProductBean>?,   var  orderStatus: String ? ): MyBaseQuickAdapter<ProductBean, MyBaseViewHolder>(R.layout.item_after_sale_product, data) {
// orderStatus   RECEIVED  已收货  只有已收货状态才显示申请售后的数量
    var  itemNumListener   : ((position: Int, newValue: Int,ProductBean?) -> Unit)? =  null
        override fun convert(helper: MyBaseViewHolder?, item: ProductBean?, position: Int) {
        helper?.apply {
            setText(R.id.commodity_name, item?.name)
            setText(R.id.commodity_stands,item?.productTemplateName)
            setText(R.id.tv_product_count,"x${item?.quantity}")

            ILFactory.getLoader().loadNet(getView<ImageView>(R.id.commodity_image), item?.itemImageNames, ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading))

            // A null status, like any status other than "RECEIVED", leaves the count row and
            // picker untouched.
            orderStatus?.let {
                if (it == "RECEIVED") {
                    setGone(R.id.ll_apply_count,  true)
                    val  numView =  getView<AfterSaleNumRegulatorView>(R.id.numView)
                    var  saleCount =  if (item?.quantity  is  Int) {item?.quantity} else {0}
                    val  applyAfterCount =  item?.saleApplyCount ?: 0
                    numView.minValue = 0
                    // The range is 0 to saleApplyCount, so with 3 the picker allows 0 to 3; a null
                    // count gives 0 to 0.
                    numView.setMaxNum(applyAfterCount)
                    // The lambda captures the position and item of this bind; a rebind replaces
                    // it.
                    numView.mNumChangeCallBack = { newValue ->
                        itemNumListener?.invoke(position, newValue,       item)
                    }
                    // With nothing left to apply for, the picker is both disabled and unclickable.
                    numView.isEnabled =  applyAfterCount > 0
                    numView.setClickable(  applyAfterCount > 0)

                }
            }

        }
    }
}
