/*
 * Holds the data for a partner account-opening application and validates it before submission. The
 * data class carries the member, ID-card, statement-account, address, certification-centre and
 * change-review fields. It implements the Params contract through checkParam and also implements
 * Parcelable. checkParamNext1 runs the required-field rules, which depend on the account type, job
 * type and statement-account type. It returns the first prompt that fails, or PARAM_STATUS when
 * every rule passes, so callers compare the result to PARAM_STATUS before going on.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

/**
 * 合伙人开户申请表单数据及其必填校验
 */
data class PartnerAccountApplyBean(
        var memberRoleType: String? = null, //会员角色类型 必填
        var productGroupId: String? = null, //组别
        var memberName: String? = null, //合伙人名字 必填
        var mobileNumber: String? = null, //合伙人手机号 必填

        var jobType: String? = null, //岗位类型
        var jobTypeDesc: String? = null, //岗位职务，岗位类型为6时必填
        var idNumber: String? = null, //合伙人身份证号
        var memberGender: String? = null, //合伙人性别
        var frontViewPhotoUrl: String? = null,  //身份证正面照
        var reverseViewPhotoUrl: String = "",  //身份证国徽面照
        var isLegalRequired: Boolean = false,  //法人身份证照是否必填

        var legalPersonFrontViewPhotoUrl: String = "",  //法人身份证正面照
        var legalPersonReverseViewPhotoUrl: String = "",  //法人身份证国徽面照
        var memberAccountType: Int? = null,  //开户类型：-1 为未选择，0 时校验全部资料

        var statementAccountName: String? = null,  //对账人的姓名（对账人类型为2时必填）
        var statementAccountType: String? = null,  //对账人类型，为2时需填写对账人信息
        var statementAccountIdNumber: String? = null,  //对账人的身份证号（对账人类型为2时必填）
        var statementAccountMobile: String? = null,  //对账人的手机号（对账人类型为2时必填）
        var statementAccountImageUrl: String? = null,  //财务正面照
        var statementAccountFrontViewPhotoUrl: String? = null,  //财务身份证正面照
        var statementAccountReverseViewPhotoUrl: String? = null,  //财务身份证国徽面照

        var provinceName: String = "",
        var regionName: String = "",
        var province: String? = null,  //省份
        var city: String? = null,  //市
        var district: String? = null,  //区
        var street: String = "",  //街道
        var detailAddress: String? = null,  //地址
        var contractAddressPhotoUrl: String? = null,  //办公地址照片

        var vehicleNumber: String = "",  //车辆牌子
        var terminalNumber: String = "",  //终端号
        var reverseViewPhotoUrl2: String = "",

        var customerId: String = "",  //客户id

        //体系合作要求
        val systemCooperateList: MutableList<MemberAccountApplyDetailSystemCooperateBean> = mutableListOf(),  //体系合作表单
        var smallMarketIdList: MutableList<String>? = mutableListOf(),  //选择服务的小B id
        var smallMarketList2: MutableList<MemberAccountApplyDetailMarket2Response>? = mutableListOf(),
        // 仓库信息
        var warehouseList: MutableList<WarehouseBean>? = mutableListOf(),

        // 潜在会员变更标记
        var potentialChangeFlag: Int = 0,
        var potentialMemberKey: String = "",

        var purchaseType: Int? = null, //拿货商类型

        var marketLevel: Int? = null,//店类型
        var contactAddressLongitude: String? = null  ,//联系人地址经度
        var contactAddressLatitude: String? = null ,//联系人地址纬度

        //  认证中心数据 字段 start
        var potentialMember: Int? = 0, // 潜在会员类型
        var memberKey: String? = null, // 用户key
        var sponsorMemberName: String? = null, // 引荐人名字
        var sponsorMemberMobileNumber: String? = null, // 引荐人手机号
        val addPotentialFrom: Int? = 17, // 添加渠道
        var potentialId: String? = null, // 编辑带过来的
        var marketNo: String? = null, // 小B编号
        var memberGroupType: Int? = null,  //会员组别类型
        var contractAddressLongitude: String? = null,   // 合同地址经度
        var contractAddressLatitude: String? = null,    // 合同地址纬度
        //  认证中心数据 字段 end



       //是否允许修改身份证信息(0:否;1:是)
        var idNumberModifyFlag : Int?=0,

        //门牌号
        var detailAddressHouseNumber :String?=null,

        var interlockSystemCustomerFlag: Int? = null,  //是否体系客户
        var interlockSystemRegionCode: String? = null,  //体系区域
        var interlockSystemRegionName: String? = null,  //体系区域名字
        var memberUpdateFlowId: String? = null,  //变更id 二审字段
        var opMemberKey: String? = null,   //变更针对的用户id 二审字段
        var updateReason: String? = null,  //变更原因 二审字段
        var updateReasonImage: String? = "",  //变更图片 二审字段
        var updateType: String? = null,      //修改类型 二审字段
        var wantDivisionFlag: Int? = null,  //产品是否允许分销
        var wantDivisionName: String? = null,  //产品是否允许分销名字
        var memberReceiverAddressList: MutableList<MemberAccountApplyDetailAddressBean>? = mutableListOf(),

        var imageName: String? = null //联系人头像类型

) : Params, Parcelable {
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
}
