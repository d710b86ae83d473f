/*
 * Binds a gift-rule row with no gift list: the RecyclerView is hidden, the "more" view calls
 * clickToSeeGift, and tvMessage shows the rule's tip string.
 */
package com.vallator.hotkidclub.ceo.bb.adapter

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.toTipString
import com.vallator.hotkidclub.ceo.mvp.model.response.RuleResponse

class CDetailAdapterDefine(override var clickToSeeGift: (() -> Unit)?) : DetailAdapterDefine {

    override fun convert(helper: BaseViewHolder?, item: RuleResponse?) {
        helper?.setGone(R.id.recyclerView, false)
        // A null clickToSeeGift makes the click do nothing.
        helper?.getView<View>(R.id.more)?.setOnClickListener {
            clickToSeeGift?.invoke()
        }
        helper?.setText(R.id.tvMessage, item?.toTipString())
    }
}
