/*
 * Carries one offline activity record across Android Parcels, including nullable ids, dates,
 * contact details and SKU data. The secondary constructor and writeToParcel are a matched pair:
 * each field is read back in exactly the order it is written. Reordering or adding a field in one
 * must be mirrored in the other. The CREATOR companion sends framework unparceling to that
 * constructor. Three computed properties format dates, SKU names and purpose labels for display.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class OfflineActListBean(
        val actExhibitionStatus: Int?,
        val actId: Int?,
        val actName: String?,
        val titleContent: String?,
        val eventSubType: Int?,
        val eventSubTypeName: String?,
        val eventType: Int?,
        val location: String?,
        val msgEndDate: String?,
        val msgStartDate: String?,
        val name: String?,
        val phone: String?,
        val productGroupId: String?,
        val productGroupName: String?,
        val productGroupNameRemark: String?,
        val activityContent: String?,
        val activityContentNameList: List<String>?,
        val skuInfoList: List<SkuInfo>?,
        val skuNameList: List<String>?,
        val startDate: String?
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. For a nullable int, a leading 0 yields null and
     * anything else means the next int is the value, so an actId of 5 arrives as 1 then 5. The SKU
     * list uses the same flag, then a count, then that many SkuInfo records.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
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
            parcel.readInt().let { if (it == 0) null else ArrayList<SkuInfo>().apply { repeat(parcel.readInt()) { add(SkuInfo.CREATOR.createFromParcel(parcel)) } } },
            parcel.createStringArrayList(),
            parcel.readString()) {
    }

    /**
     * When the start and end dates match, only the start is shown, and two nulls give an empty
     * string. Otherwise both are joined by a full-width tilde, so A and B become A～B.
     */
    val actTime: String get() {
        return if (msgStartDate == msgEndDate) {
            "${msgStartDate ?: ""}"
        } else {
            "${msgStartDate}～$msgEndDate"
        }
    }

    /**
     * Joins SKU names with the ideographic enumeration comma and gives an empty string for a null
     * list.
     */
    val skuNameListText: String get() {
        return skuNameList?.joinToString("、") ?: ""
    }

    /**
     * Builds at most two labels in fixed order: a non-blank eventSubTypeName, then all activity
     * content names joined by " | ", so [x, y] adds "x | y".
     */
    val purposeName: List<String> get() {
        val purposeName = mutableListOf<String>()
        eventSubTypeName?.run {
            if (!this.isBlank()) {
                purposeName.add(this)
            }
        }
        if (!activityContentNameList.isNullOrEmpty()) {
            purposeName.add(activityContentNameList.joinToString(" | "))
        }
        return purposeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (actExhibitionStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actExhibitionStatus)
        }
        if (actId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actId)
        }
        dest.writeString(actName)
        dest.writeString(titleContent)
        if (eventSubType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventSubType)
        }
        dest.writeString(eventSubTypeName)
        if (eventType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventType)
        }
        dest.writeString(location)
        dest.writeString(msgEndDate)
        dest.writeString(msgStartDate)
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(productGroupId)
        dest.writeString(productGroupName)
        dest.writeString(productGroupNameRemark)
        dest.writeString(activityContent)
        dest.writeStringList(activityContentNameList)
        // Written as a presence flag, a size, then each item through its own writeToParcel,
        // matching the loop in the constructor.
        if (skuInfoList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(skuInfoList.size)
            for (info in skuInfoList) {
                info.writeToParcel(dest, flags)
            }
        }
        dest.writeStringList(skuNameList)
        dest.writeString(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this companion to be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<OfflineActListBean> {
        override fun createFromParcel(parcel: Parcel): OfflineActListBean {
            return OfflineActListBean(parcel)
        }

        override fun newArray(size: Int): Array<OfflineActListBean?> {
            return arrayOfNulls(size)
        }
    }
}
