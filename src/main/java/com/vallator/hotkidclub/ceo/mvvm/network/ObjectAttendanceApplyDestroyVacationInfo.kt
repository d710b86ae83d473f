package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceApplyDestroyVacationBean

/**
 *
Description:撤销休假信息
 */
data class ObjectAttendanceApplyDestroyVacationInfo(
    @SerializedName("data")
 val data: List<AttendanceApplyDestroyVacationBean>
) : BaseBean()
