/*
 * Unpacks a carousel response into the carousel height, the carousel's configured columns and the
 * hot-question attributes, and hands all three to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CarouselBean
import com.vallator.hotkidclub.ceo.cp.bean.ConfigureColumn
import com.vallator.hotkidclub.ceo.cp.bean.QuestionAttribute
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class FeedbackBannerCallback(
    private val success: ((Int?, List<ConfigureColumn>?, List<QuestionAttribute>?) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<CarouselBean>) {
        // Safe calls turn a missing data, carousel or hotQuestion into null arguments, and a null
        // callback skips the call.
        success?.invoke(response.data?.carousel?.carouselHeight, response.data?.carousel?.configureAttribute, response.data?.hotQuestion?.configureAttribute)
    }
}
