/*
 * Pairs a video stream URL with its cover image URL for VideoAdapter rows.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

data class VideoInfo(
        val videoUrl: String,
        val videoCoverUrl: String)
