/*
 * Holds one partner account application, from company and licence details through markets,
 * warehouses, addresses and settlement-account photos, in a mutable data class that Android can
 * pass between components as a Parcelable. The Parcel constructor and writeToParcel form one
 * hand-written serializer: writeToParcel emits every property in a fixed order, and the
 * constructor reads them back in that same order straight into the primary constructor. Nullable
 * lists and nullable Ints are prefixed with a 0/1 presence flag, so reader and writer must agree
 * on every flag as well as every value. The CREATOR companion is the entry point Android uses to
 * rebuild instances.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

/**
 * Every property is nullable or has a default, so a no-argument call yields an empty form. The
 * only non-null properties are potentialChangeFlag (default -1) and isLegalRequired (default
 * false). Equality and copy in this data class cover every listed property, including the lists.
 */
data class PartnerAccountApplyBean(
	//区
	var areaName: String? = null,
	//分公司
	var branchName: String? = null,
	//营业执照ID
	var businessLicenseId: String? = null,
	//营业执照
	var businessLicensePhotoUrl: String? = null,
	//营业执照编号
	var businessNumber: String? = null,
	//城市
	var city: String? = null,
	//公司名称
	var companyName: String? = null,
	//详细地址
	var detailAddress: String? = null,
	//地区
	var district: String? = null,
	//草稿标志
	var draftFlag: String? = null,
	//法人（经营者）身份证正面
	var frontViewPhotoUrl: String? = null,
	//法人（经营者）身份证号码
	var idNumber: String? = null,
	//发票系统
	var invoicingSystem: String? = null,
	//申请ID
	var memberApplyId: String? = null,
	//会员公司名称
	var memberCompanyName: String? = null,
	//性别
	var memberGender: String? = null,
	//memberKey
	var memberKey: String? = null,
	//用户姓名
	var memberName: String? = null,
	//手机号码
	var mobileNumber: String? = null,
	//月收款流水
	var monthFlowList: List<MonthFlowBean>? = null,
	//开户标志
	var openAccountFlag: String? = null,
	//品项
	var productGroupId: String? = null,
	var productGroupName: String? = null,
	//省份
	var province: String? = null,
	var provinceName: String? = null,
	//大区
	var regionName: String? = null,
	//法人（经营者）身份证背面
	var reverseViewPhotoUrl: String? = null,
	//直发市场
	var smallMarketIdList: List<String>? = null,
	var smallMarketList2: List<MemberAccountApplyDetailMarket2Response>? = null,
	//街道
	var street: String? = null,
	//通终端号
	var terminalNumber: String? = null,
	//车牌号
	var vehicleNumber: String? = null,
	//仓库
	var warehouseList: List<WarehouseBean>? = null,
	//变更审核id
	var memberUpdateFlowId: String? = null,
	//原账户memberKey
	var opMemberKey: String? = null,
	//编辑的原因
	var updateReason: String? = null,
	//图片
	var updateReasonImage: String? = null,
	//更新类型
	var updateType: String? = null,
	//账号类型
	var memberAccountType: Int? = null,
	//角色类型
	var memberRoleType: String? = null,
	//职位
	var jobType: String? = null,
	//职位描述
	var jobTypeDesc: String? = null,
	//职位变更需要重新授信
	var potentialChangeFlag: Int = -1,
	//potentialMemberKey
	var potentialMemberKey: String? = null,
	//是否已进货
	var purchaseType: Int? = null,
	//市场等级
	var marketLevel: Int? = null,
	var memberReceiverAddressList: List<MemberAccountApplyDetailAddressBean>? = null,
	//历史用户id
	var customerId: String? = null,
	//所属系统
	val systemCooperateList: List<MemberAccountApplyDetailSystemCooperateBean>? = null,
	// 法人身份证正面照
	var legalPersonFrontViewPhotoUrl: String? = null,
	// 法人身份证反面照
	var legalPersonReverseViewPhotoUrl: String? = null,
	//是否属于生力体系（0否 1是）
	var wantDivisionFlag: Int? = null,
	//才分部
	var wantDivisionName: String? = null,
	//是否历史客户（0否 1是）
	var interlockSystemCustomerFlag: Int? = null,
	// 原系统大区
	var interlockSystemRegionCode: String? = null,
	var interlockSystemRegionName: String? = null,
	//会员体系 0自有会员（默认 ）、1店东营养师
	var memberGroupType: Int? = null,
	//印领款照片
	var imageName: String? = null,
	//印领款类型
	var statementAccountType: String? = null,
	//对私账户的印领款照片
	var statementAccountFrontViewPhotoUrl: String? = null,
	var statementAccountReverseViewPhotoUrl: String? = null,
	var statementAccountName: String? = null,
	var statementAccountIdNumber: String? = null,
	var statementAccountMobile: String? = null,
	//对公账户的银行开户许可证
	var statementAccountImageUrl: String? = null,
	//是否变更法人紧急情况
	var idNumberModifyFlag: Int? = null,
	// 合同下单地址经度
	var contactAddressLongitude: String? = null,
	// 合同下单地址纬度
	var contactAddressLatitude: String? = null,
	// 合同下单地址经纬度图片
	var contractAddressPhotoUrl: String? = null,
	// 地址门牌号
	var detailAddressHouseNumber: String? = null,
	// 是否属于必需要填写法人信息的
	var isLegalRequired: Boolean = false
) : Parcelable, Params {

	// Arguments are matched by position to the primary constructor, so each read here must sit at
	// the same index as its property and match the order of writes in writeToParcel. Adding a
	// property means adding one read here and one write there, at the same position, or every
	// later field is read from the wrong offset.
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		// 列表格式：非空标志、长度、各元素
		if (parcel.readInt() == 0) null else {
			// The size is read only when the flag was non-zero. For example, an empty list is
			// stored as 1, 0 and comes back as an empty list, while a null list is stored as a
			// single 0 and comes back as null.
			val size = parcel.readInt()
			ArrayList<MonthFlowBean>(size).apply {
				repeat(size) {
					// Each element's own CREATOR must consume exactly what its writeToParcel
					// wrote, otherwise every field after this list is misaligned.
					add(MonthFlowBean.CREATOR.createFromParcel(parcel))
				}
			}
		},
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.createStringArrayList(),
		if (parcel.readInt() == 0) null else {
			val size = parcel.readInt()
			ArrayList<MemberAccountApplyDetailMarket2Response>(size).apply {
				repeat(size) {
					// If the deserialized object is not a MemberAccountApplyDetailMarket2Response,
					// the cast throws ClassCastException. Because writeToParcel stores these
					// elements with writeSerializable, the type has to be Serializable.
					add(parcel.readSerializable() as MemberAccountApplyDetailMarket2Response)
				}
			}
		},
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else {
			// Warehouses use the same flag, size and elements layout as the month-flow list.
			val size = parcel.readInt()
			ArrayList<WarehouseBean>(size).apply {
				repeat(size) {
					add(WarehouseBean.CREATOR.createFromParcel(parcel))
				}
			}
		},
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() != 0) parcel.readInt() else null,
		if (parcel.readInt() == 0) null else {
			// Receiver addresses use the same flag, size and elements layout.
			val size = parcel.readInt()
			ArrayList<MemberAccountApplyDetailAddressBean>(size).apply {
				repeat(size) {
					add(MemberAccountApplyDetailAddressBean.CREATOR.createFromParcel(parcel))
				}
			}
		},
		parcel.readString(),
		if (parcel.readInt() == 0) null else {
			// System-cooperation entries use the same flag, size and elements layout.
			val size = parcel.readInt()
			ArrayList<MemberAccountApplyDetailSystemCooperateBean>(size).apply {
				repeat(size) {
					add(MemberAccountApplyDetailSystemCooperateBean.CREATOR.createFromParcel(parcel))
				}
			}
		},
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() != 0) parcel.readInt() else null,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt() != 0
	) {
	}

	// The order of writes here is the wire format. It must match the constructor that reads from
	// the Parcel one to one, including the presence flags ahead of nullable lists and Ints.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(areaName)
		dest.writeString(branchName)
		dest.writeString(businessLicenseId)
		dest.writeString(businessLicensePhotoUrl)
		dest.writeString(businessNumber)
		dest.writeString(city)
		dest.writeString(companyName)
		dest.writeString(detailAddress)
		dest.writeString(district)
		dest.writeString(draftFlag)
		dest.writeString(frontViewPhotoUrl)
		dest.writeString(idNumber)
		dest.writeString(invoicingSystem)
		dest.writeString(memberApplyId)
		dest.writeString(memberCompanyName)
		dest.writeString(memberGender)
		dest.writeString(memberKey)
		dest.writeString(memberName)
		dest.writeString(mobileNumber)
		// A null list writes only the 0 flag, with no size, which matches the constructor skipping
		// the size read on 0.
		if (monthFlowList == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			// monthFlowList is a var, so the compiler cannot smart-cast it after the null check,
			// which is why !! appears here.
			dest.writeInt(monthFlowList!!.size)
			monthFlowList!!.forEach {
				it.writeToParcel(dest, flags)
			}
		}
		dest.writeString(openAccountFlag)
		dest.writeString(productGroupId)
		dest.writeString(productGroupName)
		dest.writeString(province)
		dest.writeString(provinceName)
		dest.writeString(regionName)
		dest.writeString(reverseViewPhotoUrl)
		// The string list needs no extra flag: writeStringList records null itself, and
		// createStringArrayList on the reading side turns that back into null.
		dest.writeStringList(smallMarketIdList)
		if (smallMarketList2 == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(smallMarketList2!!.size)
			smallMarketList2!!.forEach {
				// Elements are Java-serialized one by one rather than parcelled, and
				// readSerializable reverses this in the constructor.
				dest.writeSerializable(it)
			}
		}
		dest.writeString(street)
		dest.writeString(terminalNumber)
		dest.writeString(vehicleNumber)
		if (warehouseList == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(warehouseList!!.size)
			warehouseList!!.forEach {
				it.writeToParcel(dest, flags)
			}
		}
		dest.writeString(memberUpdateFlowId)
		dest.writeString(opMemberKey)
		dest.writeString(updateReason)
		dest.writeString(updateReasonImage)
		dest.writeString(updateType)
		// Example: null writes just 0, while 5 writes 1 then 5. The reader takes the second Int
		// only after seeing a non-zero flag.
		if (memberAccountType == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(memberAccountType!!)
		}
		dest.writeString(memberRoleType)
		dest.writeString(jobType)
		dest.writeString(jobTypeDesc)
		// Written without a presence flag because it is non-null. The default of -1 therefore
		// round-trips unchanged, and the constructor reads it with a plain readInt.
		dest.writeInt(potentialChangeFlag)
		dest.writeString(potentialMemberKey)
		if (purchaseType == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(purchaseType!!)
		}
		if (marketLevel == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(marketLevel!!)
		}
		if (memberReceiverAddressList == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(memberReceiverAddressList!!.size)
			memberReceiverAddressList!!.forEach {
				it.writeToParcel(dest, flags)
			}
		}
		dest.writeString(customerId)
		if (systemCooperateList == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			// systemCooperateList is a val, so the null check smart-casts it and no !! is needed.
			dest.writeInt(systemCooperateList.size)
			systemCooperateList.forEach {
				it.writeToParcel(dest, flags)
			}
		}
		dest.writeString(legalPersonFrontViewPhotoUrl)
		dest.writeString(legalPersonReverseViewPhotoUrl)
		if (wantDivisionFlag == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(wantDivisionFlag!!)
		}
		dest.writeString(wantDivisionName)
		if (interlockSystemCustomerFlag == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(interlockSystemCustomerFlag!!)
		}
		dest.writeString(interlockSystemRegionCode)
		dest.writeString(interlockSystemRegionName)
		if (memberGroupType == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(memberGroupType!!)
		}
		dest.writeString(imageName)
		dest.writeString(statementAccountType)
		dest.writeString(statementAccountFrontViewPhotoUrl)
		dest.writeString(statementAccountReverseViewPhotoUrl)
		dest.writeString(statementAccountName)
		dest.writeString(statementAccountIdNumber)
		dest.writeString(statementAccountMobile)
		dest.writeString(statementAccountImageUrl)
		if (idNumberModifyFlag == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(idNumberModifyFlag!!)
		}
		dest.writeString(contactAddressLongitude)
		dest.writeString(contactAddressLatitude)
		dest.writeString(contractAddressPhotoUrl)
		dest.writeString(detailAddressHouseNumber)
		// The Boolean travels as an Int, and the constructor treats any non-zero value as true.
		dest.writeInt(if (isLegalRequired) 1 else 0)
	}

	// Returning 0 declares that the parcel carries no special objects such as file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
	// when it unparcels a Parcelable.
	companion object CREATOR : Parcelable.Creator<PartnerAccountApplyBean> {
		/**
		 * Delegates to the Parcel constructor, so the same order rules apply.
		 */
		override fun createFromParcel(parcel: Parcel): PartnerAccountApplyBean {
			return PartnerAccountApplyBean(parcel)
		}

		/**
		 * Returns an array of the requested size filled with nulls, for Android to populate.
		 */
		override fun newArray(size: Int): Array<PartnerAccountApplyBean?> {
			return arrayOfNulls(size)
		}
	}
}
