/*
 * Carries one change under review as before/after pairs: text values, small-market lists,
 * system-cooperation lists and shop-sign, warehouse-proof and warehouse-door photo URLs, along
 * with a change subtype.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * All fields are nullable, so either side of a pair may be missing.
 */
data class ReviewDetailDifferent(
    val afterUpdateValue: String?,
    val beforeUpdateValue: String?,
    val newSmallMarketList: MutableList<SmallMarketBean>?,
    val oldSmallMarketList: MutableList<SmallMarketBean>?,
    val beforeSystemCooperateList: MutableList<MemberAccountApplyDetailSystemCooperateBean>?,
    val afterSystemCooperateList: MutableList<MemberAccountApplyDetailSystemCooperateBean>?,
    val updateSubType: Int?,//变更子类型
    val beforePhotoUrl: String?,//前店招照
    val afterPhotoUrl: String?,//变更店招照
    val beforeWarehouseProofPhotoUrl: String?,//前仓库证明图
    val afterWarehouseProofPhotoUrl: String?,//变更仓库证明图
    val beforeWarehouseDoorPhotoUrl: String?,//前仓库门牌图
    val afterWarehouseDoorPhotoUrl: String?//变更仓库门牌图

) : Serializable
