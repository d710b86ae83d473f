/*
 * Renders plain strings in item_customer_detail. A "|" splits the string into a main text and a
 * description, and a string without one is shown whole.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallMarketRangeAdapter : BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_customer_detail) {
    override fun convert(holder: MyBaseViewHolder, item: String?) {
        item?.let {
            // "A|B" sets text to "A" and tv_desc to "B". "A|B|C" ignores "C". "|B" leaves text
            // empty.
            if (it.contains("|")) {
                val list = it.split("|")
                // A null from safeGet falls back to an empty string.
                holder.setText(R.id.text, list.safeGet( 0) ?: "")
                holder.setText(R.id.tv_desc,  "${list.safeGet(1) ?: ""}")
                holder.setGone(R.id.tv_desc,true)
            } else {
                holder.setText(R.id.text, it)
                holder.setText(R.id.tv_desc, "")
            }
        }
    }
}
