/*
 * Wraps an optional LinkPOP so it can travel as Serializable or Parcelable; the Parcel constructor
 * and writeToParcel move it as one nested parcelable.
 */
package com.vallator.hotkidclub.ceo.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import java.io.Serializable

data class LinkContent(
    val linkPOP: LinkPOP?,
):Serializable,Parcelable {
    /**
     * LinkPOP's class loader lets readParcelable find the nested class; a null written by
     * writeParcelable reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(LinkPOP::class.java.classLoader)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(linkPOP, flags)
    }

    companion object CREATOR : Parcelable.Creator<LinkContent> {
        override fun createFromParcel(parcel: Parcel): LinkContent {
            return LinkContent(parcel)
        }

        override fun newArray(size: Int): Array<LinkContent?> {
            return arrayOfNulls(size)
        }
    }

}
