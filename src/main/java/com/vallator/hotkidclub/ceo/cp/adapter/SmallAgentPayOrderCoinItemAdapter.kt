/*
 * Binds each ProductBean of a pay-order list to a read-only row of the
 * small_pay_agent_order_exchange_item layout. Each row shows the image, name, specification,
 * quantity, product groups, the first batch's production text and the supply price.
 * BaseQuickAdapter calls convert for every visible row. A flag read once from LocalUserInfoManager
 * then adjusts two views in every row.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallAgentPayOrderCoinItemAdapter : BaseQuickAdapter<ProductBean, MyBaseViewHolder>(R
.layout
        .small_pay_agent_order_exchange_item) {

    /**
     * Computed on first access, so the flag is read once per adapter instance, and later changes
     * in LocalUserInfoManager do not affect rows bound afterwards.
     */
    private val isDBJob by lazy { LocalUserInfoManager.isDBJob() }

    override fun convert(holder: MyBaseViewHolder, data: ProductBean?) {
        // A null item leaves the row's views as the recycled holder left them; only the isDBJob
        // block below still runs.
        data?.let { item ->
            val url = ImageURL.getTemplateURL(item.productTemplateCode, item.itemImageNames)
            val options = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
            ILFactory.getLoader().loadNet(holder.getView<ImageView>(R.id.iv_shop_img), url, options)
            //商品名称
            holder.setText(R.id.tv_shop_name, item.name)

            // 规格
            val specs = item.productTemplateName
            holder.getView<TextView>(R.id.tv_shop_specs)
                    .apply {
                        text = "规格：$specs"
                        // The label text is set even when the view is hidden; a null or empty
                        // productTemplateName hides the view instead of showing a bare label.
                        visibility = if (specs?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    }

            //数量
            holder.setText(R.id.tv_shop_count, "x${item.quantity}")

            //产品组
            if (!item.groupNameList.isNullOrEmpty()) {
                val groupNames = StringBuilder()
                groupNames.append("产品组：")
                // Adds a separator between groups but not after the last one, so a list of A, B
                // and C gives the prefix followed by A、B、C.
                for ((i, group) in item.groupNameList.withIndex()) {
                    groupNames.append(group).also { if (i != item.groupNameList!!.size - 1) groupNames.append("、") }
                }
                // The same setGone call gets true for a non-empty group list and false for a null
                // or empty one, so the group block follows the list.
                holder.setGone(R.id.ll_product_group, true)
                holder.setText(R.id.tv_product_group, groupNames)
            } else {
                holder.setGone(R.id.ll_product_group, false)
            }

            //生产月份
            holder.getView<TextView>(R.id.tv_shop_date)
                    .apply {
                        val batchList = item.commodityBatchList
                        // Only the first batch is used; a null or empty list, or a first batch
                        // without productionDesc, hides the date view.
                        if (batchList != null && batchList.isNotEmpty()) {
                            text = "生产月份：${batchList[0].productionDesc}"
                            visibility = if (batchList[0].productionDesc
                                            ?.isNotEmpty() == true) View.VISIBLE else View.GONE
                        } else {
                            visibility = View.GONE
                        }

                    }


//经销价
            holder.setText(R.id.tv_shop_price, DoubleMathUtils.formatDouble2(item.supplyPrice))
        }

        // Runs for every bound row, independent of the data block, and passes false to setGone for
        // the price and tv_shop_flag_2 views.
        if (isDBJob){
            holder.setGone(R.id.tv_shop_price,false)
            holder.setGone(R.id.tv_shop_flag_2,false)
        }

    }

}
