/*
 * Shows an upload grid of at most `max` images, with a shared placeholder entry (isDefault true)
 * kept at the end of the list while fewer than max images are held. setNewData, appendData and
 * deleteData each add or remove that placeholder around their change, so the list should be
 * changed only through them. getDefItemViewType picks the placeholder layout or the image layout
 * for each row, convert binds only image rows, and getImages returns the list without the
 * placeholder.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class ContractImageAdapter(val max: Int) :
    BaseQuickAdapter<UploadImage, MyBaseViewHolder>(R.layout.item_apply_authorization_contract) {
    /**
     * The single placeholder instance added at the end while the list is below max; its isDefault
     * flag is what getDefItemViewType and getImages check.
     */
    private val loadMore = UploadImage("default", true)
    /**
     * Set by setNewData, appendData and deleteData to the list size before the placeholder is added; a
     * value from 0 to max-1 tells those methods that the last entry is the placeholder.
     */
    var imageNum = 0
    /**
     * Layout for the placeholder row; setDefaultLayout only affects view holders created after the
     * call.
     */
    private var defaultLayout = R.layout.item_apply_authorization_default
    companion object {
        const val TYPE_DEFAULT = 101
        const val TYPE_IMAGE = 102
    }

    fun setDefaultLayout(defaultLayout: Int) {
        this.defaultLayout = defaultLayout
    }

    override fun setNewData(data: MutableList<UploadImage>?) {
        super.setNewData(data)
        imageNum = data?.size ?: 0
        // The placeholder goes into the same list object handed to the base adapter, e.g. max 9
        // with 3 images gives 4 rows; null data adds nothing.
        if ((data?.size ?: 0) < max && data != null) {
            data.add(loadMore)
        }
    }


    class ContractViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.cover)
        val delete: ImageView = itemView.findViewById(R.id.delete_cover)
    }


    fun appendData(item: List<UploadImage>) {
        // The placeholder is dropped first so new images go before it; e.g. max 3 with two images
        // plus placeholder: imageNum 2 removes it, one image is added, size 3 becomes imageNum and
        // no placeholder is re-added.
        if (imageNum in 0 until max) {
            data.removeLast()
        }
        data.addAll(item)
        imageNum = data.size
        if (data.size < max) {
            data.add(loadMore)
        }
        notifyDataSetChanged()
    }

    fun deleteData(i: Int) {
        // Index i is applied after the placeholder is dropped, so it must point at an image row.
        if (imageNum in 0 until max) {
            data.removeLast()
        }
        data.removeAt(i)
        imageNum = data.size
        if (data.size < max) {
            data.add(loadMore)
        }
        notifyDataSetChanged()
    }


    fun getImages(): List<UploadImage> {
        val list = mutableListOf<UploadImage>()
        data.forEach {
            if (!it.isDefault) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Placeholder rows get a plain MyBaseViewHolder and fail the type check; image rows register
     * delete_cover as a child click, which goes to the adapter's item child click listener.
     */
    override fun convert(holder: MyBaseViewHolder, data: UploadImage?) {
        if (data != null && holder is ContractViewHolder) {
            loadNetUrl(holder.cover, data.img)
            holder.addOnClickListener(R.id.delete_cover)
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        return if (data[position].isDefault)
            TYPE_DEFAULT
        else TYPE_IMAGE
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            TYPE_DEFAULT -> {
                val inflater = LayoutInflater.from(mContext).inflate(defaultLayout, parent, false)
                MyBaseViewHolder(inflater)
            }
            TYPE_IMAGE -> {
                val inflater = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_apply_authorization_contract, parent, false)
                ContractViewHolder(inflater)
            }
            else -> super.onCreateDefViewHolder(parent, viewType)

        }
    }
}
