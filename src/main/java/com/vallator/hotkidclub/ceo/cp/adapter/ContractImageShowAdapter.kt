/*
 * Shows uploaded images read-only: each row loads the trimmed img URL into the cover, hides the
 * delete icon, and on tap opens WebWantCollegeActivity with the image wrapped as HTML by
 * imageUrlToHtml. The raw URL is passed as the last argument only when supportDownload is true,
 * otherwise an empty string is passed.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml

class ContractImageShowAdapter(val context: Context, val supportDownload: Boolean = false) :
    BaseQuickAdapter<UploadImage, ContractViewHolder>(R.layout.item_apply_authorization_contract) {


    override fun convert(holder: ContractViewHolder, data: UploadImage?) {
        if (data != null) {
            loadNetUrl(holder.cover, data.img.trim())
            holder.cover.setOnClickListener {
                WebWantCollegeActivity.open(
                    context, "预览", "", imageUrlToHtml(data.img), if (supportDownload) data.img else ""
                )
            }
            // The delete icon is hidden here because these rows cannot be removed.
            holder.setGone(R.id.delete_cover, false)
        }
    }


}
