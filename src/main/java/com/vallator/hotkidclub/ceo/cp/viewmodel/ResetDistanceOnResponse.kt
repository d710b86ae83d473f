/*
 * Sets the view model's distanceValue back to 0 and ignores the response it receives.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean

fun resetDistanceOnResponse(
    model: SmallCommonViewModel,
    response: ObjectBaseBeanWithNull<ObjectConfigureBean>
) {
    model.distanceValue = 0
}
