/*
 * Carries one SKU choice (flavor, case spec, price, selection and enable flags, activity tags,
 * control flag) between Android components through a Parcel. writeToParcel writes the fields in a
 * fixed order, and CREATOR reads them back in that same order. A 0/1 presence flag comes before
 * each nullable Int or Double, booleans become ints, and the tag list is written as a count
 * followed by each entry, which SkuActivityTagList serialises itself.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * <p>
 * sku选择
 */
data class CategorySkuBean(
    var flavor: String?,
    var fullCaseNum: Int?,
    var fullCaseSpec: String?,
    var lineName: String?,
    var lastMonthSaleNum: String?,
    var sku: String?,
    var skuName: String?,
    var skuImages: String?,
    var skuTemplateName: String?,
    var thirdOrderPrice: Double?,
    var isSelect: Boolean,
    var isEnable: Boolean,
    val skuActivityTagList: List<SkuActivityTagList>,
    val controlFlag: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategorySkuBean> = object : Parcelable.Creator<CategorySkuBean> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Arguments are read in constructor order, which must match writeToParcel exactly;
                // adding or reordering a field on either side shifts every later read.
                CategorySkuBean(
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    readInt() != 0,
                    readInt() != 0,
                    MutableList(readInt()) {
                        parcelableCreator<SkuActivityTagList>().createFromParcel(this)
                    },
                    readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CategorySkuBean?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flavor)
        // Null is written as a lone 0 so the reader skips the value; otherwise a 1 comes before
        // the number.
        if (fullCaseNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fullCaseNum!!)
        }
        dest.writeString(fullCaseSpec)
        dest.writeString(lineName)
        dest.writeString(lastMonthSaleNum)
        dest.writeString(sku)
        dest.writeString(skuName)
        dest.writeString(skuImages)
        dest.writeString(skuTemplateName)
        if (thirdOrderPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(thirdOrderPrice!!)
        }
        // Booleans are written as 1 or 0 to match the readInt() != 0 checks on read.
        dest.writeInt(if (isSelect) 1 else 0)
        dest.writeInt(if (isEnable) 1 else 0)
        // The size is written before the elements so createFromParcel knows how many tag entries
        // follow.
        dest.writeInt(skuActivityTagList.size)
        skuActivityTagList.forEach { s ->
            s.writeToParcel(dest, flags)
        }
        dest.writeInt(controlFlag)
    }
}
