/*
 * Gson maps the JSON "data" field to SmallPostageData; everything else is inherited from BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData

data class ObjectSmallPostageInfo(@SerializedName("data") var data: SmallPostageData) : BaseBean()
