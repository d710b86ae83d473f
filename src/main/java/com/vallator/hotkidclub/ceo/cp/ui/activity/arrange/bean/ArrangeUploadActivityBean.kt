/*
 * Holds the form state for a display-activity upload, passes it between Android components as a
 * Parcelable, and validates it before submission. writeToParcel and the CREATOR's createFromParcel
 * must write and read the fields in exactly the same order, including the nested product and
 * inventory beans, which each serialize themselves into the same parcel. checkCustomizeParam runs
 * a fixed sequence of checks and returns the first failing prompt, or PARAM_STATUS when all pass;
 * on the way it calls clearStoreData, which nulls store fields whose widgets are hidden, so
 * validation also changes the bean. isValidDateRange supports that sequence by comparing two
 * yyyy-MM-dd dates.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean

import android.os.Parcel
import android.os.Parcelable

import com.vallator.hotkidclub.ceo.cp.bean.ArrangeSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Most string fields are nullable and default to empty, while partnerMemberKey and applyType have
 * no default and must be supplied by the caller. notFilters names fields, such as "latitude" or
 * "longitude", that checkCustomizeParam skips. contactAddress and notFilters are val, though
 * notFilters is itself a mutable list.
 */
data class ArrangeUploadActivityBean(

    var actId: String? = "",//活动id
    var id: String? = "",


    var filingCustomerId: String? = "", //建档客户id
    var filingCustomerName: String? = "",//建档客户名称

    var displayCustomerId: String? = "",//陈列客户id
    var displayCustomerName: String? = "", //陈列客户名称

    var displayDoorheadPhotos: String? = "", //门头照
    var storeSize: String? = "", //门店面积
    var salesroomLocation: String? = "", //门店位置

    var displayAgreementPhotos: String? = "",
    var memberKey: String? = "",


    var partnerMemberKey: String,
    var applyType: String,

    var uploadDisplaySublistRequests: ArrayList<ArrangeUploadProductBean> = arrayListOf(),

    var productGroupId: String = "",
    var productGroupName: String? = "",


    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var branchName: String? = "",


    var applyMemberKey: String? = "", //申请人信息


    val contactAddress: String? = "",


    //门店相关信息
    var detailAddress: String? = "",//详细地址

    //陈列营销
    var displayCostReceiptPhotos: String? = "", //陈列/费用签收单
    var displayAgreementStartDate: String? = "", //陈列协议开始时间
    var displayAgreementEndDate: String? = "", //陈列协议结束时间

    // 库存盘点到的商品
    var uploadDisplayInventoryList: List<ArrangeSkuInfoBean>? = arrayListOf(),

    //门店类型
    var storeTypeLevel1: String? = "",//门店类型 1级
    var storeTypeLevel2: String? = "",//门店类型 2级
    var storeTypeLevel3: String? = "",//门店类型 3级
    var storeTypeLevel1Str: String? = "",//门店类型 1级 用来展示数据
    var storeTypeLevel2Str: String? = "",//门店类型 2级 用来展示数据
    var storeTypeLevel3Str: String? = "",//门店类型 3级 用来展示数据
    var storeSizeBak: String? = "",//备份后的门店面积

    var businessId: String = "",

    // 不参与校验的field
    val notFilters: ArrayList<String> = arrayListOf(),

    //申请人是否店长
    var applyIsManagerFlag: Boolean = false

) : Parcelable, Params {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArrangeUploadActivityBean> = object :
            Parcelable.Creator<ArrangeUploadActivityBean> {
            override fun createFromParcel(parcel: Parcel): ArrangeUploadActivityBean {

                // Reads follow writeToParcel one for one; adding or moving a field on only one
                // side shifts every later read.
                val actId = parcel.readString()
                val id = parcel.readString()
                val filingCustomerId = parcel.readString()
                val filingCustomerName = parcel.readString()
                val displayCustomerId = parcel.readString()
                val displayCustomerName = parcel.readString()
                val displayDoorheadPhotos = parcel.readString()
                val storeSize = parcel.readString()
                val salesroomLocation = parcel.readString()
                val displayAgreementPhotos = parcel.readString()
                val memberKey = parcel.readString()
                // These fields are non-null in the constructor, so the !! relies on writeToParcel
                // having written a non-null string, which the non-null property types ensure.
                val partnerMemberKey = parcel.readString()!!
                val applyType = parcel.readString()!!
                // The list is preceded by its count; each element is then read by
                // ArrangeUploadProductBean's own CREATOR with no type tag, so only that exact
                // class can round-trip in this list.
                val uploadDisplaySublistRequestsSize = parcel.readInt()
                val uploadDisplaySublistRequests =
                    ArrayList<ArrangeUploadProductBean>(uploadDisplaySublistRequestsSize)
                for (index in 0 until uploadDisplaySublistRequestsSize) {
                    uploadDisplaySublistRequests.add(
                        ArrangeUploadProductBean.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                val productGroupId = parcel.readString()!!
                val productGroupName = parcel.readString()


                // Doubles are read raw; 0.0 is the same as the unset default and later fails the
                // location check unless filtered.
                val latitude = parcel.readDouble()
                val longitude = parcel.readDouble()
                val branchName = parcel.readString()
                val applyMemberKey = parcel.readString()
                val contactAddress = parcel.readString()
                val detailAddress = parcel.readString()

                val displayCostReceiptPhotos = parcel.readString()
                val displayAgreementStartDate = parcel.readString()
                val displayAgreementEndDate = parcel.readString()
                // A leading int is a null marker: 0 means the list was null, otherwise a count
                // follows, e.g. 1, 3, then three ArrangeSkuInfoBean records. An empty list is
                // written as 1, 0 and comes back as an empty list, not null.
                val uploadDisplayInventoryList =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<ArrangeSkuInfoBean>(size).apply {
                            var index = 0
                            while (index < size) {
                                add(ArrangeSkuInfoBean.CREATOR.createFromParcel(parcel))
                                index++
                            }
                        }
                    }
                val storeTypeLevel1 = parcel.readString()
                val storeTypeLevel2 = parcel.readString()
                val storeTypeLevel3 = parcel.readString()

                val storeTypeLevel1Str = parcel.readString()
                val storeTypeLevel2Str = parcel.readString()
                val storeTypeLevel3Str = parcel.readString()

                val storeSizeBak = parcel.readString()
                // businessId is also non-null and uses the same !! reasoning.
                val businessId = parcel.readString()!!
                // Pairs with writeStringList; the value is non-null because notFilters is a
                // non-null property when written.
                val notFilters = parcel.createStringArrayList()!!
                // The Boolean travels as an int, 1 for true and 0 for false.
                val applyIsManagerFlag = parcel.readInt() != 0


                // Arguments are positional, so their order must match the constructor's parameter
                // list as well as the parcel order.
                return ArrangeUploadActivityBean(
                    actId, id, filingCustomerId, filingCustomerName,
                    displayCustomerId, displayCustomerName, displayDoorheadPhotos,
                    storeSize, salesroomLocation, displayAgreementPhotos,
                    memberKey, partnerMemberKey, applyType, uploadDisplaySublistRequests,
                    productGroupId, productGroupName,   latitude, longitude,
                    branchName, applyMemberKey, contactAddress,
                    detailAddress, displayCostReceiptPhotos,
                    displayAgreementStartDate, displayAgreementEndDate,
                    uploadDisplayInventoryList, storeTypeLevel1, storeTypeLevel2, storeTypeLevel3,
                    storeTypeLevel1Str, storeTypeLevel2Str, storeTypeLevel3Str, storeSizeBak, businessId, notFilters,
                    applyIsManagerFlag
                )

            }

            // Part of the Parcelable.Creator contract; returns an array of nulls of the given
            // size.
            override fun newArray(size: Int): Array<ArrangeUploadActivityBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Params contract: always reports success; the real validation lives in checkCustomizeParam,
    // which needs the display flags.
    override fun checkParam(): String {
        return PARAM_STATUS
    }

    // No file descriptors are written, so no special content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // This write order is the serialization format; keep it identical to createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actId)
        dest.writeString(id)
        dest.writeString(filingCustomerId)
        dest.writeString(filingCustomerName)

        dest.writeString(displayCustomerId)
        dest.writeString(displayCustomerName)


        dest.writeString(displayDoorheadPhotos)
        dest.writeString(storeSize)
        dest.writeString(salesroomLocation)
        dest.writeString(displayAgreementPhotos)
        dest.writeString(memberKey)
        dest.writeString(partnerMemberKey)
        dest.writeString(applyType)

        // Count first, then each product bean writes itself with the same flags.
        dest.writeInt(uploadDisplaySublistRequests.size)
        uploadDisplaySublistRequests.forEach { bean ->
            bean.writeToParcel(dest, flags)
        }

        dest.writeString(productGroupId)
        dest.writeString(productGroupName)

        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(branchName)

        dest.writeString(applyMemberKey)
        dest.writeString(contactAddress)

        dest.writeString(detailAddress)


        dest.writeString(displayCostReceiptPhotos)
        dest.writeString(displayAgreementStartDate)
        dest.writeString(displayAgreementEndDate)

        // 0 marks a null list; 1 is followed by the size and then the elements.
        if (uploadDisplayInventoryList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(uploadDisplayInventoryList!!.size)
            uploadDisplayInventoryList!!.forEach { bean ->
                bean.writeToParcel(dest, flags)
            }
        }

        dest.writeString(storeTypeLevel1)
        dest.writeString(storeTypeLevel2)
        dest.writeString(storeTypeLevel3)

        dest.writeString(storeTypeLevel1Str)
        dest.writeString(storeTypeLevel2Str)
        dest.writeString(storeTypeLevel3Str)

        dest.writeString(storeSizeBak)
        dest.writeString(businessId)

        // Must stay directly before the Boolean so createStringArrayList and the final readInt
        // line up.
        dest.writeStringList(notFilters)
        dest.writeInt(if (applyIsManagerFlag) 1 else 0)

    }

    /**
     * 校验提交参数, 校验不通过返回提示文案, 通过返回 PARAM_STATUS
     * @param isActivityFlag 是否性质活动
     * @param isStoreTypeVisibilityFlag 是否展示门店类型组件
     * @param isStoreAreaVisibilityFlag 是否展示门店面积组件
     * @param isStoreLocationVisibilityFlag 是否展示门店位置组件
     * @param isFeeVisibilityFlag 是否校验陈列费用签收单
     * @param inventoryCheckFlag 是否盘点流程
     */
    fun checkCustomizeParam(
        isActivityFlag: Boolean,
        isStoreTypeVisibilityFlag: Boolean,
        isStoreAreaVisibilityFlag: Boolean,
        isStoreLocationVisibilityFlag: Boolean,
        isFeeVisibilityFlag: Boolean,
        inventoryCheckFlag: Boolean
    ): String {
        // Checks stop at the first failure, so the returned prompt always names the earliest
        // missing field in this order.
        if (filingCustomerName.isNullOrEmpty()) return "请填写建档客户"
        if (displayCustomerId.isNullOrEmpty()) return "请填写陈列客户"
        // With no display products, none of the checks inside run and the method falls through to
        // the display-form prompt at the end.
        if (uploadDisplaySublistRequests.isNotEmpty()) {

            // 检查库存盘点流程校验必填项
            if (inventoryCheckFlag) {
                // An empty inventory list fails just like null when the inventory flow is on.
                if (uploadDisplayInventoryList.isNullOrEmpty()) return "请填写库存盘点信息"
            }

            // check 门头照
            if (displayDoorheadPhotos.isNullOrEmpty()) return "请填写门头照"

            // 是否性质活动
            if (isActivityFlag) {

                // 是否展示门店类型组件
                if (isStoreTypeVisibilityFlag) {

                    // All three store-type levels must be set; whichever is missing first yields
                    // the same prompt.
                    if (storeTypeLevel1.isNullOrEmpty()) return "请选择门店类型"
                    if (storeTypeLevel2.isNullOrEmpty()) return "请选择门店类型"
                    if (storeTypeLevel3.isNullOrEmpty()) return "请选择门店类型"
                }

                // 是否展示门店位置组件
                if (isStoreLocationVisibilityFlag) {
                    if (salesroomLocation.isNullOrEmpty()) return "请填写门店位置"
                }

                // 是否展示门店面积组件
                if (isStoreAreaVisibilityFlag) {
                    // storeSize is accepted only if TypeMap.getStoreArea() yields an entry this
                    // predicate matches; a non-empty but unmatched value still fails.
                    val storeAreaItem = TypeMap.storeArea.firstOrNull {
                        storeSize ?: "" == it.productGroupId
                    }
                    if (storeAreaItem.isNull()) {
                        return "请选择门店面积"
                    }
                }

                // Runs only after the visible store fields pass, and nulls the values of hidden
                // widgets so the bean no longer carries selections the user cannot see.
                clearStoreData(
                    isStoreTypeVisibilityFlag,
                    isStoreAreaVisibilityFlag,
                    isStoreLocationVisibilityFlag
                )

                // 陈列协议照
                if (displayAgreementPhotos.isNullOrEmpty()) return "请选择陈列协议照"

                // 陈列协议时间
                if (displayAgreementStartDate.isNullOrEmpty()) return "请选择协议时间"
                // Both dates must be present before the range comparison; isValidDateRange also
                // returns false on empty strings, so the null-to-empty fallback below cannot slip
                // through.
                if (displayAgreementEndDate.isNullOrEmpty()) return "请选择协议时间"

                // 结束时间早于开始时间时提示
                if (!isValidDateRange(
                        displayAgreementStartDate ?: "",
                        displayAgreementEndDate ?: ""
                    )
                ) {
                    return "协议开始时间不能早于协议结束时间"
                }

            } else {
                // 重置 门店数据
                clearStoreData(
                    false,
                    false,
                    false
                )
            }

            // 判断申请人是否是店长 是的话才需要校验属于什么营业所的核实
            if (applyIsManagerFlag && branchName.isNullOrEmpty()) return "请选择陈列归属营业所"

            // notFilters 中的经纬度不校验
            val latitudeFilter = notFilters.contains("latitude")
            val longitudeFilter = notFilters.contains("longitude")

            // Coordinates of 0 or below count as unset, which also rejects negative values;
            // listing "latitude" or "longitude" in notFilters skips that axis only.
            if (!latitudeFilter && latitude <= 0) {
                return "请选择定位"
            }

            if (!longitudeFilter && longitude <= 0) {
                return "请选择定位"
            }

            // The fee receipt is checked whenever the fee flag is on, whether or not
            // isActivityFlag is set.
            if (isFeeVisibilityFlag) {
                if (displayCostReceiptPhotos.isNullOrEmpty()) return "请上传陈列费用签收单"
            }

            // Reached only when every applicable check above has passed.
            return PARAM_STATUS
        }
        // Reached only when uploadDisplaySublistRequests is empty.
        return "请选择陈列形式"
    }

    // clear掉不展示的门店数据
    private fun clearStoreData(
        isStoreTypeVisibilityFlag: Boolean,
        isStoreAreaVisibilityFlag: Boolean,
        isStoreLocationVisibilityFlag: Boolean
    ) {

        // Each false flag clears only its own group; type codes and their display strings are
        // cleared together so they cannot disagree. For example, with only the area widget hidden,
        // storeSize becomes null while storeTypeLevel1 to 3 and salesroomLocation keep their
        // values.
        if (!isStoreTypeVisibilityFlag) {
            storeTypeLevel1 = null
            storeTypeLevel2 = null
            storeTypeLevel3 = null
            storeTypeLevel1Str = null
            storeTypeLevel2Str = null
            storeTypeLevel3Str = null
        }
        if (!isStoreAreaVisibilityFlag) {
            storeSize = null
        }
        if (!isStoreLocationVisibilityFlag) {
            salesroomLocation = null
        }
    }

    // Sets the flag that makes branchName mandatory in checkCustomizeParam, so call it before
    // validating.
    fun setApplyJobFlagValue(isManagerJob: Boolean) {
        applyIsManagerFlag = isManagerJob
    }


    /**
     * 校验时间大小
     * @param startDate  开始时间
     * @param endDate    结束时间
     * @return 开始时间不晚于结束时间返回true, 时间为空或开始时间在结束时间之后返回false
     */
    private fun isValidDateRange(startDate: String, endDate: String): Boolean {
        // Empty input returns false before parsing, so the formatter never sees an empty string.
        if (startDate.length == 0 || endDate.length == 0) {
            return false
        }
        // parseLocalDate throws IllegalArgumentException for text not in yyyy-MM-dd form; nothing
        // here catches it, so the exception reaches the caller of checkCustomizeParam.
        val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        val dateTime1: LocalDate = formatter.parseLocalDate(startDate)
        val dateTime2: LocalDate = formatter.parseLocalDate(endDate)
        // Equal start and end dates count as valid, since only a start strictly after the end
        // returns false.
        return !dateTime1.isAfter(dateTime2)
    }

}
