/*
 * Parcels one page component: its arrangement, type and id, an optional carousel height, and three
 * child lists of ConfigureColumn, CourseColumnBean and AppointmentClassBean. Nested beans are
 * written inline through their own writeToParcel, and createFromParcel rebuilds them in the same
 * sequence through each CREATOR. Any change to a child's layout therefore shifts every field
 * written after it.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class CourseWareBean(
        val arrangement: Int,
        val componentType: String,
        val componentId: String,
        val carouselHeight: Int?,
        val configureAttribute: List<ConfigureColumn>?,
        val courseColumn: List<CourseColumnBean>,
        val appointmentClassList: List<AppointmentClassBean>?
): Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(arrangement)
        dest.writeString(componentType)
        dest.writeString(componentId)
        if (carouselHeight == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(carouselHeight)
        }
        // A nullable list takes a presence flag and then a count: null is (0), an empty list is
        // (1, 0), and two columns are (1, 2) followed by both records.
        if (configureAttribute == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(configureAttribute.size)
            configureAttribute.forEach { it.writeToParcel(dest, flags) }
        }
        // courseColumn is non-null, so it gets a count but no presence flag.
        dest.writeInt(courseColumn.size)
        courseColumn.forEach { it.writeToParcel(dest, flags) }
        if (appointmentClassList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(appointmentClassList.size)
            appointmentClassList.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<CourseWareBean> {
        /**
         * Constructor arguments are evaluated in order, mirroring writeToParcel; the two strings
         * use !! because they were written from non-null values.
         */
        override fun createFromParcel(p: Parcel): CourseWareBean = CourseWareBean(
                p.readInt(),
                p.readString()!!,
                p.readString()!!,
                if (p.readInt() == 0) null else p.readInt(),
                if (p.readInt() == 0) null else p.readInt().let { size ->
                    with(ArrayList<ConfigureColumn>(size)) {
                        for(i in 0 until size) this.add(ConfigureColumn.createFromParcel(p))
                        this
                    }
                },
                p.readInt().let { size ->
                    with(ArrayList<CourseColumnBean>(size)) {
                        for(i in 0 until size) this.add(CourseColumnBean.createFromParcel(p))
                        this
                    }
                },
                if (p.readInt() == 0) null else p.readInt().let { size ->
                    with(ArrayList<AppointmentClassBean>(size)) {
                        for(i in 0 until size) this.add(AppointmentClassBean.CREATOR.createFromParcel(p))
                        this
                    }
                }
        )

        override fun newArray(size: Int): Array<CourseWareBean?> = Array(size) { null }
    }
}
