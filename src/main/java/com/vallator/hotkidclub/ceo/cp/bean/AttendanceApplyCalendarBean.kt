/*
 * Holds a leave request whose channel and member keys default to the current local user's values,
 * checks that a reason was given, and flattens itself into a Parcel. Writing and reading must keep
 * the same six-field order, because a Parcel returns values by position.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

data class AttendanceApplyCalendarBean(
    val channelId: String = LocalUserInfoManager.getChannelId(),
    val memberKey: String = LocalUserInfoManager.getMemberKey(),
    var leaveStartTime: String? = "",
    var leaveEndTime: String? = "",
    var leaveReason: String? = "",
    var leaveType: String = "0"
) : Parcelable, Params {
    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a reason made only of spaces still
     * passes and the method returns PARAM_STATUS.
     */
    override fun checkParam(): String {
        if (TextUtils.isEmpty(leaveReason)) {
            return "请输入请假理由"
        }
        return PARAM_STATUS
    }

    class Creator : Parcelable.Creator<AttendanceApplyCalendarBean> {
        /**
         * The !! reads hold because channelId, memberKey and leaveType are non-null properties, so
         * they are never written as null.
         */
        override fun createFromParcel(parcel: Parcel): AttendanceApplyCalendarBean {
            return AttendanceApplyCalendarBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AttendanceApplyCalendarBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceApplyCalendarBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(memberKey)
        parcel.writeString(leaveStartTime)
        parcel.writeString(leaveEndTime)
        parcel.writeString(leaveReason)
        parcel.writeString(leaveType)
    }
}
