/*
 * Carries one display-arrangement record between Android components through a hand-written
 * Parcelable implementation, and turns its status code into a Chinese display label. writeToParcel
 * writes the fields in constructor order, and the nested Creator reads them back positionally, so
 * both sides must keep the same sequence and the same encoding for each field. Nullable lists, the
 * Double and the nullable Ints are preceded by a 0/1 presence flag. Lists then carry a count
 * followed by their elements as parcelables. The companion's CREATOR field hands the Creator to
 * the platform.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.cp.bean.InventoryInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeUploadProductBean

/**
 * The constructor parameter order is also the parcel order, because createFromParcel passes its
 * reads positionally. Reordering or inserting a parameter therefore requires the same change in
 * both writeToParcel and createFromParcel.
 */
data class MyArrangeInfo(
    val actId: String?,
    val rejection: String?,
    val reward: String?,
    val displayCustomerName: String?,
    val status: String?,
    val activeStatus: String?,
    var displayCustomerId: String? = "",
    var filingCustomerId: String? = "",
    var filingCustomerName: String? = "",
    var memberKey: String? = "",
    var memberName: String? = "",
    var id: String? = "",
    var displayDoorheadPhotos: String?,
    var uploadDisplaySublistResponses: ArrayList<ArrangeUploadProductBean>? = ArrayList(),
    var productGroupId: String?,
    var productGroupName: String?,
    var totalDisplayExpenses: Double?,
    var displayTypeSkuList: List<String>?,
    var applyType: String?,
    var applyMemberName: String?,
    val partnerMemberKey: String?,
    val partnerMemberRoleAndName: String?,
    val partnerMemberRoleType: String?,
    val longitude: String?,
    val latitude: String?,
    val branchName: String,
    val activityType: Int,
    val storeAreaControlFlag: Int,
    val storeSize: String,
    val salesroomLocation: String,
    val displayAgreementPhotos: String?,
    val displayCostReceiptPhotos: String?,
    val contactAddress: String?,
    val detailAddress: String?,
    val displayAgreementStartDate: String?,
    val displayAgreementEndDate: String?,
    val inventoryInfoList: ArrayList<InventoryInfoBean>?,
    var storeTypeLevel1: String? = "",
    var storeTypeLevel2: String? = "",
    var storeTypeLevel3: String? = "",
    var storeTypeLevel1Str: String? = "",
    var storeTypeLevel2Str: String? = "",
    var storeTypeLevel3Str: String? = "",
    var inventoryCheckFlag: Int?,// 是否盘库
    var storeSizeBak: String? = "",
    val partnerReviewStatus: Int?,
    val applyMemberKey: String?
) : Parcelable {
    // Status "0" is split by partnerReviewStatus. Only the value 1 yields the partner-review
    // label, while null or any other value yields the superior-review label. Codes "3" and "6"
    // share the same label, and a null or unrecognised status returns an empty string.
    fun getStatusString(): String {
        return when (status) {
            "0" -> if (partnerReviewStatus != 1)
                "待上级审核"
            else "待合伙人审核"
            "1" -> "审核中"
            "2" -> "待发放"
            "3" -> "驳回"
            "4" -> "已取消"
            "5" -> "已发放"
            "6" -> "驳回"
            else -> ""
        }
    }

    class Creator : Parcelable.Creator<MyArrangeInfo> {
        /**
         * The lists below are built with nullable elements because readParcelable may return null.
         * They are then cast to the non-null element type the constructor expects, and this
         * annotation silences the warning for that cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MyArrangeInfo {
            // Each read fills the parameter at the same position. For example, the fourteenth
            // argument consumes the presence flag that writeToParcel wrote for
            // uploadDisplaySublistResponses. Any new read must follow the new write order.
            return MyArrangeInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The count follows a flag of 1. A list of three items was written as 1, 3 and
                    // then three parcelables, so size is 3 and the loop reads three entries.
                    val size = parcel.readInt()
                    val list = ArrayList<ArrangeUploadProductBean?>(size)
                    for (i in 0 until size) {
                        // The element class is resolved with the class loader of MyArrangeInfo.
                        list.add(parcel.readParcelable(MyArrangeInfo::class.java.classLoader))
                    }
                    list as ArrayList<ArrangeUploadProductBean>
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // This uses the same flag, count and elements layout that writeToParcel uses
                    // for inventoryInfoList.
                    val size = parcel.readInt()
                    val list = ArrayList<InventoryInfoBean?>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable(MyArrangeInfo::class.java.classLoader))
                    }
                    list as ArrayList<InventoryInfoBean>
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * The platform calls this when it needs an array of this type. It gets back a null-filled
         * array of the requested length.
         */
        override fun newArray(size: Int): Array<MyArrangeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyArrangeInfo> = Creator()
    }

    // Zero declares that the written data contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(actId)
            writeString(rejection)
            writeString(reward)
            writeString(displayCustomerName)
            writeString(status)
            writeString(activeStatus)
            writeString(displayCustomerId)
            writeString(filingCustomerId)
            writeString(filingCustomerName)
            writeString(memberKey)
            writeString(memberName)
            writeString(id)
            writeString(displayDoorheadPhotos)
            // A null list writes only the flag 0. Otherwise it writes 1, the size, and each
            // element with the caller's flags. The reader relies on the size to know how many
            // elements follow.
            if (uploadDisplaySublistResponses == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(uploadDisplaySublistResponses!!.size)
                uploadDisplaySublistResponses!!.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
            writeString(productGroupId)
            writeString(productGroupName)
            // The flag lets createFromParcel restore null instead of reading a Double that was
            // never written.
            if (totalDisplayExpenses == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(totalDisplayExpenses!!)
            }
            // No flag is needed here, because writeStringList encodes a null list itself and
            // createStringArrayList reads that back as null.
            writeStringList(displayTypeSkuList)
            writeString(applyType)
            writeString(applyMemberName)
            writeString(partnerMemberKey)
            writeString(partnerMemberRoleAndName)
            writeString(partnerMemberRoleType)
            writeString(longitude)
            writeString(latitude)
            // branchName, storeSize and salesroomLocation are non-null in the constructor. The
            // reader applies !! to these strings, so a null read at these positions would throw.
            writeString(branchName)
            writeInt(activityType)
            writeInt(storeAreaControlFlag)
            writeString(storeSize)
            writeString(salesroomLocation)
            writeString(displayAgreementPhotos)
            writeString(displayCostReceiptPhotos)
            writeString(contactAddress)
            writeString(detailAddress)
            writeString(displayAgreementStartDate)
            writeString(displayAgreementEndDate)
            if (inventoryInfoList == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(inventoryInfoList!!.size)
                inventoryInfoList!!.forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
            writeString(storeTypeLevel1)
            writeString(storeTypeLevel2)
            writeString(storeTypeLevel3)
            writeString(storeTypeLevel1Str)
            writeString(storeTypeLevel2Str)
            writeString(storeTypeLevel3Str)
            // The reader pairs this with a flag check before reading the Int, so a missing flag
            // would shift every later read by one slot.
            if (inventoryCheckFlag == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(inventoryCheckFlag!!)
            }
            writeString(storeSizeBak)

            // partnerReviewStatus is a val, which lets the smart cast pass it to writeInt without
            // !!. A null here writes 0, and on the reading side getStatusString treats that null
            // like any value other than 1.
            if (partnerReviewStatus == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(partnerReviewStatus)
            }
            // This is the last field written. A new field appended after it must also be read last
            // in createFromParcel and added last to the constructor.
            writeString(applyMemberKey)
        }
    }

}
