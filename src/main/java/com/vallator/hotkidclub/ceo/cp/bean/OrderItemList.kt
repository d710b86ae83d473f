/*
 * Holds one order line item for after-sale return requests and lets it be passed as an Android
 * Parcel. writeToParcel writes the fields in a fixed order, putting a 0/1 presence flag before
 * each nullable number or list. Creator.createFromParcel reads them back in exactly that order, so
 * the two must change together or every later field shifts.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityBatchListBean

data class OrderItemList(
    val orderItemId: String,
    val ptKey: String,
    //剩余可申请返厂数量
    var quantity: Int,
    var itemDeliveryFlag: Int,
    //已提交的返厂数量
    val submitedSaleCount: Int?,
    val name: String?,
    val itemImageNames: String?,
    val isGiveaway: Int?,
    val supplyPrice: Double?,
    val commodityBatchList: List<CommodityBatchListBean>?,
    val type: String?,
    //售后状态 1:已发货，待售后
    var saleAfterStatus: Int? = 1,
    var isCheck: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderItemId)
        dest.writeString(ptKey)
        dest.writeInt(quantity)
        dest.writeInt(itemDeliveryFlag)
        // Example: a count of 3 writes 1 then 3, while null writes only 0, so the reader knows to
        // skip reading a value.
        dest.writeInt(if (submitedSaleCount == null) 0 else 1)
        submitedSaleCount?.let { dest.writeInt(it) }
        dest.writeString(name)
        dest.writeString(itemImageNames)
        dest.writeInt(if (isGiveaway == null) 0 else 1)
        isGiveaway?.let { dest.writeInt(it) }
        dest.writeInt(if (supplyPrice == null) 0 else 1)
        supplyPrice?.let { dest.writeDouble(it) }
        dest.writeInt(if (commodityBatchList == null) 0 else 1)
        commodityBatchList?.let {
            dest.writeInt(it.size)
            for (i in it) {
                dest.writeSerializable(i)
            }
        }
        dest.writeString(type)
        dest.writeInt(if (saleAfterStatus == null) 0 else 1)
        saleAfterStatus?.let { dest.writeInt(it) }
        // isCheck is stored as 1 or 0 because it is written with writeInt.
        dest.writeInt(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderItemList> {
        override fun createFromParcel(source: Parcel): OrderItemList {
            // orderItemId and ptKey use !!, so a parcel holding null in either of them throws a
            // NullPointerException.
            return OrderItemList(
                orderItemId = source.readString()!!,
                ptKey = source.readString()!!,
                quantity = source.readInt(),
                itemDeliveryFlag = source.readInt(),
                submitedSaleCount = if (source.readInt() != 0) source.readInt() else null,
                name = source.readString(),
                itemImageNames = source.readString(),
                isGiveaway = if (source.readInt() != 0) source.readInt() else null,
                supplyPrice = if (source.readInt() != 0) source.readDouble() else null,
                commodityBatchList = if (source.readInt() == 0) null else ArrayList<CommodityBatchListBean>().apply {
                    repeat(source.readInt()) {
                        add(source.readSerializable() as CommodityBatchListBean)
                    }
                },
                type = source.readString(),
                saleAfterStatus = if (source.readInt() != 0) source.readInt() else null,
                isCheck = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderItemList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItemList> = Creator()
    }
}
