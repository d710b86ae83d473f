/*
 * Holds one hero ranking entry as plain fields. Only the like flag and like total are mutable, so
 * they can be updated on the same object while every other value stays fixed.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean

import java.io.Serializable

/**
 * As a plain class rather than a data class, instances compare by reference.
 */
class HeroInfoBean(
        val area: String,// 地区
        val company: String,
        val createTime: String,// 加入时间
        val creator: String,
        val deleteFlag: String,
        val enabledState: String,
        val heroesTypeId: String,// 英雄榜类型主键Id
        val id: String,// 英雄榜信息表主键Id
        var isPraise: Int,// 是否点赞
        val imageAvatar: String,// 头像
        val maxim: String,// 格言
        val memberKey: String,// 会员卡号
        val mobilenumber: String,
        val name: String,// 姓名
        val period: String,// 期数
        var praiseTotal: Int,// 点赞总数
        val shareContentUrl: String,// 分享内容地址
        val sort: String,// 排序
        val theme: String,// 主题
        val tagName: String, // 标签
        val uoName: String,
        val updateTime: String,
        val updator: String
) : Serializable
