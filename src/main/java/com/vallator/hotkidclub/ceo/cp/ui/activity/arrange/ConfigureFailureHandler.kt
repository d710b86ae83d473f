/*
 * When the parameter-configure request fails, resets the view model's distance value to 0 before
 * asking it to show the distance info.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean

/**
 * 查询参数配置 失败处理
 */
internal class ConfigureFailureHandler(private val model: SmallBArrangeViewModel) :
    (ObjectBaseBeanWithNull<ObjectConfigureBean>) -> Unit {
    override fun invoke(it: ObjectBaseBeanWithNull<ObjectConfigureBean>) {
        model.setDistanceValue(0)
        model.showDistanceInfo()
    }
}
