/*
 * Carries one commodity's after-sale request and its per-batch entries through an Android Parcel.
 * writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in that same sequence, so any change to one must be mirrored in the other. Mobile number
 * and channel id default from LocalUserInfoManager when not passed.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import kotlinx.parcelize.parcelableCreator

data class AddBatchSaleAfter(
        val commodityName: String,
        val flavor: String,
        val imageUrl: String,
        val remark: String,
        val sku: String,
        val batchSkuRequestList: List<BatchSkuRequestList>,
        val substituteMemberKey: String,
        val substituteType: String,
        val mobileNumber: String = LocalUserInfoManager.getMobileNumber(),
        val channelId: String = LocalUserInfoManager.getChannelId(),
        val afterSaleType: Int = 1
) : Parcelable {
    /**
     * Zero means the flattened data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(commodityName)
            writeString(flavor)
            writeString(imageUrl)
            writeString(remark)
            writeString(sku)
            // The list size goes first so the reader knows how many entries follow; a list of 3
            // writes 3, then three item records.
            writeInt(batchSkuRequestList.size)
            for (mutableItem in batchSkuRequestList) {
                // Each item writes into the same parcel, and BatchSkuRequestList.CREATOR must
                // later consume exactly these bytes.
                mutableItem.writeToParcel(this, flags)
            }
            writeString(substituteMemberKey)
            writeString(substituteType)
            writeString(mobileNumber)
            writeString(channelId)
            writeInt(afterSaleType)
        }
    }

    companion object CREATOR : Parcelable.Creator<AddBatchSaleAfter> {
        override fun createFromParcel(parcel: Parcel): AddBatchSaleAfter {
            with(parcel) {
                // The non-null assertion throws if a null string was read.
                val commodityName = readString()!!
                val flavor = readString()!!
                val imageUrl = readString()!!
                val remark = readString()!!
                val sku = readString()!!
                val length = readInt()
                var list: ArrayList<BatchSkuRequestList> = ArrayList(length)
                for (item in 0 until length) {
                    list.add(parcelableCreator<BatchSkuRequestList>().createFromParcel(this))
                }
                val substituteMemberKey = readString()!!
                val substituteType = readString()!!
                // These values come from the parcel rather than the LocalUserInfoManager defaults,
                // so the receiver keeps the sender's values.
                val mobileNumber = readString()!!
                val channelId = readString()!!
                val afterSaleType = readInt()
                return AddBatchSaleAfter(
                        commodityName,
                        flavor,
                        imageUrl,
                        remark,
                        sku,
                        list,
                        substituteMemberKey,
                        substituteType,
                        mobileNumber,
                        channelId,
                        afterSaleType
                )
            }
        }

        /**
         * Array entries start as null.
         */
        override fun newArray(size: Int): Array<AddBatchSaleAfter?> {
            return arrayOfNulls(size)
        }
    }
}
