/*
 * Shows a list of strings as rows of the item_common_list layout, with each string placed in the
 * row's text view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class ListAdapter : BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_common_list) {
    override fun convert(holder: MyBaseViewHolder, item: String?) {
        // A null item is passed to setText unchanged.
        holder.setText(R.id.text,item)
    }
}
