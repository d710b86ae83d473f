/*
 * Turns the configuration value into an Int and stores it in distanceValue; a response without
 * data leaves the field unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean

fun parseDistanceOnResponse(
    model: SmallCommonViewModel,
    response: ObjectBaseBeanWithNull<ObjectConfigureBean>
) {
    response.data?.let { bean ->
        var value = 0
        try {
            // Null, empty or non-numeric text such as "12km" ends up as 0, while "15" gives 15.
            value = if (bean.value.isNullOrEmpty()) 0 else bean.value!!.toInt()
        } catch (e: NumberFormatException) {
        }

        model.distanceValue = value
    }
}
