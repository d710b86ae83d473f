/*
 * Shows one network-loaded cover image per URL string. The delete button is always hidden, so the
 * grid is read-only.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallVisitDisplayImageAdapter : BaseQuickAdapter<String, MyBaseViewHolder>(
    R.layout.item_bar_code_check_image_view
) {

    override fun convert(holder: MyBaseViewHolder, item: String?) {
        // A null entry binds nothing.
        item?.apply {
            val cover = holder.getView<ImageView>(R.id.cover)
            cover.loadNetUrl(this)
            holder.setGone(R.id.delete_cover, false)
        }
    }

}
