/*
 * Carries a class or course entry between Android components as a Parcelable. writeToParcel
 * flattens every field in declaration order. The nested Creator rebuilds the object by reading
 * that same sequence back, so the two must stay in lockstep.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class AppointmentClassBean(
    val background: String?,
    val code: String?,
    val id: Int?,
    val jumpLink: String?,
    val jumpType: Int?,
    val startTime: String?,
    var state: Int?,
    val trainName: String,
    val indexAppointmentClassAssemblyCourseType: String,
    val courseName: String?,
    val courseHeadImage: String?,
    val courseCode: String?,
) : Parcelable {

    /**
     * Parcel reads are positional, so any field added, removed or reordered here must be mirrored
     * in Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeString(code)
        // nullable ints are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(jumpLink)
        if (jumpType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumpType)
        }
        parcel.writeString(startTime)
        // state is a var, so it is copied to a local that the null check can smart-cast.
        val state = this.state
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
        parcel.writeString(trainName)
        parcel.writeString(indexAppointmentClassAssemblyCourseType)
        parcel.writeString(courseName)
        parcel.writeString(courseHeadImage)
        parcel.writeString(courseCode)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppointmentClassBean> {
        /**
         * A null id leaves only the 0 flag in the stream, so the next readString starts right
         * after it; flag 1 followed by 42 yields id 42. The !! on trainName and the course-type
         * string throws if either is read back as null.
         */
        override fun createFromParcel(parcel: Parcel): AppointmentClassBean {
            return AppointmentClassBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppointmentClassBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentClassBean> = Creator()
    }
}
