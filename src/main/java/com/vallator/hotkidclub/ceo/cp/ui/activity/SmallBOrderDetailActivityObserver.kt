/*
 * Wraps a Kotlin function as an androidx Observer. onChanged passes each value to the function,
 * and equals and hashCode go through the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class SmallBOrderDetailActivityObserver(private val function:  (t: kotlin.Any?) -> kotlin.Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
