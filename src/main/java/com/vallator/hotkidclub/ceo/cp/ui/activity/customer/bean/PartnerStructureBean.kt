package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import kotlinx.parcelize.Parcelize

//用来标记 负责代表 合伙人标记
@Parcelize
class PartnerStructureBean(
    val areaName: String,//区域名称
    val regionName: String,//大区名称
    val provinceName: String,//省份名称
    val companyName: String,//分公司名称
    val branchName: String,//直营、大区
    val organizationName: String,//客户所属组织
    val productGroupCode: String //产品组编码
) :
    StructureBean("", organizationName)
