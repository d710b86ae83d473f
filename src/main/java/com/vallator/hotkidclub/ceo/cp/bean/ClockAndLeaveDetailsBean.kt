/*
 * Pairs a timestamp with an optional attendance detail and an optional list of leave details, and
 * flattens them into a Parcel. The private constructor reads the values back in the same order
 * that writeToParcel writes them.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class ClockAndLeaveDetailsBean(
        val timestamp: Long,
        val attendanceDetailsVO: AttendanceDetailBean?,
        val leaveDetailsVO: List<AttendanceLeaveDetailBean>?
) : Parcelable {
    /**
     * The nested bean is written inline through its own writeToParcel, so it is read back through
     * its CREATOR directly. The list is read as flag, size, then that many items, so two items are
     * stored as 1, 2, item, item.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            if (parcel.readInt() != 0) AttendanceDetailBean.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ArrayList<AttendanceLeaveDetailBean>().apply { repeat(parcel.readInt()) { add(AttendanceLeaveDetailBean.CREATOR.createFromParcel(parcel)) } } else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        // each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        if (attendanceDetailsVO == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            attendanceDetailsVO.writeToParcel(parcel, flags)
        }
        // An empty list writes 1 then 0 and comes back as an empty list, not null.
        if (leaveDetailsVO == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(leaveDetailsVO.size)
            leaveDetailsVO.forEach { item ->
               item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ClockAndLeaveDetailsBean> {
        override fun createFromParcel(parcel: Parcel): ClockAndLeaveDetailsBean {
            return ClockAndLeaveDetailsBean(parcel)
        }

        override fun newArray(size: Int): Array<ClockAndLeaveDetailsBean?> {
            return arrayOfNulls(size)
        }
    }
}
