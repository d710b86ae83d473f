/*
 * Holds one guide activity record (date, customer address, partner contact, morning and afternoon
 * attendance windows, review state and two nested order infos) and lets Android pass it between
 * components as a Parcelable. Two computed properties turn the raw fields into display text: the
 * attendance windows and the review notices. writeToParcel and Creator.createFromParcel must
 * handle the same fields in the same order, because a Parcel is read back strictly in sequence.
 * Each nullable Int and nested object is preceded by a 0/1 presence marker, while Strings and the
 * string list use the Parcel's own null handling.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils

/**
 * Fields declared with var (activity date, id, member key, both order infos, inventory status) can
 * be changed after construction. Their positional order here is the order Creator passes arguments
 * in.
 */
data class GuideActPosBean(
    var actDate                     : String?,
    var actId                       : Int?,
    var guideMemberKey              : String?,
    var actPossCompetitiveOrderInfo : ActPossOrderInfo?,
    var actPossOrderInfo            : ActPossOrderInfo?,
    val afternoonAttendanceEndTime  : String?,
    val afternoonAttendanceFlag     : Int?,
    val afternoonAttendanceStartTime: String?,
    val customerCity                : String?,
    val customerDetailAddress       : String?,
    val customerDistrict            : String?,
    val customerName                : String?,
    val customerProvince            : String?,
    val customerStreet              : String?,
    val morningAttendanceEndTime    : String?,
    val morningAttendanceFlag       : Int?,
    val morningAttendanceStartTime  : String?,
    val partnerMemberKey            : String?,
    val partnerMobile               : String?,
    val partnerName                 : String?,
    val possFlowId                  : String?,
    val reviewContent               : String?,
    val reviewNotice                : List<String>?,
    val reviewStatus                : Int?,
    val actType                     : Int?,
    var inventoryCheckStatus        : Int?
) : Parcelable {

    val actTime: String
        get() {
            // Builds up to two lines: a morning window, then an afternoon window. Each time is
            // reformatted by TimeUtils from the HH:mm:ss pattern to HH:mm. A window appears only
            // when both its start and end are non-empty. If neither window qualifies, the result
            // is an empty string.
            val actTime = StringBuilder()
            if (!TextUtils.isEmpty(morningAttendanceStartTime) && !TextUtils.isEmpty(morningAttendanceEndTime)) {
                actTime.append("上午场 ").append(TimeUtils.getInstance().timeByFormat(morningAttendanceStartTime, "HH:mm:ss","HH:mm"))
                    .append("~")
                    .append(TimeUtils.getInstance().timeByFormat(morningAttendanceEndTime, "HH:mm:ss","HH:mm"))
            }
            if (!TextUtils.isEmpty(afternoonAttendanceStartTime) && !TextUtils.isEmpty(
                    afternoonAttendanceEndTime)
            ) {

                // The separator is added only when the morning line was written, so an
                // afternoon-only record has no leading newline.
                if (actTime.isNotEmpty()) actTime.append("\n")

                actTime.append("下午场 ")
                    .append(TimeUtils.getInstance().timeByFormat(afternoonAttendanceStartTime, "HH:mm:ss","HH:mm"))
                    .append("~")
                    .append(TimeUtils.getInstance().timeByFormat(afternoonAttendanceEndTime, "HH:mm:ss","HH:mm"))
            }
            return actTime.toString()

        }

    val actState: String
        get() {
            // The text always starts with the notice prefix, even when reviewNotice is null or
            // empty. Every notice, including the last, is followed by a newline; with two notices
            // the output is prefix + "a\nb\n".
            val actState = StringBuilder("通知：")
            reviewNotice?.forEach {
                actState.append(it).append('\n')
            }
            return actState.toString()
        }

    override fun describeContents(): Int {
        // Zero reports that the parcel holds no file descriptors or other special objects.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actDate)
        // Nullable Int pattern: write 0 for null; otherwise write 1 followed by the value. Creator
        // reads the marker first and reads the value only when the marker is non-zero.
        if (actId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actId!!)
        }
        dest.writeString(guideMemberKey)
        // The nested order info is flattened into this same parcel right after its marker. Creator
        // rebuilds it with ActPossOrderInfo.CREATOR at exactly this position.
        if (actPossCompetitiveOrderInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actPossCompetitiveOrderInfo!!.writeToParcel(dest, flags)
        }
        if (actPossOrderInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actPossOrderInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(afternoonAttendanceEndTime)
        if (afternoonAttendanceFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(afternoonAttendanceFlag)
        }
        dest.writeString(afternoonAttendanceStartTime)
        dest.writeString(customerCity)
        dest.writeString(customerDetailAddress)
        dest.writeString(customerDistrict)
        dest.writeString(customerName)
        dest.writeString(customerProvince)
        dest.writeString(customerStreet)
        dest.writeString(morningAttendanceEndTime)
        if (morningAttendanceFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(morningAttendanceFlag)
        }
        dest.writeString(morningAttendanceStartTime)
        dest.writeString(partnerMemberKey)
        dest.writeString(partnerMobile)
        dest.writeString(partnerName)
        dest.writeString(possFlowId)
        dest.writeString(reviewContent)
        // Parcel.writeStringList records a null list distinctly, so createStringArrayList on the
        // reading side returns null rather than an empty list.
        dest.writeStringList(reviewNotice)
        if (reviewStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviewStatus!!)

        }
        if (actType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actType!!)

        }
        if (inventoryCheckStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(inventoryCheckStatus!!)
        }
    }

    class Creator : Parcelable.Creator<GuideActPosBean> {
        override fun createFromParcel(source: Parcel): GuideActPosBean {
            // The arguments are positional and each consumes parcel data in writeToParcel's order.
            // Where an argument is written as "readInt() == 0 ? null : value", the marker is read
            // first. Reordering any line shifts every later read onto the wrong data.
            return GuideActPosBean(
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else parcelableCreator<ActPossOrderInfo>().createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<ActPossOrderInfo>().createFromParcel(source),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<GuideActPosBean?> {
            // Used by the framework to allocate typed arrays when unparcelling arrays of this
            // type; every slot starts as null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideActPosBean> = Creator()
    }
}
