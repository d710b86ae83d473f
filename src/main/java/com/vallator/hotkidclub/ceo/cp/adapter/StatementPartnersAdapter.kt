/*
 * Shows each StmtPartnerInfoBean as a card with a company name, a role tag, the partner name and
 * statement tips; tapping tv_statement hands the bean to clickItemCallback. spannableStr turns a
 * phone-number text into one clickable, underlined span that passes the raw text to
 * clickPhoneCallback. Both callbacks are plain properties that the owner sets, and while a
 * callback is null its taps do nothing.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.StmtPartnerInfoBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.ConstUtils

class StatementPartnersAdapter :
    BaseQuickAdapter<StmtPartnerInfoBean, MyBaseViewHolder>(R.layout.item_statement_partners) {

    /**
     * Invoked with the bound bean on a tv_statement tap that doubleClick does not reject.
     */
    var clickItemCallback: ((StmtPartnerInfoBean) -> Unit)? = null
    var clickPhoneCallback: ((String) -> Unit)? = null

    override fun convert(holder: MyBaseViewHolder, data: StmtPartnerInfoBean) {
        holder.getView<TextView>(R.id.tv_company_name).text =
            data.memberCompanyName.orEmpty()  // 公司名称

        holder.getView<ShapeTextView>(R.id.tv_identity)
            .apply {
                // Reset to visible on each bind because the else branch below hides the tag, and a
                // recycled view would otherwise stay hidden.
                visibility = View.VISIBLE
                shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        holder.mContext,
                        R.color.color_ECF0FE
                    )
                ).intoBackground()
                setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_416FFC))
            }.run {
                // 只有3 and 5 的状态的时候才会显示流通和直营的标签
                when (data.roleType.orEmpty()) {
                    "3" -> {
                        text = "意向-流通"

                    }

                    "5" -> {
                        text = "意向-直营"
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            }

        holder.setText(R.id.tv_name, data.partnerName)
        // Visibility is set after the text on each bind so recycled rows follow the current bean;
        // the same holds for tv_tips.
        holder.setGone(R.id.tv_name, !data.partnerName.isBlank())
        holder.setText(R.id.tv_tips, data.statementOrderDesc.orEmpty())
        holder.setGone(R.id.tv_tips, !data.statementOrderDesc.isNullOrEmpty())

        // A fresh listener replaces the old one on every bind, so the captured data is always the
        // current row's bean.
        holder.getView<TextView>(R.id.tv_statement).setOnClickListener {
            if (!it.doubleClick()) {
                clickItemCallback?.invoke(data)
            }
        }

    }


    private fun spannableStr(tips: String, textView: TextView) {
        // The displayed text comes from ConstUtils.dealPhoneNumber, but the callback receives the
        // unprocessed tips.
        SpannableStringBuilder(ConstUtils.dealPhoneNumber(tips)).apply {
            val clickableSpan = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    if (!widget.doubleClick()) {
                        clickPhoneCallback?.invoke(tips)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mContext, R.color.color_416FFC)
                    ds.isUnderlineText = true // 显示下划线
                }
            }
            setSpan(clickableSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also {
            textView.text = it
            // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
