/*
 * Renders report images as list rows from the item_image layout, passing each String item, even a
 * null one, to the holder's setNetImageView for iv_report_image.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportdetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class ReportImageAdapter :
    BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_image) {

    override fun convert(holder: MyBaseViewHolder, item: String?) {
        holder.setNetImageView(R.id.iv_report_image, item)
    }
}
