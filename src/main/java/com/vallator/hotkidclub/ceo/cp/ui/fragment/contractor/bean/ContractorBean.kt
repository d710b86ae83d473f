/*
 * Holds a contractor's contract request fields, checks the required ones, and passes between
 * Android components as a Parcelable. checkParam reports the first empty field in a fixed order,
 * while writeToParcel and the Parcel constructor share one nine-field order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

/**
 * memberKey defaults to LocalUserInfoManager.getMemberKey(), read when the object is built, and
 * contractType defaults to "2".
 */
data class ContractorBean(
    var bankAccount: String = "",
    var contact: String = "",
    var contactNumber: String = "",
    var contractType: String = "2",
    var frontCardImage: String = "",
    var legalPersonIdCard: String = "",
    var memberKey: String = LocalUserInfoManager.getMemberKey(),
    var nationalEmblemCardImage: String = "",
    var businessId: String = ""
) : Parcelable, Params {
    /**
     * Reads the nine strings back by position, in the order writeToParcel wrote them; the !!
     * throws if any read yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }


    override fun checkParam(): String {
        // Checks stop at the first empty field, so with bankAccount and contact both empty only
        // the bankAccount label returns; memberKey and businessId are not checked, and
        // PARAM_STATUS comes back once all seven pass.
        return if (bankAccount.isEmpty()) {
            "开户账号"
        } else if (contact.isEmpty()) {
            "姓名"

        } else if (contactNumber.isEmpty()) {
            "手机号"

        } else if (contractType.isEmpty()) {
            "合同类型"

        } else if(frontCardImage.isEmpty()){
            "身份证正面照片"

        } else if (legalPersonIdCard.isEmpty()) {
            "身份证号"

        } else if(nationalEmblemCardImage.isEmpty()){
            "身份证国徽面照片"

        }  else
            PARAM_STATUS
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankAccount)
        parcel.writeString(contact)
        parcel.writeString(contactNumber)
        parcel.writeString(contractType)
        parcel.writeString(frontCardImage)
        parcel.writeString(legalPersonIdCard)
        parcel.writeString(memberKey)
        parcel.writeString(nationalEmblemCardImage)
        parcel.writeString(businessId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractorBean> {
        override fun createFromParcel(parcel: Parcel): ContractorBean {
            return ContractorBean(parcel)
        }

        override fun newArray(size: Int): Array<ContractorBean?> {
            return arrayOfNulls(size)
        }
    }


}
