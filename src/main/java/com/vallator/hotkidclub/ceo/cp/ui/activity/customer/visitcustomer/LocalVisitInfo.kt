/*
 * Pairs an optional VisitInfo with an optional InputVisitInfoBean and parcels both. Each field is
 * written as an int marker: 0 for null, or 1 followed by the nested object's own parcel data, with
 * visitInfo first.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean

data class LocalVisitInfo(
    val visitInfo: VisitInfo?,
    val inputVisitInfoBean: InputVisitInfoBean?
) :Parcelable {
    companion object CREATOR: Parcelable.Creator<LocalVisitInfo> {
        override fun createFromParcel(parcel: Parcel): LocalVisitInfo {
            // Kotlin evaluates the arguments left to right, so the first marker and the VisitInfo
            // data are consumed before the second marker is read. This matches the write order.
            return LocalVisitInfo(if (parcel.readInt() == 0) null else VisitInfo.CREATOR.createFromParcel(parcel),if (parcel.readInt() == 0) null else InputVisitInfoBean.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LocalVisitInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(visitInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            visitInfo.writeToParcel(dest,flags)
        }
        if(inputVisitInfoBean == null) dest.writeInt(0) else {
            dest.writeInt(1)
            inputVisitInfoBean.writeToParcel(dest, flags)
        }
    }
}
