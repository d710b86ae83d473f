/*
 * Shows a list of strings as rows of the item_customer_detail layout, putting each string into the
 * row's text view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class CityAdapter :
        BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_customer_detail) {

    override fun convert(holder: MyBaseViewHolder, item: String?) {
        // A null item skips setText, so the row keeps whatever text its view already had.
        item?.let { holder.setText(R.id.text, it) }
    }

}
