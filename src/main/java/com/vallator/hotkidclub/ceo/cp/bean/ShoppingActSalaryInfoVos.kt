/*
 * Wraps a nullable list of ShoppingActSalaryBean so it can be passed through an Android Parcel.
 * writeToParcel writes a presence flag, then a count, then each bean, and the parcel constructor
 * reads them back in that same order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class ShoppingActSalaryInfoVos(
    val shoppingActSalaryInfoVos: List<ShoppingActSalaryBean>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<ShoppingActSalaryBean>().apply {
                repeat(parcel.readInt()) {
                    add(ShoppingActSalaryBean.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        shoppingActSalaryInfoVos.run {
            if (this == null) {
                dest.writeInt(0)
                // Returning here skips the size and items, which matches the constructor reading
                // nothing more after a 0 flag.
                return@run
            }
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { salaryBean ->
                salaryBean.writeToParcel(dest,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShoppingActSalaryInfoVos> {
        override fun createFromParcel(parcel: Parcel): ShoppingActSalaryInfoVos {
            return ShoppingActSalaryInfoVos(parcel)
        }

        override fun newArray(size: Int): Array<ShoppingActSalaryInfoVos?> {
            return arrayOfNulls(size)
        }
    }
}
