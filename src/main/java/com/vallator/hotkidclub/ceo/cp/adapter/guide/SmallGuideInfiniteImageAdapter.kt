/*
 * Shows complaint images in two modes: editing, where setComplaintData appends a placeholder entry
 * after the images, and viewing, where setLookData shows the given list as is. Each item's
 * isDefault picks the view type, and so the layout and the SmallCreateComplaintActivity holder
 * class; isEdit, set by whichever setter ran last, is what image rows pass for their delete
 * control.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.SmallCreateComplaintActivity
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * @desc: 随意添加图片
 */
class SmallGuideInfiniteImageAdapter(list: MutableList<ComplaintUploadImage>) :
    BaseQuickAdapter<ComplaintUploadImage, MyBaseViewHolder>(list) {

    var isEdit: Boolean = true
    /**
     * Separate from the constructor's list, which goes only to the superclass; setComplaintData
     * copies into this field and hands this same instance to setNewData.
     */
    val list: MutableList<ComplaintUploadImage> = mutableListOf()

    fun setComplaintData(data: MutableList<ComplaintUploadImage>) {
        list.clear()
        list.addAll(data)
        // trailing placeholder item used as the "add image" entry
        list.add(ComplaintUploadImage("", "", true))
        isEdit = true
        super.setNewData(list)
    }

    fun setLookData(data: MutableList<ComplaintUploadImage>) {
        isEdit = false
        super.setNewData(data)
    }

    override fun getDefItemViewType(position: Int): Int {
        // Only two types are ever returned, 101 for placeholder items and 102 for images, so the
        // else branch in onCreateDefViewHolder is not reached through this method.
        return if (data[position].isDefault) {
            101
        } else {
            102
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            101 -> {
                val view: View = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_bar_code_check_default_view, parent, false)
                SmallCreateComplaintActivity.NormalViewHolder(view)
            }
            102 -> {
                val view: View = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_bar_code_check_image_view, parent, false)
                SmallCreateComplaintActivity.ContractViewHolder(view)
            }
            else -> {
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }

    override fun convert(holder: MyBaseViewHolder, data: ComplaintUploadImage) {
        if (holder is SmallCreateComplaintActivity.ContractViewHolder) {
            // The delete control's visibility is given isEdit, and its clicks are routed to the
            // adapter's child click listener.
            holder.setGone(R.id.delete_cover, isEdit)

            holder.addOnClickListener(R.id.delete_cover)
            holder.getView<ImageView>(R.id.cover).loadNetUrl(data.img)
        } else if (holder is SmallCreateComplaintActivity.NormalViewHolder) {
            holder.setGone(R.id.tv_count, false)
        }
    }
}
