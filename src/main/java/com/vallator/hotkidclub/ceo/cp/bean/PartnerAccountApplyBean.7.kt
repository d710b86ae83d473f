/*
 * Holds one partner account application as a single mutable record, covering identity and licence
 * photos, address and coordinates, product group, markets, warehouses, monthly flow, receiver
 * addresses, statement account details and update-request fields. It implements Parcelable so it
 * can be passed between Android components in an Intent or Bundle. Lists and most later fields are
 * nullable, while the leading strings, potentialChangeFlag and isLegalRequired must always be
 * given non-null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

/**
 * As a data class, equals, hashCode, toString, copy and the componentN functions are built from
 * every constructor parameter in order. Adding, removing or reordering parameters therefore
 * changes positional construction and destructuring wherever they are used. systemCooperateList is
 * the only val, so it cannot be reassigned after construction, though copy can supply a new one.
 */
data class PartnerAccountApplyBean(
    var areaName: String,
    var branchName: String,
    var businessLicenseId: String,
    var businessLicensePhotoUrl: String,
    var businessNumber: String,
    var city: String,
    var companyName: String,
    var detailAddress: String,
    var district: String,
    var draftFlag: String,
    var frontViewPhotoUrl: String,
    var idNumber: String,
    var invoicingSystem: String,
    var memberApplyId: String,
    var memberCompanyName: String, // 公司名称
    var memberGender: String,
    var memberKey: String,
    var memberName: String,
    var mobileNumber: String,
    var monthFlowList: List<MonthFlowBean>?,
    var openAccountFlag: String,
    var productGroupId: String, // 所属产品分组
    var productGroupName: String, // 所属产品分组名称
    var province: String,
    var provinceName: String,
    var regionName: String,
    var reverseViewPhotoUrl: String,
    var smallMarketIdList: List<String>?,
    var smallMarketList2: List<MemberAccountApplyDetailMarket2Response>?,
    var street: String,
    var terminalNumber: String,
    var vehicleNumber: String,
    var warehouseList: List<WarehouseBean>?,
    var memberUpdateFlowId: String?,
    var opMemberKey: String?,
    var updateReason: String?,
    var updateReasonImage: String?,
    var updateType: String?,
    var memberAccountType: Int?, // 账号分类
    var memberRoleType: String?,
    var jobType: String?,
    var jobTypeDesc: String?,
    var potentialChangeFlag: Int,
    var potentialMemberKey: String, // 潜在客户ID
    var purchaseType: Int?,
    var marketLevel: Int?,
    var memberReceiverAddressList: List<MemberAccountApplyDetailAddressBean>?,
    var customerId: String,
    val systemCooperateList: List<MemberAccountApplyDetailSystemCooperateBean>?,
    var legalPersonFrontViewPhotoUrl: String,
    var legalPersonReverseViewPhotoUrl: String,
    var wantDivisionFlag: Int?,
    var wantDivisionName: String?,
    var interlockSystemCustomerFlag: Int?,
    var interlockSystemRegionCode: String?,
    var interlockSystemRegionName: String?,
    var memberGroupType: Int?,
    var imageName: String?,
    var statementAccountType: String?,
    var statementAccountFrontViewPhotoUrl: String?,
    var statementAccountReverseViewPhotoUrl: String?,
    var statementAccountName: String?,
    var statementAccountIdNumber: String?,
    var statementAccountMobile: String?,
    var statementAccountImageUrl: String?,
    var idNumberModifyFlag: Int?,
    var contactAddressLongitude: String?,
    var contactAddressLatitude: String?,
    var contractAddressPhotoUrl: String?,
    var detailAddressHouseNumber: String?,
    var isLegalRequired: Boolean
) : Parcelable, Params {

    // Returning 0 means the parcelled form carries no file descriptors, so the
    // CONTENTS_FILE_DESCRIPTOR bit is not set.
    override fun describeContents(): Int {
        return 0
    }

}
