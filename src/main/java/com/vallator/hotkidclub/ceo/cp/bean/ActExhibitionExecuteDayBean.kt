/*
 * Holds one day's execution record of an exhibition activity: store, summary date, poster photo
 * and video URLs, summary text, and the submitter's id, name, phone and submit time.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * Every field may be null, but only opTime has a default, so the other nine must be passed; opTime
 * alone is read-only.
 */
data class ActExhibitionExecuteDayBean(

    /**
     * 门店
     */
    var actAddress: String?,

    /**
     * 总结日期
     */
    var actDate: String?,

    /**
     * 日执行表id
     */
    var actId: String?,

    /**
     * 海报图片视频
     */
    var actPhotoUrl: String?,

    /**
     * 海报视频
     */
    var actVideoUrl: String?,

    /**
     * 总结内容
     */
    var daySummaryRemark: String?,

    /**
     *提报人id	string
     */
    var opMemberId: String?,

    /**
     * 执行人员电话
     */
    var opMemberMobile: String?,

    /**
     * 举办人员
     */
    var opMemberName: String?,

    /**
     * 提报时间
     */
    val opTime: String? = null
) : Serializable
