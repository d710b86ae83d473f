/*
 * Carries one product group between Android components as a Parcelable. writeToParcel flattens the
 * fields in declaration order, and CREATOR rebuilds them in exactly that order, so the two must be
 * changed together. The nullable divisionType travels behind an int presence flag, while the
 * strings rely on Parcel's own null handling.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ProductGroupVo(
    val productGroupId: String?,
    val productGroupName: String?,
    var isSelect: Boolean = false,
    var isEnabled: Int = 1,
    val enableStatus: Int = 0,
    val groupType: Int = 0,

    // 别名
    val productGroupAliasName: String? = "",
    val divisionType: Int? = null,
    val branch: String? = ""
) : Parcelable, Serializable {
    companion object {
        const val ACTION_ENABLED = 0
        const val ACTION_DISABLE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<ProductGroupVo> = object : Parcelable.Creator<ProductGroupVo> {
            override fun createFromParcel(source: Parcel): ProductGroupVo {
                return ProductGroupVo(
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    // presence flag followed by the value
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<ProductGroupVo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productGroupId)
        dest.writeString(productGroupName)
        // isSelect is written as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt((if (isSelect) 1 else 0))
        dest.writeInt(isEnabled)
        dest.writeInt(enableStatus)
        dest.writeInt(groupType)
        dest.writeString(productGroupAliasName)
        // Null is written as a lone 0, while a value such as 3 is written as 1 then 3, which
        // createFromParcel reads back as flag then value.
        if (divisionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(divisionType)
        }
        dest.writeString(branch)
    }
}
