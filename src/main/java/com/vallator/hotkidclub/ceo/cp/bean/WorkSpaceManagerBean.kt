package com.vallator.hotkidclub.ceo.cp.bean

/**
 * 管理者
 */
data class WorkSpaceManagerBean(
    val detailInfoList:  List<DetailInfoBean>?,
    val sumInfoList: List<DetailInfoBean>?
)
