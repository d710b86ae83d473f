/*
 * Forwards the model's string data to the optional callback, if one is given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel

fun getConfigByNameResult(
    model: BaseIModel<String>,
    successCallBack: ((String) -> Unit)?
) {

    successCallBack?.invoke(model.data)
}
