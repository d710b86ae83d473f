/*
 * Holds the form state for creating or editing a customer record, passes it between Android
 * components as a Parcelable, and validates it one group of fields at a time. copyInfo pulls
 * values from another instance into this one in place. For image fields, it only takes incoming
 * values that begin with http. checkParam1, checkParam2 and checkParam4 each return the prompt for
 * the first failing rule in their group, or PARAM_STATUS when the group passes, and most rules
 * depend on the openType/customerType pair. writeToParcel and CREATOR must handle the fields in
 * exactly the same order, with the same null markers.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.common.bean.CustomerDistributor
import com.vallator.hotkidclub.ceo.common.bean.CustomerPlacementImageInfo
import com.vallator.hotkidclub.ceo.common.bean.SystemRegionVo
import com.vallator.hotkidclub.ceo.cp.bean.CustomerPartners
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import com.vallator.hotkidclub.ceo.mvvm.isNull

/**
 * createFromParcel passes every value by position, so adding, removing or reordering a constructor
 * parameter needs the same change in both writeToParcel and CREATOR. operator defaults to
 * LocalUserInfoManager's member key when the object is constructed. A bean rebuilt from a parcel
 * takes the parceled value instead. creatorMemberKey has no default, so every construction must
 * supply it.
 */
data class CustomerInfoBean(
    var customerStatus: Int? = 0,
    var businessLicenseId: String? = "",
    var businessLicenseImg: String? = "",
    var businessNumber: String? = "",
    var contact: String? = "",
    var contactAddress: String? = "",
    var contactPhone: String? = "",
    var customerId: String? = "",
    var customerName: String? = "",
    var customerType: Int? = null,
    var customerWarehouses: ArrayList<CustomerWareHouses>? = ArrayList(),
    var detailAddress: String? = "",
    var detailAddressHouseNumber: String? = "",
    var distributionRange: ArrayList<String>? = ArrayList(), //经销范围
    var fillingTime: String? = "",
    var id: String? = "",
    var invoicingSystem: Int = 0,
    var monthAccountMoney: String? = "",
    var nextVisitTime: String? = "",
    var openType: Int? = null,
    var storeType: Int = 0,
    var businessNature: Int = 0,
    var businessId: String? = "",
    var headStoreId: String? = "",
    var headStoreName: String? = "",
    var terminalNumber: String? = "", //POS机号
    var unopenReason: String? = "",
    var consigneeProvince: String? = "",//收货地址省
    var consigneeCity: String? = "", //收货地址市
    var consigneeDistrict: String? = "", //收货地址区
    var consigneeSheet: String? = "", //收货地址街道
    var consigneeDetailAddress: String? = "",  //收货人详细地址
    var consigneeAddress: String? = "", //收货详细地址
    var vehicleNumber: String? = "",
    var updateReason: String? = "",//修改举证信息
    var isUpdateFlag: String = "",//修改标识
    var updateReasonImgs: ArrayList<String> = ArrayList(),//举证图片
    var storeImg: String? = "",
    var storeSize: String? = "",
    var salesroomLocation: String? = "",
    var productGroups: ArrayList<ProductGroupVo>? = ArrayList(),
    var productGroupId: String? = "",//所属产品组ID
    var productGroupName: String? = "", //所属产品组名称
    var latitude: String? = "",
    var longitude: String? = "",
    var auditProductGroupId: String? = "",
    var auditOrganization: String? = "",
    var liquorLicense: String? = "",
    var creator: String? = "",
    var creatorEx: String? = "",
    var updator: String? = "",
    var storeInsideImg: ArrayList<String>? = ArrayList(), //门店图片
    var operatingBrand: String? = "", //经营品牌
    var positionDetailAddress: String = "",
    var areaName: String = "",
    var regionName: String = "",
    var provinceName: String = "",
    var companyName: String = "",
    var branch: String = "", //营业所
    var operator: String = LocalUserInfoManager.getMemberKey(),
    var chainSystemFlag: Int? = -1,
    var systemRegionCode: String? = "",
    var customerDistributors: MutableList<CustomerDistributor>? = ArrayList(),
    var systemRegion: SystemRegionVo? = null,
    var saleCategoryCode: String? = "",
    var partnerMemberKeys: MutableList<String>? = ArrayList(),
    var deletedPartnerMemberKeys: MutableList<String>? = ArrayList(),
    var customerPartners: List<CustomerPartners>? = ArrayList(),
    var enterTime: String = "",
    var storeTypeLevel1: String? = "",
    var storeTypeLevel2: String? = "",
    var storeTypeLevel3: String? = "",
    var storeTypeLevel1Str: String? = "",
    var storeTypeLevel2Str: String? = "",
    var storeTypeLevel3Str: String? = "",
    var zaowangItemFlag: Int? = null, //	有无造旺品项标识：0：无， 1：有
    var placementImages: MutableList<CustomerPlacementImageInfo>? = ArrayList(),
    var creatorMemberKey: String,
    var administratorsOrBDJob: Boolean = false,
    var isApproved: Boolean=false,
    var oldContactPhone: String="",
    var oldConsigneeAddress: String="",
    var oldConsigneeDetailAddress: String="",
    var businessLicenseName: String? = ""
) : Parcelable, Params {
    // 草稿id: the id the last draft save answered, and the one before it
    var draftsId: String? = null
    var oldDraftsId: String? = null

    @Deprecated("该校验已废弃")
    override fun checkParam(): String {
        // Checks no field and always returns PARAM_STATUS.
        return PARAM_STATUS
    }

    // Performs no checks and always returns PARAM_STATUS.
    fun checkDraParam(): String {
        return PARAM_STATUS
    }

    // Copies fields from bean into this instance in place, and a null bean leaves everything
    // unchanged. Fields not assigned here keep their current values, for example fillingTime,
    // nextVisitTime, storeType, updateReasonImgs, productGroups and the partner key lists. Some
    // nullable strings and lists are turned into empty values with ?:, while others, such as
    // contactPhone, latitude and placementImages, are copied as they are, null included.
    fun copyInfo(bean: CustomerInfoBean?) {
        bean?.let {
            id = it.id ?: ""
            customerId = it.customerId ?: ""
            openType = it.openType
            customerType = it.customerType
            updateReason = it.updateReason ?: ""
            customerStatus = it.customerStatus
            customerName = it.customerName ?: ""
            contact = it.contact ?: ""
            contactPhone = it.contactPhone
            contactAddress = it.contactAddress
            detailAddress = it.detailAddress
            detailAddressHouseNumber = it.detailAddressHouseNumber ?: ""
            latitude = it.latitude
            longitude = it.longitude
            positionDetailAddress = it.positionDetailAddress
            // An incoming image value replaces the current one only if it starts with http;
            // otherwise the current value stays. For example, an incoming storeImg of "/tmp/a.jpg"
            // or null leaves storeImg unchanged, while a value beginning with http overwrites it.
            // storeImg and liquorLicense below follow the same rule.
            businessLicenseImg = if (!(it.businessLicenseImg ?: "").startsWith("http")) businessLicenseImg else it.businessLicenseImg
            businessLicenseId = it.businessLicenseId
            businessLicenseName = it.businessLicenseName
            storeImg = if (!(it.storeImg ?: "").startsWith("http")) storeImg else (it.storeImg ?: "")
            storeInsideImg = it.storeInsideImg ?: ArrayList()
            storeSize = it.storeSize
            salesroomLocation = it.salesroomLocation
            placementImages = it.placementImages
            zaowangItemFlag = it.zaowangItemFlag
            storeTypeLevel1 = it.storeTypeLevel1
            storeTypeLevel2 = it.storeTypeLevel2
            storeTypeLevel3 = it.storeTypeLevel3
            storeTypeLevel1Str = it.storeTypeLevel1Str
            storeTypeLevel2Str = it.storeTypeLevel2Str
            storeTypeLevel3Str = it.storeTypeLevel3Str
            chainSystemFlag = it.chainSystemFlag
            systemRegionCode = it.systemRegionCode
            customerDistributors = it.customerDistributors ?: ArrayList()
            systemRegion = it.systemRegion
            customerWarehouses = it.customerWarehouses ?: ArrayList()
            businessNumber = it.businessNumber
            vehicleNumber = it.vehicleNumber
            terminalNumber = it.terminalNumber
            invoicingSystem = it.invoicingSystem
            monthAccountMoney = it.monthAccountMoney
            operatingBrand = it.operatingBrand ?: ""
            saleCategoryCode = it.saleCategoryCode ?: ""
            liquorLicense = if (!(it.liquorLicense ?: "").startsWith("http")) liquorLicense else (it.liquorLicense ?: "")
            areaName = it.areaName
            regionName = it.regionName
            provinceName = it.provinceName
            companyName = it.companyName
            branch = it.branch
            // Only the first product group is used, and it overrides the branch copied just above.
            // When the source has at least one group, branch becomes that group's branch, or an
            // empty string if the group's branch is null. With no groups, productGroupId and
            // productGroupName keep their current values and branch keeps the copied one.
            val item = it.productGroups?.firstOrNull()
            item?.let { first ->
                productGroupId = first.productGroupId
                productGroupName = first.productGroupName
                branch = first.branch ?: ""
            }
            distributionRange = it.distributionRange ?: ArrayList()
            consigneeProvince = it.consigneeProvince ?: ""
            consigneeCity = it.consigneeCity ?: ""
            consigneeDistrict = it.consigneeDistrict ?: ""
            consigneeSheet = it.consigneeSheet ?: ""
            consigneeAddress = it.consigneeAddress ?: ""
            consigneeDetailAddress = it.consigneeDetailAddress ?: ""
            auditProductGroupId = it.auditProductGroupId ?: ""
            customerPartners = it.customerPartners ?: ArrayList()
        }
    }

    // Checks the same basic fields as checkParam1, but returns an empty string on the first
    // missing field instead of a message, and PARAM_STATUS only when all are present. Unlike
    // checkParam1, it requires productGroupId and branch whatever isUpdateFlag holds, and it never
    // looks at contact or contactPhone.
    fun checkParamDrafts(): String {
        if (isNull(openType) || isNull(customerType)) return ""
        if (productGroupId.isNullOrEmpty()) return ""
        if (branch.isNullOrEmpty()) return ""
        if (customerName.isNullOrEmpty()) return ""
        if (contactAddress.isNullOrEmpty()) return ""
        if (detailAddress.isNullOrEmpty()) return ""
        if (detailAddressHouseNumber.isNullOrEmpty()) return ""
        // Both coordinates are required, so having only one of longitude or latitude still fails.
        if (longitude.isNullOrEmpty() || latitude.isNullOrEmpty()) return ""
        return PARAM_STATUS
    }

    // Validates the basic-information fields and returns the prompt of the first failing check in
    // the order written, or PARAM_STATUS if all pass.
    fun checkParam1(): String {
        if (isNull(openType) || isNull(customerType)) return "请选择客户类型"
        // Product group and branch are required only while isUpdateFlag is null or empty; any
        // non-empty flag skips both checks.
        if (isUpdateFlag.isNullOrEmpty()) {
            if (productGroupId.isNullOrEmpty()) return "请选择归属产品组"
            if (branch.isNullOrEmpty()) return "请选择归属营业所"
        }
        if (customerName.isNullOrEmpty()) return "请输入客户公司名称/店铺名称"
        // A contact person is required only when openType is 0, and a phone only for openType 0
        // with customerType 2. For example, openType 1 with customerType 2 skips both.
        if (openType == 0) {
            if (contact.isNullOrEmpty()) return "请输入客户联系人"
            if (customerType == 2) {
                if (contactPhone.isNullOrEmpty()) return "请输入客户联系电话"
            }
        }
        if (contactAddress.isNullOrEmpty()) return "请输入完整联系地址"
        if (detailAddress.isNullOrEmpty()) return "请输入道路名称"
        if (detailAddressHouseNumber.isNullOrEmpty()) return "请输入门牌号"
        if (longitude.isNullOrEmpty() || latitude.isNullOrEmpty()) return "请点击获取GPS坐标"

        return PARAM_STATUS
    }

    // Validates photo and store-detail fields, and the required set depends on the
    // openType/customerType pair. Pairs not listed, such as customerType 1 or a null openType,
    // fall through with no checks and return PARAM_STATUS. The caller supplies systemRequired,
    // which only matters when isUpdateFlag is empty.
    fun checkParam2(systemRequired: Boolean): String {
        when {
            // For this pair, the business licence image, the credit code and the store photo are
            // always required. The chain system code is additionally required for new records when
            // systemRequired is true.
            openType == 0 && customerType == 2 -> {
                if (businessLicenseImg.isNullOrEmpty()) return "请上传营业执照"
                if (businessLicenseId.isNullOrEmpty()) return "请输入统一社会信用代码"
                if (storeImg.isNullOrEmpty()) return "请选择门店照片"
                if (isUpdateFlag.isNullOrEmpty() && systemRequired) {
                    if (systemRegionCode.isNullOrEmpty()) return "请选择所属连锁系统"
                }

            }
            openType == 0 && customerType == 0 -> {
                if (storeImg.isNullOrEmpty()) return "请选择门店照片"
                if (storeInsideImg.isNullOrEmpty()) return "请选择店内照片"
                // zaowangItemFlag must be non-null. Placement images are required only when it is
                // 1, so a value of 0 passes without any.
                if (zaowangItemFlag == null) return "请选择有无造旺品项"
                if (zaowangItemFlag == 1) {
                    if (placementImages.isNullOrEmpty()) return "请至少上传一种铺货类型的图片"
                }
                // All three store type levels must be set; missing any one of them returns the
                // single store-type prompt.
                if (storeTypeLevel1.isNullOrEmpty() || storeTypeLevel2.isNullOrEmpty() || storeTypeLevel3.isNullOrEmpty()) return "请选择门店类型"
                if (salesroomLocation.isNullOrEmpty()) return "请选择门店位置"
                if (storeSize.isNullOrEmpty()) return "请选择门店面积"
                if (isUpdateFlag.isNullOrEmpty() && systemRequired) {
                    if (systemRegionCode.isNullOrEmpty()) return "请选择所属连锁系统"
                }
            }
            // With openType 1, only photos are checked: the store photo for customerType 2, and
            // the store and inside photos for customerType 0.
            openType == 1 && customerType == 2 -> {
                if (storeImg.isNullOrEmpty()) return "请选择门店照片"
            }
            openType == 1 && customerType == 0 -> {
                if (storeImg.isNullOrEmpty()) return "请选择门店照片"
                if (storeInsideImg.isNullOrEmpty()) return "请选择店内照片"
            }
        }

        return PARAM_STATUS
    }

    // Validates distribution range, consignee address, partner and auditor fields.
    // customerPartnerMemberKeys, hasPartner and hasAuditsPartner come from the caller, so the
    // partner check does not read this bean's partnerMemberKeys field. The pair-specific checks in
    // the when run first. The update-reason and auditor checks after it apply to every pair,
    // including pairs that match no branch.
    fun checkParam4(
        customerPartnerMemberKeys: List<String>?,
        hasPartner: Boolean,
        hasAuditsPartner: Boolean,
    ): String {
        when {
            openType == 0 && customerType == 2 -> {
                if (isUpdateFlag.isNullOrBlank()) {
                    // A null distributionRange is treated as an empty list, so it fails with the
                    // same prompt.
                    if ((distributionRange ?: ArrayList()).isEmpty()) return "请选择经销范围"
                }
                // TextUtils.isEmpty is true for null or zero length. Each of the four consignee
                // region parts must be set, and a missing one returns the same select-address
                // prompt.
                if (TextUtils.isEmpty(consigneeProvince)) return "请选择收货地址"
                if (TextUtils.isEmpty(consigneeCity)) return "请选择收货地址"
                if (TextUtils.isEmpty(consigneeDistrict)) return "请选择收货地址"
                if (TextUtils.isEmpty(consigneeSheet)) return "请选择收货地址"
                if (TextUtils.isEmpty(consigneeAddress)) return "请选择收货详细地址"
                if (TextUtils.isEmpty(consigneeDetailAddress)) return "请输入收货人详细地址"
            }
            openType == 0 && customerType == 0 -> {
                // A linked partner is required only for new records (empty isUpdateFlag), and only
                // when the caller reports hasPartner.
                if (isUpdateFlag.isNullOrEmpty() && hasPartner) {
                    if (customerPartnerMemberKeys.isNullOrEmpty()) return "请选择关联合伙人"
                }
            }
            openType == 1 && customerType == 2 -> {
                if (isUpdateFlag.isNullOrBlank()) {
                    if ((distributionRange ?: ArrayList()).isEmpty()) return "请选择经销范围"
                }
            }
            openType == 1 && customerType == 0 -> {
                if (isUpdateFlag.isNullOrEmpty() && hasPartner) {
                    if (customerPartnerMemberKeys.isNullOrEmpty()) return "请选择关联合伙人"
                }
            }
        }
        // An isUpdateFlag of exactly "4" also requires updateReason, whatever openType and
        // customerType hold.
        if ("4" == isUpdateFlag) {
            if (TextUtils.isEmpty(updateReason)) return "请输入修改举证"
        }
        // This runs after every other rule, so the select-auditor prompt appears only once all
        // earlier checks pass.
        if (hasAuditsPartner && TextUtils.isEmpty(auditProductGroupId)) {
            return "请选择审核人"
        }
        return PARAM_STATUS
    }

    // Resets the operating-information fields to the same values as their constructor defaults.
    // Other fields, such as distributionRange and the consignee address, are left unchanged.
    fun clearOperatingParams() {
        customerWarehouses = ArrayList()
        businessNumber = ""
        vehicleNumber = ""
        terminalNumber = ""
        invoicingSystem = 0
        monthAccountMoney = ""
        operatingBrand = ""
        saleCategoryCode = ""
        liquorLicense = ""
    }

    // Returns 0 because writeToParcel writes no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order. Each nullable Int and each list is preceded by a 1/0
    // presence marker so the reader can restore null. For example, customerType = 2 writes 1 then
    // 2, while null writes only 0. Lists of Parcelable items write the marker, then the size, then
    // each item through the item's own writeToParcel.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (customerStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerStatus!!)
        }
        parcel.writeString(businessLicenseId)
        parcel.writeString(businessLicenseImg)
        parcel.writeString(businessNumber)
        parcel.writeString(contact)
        parcel.writeString(contactAddress)
        parcel.writeString(contactPhone)
        parcel.writeString(customerId)
        parcel.writeString(customerName)
        if (customerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerType!!)
        }
        if (customerWarehouses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written even for an empty list. The reader's loop then reads a count of
            // 0 and returns an empty list rather than null.
            parcel.writeInt(customerWarehouses?.size ?: 0)
            if (customerWarehouses?.isNotEmpty() == true) {
                customerWarehouses?.forEach { it.writeToParcel(parcel, i) }
            }
        }
        parcel.writeString(detailAddress)
        parcel.writeString(detailAddressHouseNumber)
        // String lists use writeStringList, and the reader uses createStringArrayList, which
        // restores both null and empty lists.
        parcel.writeStringList(distributionRange)
        parcel.writeString(fillingTime)
        parcel.writeString(id)
        parcel.writeInt(invoicingSystem)
        parcel.writeString(monthAccountMoney)
        parcel.writeString(nextVisitTime)
        if (openType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openType!!)
        }
        parcel.writeInt(storeType)
        parcel.writeInt(businessNature)
        parcel.writeString(businessId)
        parcel.writeString(headStoreId)
        parcel.writeString(headStoreName)
        parcel.writeString(terminalNumber)
        parcel.writeString(unopenReason)
        parcel.writeString(consigneeProvince)
        parcel.writeString(consigneeCity)
        parcel.writeString(consigneeDistrict)
        parcel.writeString(consigneeSheet)
        parcel.writeString(consigneeDetailAddress)
        parcel.writeString(consigneeAddress)
        parcel.writeString(vehicleNumber)
        parcel.writeString(updateReason)
        // isUpdateFlag and updateReasonImgs are non-null properties, and the reader unwraps them
        // with !!.
        parcel.writeString(isUpdateFlag)
        parcel.writeStringList(updateReasonImgs)
        parcel.writeString(storeImg)
        parcel.writeString(storeSize)
        parcel.writeString(salesroomLocation)
        if (productGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productGroups?.size ?: 0)
            if (productGroups?.isNotEmpty() == true) {
                productGroups?.forEach { it.writeToParcel(parcel, i) }
            }
        }
        parcel.writeString(productGroupId)
        parcel.writeString(productGroupName)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(auditProductGroupId)
        parcel.writeString(auditOrganization)
        parcel.writeString(liquorLicense)
        parcel.writeString(creator)
        parcel.writeString(creatorEx)
        parcel.writeString(updator)
        parcel.writeStringList(storeInsideImg)
        parcel.writeString(operatingBrand)
        parcel.writeString(positionDetailAddress)
        parcel.writeString(areaName)
        parcel.writeString(regionName)
        parcel.writeString(provinceName)
        parcel.writeString(companyName)
        parcel.writeString(branch)
        parcel.writeString(operator)

        if (chainSystemFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chainSystemFlag!!)
        }

        parcel.writeString(systemRegionCode)

        // Distributor entries are written one by one with writeSerializable. The reader casts each
        // one back to CustomerDistributor, so that class must stay Serializable; placementImages
        // below follows the same pattern.
        if (customerDistributors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerDistributors!!.size)
            customerDistributors!!.forEach { parcel.writeSerializable(it) }
        }
        // systemRegion has no separate presence marker. writeSerializable records null itself, and
        // the reader casts to a nullable SystemRegionVo.
        parcel.writeSerializable(systemRegion)
        parcel.writeString(saleCategoryCode)
        parcel.writeStringList(partnerMemberKeys)
        parcel.writeStringList(deletedPartnerMemberKeys)
        if (customerPartners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customerPartners?.size ?: 0)
            if (customerPartners?.isNotEmpty() == true) {
                customerPartners?.forEach { it.writeToParcel(parcel, i) }
            }
        }
        parcel.writeString(enterTime)
        parcel.writeString(storeTypeLevel1)
        parcel.writeString(storeTypeLevel2)
        parcel.writeString(storeTypeLevel3)
        parcel.writeString(storeTypeLevel1Str)
        parcel.writeString(storeTypeLevel2Str)
        parcel.writeString(storeTypeLevel3Str)
        if (zaowangItemFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(zaowangItemFlag!!)
        }
        if (placementImages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placementImages!!.size)
            placementImages!!.forEach { parcel.writeSerializable(it) }
        }
        parcel.writeString(creatorMemberKey)
        // Booleans are written as Int 1 or 0, and the reader converts them back with != 0.
        parcel.writeInt(if (administratorsOrBDJob) 1 else 0)
        parcel.writeInt(if (isApproved) 1 else 0)
        parcel.writeString(oldContactPhone)
        parcel.writeString(oldConsigneeAddress)
        parcel.writeString(oldConsigneeDetailAddress)
        parcel.writeString(businessLicenseName)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerInfoBean> = object : Parcelable.Creator<CustomerInfoBean> {
            // Reads values by position in exactly the order writeToParcel wrote them, so each
            // argument maps to the constructor parameter in the same position. Non-null String
            // parameters are unwrapped with !!, which relies on writeToParcel having written a
            // non-null value for them. A stream with a shifted field order would throw here.
            override fun createFromParcel(parcel: Parcel) = CustomerInfoBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<CustomerWareHouses>().apply {
                    // The range bound is evaluated once, so the item count is read a single time
                    // before the items are read.
                    for (i in 0 until parcel.readInt()) {
                        add(parcelableCreator<CustomerWareHouses>().createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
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
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ArrayList<ProductGroupVo>().apply {
                    // The presence check reads the marker before the size, which mirrors the
                    // writer's 1 marker followed by the size.
                    for (i in 0 until parcel.readInt()) {
                        add(ProductGroupVo.CREATOR.createFromParcel(parcel))
                    }
                } else null,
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
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    ArrayList<CustomerDistributor>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(parcel.readSerializable() as CustomerDistributor)
                        }
                    }
                } else null,
                parcel.readSerializable() as SystemRegionVo?,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) ArrayList<CustomerPartners>().apply {
                    // Each partner is rebuilt by CustomerPartners.CREATOR, which must consume
                    // exactly what CustomerPartners.writeToParcel wrote so the following fields
                    // stay aligned.
                    for (i in 0 until parcel.readInt()) {
                        add(parcelableCreator<CustomerPartners>().createFromParcel(parcel))
                    }
                } else null,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) ArrayList<CustomerPlacementImageInfo>().apply {
                    // Placement images come back through readSerializable and a cast, matching the
                    // writeSerializable calls in writeToParcel.
                    for (i in 0 until parcel.readInt()) {
                        add(parcel.readSerializable() as CustomerPlacementImageInfo)
                    }
                } else null,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                )

            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int) = arrayOfNulls<CustomerInfoBean>(size)
        }
    }

}
