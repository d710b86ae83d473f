/*
 * Binds partners as nested tables. Each partner row holds a list of product quota entries, and
 * each entry holds a table of rule amounts whose first row is a header. Data flows from
 * PartnerBean.displayQuotaDetails to each DisplayQuotaDetails.ruleDetails. isPrivateShow and the
 * phone callback are handed from the outer adapter to each inner adapter as it is built. Tapping a
 * partner row follows the same single-selection rule as PartnersAdapter.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DisplayQuotaDetails
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.RuleDetails
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.TableItemDecoration
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg

class PartnersArrangeAdapter :
    BaseQuickAdapter<PartnerBean, MyBaseViewHolder>(R.layout.item_arrange_partners) {
    var clickItemCallback: ((PartnerBean) -> Unit)? = null
    var clickPhoneCallback: ((String) -> Unit)? = null
    var isOnlyShowView = false
    var isQuotaViewVisibility = false
    /**
     * Defaults to true. In that state, every rule row with an organization amount shows ** in
     * place of it, while the partner amount is never masked.
     */
    var isPrivateShow = true

    override fun convert(holder: MyBaseViewHolder, data: PartnerBean) {
        setUserCircleImg(holder.getView(R.id.img_circle), data.headImage)
        holder.getView<TextView>(R.id.tv_name).text = data.name ?: ""
        holder.getView<ShapeCheckBox>(R.id.check_box).run {
            this.isChecked = data.isChecked
            visibility = if (isOnlyShowView) View.GONE else View.VISIBLE
        }

        holder.setGone(R.id.ll_quota, isQuotaViewVisibility)
        holder.getView<TextView>(R.id.tv_identity).apply {
            text = data.roleTypeName ?: ""
            visibility = View.VISIBLE
        }

        // A new product adapter is built on every bind, so nothing from a recycled row's product
        // list carries over.
        PartnerProductAdapter(
            data.mobileNumber ?: "", isPrivateShow
        ).also { adapter ->
            holder.getView<RecyclerView>(R.id.recycle_view).also {
                it.layoutManager = LinearLayoutManager(holder.mContext)
                it.adapter = adapter
            }

            // The callback is copied at this point, so assigning the outer property later only
            // reaches rows bound after that.
            adapter.clickPhoneCallback = clickPhoneCallback
            adapter.setNewData(data.displayQuotaDetails ?: emptyList<DisplayQuotaDetails>())

        }

        holder.itemView.setOnClickListener {
            if (!it.doubleClick() && !isOnlyShowView) {
                mData.forEach {
                    it.isChecked = false
                }
                data.isChecked = true
                // Rebinding all rows rebuilds every nested adapter as well, not only the
                // checkboxes.
                notifyDataSetChanged()
                clickItemCallback?.invoke(data)
            }
        }
    }

    //所属产品授信信息
    class PartnerProductAdapter(val mobileNumber: String, val isPrivateShow: Boolean) :
        BaseQuickAdapter<DisplayQuotaDetails, MyBaseViewHolder>(R.layout.item_product_partners) {
        /**
         * One decoration instance serves every amount table this product adapter binds.
         */
        private val itemDecoration = TableItemDecoration()
        var clickPhoneCallback: ((String) -> Unit)? = null

        override fun convert(holder: MyBaseViewHolder, data: DisplayQuotaDetails) {
            holder.setText(R.id.tv_group, "所属产品组：" + data.productGroupName)
            holder.getView<TextView>(R.id.tv_area).text = data.companyName ?: ""
            val phone = mobileNumber
            spannableStr(phone, holder.getView<TextView>(R.id.tv_phone))

            PartnerAmountAdapter(isPrivateShow).also { adapter ->
                holder.getView<RecyclerView>(R.id.recycle_view_amount).also {
                    it.layoutManager = LinearLayoutManager(holder.mContext)
                    it.adapter = adapter
                    // Removing the decoration before adding it keeps a recycled RecyclerView from
                    // stacking the same decoration twice.
                    it.removeItemDecoration(itemDecoration)
                    it.addItemDecoration(itemDecoration)
                }

                ArrayList<RuleDetails>().also {
                    // A placeholder item takes position 0, which PartnerAmountAdapter draws as
                    // column headers, so real rules start at position 1. With null or empty
                    // ruleDetails, the table shows only the header.
                    it.add(RuleDetails(0.0, 0.0, ""))
                    it.addAll(data.ruleDetails ?: emptyList<RuleDetails>())
                    adapter.setNewData(it)
                }

            }
        }

        private fun spannableStr(tips: String, textView: TextView) {
            // Unlike PartnersAdapter, this adapter shows the number as passed in, and the whole
            // text is the clickable span.
            val spannableString = SpannableStringBuilder(tips)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (!widget.doubleClick()) {
                        clickPhoneCallback?.invoke(tips)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mContext, R.color.color_416FFC)
                    ds.isUnderlineText = true
                }
            }
            spannableString.setSpan(
                clickableSpan,
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    //所属产品详细授信信息
    class PartnerAmountAdapter(val isPrivateShow: Boolean) :
        BaseQuickAdapter<RuleDetails, MyBaseViewHolder>(R.layout.item_product_amount_partners_new) {

        /**
         * Rows are told apart only by layoutPosition. Position 0 always shows headers and ignores
         * its data, while every other position shows one rule's name and amounts.
         */
        override fun convert(holder: MyBaseViewHolder, data: RuleDetails) {

            holder.getView<TextView>(R.id.tv_name).also { tv_name ->
                holder.getView<TextView>(R.id.tv_partner_amount).also { tv_partner_amount ->
                    holder.getView<TextView>(R.id.tv_origin_amount).also { tv_origin_amount ->
                        val partnerAmount = if (isNull(data.availableDisplayAmount)) "-" else
                            formatDoubleFixed(data.availableDisplayAmount)
                        // A null organization amount shows -. A non-null amount shows ** when
                        // isPrivateShow is true, and the value from formatDoubleFixed when it is
                        // false.
                        val originAmount =
                            if (isNull(data.organizationAvailableDisplayAmount)) "-" else
                                if (isPrivateShow) "**" else
                                    formatDoubleFixed(data.organizationAvailableDisplayAmount)

                        if (holder.layoutPosition == 0) {
                            tv_name.text = ""
                            tv_partner_amount.text = "合伙人额度(元)"
                            tv_origin_amount.text = "组织额度(元)"
                        } else {
                            tv_name.text = data.ruleName ?: ""
                            tv_partner_amount.text = partnerAmount
                            tv_origin_amount.text = originAmount
                        }
                        // The background is set for both kinds of row because views are recycled.
                        // The header gets #EAEDF5 and data rows get white.
                        val color =
                            Color.parseColor(if (holder.layoutPosition == 0) "#EAEDF5" else "#ffffff")
                        tv_name.setBackgroundColor(color)
                        tv_partner_amount.setBackgroundColor(color)
                        tv_origin_amount.setBackgroundColor(color)
                    }

                }
            }

        }
    }
}
