/*
 * Holds one partner-account application as a Parcelable record. The primary constructor carries
 * the customer, licence, identity, address, statement-account and related list fields, and the
 * class body adds working fields with defaults. Instances move between Android components through
 * the Parcel that kotlinx.parcelize writes, and that Parcel covers constructor properties only, so
 * body fields set on one side arrive at their defaults on the other. The data-class equals and
 * copy also work from the constructor alone, while hashCode and toString are written by hand over
 * a fixed subset of fields plus isLegalRequired.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PartnerAccountApplyBean(
        /**客户名称*/
        var memberName: String,
        /**客户性别*/
        var memberGender: String,
        /**客户手机号*/
        var mobileNumber: String,
        /**公司名称*/
        var memberCompanyName: String,
        var memberKey: String,
        /**单据ID*/
        var memberApplyId: String,
        /**客户申请流水ID**/
        var memberUpdateFlowId: String?,

        /**入驻类型（内置客户类型）
         * 1、商圈超市  (前端编辑和展示是 【推广商圈】 【长期协作商圈】)
         * 2、连锁系统
         * 3、专营超市
         * 4、夫妻老婆店
         * 5、品牌零食店
         * 6、前置仓*/
        var memberAccountType: Int?,
        /**角色类型
         * 1、员工
         * 2、加盟商  (前端编辑和展示是 【派驻员工】 【独立加盟商】)
         * 3、合伙人*/
        var memberRoleType: String?,
        /**专营超市*/
        var jobType: String?,
        /**专营超市*/
        var jobTypeDesc: String?,
        /**是否商圈客户转1688客户
         * 是否将商圈推广商户转移到pp0下
         * 0=否，1=是*/
        var potentialChangeFlag: Int = 0,
        /**转为自然成员时传入商圈客户key*/
        var potentialMemberKey: String,
        /**采购类型 1、sam姐 2、品牌链老板 3、经销店老板 4、社区店老板  5、商圈归属门店*/
        var purchaseType: Int?,
        /**夫妻老婆店级别
         * 1、A类店
         * 2、B类店
         * 3、C类店
         * 4、D类店*/
        var marketLevel: Int?,
        /**加盟信息*/
        var monthFlowList: List<MonthFlowBean>?,
        /**合作的商圈超市*/
        var smallMarketIdList: List<String>?,
        /**前置仓信息 也把本地的小卖部传给后台*/
        var smallMarketList2: List<MemberAccountApplyDetailMarket2Response>?,
        /**新增后置仓信息*/
        var warehouseList: List<WarehouseBean>?,
        /**ppk修改人*/
        var opMemberKey: String?,
        /**编辑更新原因*/
        var updateReason: String?,
        /**编辑更新附件*/
        var updateReasonImage: String?,
        /**更新类型
         *1、待审核客户驳回修改
         *2、客户信息完善
         *3、商圈推广客户-待提交状态
         *4、商圈超市-铂金福利卡分配
         * 5 铂金卡续费
         * 6 前置仓开通提报
         * 7 品牌商卡分配提报
         * 8 商圈客户协议ID更新*/
        var updateType: String?,
        /**是哪一家合作系统的客户
         *
         * 联盟系统客户Flag
         * 0:否
         * 1:是*/
        var interlockSystemCustomerFlag: Int?,
        /**联盟系统大区CODE*/
        var interlockSystemRegionCode: String?,
        /**联盟系统大区名称*/
        var interlockSystemRegionName: String?,
        /**是否纳入客户分组维护*/
        var memberGroupType: Int?,
        /**标签名称**/
        var imageName: String?,
        /**银行卡开户类型
         * 1、实体门店 (默认)
         * 2、个体工商店 (默认)*/
        var statementAccountType: String?,
        /**结果声明人身份证正面照*/
        var statementAccountFrontViewPhotoUrl: String?,
        /**结果声明人身份证反面照*/
        var statementAccountReverseViewPhotoUrl: String?,
        /**结果声明人姓名*/
        var statementAccountName: String?,
        /**结果声明人身份证号*/
        var statementAccountIdNumber: String?,
        /**结果声明人手机号*/
        var statementAccountMobile: String?,
        /**结果声明人手持身份证全身照*/
        var statementAccountImageUrl: String?,
        /**标识账户信息栏是否可进行修改
         * 0：否
         * 1：是*/
        var idNumberModifyFlag: Int?,

        /**客户收货信息*/
        var memberReceiverAddressList: List<MemberAccountApplyDetailAddressBean>?,

        /**客户编码*/
        var customerId: String,

        /**账户类型
         * 企业 1
         * 个人 2*/
        var accountType: String,
        /**企业*/
        var businessLicenseId: String,
        /**营业执照图片*/
        var businessLicensePhotoUrl: String,

        /**营业执照号码*/
        var businessNumber: String,
        /**员工*/

        var idNumber: String,
        /**身份证正面图片*/
        var frontViewPhotoUrl: String,
        /**身份证反面图片*/
        var reverseViewPhotoUrl: String,
        /**公司名称*/
        var companyName: String,
        /**市场*/
        var branchName: String,
        /**营养销售管培专员*/
        var areaName: String,
        /**营养销售大区经理*/
        var regionName: String,


        /**适用产品组*/
        var productGroupId: String,
        /**适用产品组*/
        var productGroupName: String,
        /**本月是否开户*/
        var openAccountFlag: String,
        /**发票系统*/
        var invoicingSystem: String,
        /**省份*/
        var province: String,
        /**省份*/
        var provinceName: String,
        /**城市*/
        var city: String,
        /**区域*/
        var district: String,
        /**街道*/
        var street: String,
        /**详细地址*/
        var detailAddress: String,
        var vehicleNumber: String,
        var terminalNumber: String,

        var interlockSystemSmallMarketList: List<MemberAccountApplyDetailInterlockInfoBean>?,
        var updateMemberObligatoryFlowVOList: List<DetailUpdateBank>,
        var draftFlag: String,
        /**草稿ID*/
        var memberActivityApplyId: String,
        /**超大中商圈信息*/
        val systemCooperateList: List<MemberAccountApplyDetailSystemCooperateBean>?,
        var memberAncillaryProductVO: PartnerAccountMemberAncillaryProductBean?,
        /**法人身份证正面照**/
        var legalPersonFrontViewPhotoUrl: String,
        /**法人身份证反面照**/
        var legalPersonReverseViewPhotoUrl: String,
        /**是否集团管理公司*/
        var wantDivisionFlag: Int?,
        /**集团公司名称*/
        var wantDivisionName: String?,
        var contactAddressLongitude: String?,
        var contactAddressLatitude: String?,
        /**联系地址照片*/
        var contractAddressPhotoUrl: String?,
        /**地址门牌号*/
        var detailAddressHouseNumber: String?,


        var idNumberSit: String?


) : Parcelable, Params {

    /**合作平台*/
    var interlockSystemIdList = arrayListOf<String>()


    /**合作平台*/
    var interlockSystemIdListString = ""

    /**专营超市*/
    var specializedMarketList = arrayListOf<String>()

    /**是否法定代表人*/
    var isLegalRequired: Boolean = false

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
