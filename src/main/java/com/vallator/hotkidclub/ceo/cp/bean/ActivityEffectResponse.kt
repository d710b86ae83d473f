package com.vallator.hotkidclub.ceo.cp.bean

/**
 * 活动效果(合并)
 */
data class ActivityEffectResponse(
    val keyIndicatorList: List<KeyIndicator?>?,
    val otherActPhotoAndVideoUrl: String?,
    val photoList: List<PhotoItem?>?,
    val settleBillStatus: Int?,
    val settleExpense: Double?,
    val skuConsumeInfoList: List<SkuConsumeInfo?>?,
    val wantCoinList: List<WantCoinItem?>?
)
