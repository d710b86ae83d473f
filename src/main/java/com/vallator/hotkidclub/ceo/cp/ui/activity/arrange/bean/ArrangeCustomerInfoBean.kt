/*
 * Holds one customer's store record and passes it between Android components as a Parcelable.
 * checkParam tests the required fields in a fixed order and returns the prompt for the first one
 * that fails, or PARAM_STATUS when all pass. The businessDistrict fields, city, province, district
 * and sheet are never checked.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean

import android.os.Parcelable
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so every constructor property is
 * written to and read from the parcel.
 */
@Parcelize
data class ArrangeCustomerInfoBean(
        var id: String? ="",
        var createTime: String? ="",

        var partnerMemberKey:String,

        var displayCustomerName: String? = "", //展示客户名称，必填
        var displayCustomerType: Int = 0, //客户类型，-1 表示未填写
        var businessNature: Int = 0,
        var businessDistrictPosition: Int = 0,

        var businessDistrictImage: String? = "",
        var businessDistrictContact: String? = "",
        var businessDistrictProvince: String? = "",
        var businessDistrictCity: String? = "",
        var businessDistrictDistrict: String? = "",
        var businessDistrictSheet: String? = "",
        var businessDistrictContactAddress: String? = "",
        var businessDistrictDetailAddress: String? = "",
        var businessDistrictMobile: String? = "",
        var businessDistrictName: String? = "",
        var businessDistrictContractImage: ArrayList<String>? = arrayListOf(),

        var contactName: String? = "",  //联系人，必填
        var contactPhone: String? = "", //联系人电话，必填
        var storeName: String? = "",  //门店名称，必填
        var storeAddress: String? = "", //门店地址，必填
        var city: String? = "",   //城市
        var district: String? = "", //行政区
        var province: String? = "", //省份
        var sheet: String? = "", //片区
        var detailAddress: String? = "", //详细地址，必填
        var businessLicenseImg: String? = "",  //营业执照，必选
        var storeImg: String? = "",  //门店图片，必选
        var storeSize: String? = "",  //门店面积，必填

        val rejectReason: String? = "",  //驳回原因
        val status: Int = 0
) :
    Parcelable,
    Params {

    override fun checkParam(): String? {
        // The first failing branch wins. With storeName and contactName both empty, only the
        // store-name prompt is returned.
        return when {
            // The default of 0 passes this check. Only an explicit -1 stops validation here.
            displayCustomerType == -1 -> "请填写客户类型 "
            // TextUtils.isEmpty treats both null and "" as missing, but a whitespace-only name
            // passes.
            TextUtils.isEmpty(storeName) -> "请填写门店名称"
            TextUtils.isEmpty(storeSize) -> "请填写门店面积"
            TextUtils.isEmpty(contactName) -> "请填写联系人"
            TextUtils.isEmpty(contactPhone) -> "请填写联系人电话"
            TextUtils.isEmpty(storeAddress) -> "请填写门店地址"
            TextUtils.isEmpty(detailAddress) -> "请填写详细地址"
            // The customer name is tested only after the address fields, so its prompt appears
            // after theirs.
            TextUtils.isEmpty(displayCustomerName) -> "请填写客户名称"
            TextUtils.isEmpty(businessLicenseImg) -> "请选择营业执照"
            TextUtils.isEmpty(storeImg) -> "请选择门店图片"
            else -> PARAM_STATUS
        }
    }
}
