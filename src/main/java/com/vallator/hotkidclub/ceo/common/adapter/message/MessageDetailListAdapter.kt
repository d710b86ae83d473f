/*
 * Fills message-detail rows from MessageCenterBean items using one layout. convert first resets
 * the check button, then picks one of two styles. Type-3 messages with an sfaMsgId get a summary
 * style; all others get a full-content style, where a local isNeedShowCheckBtn reads linkPOP to
 * set the check button. Tag, title, a relative send time and an optional image are then set for
 * every row.
 */
package com.vallator.hotkidclub.ceo.common.adapter.message

import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.MessageCenterBean
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject

class MessageDetailListAdapter : BaseQuickAdapter<MessageCenterBean, BaseViewHolder>(R.layout.item_message_detail_image_layout) {

    override fun convert(holder: BaseViewHolder, data: MessageCenterBean?) {

        val tvItemTag = holder.getView<ShapeTextView>(R.id.tv_item_tag)
        val tvItemTitle = holder.getView<TextView>(R.id.tv_item_title)
        val ivMessageImage = holder.getView<RoundImageView>(R.id.iv_message_image)
        val tvMessageContent = holder.getView<TextView>(R.id.tv_message_content)
        val tvMessageTime = holder.getView<TextView>(R.id.tv_message_time)
        val ivMsgTips = holder.getView<ImageView>(R.id.iv_msg_tips)
        val tvMessageEnclosure = holder.getView<TextView>(R.id.tv_message_enclosure)
        // The check button is reset before binding, so a null item leaves it in this state; each
        // branch below sets it again.
        holder.setGone(R.id.btn_check,false)
        data?.let {
            // Returns false only for linkPOP type "3" and content "19" when the subset JSON has
            // activityStatus "0" or "1" and targetType "20". For example, status "1" with target
            // "21" gives true.
            fun isNeedShowCheckBtn(messagePOP: LinkPOP) : Boolean {
                when (messagePOP.type) {
                    "3" -> {
                        when(messagePOP.content) {
                            "19" -> {
                                val subJson = runCatching { JSONObject(messagePOP.subset ?: "") }.getOrElse { JSONObject() }
                                val activityStatus = subJson.optString("activityStatus")
                                val targetType = subJson.optString("targetType")
                                return when(activityStatus) {
                                    "0", "1" -> {
                                        when(targetType) {
                                            "20" -> false
                                            else -> true
                                        }
                                    }
                                    else -> true
                                }
                            }
                            else -> return true
                        }
                    }
                    else -> return true
                }
            }



            // Summary style shows one line of msgSummary, an unread marker based on viewFlag 0
            // alone, and an attachment count taken from enclosureList.
            if (it.messageType == 3 && !it.sfaMsgId.isNullOrEmpty()) {
                tvMessageContent.maxLines = 1
                tvMessageContent.text = it.getMsgSummary()
                ivMsgTips.isVisible = it.viewFlag == 0

                if (it.enclosureList.isNullOrEmpty()) {
                    tvMessageEnclosure.isGone = true
                }else {
                    tvMessageEnclosure.isVisible = true
                    // The list size is placed inside the fixed label, so three attachments show 3
                    // in it.
                    tvMessageEnclosure.text = "共${it.enclosureList.size}个附件"
                }
                holder.setGone(R.id.btn_check,true)
            } else {
                tvMessageEnclosure.isGone = true
                // Full style removes the line limit so HTML or plain content is shown in full.
                tvMessageContent.maxLines = Integer.MAX_VALUE
                when (it.messageViewType) {
                    1 -> tvMessageContent.text = HtmlCompat.fromHtml(it.messageContent, 0)
                    2 -> tvMessageContent.text = "此邮件暂无文字部分"
                    else -> tvMessageContent.text = it.messageContent
                }
               // Unlike the summary style, the unread marker here also needs a linkPOP to be
               // present.
               ivMsgTips.isVisible = it.viewFlag == 0 && it.linkPOP.isNotNull()
                // 查看按钮在 activityStatus 为 0 或 1 且 targetType 为 20 时隐藏
                it.linkPOP?.run { holder.setGone(R.id.btn_check, isNeedShowCheckBtn(this)) } ?: holder.setGone(R.id.btn_check,false)
            }

            // An empty messageLabel falls back to a fixed tag text.
            tvItemTag.text = if (it.messageLabel.isEmpty()) "提醒" else it.messageLabel
            tvItemTitle.text = it.messageTitle
            val timeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            // Joda's parseDateTime throws on a sendTime that does not fit yyyy-MM-dd HH:mm:ss, such
            // as an empty one; the row then shows no time.
            val dateTime = try {
                timeFormatter.parseDateTime(it.sendTime)
            } catch (e: IllegalArgumentException) {
                null
            }
            // The display format depends on age: an earlier year shows yyyy/MM, the same day of
            // the year shows HH:mm, and anything else shows MM/dd. For example, a message from
            // last year shows year and month, and one from today shows only hour and minute.
            tvMessageTime.text = if (dateTime == null) ""
            else if (dateTime.year < DateTime.now().year) dateTime.toString("yyyy/MM")
            else if (dateTime.dayOfYear == DateTime.now().dayOfYear) dateTime.toString("HH:mm")
            else dateTime.toString("MM/dd")

            // Image visibility is set in both branches, so a reused row does not keep the previous
            // row's image visibility.
            if (!it.messageImages.isNullOrEmpty()) {
                ivMessageImage.isVisible = true
                ivMessageImage.loadNetUrl(it.messageImages)
            } else
                ivMessageImage.isGone = true
        }
    }

    private val TIME_FORMAT = "yyyy-MM-dd mm:HH:dd"
}
