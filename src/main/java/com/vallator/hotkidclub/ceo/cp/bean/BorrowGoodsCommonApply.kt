package com.vallator.hotkidclub.ceo.cp.bean

//通用商品池申请表
data class BorrowGoodsCommonApply(

    val availableBorrowBoxNumber: Int?,

    val borrowArea: String?,

    val borrowBoxNumber: Int?,

    val borrowCompany: String?,

    val borrowProductGroupId: String?,

    val borrowProvince: String?,

    val borrowRegion: String?,

    val clientType: Int?,

    val commonId: Int?,

    val ex: String?,

    val memberKey: String?,

    val memberName: String?,

    val regionRewardAmount: Double?,

    val sku: String?,

    val commonPoolType: Int?,

)
