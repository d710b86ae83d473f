/*
 * Parses the configured delivery distance from a server response into distanceValue, then
 * refreshes the distance display whether or not any data arrived.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean

/**
 * 更新配送距离
 */
internal fun SmallBArrangeViewModel.applyConfigure(response: ObjectBaseBeanWithNull<ObjectConfigureBean>) {
    //有配置数据时才更新配送距离
    response.data?.let { configureBean ->

        //默认distance=0
        //若服务器返回的数据非正常的数字或null,则保持为0
        var distance = 0L
        try {
            // A missing value or text that is not a whole number, such as "12km", leaves 0; "1500"
            // gives 1500.
            distance = (configureBean.value ?: "0").toLongOrNull() ?: 0
        } catch (e: NumberFormatException) {
        }

        distanceValue = distance
    }

    showDistanceInfo()
}
