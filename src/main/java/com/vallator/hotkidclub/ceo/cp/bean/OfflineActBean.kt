/*
 * Holds one activity's days, its dated detail entries and its numeric type codes, and turns those
 * codes and entries into display text. getActType maps eventType and eventSubType to labels and
 * joins them with a hyphen. getTimeAddress parses a "yyyy-MM-dd" string and passes it to
 * handlerActAddress, which returns the address of the first detail whose start and end dates
 * enclose that day. writeToParcel and CREATOR must read and write the fields in exactly the same
 * order, with an int flag before each nullable value.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.extension.safeGet
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 *  actDetails：时间+地点
 *  eventType: 0 线下展会活动，1 C端营销活动
 */
data class OfflineActBean(
    val actDays: List<String>?,
    val actDetails: List<ActDetail?>?,
    val actId: String?,
    val actName: String?,
    val employeeType: Int?,
    val eventSubType: Int?,
    val eventType: Int?,
    val actExhibitionStatus: Int?
) : Parcelable {
    // 获取活动类型文本
    fun getActType():String{
        return buildString {
            // A null eventType is treated as 0, so it is labelled as an offline exhibition
            // activity.
            val eventType = eventType ?: 0
            when (eventType) {
                0 -> {
                    append("线下展会活动")
                }

                1 -> {
                    append("C端营销活动")
                }

                else -> ""
            }
            // The hyphen is added only between a recognised event type and a recognised subtype.
            // For example, eventType 1 with subtype 102 gives "C端营销活动-快闪店".
            val eventSubType = eventSubType ?: 0
            val subTypeText = when (eventSubType) {
                0 -> ""
                1 -> "展会"
                101 -> "节日市集"
                102 -> "快闪店"
                103 -> "mini秀推广活动"
                104 -> "派发试饮类活动"
                105 -> "会员日活动"
                106 -> "公益活动"
                110 -> "社区活动"
                111 -> "异业联合"
                112 -> "兼职销售"
                else -> ""
            }
            // If eventType is not 0 or 1 the builder stays empty, so only the subtype text is
            // returned: for example, eventType 5 with subtype 1 gives "展会".
            if (isNotEmpty() && subTypeText.isNotEmpty()) {
                append("-")
            }
            append(subTypeText)
        }
    }
    //获取指定日期参与的活动地址
    fun handlerActAddress(currentLocalDate: LocalDate?): String {
        // 统一日期格式 yyyy-MM-dd
        val pattern = "yyyy-MM-dd"
        val formatter = DateTimeFormat.forPattern(pattern)
        // A null date gives "" before any detail is examined.
        if(currentLocalDate==null){
            return   ""
        }
        // A detail with a missing or unparseable start or end date is dropped rather than failing
        // the whole lookup. An entry whose start equals its end matches only that single day.
        val others = actDetails?.filterNotNull()?.filter {
            // 解析开始日期
            val startDate = try {
                it.dutyStartDate?.let { dateStr -> LocalDate.parse(dateStr, formatter) } ?: return@filter false
            } catch (e: Throwable) {
                return@filter false
            }
            // 解析结束日期
            val endDate = try {
                it.dutyEndDate?.let { dateStr -> LocalDate.parse(dateStr, formatter) } ?: return@filter false
            } catch (e: Throwable) {
                return@filter false
            }
            // 检查当前日期是否在 [startDate, endDate] 范围内（闭区间）
            !currentLocalDate.isBefore(startDate) && !currentLocalDate.isAfter(endDate)
        } ?: listOf<ActDetail>()
        // 安全获取第一个元素
        val inDetail = safeGet(others, 0)
        // Both "no matching detail" and "matching detail with a null address" give "".
        return inDetail?.actAddress?:""
    }

    // 获取所选日期的活动地址
    fun getTimeAddress(selectTime:String?):String{
        if (selectTime.isNullOrEmpty()){
           return ""
        }
        // 日期格式 yyyy-MM-dd
        val pattern = "yyyy-MM-dd"
        val formatter = DateTimeFormat.forPattern(pattern)
        // 安全解析日期
        val date = try {
            // Text that is not in the "yyyy-MM-dd" format makes this throw, and the method returns
            // "" instead.
            LocalDate.parse(selectTime, formatter)
        } catch (e: Exception) {
            return ""
        }
        return  handlerActAddress(date)
    }

    /**
     * Each nullable Int is written as 0 when null, or as 1 followed by its value. createFromParcel
     * reads them back in this same order, so a field added here must be added there at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(actDays)
        // The list is written as a presence flag, its size, and then a flag for each item. For
        // example, [null, detail] is written as 1, 2, 0, 1, followed by that detail's own fields.
        actDetails.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    if (item == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        item.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        parcel.writeString(actId)
        parcel.writeString(actName)
        employeeType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        eventSubType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        eventType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        actExhibitionStatus.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    /**
     * 0 means no special contents such as file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineActBean> = object : Parcelable.Creator<OfflineActBean> {
            override fun createFromParcel(parcel: Parcel): OfflineActBean {
                return OfflineActBean(
                    parcel.createStringArrayList(),
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            List(parcel.readInt()) {
                                if (parcel.readInt() == 0) {
                                    null
                                } else {
                                    ActDetail.CREATOR.createFromParcel(parcel)
                                }
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<OfflineActBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
