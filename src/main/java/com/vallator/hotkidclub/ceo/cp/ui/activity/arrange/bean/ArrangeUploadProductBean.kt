/*
 * A display-upload form record that carries the chosen SKUs, display type, photo references and
 * the display details copied from an attached ArrangeActivityDetailBean, and travels between
 * Android components as a Parcelable. confirmArrayDetailData copies the detail bean into the flat
 * fields, and clearArrayDetailData or clearData reset them. checkParam validates the record before
 * it is submitted. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so the two must always change together.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.common.bean.ArrangeActivityDetailBean
import com.vallator.hotkidclub.ceo.common.bean.ExclusiveSkuList
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

/**
 * Nullable numbers, lists and the detail bean are parcelled behind a 0/1 presence flag, while
 * nullable strings rely on Parcel's own null handling.
 */
data class ArrangeUploadProductBean(
    var displayCommoditySku: ArrayList<String> = arrayListOf(),
    var displaySkuInfoList: ArrayList<DisplayCommoditySku>? = arrayListOf(),
    var displayType: String? = "",
    var displayClosePhotos: String? = "",
    var displayPerspectivePhotos: String? = "",
    var displayAgreementPhotos: String? = "",
    var id: String? = "",
    var uploadId: String? = "",
    var actDetailId: String? = "",
    var displayExpenses: Double? = 0.0,
    var displayAmount: Double? = 0.0,
    var displayPosition: String? = "",
    var displayRequire: String? = "",
    var displayRows: String? = "",
    var displayStandard: Int? = -1,
    var samplePictureUrl: String? = "",
    var closeImage: String? = "",
    var displayAmountName:String? = "",
    val disableFlag: Int = 0,
    var exclusiveSkuList: List<ExclusiveSkuList>? = null,
    // 审核未通过原因
    val auditExplanationRemark: String? = null,
    // 陈列详情数据，由 confirmArrayDetailData 写入各字段
    var arrangeActivityDetailBean:ArrangeActivityDetailBean? = null
): Parcelable, Params {

    /**
     * Sets the detail-derived fields to null rather than to the empty defaults that clearData
     * uses.
     */
    fun clearArrayDetailData() {
        displayAmount = null
        displayPosition = null
        displayRequire = null
        displayRows = null
        displayStandard = null
        samplePictureUrl = null
        exclusiveSkuList = null
    }

    /**
     * Does nothing when arrangeActivityDetailBean is null, so the current field values are kept.
     */
    fun confirmArrayDetailData() {
        arrangeActivityDetailBean?.run {
            // A missing amount becomes 0.0 here, so after this call displayAmount is never null.
            this@ArrangeUploadProductBean.displayAmount = displayAmount ?: 0.0
            this@ArrangeUploadProductBean.displayPosition = displayPosition
            this@ArrangeUploadProductBean.displayRequire = displayRequire
            this@ArrangeUploadProductBean.displayRows = displayRows
            this@ArrangeUploadProductBean.displayStandard = standardType
            // samplePictureUrl is filled from the detail bean's closeImage, not from this object's
            // own closeImage field.
            this@ArrangeUploadProductBean.samplePictureUrl = closeImage
            this@ArrangeUploadProductBean.exclusiveSkuList = exclusiveSkuList
        }

    }

    /**
     * Restores the constructor defaults for the form fields, but leaves id,
     * displayAgreementPhotos, displayAmountName, disableFlag and auditExplanationRemark unchanged.
     */
    fun clearData() {
        displayCommoditySku.clear()
        displaySkuInfoList?.clear()
        displayType = ""
        displayClosePhotos = ""
        displayPerspectivePhotos = ""
        uploadId = ""
        actDetailId = ""
        displayExpenses = 0.0
        displayAmount = 0.0
        displayPosition = ""
        displayRequire = ""
        displayRows = ""
        displayStandard = -1
        samplePictureUrl = ""
        closeImage = ""
        exclusiveSkuList = null
        arrangeActivityDetailBean = null

    }

    /**
     * Checks run in order and return only the first failing message. For example, a record with a
     * display type but no SKUs gets the SKU prompt even if photos are missing as well.
     */
    override fun checkParam(): String? {
        return when {
            TextUtils.isEmpty(displayType)-> "请填写陈列形式"
            displayCommoditySku.isEmpty()-> "请选择陈列商品"
            TextUtils.isEmpty(displayClosePhotos)-> "请填写近景照片"
            TextUtils.isEmpty(displayPerspectivePhotos)-> "请填写远景照片"
            else -> PARAM_STATUS
        }
    }

    /**
     * Arguments follow the primary constructor's parameter order, which mirrors the write order in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() as ArrayList<String>,
        if(parcel.readInt()==0) null else arrayListOf<DisplayCommoditySku>().apply {
            repeat(parcel.readInt()){
                this.add(DisplayCommoditySku.CREATOR .createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0)  null else parcel.readDouble(),
        if(parcel.readInt()==0)  null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0)  null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if(parcel.readInt()==0) null else arrayListOf<ExclusiveSkuList>().apply {
            repeat(parcel.readInt()){
                this.add(ExclusiveSkuList.CREATOR.createFromParcel(parcel))
            }
        } ,
        parcel.readString() ,
        if(parcel.readInt()==0) null else ArrangeActivityDetailBean.CREATOR .createFromParcel(parcel)
    ) {
    }

    /**
     * Every branch here must match a read in the Parcel constructor, or all later fields are read
     * from the wrong offsets.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(displayCommoditySku)
        if(displaySkuInfoList==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displaySkuInfoList!!.size)
            displaySkuInfoList!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(displayType)
        parcel.writeString(displayClosePhotos)
        parcel.writeString(displayPerspectivePhotos)
        parcel.writeString(displayAgreementPhotos)
        parcel.writeString(id)
        parcel.writeString(uploadId)
        parcel.writeString(actDetailId)

        // For example, displayExpenses = 12.5 writes 1 then 12.5, while null writes only 0. The
        // reader checks that flag before calling readDouble.
        if(displayExpenses==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(displayExpenses!!)
        }

        if(displayAmount==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(displayAmount!!)
        }
        parcel.writeString(displayPosition)
        parcel.writeString(displayRequire)
        parcel.writeString(displayRows)

        // A null displayStandard writes only the 0 flag, which keeps it separate from the default
        // of -1.
        if(displayStandard==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayStandard!!)
        }
        parcel.writeString(samplePictureUrl)
        parcel.writeString(closeImage)
        parcel.writeString(displayAmountName)
        // disableFlag is a non-null Int, so it is written directly without a presence flag.
        parcel.writeInt(disableFlag)
        if(exclusiveSkuList==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exclusiveSkuList!!.size)
            exclusiveSkuList!!.forEach{
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(auditExplanationRemark)
        if(arrangeActivityDetailBean==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            arrangeActivityDetailBean!!.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so Android's Parcelable machinery can find it. newArray
     * returns slots that are all null.
     */
    companion object CREATOR : Parcelable.Creator<ArrangeUploadProductBean> {
        override fun createFromParcel(parcel: Parcel): ArrangeUploadProductBean {
            return ArrangeUploadProductBean(parcel)
        }

        override fun newArray(size: Int): Array<ArrangeUploadProductBean?> {
            return arrayOfNulls(size)
        }
    }



}
