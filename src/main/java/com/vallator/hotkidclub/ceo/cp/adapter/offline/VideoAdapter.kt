/*
 * Labels each download row from its URL string as a numbered video or a numbered file. Taps on the
 * name and download views are reported through the base adapter's child-click listener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import java.util.Locale

class VideoAdapter :
    BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_download_file_view) {

    val video = "/want_video"
    val file = "/want_file"

    override fun convert(holder: MyBaseViewHolder, bean: String?) {
        holder.addOnClickListener(R.id.tv_download, R.id.tv_file_name)

        if (bean != null) {
            // For a URL like a/clip.MP4/want_video, the part before the marker yields mp4, so the
            // first row reads 视频1.mp4; a name with no dot leaves the label ending in a bare dot.
            holder.setText(
                R.id.tv_file_name,
                "${
                    if (bean.contains(video)) {
                        "视频${holder.layoutPosition + 1}." + getVideoExtension(
                            (bean.split(video).safeGet(0) ?: "")
                        )
                    } else {
                        "文件${holder.layoutPosition + 1}"
                    }
                }"
            )
        }
    }

    private fun getVideoExtension(url: String): String {
        return getFileExtension(url).lowercase(Locale.ROOT) // 将结果转为小写，以免大小写不匹配
    }

    private fun getFileExtension(url: String): String {
        val trimmedUrl = url.substringAfterLast("/")

        return trimmedUrl.substringAfterLast(".", "")
    }
}
