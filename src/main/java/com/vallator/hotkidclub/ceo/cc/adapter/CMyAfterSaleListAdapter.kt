/*
 * Fills one after-sale list row from an AferSaleBean: product name, spec, after-sale number,
 * product image and a status message chosen from the status code. Buttons on the row copy the
 * after-sale number to the clipboard, open the after-sale detail screen, or start customer service
 * for that record. All of this runs in convert, which the base adapter calls for each bound row.
 */
package com.vallator.hotkidclub.ceo.cc.adapter

import android.content.ClipData
import android.widget.ImageView
import android.widget.TextView

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.AferSaleBean
import com.vallator.hotkidclub.ceo.common.ui.activity.AfterSaleDetailActivity
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class CMyAfterSaleListAdapter(data: MutableList<AferSaleBean>?) :
        MyBaseQuickAdapter<AferSaleBean, MyBaseViewHolder>(R.layout.item_after_sale_list, data) {

    override fun convert(helper: MyBaseViewHolder?, item: AferSaleBean?, position: Int) {
        helper?.let {
            it.setText(R.id.commodity_name, item?.name)
            it.setText(R.id.commodity_stands, item?.productTemplateName)
            it.setText(R.id.after_sale_num, item?.afterSaleNo)
            item?.let {
                val afterSaleStatus = it.status
                var status = ""
                afterSaleStatus?.let {
                    // Codes "1" to "4" each pick a message, and any other code leaves status
                    // empty, which clears the description. For example, status "3" with
                    // refundsAmount "12.5" shows the amount passed through formatDouble2, and a
                    // null amount is formatted as 0.0.
                    when (it) {
                        "1" -> status = "售后中，请耐心等待..."
                        "2" -> status = "售后成功，正在退款中..."
                        "3" -> status = "退款成功，退款金额 ¥" + DoubleMathUtils.formatDouble2(item?.refundsAmount?.toDouble() ?: 0.0)
                        "4" -> status = "售后申请关闭，如有疑问请联系客服"
                    }
                    helper.setText(R.id.after_sale_desc, status)
                    // The contact-service button is hidden only for closed requests ("4") and is
                    // shown for every other code, unknown ones included.
                    when (afterSaleStatus) {
                        "4" -> helper.setGone(R.id.btn_contact_service, true)
                        else -> helper.setGone(R.id.btn_contact_service, false)
                    }
                }
            }

            val image: String? = item?.itemImageNames
            ILFactory.getLoader().loadNet(helper.getView<ImageView>(R.id.commodity_image), image, ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading))

            helper.getView<TextView>(R.id.tv_copy_num).apply {
                // Listeners are set again on every bind, so a recycled row acts on the item it now
                // shows.
                setOnClickListener {
                    val clipData = ClipData.newPlainText("orderNum", item?.afterSaleNo)
                    PApplication.getClipboardManager().setPrimaryClip(clipData)
                    ToastUtil.showCopySuccess(this.context)
                }
            }

            helper.getView<TextView>(R.id.btn_after_sale_detail).apply {
                setOnClickListener {
                    AfterSaleDetailActivity.start(this.context, item?.afterSaleNo)
                }
            }

            helper.getView<TextView>(R.id.btn_contact_service).apply {
                // A null item makes this click do nothing.
                setOnClickListener { item?.let { it1 -> ToContactService.inToUnicornByAfterSaleList(it1) } }
            }

        }
    }
}
