/*
 * Builds the message-center list from NotificationType entries and picks one of two row layouts
 * from each entry's type. getDefItemViewType passes the type to onCreateDefViewHolder, which makes
 * a ServiceViewHolder for type 5 and an ImageViewHolder for anything else. convert then checks the
 * holder class and fills the matching row. Image rows get a fixed title and icon for types 0 to 4,
 * then show either the latest message or a placeholder, while the service row shows the last
 * service text or a default line. The nested holders look up their child views once, so convert
 * only sets data.
 */
package com.vallator.hotkidclub.ceo.common.adapter.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.NotificationType
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable

class MessageCenterAdapter(list: MutableList<NotificationType>) : BaseQuickAdapter<NotificationType, BaseViewHolder>(list) {


    /**
     * The entry's own type is used as the view type, so the value 5 checked in
     * onCreateDefViewHolder must match what the data puts in NotificationType.type.
     */
    override fun getDefItemViewType(position: Int): Int = mData[position].type

    // view type 5 is the customer service entry, everything else uses the image layout
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            if (viewType == 5) ServiceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_center_service_layout, parent, false))
            else ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_center_image_layout, parent, false))


    /**
     * Dispatches on the holder class rather than on bean.type, so each row is filled only by the
     * branch that matches the layout created for it.
     */
    override fun convert(holder: BaseViewHolder, bean: NotificationType) {


        if (holder is ImageViewHolder) {
            // Types outside 0 to 4 get no title or icon here, so such rows keep whatever the
            // reused view last showed.
            when (bean.type) {
                0 -> {
                    holder.tvItemTitle.text = "系统通知"
                    holder.tvItemTitle.setDrawable(R.mipmap.icon_message_center_system, 0)
                }
                1 -> {
                    holder.tvItemTitle.text = "订单通知"
                    holder.tvItemTitle.setDrawable(R.mipmap.icon_message_center_order, 0)
                }
                2 -> {
                    holder.tvItemTitle.text = "重要通知"
                    holder.tvItemTitle.setDrawable(R.mipmap.icon_message_center_major, 0)
                }
                3 -> {
                    holder.tvItemTitle.text = "业务通知"
                    holder.tvItemTitle.setDrawable(R.mipmap.icon_message_center_business, 0)
                }
                4 -> {
                    holder.tvItemTitle.text = "造旺学院"
                    holder.tvItemTitle.setDrawable(R.mipmap.icon_message_center_college, 0)
                }
            }
            holder.run {
                // With no latest message, the count badge and content block are hidden and only
                // the placeholder shows; both branches set every visibility because row views are
                // reused.
                if (bean.msg.isNull()) {
                    tvMsgCount.isGone = true
                    conMsgContent.isGone = true
                    tvMsgNull.isVisible = true
                    tvMsgNull.text = "暂无消息"
                } else {
                    // msgCount decides whether the badge shows and msgCount_2 supplies its text;
                    // for example, msgCount 0 hides the badge whatever msgCount_2 holds.
                    tvMsgCount.isVisible = bean.msgCount > 0
                    conMsgContent.isVisible = true
                    tvMsgNull.isGone = true

                    tvMsgCount.text = bean.msgCount_2
                    bean.msg?.run {
                        // Type 3 rows show the one-line summary instead of messageContent and skip
                        // the image handling.
                        if (bean.type == 3) {
                            tvMsgContent.maxLines = 1
                            tvMsgContent.text = getMsgSummary()
                        } else {
                            // The line limit depends on the image: 2 lines without an image and 3
                            // when the image card is shown.
                            if (this.messageImages.isNullOrEmpty()) {
                                tvMsgContent.maxLines = 2
                                cardMsgImage.isGone = true
                            } else {
                                tvMsgContent.maxLines = 3
                                cardMsgImage.isVisible = true
                                tvMsgImage.loadNetUrl(this.messageImages)
                            }

                            // messageViewType 1 parses messageContent as HTML with flag 0, 2 shows
                            // a fixed notice in place of the content, and any other value sets the
                            // raw text.
                            when (this.messageViewType) {
                                1 -> tvMsgContent.text = HtmlCompat.fromHtml(this.messageContent, 0)
                                2 -> tvMsgContent.text = "此邮件暂无文字部分"
                                else -> tvMsgContent.text = this.messageContent
                            }
                        }
                        // Title and send time are set for every message type, type 3 included.
                        tvMsgTitle.text = messageTitle
                        tvMsgTime.text = sendTime

                    }
                }
            }
        } else if (holder is ServiceViewHolder) {
            holder.run {
                tvItemTitle.text = "旺旺客服"
                tvItemTitle.setDrawable(R.mipmap.icon_message_center_user, 0)

                // A null or empty unicornMessage hides the badge and shows a fixed prompt;
                // otherwise the badge follows msgCount, as it does in image rows.
                if (bean.unicornMessage.isNullOrEmpty()) {
                    tvMsgCount.isGone = true
                    tvMsgContent.text = "在线客服为您服务"
                } else {
                    tvMsgCount.isVisible = bean.msgCount > 0
                    tvMsgCount.text = bean.msgCount_2
                    tvMsgContent.text = bean.unicornMessage
                }
            }
        }
    }

    /**
     * Holds only the title, badge and content views of the service layout, which are all that the
     * service branch of convert touches.
     */
    class ServiceViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        val tvItemTitle: TextView = itemView.findViewById(R.id.tv_item_title)
        val tvMsgCount: ShapeTextView = itemView.findViewById(R.id.tv_message_count)
        val tvMsgContent: TextView = itemView.findViewById(R.id.tv_message_content)

    }

    /**
     * Each view is looked up once when the holder is created, and convert reuses these references
     * every time the row is bound.
     */
    class ImageViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        val tvItemTitle: TextView = itemView.findViewById(R.id.tv_item_title)
        val tvMsgCount: ShapeTextView = itemView.findViewById(R.id.tv_message_count)
        val tvMsgNull: TextView = itemView.findViewById(R.id.tv_content_null)
        val conMsgContent: LinearLayout = itemView.findViewById(R.id.con_message_content)
        val cardMsgImage: CardView = itemView.findViewById(R.id.card_message_image)
        val tvMsgImage: ImageView = itemView.findViewById(R.id.iv_message_image)
        val tvMsgTitle: TextView = itemView.findViewById(R.id.tv_message_title)
        val tvMsgContent: TextView = itemView.findViewById(R.id.tv_message_content)
        val tvMsgTime: TextView = itemView.findViewById(R.id.tv_message_date)
    }
}
