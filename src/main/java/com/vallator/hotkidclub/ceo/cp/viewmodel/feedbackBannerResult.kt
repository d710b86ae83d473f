/*
 * Unpacks a carousel response into three callback arguments, skipping a null callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CarouselBean
import com.vallator.hotkidclub.ceo.cp.bean.ConfigureColumn
import com.vallator.hotkidclub.ceo.cp.bean.QuestionAttribute
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun feedbackBannerResult(
    obbwn: ObjectBaseBeanWithNull<CarouselBean>,
    success: ((carouselHeight: Int?, configureColumn: List<ConfigureColumn>?, configureAttribute: List<QuestionAttribute>?) -> Unit)?
) {
    // Any null along a chain gives null for that argument; the second argument is the carousel's
    // configureAttribute and the third is hotQuestion's.
    success?.invoke(obbwn.data?.carousel?.carouselHeight, obbwn.data?.carousel?.configureAttribute, obbwn.data?.hotQuestion?.configureAttribute)
}
