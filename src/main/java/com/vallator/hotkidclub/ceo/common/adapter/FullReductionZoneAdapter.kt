/*
 * Lists products in the full-reduction zone. The layout is inflated in onCreateDefViewHolder,
 * since the constructor passes null. convert fills in tags, image, name and spec, plus a price:
 * the seckill price when actTags mark a flash sale, otherwise the first entry from
 * ProductUtils.simpleFormat. It wires the cart icon to clickToBuy unless status is "0", and always
 * shows only the full-reduction tag. Item taps reach clickToDetail through the listener set in
 * init. Attaching to a RecyclerView adds the spacing decoration, and payload updates refresh only
 * the circular view keyed by ptKey.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.fullreduction.FullReduceDesc
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.TagsController

/**
 * Description: 满减专区
 */
class FullReductionZoneAdapter : MyBaseQuickAdapter<CommodityStandardsBean, MyBaseViewHolder>(null) {
    /**
     * Receives ptKey as text, or null when no item or ptKey is found at the tapped position.
     */
    var clickToDetail: ((String?) -> Unit)? = null
    var clickToBuy: ((commodityPic: ImageView, CommodityStandardsBean) -> Unit)? = null


    init {
        // Set in init so the listener exists before any bind. The null-safe chain passes null
        // rather than failing when getItem finds nothing.
        setOnItemClickListener { adapter, view, position ->
            clickToDetail?.invoke(getItem(position)?.ptKey?.toString())
        }
    }

    /**
     * This is a partial refresh: after the base handling, only the circular view for this ptKey is
     * updated. A null item yields the key text "null".
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: CommodityStandardsBean?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        helper.updateCircularView("${item?.ptKey}")
    }

    override fun convert(helper: MyBaseViewHolder?, bean: CommodityStandardsBean, position: Int) {
        helper?.apply {
            val tagsController = TagsController(getView(R.id.tags), bean.productPictureLabelResponseList)
            tagsController.load()
            val commodityPic = getView<ImageView>(R.id.commodity_image)
            loadNetUrl(commodityPic, bean.listImages)
            //商品名
            setText(R.id.commodity_name, bean.name)
            //商品规格
            setText(R.id.commodity_stands, bean.displayName)
            //是不是秒杀
            val isSecKill = bean.actTags?.run { FullReduceDesc.isSecKill(this) }
                    ?: false
            val retailPrice = bean.retailPrice
            val rePrice = bean.origPrice
            //供货价
            val supplyPrice = bean.supplyPrice
            // Only the first formatted entry is used. It is replaced by seckillPrice when
            // isSecKill holds, and a null actTags counts as no flash sale.
            val simpleFormat = ProductUtils.simpleFormat(supplyPrice, retailPrice, rePrice)
            //用秒杀价替换第一价格
            val price = if (isSecKill) bean.seckillPrice.toString() else simpleFormat[0]
            updateFormatPrice(getView<TextView>(R.id.commodity_money_left), price, bean.unit)
            // Status "0" both shows the sendOver view and makes the cart icon do nothing. Any
            // other status, including null, allows buying.
            val areEqual = bean.status == "0"
            setVisible(R.id.sendOver, areEqual)
            //去购物车
            getView<ImageView>(R.id.commodity_car).setOnClickListener {
                if (!areEqual) {
                    // The image view is looked up at tap time from this holder and passed with the
                    // bound bean.
                    clickToBuy?.invoke(getView(R.id.commodity_image), bean)
                }
            }
            //正在处理
            helper.updateCircularView(bean.ptKey.toString())
            // Set on every bind regardless of isSecKill, so recycled rows always end with only
            // fullReduceTag shown.
            setGone(R.id.secKillTag, false)
            setGone(R.id.buySendTag, false)
            setGone(R.id.fullReduceTag, true)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): MyBaseViewHolder {
        return MyBaseViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.vh_common_full_reduction_zone_item, parent, false))
    }

    /**
     * Computed once per adapter from dp. dp12 provides the decoration's side and bottom spacing.
     */
    val dp12 = dp(12).toInt()
    val dp18 = dp(18).toInt()
    val dp24 = dp12 * 2
    val dp40 = dp(40).toInt()

    /**
     * Created lazily, so a single instance is shared by every attach.
     */
    val mDec: Dec by lazy {
        Dec()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Adding the decoration on attach makes the spacing come with the adapter rather than with
        // each screen that uses it.
        recyclerView.addItemDecoration(mDec)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeItemDecoration(mDec)
    }

    /**
     * Inner so the lambda can read the adapter's dp12. It sets left, right and bottom to 12dp and
     * leaves top untouched, so consecutive rows are separated by one 12dp gap.
     */
    inner class Dec : BaseRecyclerViewDec({ parent, outRect ->
        outRect?.apply {
            left = dp12
            right = dp12
            bottom = dp12
        }
    })
}
