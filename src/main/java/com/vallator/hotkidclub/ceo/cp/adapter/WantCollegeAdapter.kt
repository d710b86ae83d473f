/*
 * Shows each OneCategoryBean as a row with its name and network-loaded logo. Row taps are passed
 * out through onClickListener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.OneCategoryBean

class WantCollegeAdapter : MyBaseQuickAdapter<OneCategoryBean, MyBaseViewHolder>(R.layout.item_want_college) {

    /**
     * Receives the tapped item's id, name and childCategoryFlag, in that order; while null, taps
     * do nothing.
     */
    var onClickListener: ((String, String,Boolean) -> Unit)? = null

    override fun convert(helper: MyBaseViewHolder, item: OneCategoryBean, position: Int) {
        helper.getView<TextView>(R.id.tv_title).text = item.name
        helper.getView<ImageView>(R.id.img_manual).loadNetUrl(item.logoUrl)
        // The listener is read at tap time, so setting it after rows are bound still takes effect.
        helper.itemView.setOnClickListener {
            onClickListener?.invoke(item.id, item.name,item.childCategoryFlag)
        }
    }
}
