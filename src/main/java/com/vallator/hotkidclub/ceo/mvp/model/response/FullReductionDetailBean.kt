/*
 * Carries two detail lists and two amounts, an overall pair and a "single" pair, and moves them
 * through Android Parcels by hand. writeToParcel puts every field behind a 0/1 presence int, and
 * each list is also preceded by its size, with every DetailInfo writing itself.
 * CREATOR.createFromParcel must read the same fields in the same order. fullReductionAmount_2
 * turns the overall amount into a negative display string.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2

data class FullReductionDetailBean(
    val detailInfos: List<DetailInfo>?,
    val fullReductionAmount: Double?,
    val singleDetailInfos: List<DetailInfo>?,
    val singleFullReductionAmount: Double?
) : Parcelable {

    /**
     * Recomputed on every access by putting a minus sign before formatDouble2's text for
     * fullReductionAmount; if that text is "5", the result is "-5".
     */
    val fullReductionAmount_2: String
        get() {
            return "-".plus(
                formatDouble2(
                    fullReductionAmount
                )
            )
        }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
        if (detailInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so that the reader knows how many DetailInfo
            // entries follow.
            parcel.writeInt(detailInfos.size)
            detailInfos.forEach {
                // DetailInfo.createFromParcel must consume exactly what this writes, or every
                // later field is read from the wrong position.
                it.writeToParcel(parcel, flags)
            }
        }
        if (fullReductionAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(fullReductionAmount)
        }

        if (singleDetailInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(singleDetailInfos.size)
            singleDetailInfos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (singleFullReductionAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(singleFullReductionAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reads below mirror writeToParcel field by field, in the same order.
     */
    companion object CREATOR : Parcelable.Creator<FullReductionDetailBean> {
        override fun createFromParcel(source: Parcel): FullReductionDetailBean {
            // A flag of 0 gives null, not an empty list; any other value means a size and elements
            // follow.
            val exitDetailData = source.readInt()
            val detailInfoList = if (exitDetailData == 0) {
                null
            } else {
                val detailSize = source.readInt()
                ArrayList<DetailInfo>(detailSize).apply {
                    for (i in 0 until detailSize) {
                        add(DetailInfo.createFromParcel(source))
                    }
                }
            }

            val exitFullReduction = source.readInt()
            val fullReductionAmount =
                if (exitFullReduction == 0) null else source.readDouble()

            val exitSingleDetailData = source.readInt()
            val singleDetailInfoList = if (exitSingleDetailData == 0) {
                null
            } else {
                val singleDetailSize = source.readInt()
                ArrayList<DetailInfo>(singleDetailSize).apply {
                    for (i in 0 until singleDetailSize) {
                        add(DetailInfo.createFromParcel(source))
                    }
                }
            }

            val exitSingleFullReduction = source.readInt()
            // This is the same presence check as above with the test inverted: any nonzero flag
            // means a double follows.
            val singleFullReductionAmount =
                if (exitSingleFullReduction != 0) source.readDouble() else null

            return FullReductionDetailBean(
                detailInfoList,
                fullReductionAmount,
                singleDetailInfoList,
                singleFullReductionAmount
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<FullReductionDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
