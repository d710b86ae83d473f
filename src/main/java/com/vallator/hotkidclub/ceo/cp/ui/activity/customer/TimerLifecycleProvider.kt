/*
 * Creates a new TimeRxJavaLifecycle with 59 on each call, so every caller gets its own instance.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.TimeRxJavaLifecycle

internal object TimerLifecycleProvider : () -> TimeRxJavaLifecycle {
    override fun invoke(): TimeRxJavaLifecycle {
        return TimeRxJavaLifecycle(59L)
    }
}
