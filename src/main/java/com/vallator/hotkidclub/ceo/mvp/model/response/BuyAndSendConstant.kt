/*
 * Holds the integer codes for buy-and-send activity status, gift mode, gift rule, area style and
 * item position as `const` values, which callers inline at compile time, plus a source-only marker
 * annotation.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object BuyAndSendConstant {
    //活动进行状态
    const val ACTIVITY_STATUS_NOT_START: Int = 0
    const val ACTIVITY_STATUS_RUNNING: Int = 1
    const val ACTIVITY_STATUS_FINISH: Int = 2


    //搭赠方式（1随机搭赠、2选择搭赠、3固定搭赠）
    const val SEND_WAY_RANDOM: Int = 1
    const val SEND_WAY_CHOOSE: Int = 2
    const val SEND_WAY_FIX: Int = 3

    //赠送规则（1满赠，2每满赠）
    const val SEND_RULE_BY_FULL: Int = 1
    const val SEND_RULE_BY_EVERY_FULL: Int = 2


    //专区样式
    const val SPECIAL_AREA_STYLE_BOX: Int = 1
    const val SPECIAL_AREA_STYLE_SEND: Int = 2
    //Item位置
    const val IS_MIDDLE_CENTER: Int = 2
    /**
     * Head is 1 and end is 3, so the positions run 1 to 3 as head, center, end, even though center
     * is declared first.
     */
    const val IS_MIDDLE_HEAD: Int = 1
    const val IS_MIDDLE_END: Int = 3


    //Item居中属性
    @Retention(AnnotationRetention.SOURCE)
    annotation class ISMiddle
}
