/*
 * Fetches product-detail images one at a time with Glide and adds each URL to the list only after
 * its file is ready. The URLs are kept in the adapter data, and a parallel list holds the
 * downloaded files. convert shows the file at the holder's position in a fixed-scale,
 * non-interactive subsampling view. A click opens LookBigImgActivity with all URLs and the tapped
 * index.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter

import android.graphics.PointF
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.image2webp
import java.io.File

class ProductDetailImageAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.vh_product_detail_type_detail_images, data) {
    /**
     * Number of URLs passed to the latest setNewData, compared with files.size to decide when to
     * refresh the whole list.
     */
    private var targetSize = 0
    /**
     * Kept parallel to the added URLs, since internalAddData appends one URL and its file
     * together, so index i of each matches.
     */
    private val files = mutableListOf<File>()
    /**
     * Bumped by each setNewData so that callbacks from an earlier download chain are ignored.
     */
    private var generation = 0

    override fun convert(helper: MyBaseViewHolder, item: String?) {
        val view = helper.getView<SubsamplingScaleImageView>(R.id.shop1)
        view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
        // getOrNull skips binding when the position has no file yet or is negative, such as
        // RecyclerView's no-position value of -1.
        files.getOrNull(helper.bindingAdapterPosition)?.let { file ->
            // 初始状态:缩放 0,中心点 (0,0),方向 0
            val imageViewState = ImageViewState(0f, PointF(0f, 0f), 0)
            view.setImage(ImageSource.uri(file.absolutePath), imageViewState)
        }
        // Equal min and max pin the scale, and together with the disabled gestures below the image
        // cannot be zoomed or panned.
        view.maxScale = 15f
        view.minScale = 15f
        //不支持缩放
        view.isZoomEnabled = false
        //不支持双指缩放
        view.isQuickScaleEnabled = false
        //不支持滑动手势
        view.isPanEnabled = false
        view.setOnClickListener {
            LookBigImgActivity.start(mContext, data, helper.bindingAdapterPosition)
        }
    }

    /**
     * Clears files and starts downloading from index 0 rather than handing the list to super. Rows
     * appear only as downloads succeed, and a failed URL is skipped and never added. For example,
     * with three URLs where the second fails, two rows are added and files.size stops at 2 while
     * targetSize is 3.
     */
    override fun setNewData(data: List<String>?) {
        generation++
        files.clear()
        internalSetNewData(mutableListOf())
        targetSize = data?.size ?: 0
        download(data, 0, data?.size ?: 0, 0)
    }


    private fun internalSetNewData(data: MutableList<String>?) {
        super.setNewData(data)
    }

    private fun internalAddData(str: String?, file: File) {
        super.addData(str ?: "")
        files.add(file)
        // The full refresh runs only when every URL in the batch has been downloaded and added.
        if (files.size == targetSize) {
            notifyDataSetChanged()
        }
    }

    /**
     * Each download starts from the previous one's callback, so rows are added in data order. The
     * chain ends when current passes the last index and getOrNull returns null.
     */
    fun download(data: List<String>?, current: Int, end: Int, ignoreCount: Int) {
        if (data == null) {
            return
        }
        val url = data.getOrNull(current) ?: return
        val gen = generation
        // The download uses the image2webp form of the URL, while the stored row keeps the
        // original url.
        Glide.with(PApplication.getContext()).download(image2webp(url)).into(object : SimpleTarget<File?>() {
            override fun onResourceReady(resource: File, transition: Transition<in File?>?) {
                if (gen != generation) return
                internalAddData(url, resource)
                download(data, current + 1, end, ignoreCount)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                if (gen != generation) return
                download(data, current + 1, end, ignoreCount + 1)
            }
        })
    }
}
