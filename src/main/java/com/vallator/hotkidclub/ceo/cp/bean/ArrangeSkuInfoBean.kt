/*
 * Carries one SKU entry with its production month and optional box and unit counts, and moves it
 * between Android components through Parcel. Nullable counts are written as a presence flag
 * followed by the value, and the Parcel constructor reads them back in exactly the same order.
 * Equality and hashing look only at sku and productionMonth, so the counts do not affect matching.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class ArrangeSkuInfoBean(
    val sku: String?,
    var productionMonth: String? = null,
    var boxNum: Int? = null,
    var unitNum: Int? = null
) : Parcelable {

    /** An entry with neither boxes nor units entered counts as empty. */
    val isEmpty: Boolean
        get() = (boxNum ?: 0) == 0 && (unitNum ?: 0) == 0
    /**
     * Reads each field in the order writeToParcel writes it: a flag of 0 gives null, so a box
     * count of 5 arrives as 1 followed by 5.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() }
    )

    /**
     * Two entries with the same sku and productionMonth compare equal even if their boxNum or
     * unitNum differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArrangeSkuInfoBean

        if (sku != other.sku) return false
        if (productionMonth != other.productionMonth) return false

        return true
    }

    /**
     * Combines the same two fields that equals checks, so equal entries always produce the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = 31 + (sku?.hashCode() ?: 0)
        result = 31 * result + (productionMonth?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sku)
        writeString(productionMonth)
        if (boxNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(boxNum!!)
        }
        if (unitNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(unitNum!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArrangeSkuInfoBean> = object : Parcelable.Creator<ArrangeSkuInfoBean> {
            override fun createFromParcel(source: Parcel): ArrangeSkuInfoBean = ArrangeSkuInfoBean(source)
            override fun newArray(size: Int): Array<ArrangeSkuInfoBean?> = arrayOfNulls(size)
        }
    }
}
