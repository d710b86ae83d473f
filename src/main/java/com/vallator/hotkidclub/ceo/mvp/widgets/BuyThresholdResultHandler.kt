/*
 * Gives the callback true when response data is 1, false for any other value or null.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel

internal class BuyThresholdResultHandler(private val overThreshold: (Boolean?) -> Unit) : (BaseIModel<Int>) -> Unit {
    override fun invoke(it: BaseIModel<Int>) {
        overThreshold(it.data == 1)
    }
}
