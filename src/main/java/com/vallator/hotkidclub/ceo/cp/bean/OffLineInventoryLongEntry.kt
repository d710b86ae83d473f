package com.vallator.hotkidclub.ceo.cp.bean

/*
*
* desc   ：离线盘点 上一级数据信息bean
*
*
*/

data class OffLineInventoryLongEntry(val actId: String?,
                                     val actAddress: String?,
                                     val memberId: String?,
                                     val memberName: String?,
                                     val actDate: String?,
                                     val mobileNumber: String?,
                                     val inventoryCheckType: Int?,
                                     val inventoryNum: Int?,
                                     val unInventoryNum: Int?,
                                     val inventoryInfoList: Set<OffLineSkuInfoBean>?) {

}
