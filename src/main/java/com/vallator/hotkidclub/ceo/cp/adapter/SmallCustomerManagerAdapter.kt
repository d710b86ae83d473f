/*
 * Binds account manager rows in one of two layouts, chosen once by sourceView. Each bind registers
 * the phone and evaluate views as child click targets, then fills the avatar, name, identity and
 * formatted phone number. The evaluate label, its drawable tint and, for layout 1 only, its text
 * color follow evaluateStatus. evaluateFlag decides whether that label shows at all.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerBean
import com.vallator.hotkidclub.ceo.utils.ConstUtils

class SmallCustomerManagerAdapter(val sourceView: Int) :
    BaseQuickAdapter<AccountManagerBean, MyBaseViewHolder>(if (sourceView == 1) R.layout.item_customer_manager_view else R.layout.item_manager_evaluate_view) {


    override fun convert(holder: MyBaseViewHolder, data: AccountManagerBean?) {
        // Registering these views routes taps on the phone and evaluate views to the adapter's
        // child click listener. This runs even when data is null.
        holder.addOnClickListener(
            R.id.tv_phone,
            R.id.tv_evaluate
        )
        data?.run {
            holder.setGone(R.id.tv_phone, sourceView == 1)
            holder.getView<TextView>(R.id.tv_evaluate)
                .apply {
                    // evaluateStatus 1 gives the evaluated label and color_A0B7FD. Any other value
                    // gives the prompt label and color_416FFC, the same pairing used for the tint
                    // and text color below.
                    text = if (evaluateStatus == 1) "已评价" else "去评价"
                    visibility = if (evaluateFlag == 1) View.VISIBLE else View.GONE
                    setCompoundDrawableTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                holder.mContext,
                                if (evaluateStatus == 1) R.color.color_A0B7FD else R.color.color_416FFC
                            )
                        )
                    )
                    if (sourceView == 1)
                        setTextColor(
                            ContextCompat.getColor(
                                holder.mContext,
                                if (evaluateStatus == 1) R.color.color_A0B7FD else R.color.color_416FFC
                            )
                        )
                }

            holder.getView<ImageView>(R.id.iv_image).loadNetUrl(headImageUrl ?: "")
            holder.setText(R.id.tv_name, username)
            holder.setText(R.id.tv_duties, userIdentity)
            holder.getView<TextView>(R.id.tv_phone).apply {
                // Assigning flags replaces every paint flag, including anti-aliasing, which is why
                // isAntiAlias is switched back on right after.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
                paint.isAntiAlias = true//抗锯齿
                text = ConstUtils.dealPhoneNumber(mobileNum)
            }
        }
    }
}
