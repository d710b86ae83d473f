/*
 * Binds each VideoInfo to an upload row showing its name, with a delete icon whose visibility
 * follows isEdit.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.VideoInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * @描述 上传视频组件 视频列表适配器
 */
class SmallActUploadVideoAdapter2(var isEdit: Boolean = true) : BaseQuickAdapter<VideoInfo, MyBaseViewHolder>
(R.layout.item_upload_video_view){
    override fun convert(holder: MyBaseViewHolder, bean: VideoInfo?) {
        bean?.let {
            // Registering the child click lets the host's item-child listener react to delete
            // taps.
            holder.addOnClickListener(R.id.iv_delete)
            holder.setGone(R.id.iv_delete,isEdit)
            holder.setText(R.id.tv_video_name,bean.videoName?:"")
        }
    }
}
