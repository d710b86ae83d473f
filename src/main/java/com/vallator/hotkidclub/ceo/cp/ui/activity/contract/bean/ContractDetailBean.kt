/*
 * Holds one contract's form data, checks it before submission, and carries it between Android
 * components as a Parcelable. checkParam tests the required fields in a fixed order and returns
 * the message for the first one that is missing. If every field passes, it returns
 * PARAM_STATUS. writeToParcel and CREATOR must stay in lockstep. CREATOR passes values by
 * position to the primary constructor, so the field order, the presence flags for nullable values
 * and the nested list encoding must match exactly on both sides.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import com.vallator.hotkidclub.ceo.mvvm.network.BusinessGroupInfoList

/**
 * The constructor parameter order is the order CREATOR reads values back, so a new field must go
 * in the same position here, in writeToParcel and in createFromParcel. A taxpayerType of -1 means
 * unset. The two-slot idCardImageList starts as nulls, meaning neither side of the ID card has
 * been supplied.
 */
data class ContractDetailBean(

    var id: Int = 0,

    var bankAccount: String? = "",

    var bankNo: String? = "",

    var companyAddress: String? = "",

    var companyMobile: String? = "",

    var companyName: String? = "",

    var contact: String? = "",

    var contactAddress: String? = "",

    var contactNumber: String? = "",

    var contractNo: String? = "",

    var contractType: Int? = -1,

    var customerId: String? = "",

    var email: String? = "",

    var legalPersonIdCard: String? = "",

    var legalPersonName: String? = "",

    var lineIdList: List<String>? = listOf(),

    var lineId: String? = "",

    var lineName: String? = "",

    var memberKey: String? = "",

    var pdfList: List<String>? = listOf(),

    var rejection: String? = "",

    var status: Int? = 0,

    var taxpayerNumber: String? = "",

    var taxpayerType: Int = -1,

    var rejectionList: List<String>? = listOf(),

    var registeredCapital: String? = "",

    /**
     * 身份证正反面
     */
    val idCardImageList:Array<String?> = arrayOfNulls(2),

    var  idCardImage:String? = "",

    var businessLicenseImage: String? = "",

    var foodLicenseImage: String? = "",

    var liquorLicenseImage: String? = "",

    var businessLicenseNo: String? = "",

    var companyBrand: String? = "",

    var companyCardInfo: String? = "",

    var productGroupIdList: List<String>? = listOf(),

    var groupName: String? = "",

    var productGroupId: String? = "",

    var commitStatus: Int = 1,

    val businessGroupInfoList:ArrayList<BusinessGroupInfoList>? = arrayListOf(),

    var substituteMemberKey:String? = "",

    /**
     * 酒类销售许可证是否必填
     */
    var liquorLicenseImageRequired: Boolean = false,
) : Parcelable,Params {

    // Stops at the first failing check, so the user sees one message at a time. For example, with
    // companyName "A" and taxpayerNumber null, it returns the tax number message without looking
    // at later fields. TextUtils.isEmpty treats null and "" alike, but a string of only spaces
    // passes.
    override fun checkParam(): String? {

        if (TextUtils.isEmpty(companyName)){
            return "请填写公司"
        }
        if (TextUtils.isEmpty(taxpayerNumber)){
            return "请填写税号"
        }
        // Checks against the -1 sentinel rather than emptiness, because taxpayerType is a non-null
        // Int whose default is -1.
        if (taxpayerType == -1){
            return "请填写资质"
        }
        if (TextUtils.isEmpty(legalPersonName)){
            return "请填写法人姓名"
        }
        if (TextUtils.isEmpty(legalPersonIdCard)){
            return "请填写法人身份证"
        }
        if (TextUtils.isEmpty(companyAddress)){
            return "请填写公司地址"
        }
        if (TextUtils.isEmpty(companyMobile)){
            return "请填写公司电话"
        }
        if (TextUtils.isEmpty(bankNo)){
            return "请填写开户银行"
        }
        if (TextUtils.isEmpty(bankAccount)){
            return "请填写开户账号"
        }
        if (TextUtils.isEmpty(contact)){
            return "请填写联系人"
        }

        if (TextUtils.isEmpty(contactNumber)){
            return "请填写联系人电话"
        }

        if (TextUtils.isEmpty(contactAddress)){
            return "请填写联系人地址"
        }

        if (TextUtils.isEmpty(email)){
            return "请填写邮箱"
        }
        if (TextUtils.isEmpty(lineId)){
            return "请填写产线"
        }
        //注册资本
        if (TextUtils.isEmpty(registeredCapital)){
            return "请填写注册资本"
        }
        //身份证正反面
        for (idCard in idCardImageList){
            // Both slots of the two-element array must be non-null. Unlike the fields above, an
            // empty string in a slot passes this check.
            if (idCard == null){
                return "请填写身份证"
            }
        }
        //营业执照照片
        if (TextUtils.isEmpty(businessLicenseImage)){
            return "请填写营业执照照片"
        }
        //食品经营许可证
        if (TextUtils.isEmpty(foodLicenseImage)){
            return "请填写食品经营许可证"
        }
        // The liquor licence image is only demanded when liquorLicenseImageRequired is true.
        // Otherwise an empty value is accepted.
        if (liquorLicenseImageRequired && TextUtils.isEmpty(liquorLicenseImage)){
            return "请填写酒类销售许可证"
        }
        //营业执照编号
        if (TextUtils.isEmpty(businessLicenseNo)){
            return "请填写营业执照编号"
        }
        //公司经营品牌
        if (TextUtils.isEmpty(companyBrand)){
            return "请填写公司经营品牌"
        }
        //经销产品组
        if (TextUtils.isEmpty(productGroupId)){
            return "请填写经销产品组"
        }
        // Reached only when every check above has passed.
        return PARAM_STATUS
    }

    // Returns 0 because the parcel carries only primitives, strings and nested parcelables, with
    // no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every field in constructor order, because createFromParcel reads them back by
    // position. Any mismatch shifts all the later reads.
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
           writeInt(id)
           writeString(bankAccount)
           writeString(bankNo)
           writeString(companyAddress)
           writeString(companyMobile)
           writeString(companyName)
           writeString(contact)
           writeString(contactAddress)
           writeString(contactNumber)
           writeString(contractNo)
           // A nullable Int is written as a presence flag, followed by the value only when
           // present. For example, a null contractType writes just 0. The reader then sees 0,
           // takeIf yields null, and no second int is consumed.
           if (contractType == null) {
               writeInt(0)
           } else {
               writeInt(1)
               writeInt(contractType!!)
           }
           writeString(customerId)
           writeString(email)
           writeString(legalPersonIdCard)
           writeString(legalPersonName)
           writeStringList(lineIdList)
           writeString(lineId)
           writeString(lineName)
           writeString(memberKey)
           writeStringList(pdfList)
           writeString(rejection)
           if (status == null) {
               writeInt(0)
           } else {
               writeInt(1)
               writeInt(status!!)
           }
           writeString(taxpayerNumber)
           writeInt(taxpayerType)
           writeStringList(rejectionList)
           writeString(registeredCapital)
           // Writes the array length and then each element, nulls included, so createStringArray
           // restores both slots and any missing side.
           writeStringArray(idCardImageList)
           writeString(idCardImage)
           writeString(businessLicenseImage)
           writeString(foodLicenseImage)
           writeString(liquorLicenseImage)
           writeString(businessLicenseNo)
           writeString(companyBrand)
           writeString(companyCardInfo)
           writeStringList(productGroupIdList)
           writeString(groupName)
           writeString(productGroupId)
           writeInt(commitStatus)
            // A null list writes a single 0. Otherwise it writes 1, then the size, then each
            // element through its own writeToParcel. For example, two groups write 1, 2 and then
            // the two element payloads.
            if (businessGroupInfoList == null){
                dest.writeInt(0)
            }else{
                writeInt(1)
                dest.writeInt(businessGroupInfoList.size)
                businessGroupInfoList?.forEach {
                    it.writeToParcel(dest,flags)
                }
            }

            writeString(substituteMemberKey)
            // The Boolean travels as 1 or 0, and the reader turns any non-zero value back into
            // true.
            writeInt(if (liquorLicenseImageRequired) 1 else 0)
       }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContractDetailBean> {
            // Each read fills the next constructor parameter in order. String lists come back as
            // ArrayList from createStringArrayList.
            override fun createFromParcel(source: Parcel): ContractDetailBean = with(source) {
                ContractDetailBean (
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt().takeIf { it != 0 }?.let { readInt() },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    createStringArrayList(),
                    readString(),
                    readString(),
                    readString(),
                    createStringArrayList(),
                    readString(),
                    readInt().takeIf { it != 0 }?.let { readInt() },
                    readString(),
                    readInt(),
                    createStringArrayList(),
                    readString(),
                    createStringArray(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    createStringArrayList(),
                    readString(),
                    readString(),
                    readInt(),
                    if (readInt() != 0) {
                        // The size is read only after a non-zero flag, matching the writer, which
                        // emits the size only for a non-null list.
                        val size = readInt()
                        arrayListOf<BusinessGroupInfoList>().apply {
                            repeat(size) {
                                // BusinessGroupInfoList.CREATOR must consume exactly what its
                                // writeToParcel produced, or the reads that follow,
                                // substituteMemberKey and the liquor flag, come out misaligned.
                                add(
                                    parcelableCreator<BusinessGroupInfoList>().createFromParcel(source)
                                )
                            }
                        }
                    } else {
                        // A flag of 0 restores a null list rather than an empty one, keeping the
                        // written null distinct from a list with no entries.
                        null
                    },
                    readString(),
                    readInt() != 0
                )}

            // Returns an array of the requested size with every slot null, for the Parcel
            // framework to fill.
            override fun newArray(size: Int): Array<ContractDetailBean?> = arrayOfNulls(size)
        }
    }
}
