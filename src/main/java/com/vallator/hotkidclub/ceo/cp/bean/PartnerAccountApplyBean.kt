/*
 * Holds one partner account application as a mutable record that can be passed between Android
 * components as a Parcel. It covers company and licence data, location, identity and legal-person
 * photos, statement-account details, and nested lists of markets, warehouses, monthly flows,
 * receiver addresses and system cooperations. Screens can fill the fields step by step, because
 * every field has a default. The class also implements Params, so the same object can be handed to
 * code that takes that interface.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import kotlinx.parcelize.Parcelize

@Parcelize
class PartnerAccountApplyBean(
    var areaName: String = "",
    var branchName: String = "",
    var businessLicenseId: String = "",
    var businessLicensePhotoUrl: String = "",
    var businessNumber: String = "",
    var city: String = "",
    var companyName: String = "",
    var detailAddress: String = "",
    var district: String = "",
    var draftFlag: String = "",
    var frontViewPhotoUrl: String = "",
    var idNumber: String = "",
    var invoicingSystem: String = "",
    var memberApplyId: String = "",
    var memberCompanyName: String = "",
    var memberGender: String = "",
    var memberKey: String = "",
    var memberName: String = "",
    var mobileNumber: String = "",
    var monthFlowList: List<MonthFlowBean>? = ArrayList(),
    var openAccountFlag: String = "0",
    var productGroupId: String = "",
    var productGroupName: String = "",
    var province: String = "",
    var provinceName: String = "",
    var regionName: String = "",
    var reverseViewPhotoUrl: String = "",
    var smallMarketIdList: List<String>? = ArrayList(),
    var smallMarketList2: List<MemberAccountApplyDetailMarket2Response>? = ArrayList(),
    var street: String = "",
    var terminalNumber: String = "",
    var vehicleNumber: String = "",
    var warehouseList: List<WarehouseBean>? = ArrayList(),
    var memberUpdateFlowId: String? = "",
    var opMemberKey: String? = "",
    var updateReason: String? = "",
    var updateReasonImage: String? = "",
    var updateType: String? = "",
    var memberAccountType: Int? = 0,
    var memberRoleType: String? = "",
    var jobType: String? = "",
    var jobTypeDesc: String? = "",
    var potentialChangeFlag: Int = 0,
    var potentialMemberKey: String = "",
    var purchaseType: Int? = 0,
    var marketLevel: Int? = -1,
    var memberReceiverAddressList: List<MemberAccountApplyDetailAddressBean>? = ArrayList(),
    var customerId: String = "",
    val systemCooperateList: List<MemberAccountApplyDetailSystemCooperateBean>? = ArrayList(),
    var legalPersonFrontViewPhotoUrl: String = "",
    var legalPersonReverseViewPhotoUrl: String = "",
    var wantDivisionFlag: Int? = 0,
    var wantDivisionName: String? = "",
    var interlockSystemCustomerFlag: Int? = 0,
    var interlockSystemRegionCode: String? = "",
    var interlockSystemRegionName: String? = "",
    var memberGroupType: Int? = 0,
    var imageName: String? = "",
    var statementAccountType: String? = "",
    var statementAccountFrontViewPhotoUrl: String? = "",
    var statementAccountReverseViewPhotoUrl: String? = "",
    var statementAccountName: String? = "",
    var statementAccountIdNumber: String? = "",
    var statementAccountMobile: String? = "",
    var statementAccountImageUrl: String? = "",
    var idNumberModifyFlag: Int? = 0,
    var contactAddressLongitude: String? = "",
    var contactAddressLatitude: String? = "",
    var contractAddressPhotoUrl: String? = "",
    var detailAddressHouseNumber: String? = "",
    var isLegalRequired: Boolean = false
) : Parcelable, Params
