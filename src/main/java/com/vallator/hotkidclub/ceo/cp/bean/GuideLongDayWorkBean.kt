/*
 * Describes one partner's long-day work entry: attendance times, partner and customer details,
 * total performance, status and a list of promoted-product lines. It is passed between Android
 * components as a Parcelable. The product lines are written and read through
 * GuideActPosDetailInfo's own parcel code inside the same Parcel. Any change to a field must be
 * made in the same position in both writeToParcel and the Parcel constructor.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class GuideLongDayWorkBean(
        val actPossOrderInfo: List<GuideActPosDetailInfo?>?,
        val customerName: String?,
        val dayAttendanceEndTime: String?,
        val dayAttendanceStartTime: String?,
        val partnerMemberKey: String?,
        val partnerMobile: String?,
        val partnerName: String?,
        val totalPerformance: Double?,
        val workFlowId: String?,
        val workStatus: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            // presence flag, then size, then a presence flag before each element
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<GuideActPosDetailInfo?>(size)
                repeat(size) {
                    // The nested creator consumes exactly the fields that
                    // GuideActPosDetailInfo.writeToParcel produced. This leaves the Parcel
                    // positioned at customerName once the loop ends.
                    list.add(if (parcel.readInt() == 0) null else GuideActPosDetailInfo.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only a 0. An empty list writes 1 and then size 0, and it is read back
        // as an empty ArrayList, so null and empty stay distinct.
        if (actPossOrderInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actPossOrderInfo.size)
            for (it in actPossOrderInfo) {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The element writes into the same Parcel, right after its presence flag, and
                    // passes the caller's flags along.
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(customerName)
        parcel.writeString(dayAttendanceEndTime)
        parcel.writeString(dayAttendanceStartTime)
        parcel.writeString(partnerMemberKey)
        parcel.writeString(partnerMobile)
        parcel.writeString(partnerName)
        // The nullable Double uses the same 0/1 presence flag as the Int fields, and the
        // constructor reads it in this position.
        if (totalPerformance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPerformance!!)
        }
        parcel.writeString(workFlowId)
        if (workStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workStatus!!)
        }
    }

    /**
     * There is no null handling here, so a missing time shows as "null". For example, "08:00" and
     * "18:00" give "08:00-18:00".
     */
    val actTime get() = "$dayAttendanceStartTime-$dayAttendanceEndTime"


    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the static CREATOR that Android looks up by name. The constructor above also calls
     * the other class's CREATOR directly for each list element.
     */
    companion object CREATOR : Parcelable.Creator<GuideLongDayWorkBean> {
        override fun createFromParcel(parcel: Parcel): GuideLongDayWorkBean {
            return GuideLongDayWorkBean(parcel)
        }

        override fun newArray(size: Int): Array<GuideLongDayWorkBean?> {
            return arrayOfNulls(size)
        }
    }

}
