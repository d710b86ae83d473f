/*
 * Holds the data of a partner account apply or update form as one Parcelable request object, with
 * every field private and defaulting to null. The copy methods fill the identity, operator and
 * region fields from partner info beans and from the stored local user. checkBaseParam then runs a
 * fixed chain of checks and returns either the first failure message or PARAM_STATUS. Because each
 * check returns early, the order of the checks decides which message the user sees when several
 * fields are wrong.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties, so each one is
 * written to and read from the parcel. Every property has a default, which lets an empty bean be
 * created and then filled through the copy methods.
 */
@Parcelize
data class PartnerAccountApplyBean(

    /**
     * 业务区域
     */
    private var areaName: String? = null,
    private var branchName: String? = null,
    /**
     *
     * 单据上传 经销商 + 营养品 的营业执照信息;证件上传 服务商
     *
     * 营业执照photoid
     */
    private var businessLicenseId: String? = null,
    /**
     *
     * 营业执照图片地址
     */
    private var businessLicensePhotoUrl: String? = null,
    /**
     *
     * 营业执照号码
     */
    private var businessNumber: String? = null,
    private var city: String? = null,
    /**
     *
     * 客户名称
     */
    private var companyName: String? = null,

    /**
     * 详细地址
     */
    private var detailAddress: String? = null,
    private var district: String? = null,

    private var draftFlag: String? = null,
    /**
     *
     * 证件上传 服务商 + 单据上传 服务商
     *
     * 法人身份证正面photoid
     */
    private var frontViewPhotoUrl: String? = null,
    /**
     * 法人身份证号码
     */
    private var idNumber: String? = null,

    /**
     * 开票体系
     */
    private var invoicingSystem: String? = null,
    private var memberApplyId: String? = null,



    /**
     * 品牌公司
     */
    private var memberCompanyName: String? = null,
    //审核类型
    private var memberGender: String? = null,
    private var memberKey: String? = null,
    //法人姓名
    private var memberName: String? = null,


    /**
     * 联系人
     */
    private var mobileNumber: String? = null,

    /**
     * 开票月流水
     */
    private var monthFlowList: List<MonthFlowBean>? = null,
    private var openAccountFlag: String? = null,
    /**
     * 大市场id，8 有且只有一个
     */
    private var productGroupId: String? = null,
    /**
     * 大市场名称：产品SD室内
     */
    private var productGroupName: String? = null,
    /**
     * 省编码
     */
    private var province: String? = null,
    private var provinceName: String? = null,

    /**
     * 大区名称
     */
    private var regionName: String? = null,
    /**
     *
     * 证件上传 服务商 + 单据上传 服务商
     *
     * 法人身份证背面photoid
     */
    private var reverseViewPhotoUrl: String? = null,
    /**
     * 经营市场, 两级, 下级可能写了不属于上级id, 分销3
     */
    private var smallMarketIdList: List<String>? = null,

    private var smallMarketList2: List<MemberAccountApplyDetailMarket2Response>? = null,
    private var street: String? = null,
    //法人手机号
    private var terminalNumber: String? = null,
    /**
     * 车牌号，单据上传 分销需要
     */
    private var vehicleNumber: String? = null,
    private var warehouseList: List<WarehouseBean>? = null,

    private var memberUpdateFlowId: String? = null,
    private var opMemberKey: String? = null,
    /**
     * 更新原因
     */
    private var updateReason: String? = null,
    private var updateReasonImage: String? = null,
    private var updateType: String? = null,
    /**
     * 账号类型	int		0普通 1潜在
     */
    private var memberAccountType: Int? = null,
    private var memberRoleType: String? = null,

    /**
     * 	岗位类型		数据字典
     */
    private var jobType: String? = null,
    private var jobTypeDesc: String? = null,
    /**
     * 是否潜在转变为普通商。1是0否
     */
    private var potentialChangeFlag: Int = 0,
    private var potentialMemberKey: String? = null,

    /**
     * 采购类型 0维他命 1补贴 2自采	int
     */
    private var purchaseType: Int? = null,
    /**
     * 市场等级 0非战略 1战略	int
     */
    private var marketLevel: Int? = null,
    /**
     * 详细地址对象集合
     */
    private var memberReceiverAddressList: List<MemberAccountApplyDetailAddressBean>? = null,
    private var customerId: String? = null,
    /**
     * 系统合作拓客名称
     */
    private val systemCooperateList: List<MemberAccountApplyDetailSystemCooperateBean>? = null,
    /**
     * 法人身份证正面
     */
    private var legalPersonFrontViewPhotoUrl: String? = null,
    /**
     * 法人身份证反面
     */
    private var legalPersonReverseViewPhotoUrl: String? = null,
    /**
     * 是否接万益蓝业务 0是 1否
     */
    private var wantDivisionFlag: Int? = null,
    /**
     * 	接万益蓝业务的事业部
     */
    private var wantDivisionName: String? = null,


    /**
     * 是否勾选团购渠道 1.是 0.否
     */
    private var interlockSystemCustomerFlag: Int? = null,
    /**
     * 勾线团购渠道，品牌公司code
     */
    private var interlockSystemRegionCode: String? = null,
    /**
     * 勾线团购渠道，品牌公司name
     */
    private var interlockSystemRegionName: String? = null,
    /**
     *1050 普通经销商
     * 1060 造血运营商
     */
    private var memberGroupType: Int? = null,
    private var imageName: String? = null,
    /**
     * 对公账户或对私账户
     */
    private var statementAccountType: String? = null,
    //银行开户证明身份证正面
    private var statementAccountFrontViewPhotoUrl: String? = null,
    //客户合同正面照片
    private var statementAccountReverseViewPhotoUrl: String? = null,
    //客户经理名字
    private var statementAccountName: String? = null,
    //客户经理身份证号码
    private var statementAccountIdNumber: String? = null,
    //客户经理手机号码
    private var statementAccountMobile: String? = null,
    //打票加密字符
    private var statementAccountImageUrl: String? = null,
    //客户经理身份证是否有修改  0无修改,1修改了
    private var idNumberModifyFlag: Int? = null,
    //联系人（当前账号）地址定位-经度
    private var contactAddressLongitude: String? = null,
    //联系人（当前账号）地址定位-纬度
    private var contactAddressLatitude: String? = null,
    //客户经理上传照片
    private var contractAddressPhotoUrl: String? = null,
    //详细地址-门牌号
    private var detailAddressHouseNumber: String? = null,
    //法人信息是否必传
    private var isLegalRequired: Boolean = false,
    ) : Parcelable, Params {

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
}
