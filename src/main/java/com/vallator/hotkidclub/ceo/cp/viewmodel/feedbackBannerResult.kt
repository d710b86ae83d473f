/*
 * Unpacks a carousel response into three callback arguments, skipping a null callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CarouselBean
import com.vallator.hotkidclub.ceo.cp.bean.ConfigureColumn
import com.vallator.hotkidclub.ceo.cp.bean.QuestionAttribute
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun feedbackBannerResult(
    response: ObjectBaseBeanWithNull<CarouselBean>,
    success: ((carouselHeight: Int?, configureColumn: List<ConfigureColumn>?, configureAttribute: List<QuestionAttribute>?) -> Unit)?
) {
    // Any null along a chain gives null for that argument; the second argument is the carousel's
    // configureAttribute and the third is hotQuestion's.
    success?.invoke(response.data?.carousel?.carouselHeight, response.data?.carousel?.configureAttribute, response.data?.hotQuestion?.configureAttribute)
}
