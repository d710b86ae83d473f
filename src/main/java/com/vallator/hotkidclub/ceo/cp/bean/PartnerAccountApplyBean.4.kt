/*
 * Holds the editable state of a partner account application as a Parcelable that also implements
 * Params. Three paths fill or reset it. copyCustomerConvertPartnerInfo seeds it from a
 * CustomerInfo. copyPartnerInfo(PartnerInfoBean) overwrites it from a saved partner record.
 * clearPartnerInfo wipes business, region and market data when the record becomes a potential
 * partner. Both copy methods stamp memberKey from LocalUserInfoManager, and most nullable source
 * values are turned into "" or numeric defaults rather than null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfo
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import kotlinx.parcelize.Parcelize

@Parcelize
class PartnerAccountApplyBean constructor(
    var memberApplyId: String? = "",
    var memberName: String? = "",
    var memberGender: String? = "",
    var memberAccountType: Int? = -1,
    var memberRoleType: String? = "",
    var jobType: String? = "",
    var jobTypeDesc: String? = "",
    var province: String? = "",
    var city: String? = "",
    var district: String? = "",
    var street: String? = "",
    var detailAddress: String? = "",
    var detailAddressHouseNumber: String? = "",
    var contactAddressLongitude: String? = "",
    var contactAddressLatitude: String? = "",
    var mobileNumber: String? = "",
    var statementAccountType: String? = "-1",
    var idNumber: String? = "",
    var imageName:String?="",
    var frontViewPhotoUrl: String?
    = "",
    var reverseViewPhotoUrl: String? = "",
    var contractAddressPhotoUrl: String? = "",
    var statementAccountFrontViewPhotoUrl: String? = "",
    var statementAccountReverseViewPhotoUrl: String? = "",
    var statementAccountName: String? = "",
    var statementAccountIdNumber: String? = "",
    var statementAccountMobile: String? = "",
    var statementAccountImageUrl: String? = "",
    var legalPersonFrontViewPhotoUrl: String? = "",
    var legalPersonReverseViewPhotoUrl: String? = "",
    var productGroupId: String? = "",
    var productGroupName: String? = "",
    var areaName: String? = "",
    var regionName: String? = "",
    var provinceName: String? = "",
    var companyName: String? = "",
    var branchName: String? = "",
    var marketLevel: Int? = -1,
    var smallMarketIdList: MutableList<String>?,
    var smallMarketList2: MutableList<MemberAccountApplyDetailMarket2Response>?,
    var purchaseType: Int? = 0,
    var memberCompanyName: String? = "",
    var businessLicenseId: String? = "",
    var businessNumber: String? = "",
    var vehicleNumber: String? = "",
    var terminalNumber: String? = "",
    var invoicingSystem: String? = "",
    var businessLicensePhotoUrl: String? = "",
    var warehouseList: MutableList<WarehouseBean>?,
    var monthFlowList: MutableList<MonthFlowBean>?,
    var interlockSystemCustomerFlag: Int? = 0,
    var interlockSystemRegionCode: String? = "",
    var interlockSystemRegionName: String? = "",
    val systemCooperateList: MutableList<MemberAccountApplyDetailSystemCooperateBean>?,
    var memberReceiverAddressList: MutableList<MemberAccountApplyDetailAddressBean>?,
    var memberKey: String = "",
    var potentialChangeFlag: Int = 0,//合伙人类型有变化标识：储存合伙人转潜在合伙人时，为 1，其他为 0
    var potentialMemberKey: String? = "",
    var customerId: String? = "",
    var wantDivisionFlag: Int? = 0,
    var wantDivisionName: String? = "",
    var memberGroupType: Int? = 0,
) : Parcelable, Params {

    // Fills the form from a customer record being converted into a partner, overwriting only the
    // fields listed below and leaving all others as they were.
    fun copyCustomerConvertPartnerInfo(it: CustomerInfo) {
        memberKey = LocalUserInfoManager.getMemberKey()
        customerId = it.customerId ?: ""
        memberName = it.contact ?: ""
        val contactAddress: String = it.contactAddress ?: ""
        // The address fields are parsed only when the contact address contains "/". For example,
        // "P/C/D/S" splits into four parts taken by index as province, city, district and street.
        // Without a "/", the address, detailAddress and coordinates keep their previous values.
        if (contactAddress.contains("/")) {
            val split = contactAddress.split('/')
            province = safeGet(split, 0) ?: ""
            city = safeGet(split, 1) ?: ""
            district = safeGet(split, 2) ?: ""
            street = safeGet(split, 3) ?: ""
            detailAddress = it.detailAddress ?: ""
            contactAddressLatitude = it.latitude ?: ""
            contactAddressLongitude = it.longitude ?: ""
        }
        // Unlike its neighbours, this has no "" fallback, so a null house number stays null.
        detailAddressHouseNumber = it.detailAddressHouseNumber
        mobileNumber = it.contactPhone ?: ""
        memberCompanyName = it.customerName ?: ""
        businessLicenseId = it.businessLicenseId ?: ""
        businessLicensePhotoUrl = it.businessLicenseImg ?: ""
        // The warehouse list is emptied in place and is not refilled from the customer. If the
        // list is null, nothing happens.
        warehouseList?.clear()
        businessNumber = it.businessNumber ?: ""
        vehicleNumber = it.vehicleNumber ?: ""
        terminalNumber = it.terminalNumber ?: ""
        // Maps the invoicing code to display text: "1" gives "有", while "0", null and any other
        // value give "无".
        invoicingSystem = when (it.invoicingSystem ?: "") {
            "0" -> {
                "无"
            }
            "1" -> {
                "有"
            }
            else -> {
                "无"
            }
        }
    }

    // Overwrites nearly every field from a saved partner record, using "" or 0 when a source value
    // is null.
    fun copyPartnerInfo(it: PartnerInfoBean) {
        memberApplyId = it.memberApplyId ?: ""
        memberKey = LocalUserInfoManager.getMemberKey()
        memberName = it.memberName ?: ""
        memberGender = it.memberGender ?: ""
        province = it.province ?: ""
        city = it.city ?: ""
        district = it.district ?: ""
        street = it.street ?: ""
        detailAddress = it.detailAddress ?: ""
        detailAddressHouseNumber = it.detailAddressHouseNumber ?: ""
        contactAddressLongitude = it.contactAddressLongitude ?: ""
        contactAddressLatitude = it.contactAddressLatitude ?: ""
        mobileNumber = it.mobileNumber ?: ""
        idNumber = it.idNumber ?: ""
        imageName = it.imageName ?: ""
        frontViewPhotoUrl = it.frontViewPhotoUrl ?: ""
        reverseViewPhotoUrl = it.reverseViewPhotoUrl ?: ""
        contractAddressPhotoUrl = it.contractAddressPhotoUrl ?: ""
        legalPersonFrontViewPhotoUrl = it.legalPersonFrontViewPhotoUrl ?: ""
        legalPersonReverseViewPhotoUrl = it.legalPersonReverseViewPhotoUrl ?: ""
        // Becomes the string form of the source value, or null when the source is null, rather
        // than the "-1" constructor default.
        statementAccountType = it.statementAccountType?.toString()
        statementAccountFrontViewPhotoUrl = it.statementAccountFrontViewPhotoUrl ?: ""
        statementAccountReverseViewPhotoUrl = it.statementAccountReverseViewPhotoUrl ?: ""
        statementAccountName = it.statementAccountName ?: ""
        statementAccountIdNumber = it.statementAccountIdNumber ?: ""
        statementAccountMobile = it.statementAccountMobile ?: ""
        statementAccountImageUrl = it.statementAccountImageUrl ?: ""
        // These three assignments and jobTypeDesc copy the source value with no fallback, so each
        // may become null.
        memberAccountType = it.memberAccountType
        memberRoleType = it.memberRoleType
        jobType = it.jobType?.toString() ?: ""
        jobTypeDesc = it.jobTypeDesc
        memberCompanyName = it.memberCompanyName ?: ""
        businessLicenseId = it.businessLicenseId ?: ""
        purchaseType = it.purchaseType ?: 0
        // systemCooperateList is a val, so it is refreshed in place by a clear followed by an
        // addAll. If the list itself is null, both calls do nothing and the source entries are not
        // kept.
        systemCooperateList?.clear()
        systemCooperateList?.addAll(it.systemCooperateList ?: arrayListOf())
        businessNumber = it.businessNumber ?: ""
        vehicleNumber = it.vehicleNumber ?: ""
        terminalNumber = it.terminalNumber ?: ""
        invoicingSystem = it.invoicingSystem ?: ""
        businessLicensePhotoUrl = it.businessLicensePhotoUrl ?: ""
        // toMutableList builds new lists, so adding or removing entries here does not change the
        // source record's lists.
        warehouseList = it.warehouseList?.toMutableList() ?: mutableListOf()
        monthFlowList = it.monthFlowList?.toMutableList() ?: mutableListOf()
        wantDivisionFlag = it.wantDivisionFlag ?: 0
        wantDivisionName = it.wantDivisionName ?: ""
        interlockSystemCustomerFlag = it.interlockSystemCustomerFlag ?: 0
        interlockSystemRegionCode = it.interlockSystemRegionCode ?: ""
        interlockSystemRegionName = it.interlockSystemRegionName ?: ""
        memberGroupType = it.memberGroupType ?: 0
        // Only the first group is used. A null or empty groupList leaves the previous product
        // group values untouched.
        it.groupList?.firstOrNull()?.let { group ->
            productGroupId = group.productGroupId ?: ""
            productGroupName = group.productGroupName ?: ""
        }
        // Only the first region entry is used. A null or empty regionList keeps the previous
        // region names.
        it.regionList?.firstOrNull()?.let { region ->
            areaName = region.areaName ?: ""
            regionName = region.regionName ?: ""
            provinceName = region.provinceName ?: ""
            companyName = region.companyName ?: ""
            branchName = region.branchName ?: ""
        }
        // A null market level falls back to -1, the same value as the constructor default.
        marketLevel = it.marketLevel ?: -1
        // These lists are assigned as-is rather than copied, so they refer to the source's list
        // objects when those are non-null.
        smallMarketList2 = it.smallMarketList2 ?: arrayListOf()
        smallMarketIdList = it.smallMarketIdList ?: arrayListOf()
        // memberAddressList on the source maps to memberReceiverAddressList here, again as a fresh
        // mutable copy.
        memberReceiverAddressList = it.memberAddressList?.toMutableList() ?: mutableListOf()
    }

    // Refreshes only memberKey from the locally stored user. Every other field is left untouched.
    fun copyPartnerInfo() {
        memberKey = LocalUserInfoManager.getMemberKey()
    }

    // Prepares the record for the partner-to-potential change. It sets potentialChangeFlag to 1,
    // stores the given key and resets the account type to 0. It then blanks the business, group,
    // region and market fields. Personal, address, ID, statement and memberKey fields keep their
    // values.
    fun clearPartnerInfo(potentialMemberKey:String)  {
        potentialChangeFlag = 1
        this.potentialMemberKey = potentialMemberKey
        memberAccountType = 0
        memberApplyId = ""
        memberCompanyName = ""
        businessLicenseId = ""
        businessNumber = ""
        vehicleNumber = ""
        purchaseType = 0
        terminalNumber = ""
        invoicingSystem = ""
        businessLicensePhotoUrl = ""
        warehouseList = mutableListOf()
        monthFlowList = mutableListOf()
        // Cleared in place because the property is a val. A null list stays null.
        systemCooperateList?.clear()
        productGroupId = ""
        productGroupName = ""
        areaName = ""
        regionName = ""
        provinceName = ""
        companyName = ""
        branchName = ""
        // -1 matches the constructor default for marketLevel.
        marketLevel = -1
        smallMarketIdList = mutableListOf()
        memberReceiverAddressList = mutableListOf()
    }

}
