/*
 * Holds one member's update record in a single value object that Java serialization can carry:
 * personal, address, identity-photo, business-licence, warehouse, sales-flow, system-cooperation
 * and settlement-account fields.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every constructor property, so changing one of
 * the var settlement-account fields after construction changes the object's hashCode. Serializing
 * an instance with a non-null list fails unless that list's elements are Serializable. Some
 * defaulted parameters are followed by ones with no default, such as legalPersonFrontViewPhotoUrl.
 * A caller who leaves out the defaulted ones, for example to keep memberAccountType at -1 or
 * systemCooperateList as an empty list, must pass the later parameters by name.
 */
data class UpdatePartnerInfoBean(
    val memberUpdateFlowId: String,
    val memberKey: String,
    val memberName: String,
    val memberGender: String,
    val province: String,
    val city: String,
    val district: String,
    val street: String,
    val detailAddress: String,
    val mobileNumber: String,
    val bankCardNumber: String,
    val idNumber: String,
    val frontViewPhotoUrl: String,
    val reverseViewPhotoUrl: String,
    val holdingIdCardPhotoUrl: String,
    val memberCompanyName: String,
    val businessLicenseId: String,
    val businessLicensePhotoUrl: String,
    val warehouseList: List<WarehouseBean>?,
    val businessNumber: String,
    val vehicleNumber: String,
    val terminalNumber: String,
    val invoicingSystem: String,
    val monthFlowList: List<MonthFlowBean>?,
    val productGroupId: String,
    val areaName: String,
    val regionName: String,
    val provinceName: String,
    val companyName: String,
    val branchName: String,
    val skuList: List<String>?,
    val smallMarketIdList: List<String>?,
    val updateType: String,
    val updateReason: String,
    val updateReasonImage: String,

    val memberAccountType: Int? = -1,
    val memberRoleType: String? = "",
    val jobType: Int? = 0,     //工作角色
    val jobTypeDesc: String? = "",    //工作角色描述
    val purchaseType: Int? = 0,     //采购模式
    val systemType: Int? = 0,     //进销存系统
    val systemTypeName: String? = "",    //进销存系统名称
    val systemCooperateList: List<MemberAccountApplyDetailSystemCooperateBean>? = arrayListOf(),//系统合作联系人信息
    val legalPersonFrontViewPhotoUrl: String?,
    val legalPersonReverseViewPhotoUrl: String?,
    val wantDivisionFlag: Int?,
    val wantDivisionName: String?,
    val interlockSystemCustomerFlag: Int?,
    val interlockSystemRegionCode: String?,
    val interlockSystemRegionName: String?,
    val memberGroupType: Int?,
    val imageName: String?,
    val idNumberModifyFlag: Int?,
    val contactAddressLongitude: String?,
    val contactAddressLatitude: String?,
    val contractAddressPhotoUrl: String?,
    val detailAddressHouseNumber: String? = "",
    var statementAccountType: String? = "",//账户类型
    var statementAccountFrontViewPhotoUrl: String? = "", //账户所属人身份证正面照
    var statementAccountReverseViewPhotoUrl: String? = "",//账户所属人身份证反面照
    var statementAccountName: String? = "",//账户姓名
    var statementAccountIdNumber: String? = "",//账户所属人身份证号
    var statementAccountMobile: String? = "",//联系方式
    var statementAccountImageUrl: String? = ""//结算账户信息证明照片链接
) : Serializable
