/*
 * Binds each ExhibitionBean's countExhibition into tv_exhibition of item_exhibition_child_view. A
 * null bean leaves its recycled row's text unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallExhibitionAdapter :
    BaseQuickAdapter<ExhibitionBean, MyBaseViewHolder>(R.layout.item_exhibition_child_view) {
    override fun convert(helper: MyBaseViewHolder, bean: ExhibitionBean?) {
        bean?.run {
            helper.setText(R.id.tv_exhibition, countExhibition)
        }
    }
}
