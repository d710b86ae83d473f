/*
 * Shows uploaded image URLs as grid cells, followed by an "add" footer cell while fewer than the
 * maximum are present. getItemCount decides whether the footer exists, and getItemViewType treats
 * any position past imageList as the footer. onCreateDefViewHolder and onBindViewHolder then build
 * and wire the two holder kinds. Tapping an image opens it in LookBigImgActivity, tapping delete
 * removes the URL and passes the remaining list to clickDeleteImg, and tapping the footer calls
 * callback with updatePosition while there is room. The spacing decoration is added and removed
 * together with the RecyclerView.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * 上传图片适配器
 */
class SmallBRecycleViewImgAdapter(
    var activity: Activity,
    val updatePosition: Int,
    val isCamera: Boolean = true,
    var requestCode: Int = 1,
    var callback: ((position: Int) -> Unit)? = null,
) : MyBaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_apply_sale_edit_image) {

    companion object {
        /**
         * Kept in the companion, so every adapter instance reads the same limit, and setMaxImg
         * overwrites it for all of them.
         */
        var MAX_UPLOAD_IMG_NUMBER: Int = 6
    }

    /**
     * Called after a delete with imageList as it stands once the URL has been removed.
     */
    var clickDeleteImg: ((o: List<String>) -> Unit)? = null

    private val NORMAL_HOLDER = 1
    private val FOOTER_HOLDER = 2

    /**
     * Rows are bound from this list rather than from the base adapter's data.
     */
    val imageList = arrayListOf<String>()

    val dp12 = 12.dp.toInt()
    val mDec: Dec by lazy {
        Dec()
    }


    private var defaultText: String? = null

    private var mFooterHolderVisible = true
    /**
     * defaultText is only read when a footer view is created, so it affects footers inflated after
     * this call.
     */
    fun setMaxImg(max: Int, text: String? = null) {
        MAX_UPLOAD_IMG_NUMBER = max
        this.defaultText = text
    }

    override fun getItemViewType(position: Int): Int {
        // The index equal to imageList.size is the footer. With 3 images, positions 0 to 2 are
        // images and position 3 is the footer.
        return if (position >= imageList.size) {
            FOOTER_HOLDER
        } else {
            NORMAL_HOLDER
        }
    }

    override fun getItemCount(): Int {
        // With a limit of 6, 3 images give a count of 4, including the footer. 6 images give a
        // count of 6, with no footer.
        mFooterHolderVisible = imageList.size < MAX_UPLOAD_IMG_NUMBER
        return if (mFooterHolderVisible) imageList.size + 1 else imageList.size
    }


    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): MyBaseViewHolder? {
        if (viewType == NORMAL_HOLDER) {
            val itemView: View = mLayoutInflater.inflate(R.layout.item_apply_sale_edit_image, parent, false)
            return NormalViewHolder(itemView)
        } else if (viewType == FOOTER_HOLDER) {
            val itemView: View = mLayoutInflater.inflate(R.layout.image_apply_after_sale_add_img_view, parent, false)
            val default_text = itemView.findViewById<TextView>(R.id.default_text)
            defaultText?.let {
                default_text.text = it
            }
            // The hint is hidden when defaultText is null or empty.
            default_text.visibility = if (defaultText.isNullOrEmpty()) View.GONE else View.VISIBLE
            return FooterViewHolder(itemView)
        }
        return null
    }

    /**
     * Left empty because all binding happens in onBindViewHolder.
     */
    override fun convert(helper: MyBaseViewHolder?, item: String?, position: Int) {

    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder.itemViewType) {
            NORMAL_HOLDER -> {
                // Uses bindingAdapterPosition so the URL matches the row this holder currently
                // represents.
                val url = imageList[holder.bindingAdapterPosition]
                (holder as NormalViewHolder).let {
                    holder.image.loadNetUrl(url, R.drawable.icon_camera)
                    // Replaced on every bind so the handlers capture this row's URL. The holder's
                    // own onClick forwards taps here.
                    holder.clickListener = object : NormalViewHolder.ClickListener {
                        override fun onImageClick() {
                            LookBigImgActivity.start(mContext, arrayListOf(url), 0)
                        }

                        override fun onDeleteClick() {
                            // The position is read again at tap time, so the delete targets the
                            // row's current index, not the index at bind time.
                            imageList.removeAt(holder.bindingAdapterPosition)
                            clickDeleteImg?.invoke(imageList)
                        }

                    }
                }
            }

            FOOTER_HOLDER -> {
                (holder as FooterViewHolder).let {
                    holder.getView<LinearLayout>(R.id.lin_bg).setBackgroundResource(R.drawable.shape_corner5_solid_f8f8f9)
                    holder.itemView.setOnClickListener {
                        choosePic()
                    }
                }
            }
        }
    }

    /**
     * 追加非空的图片地址并刷新列表
     */
    fun addImgData(data: List<String>?) {
        // A null list is ignored, and only non-empty URLs are appended.
        if (data == null) return
        val urls = data.filter {
            !it.isNullOrEmpty()?:false
        }
        // 添加过滤后的数据
        imageList.addAll(urls)
        // A full refresh, because adding images can also remove the footer once the limit is
        // reached.
        notifyDataSetChanged()
    }

    /**
     * Registers itself for clicks on both views in init. Taps do nothing until the adapter assigns
     * clickListener.
     */
    class NormalViewHolder(itemView: View) : MyBaseViewHolder(itemView), View.OnClickListener {

        val image: ImageView = itemView.findViewById<ImageView>(R.id.iv_pic)
        private val ivDelete: ImageView = itemView.findViewById<ImageView>(R.id.iv_delete)
        var clickListener: ClickListener? = null


        init {
            bindEvent()
        }

        fun bindEvent() {
            image.setOnClickListener(this)
            ivDelete.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (clickListener != null) {
                if (v == image) {
                    clickListener?.onImageClick()
                } else if (v == ivDelete) {
                    clickListener?.onDeleteClick()
                }
            }
        }

        interface ClickListener {
            fun onImageClick()
            fun onDeleteClick()
        }

    }

    class FooterViewHolder(itemView: View) : MyBaseViewHolder(itemView)

    fun getImageList(): List<String> {
        return imageList
    }

    private fun choosePic() {
        // With a limit of 6 and 4 images, num is 2 and the callback runs. With 6 images, num is 0
        // and only the toast shows.
        var num = MAX_UPLOAD_IMG_NUMBER - imageList.size
        if (num > 0) {
            callback?.invoke(updatePosition)
        } else {
            Toast.makeText(activity, "最多可上传${MAX_UPLOAD_IMG_NUMBER}张图片~", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removing the same decoration on detach means a later reattach does not stack a second
        // copy.
        recyclerView.addItemDecoration(mDec)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeItemDecoration(mDec)
    }

    /**
     * Gives every cell a 12dp right and bottom gap.
     */
    inner class Dec : BaseRecyclerViewDec({ child, rect ->
        rect?.let {
            it.right = dp12
            it.bottom = dp12
        }
    })
}
