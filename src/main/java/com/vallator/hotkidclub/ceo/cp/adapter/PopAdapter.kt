/*
 * Shows each amount entry as one line of text, "subtype : amount", with the amount formatted by
 * formatDouble2. Rows are plain text views built in code rather than inflated from the declared
 * layout.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.AmountList
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2

class PopAdapter : BaseQuickAdapter<AmountList, MyBaseViewHolder>(R.layout.item_classify_txt) {
    /**
     * Holder creation is overridden so the passed-in view is ignored and a code-built text view is
     * used instead; convert depends on this when it casts itemView to TextView.
     */
    override fun createBaseViewHolder(view: View): MyBaseViewHolder {
        val navView = AppCompatTextView(mContext)
        // -2 is LayoutParams.WRAP_CONTENT, used for both width and height.
        navView.layoutParams = LinearLayout.LayoutParams(
            -2, -2
        )
        navView.setTextColor(Color.parseColor("#A8612F"))
        navView.textSize = 12f
        return MyBaseViewHolder(navView)
    }

    override fun convert(holder: MyBaseViewHolder, bean: AmountList) {
        (holder.itemView as TextView).text = bean.subTypeName + " : " + formatDouble2(bean.amount)
    }
}
