/*
 * Holds one popup link record of five nullable strings and lets it move between Android components
 * through Java serialization or a Parcel. Parcel reading and writing must use the same field
 * order: type, content, subset, name, isDownload. Equality and hashing use all five fields, and a
 * null field counts as equal only to null.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.index

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LinkPOP(
    var type: String?,//系列id：0、文字弹框，1、网页弹框，2、不需要处理
    var content: String?,//系列id、URL路径、主题文字
    var subset: String?,//系列id
    var name: String?,//系列名称
    var isDownload: String?,//0、要下载，1、不要下载
) : Serializable, Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, so changing one order without the
     * other would put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(subset)
        parcel.writeString(name)
        parcel.writeString(isDownload)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LinkPOP> {
        override fun createFromParcel(parcel: Parcel): LinkPOP {
            return LinkPOP(parcel)
        }

        override fun newArray(size: Int): Array<LinkPOP?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkPOP) return false

        if (type != other.type) return false
        if (content != other.content) return false
        if (subset != other.subset) return false
        if (name != other.name) return false
        if (isDownload != other.isDownload) return false

        return true
    }

    /**
     * A null field adds 0, so two objects that are equal by equals always get the same hash.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (subset?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (isDownload?.hashCode() ?: 0)
        return result
    }


}
