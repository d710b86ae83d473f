/*
 * Holds one person's attendance data for an event, with a list of RecordItem entries and UI state
 * for selection and expansion, and passes it through Parcel. writeToParcel and the Parcel
 * constructor must use the same field order. Each nullable value is written as a 0 or 1 flag, and
 * the value follows only when the flag is 1. The record list is written as a flag, then a size,
 * then each item. employeeType_2 turns the numeric employee type into a display label.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class AttendanceManagerBean(
    val actExhibitionStatus: Int?,
    val employeeType: Int?, //1- 内部人员 0=外部人员
    val eventId: Long?,
    val name: String?,
    val phoneNumber: String?,
    val recordList: List<RecordItem>?,
    var selected: Boolean?,
    var isOpenExpand: Boolean = false, //是否展开
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. A flag of 0 yields null and no
     * value is read after it.
     */
    constructor(source: Parcel) : this(
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readString(),
        source.readString(),
        source.readInt().let {
            // After the flag comes the list size, then exactly that many RecordItem entries
            // decoded by RecordItem.CREATOR.
            if (it == 0) null else ArrayList<RecordItem>().apply {
                for (i in 0 until source.readInt()) {
                    add(RecordItem.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readInt().let { if (it == 0) null else source.readInt() != 0 },
        source.readInt() != 0
    )

    /**
     * Maps 1 to the internal staff label and 0 to the external staff label. Null or any other code
     * gives an empty string.
     */
    val employeeType_2: String get() {
        return when (employeeType) {
            1 -> "内部人员"
            0 -> "外部人员"
            else -> ""
        }
    }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (actExhibitionStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(actExhibitionStatus)
        }
        if (employeeType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(employeeType)
        }
        if (eventId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(eventId)
        }
        writeString(name)
        writeString(phoneNumber)
        // Writing the size before the items lets the reader know how many RecordItem entries to
        // decode.
        if (recordList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(recordList.size)
            recordList.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (selected == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (selected!!) 1 else 0)
        }
        // isOpenExpand cannot be null, so it is written as a bare 1 or 0 with no flag, and it is
        // the last value read.
        writeInt(if (isOpenExpand) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceManagerBean> =
            object : Parcelable.Creator<AttendanceManagerBean> {
                override fun createFromParcel(source: Parcel): AttendanceManagerBean =
                    AttendanceManagerBean(source)

                override fun newArray(size: Int): Array<AttendanceManagerBean?> =
                    arrayOfNulls(size)
            }
    }
}
