/*
 * Carries a request to cancel leave: the reason, leave type, member key and the leave items to
 * cancel. It travels between components as a Parcelable and is validated through the Params check.
 * The parcel holds the reason, type and key, then an item count, then each item's own fields.
 * createFromParcel must read back in exactly that order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

data class AttendanceDestroyVacationBean(
    var cancelLeaveReason: String = "",
    val leaveType: String = "0",
    val memberKey: String = LocalUserInfoManager.getMemberKey(),
    val cancelLeaveList: ArrayList<AttendanceApplyDestroyVacationBean> = arrayListOf()
) : Parcelable, Params {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceDestroyVacationBean> = object : Parcelable.Creator<AttendanceDestroyVacationBean> {
            override fun createFromParcel(parcel: Parcel): AttendanceDestroyVacationBean {
                // The `!!` throws NullPointerException if a null string was read; writeToParcel
                // writes these non-null fields, so that only happens when the parcel is
                // misaligned.
                val cancelLeaveReason = parcel.readString()!!
                val leaveType = parcel.readString()!!
                val memberKey = parcel.readString()!!
                // This is the count written before the items, and it tells the loop how many
                // nested items to decode from the same parcel.
                val size = parcel.readInt()
                val cancelLeaveList = ArrayList<AttendanceApplyDestroyVacationBean>(size)
                (0 until size).forEach { _ ->
                    cancelLeaveList.add(
                        AttendanceApplyDestroyVacationBean.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
                return AttendanceDestroyVacationBean(
                    cancelLeaveReason, leaveType, memberKey, cancelLeaveList
                )
            }

            override fun newArray(size: Int): Array<AttendanceDestroyVacationBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cancelLeaveReason)
        dest.writeString(leaveType)
        dest.writeString(memberKey)
        dest.writeInt(cancelLeaveList.size)
        // Items are written inline with no per-item marker, so the reader rebuilds each one
        // directly with the item CREATOR.
        cancelLeaveList.forEach { it.writeToParcel(dest, flags) }
    }

    // Returns a validation message, or PARAM_STATUS when the input is complete
    override fun checkParam() = when {
        // The reason is checked before the list, so an empty reason with an empty list yields the
        // reason message, not the list message.
        TextUtils.isEmpty(cancelLeaveReason) -> "请输入请假理由"
        cancelLeaveList.isNotEmpty() -> PARAM_STATUS
        else -> {
            "请选择假期"
        }
    }
}
