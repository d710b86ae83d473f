/*
 * Carries one leave record with a mutable selection flag and copies itself to and from a Parcel.
 * writeToParcel writes six strings and then the flag, and Creator reads them back in that same
 * order. Swapping any two strings would silently put values into the wrong fields.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

//businessNum	业务单号
//leaveType	休假类型
//startTime	开始时间
//endTime	结束时间
//examineState	审核状态
//isPartCancelLeave	是否部分销假
data class AttendanceApplyDestroyVacationBean(
    val businessNum: String,
    val endTime: String,
    val startTime: String,
    val examineState: String,
    val isPartCancelLeave: String,
    val leaveType: String,
    var isSelect: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessNum)
        parcel.writeString(endTime)
        parcel.writeString(startTime)
        parcel.writeString(examineState)
        parcel.writeString(isPartCancelLeave)
        parcel.writeString(leaveType)
        // isSelect is written as 1 or 0, and createFromParcel maps any non-zero int back to true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AttendanceApplyDestroyVacationBean> {
        /**
         * Each string is read with !!, which matches the non-null constructor parameters, so a
         * parcel holding null at any of these positions would throw.
         */
        override fun createFromParcel(parcel: Parcel): AttendanceApplyDestroyVacationBean {
            return AttendanceApplyDestroyVacationBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AttendanceApplyDestroyVacationBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceApplyDestroyVacationBean> = Creator()
    }
}
