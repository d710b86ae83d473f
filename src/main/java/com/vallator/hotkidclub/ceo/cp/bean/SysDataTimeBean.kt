package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 系统时间对象
 */
@Parcelize
data class SysDataTimeBean(val clockInTime:String,val clockOutTime:String,val clockInState:String, val clockOutState:String, val timestamp: Long,val dateTime: String):
    Parcelable
