/*
 * Binds message-center entries. Each row gets a coloured tag, a title, plain or HTML content, a
 * send time and an optional image. messageType picks the tag colours: 1 gives green, and anything
 * else gives blue. An empty label falls back to a default word. The layout is a constructor
 * parameter, so another layout works if it has the same view IDs.
 */
package com.vallator.hotkidclub.ceo.common.adapter.message

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.network.MessageCenterBean

class MessageDetailAdapter(
    list: MutableList<MessageCenterBean>,
    layout: Int = R.layout.item_message_detail_image_layout
) : BaseQuickAdapter<MessageCenterBean, BaseViewHolder>(layout, list) {
    override fun convert(holder: BaseViewHolder, data: MessageCenterBean?) {
        // All six views are looked up before the null check, so the layout must define every ID.
        val tvItemTag = holder.getView<ShapeTextView>(R.id.tv_item_tag)
        val tvItemTitle = holder.getView<TextView>(R.id.tv_item_title)
        val cardMessageImage = holder.getView<CardView>(R.id.card_message_image)
        val ivMessageImage = holder.getView<ImageView>(R.id.iv_message_image)
        val tvMessageContent = holder.getView<TextView>(R.id.tv_message_content)
        val tvMessageDate = holder.getView<TextView>(R.id.tv_message_date)
        data?.let {
            if (it.messageType == 1) {
                // The background uses the text's own RGB with 0x33 alpha, about 20% opacity.
                tvItemTag.shapeDrawableBuilder.setSolidColor(0x3303C163).intoBackground()
                tvItemTag.setTextColor(Color.parseColor("#03C163"))
            } else {
                tvItemTag.shapeDrawableBuilder.setSolidColor(0x33458FF3).intoBackground()
                tvItemTag.setTextColor(Color.parseColor("#458FF3"))
            }
            // ifEmpty only catches an empty string; a blank one is shown as is.
            tvItemTag.text = it.messageLabel.ifEmpty { "提醒" }
            tvItemTitle.text = it.messageTitle
            if (it.messageViewType == 1) {//1:富文本
                // Markup is parsed into styled text; other view types show the raw string, tags
                // included.
                tvMessageContent.text = HtmlCompat.fromHtml(it.messageContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }else{
                tvMessageContent.text = it.messageContent
            }

            tvMessageDate.text = it.sendTime
            // Visibility is set on both branches, so a recycled row never keeps a previous
            // message's image card.
            if (it.messageImages.isNullOrEmpty()) {
                cardMessageImage.visibility = View.GONE
            } else {
                cardMessageImage.visibility = View.VISIBLE
                Glide.with(mContext).load(it.messageImages).into(ivMessageImage)
            }
        }
    }
}
