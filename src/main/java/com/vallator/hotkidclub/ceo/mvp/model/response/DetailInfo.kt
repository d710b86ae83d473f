/*
 * Carries one full-reduction promotion's amounts, threshold, tag, rule type and free cart items,
 * and moves it across Android parcels. writeToParcel writes each field in constructor order, and
 * CREATOR.createFromParcel reads the fields back in that same order, so the two must always change
 * together. Nullable numbers and the list are each preceded by a presence flag.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.os.Parcel
import android.os.Parcelable

data class DetailInfo(
    val actualFullReductionAmount: Double?,
    val ceoFreeCartItemResponses: List<CeoFreeCartItemResponse>?,
    val fullReductionAmount: Double?,
    val fullReductionId: Int?,
    val fullReductionTagName: String?,
    val fullReductionThreshold: Double?,
    val productSubtotalAmount: Double?,
    val ruleType: Int?
):Parcelable {
    companion object CREATOR : Parcelable.Creator<DetailInfo> {
        override fun createFromParcel(parcel: Parcel): DetailInfo {
            // Arguments are read by position. The readInt before each value is the presence flag:
            // 0 means null, and any other value means a value follows.
            return DetailInfo(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<CeoFreeCartItemResponse>(size).apply { var sz = size;while (sz-- != 0) { add(CeoFreeCartItemResponse.CREATOR.createFromParcel(parcel)) } } },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a null amount writes only int 0, while 12.5 writes int 1 and then double
        // 12.5.
        if (actualFullReductionAmount == null)dest.writeInt(0) else {dest.writeInt(1);dest.writeDouble(actualFullReductionAmount)}
                  if (ceoFreeCartItemResponses == null)dest.writeInt(0) else {dest.writeInt(1);dest.writeInt(ceoFreeCartItemResponses.size);ceoFreeCartItemResponses.forEach {it.writeToParcel(dest, flags)}}
                  if (fullReductionAmount == null)dest.writeInt(0) else {dest.writeInt(1);dest.writeDouble(fullReductionAmount)}
                  if (fullReductionId == null)dest.writeInt(0) else {dest.writeInt(1);dest.writeInt(fullReductionId)}
                  // No flag is written here because writeString encodes null itself and readString
                  // gives it back as null.
                  dest.writeString(fullReductionTagName)
                  if (fullReductionThreshold == null)dest.writeInt(0) else {dest.writeInt(1);dest.writeDouble(fullReductionThreshold)}
                  if (productSubtotalAmount == null)dest.writeInt(0) else {dest.writeInt(1);dest.writeDouble(productSubtotalAmount)}
                  if (ruleType == null)dest.writeInt(0) else {dest.writeInt(1);dest.writeInt(ruleType)}
                
    }

    override fun describeContents(): Int {
        return 0
    }
}
