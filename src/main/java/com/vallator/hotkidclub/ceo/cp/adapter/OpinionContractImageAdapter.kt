/*
 * Shows a list of uploaded images. While there are fewer than max of them, a shared loadMore
 * placeholder is kept as the last entry. appendData and deleteData first take the placeholder off
 * the end, then change the images, set imageNum to the new size, and add the placeholder back if
 * there is still room. The view type comes from isDefault: real images get a ContractViewHolder
 * with a delete button, and the placeholder is inflated from defaultLayout.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setLoadImg

class OpinionContractImageAdapter
    (
    val max: Int,//最大张数
    val showDel: Boolean = true//显示删除
) :
    BaseQuickAdapter<UploadImage, MyBaseViewHolder>(R.layout.item_opinion_apply_authorization_contract) {
    var imageNum = 0//已经上了的照片张数
    // One shared placeholder entry; getImages and getDefItemViewType tell it apart by isDefault.
    private val loadMore = UploadImage("default", true)

    override fun setNewData(data: MutableList<UploadImage>?) {
        super.setNewData(data)
        imageNum = data?.size ?: 0
        // A null list gets no placeholder. A list of max or more entries also gets none, so
        // nothing more can be added.
        if ((data?.size ?: 0) < max) {//小于max可以点击
            data?.add(loadMore)
        }
    }

    private var defaultLayout = R.layout.item_opinion_image_default

    fun setDefaultLayout(layout: Int) {
        defaultLayout = layout
    }

    fun appendData(item: List<UploadImage>) {
        if (item.isEmpty()) {
            return
        }

        // For example, with max 3 and data [a, +], appending [b] removes + to give [a, b], and
        // since 2 < 3 the list becomes [a, b, +].
        if (imageNum in 0..max) {
            //先移除末尾一项，添加后再按需补上添加按钮
            if (data.isNotEmpty()) {
                val index = data.size - 1//防止0
                if (index < 0) {
                    return
                }
                data.removeAt(index)
            }
        }
        data.addAll(item)
        imageNum = data.size
        if (data.size < max) {//小于max可以点击
            data.add(loadMore)
        }

        notifyDataSetChanged()
    }

    /**
     * 删除指定位置的图片
     */
    fun deleteData(index: Int) {
        // The placeholder is only present when imageNum is below max, so only then is the last
        // entry removed. The index is checked afterwards against the list of images alone. For
        // example, with max 3 and data [a, b, c], deleteData(1) gives [a, c, +].
        if (imageNum in 0 until max) {
            //未满时末尾是添加按钮，先移除
            if (data.isNotEmpty()) {
                val index = data.size - 1//防止0
                if (index < 0) {
                    return
                }
                data.removeAt(index)
            }
        }
        if (index in 0 until data.size) {

            data.removeAt(index)
            imageNum = data.size
            if (data.size < max) {//小于max可以点击
                data.add(loadMore)
            }
            notifyDataSetChanged()
        }
    }

    fun getImages(): List<UploadImage> {
        return data.filter { it.isDefault == false }
    }

    override fun convert(helper: MyBaseViewHolder, item: UploadImage?) {
        when (helper) {
            is ContractViewHolder -> {
                item?.let {
                    setLoadImg(helper.cover, it.img)
                    // setGone shows the delete icon only when showDel is true. Its clicks reach
                    // the adapter's item-child click listener.
                    helper.setGone(R.id.delete_cover,showDel )
                    helper.addOnClickListener(R.id.delete_cover)
                }
            }
            else -> {
            }
        }
    }

    companion object {
        const val TYPE_DEFAULT = 101
        const val TYPE_IMAGE = 102

    }

    override fun getDefItemViewType(position: Int): Int {
        return if (data[position].isDefault) {
            TYPE_DEFAULT
        } else {
            TYPE_IMAGE
        }
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            TYPE_IMAGE -> {
                // Image rows use ContractViewHolder so that convert's type check matches them.
                // Placeholder rows get a plain MyBaseViewHolder, so convert does nothing for them.
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_opinion_apply_authorization_contract, parent, false)
                ContractViewHolder(view)
            }
            TYPE_DEFAULT -> {
                val view = LayoutInflater.from(mContext).inflate(defaultLayout, parent, false)
                MyBaseViewHolder(view)
            }
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    class ContractViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val delete: ImageView = itemView.findViewById(R.id.delete_cover)
    }

}
