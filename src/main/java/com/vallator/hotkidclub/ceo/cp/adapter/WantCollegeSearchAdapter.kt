/*
 * Binds each ChildContentBean into a manual row showing its name and creation date. Row taps and
 * download-button taps go to two optional callbacks that the owner sets.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean

class WantCollegeSearchAdapter: MyBaseQuickAdapter<ChildContentBean,MyBaseViewHolder>(R.layout.item_want_college_manual) {

    var onClickDownLoadListener: ((name: String, path: String?) -> Unit)? = null
    var onClickListener: ((bean: ChildContentBean ) -> Unit)? = null

    override fun convert(helper: MyBaseViewHolder, item: ChildContentBean, position: Int) {
        helper.getView<TextView>(R.id.tv_manual).text = item.contentName
        // The creation time is shown after a fixed Chinese label meaning "created date:".
        helper.getView<TextView>(R.id.tv_manual_date).text = "创建日期："+item.createTime
        // The download button is hidden when attachmentUrl is null or empty, so the download
        // callback is only reachable for items that have an attachment.
        helper.getView<TextView>(R.id.tv_download).visibility = if (item.attachmentUrl.isNullOrEmpty())View.GONE else View.VISIBLE
        helper.getView<TextView>(R.id.tv_download).setOnClickListener {
            // Passes the attachment's display name together with its possibly null URL.
            onClickDownLoadListener?.invoke(item.attachmentName,item.attachmentUrl)
        }

        helper.itemView.setOnClickListener {
            onClickListener?.invoke(item)
        }
    }
}
