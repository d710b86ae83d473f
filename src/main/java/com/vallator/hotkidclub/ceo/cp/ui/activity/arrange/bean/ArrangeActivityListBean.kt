/*
 * Carries one arrange activity entry between Android components as a Parcelable. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, and CREATOR routes
 * framework rebuilds through that constructor, so all three must change together.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean

import android.os.Parcel
import android.os.Parcelable

data class ArrangeActivityListBean(
    val activityType: Int,
    val actRule: String,
    val displayName: String,//活动名称
    val downFlag: String,
    val endTime: String,
    val id: String,
    val startTime: String,
    val status: String,
    val storeAreaControlFlag: Int?, // 店铺是否控区
    val inventoryCheckFlag: Int?, // 是否需要库存核查
    val actJoinType: Int?, // 参与形式
    val memberKeyList: ArrayList<String>? // 自动参与的用户key
) : Parcelable {
    /**
     * Reading is positional: each nullable Int takes a presence flag, then a value only if the
     * flag is nonzero. For example, null uses one slot and 3 uses two (1, 3).
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activityType)
        parcel.writeString(actRule)
        parcel.writeString(displayName)
        parcel.writeString(downFlag)
        parcel.writeString(endTime)
        parcel.writeString(id)
        parcel.writeString(startTime)
        parcel.writeString(status)
        // Any non-null value, even 0, is written as flag 1 and then the value, so a stored 0 stays
        // distinct from null.
        if (storeAreaControlFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storeAreaControlFlag)
        }
        if (inventoryCheckFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inventoryCheckFlag)
        }
        if (actJoinType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actJoinType)
        }
        parcel.writeStringList(memberKeyList)
    }

    /**
     * No file descriptors are written, so no content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object
    {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArrangeActivityListBean>
        {
            override fun createFromParcel(parcel: Parcel): ArrangeActivityListBean
            {
                return ArrangeActivityListBean(parcel)
            }

            override fun newArray(size: Int): Array<ArrangeActivityListBean?>
            {
                return arrayOfNulls(size)
            }
        }
    }
}
