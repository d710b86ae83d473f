/*
 * Lists activity photos and videos grouped by date. Each row holds a 4-column photo grid, a
 * vertical video list built from comma-separated URL strings, and an expand toggle. Video taps go
 * out through the two callbacks, so the hosting screen sets them to preview or download. Expansion
 * state lives on each PhotoItem and is read again on every bind.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PhotoItem
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

/**
 * @描述 活动照片、视频列表适配器
 */
class LiveAdapter : BaseQuickAdapter<PhotoItem, MyBaseViewHolder>(
    R.layout.item_live_view
) {

    /**
     * Both callbacks receive the remote video URL recovered from the list entry. If a callback is
     * null, the tap does nothing.
     */
    var downLoadVideoCallback: ((remoteUrl: String) -> Unit)? = null
    var previewVideoCallback: ((filePath: String) -> Unit)? = null
    /**
     * One 12dp spacing decoration is shared by every photo grid.
     */
    private val mImgDecoration by lazy {
        GridSpacingItemDecoration(DisplayUtil.dip2px(mContext, 12f), false)
    }

    override fun convert(holder: MyBaseViewHolder, bean: PhotoItem?) {
        bean?.let {
            holder.setText(R.id.tv_date, bean.actDate ?: "")
            val photoAdapter = SelectOrderImageAdapter()
            val recyclePhoto = holder.getView<RecyclerView>(R.id.recycle_view_photo)
            recyclePhoto.layoutManager = GridLayoutManager(holder.mContext, 4)
            recyclePhoto.adapter = photoAdapter
            // Removing the decoration before adding it stops a recycled grid from stacking the
            // same decoration twice when the row is bound again.
            recyclePhoto.removeItemDecoration(mImgDecoration)
            recyclePhoto.addItemDecoration(mImgDecoration)
            val videoAdapter = VideoAdapter()
            val recycleVideo = holder.getView<RecyclerView>(R.id.recycle_view_video)
            recycleVideo.layoutManager =
                LinearLayoutManager(holder.mContext)
            recycleVideo.adapter = videoAdapter
            videoAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.doubleClick()) {
                    return@setOnItemChildClickListener
                }
                val name = videoAdapter.data.safeGet(position)
                if (name == null || !name.contains(videoAdapter.video)) {
                    return@setOnItemChildClickListener
                }
                // Each entry is a URL with videoAdapter.video appended. Splitting on that marker
                // and taking the first piece gives the URL back; for example, "u1" plus the marker
                // splits to ["u1", ""].
                val remoteUrl = name.split(videoAdapter.video).safeGet(0) ?: ""
                when (view.id) {
                    R.id.tv_file_name -> {
                        previewVideoCallback?.invoke(remoteUrl)
                    }
                    R.id.tv_download -> {
                        downLoadVideoCallback?.invoke(remoteUrl)
                    }
                }
            }
            // A null URL string gives an empty list, and "a.jpg,b.jpg" gives two photos.
            photoAdapter.setNewData(bean.actPhotoUrl?.split(",") ?: emptyList())
            videoAdapter.setNewData(bean.actVideoUrl?.split(",")
                ?.map {
                    it + videoAdapter.video
                } ?: arrayListOf())

            val tvExpand = holder.getView<TextView>(R.id.tv_expand)
            if (bean.isExpand) {
                holder.setGone(R.id.ll_expand, true)
                tvExpand.text = "收起"
                tvExpand.setDrawable(R.mipmap.ic_arrow_up_yellow, 2)
            } else {
                holder.setGone(R.id.ll_expand, false)
                tvExpand.text = "展开"
                tvExpand.setDrawable(R.mipmap.ic_arrow_down_yellow, 2)
            }
            tvExpand.setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                // Flipping the flag on the bean and refreshing the whole list makes convert redraw
                // this row with the other label and arrow.
                bean.isExpand = !bean.isExpand
                notifyDataSetChanged()

            }
        }
    }
}
