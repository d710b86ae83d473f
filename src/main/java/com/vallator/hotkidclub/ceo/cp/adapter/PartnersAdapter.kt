/*
 * Binds each partner as a list row: avatar, name, company, role, two quota amounts, product group
 * names and a tappable phone number. Tapping a row makes it the only checked item in the adapter's
 * data and passes it to clickItemCallback. Tapping the phone number passes the unprocessed number
 * to clickPhoneCallback. The display flags are read while binding, so after changing them the list
 * must be refreshed.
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
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg
import com.vallator.hotkidclub.ceo.utils.ConstUtils

class PartnersAdapter : BaseQuickAdapter<PartnerBean, MyBaseViewHolder>(R.layout.item_new_partners) {
    var clickItemCallback: ((PartnerBean) -> Unit)? = null
    var clickPhoneCallback: ((String) -> Unit)? = null
    /**
     * When true, the checkbox is hidden and row taps are ignored, so the list is view-only.
     */
    var isOnlyShowView = false
    var isQuotaViewVisibility = false

    override fun convert(holder: MyBaseViewHolder, data: PartnerBean) {
        val phone = data.mobileNumber ?: ""
        spannableStr(phone, holder.getView<TextView>(R.id.tv_phone))
        setUserCircleImg(holder.getView(R.id.img_circle), data.headImage)
        holder.getView<TextView>(R.id.tv_name).text = data.name ?: ""
        holder.getView<TextView>(R.id.tv_area).text = data.companyName ?: ""
        holder.getView<ShapeCheckBox>(R.id.check_box).run {
            this.isChecked = data.isChecked
            visibility = if (isOnlyShowView) View.GONE else View.VISIBLE
        }

        // The flag is passed straight to setGone, so the helper's meaning for its boolean decides
        // whether the quota block shows.
        holder.setGone(R.id.ll_quota, isQuotaViewVisibility)
        holder.setText(
            R.id.tv_childDairyAmount, if (isNull(data.childDairyAvailableDisplayAmount)) "-" else
                formatMoney(data.childDairyAvailableDisplayAmount)
        )
        holder.setText(
            R.id.tv_supremeLoveAmount,
            if (isNull(data.supremeLoveAvailableDisplayAmount)) "-" else
                formatMoney(data.supremeLoveAvailableDisplayAmount)
        )
        // The builder puts the group names after the prefix with 、 after each one, then drops the
        // last 、. For example, [A, B] gives 所属产品组：A、B. A null or empty list leaves only the
        // prefix.
        holder.setText(R.id.tv_group, StringBuilder().also {
            it.append("所属产品组：")
            data.groupNameList?.forEach { name ->
                it.append(name)
                it.append("、")
            }
        }.removeSuffix("、"))
        holder.getView<TextView>(R.id.tv_identity).apply {
            text = data.roleTypeName ?: ""
            visibility = View.VISIBLE
        }

        // The listener is reset on every bind, so it captures this row's current data rather than
        // the data of a recycled row.
        holder.itemView.setOnClickListener {
            if (!it.doubleClick() && !isOnlyShowView) {
                // Every item is cleared first, so at most one row stays checked.
                // notifyDataSetChanged then rebinds all rows so each checkbox matches its data.
                mData.forEach {
                    it.isChecked = false
                }
                data.isChecked = true
                notifyDataSetChanged()
                clickItemCallback?.invoke(data)
            }
        }
    }

    private fun spannableStr(tips: String, textView: TextView) {
        // The text shown comes from dealPhoneNumber, but the callback still receives the
        // unprocessed tips value.
        val spannableString = SpannableStringBuilder(ConstUtils.dealPhoneNumber(tips))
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
        // Without LinkMovementMethod, the TextView does not pass touches to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
