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
import androidx.annotation.Keep
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfo
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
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
    var monthFlowList: MutableList<MonthFlowBean>? = ArrayList(),
    var openAccountFlag: String = "0",
    var productGroupId: String = "",
    var productGroupName: String = "",
    var province: String = "",
    var provinceName: String = "",
    var regionName: String = "",
    var reverseViewPhotoUrl: String = "",
    var smallMarketIdList: MutableList<String>? = ArrayList(),
    var smallMarketList2: MutableList<MemberAccountApplyDetailMarket2Response>? = ArrayList(),
    var street: String = "",
    var terminalNumber: String = "",
    var vehicleNumber: String = "",
    var warehouseList: MutableList<WarehouseBean>? = ArrayList(),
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
    var memberReceiverAddressList: MutableList<MemberAccountApplyDetailAddressBean>? = ArrayList(),
    var customerId: String = "",
    val systemCooperateList: MutableList<MemberAccountApplyDetailSystemCooperateBean>? = ArrayList(),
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
) : Parcelable, Params {

    // Returns PARAM_STATUS without looking at any field. Any field-by-field checking must come
    // from a call to checkParamNext1.
    override fun checkParam(): String {
        return PARAM_STATUS
    }

    /**
     * 新增和编辑时按开户类型校验必填字段，返回第一条未通过的提示
     */
    fun checkParamNext1(): String {
        // The branches are tried in order, and the first one that fails returns its prompt, so the
        // user is asked for only one missing item at a time. The account type is checked first,
        // then the role type, then the product group, and only after that the branch for the
        // chosen account type.
        when {
            // Only the value -1 counts as "not chosen". A null memberAccountType passes this check
            // and, because null is not equal to 0, falls into the short branch below.
            memberAccountType == -1 -> {
                return "请选择开户类型"
            }
            memberRoleType.isNullOrEmpty() -> {
                return "请选择合伙人类型"
            }
            productGroupId.isNullOrEmpty() -> {
                return "请选择产品组"
            }
            // Every account type other than 0, including null, needs only a name and a mobile
            // number. For example, memberAccountType = 1 with both filled reaches the final return
            // with no ID, photo or address data at all.
            memberAccountType != 0 -> {


                // This when has no else branch, so once both fields are present control leaves the
                // outer when and returns PARAM_STATUS.
                when {
                    memberName.isNullOrEmpty() -> {
                        return "请输入联系人姓名"
                    }

                    mobileNumber.isNullOrEmpty() -> {
                        return "请输入联系人手机号"
                    }
                }

            }
            else -> {

                // Account type 0 requires the full set of data. The contact person's identity and
                // ID photos are checked here, then the legal-person photos, the statement account
                // and the address, each group only if the earlier ones passed.
                when {
                    memberName.isNullOrEmpty() -> {
                        return "请输入联系人姓名"
                    }

                    mobileNumber.isNullOrEmpty() -> {
                        return "请输入联系人手机号码"
                    }

                    memberGender.isNullOrEmpty() -> {
                        return "请填写联系人性别"
                    }

                    imageName.isNullOrEmpty() -> {
                        return "请选择联系人头像"
                    }

                    idNumber.isNullOrEmpty() -> {
                        return "请输入联系人身份证号"
                    }

                    frontViewPhotoUrl.isNullOrEmpty() -> {
                        return "请选择身份证正面照"
                    }


                    // reverseViewPhotoUrl is non-null and defaults to "", so an empty check is
                    // enough to find a photo that has not been uploaded.
                    reverseViewPhotoUrl.isEmpty() -> {
                        return "请选择国徽面"
                    }

                    jobType.isNullOrEmpty() -> {
                        return "请选择岗位类型"
                    }

                    // An empty jobType has already returned above. Here jobType is set, and only
                    // the value "6" also needs jobTypeDesc.
                    jobType == "6" && jobTypeDesc.isNullOrEmpty() -> {
                        return "请选择岗位职务"
                    }
                }

                // The legal-person photos are needed only when isLegalRequired is true and the job
                // type is not "3". For example, jobType "3" with isLegalRequired true skips both
                // photos.
                if (jobType != "3" && isLegalRequired) {
                    when {
                        legalPersonFrontViewPhotoUrl.isEmpty() -> {
                            return "请选择法人身份证正面照"
                        }
                        legalPersonReverseViewPhotoUrl.isEmpty() -> {
                            return "请选择法人国徽面"
                        }
                    }
                }

                // Job type "2" skips the statement-account section entirely. For any other job
                // type, a statement-account type must be chosen.
                if (jobType != "2") {
                    when {
                        statementAccountType.isNullOrEmpty() -> {
                            return "请选择对帐人"
                        }

                        // Only statement-account type "2" requires the finance person's data. Any
                        // other non-empty type goes straight on to the address checks.
                        statementAccountType == "2" -> {
                            when {
                                // The finance person's two ID-card photos are checked before the
                                // typed name, ID number, mobile number and the final front photo.
                                statementAccountFrontViewPhotoUrl.isNullOrEmpty() -> {
                                    return "请选择财务身份证正面照"
                                }

                                statementAccountReverseViewPhotoUrl.isNullOrEmpty() -> {
                                    return "请选择财务国徽面"
                                }

                                statementAccountName.isNullOrEmpty() -> {
                                    return "请输入财务姓名"
                                }
                                statementAccountIdNumber.isNullOrEmpty() -> {
                                    return "请输入财务身份证号"
                                }
                                statementAccountMobile.isNullOrEmpty() -> {
                                    return "请输入财务手机号码"
                                }
                                statementAccountImageUrl.isNullOrEmpty() -> {
                                    return "请输入财务正面照"
                                }
                            }
                        }
                    }
                }

                when {
                    // The address is checked from the coarsest level down: province, city,
                    // district, street, road name, house number, office photo and then location.
                    // Each step is reached only if the one before it is filled.
                    province.isNullOrEmpty() -> {
                        return "请添加详细地址省"
                    }

                    city.isNullOrEmpty() -> {
                        return "请添加详细地址市"
                    }

                    district.isNullOrEmpty() -> {
                        return "请添加详细地址区(县)"
                    }

                    // street is non-null with a "" default, so isEmpty is enough to detect that no
                    // street was chosen.
                    street.isEmpty() -> {
                        return "请添加详细地址街道"
                    }
                    detailAddress.isNullOrEmpty() -> {
                        return "请输入道路名称"
                    }

                    detailAddressHouseNumber.isNullOrEmpty() -> {
                        return "请输入门牌号"
                    }

                    contractAddressPhotoUrl.isNullOrEmpty() -> {
                        return "请添加办公地址照片"
                    }
                    // A missing contactAddressLatitude is treated as a missing location fix, and
                    // the prompt asks the user to locate the office address again.
                    contactAddressLatitude.isNullOrEmpty() -> {
                        return "请重新添加办公地址定位，获取经纬度"
                    }
                }
            }
        }

        // Reached only when no branch above returned a prompt, so this value means the form passed
        // the checks for its account type.
        return PARAM_STATUS
    }

    /**
     * 清空对帐人的数据
     */
    fun clearStatementJob() {
        // statementAccountType itself is kept, so the chosen kind of statement contact survives
        // and only the details entered for it are dropped.
        statementAccountFrontViewPhotoUrl = null
        statementAccountReverseViewPhotoUrl = null
        statementAccountName = null
        statementAccountIdNumber = null
        statementAccountMobile = null
        statementAccountImageUrl = null
    }

    /**
     * 表单进来先分步定位校验
     */
    fun checkParamNext2(): String {
        // A null memberAccountType takes the same path as any non-zero type, and only the company
        // name is needed. Type 0 also needs the licence number, the licence photo, the terminal
        // count and at least one monthly flow entry. For example, type 1 with a company name goes
        // straight to the staff count.
        if (memberAccountType == null || memberAccountType != 0) {
            if (memberCompanyName.isNullOrEmpty()) {
                return "请输入营业公司名称"
            }
        } else {
            if (memberCompanyName.isNullOrEmpty()) {
                return "请输入营业公司名称"
            }
            if (businessLicenseId.isNullOrEmpty()) {
                return "请输入执照编号"
            }
            if (businessLicensePhotoUrl.isNullOrEmpty()) {
                return "请选择营业执照"
            }
            if (terminalNumber.isNullOrEmpty()) {
                return "请输入终端网点数量"
            }
            if (monthFlowList.isNullOrEmpty()) {
                return "请填写销售品牌"
            }
        }

        // Asked for every customer type, after the type-specific fields above.
        if (businessNumber.isNullOrEmpty()) {
            return "请输入客户下的业务人员数量"
        }
        if (vehicleNumber.isNullOrEmpty()) {
            return "请输入机动车数量 "
        }
        return PARAM_STATUS
    }

    /**
     * The five branch fields are checked first and all give the same branch prompt. For type 0 the
     * distribution area must then be set: a marketLevel of -1 or an empty smallMarketIdList both
     * fail.
     */
    fun checkParamNext3(systemRequired: Boolean): String {
        if (areaName.isNullOrEmpty()) {
           return "请选择营业所"
        }
        if (regionName.isNullOrEmpty()) {
            return "请选择营业所"
        }
        if (provinceName.isNullOrEmpty()) {
            return "请选择营业所 "
        }
        if (companyName.isNullOrEmpty()) {
            return "请选择营业所"
        }
        if (branchName.isNullOrEmpty()) {
            return "请选择营业所"
        }
        if (memberAccountType == 0 && marketLevel == -1) {
            return "请选择经销区域"
        }
        if (memberAccountType == 0 && smallMarketIdList.isNullOrEmpty()) {
            return "请选择经销区域"
        }

        // With systemRequired, a brand must be chosen. In both branches, a chosen brand with
        // purchaseType 0 is refused with the same message.
        if (systemRequired) {
            if (interlockSystemRegionCode.isNullOrEmpty()) {
                return "请选择关联的品牌"
            }
            if (!interlockSystemRegionCode.isNullOrEmpty() && purchaseType == 0) {
                return "品牌子公司未维护合作方式，无法关联"
            }
        } else {
            if (!interlockSystemRegionCode.isNullOrEmpty() && purchaseType == 0) {
                return "品牌子公司未维护合作方式，无法关联"
            }
        }
        // Cooperation proof is needed only for purchaseType 2 with type 0. The list must be
        // non-empty, and each entry needs either a photo URL or a file URL; one of the two is
        // enough. For example, an entry with only a file URL passes.
        if (purchaseType == 2 && memberAccountType == 0) {
            if (systemCooperateList.isNullOrEmpty()) {
                return "请填写完整系统合作证明"
            }
            if (systemCooperateList.isNotEmpty()) {
                for (bean in systemCooperateList) {
                    bean.let {
                        if (it.cooperateProvePhotoUrl.isNullOrEmpty() && it.cooperateProveFileUrl.isNullOrEmpty()){
                            return "请填写完整系统合作证明"
                        }
                    }
                }
            }
        }
        return PARAM_STATUS
    }

    fun checkParamNext4(): String {
        // memberGroupType values 3, 11 and 12 are treated like 2 below. A null group maps to 0,
        // which is outside the set.
        val needStatementJobLevels = setOf(3, 11, 12)
        val isNeededJob = needStatementJobLevels.contains(memberGroupType ?: 0)
        // An interlock customer (flag 1) in group 2, 3, 11 or 12 that buys with purchaseType 1 or
        // 3 returns early and skips the address check. For example, flag 1, group 11 and
        // purchaseType 3 need no receiver address.
        if (interlockSystemCustomerFlag ?: 0 == 1) {
            if (memberGroupType ?: 0 == 2 || isNeededJob) {
                if (purchaseType ?: 0 == 1) {
                    return PARAM_STATUS
                }
                if (purchaseType ?: 0 == 3) {
                    return PARAM_STATUS
                }
            }
        }
        //收货地址校验
        memberAccountType?.let {
            // For type 0, at least one receiver address is needed. A null memberAccountType skips
            // this check entirely.
            if (it == 0 && memberReceiverAddressList.isNullOrEmpty()) {
                return "请添加收获地址"
            }
        }
        return PARAM_STATUS
    }

    /**
     * Checks the contact's identity, job, statement contact and office address in that order,
     * returning the first prompt that applies.
     */
    fun checkBaseParamNext(): String {
        if (memberName.isNullOrEmpty()) {
            return "请输入联系人姓名"
        }
        if (mobileNumber.isNullOrEmpty()) {
            return "请输入联系人手机号"
        }
        if (memberGender.isNullOrEmpty()) {
            return "请填写联系人性别"
        }
        if (imageName.isNullOrEmpty()) {
            return "请输入联系人头像"
        }
        if (idNumber.isNullOrEmpty()) {
            return "请输入联系人身份证号"
        }
        if (frontViewPhotoUrl.isNullOrEmpty()) {
            return "请选择身份证正面照"
        }
        if (reverseViewPhotoUrl.isNullOrEmpty()) {
            return "请选择国徽面"
        }
        if (jobType.isNullOrEmpty()) {
            return "请选择岗位类型"
        }
        // jobType "6" also needs jobTypeDesc.
        if (jobType == "6" && jobTypeDesc.isNullOrEmpty()) {
            return "请选择岗位职务"
        }
        if (jobType != "3" && isLegalRequired && legalPersonFrontViewPhotoUrl.isNullOrEmpty()) {
            return "请选择法人身份证正面照"
        }
        if (jobType != "3" && isLegalRequired && legalPersonReverseViewPhotoUrl.isNullOrEmpty()) {
            return "请选择法人国徽面"

        }
        // For every jobType other than "2", a statement contact type must be chosen. Type "2" then
        // needs all six statement fields that clearStatementJob resets. For example, jobType "1"
        // with statementAccountType "2" and an empty name gives the finance-name prompt.
        if (jobType != "2" && statementAccountType.isNullOrEmpty()) {
            return "请选择对帐人"
        }
        if (jobType != "2" && statementAccountType == "2" && statementAccountFrontViewPhotoUrl.isNullOrEmpty()) {
            return "请选择财务身份证正面照"
        }
        if (jobType != "2" && statementAccountType == "2" && statementAccountReverseViewPhotoUrl.isNullOrEmpty()) {
            return "请选择财务国徽面"
        }
        if (jobType != "2" && statementAccountType == "2" && statementAccountName.isNullOrEmpty()) {
            return "请输入财务姓名"
        }
        if (jobType != "2" && statementAccountType == "2" && statementAccountIdNumber.isNullOrEmpty()) {
            return "请输入财务身份证号"
        }
        if (jobType != "2" && statementAccountType == "2" && statementAccountMobile.isNullOrEmpty()) {
            return "请输入财务手机号码"
        }
        if (jobType != "2" && statementAccountType == "2" && statementAccountImageUrl.isNullOrEmpty()) {
            return "请输入财务正面照"
        }
        if (province.isNullOrEmpty()) {
            return "请补充办公地址省"
        }
        if (city.isNullOrEmpty()) {
            return "请补充办公地址市 "
        }
        if (district.isNullOrEmpty()) {
            return "请补充办公地址区(县)"
        }
        if (street.isNullOrEmpty()) {
            return "请补充办公地址街道"
        }
        if (detailAddress.isNullOrEmpty()) {
            return "请输入道路名称"
        }
        if (detailAddressHouseNumber.isNullOrEmpty()) {
            return "请输入门牌号"
        }
        if (contractAddressPhotoUrl.isNullOrEmpty()) {
            return "请添加办公地址照片"
        }
        // Of the coordinates, only latitude is tested. If it is empty, the prompt asks for the
        // office address to be added again.
        if (contactAddressLatitude.isNullOrEmpty()) {
            return "请重新添加办公地址，获取经纬度"
        }
        return PARAM_STATUS
    }

    /**
     * Returns true only when all seven listed fields are null or empty, and one filled field makes
     * it false. Other fields such as gender or jobType are not consulted.
     */
    fun checkParamEmpty(): Boolean {
        if (memberName.isNullOrEmpty() &&
            province.isNullOrEmpty() &&
            detailAddress.isNullOrEmpty() &&
            mobileNumber.isNullOrEmpty() &&
            idNumber.isNullOrEmpty() &&
            frontViewPhotoUrl.isNullOrEmpty() &&
            reverseViewPhotoUrl.isNullOrEmpty()
        ) {
            return true
        }
        return false
    }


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
        // These lists are copied into fresh mutable lists, so later edits don't reach the
        // source's list objects.
        smallMarketList2 = it.smallMarketList2?.toMutableList() ?: arrayListOf()
        smallMarketIdList = it.smallMarketIdList?.toMutableList() ?: arrayListOf()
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


    // Returns the message of the first rule that fails, or PARAM_STATUS when all pass. For
    // example, with systemRequired true, an empty interlockSystemRegionCode and an empty
    // updateReason, it returns "请选择关联的品牌" and never reaches the update reason check.
    fun checkBaseParam(systemRequired: Boolean): String {
        var paramCheckStr = checkBaseParamNext()
        // Any string from a helper other than PARAM_STATUS is passed through unchanged, so the
        // helper checks take precedence over everything below.
        if (paramCheckStr != PARAM_STATUS) return paramCheckStr

        paramCheckStr = checkParamNext2()
        if (paramCheckStr != PARAM_STATUS) return paramCheckStr


        // When systemRequired is true, a brand code must be present. When it is false, the brand
        // code is optional, but if one is set the same purchaseType rule still applies.
        if (systemRequired) {
            if (interlockSystemRegionCode.isNullOrEmpty()) {
                return "请选择关联的品牌"
            }
            // The non-empty test always holds here, because the branch above already returned when
            // the code was null or empty. A brand with purchaseType 0 is rejected in both
            // branches.
            if (interlockSystemRegionCode!!.isNotEmpty() && purchaseType == 0) {
                return "品牌子公司未维护合作方式，无法关联"
            }

        } else {
            if (!interlockSystemRegionCode.isNullOrEmpty()) {
                if (purchaseType == 0) {
                    return "品牌子公司未维护合作方式，无法关联"
                }
            }
        }

        // The cooperation proof is demanded only when purchaseType is 2 and memberAccountType is
        // 0. In that case an absent list and an empty list fail the same way.
        if (purchaseType == 2 && memberAccountType == 0) {
            if (systemCooperateList.isNullOrEmpty()) {
                return "请填写完整系统合作证明"
            } else {
                // forEach is inline, so the return inside it leaves checkBaseParam itself. A
                // single entry that lacks both a photo URL and a file URL fails the whole check,
                // even if other entries are complete.
                systemCooperateList.forEach {
                    if (it.cooperateProvePhotoUrl.isNullOrEmpty() &&
                        it.cooperateProveFileUrl.isNullOrEmpty()
                    ) {
                        return "请填写完整系统合作证明"
                    }
                }
            }
        }

        // This is the last rule, so a missing reason is reported only after every other rule has
        // passed. An empty string left by the copy methods fails here just as null does.
        if (updateReason.isNullOrEmpty()) {
            return "请输入更新原因"
        }
        return PARAM_STATUS
    }

    // Null source values become empty strings, and opMemberKey always comes from the locally
    // stored user rather than from the bean. Region fields are taken only from the first
    // regionList entry. If that list is null or empty, the region fields keep whatever values they
    // held before.
    fun copyProductPartnerInfo(it: PartnerInfoBean) {
        memberUpdateFlowId = it.memberUpdateFlowId ?: ""
        memberKey = it.memberKey ?: ""
        opMemberKey = LocalUserInfoManager.getMemberKey()
        memberRoleType = it.memberRoleType ?: ""
        // The inner it shadows the PartnerInfoBean parameter, so the five reads below come from
        // the region entry.
        it.regionList?.firstOrNull()?.let {
            areaName = it.areaName ?: ""
            regionName = it.regionName ?: ""
            provinceName = it.provinceName ?: ""
            companyName = it.companyName ?: ""
            branchName = it.branchName ?: ""
        }
    }

    // Unlike the PartnerInfoBean overload, this one also copies the update reason and its image,
    // and it reads the region fields directly from the bean. Every region field is therefore
    // overwritten, with an empty string when the source value is null.
    fun copyUpdateFlowIdProductPartnerInfo(it: UpdatePartnerInfoBean) {
        memberUpdateFlowId = it.memberUpdateFlowId ?: ""
        memberRoleType = it.memberRoleType ?: ""
        memberKey = it.memberKey ?: ""
        opMemberKey = LocalUserInfoManager.getMemberKey()
        updateReason = it.updateReason ?: ""
        updateReasonImage = it.updateReasonImage ?: ""
        areaName = it.areaName ?: ""
        regionName = it.regionName ?: ""
        provinceName = it.provinceName ?: ""
        companyName = it.companyName ?: ""
        branchName = it.branchName ?: ""
    }


    // Sets memberUpdateFlowId to an empty string rather than null and leaves the region and reason
    // fields untouched. Any values set earlier for those fields remain in place.
    fun copyProductPartnerInfo(partnerMemberKey: String, partnerMemberRoleType: String) {
        memberUpdateFlowId = ""
        memberRoleType = partnerMemberRoleType
        memberKey = partnerMemberKey
        opMemberKey = LocalUserInfoManager.getMemberKey()
    }

    // Returning 0 means the parcelled form carries no file descriptors, so the
    // CONTENTS_FILE_DESCRIPTOR bit is not set.
    override fun describeContents(): Int {
        return 0
    }


    /**合作平台*/
    var interlockSystemIdList = arrayListOf<String>()


    /**合作平台*/
    var interlockSystemIdListString = ""

    /**专营超市*/
    var specializedMarketList = arrayListOf<String>()

    /**开户银行*/
    var bankBranchName = ""

    /**营养销售管培专员*/
    var areaUserId = ""

    /**营养销售大区经理*/
    var regionUserId = ""

    /**前置仓信息*/
    var warehouseListString: String = ""

    /**采购门店信息*/
    var purchaseMarketListString: String = ""

    /*混批区域*/
    var floatingWarehouseCode: String = ""
    // Pairs with floatingWarehouseCode above. Like every body field it starts empty, is not
    // written to the Parcel, is not carried over by copy(), and takes no part in equals. Unlike
    // isLegalRequired, it is also absent from hashCode and toString.
    var floatingWarehouseName: String = ""

    /*营养销售管培专员*/
    var areaUserName: String = ""
    // Covers every constructor field except accountType, interlockSystemSmallMarketList,
    // updateMemberObligatoryFlowVOList, memberActivityApplyId, memberAncillaryProductVO and
    // idNumberSit. Of the body fields, only isLegalRequired is included. Reassigning any field
    // left out never changes the hash, while equals from the data class still compares all
    // constructor fields.
    override fun hashCode(): Int {
        // The hash is seeded with areaName's hash and each later term is folded in as 31 * result
        // + h. The result therefore depends on the order of these lines as well as on the values,
        // and moving a line changes every hash produced. Int multiplication wraps silently past 32
        // bits, so large intermediate values are expected.
        var result = areaName.hashCode()
        result = 31 * result + branchName.hashCode()
        result = 31 * result + businessLicenseId.hashCode()
        result = 31 * result + businessLicensePhotoUrl.hashCode()
        result = 31 * result + businessNumber.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + companyName.hashCode()
        result = 31 * result + detailAddress.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + draftFlag.hashCode()
        result = 31 * result + frontViewPhotoUrl.hashCode()
        result = 31 * result + idNumber.hashCode()
        result = 31 * result + invoicingSystem.hashCode()
        result = 31 * result + memberApplyId.hashCode()
        result = 31 * result + memberCompanyName.hashCode()
        result = 31 * result + memberGender.hashCode()
        result = 31 * result + memberKey.hashCode()
        result = 31 * result + memberName.hashCode()
        result = 31 * result + mobileNumber.hashCode()
        // This is the first nullable term. A null list contributes 0 through ?: 0, while an empty
        // list contributes 1, because List.hashCode starts from 1 and folds in the elements'
        // hashes. A null list and an empty one therefore give different results.
        result = 31 * result + (monthFlowList?.hashCode() ?: 0)
        result = 31 * result + openAccountFlag.hashCode()
        result = 31 * result + productGroupId.hashCode()
        result = 31 * result + productGroupName.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + provinceName.hashCode()
        result = 31 * result + regionName.hashCode()
        result = 31 * result + reverseViewPhotoUrl.hashCode()
        result = 31 * result + (smallMarketIdList?.hashCode() ?: 0)
        result = 31 * result + (smallMarketList2?.hashCode() ?: 0)
        result = 31 * result + street.hashCode()
        result = 31 * result + terminalNumber.hashCode()
        result = 31 * result + vehicleNumber.hashCode()
        result = 31 * result + (warehouseList?.hashCode() ?: 0)
        result = 31 * result + (memberUpdateFlowId?.hashCode() ?: 0)
        result = 31 * result + (opMemberKey?.hashCode() ?: 0)
        result = 31 * result + (updateReason?.hashCode() ?: 0)
        result = 31 * result + (updateReasonImage?.hashCode() ?: 0)
        result = 31 * result + (updateType?.hashCode() ?: 0)
        result = 31 * result + (memberAccountType?.hashCode() ?: 0)
        result = 31 * result + (memberRoleType?.hashCode() ?: 0)
        result = 31 * result + (jobType?.hashCode() ?: 0)
        result = 31 * result + (jobTypeDesc?.hashCode() ?: 0)
        // potentialChangeFlag is a plain Int, so it is added as is; calling hashCode() on an Int
        // would return the same value. A flag of 1 adds 1 here, and the 28 multiplications by 31
        // that follow scale it to 31^28, wrapped to 32 bits.
        result = 31 * result + potentialChangeFlag
        result = 31 * result + potentialMemberKey.hashCode()
        result = 31 * result + (purchaseType?.hashCode() ?: 0)
        result = 31 * result + (marketLevel?.hashCode() ?: 0)
        result = 31 * result + (memberReceiverAddressList?.hashCode() ?: 0)
        result = 31 * result + customerId.hashCode()
        result = 31 * result + (systemCooperateList?.hashCode() ?: 0)
        result = 31 * result + legalPersonFrontViewPhotoUrl.hashCode()
        result = 31 * result + legalPersonReverseViewPhotoUrl.hashCode()
        result = 31 * result + (wantDivisionFlag?.hashCode() ?: 0)
        result = 31 * result + (wantDivisionName?.hashCode() ?: 0)
        result = 31 * result + (interlockSystemCustomerFlag?.hashCode() ?: 0)
        result = 31 * result + (interlockSystemRegionCode?.hashCode() ?: 0)
        result = 31 * result + (interlockSystemRegionName?.hashCode() ?: 0)
        result = 31 * result + (memberGroupType?.hashCode() ?: 0)
        result = 31 * result + (imageName?.hashCode() ?: 0)
        result = 31 * result + (statementAccountType?.hashCode() ?: 0)
        result = 31 * result + (statementAccountFrontViewPhotoUrl?.hashCode() ?: 0)
        result = 31 * result + (statementAccountReverseViewPhotoUrl?.hashCode() ?: 0)
        result = 31 * result + (statementAccountName?.hashCode() ?: 0)
        result = 31 * result + (statementAccountIdNumber?.hashCode() ?: 0)
        result = 31 * result + (statementAccountMobile?.hashCode() ?: 0)
        result = 31 * result + (statementAccountImageUrl?.hashCode() ?: 0)
        result = 31 * result + (idNumberModifyFlag?.hashCode() ?: 0)
        result = 31 * result + (contactAddressLongitude?.hashCode() ?: 0)
        result = 31 * result + (contactAddressLatitude?.hashCode() ?: 0)
        result = 31 * result + (contractAddressPhotoUrl?.hashCode() ?: 0)
        result = 31 * result + (detailAddressHouseNumber?.hashCode() ?: 0)
        // Boolean.hashCode() returns 1231 for true and 1237 for false. Because this is the last
        // step, toggling isLegalRequired with every other term unchanged shifts the final result
        // by exactly 6.
        result = 31 * result + isLegalRequired.hashCode()
        return result
    }

    // Lists the same fields in the same order as hashCode, in name=value form. Fields the hash
    // leaves out are therefore absent from the text too, including every body field except
    // isLegalRequired. Any field added to hashCode has to be added here separately if it should
    // show up.
    override fun toString(): String {
        // String templates call toString on each value. Nullable fields that are null print as the
        // word null, and lists print through their own toString, which renders each element with
        // that element's toString.
        return "PartnerAccountApplyBean(areaName=$areaName, branchName=$branchName, businessLicenseId=$businessLicenseId, businessLicensePhotoUrl=$businessLicensePhotoUrl, businessNumber=$businessNumber, city=$city, companyName=$companyName, detailAddress=$detailAddress, district=$district, draftFlag=$draftFlag, frontViewPhotoUrl=$frontViewPhotoUrl, idNumber=$idNumber, invoicingSystem=$invoicingSystem, memberApplyId=$memberApplyId, memberCompanyName=$memberCompanyName, memberGender=$memberGender, memberKey=$memberKey, memberName=$memberName, mobileNumber=$mobileNumber, monthFlowList=$monthFlowList, openAccountFlag=$openAccountFlag, productGroupId=$productGroupId, productGroupName=$productGroupName, province=$province, provinceName=$provinceName, regionName=$regionName, reverseViewPhotoUrl=$reverseViewPhotoUrl, smallMarketIdList=$smallMarketIdList, smallMarketList2=$smallMarketList2, street=$street, terminalNumber=$terminalNumber, vehicleNumber=$vehicleNumber, warehouseList=$warehouseList, memberUpdateFlowId=$memberUpdateFlowId, opMemberKey=$opMemberKey, updateReason=$updateReason, updateReasonImage=$updateReasonImage, updateType=$updateType, memberAccountType=$memberAccountType, memberRoleType=$memberRoleType, jobType=$jobType, jobTypeDesc=$jobTypeDesc, potentialChangeFlag=$potentialChangeFlag, potentialMemberKey=$potentialMemberKey, purchaseType=$purchaseType, marketLevel=$marketLevel, memberReceiverAddressList=$memberReceiverAddressList, customerId=$customerId, systemCooperateList=$systemCooperateList, legalPersonFrontViewPhotoUrl=$legalPersonFrontViewPhotoUrl, legalPersonReverseViewPhotoUrl=$legalPersonReverseViewPhotoUrl, wantDivisionFlag=$wantDivisionFlag, wantDivisionName=$wantDivisionName, interlockSystemCustomerFlag=$interlockSystemCustomerFlag, interlockSystemRegionCode=$interlockSystemRegionCode, interlockSystemRegionName=$interlockSystemRegionName, memberGroupType=$memberGroupType, imageName=$imageName, statementAccountType=$statementAccountType, statementAccountFrontViewPhotoUrl=$statementAccountFrontViewPhotoUrl, statementAccountReverseViewPhotoUrl=$statementAccountReverseViewPhotoUrl, statementAccountName=$statementAccountName, statementAccountIdNumber=$statementAccountIdNumber, statementAccountMobile=$statementAccountMobile, statementAccountImageUrl=$statementAccountImageUrl, idNumberModifyFlag=$idNumberModifyFlag, contactAddressLongitude=$contactAddressLongitude, contactAddressLatitude=$contactAddressLatitude, contractAddressPhotoUrl=$contractAddressPhotoUrl, detailAddressHouseNumber=$detailAddressHouseNumber, isLegalRequired=$isLegalRequired)"
    }


}
