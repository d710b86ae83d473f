/*
 * Carries a review record, with its flow id, content, status and a list of per-terminal monthly
 * entries, across an Android Parcel. writeToParcel writes the fields in a fixed order and marks
 * each nullable value with an int flag. Creator reads them back in that same order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class ActLongMonthInfoBean(
    val possFlowId: String?,
    val reviewContent: String?,
    val reviewStatus: Int?,
    val terminalMonthlyInfos: MutableList<TerminalMonthlyInfo?>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(possFlowId)
            writeString(reviewContent)
            // A nullable Int is written as a flag (0 for null, 1 for present), and the value
            // follows only when the flag is 1; the reader must take the flag first.
            if (reviewStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(reviewStatus)
            }
            if (terminalMonthlyInfos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The list size comes before the elements, and each element gets its own null
                // flag. For example, [a, null] writes 1, 2, 1, a's fields, 0.
                writeInt(terminalMonthlyInfos.size)
                terminalMonthlyInfos.forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // The element writes itself, and TerminalMonthlyInfo.CREATOR reads it
                        // back, so those two must keep the same layout.
                        it.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<ActLongMonthInfoBean> {
        override fun createFromParcel(parcel: Parcel): ActLongMonthInfoBean {
            // Reads follow the write order exactly. Swapping any two reads shifts every later
            // field.
            val possFlowId = parcel.readString()
            val reviewContent = parcel.readString()
            val reviewStatus =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val terminalMonthlyInfos = if (parcel.readInt() == 0) null else {
                // element count precedes the elements, each prefixed by a null marker
                val count = parcel.readInt()
                ArrayList<TerminalMonthlyInfo?>(count).apply {
                    (0 until count).forEach { _ ->
                        this += if (parcel.readInt() == 0) null else TerminalMonthlyInfo.CREATOR.createFromParcel(parcel)
                    }
                }
            }
            return ActLongMonthInfoBean(possFlowId, reviewContent, reviewStatus, terminalMonthlyInfos)
        }

        override fun newArray(size: Int): Array<ActLongMonthInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActLongMonthInfoBean> = Creator()
    }
}
