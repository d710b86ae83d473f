/*
 * Holds a partner account application form as nullable private fields and checks it one step at a
 * time. Each check method walks its fields in a fixed order and returns the prompt message for the
 * first missing value, so the user sees one problem at a time. When nothing is missing, each check
 * returns getPARAM_STATUS() instead of a message. The checks share fields, notably
 * memberAccountType and jobType, which turn whole groups of requirements on or off.
 * clearStatementJob resets the statement contact's details, so a later checkBaseParamNext sees
 * them as empty.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

class PartnerAccountApplyBean : Parcelable ,Params{
   //二级页面
    private var terminalNumber: String? = "" //终端网点数量
    private var monthFlowList: MutableList<MonthFlowBean>? = null //销售品牌月流量
    private var businessNumber: String? = null //业务人员数量
    private var vehicleNumber: String? = null //机动车数量

    //销售区域
    private var areaName: String? = null
    private var province: String? = null //省份
    private var provinceName: String? = null
    private var city: String? = null  //城市
    private var district: String? = null //区县
    private var regionName: String? = null
    private var street: String? = null //街道

    //营业所信息
    private var companyName: String? = null //营业所名称
    private var branchName: String? = null
    private var smallMarketIdList: List<String>? = null //小型市场
    private var memberAccountType: Int? = null //客户类型;
    private var jobType: String? = null //岗位类型
    private var jobTypeDesc: String? = null
    private var purchaseType: Int? = null //采购组织
    private var marketLevel: Int? = null //规模等级

    private var memberReceiverAddressList: MutableList<MemberAccountApplyDetailAddressBean>? =
        null //绑定地址列表

    //系统合作
    private val systemCooperateList: List<MemberAccountApplyDetailSystemCooperateBean>? =
        emptyList()

    //联系人相关
    private var detailAddress: String? = null //办公详细地址
    private var detailAddressHouseNumber: String? = null //办公详细地址门牌号
    private var contractAddressPhotoUrl: String? = null
    private var contactAddressLatitude: String? = null //办公地址纬度
    private var memberName: String? = null //联系人姓名
    private var memberGender: String? = null //联系人性别
    private var idNumber: String? = null //身份证号
    private var frontViewPhotoUrl: String? = null //身份证照片(正面)
    private var reverseViewPhotoUrl: String? = null //身份证照片(反面)
    /**
     * Read only by checkBaseParamNext. When true and jobType is not "3", both legal-person ID
     * photos become required.
     */
    private var isLegalRequired: Boolean = false //是否要求法人

    private var legalPersonFrontViewPhotoUrl: String? = null //法人身份证照片(正面)
    private var legalPersonReverseViewPhotoUrl: String? = null //法人身份证照片(反面)
    private var mobileNumber: String? = null //联系人手机号
    /**
     * Compared with 1 in checkParamNext4, where null counts as 0.
     */
    private var interlockSystemCustomerFlag: Int? = null //是否联锁系统
    private var interlockSystemRegionCode: String? = null //联锁品牌
    private var memberGroupType: Int? = null //分销合作客户类型
    private var imageName: String? = null

    //工商资料相关
    private var memberCompanyName: String? = null //营业执照,公司名称
    private var businessLicenseId: String? = null //营业执照号
    private var businessLicensePhotoUrl: String? = null //营业执照照片

    //对帐人相关
    private var statementAccountType: String? = null
    private var statementAccountFrontViewPhotoUrl: String? = null
    private var statementAccountReverseViewPhotoUrl: String? = null
    private var statementAccountName: String? = null
    private var statementAccountIdNumber: String? = null
    private var statementAccountMobile: String? = null
    private var statementAccountImageUrl: String? = null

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
    fun checkParamNext2(): String? {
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
        return getPARAM_STATUS()
    }

    /**
     * The five branch fields are checked first and all give the same branch prompt. For type 0 the
     * distribution area must then be set: a marketLevel of -1 or an empty smallMarketIdList both
     * fail.
     */
    fun checkParamNext3(systemRequired: Boolean): String? {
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
        return getPARAM_STATUS()
    }

    fun checkParamNext4(): String? {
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
                    return getPARAM_STATUS()
                }
                if (purchaseType ?: 0 == 3) {
                    return getPARAM_STATUS()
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
        return getPARAM_STATUS()
    }

    /**
     * Checks the contact's identity, job, statement contact and office address in that order,
     * returning the first prompt that applies.
     */
    fun checkBaseParamNext(): String? {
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
        return getPARAM_STATUS()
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

}
