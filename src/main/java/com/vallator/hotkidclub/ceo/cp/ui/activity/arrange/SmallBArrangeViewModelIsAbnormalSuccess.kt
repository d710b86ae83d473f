/*
 * Success callback for the abnormal check: a true data flag publishes actId as content, while
 * false publishes an error that carries the user-facing message shown below.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal class SmallBArrangeViewModelIsAbnormalSuccess(private val model: SmallBArrangeViewModel,private val actId: String) : suspend (ObjectBooleanBean) -> Unit {
    override suspend operator fun invoke(response: ObjectBooleanBean) {
        model.mIsAbnormalLiveData.value = if (response.data) Lcee.content(actId) else Lcee.error(Throwable("您上月陈列照片稽核异常，本月不能申请陈列"))
    }
}
