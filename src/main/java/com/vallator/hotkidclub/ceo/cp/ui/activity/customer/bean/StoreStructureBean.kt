/*
 * Wraps a store type value and description as a StructureBean, passing both to the superclass
 * constructor, and makes the bean Parcelable. writeToParcel puts typeValue and typeDesc first and
 * StructureBean's fields after them. createFromParcel reads the two constructor strings in that
 * order, then restores the inherited fields with apply.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcel
import android.os.Parcelable

class StoreStructureBean(
    val typeValue: String,
    val typeDesc: String
) : StructureBean(typeValue, typeDesc), Parcelable {
    companion object CREATOR : Parcelable.Creator<StoreStructureBean> {
        override fun createFromParcel(parcel: Parcel): StoreStructureBean {
            // The first two strings rebuild the constructor arguments. A null there, or in any
            // inherited string except parentName, throws from the !! check.
            return StoreStructureBean(parcel.readString()!!, parcel.readString()!!).apply {
                // The inherited fields follow, in StructureBean's writeToParcel order. parentName
                // is null in a bean read from the server (LevelCategoryResponseHandler sets no
                // parentName), so it comes back as "".
                code = parcel.readString()!!
                name = parcel.readString()!!
                isSelect = parcel.readInt() != 0
                parentCode = parcel.readString()!!
                parentName = parcel.readString() ?: ""
                currentLevel = parcel.readString()!!
                parentLevel = parcel.readString()!!
                nextLevel = parcel.readString()!!
                number = parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<StoreStructureBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typeValue)
        dest.writeString(typeDesc)
        super.writeToParcel(dest, flags)
    }
}
