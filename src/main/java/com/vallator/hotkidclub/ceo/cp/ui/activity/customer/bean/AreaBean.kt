/*
 * Holds one region entry with its code, name, selection flag and parent and level codes. It writes
 * and reads itself to a Parcel field by field so it can pass between components. replaceObject
 * copies another entry's identity into this instance.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcel
import android.os.Parcelable

data class AreaBean(
    var code: String,
    var name: String,
    var isSelect: Boolean,
    var parentCode: String = "",
    var currentLevel: String = "",
    var parentLevel: String = "",
    var nextLevel: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaBean> = object : Parcelable.Creator<AreaBean> {
            override fun createFromParcel(parcel: Parcel): AreaBean {
                // The read order must match the write order in writeToParcel; all fields are
                // non-null Strings, so the !! reads get back what was written.
                return AreaBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AreaBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun replaceObject(currentVerBean: AreaBean) {
        this.name = currentVerBean.name
        this.code = currentVerBean.code
        // A level "1" source clears parentCode; the level fields are not copied, and the selection
        // is always reset.
        this.parentCode = if (currentVerBean.currentLevel == "1") "" else currentVerBean.parentCode
        this.isSelect = false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(parentCode)
        parcel.writeString(currentLevel)
        parcel.writeString(parentLevel)
        parcel.writeString(nextLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

}
