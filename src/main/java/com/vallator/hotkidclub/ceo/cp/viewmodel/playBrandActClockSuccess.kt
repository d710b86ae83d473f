/*
 * Builds the clock-in success handler, which passes the response's possibly null data to the
 * listener and does nothing when no listener is given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.BrandActInventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun playBrandActClockSuccess(
    success: ((bean: BrandActInventoryReminderBean?) -> Unit)?
): (suspend (data: ObjectBaseBeanWithNull<BrandActInventoryReminderBean>) -> Unit) = {
    success?.invoke(it.data)
}
