/*
 * Binds distribution skus to selectable rows showing a check icon, image, name, spec_flavor text
 * and an optional supplier label. A full bind sets everything, while a payload refresh only swaps
 * the check icon. This lets selection toggles avoid reloading the image.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.terminal

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DistributionSkuBean
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.truely

class SmallGuideOptionalSkuAdapter :
    BaseQuickAdapter<DistributionSkuBean, MyBaseViewHolder>(R.layout.item_terminal_order_view) {
    override fun convert(holder: MyBaseViewHolder, bean: DistributionSkuBean?) {
        bean?.let { data ->
            holder.getView<ImageView>(R.id.btn_check).setImageResource(
                if (data.isCheck.truely()) R.mipmap.icon_button_check
                else R.mipmap.icon_button_uncheck
            )
            holder.getView<ImageView>(R.id.iv_product_image).loadNetUrl(data.skuImages)
            holder.setText(R.id.tv_product_name, data.skuName)
            // A null skuSpec or flavor appears as the text null, since Kotlin string templates
            // print null values that way.
            holder.setText(R.id.tv_product_desc, "${data.skuSpec}_${data.flavor}")
            val skuSupplierShowName = data.skuSupplierShowName
            // The supplier view's visibility is tied to whether the name is non-blank; its text is
            // set either way, with a null name becoming an empty suffix.
            holder.setGone(R.id.tv_sku_supplier, !skuSupplierShowName.isNullOrBlank())
            holder.setText(R.id.tv_sku_supplier, "供货方：${skuSupplierShowName ?: ""}")
        }
    }

    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: DistributionSkuBean?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        // Only the check icon is updated here, so notifyItemChanged with a payload changes the
        // selection mark without touching the image or texts.
        item?.let { data ->
            helper.getView<ImageView>(R.id.btn_check).setImageResource(
                if (data.isCheck.truely()) R.mipmap.icon_button_check
                else R.mipmap.icon_button_uncheck
            )
        }
    }
}
