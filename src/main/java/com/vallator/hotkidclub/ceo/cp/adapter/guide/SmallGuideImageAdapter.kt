/*
 * Shows a grid of uploaded images in two modes. setComplaintData makes the grid editable and may
 * add a trailing placeholder entry. setLookData shows the given images read-only.
 * getDefItemViewType picks a view type from each entry's isDefault flag. onCreateDefViewHolder
 * maps that type to a holder class, and convert binds the holder by its class.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.SmallCreateComplaintActivity
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallGuideImageAdapter constructor(
    max: Int,
    list: List<ComplaintUploadImage>,
) : BaseQuickAdapter<ComplaintUploadImage, MyBaseViewHolder>(list) {
    /**
     * Upper bound on real images; only setComplaintData uses it, to decide whether the placeholder
     * is added.
     */
    val max: Int
    /**
     * Working copy that setComplaintData refills and hands to setNewData.
     */
    val list: MutableList<ComplaintUploadImage> = ArrayList()
    /**
     * Read in convert, so it must be set before setNewData triggers binding, which both setters
     * do.
     */
    private var isEdit = true

    fun setComplaintData(data: List<ComplaintUploadImage>) {
        list.clear()
        list.addAll(data)
        if (list.size < max) {
            // Example: with max 3, two images give three entries with a placeholder last, while
            // three images give no placeholder.
            list.add(ComplaintUploadImage("", "", true))
        }
        this.isEdit = true
        super.setNewData(list)
    }

    /**
     * No placeholder is added here, so the list is shown exactly as given.
     */
    fun setLookData(data: List<ComplaintUploadImage>) {
        this.isEdit = false
        super.setNewData(data)
    }

    override fun getDefItemViewType(position: Int): Int {
        // 101 marks default entries and 102 marks real images; onCreateDefViewHolder relies on the
        // same two numbers.
        return if (data[position].isDefault) {
            101
        } else {
            102
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            101 -> {
                SmallCreateComplaintActivity.NormalViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(
                            R.layout.item_bar_code_check_default_view, parent, false
                        )
                )
            }
            102 -> {
                SmallCreateComplaintActivity.ContractViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(
                            R.layout.item_bar_code_check_image_view, parent, false
                        )
                )
            }
            else -> {
                // Any other type falls back to the base adapter's holder, which convert leaves
                // unbound.
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }

    override fun convert(holder: MyBaseViewHolder, data: ComplaintUploadImage) {
        when (holder) {
            is SmallCreateComplaintActivity.ContractViewHolder -> {
                // The delete cover's visibility follows isEdit, and its taps go to the adapter's
                // child-click listener.
                holder.setGone(R.id.delete_cover, isEdit)
                holder.addOnClickListener(R.id.delete_cover)
                loadNetUrl(holder.getView<ImageView>(R.id.cover), data.img)

            }
            is SmallCreateComplaintActivity.NormalViewHolder -> {
                // On the default tile, tv_count's visibility is always set with false.
                holder.setGone(R.id.tv_count, false)
            }
        }
    }


    init {
        // Assigns the constructor argument to the max property.
        this.max = max
    }

}
