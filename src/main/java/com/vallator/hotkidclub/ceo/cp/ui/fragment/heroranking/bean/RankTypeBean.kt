/*
 * Pairs a hero ranking type id with its name.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean

class RankTypeBean(
        val heroesTypeId: Int,// 英雄榜类型主键id
        val heroesTypeName: String// 英雄榜类型名称
)
