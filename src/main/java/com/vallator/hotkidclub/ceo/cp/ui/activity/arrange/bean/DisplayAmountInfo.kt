/*
 * Groups DisplayAmountDetail entries under one month, product group and region hierarchy;
 * detailList may be null or empty.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean

data class DisplayAmountInfo(
    val actMonth: String?,
    val areaName: String?,
    val branchName: String?,
    val companyName: String?,
    val detailList: List<DisplayAmountDetail>?,
    val productGroupId: String?,
    val productGroupName: String?,
    val provinceName: String?,
    val regionName: String?
)
