/*
 * Binds each ProductBean of an order into one row of the order-detail list: the image, the name,
 * the quantity, the supply price, the spec, the product groups, the production month and a
 * quality-report component. The owner sets isShowQualityReportUrl, and each row's
 * ReportDownloadComponent receives it when that row is bound. The isDBJob flag is read once, and
 * after every bind it hides the price and the corner flag.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.ReportDownloadComponent
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * 商品：订单详情
 */
class SmallOrderDetailCoinItemAdapter :
    BaseQuickAdapter<ProductBean, MyBaseViewHolder>(
        R.layout.small_order_detail_coin_item
    ) {

    /**
     * Read lazily on the first bind and then cached for the adapter's lifetime, so later changes
     * in LocalUserInfoManager are not picked up.
     */
    private val isDBJob: Boolean by lazy { LocalUserInfoManager.isDBJob() }

    /**
     * Passed unchanged to every row's report component. Set it before refreshing the list so that
     * rows bound afterwards use the new value.
     */
    var isShowQualityReportUrl: Boolean? = false

    override fun convert(helper: MyBaseViewHolder, item: ProductBean?) {
        // A null item skips all of the binding below, so a recycled holder keeps the previous
        // row's content. The isDBJob block at the end still runs.
        item?.let { it ->
            // 商品图片
            val imgUrl = ImageURL.getTemplateURL(it.productTemplateCode, it.itemImageNames)
            val options: ILoader.Options = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
            ILFactory.getLoader().loadNet(helper.getView<ImageView>(R.id.iv_shop_img), imgUrl, options)
            helper.setText(R.id.tv_shop_name, it.name)

            /* 商品数量 */
            helper.setText(R.id.tv_shop_count, "x${it.quantity}")

            /* 商品价格 */
            val price = DoubleMathUtils.formatDouble2(it.supplyPrice)
            helper.setText(R.id.tv_shop_price, price)
            val tvShopSpecs = helper.getView<TextView>(R.id.tv_shop_specs)
            /* 规格 */
            tvShopSpecs.text = "规格：" + it.productTemplateName
            // The text is still set to "规格：null" when the name is null, but this line hides the
            // view whenever the name is null or empty.
            tvShopSpecs.visibility =
                if (it.productTemplateName.isNullOrEmpty()) View.GONE else View.VISIBLE
            /* 商品组 */
            if (!it.groupNameList.isNullOrEmpty()) {
                val builder = StringBuilder()
                builder.append("产品组：")
                // Puts "、" after every name except the last, so ["A","B"] becomes "产品组：A、B".
                it.groupNameList!!.forEachIndexed { index, s ->
                    builder.append(s)
                    if (index != it.groupNameList!!.size - 1) {
                        builder.append("、")
                    }
                }
                // In this adapter library, setGone's boolean means "visible": true shows the group
                // row here, and false in the else branch removes it.
                helper.setGone(R.id.ll_product_group, true)
                helper.setText(R.id.tv_product_group, builder)
            } else {
                helper.setGone(R.id.ll_product_group, false)
            }
            //生产月份
            val tvShopDate = helper.getView<TextView>(R.id.tv_shop_date)
            // Only the first batch's productionDesc is shown. The view also stays hidden when that
            // description is empty.
            if (it.commodityBatchList != null && it.commodityBatchList!!.size > 0) {
                tvShopDate.text = "生产月份：${it.commodityBatchList!![0].productionDesc}"
                tvShopDate.visibility =
                    if (it.commodityBatchList!![0].productionDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else {
                tvShopDate.visibility = View.GONE
            }
            helper.getView<ReportDownloadComponent>(R.id.component_report_download)
                .setShowQualityReportUrl(isShowQualityReportUrl)
                .setNewData(it.qualityReportUrl)
        }

        // Since isDBJob never changes once read, these views are hidden on every row and never
        // shown again.
        if (isDBJob) {
            /* 商品价格 */
            helper.setGone(R.id.tv_shop_price, false)
            // 商品角标
            helper.setGone(R.id.tv_shop_flag_2, false)
        }

    }
}
