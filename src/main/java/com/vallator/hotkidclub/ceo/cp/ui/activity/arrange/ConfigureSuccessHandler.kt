/*
 * Copies the distance value from a successful configure response into the view model, then shows
 * the distance info whether or not a value was found.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean

/**
 * 查询参数配置 成功处理
 */
internal class ConfigureSuccessHandler(private val model: SmallBArrangeViewModel) :
    suspend (ObjectBaseBeanWithNull<ObjectConfigureBean>) -> Unit {
    override suspend fun invoke(it: ObjectBaseBeanWithNull<ObjectConfigureBean>) {
        // With no data in the response, the distance value is left as it was.
        it.data?.let {
            val value = try {
                // A missing or non-numeric value becomes 0: "1500" gives 1500, but "1.5" throws
                // and gives 0.
                it.value?.toInt() ?: 0
            } catch (ex: NumberFormatException) {
                0
            }
            model.setDistanceValue(value)
        }
        model.showDistanceInfo()
    }
}
