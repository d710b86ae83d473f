/*
 * Gson maps the JSON "data" field to SysDataTimeBean; everything else is inherited from BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.bean.SysDataTimeBean

data class ObjectSysDateTimeBean(@SerializedName("data") val data: SysDataTimeBean) : BaseBean()
