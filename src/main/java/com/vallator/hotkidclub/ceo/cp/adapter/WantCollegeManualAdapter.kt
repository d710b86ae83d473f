/*
 * Shows each ChildContentBean as a row with its name, its creation time after a fixed label, and a
 * download button. Two callbacks are exposed: one for a tap on the row, which gets the whole item,
 * and one for the download button, which gets the attachment's name and URL.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean

class WantCollegeManualAdapter : MyBaseQuickAdapter<ChildContentBean, MyBaseViewHolder>(R.layout.item_want_college_manual) {

    var onClickListener: ((ChildContentBean) -> Unit)? = null
    /**
     * Receives attachmentName first, then attachmentUrl.
     */
    var onClickDownLoadListener: ((String,String) -> Unit)? = null

    override fun convert(helper: MyBaseViewHolder, item: ChildContentBean, position: Int) {
        helper.getView<TextView>(R.id.tv_manual).text = item.contentName
        helper.getView<TextView>(R.id.tv_manual_date).text = "创建日期：" + item.createTime
        // TextUtils.isEmpty is true for both null and "", so the button is hidden for items
        // without an attachment URL.
        helper.getView<TextView>(R.id.tv_download).visibility = if (TextUtils.isEmpty(item.attachmentUrl)) View.GONE else View.VISIBLE
        // The click handler is set even when the button is hidden; a GONE view takes no taps, so
        // only items with a URL can reach the download callback.
        helper.getView<TextView>(R.id.tv_download).setOnClickListener {
            onClickDownLoadListener?.invoke(item.attachmentName,item.attachmentUrl)
        }

        helper.itemView.setOnClickListener {
            onClickListener?.invoke(item)
        }
    }
}
