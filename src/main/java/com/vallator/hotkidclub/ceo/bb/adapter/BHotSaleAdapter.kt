/*
 * Adapter for the hot-sale ranking list. Each row gets a rank badge, then
 * CommonCommodityViewBindHelper binds the commodity and its seckill state. Click handlers open the
 * product page or add the item to the cart. Adding to the cart needs a logged-in user, and unless
 * multiPtKeyNum is 1 it goes through a SelectedAttributeDialog tied to the adapter's lifecycle.
 * Payload-only updates skip the full bind and refresh just the circular view. The decoration added
 * on attach gives every item the same vertical spacing.
 */
package com.vallator.hotkidclub.ceo.bb.adapter

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.CommonCommodityViewBindHelper
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger

class BHotSaleAdapter(lifecycle: Lifecycle) :
    MyBaseQuickAdapter<CommodityStandardsBean, CommonCommodityViewBindHelper>(
        R.layout.hot_sale_item,
        null
    ) {

    /**
     * Handed to each SelectedAttributeDialog through registerLifecycle.
     */
    var lifecycle: Lifecycle = lifecycle

    override fun convertPayloads(
        helper: CommonCommodityViewBindHelper,
        item: CommodityStandardsBean,
        payloads: MutableList<Any>
    ) {
        // Runs for partial updates that carry a payload; the payload contents are ignored and only
        // the circular view is refreshed for this item's ptKey.
        helper.updateCircularView(item.ptKey.toString())
    }

    override fun convert(
        helper: CommonCommodityViewBindHelper,
        bean: CommodityStandardsBean,
        position: Int
    ) {
        // Cleared first because holders are recycled; a holder that showed "5" would otherwise
        // keep that number over a top-three badge.
        helper.getView<TextView>(R.id.topLeftIv2).text = ""
        when (position) {
            0 -> helper.getView<TextView>(R.id.topLeftIv2).setBackgroundResource(R.mipmap.img_no1)
            1 -> helper.getView<TextView>(R.id.topLeftIv2).setBackgroundResource(R.mipmap.img_no2)
            2 -> helper.getView<TextView>(R.id.topLeftIv2).setBackgroundResource(R.mipmap.img_no3)
            else -> {
                helper.getView<TextView>(R.id.topLeftIv2).run {
                    setBackgroundResource(R.mipmap.img_other)
                    // The shown rank is one-based, so position 3 reads "4".
                    text =
                        (position + 1).toString()
                }
            }
        }
        helper.setWhole(true)
        helper.convert(bean)

        helper.addOnClickListener(R.id.constraintRoot) {
            StatisticsUtil.onEventObject(
                "SY-tuijianshangpin-b",
                bean.ptKey.toString()
            )
            BProductDetailActivity.open(mContext, bean.ptKey.toString())
        }
        helper.addOnClickListener(R.id.commodity_car) {
            if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                if (!LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(mContext, "")
                    return@addOnClickListener
                }
                // Only the first comma-separated entry feeds the template image; for example,
                // "a.jpg,b.jpg" becomes "a.jpg".
                var listImages = bean.listImages
                if (!TextUtils.isEmpty(listImages))
                    listImages = listImages?.split(",")?.get(0)
                val templateURL = ImageURL.getTemplateURL(bean.ptKey, listImages)
                // When multiPtKeyNum is 1, the item goes straight to the cart with its start and
                // step quantities and a flag set when actTags contains "SECKILL"; any other value
                // opens the attribute picker instead.
                if (bean.multiPtKeyNum == 1) {
                    Add2ShopCarManger(
                        mContext,
                        helper.getView<View>(R.id.commodity_image),
                        templateURL!!
                    ).add2ShopCar(
                        bean.ptKey,
                        bean.startSaleNum,
                        bean.buyAddNum,
                        !bean.actTags.isNullOrEmpty() && bean.actTags.contains("SECKILL")
                    )
                } else {

                    SelectedAttributeDialog(
                        mContext,
                        bean.ptKey!!, true
                    ).registerLifecycle(lifecycle)
                        .show()
                }

            }


        }

        helper.convertSecKill(bean)
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(BaseRecyclerViewDec(Dec()))
    }


    inner class Dec : BaseRecyclerViewDec.IDec2 {
        override fun trans(adapterPosition: Int, rect: Rect?) {
            // Same insets for every position: dp1 above and dp9 below.
            rect?.set(0, dp1, 0, dp9)
        }

        /**
         * Initialised at construction, before any trans call can read it.
         */
        val dp1 = dp(1).toInt()
        val dp9 = dp(9).toInt()
    }


}
