/*
 * Shows one inventory check per row: the product image and name, a count text built from
 * skuMonthInfos, and a four-column grid of display photos. The nested LookAdapter opens
 * LookBigImgActivity with the whole photo list and the tapped index.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.bean.InventoryCheck
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView

class SmallCustomerVisitInfoAdapter :
    BaseQuickAdapter<InventoryCheck, MyBaseViewHolder>(R.layout.item_customer_visit_info) {
    /**
     * Shared by all rows and cleared at the start of each bind, so text from the previous row
     * never leaks into the next one.
     */
    val buffer = StringBuilder()
    override fun convert(holder: MyBaseViewHolder, data: InventoryCheck?) {

        data?.run {
            val ivProductImage = holder.getView<ImageView>(R.id.iv_product_image)
            ivProductImage.loadNetUrl(skuImageUrl)
            val recycleView = holder.getView<RecyclerView>(R.id.recycle_view)
            recycleView.layoutManager = GridLayoutManager(recycleView.context, 4)
            val adapter = LookAdapter()
            // A null photo list is replaced by an empty one, so the grid is bound but shows no
            // photos.
            adapter.setNewData(skuDisplayImageUrls ?: ArrayList())
            recycleView.adapter = adapter
            buffer.clear()
            // Example: month entries a and b give the count text "盘点数量：", then a, then b, each on
            // its own line and ending with a trailing newline.
            skuMonthInfos?.forEach {
                buffer.append("$it\n")
            }

            holder.setText(R.id.tv_product_name, skuName)
            holder.setText(R.id.tv_product_num, "盘点数量：\n$buffer")
        }
    }

    class LookAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_invocie_order_image) {
        override fun convert(holder: BaseViewHolder, path: String) {
            holder.getView<RoundImageView>(R.id.iv_order_image).run {
                loadNetUrl(path,R.mipmap.default_loading)
                setOnClickListener {

                    // Passes the adapter's whole photo list together with the row position read at
                    // tap time, not the position captured at bind time.
                    LookBigImgActivity.start(this@LookAdapter.mContext, mData, holder.bindingAdapterPosition)
                }
            }
        }
    }
}
