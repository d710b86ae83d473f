/*
 * Carries one content record between Android components as a Parcelable: writeToParcel flattens
 * the eleven fields in declaration order, and CREATOR rebuilds the object by reading them back in
 * that same order.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.os.Parcel
import android.os.Parcelable

data class ChildContentBean(val attachmentName: String,
		val attachmentUrl: String,
		val categoryId: Int,
		val contentId: String,
		val content: String,
		val contentName: String,
		val createTime: String,
		val defaultFlag: Int,
		val id: String,
		val releaseFlag: String,
		val status: Int) : Parcelable {
	/**
	 * A Parcel stores no field names, so this write order must stay in step with the reads in
	 * createFromParcel.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(attachmentName)
		parcel.writeString(attachmentUrl)
		parcel.writeInt(categoryId)
		parcel.writeString(contentId)
		parcel.writeString(content)
		parcel.writeString(contentName)
		parcel.writeString(createTime)
		parcel.writeInt(defaultFlag)
		parcel.writeString(id)
		parcel.writeString(releaseFlag)
		parcel.writeInt(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ChildContentBean> {
		override fun createFromParcel(parcel: Parcel): ChildContentBean {
			// Each !! throws if a string comes back null.
			return ChildContentBean(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt())
		}

		override fun newArray(size: Int): Array<ChildContentBean?> {
			return arrayOfNulls(size)
		}
	}
}
