/*
 * Holds one video course comment with its author's details; only the like count and like state can
 * change.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class VideoCourseCommentBean(
        val commentCode: String?,//评论
        val content: String?,//内容
        val createTime: String?,
        val headImageUrl: String?,
        val username: String?,
        var like: Int?,//点赞数
        var likeState: Int?//点赞状态
) : Serializable
