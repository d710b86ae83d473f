/*
 * A Serializable holder that pairs a picked local video and its file metadata with its URL and
 * name.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.mvvm.FileMeta

import java.io.Serializable

data class VideoInfo(
    var localMedia: LocalMedia?,
    var fileMeta: FileMeta?,
    var videoUrl: String?,
    var videoName: String?
) : Serializable
