/*
 * Binds each uploaded activity video row. It routes taps on the delete icon to the adapter's
 * child-click listener and labels the row with its one-based position.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.VideoInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 *
 * @desc 活动视频上传
 */
class SmallActUploadVideoAdapter : BaseQuickAdapter<VideoInfo, MyBaseViewHolder>(R.layout.item_upload_video_view) {

    override fun convert(holder: MyBaseViewHolder, item: VideoInfo?) {
        item?.let {
            holder.addOnClickListener(R.id.iv_delete)
            // Positions are zero-based, so the first row reads 活动视频素材1.
            holder.setText(R.id.tv_video_name, "活动视频素材${holder.bindingAdapterPosition + 1}")

        }
    }
}
