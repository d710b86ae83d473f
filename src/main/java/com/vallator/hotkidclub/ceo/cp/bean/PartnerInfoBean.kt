/*
 * Holds a partner account record (address, identity, business, review, chain-store and
 * statement-account fields) and turns its raw codes and strings into display labels. The
 * constructor properties keep the raw values. The computed properties and regionListShow read them
 * and fall back to emptyText whenever a value is null, blank or an unknown code, so callers get a
 * CharSequence without null checks. writeToParcel and Creator.createFromParcel are a strict pair:
 * a Parcel has no field names, so both must walk the same fields in the same order with the same
 * encoding. The companion CREATOR is the entry point the platform uses to rebuild an instance from
 * a Parcel.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan

/**
 * Being a data class, equals, hashCode, toString and copy cover only the constructor properties;
 * the computed Show properties below are recalculated on every access and take no part in
 * equality. Parcelable is written by hand, so adding, removing or reordering a constructor
 * property also requires matching edits in writeToParcel, in createFromParcel's reads, and in the
 * positional constructor call at the end of createFromParcel.
 */
data class PartnerInfoBean(
        val memberApplyId: String?,//成员申请id
        val province: String?,
        val city: String?,    //                   市,
        val district: String?,    //                           区/县,
        val street: String?,    //                          街道（乡/镇）,
        val detailAddress: String?,    //                         相对详细的地址,
        val contractAddressPhotoUrl: String?,    //                             地址照片链接
        val memberName: String?,    //                集客账号开户人姓名,
        val mobileNumber: String?,    //                         联系电话,
        val memberGender: String?,    //                        集客账号开户人性别,F：女;M：男
        val imageName: String?,    //头像,
        val idNumber: String?,    //               合作客户身份证号,
        val frontViewPhotoUrl: String?,    //                        身份证正面照链接,
        val reverseViewPhotoUrl: String?,    //                        身份证反面照链接,
        val holdingIdCardPhotoUrl: String?,    //                        手持身份证照片链接,
        val bankCardNumber: String?,    //                    银行卡号,
        val businessLicenseId: String?,    //                       营业执照号码,
        val businessLicensePhotoUrl: String?,    //                            合作客户营业执照链接,
        val memberCompanyName: String?,    //                    合作客户公司名称,
        val businessNumber: String?,    //                   商户号,
        val terminalNumber: String?,
        val vehicleNumber: String?,    //商户车牌号,
        val invoicingSystem: String?,    //                   客户开票主体（公司名称),
        val groupList: List<ProductGroupBean>?,    //商品集团
        val monthFlowList: List<MonthFlowBean>?,    //月流水
        val openAccountFlag: Int?,    //                        开户标识：0否、1是,
        val regionList: List<RegionBean>?,
        val skuLineInfoList: List<SkuLineInfoBean>?,
        val skuList: List<String>?,    //商品skuIdList
        val smallMarketList: List<SmallMarketBean>?,
        val smallMarketList2: List<MemberAccountApplyDetailMarket2Response>?,
        val smallMarketIdList: List<String>?,
        val warehouseList: List<WarehouseBean>?,
        val reviewCount: Int?,
        val reviewLogList: List<ReviewLogBean>?,    //审核日志
        val reviewStatus: Int?,    //                        审核状态：0已取消、1待审核、2待审批、3审核驳回、4：审批通过,5审核超时
        val memberKey: String?,    //                账号唯一标识
        val memberUpdateFlowId: String?,    //更新申请流程ID
        val deadStatus: Int?,    //                        是否为死客户：0否、1是,
        val updateType: Int?,    //                        更新类型： 0无业务信息变更、1变更集客账号归属区域、2调整单个集客账号配送仓库、3批量调整配送仓库、4：变更集客账号所属商品集团,
        val updateReviewStatus: Int?,    //                更新审核状态：0无需审核、1待审核、2待审批、3审核驳回、4：审批通过,5审核超时
        val updateRejectReason: String?,    //更新审核驳回原因
        val updateSubmitTime: String?,    //                更新审核提交时间,
        val updateReviewName: String?,    //更新审核人,
        val memberAccountType: Int?,    //               合作客户类型：0合作客户（确认合作关系信息填写行) 1潜在客户（拜访后填写行） 2新申请（创建合作客户申请页）,
        val memberRoleType: String?,    //              客户角色：流通合作人：3 \直营合作人：5,
        val jobType: Int?,    //                负责人工作身份：1.业务负责人 2财务 3 法人 4 采购 5 老板 6（其他岗位，对应一个jobTypeDesc）,
        val jobTypeDesc: String?,    //                 工作岗位,
        val purchaseType: Int?,    //                      采购方式:1.客户自采 　2.直营经销商3.赊销经销商
        val systemType: Int?,    //                          连锁系统：1NKA 2LKA 3地方AB类连锁 4地方CVS系统,
        val systemTypeName: String?,    //                  连锁系统name,
        val marketIdList: List<String>?,
        val marketLevel: Int?,    //                        当前商圈归属等级 null-待定、1-A、2-B、3-C、4-D,
        val memberAddressList: List<MemberAccountApplyDetailAddressBean>?,    //集客账号地址List
        val systemCooperateList: List<MemberAccountApplyDetailSystemCooperateBean>?,    //连锁信息List
        val legalPersonFrontViewPhotoUrl: String?,    //                        客户法人身份证正面照,
        val legalPersonReverseViewPhotoUrl: String?,    //                        客户法人身份证反面照,
        val doubleCheckStatus: Int?,    //                       复核状态：0待复核，1已复核,
        val doubleCheckTimeDesc: String?,    //                   复核状态文本,
        val checkAbnormalType: String?,    //                     核查异常类型(审批通过时)
        val accountInformationSupplyFlag: Int?,    //          账号信息补充: 0否 1是（审批通过时）,
        val accountHandleFlagDesc: String?,    //                          审批通过核算人说明
        val deductionDesc: String?,    //          扣款说明(审批通过时),
        val checkHandleAdvice: String?,    //         核查处理意见(审批通过时),
        val wantDivisionFlag: Int?,
        val wantDivisionName: String?,
        val interlockSystemCustomerFlag: Int?,    //        是否为连锁系统客户，0否，1是
        val interlockSystemRegionCode: String?,    //         连锁系统归属战区-code,
        val interlockSystemRegionName: String?,    //        连锁系统归属战区-name
        val memberGroupType: Int?,    //        产品线：0有协议产品线、1无协议产品线,
        val updateProductGroupName: String?,    //             变更后所属集团名称
        val opMemberRole: String?,    //         集客账号角色类型：3-流通、5-直营、9-中立
        val tipMessage: String?,
        val contactAddressLongitude: String?,    //        经度
        val contactAddressLatitude: String?,    //        纬度
        val detailAddressHouseNumber: String?,    //        地址：门牌号
        val statementAccountType: Int?,    //         账单账号类型
        val statementAccountName: String?,
        val statementAccountMobile: String?,
        val statementAccountIdNumber: String?,
        val statementAccountFrontViewPhotoUrl: String?,
        val statementAccountReverseViewPhotoUrl: String?,
        val statementAccountImageUrl: String?,
) : Parcelable {

    // Shared placeholder for every missing or unrecognised value: the fixed text is passed through
    // setSpan with a ColorSpan built from the fixed color string, so it shows up differently from
    // real data. A new spanned object is built on each call, so callers never share one instance.
    fun emptyText(): CharSequence {
        return "资料缺失".setSpan(ColorSpan("#FF741A"))
    }

    // Maps the statement account type code to a label: 1 and 2 each have a fixed text, and every
    // other value, including null, gets the placeholder.
    val statementAccountType_2: CharSequence
        get() {
            // Null is turned into 0 before matching; 0 has no branch, so a null type shows
            // emptyText, exactly like an unknown code such as 7.
            return when (statementAccountType ?: 0) {
                1 -> {
                    "本人"
                }
                2 -> {
                    "财务"
                }
                else -> {
                    emptyText()
                }
            }
        }

    // Like the other string Show properties below, this uses isNullOrBlank, so null, "" and
    // whitespace-only text such as "  " all show the placeholder. Otherwise the value is
    // smart-cast to a non-null String and returned unchanged as a CharSequence.
    val statementAccountNameShow: CharSequence
        get() {
            return if (statementAccountName.isNullOrBlank()) {
                emptyText()
            } else {
                statementAccountName
            }
        }

    val statementAccountMobileShow: CharSequence
        get() {
            return if (statementAccountMobile.isNullOrBlank()) {
                emptyText()
            } else {
                statementAccountMobile
            }
        }

    val statementAccountIdNumberShow: CharSequence
        get() {
            return if (statementAccountIdNumber.isNullOrBlank()) {
                emptyText()
            } else {
                statementAccountIdNumber
            }
        }

    // Builds a new list of zero to two URLs on every access. The front photo always comes before
    // the back photo, and a blank or null URL is skipped rather than kept as an empty entry. For
    // example, with only the back URL set, the result has one element, the back URL.
    val statementAccountPhotoUrl: List<String>
        get() {
            val list = mutableListOf<String>()
            if (!statementAccountFrontViewPhotoUrl.isNullOrBlank()) {
                list.add(statementAccountFrontViewPhotoUrl)
            }
            if (!statementAccountReverseViewPhotoUrl.isNullOrBlank()) {
                list.add(statementAccountReverseViewPhotoUrl)
            }
            return list
        }

    // Wraps the single statement account image URL in a list so it can be handled like the photo
    // lists: the result is empty when the URL is null or blank and holds one element otherwise.
    val statementAccountImageUrl_2: List<String>
        get() {
            val list = mutableListOf<String>()
            if (!statementAccountImageUrl.isNullOrBlank()) {
                list.add(statementAccountImageUrl)
            }
            return list
        }

    // A null account type is defaulted to 2, which has no branch, so null and 2 both reach the
    // else branch and show the placeholder. Only 0 and 1 produce a label; for example,
    // memberAccountType = 1 yields the second label.
    val memberAccountTypeShow: CharSequence
        get() {
            return when (memberAccountType ?: 2) {
                0 -> {
                    "合作客户（拜访后 确认合作客户）"
                }
                1 -> {
                    "潜在客户（拜访后 未确认合作客户）"
                }
                else -> {
                    emptyText()
                }
            }
        }

    // The role code is a String, so the matching compares exact text: "3" and "5" produce labels,
    // while any other code (for example "9", or " 3" with a space) and null, which is defaulted to
    // "", show the placeholder.
    val memberRoleTypeShow: CharSequence
        get() {
            return when (memberRoleType ?: "") {
                "3" -> {
                    "流通合伙人"
                }
                "5" -> {
                    "直营合伙人"
                }
                else -> {
                    emptyText()
                }
            }
        }

    val memberNameShow: CharSequence
        get() {
            return if (memberName.isNullOrBlank()) {
                emptyText()
            } else {
                memberName
            }
        }

    val mobileNumberShow: CharSequence
        get() {
            return if (mobileNumber.isNullOrBlank()) {
                emptyText()
            } else {
                mobileNumber
            }
        }

    val idNumberShow: CharSequence
        get() {
            return if (idNumber.isNullOrBlank()) {
                emptyText()
            } else {
                idNumber
            }
        }
    // The match is case-sensitive and exact: only "M" and "F" produce labels, so a lowercase "m",
    // "" or null shows the placeholder.
    val memberGenderShow: CharSequence
        get() {
            return when (memberGender ?: "") {
                "M" -> {
                    "男"
                }
                "F" -> {
                    "女"
                }
                else -> {
                    emptyText()
                }
            }
        }

    // Codes 1 to 5 map to fixed labels. Code 6 defers to the free-text jobTypeDesc. Null is
    // defaulted to 0, which, like any other code outside 1 to 6, shows the placeholder.
    val jobTypeShow: CharSequence
        get() {
            return when (jobType ?: 0) {
                1 -> {
                    "业务经理"
                }
                2 -> {
                    "财务"
                }
                3 -> {
                    "法人"
                }
                4 -> {
                    "采购"
                }
                5 -> {
                    "老板"
                }
                6 -> {
                    // Only a null jobTypeDesc falls back to the placeholder. Unlike the string
                    // Show properties, an empty or blank description is returned as it is, so the
                    // label can show as empty text.
                    jobTypeDesc ?: emptyText()
                }
                else -> {
                    emptyText()
                }
            }
        }

    val memberCompanyNameShow: CharSequence
        get() {
            return if (memberCompanyName.isNullOrBlank()) {
                emptyText()
            } else {
                memberCompanyName
            }
        }

    val businessLicenseIdShow: CharSequence
        get() {
            return if (businessLicenseId.isNullOrBlank()) {
                emptyText()
            } else {
                businessLicenseId
            }
        }

    val businessNumberShow: CharSequence
        get() {
            return if (businessNumber.isNullOrBlank()) {
                emptyText()
            } else {
                businessNumber
            }
        }

    val vehicleNumberShow: CharSequence
        get() {
            return if (vehicleNumber.isNullOrBlank()) {
                emptyText()
            } else {
                vehicleNumber
            }
        }

    val terminalNumberShow: CharSequence
        get() {
            return if (terminalNumber.isNullOrBlank()) {
                emptyText()
            } else {
                terminalNumber
            }
        }

    val invoicingSystemShow: CharSequence
        get() {
            return if (invoicingSystem.isNullOrBlank()) {
                emptyText()
            } else {
                invoicingSystem
            }
        }

    // No null default is applied here: a when over an Int? sends null straight to the else branch,
    // so null and any code other than 1, 2 or 3 show the placeholder.
    val purchaseTypeShow: CharSequence
        get() {
            return when (purchaseType) {
                1 -> {
                    "客户自采"
                }
                2 -> {
                    "直营经销商"
                }
                3 -> {
                    "赊销经销商"
                }
                else -> {
                    emptyText()
                }
            }
        }

    // The labels come from this fixed table of codes 1 to 4, independent of the separate
    // systemTypeName field that systemTypeNameShow shows. Null and any other code show the
    // placeholder.
    val systemTypeShow: CharSequence
        get() {
            return when (systemType) {
                1 -> {
                    "全国NKA系统"
                }
                2 -> {
                    "地方LKA系统"
                }
                3 -> {
                    "地方AB类连锁"
                }
                4 -> {
                    "地方CVS系统"
                }
                else -> {
                    emptyText()
                }
            }
        }
    val systemTypeNameShow: CharSequence
        get() {
            return if (systemTypeName.isNullOrBlank()) {
                emptyText()
            } else {
                systemTypeName
            }
        }

    val wantDivisionNameShow: CharSequence
        get() {
            return if (wantDivisionName.isNullOrBlank()) {
                emptyText()
            } else {
                wantDivisionName
            }
        }

    val interlockSystemRegionNameShow: CharSequence
        get() {
            return if (interlockSystemRegionName.isNullOrBlank()) {
                emptyText()
            } else {
                interlockSystemRegionName
            }
        }

    // Joins the product group names with the "、" separator and trims the one trailing separator. A
    // null name adds an empty segment, so names A, null, B give "A、、B". A null or empty list
    // yields "" rather than emptyText.
    val groupListShow: CharSequence
        get() {
            val time = StringBuilder()

            if (groupList?.isNotEmpty() == true) {
                for (bean in groupList) {
                    time.append(bean.productGroupName ?: "").append("、")
                }
                // Each name is followed by a separator, so exactly one trailing separator is
                // always left to strip. removeSuffix returns a CharSequence, which matches the
                // property type.
                return time.removeSuffix("、")
            }
            return ""
        }

    // A function rather than a property, but it follows the same joining rule as groupListShow,
    // using branchName. A null or empty list returns "".
    fun regionListShow(): CharSequence {
        val time = StringBuilder()

        if (regionList?.isNotEmpty() == true) {
            // toSet drops entries that are equal under RegionBean's equals and keeps the order in
            // which items were first seen, so two equal regions appear only once. Two regions with
            // the same branchName that are not equal still appear twice.
            for (bean in regionList.toSet()) {
                time.append(bean.branchName ?: "").append("、")
            }
            return time.removeSuffix("、")
        }
        return ""
    }

    // Joins the name and the phone number with two tab characters. A null name or phone is shown as
    // empty text, so a missing phone gives the name followed by two tabs.
    val partnerName: String
        get() {
            return "${memberName ?: ""}\t\t${mobileNumber ?: ""}"
        }

    // Builds a slash-separated address, skipping null or empty parts (blank parts are kept).
    // Province, city, district and street each carry their own trailing slash, and the house
    // number carries a leading one. For example, "P", "C", null, "S", "D", "H" gives "P/C/S/D/H",
    // while a province alone gives "P/".
    val partnerAdder: String
        get() {
            val builder = StringBuilder()
            if (!province.isNullOrEmpty()) {
                builder.append(province + "/")
            }
            if (!city.isNullOrEmpty()) {
                builder.append(city + "/")
            }
            if (!district.isNullOrEmpty()) {
                builder.append(district + "/")
            }
            if (!street.isNullOrEmpty()) {
                builder.append(street + "/")
            }
            if (!detailAddress.isNullOrEmpty()) {
                builder.append(detailAddress)
            }
            // The slash is added before the house number whether or not detailAddress was present,
            // so street "S" followed only by house number "H" yields "S//H".
            if (!detailAddressHouseNumber.isNullOrEmpty()) {
                builder.append("/" + detailAddressHouseNumber)
            }
            return builder.toString()
        }
    // Returns 0 because no special objects such as file descriptors are declared in this record's
    // parcel contents.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every constructor property in declaration order. Strings go through writeString,
    // which also accepts null. A nullable Int or object list is written as a 0/1 presence flag
    // followed by its data, so createFromParcel can tell null apart from 0 or an empty list. The
    // order of these writes is the wire format and must match createFromParcel exactly.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberApplyId)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(district)
        dest.writeString(street)
        dest.writeString(detailAddress)
        dest.writeString(contractAddressPhotoUrl)
        dest.writeString(memberName)
        dest.writeString(mobileNumber)
        dest.writeString(memberGender)
        dest.writeString(imageName)
        dest.writeString(idNumber)
        dest.writeString(frontViewPhotoUrl)
        dest.writeString(reverseViewPhotoUrl)
        dest.writeString(holdingIdCardPhotoUrl)
        dest.writeString(bankCardNumber)
        dest.writeString(businessLicenseId)
        dest.writeString(businessLicensePhotoUrl)
        dest.writeString(memberCompanyName)
        dest.writeString(businessNumber)
        dest.writeString(terminalNumber)
        dest.writeString(vehicleNumber)
        dest.writeString(invoicingSystem)
        // Object lists use flag 0 for null. Otherwise they write flag 1, then the size, then each
        // element through its own writeToParcel with the same flags. Each element's format is
        // therefore defined by its class, and the reader must use that class's CREATOR. An empty
        // list writes 1 and 0, so it comes back as an empty list rather than null.
        if (groupList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupList.size)
            for (i in groupList.indices) {
                groupList[i].writeToParcel(dest, flags)
            }
        }
        if (monthFlowList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(monthFlowList.size)
            for (i in monthFlowList.indices) {
                monthFlowList[i].writeToParcel(dest, flags)
            }
        }
        // Nullable Int encoding: 0 alone means null, and 1 followed by the value means present. A
        // stored value of 0 therefore costs two ints (1, 0) and is still read back as 0, not null.
        if (openAccountFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(openAccountFlag)
        }
        if (regionList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(regionList.size)
            for (i in regionList.indices) {
                regionList[i].writeToParcel(dest, flags)
            }
        }
        if (skuLineInfoList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(skuLineInfoList.size)
            for (i in skuLineInfoList.indices) {
                skuLineInfoList[i].writeToParcel(dest, flags)
            }
        }
        // String lists use the Parcel's own string-list format, which records null itself, so no
        // extra flag is written before it.
        dest.writeStringList(skuList)
        if (smallMarketList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(smallMarketList.size)
            for (i in smallMarketList.indices) {
                smallMarketList[i].writeToParcel(dest, flags)
            }
        }
        // Unlike the other object lists, these elements are written with writeSerializable, which
        // requires MemberAccountApplyDetailMarket2Response to be Serializable. The reader must
        // call readSerializable for each element to stay in step.
        if (smallMarketList2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(smallMarketList2.size)
            for (i in smallMarketList2.indices) {
                dest.writeSerializable(smallMarketList2[i])
            }
        }
        dest.writeStringList(smallMarketIdList)
        if (warehouseList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(warehouseList.size)
            for (i in warehouseList.indices) {
                warehouseList[i].writeToParcel(dest, flags)
            }
        }
        if (reviewCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviewCount)
        }
        if (reviewLogList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviewLogList.size)
            for (i in reviewLogList.indices) {
                reviewLogList[i].writeToParcel(dest, flags)
            }
        }
        if (reviewStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviewStatus)
        }
        dest.writeString(memberKey)
        dest.writeString(memberUpdateFlowId)
        if (deadStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deadStatus)
        }
        if (updateType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(updateType)
        }
        if (updateReviewStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(updateReviewStatus)
        }
        dest.writeString(updateRejectReason)
        dest.writeString(updateSubmitTime)
        dest.writeString(updateReviewName)
        if (memberAccountType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memberAccountType)
        }
        dest.writeString(memberRoleType)
        if (jobType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(jobType)
        }
        dest.writeString(jobTypeDesc)
        if (purchaseType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(purchaseType)
        }
        if (systemType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(systemType)
        }
        dest.writeString(systemTypeName)
        dest.writeStringList(marketIdList)
        if (marketLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(marketLevel)
        }
        if (memberAddressList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memberAddressList.size)
            for (i in memberAddressList.indices) {
                memberAddressList[i].writeToParcel(dest, flags)
            }
        }
        if (systemCooperateList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(systemCooperateList.size)
            for (i in systemCooperateList.indices) {
                systemCooperateList[i].writeToParcel(dest, flags)
            }
        }
        dest.writeString(legalPersonFrontViewPhotoUrl)
        dest.writeString(legalPersonReverseViewPhotoUrl)
        if (doubleCheckStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(doubleCheckStatus)
        }
        dest.writeString(doubleCheckTimeDesc)
        dest.writeString(checkAbnormalType)
        if (accountInformationSupplyFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accountInformationSupplyFlag)
        }
        dest.writeString(accountHandleFlagDesc)
        dest.writeString(deductionDesc)
        dest.writeString(checkHandleAdvice)
        if (wantDivisionFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wantDivisionFlag)
        }
        dest.writeString(wantDivisionName)
        if (interlockSystemCustomerFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(interlockSystemCustomerFlag)
        }
        dest.writeString(interlockSystemRegionCode)
        dest.writeString(interlockSystemRegionName)
        if (memberGroupType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memberGroupType)
        }
        dest.writeString(updateProductGroupName)
        dest.writeString(opMemberRole)
        dest.writeString(tipMessage)
        dest.writeString(contactAddressLongitude)
        dest.writeString(contactAddressLatitude)
        dest.writeString(detailAddressHouseNumber)
        // The statement-account block comes last in the stream: the type as a flagged Int, then
        // six strings. Fields added later should be appended after this block on both sides so the
        // earlier order is unchanged.
        if (statementAccountType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statementAccountType)
        }
        dest.writeString(statementAccountName)
        dest.writeString(statementAccountMobile)
        dest.writeString(statementAccountIdNumber)
        dest.writeString(statementAccountFrontViewPhotoUrl)
        dest.writeString(statementAccountReverseViewPhotoUrl)
        dest.writeString(statementAccountImageUrl)
    }

    // Reads the fields back in the same order writeToParcel wrote them
    class Creator : Parcelable.Creator<PartnerInfoBean> {
        /**
         * Reads each value into a local in the same order writeToParcel wrote them and then calls
         * the constructor once. Reading one value too many or too few shifts every later read onto
         * the wrong field, which can give wrong values, wrong null flags or a failed element read.
         */
        override fun createFromParcel(parcel: Parcel): PartnerInfoBean {
            val memberApplyId = parcel.readString()
            val province = parcel.readString()
            val city = parcel.readString()
            val district = parcel.readString()
            val street = parcel.readString()
            val detailAddress = parcel.readString()
            val contractAddressPhotoUrl = parcel.readString()
            val memberName = parcel.readString()
            val mobileNumber = parcel.readString()
            val memberGender = parcel.readString()
            val imageName = parcel.readString()
            val idNumber = parcel.readString()
            val frontViewPhotoUrl = parcel.readString()
            val reverseViewPhotoUrl = parcel.readString()
            val holdingIdCardPhotoUrl = parcel.readString()
            val bankCardNumber = parcel.readString()
            val businessLicenseId = parcel.readString()
            val businessLicensePhotoUrl = parcel.readString()
            val memberCompanyName = parcel.readString()
            val businessNumber = parcel.readString()
            val terminalNumber = parcel.readString()
            val vehicleNumber = parcel.readString()
            val invoicingSystem = parcel.readString()
            // Reads the presence flag first. Only a non-zero flag goes on to read the size and
            // then exactly that many ProductGroupBean elements through its CREATOR. An empty list
            // written as 1, 0 comes back as an empty ArrayList.
            val groupList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ProductGroupBean>(size)
                for (i in 0 until size) {
                    list.add(parcelableCreator<ProductGroupBean>().createFromParcel(parcel))
                }
                list
            }
            val monthFlowList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<MonthFlowBean>(size)
                for (i in 0 until size) {
                    list.add(MonthFlowBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The Kotlin if expression reads the flag, then reads the value only when the flag is
            // non-zero. This mirrors the two-int encoding of every nullable Int, so the two reads
            // must not be reordered or merged.
            val openAccountFlag = if (parcel.readInt() == 0) null else parcel.readInt()
            val regionList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<RegionBean>(size)
                for (i in 0 until size) {
                    list.add(RegionBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val skuLineInfoList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SkuLineInfoBean>(size)
                for (i in 0 until size) {
                    list.add(SkuLineInfoBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Pairs with writeStringList: the Parcel's own null marker restores a null list as
            // null and any other list as a new ArrayList.
            val skuList = parcel.createStringArrayList()
            val smallMarketList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SmallMarketBean>(size)
                for (i in 0 until size) {
                    list.add(SmallMarketBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val smallMarketList2 = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<MemberAccountApplyDetailMarket2Response>(size)
                for (i in 0 until size) {
                    // readSerializable returns a general Serializable, so each element is cast
                    // back to MemberAccountApplyDetailMarket2Response; an object of any other type
                    // makes the cast throw.
                    list.add(parcel.readSerializable() as MemberAccountApplyDetailMarket2Response)
                }
                list
            }
            val smallMarketIdList = parcel.createStringArrayList()
            val warehouseList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<WarehouseBean>(size)
                for (i in 0 until size) {
                    list.add(WarehouseBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val reviewCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val reviewLogList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ReviewLogBean>(size)
                for (i in 0 until size) {
                    list.add(ReviewLogBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val reviewStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val memberKey = parcel.readString()
            val memberUpdateFlowId = parcel.readString()
            val deadStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val updateType = if (parcel.readInt() == 0) null else parcel.readInt()
            val updateReviewStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val updateRejectReason = parcel.readString()
            val updateSubmitTime = parcel.readString()
            val updateReviewName = parcel.readString()
            val memberAccountType = if (parcel.readInt() == 0) null else parcel.readInt()
            val memberRoleType = parcel.readString()
            val jobType = if (parcel.readInt() == 0) null else parcel.readInt()
            val jobTypeDesc = parcel.readString()
            val purchaseType = if (parcel.readInt() == 0) null else parcel.readInt()
            val systemType = if (parcel.readInt() == 0) null else parcel.readInt()
            val systemTypeName = parcel.readString()
            val marketIdList = parcel.createStringArrayList()
            val marketLevel = if (parcel.readInt() == 0) null else parcel.readInt()
            val memberAddressList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<MemberAccountApplyDetailAddressBean>(size)
                for (i in 0 until size) {
                    list.add(MemberAccountApplyDetailAddressBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val systemCooperateList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<MemberAccountApplyDetailSystemCooperateBean>(size)
                for (i in 0 until size) {
                    list.add(MemberAccountApplyDetailSystemCooperateBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val legalPersonFrontViewPhotoUrl = parcel.readString()
            val legalPersonReverseViewPhotoUrl = parcel.readString()
            val doubleCheckStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val doubleCheckTimeDesc = parcel.readString()
            val checkAbnormalType = parcel.readString()
            val accountInformationSupplyFlag = if (parcel.readInt() == 0) null else parcel.readInt()
            val accountHandleFlagDesc = parcel.readString()
            val deductionDesc = parcel.readString()
            val checkHandleAdvice = parcel.readString()
            val wantDivisionFlag = if (parcel.readInt() == 0) null else parcel.readInt()
            val wantDivisionName = parcel.readString()
            val interlockSystemCustomerFlag = if (parcel.readInt() == 0) null else parcel.readInt()
            val interlockSystemRegionCode = parcel.readString()
            val interlockSystemRegionName = parcel.readString()
            val memberGroupType = if (parcel.readInt() == 0) null else parcel.readInt()
            val updateProductGroupName = parcel.readString()
            val opMemberRole = parcel.readString()
            val tipMessage = parcel.readString()
            val contactAddressLongitude = parcel.readString()
            val contactAddressLatitude = parcel.readString()
            val detailAddressHouseNumber = parcel.readString()
            val statementAccountType = if (parcel.readInt() == 0) null else parcel.readInt()
            val statementAccountName = parcel.readString()
            val statementAccountMobile = parcel.readString()
            val statementAccountIdNumber = parcel.readString()
            val statementAccountFrontViewPhotoUrl = parcel.readString()
            val statementAccountReverseViewPhotoUrl = parcel.readString()
            val statementAccountImageUrl = parcel.readString()
            // The constructor arguments are positional and must follow the declared property
            // order. Swapping two values of the same type here, for example two Strings, would
            // still compile and would silently put data into the wrong field.
            return PartnerInfoBean(memberApplyId, province, city, district, street, detailAddress,
                    contractAddressPhotoUrl, memberName, mobileNumber, memberGender, imageName, idNumber,
                    frontViewPhotoUrl, reverseViewPhotoUrl, holdingIdCardPhotoUrl, bankCardNumber, businessLicenseId,
                    businessLicensePhotoUrl, memberCompanyName, businessNumber, terminalNumber, vehicleNumber,
                    invoicingSystem, groupList, monthFlowList, openAccountFlag, regionList, skuLineInfoList, skuList,
                    smallMarketList, smallMarketList2, smallMarketIdList, warehouseList, reviewCount, reviewLogList,
                    reviewStatus, memberKey, memberUpdateFlowId, deadStatus, updateType, updateReviewStatus,
                    updateRejectReason, updateSubmitTime, updateReviewName, memberAccountType, memberRoleType,
                    jobType, jobTypeDesc, purchaseType, systemType, systemTypeName, marketIdList, marketLevel,
                    memberAddressList, systemCooperateList, legalPersonFrontViewPhotoUrl,
                    legalPersonReverseViewPhotoUrl, doubleCheckStatus, doubleCheckTimeDesc, checkAbnormalType,
                    accountInformationSupplyFlag, accountHandleFlagDesc, deductionDesc, checkHandleAdvice,
                    wantDivisionFlag, wantDivisionName, interlockSystemCustomerFlag, interlockSystemRegionCode,
                    interlockSystemRegionName, memberGroupType, updateProductGroupName, opMemberRole, tipMessage,
                    contactAddressLongitude, contactAddressLatitude, detailAddressHouseNumber, statementAccountType,
                    statementAccountName, statementAccountMobile, statementAccountIdNumber,
                    statementAccountFrontViewPhotoUrl, statementAccountReverseViewPhotoUrl, statementAccountImageUrl)
        }

        /**
         * Gives the platform a typed array of the requested size with every slot set to null, to
         * be filled by the caller.
         */
        override fun newArray(size: Int): Array<PartnerInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field on PartnerInfoBean, which is where the
    // platform's Parcelable lookup expects to find it. Without it the field would be reachable
    // only through the companion object and could not be found by that lookup. The single Creator
    // instance is shared by all reads.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerInfoBean> = Creator()
    }
}
