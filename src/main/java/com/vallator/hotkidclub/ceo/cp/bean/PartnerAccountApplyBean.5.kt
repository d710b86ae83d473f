/*
 * Holds a partner account application or update request as a flat set of private fields, filled
 * from one of two source beans. copyBasePartnerInfo loads everything from a PartnerInfoBean,
 * including the apply id. copyBaseUpdatePartnerInfo loads the same profile fields from an
 * UpdatePartnerInfoBean, adds the update reason, reason image and ID-change flag, and leaves
 * memberApplyId untouched. Both methods overwrite every field they share, so when both run, the
 * later call decides those values. Most missing text becomes an empty string and most missing
 * flags become 0, so a filled bean carries few nulls.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class PartnerAccountApplyBean() : Parcelable, Params {

    /**
     * Only copyBasePartnerInfo writes this field. The update copy keeps whatever value is already
     * here, which is null on a fresh bean.
     */
    private var memberApplyId: String? = null
    private var memberUpdateFlowId: String? = null
    private var memberKey: String? = null
    private var imageName: String? = null
    private var memberName: String? = null
    private var memberGender: String? = null
    private var province: String? = null
    private var city: String? = null
    private var district: String? = null
    private var street: String? = null
    private var detailAddress: String? = null
    private var detailAddressHouseNumber: String? = null
    private var contactAddressLongitude: String? = null
    private var contactAddressLatitude: String? = null
    private var idNumber: String? = null
    private var mobileNumber: String? = null
    private var frontViewPhotoUrl: String? = null
    private var reverseViewPhotoUrl: String? = null
    private var contractAddressPhotoUrl: String? = null
    /**
     * Both methods copy this as-is with no fallback, so it stays null when the source has none.
     */
    private var memberAccountType: Int? = null
    private var memberRoleType: String? = null
    private var jobType: String? = null
    private var jobTypeDesc: String? = null
    private var vehicleNumber: String? = null
    private var terminalNumber: String? = null
    private var legalPersonFrontViewPhotoUrl: String? = null//法人身份证正面
    private var legalPersonReverseViewPhotoUrl: String? = null//法人身份证反面
    /**
     * Filled from the source value's toString() with no fallback. A source of 2 gives "2", and a
     * null source leaves null here rather than an empty string.
     */
    private var statementAccountType: String? = null
    private var statementAccountFrontViewPhotoUrl: String? = null
    private var statementAccountReverseViewPhotoUrl: String? = null
    private var statementAccountName: String? = null
    private var statementAccountIdNumber: String? = null
    private var statementAccountMobile: String? = null
    private var statementAccountImageUrl: String? = null
    /**
     * Both copy methods replace this with a new mutable list built from the source. Adding or
     * removing entries here does not change the source bean's list, though the elements themselves
     * are shared.
     */
    private var warehouseList: MutableList<WarehouseBean>? = null
    private var monthFlowList: MutableList<MonthFlowBean>? = null
    private var invoicingSystem: String? = null
    private var businessNumber: String? = null

    /**
     * updateReason and updateReasonImage are written only by copyBaseUpdatePartnerInfo, so they
     * stay null after copyBasePartnerInfo alone.
     */
    private var updateReason: String? = null
    private var updateType: String? = null
    private var updateReasonImage: String? = null
    private var opMemberKey: String? = null
    private var memberCompanyName: String? = null
    private var businessLicenseId: String? = null
    /**
     * Starts at 1 on a fresh bean, but both copy methods write 0 when the source has no purchase
     * type. The default of 1 therefore survives only if no copy runs.
     */
    private var purchaseType: Int? = 1
    private var businessLicensePhotoUrl: String? = null//营业执照图片
    private var wantDivisionFlag: Int? = null
    private var wantDivisionName: String? = null
    private var interlockSystemCustomerFlag: Int? = null//是否为联动系统下单客户 0-否 1-是
    private var interlockSystemRegionCode: String? = null//联动系统下单客户region_code
    private var interlockSystemRegionName: String? = null//联动系统下单客户region_code名称
    private var memberGroupType: Int? = null

    /**
     * This list is created once as a val. The copy methods clear and refill this same instance
     * instead of replacing it, so it is never null even though its type allows null. A null source
     * list leaves it empty.
     */
    private val systemCooperateList: MutableList<MemberAccountApplyDetailSystemCooperateBean>? = mutableListOf()

    private var idNumberModifyFlag: Int? = null //身份证是否变动 0:否 1: 是


    //更新基础信息
    fun copyBasePartnerInfo(it: PartnerInfoBean) {
        // Copies every profile field from the PartnerInfoBean. Null strings become "", so the
        // target holds empty text rather than null for those fields.
        memberApplyId = it.memberApplyId ?: ""
        memberUpdateFlowId = it.memberUpdateFlowId ?: ""
        memberKey = it.memberKey ?: ""
        // opMemberKey comes from LocalUserInfoManager.getMemberKey() rather than from the source
        // bean. It holds that manager's value at the time of the call, not the partner's
        // memberKey.
        opMemberKey = LocalUserInfoManager.getMemberKey()
        // Both copy methods fix updateType to "1", whatever the source holds.
        updateType = "1"
        memberAccountType = it.memberAccountType
        // The source jobType is stored as text: 5 becomes "5", and null becomes an empty string.
        jobType = it.jobType?.toString() ?: ""
        jobTypeDesc = it.jobTypeDesc ?: ""
        memberRoleType = it.memberRoleType ?: ""
        imageName = it.imageName ?: ""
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
        frontViewPhotoUrl = it.frontViewPhotoUrl ?: ""
        reverseViewPhotoUrl = it.reverseViewPhotoUrl ?: ""
        contractAddressPhotoUrl = it.contractAddressPhotoUrl ?: ""
        legalPersonFrontViewPhotoUrl = it.legalPersonFrontViewPhotoUrl ?: ""
        legalPersonReverseViewPhotoUrl = it.legalPersonReverseViewPhotoUrl ?: ""
        statementAccountType = it.statementAccountType?.toString()
        statementAccountFrontViewPhotoUrl = it.statementAccountFrontViewPhotoUrl ?: ""
        statementAccountReverseViewPhotoUrl = it.statementAccountReverseViewPhotoUrl ?: ""
        statementAccountName = it.statementAccountName ?: ""
        statementAccountIdNumber = it.statementAccountIdNumber ?: ""
        statementAccountMobile = it.statementAccountMobile ?: ""
        statementAccountImageUrl = it.statementAccountImageUrl ?: ""


        memberAccountType = it.memberAccountType
        memberRoleType = it.memberRoleType

        jobType = it.jobType?.toString() ?: ""
        jobTypeDesc = it.jobTypeDesc

        memberCompanyName = it.memberCompanyName ?: ""
        businessLicenseId = it.businessLicenseId ?: ""
        purchaseType = it.purchaseType ?: 0
        businessNumber = it.businessNumber ?: ""
        vehicleNumber = it.vehicleNumber ?: ""
        terminalNumber = it.terminalNumber ?: ""
        invoicingSystem = it.invoicingSystem ?: ""
        businessLicensePhotoUrl = it.businessLicensePhotoUrl ?: ""
        // A missing source list becomes an empty list rather than null.
        warehouseList = (it.warehouseList ?: listOf()).toMutableList()
        monthFlowList = (it.monthFlowList ?: listOf()).toMutableList()
        // Clearing first stops this copy from appending onto entries left by an earlier copy call.
        // Without it, calling both methods would leave the entries of both sources in the list.
        systemCooperateList?.clear()
        systemCooperateList?.addAll(it.systemCooperateList ?: arrayListOf())

        // Missing division and interlock flags and a missing group type fall back to 0.
        wantDivisionFlag = it.wantDivisionFlag ?: 0
        wantDivisionName = it.wantDivisionName ?: ""
        interlockSystemCustomerFlag = it.interlockSystemCustomerFlag ?: 0
        interlockSystemRegionCode = it.interlockSystemRegionCode ?: ""
        interlockSystemRegionName = it.interlockSystemRegionName ?: ""
        memberGroupType = it.memberGroupType ?: 0

    }


    fun copyBaseUpdatePartnerInfo(it: UpdatePartnerInfoBean) {
        // Refreshes the bean from an UpdatePartnerInfoBean. memberApplyId is not written here, so
        // an apply id is present only if an earlier copyBasePartnerInfo call on the same bean set
        // it.
        memberUpdateFlowId = it.memberUpdateFlowId ?: ""
        updateReason = it.updateReason ?: ""
        updateReasonImage = it.updateReasonImage ?: ""
        // Copied as-is, so a null source flag stays null instead of becoming 0 like the flags near
        // the end of this method.
        idNumberModifyFlag = it.idNumberModifyFlag

        memberKey = it.memberKey ?: ""
        // Same as the base copy: the operator key is read from LocalUserInfoManager at call time,
        // not taken from the update bean.
        opMemberKey = LocalUserInfoManager.getMemberKey()
        updateType = "1"
        memberAccountType = it.memberAccountType
        jobType = it.jobType?.toString() ?: ""
        jobTypeDesc = it.jobTypeDesc ?: ""
        memberRoleType = it.memberRoleType ?: ""
        imageName = it.imageName ?: ""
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
        contractAddressPhotoUrl = it.contractAddressPhotoUrl ?: ""
        mobileNumber = it.mobileNumber ?: ""
        idNumber = it.idNumber ?: ""
        frontViewPhotoUrl = it.frontViewPhotoUrl ?: ""
        reverseViewPhotoUrl = it.reverseViewPhotoUrl ?: ""
        legalPersonFrontViewPhotoUrl = it.legalPersonFrontViewPhotoUrl ?: ""
        legalPersonReverseViewPhotoUrl = it.legalPersonReverseViewPhotoUrl ?: ""

        memberAccountType = it.memberAccountType
        memberRoleType = it.memberRoleType

        jobType = it.jobType?.toString() ?: ""
        jobTypeDesc = it.jobTypeDesc
        // Same rule as the base copy: toString() with no fallback, so null stays null and 3
        // becomes "3".
        statementAccountType = it.statementAccountType?.toString()
        statementAccountFrontViewPhotoUrl = it.statementAccountFrontViewPhotoUrl ?: ""
        statementAccountReverseViewPhotoUrl = it.statementAccountReverseViewPhotoUrl ?: ""
        statementAccountName = it.statementAccountName ?: ""
        statementAccountIdNumber = it.statementAccountIdNumber ?: ""
        statementAccountMobile = it.statementAccountMobile ?: ""
        statementAccountImageUrl = it.statementAccountImageUrl ?: ""

        memberCompanyName = it.memberCompanyName ?: ""
        businessLicenseId = it.businessLicenseId ?: ""
        // As in the base copy, a missing purchase type gives 0 here, which replaces the declared
        // default of 1.
        purchaseType = it.purchaseType ?: 0
        businessNumber = it.businessNumber ?: ""
        vehicleNumber = it.vehicleNumber ?: ""
        terminalNumber = it.terminalNumber ?: ""
        invoicingSystem = it.invoicingSystem ?: ""
        businessLicensePhotoUrl = it.businessLicensePhotoUrl ?: ""
        // These are fresh mutable copies again, so edits to these lists never reach the
        // UpdatePartnerInfoBean's lists.
        warehouseList = (it.warehouseList ?: listOf()).toMutableList()
        monthFlowList = (it.monthFlowList ?: listOf()).toMutableList()
        // Same clear-then-add on the single list instance, so the update source fully replaces any
        // entries left by an earlier copy.
        systemCooperateList?.clear()
        systemCooperateList?.addAll(it.systemCooperateList ?: arrayListOf())

        // Flags and group type again fall back to 0 when the update source omits them.
        wantDivisionFlag = it.wantDivisionFlag ?: 0
        wantDivisionName = it.wantDivisionName ?: ""
        interlockSystemCustomerFlag = it.interlockSystemCustomerFlag ?: 0
        interlockSystemRegionCode = it.interlockSystemRegionCode ?: ""
        interlockSystemRegionName = it.interlockSystemRegionName ?: ""
        memberGroupType = it.memberGroupType ?: 0

    }

}
