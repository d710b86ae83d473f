/*
 * Holds one month's list of product-group results plus a type code, and parcels both this wrapper
 * and its nested ProductList entries. Because detailRespList may be null, writeToParcel puts a 0
 * or 1 flag before the list. createFromParcel reads that flag first, then a size and that many
 * ProductList records, and finally the trailing type int. The nested ProductList writes two
 * nullable strings and three doubles in a fixed order that its CREATOR mirrors.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *Description  商品每月信息Bena
 */

data class ProductMonthBean(val month:String?,val detailRespList:List<ProductMonthBean.ProductList>?
                            ,var type:Int): Parcelable {

    companion object CREATOR : Parcelable.Creator<ProductMonthBean> {
        override fun createFromParcel(parcel:  Parcel): ProductMonthBean {
            val month = parcel.readString()
            val detailRespList: ArrayList<ProductList>?
            if (parcel.readInt() == 0) {
                detailRespList = null
            } else {
                val size = parcel.readInt()
                detailRespList = ArrayList(size)
                for (i in 0 until size) {
                    detailRespList.add(ProductList.CREATOR.createFromParcel(parcel))
                }
            }
            // type is read last because writeToParcel writes it after the list block; reading it
            // earlier would consume a list int instead.
            return ProductMonthBean(month, detailRespList, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ProductMonthBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, parcelableFlags: Int) {
        dest.writeString(month)
        if(detailRespList==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(detailRespList.size)
            for (i in detailRespList.indices) {
                detailRespList[i].writeToParcel(dest, parcelableFlags)
            }
        }
        // Must stay after the list block so createFromParcel's final readInt finds it.
        dest.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 商品组的月度实绩与目标
     */
    data class ProductList(val productGroupName:String?, var month:String?
                      ,val realAmount:Double,
                      val targetAmount:Double,val percentNumber:Double): Parcelable{

        companion object CREATOR : Parcelable.Creator<ProductList> {
            override fun createFromParcel(parcel: Parcel): ProductList {
                // The nullable strings need no !!, since readString may return the null that
                // writeString stored for productGroupName or month.
                return ProductList(parcel.readString(), parcel.readString(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<ProductList?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, parcelableFlags: Int) {
            dest.writeString(productGroupName)
            dest.writeString(month)
            dest.writeDouble(realAmount)
            dest.writeDouble(targetAmount)
            dest.writeDouble(percentNumber)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

}
