/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it. Equality and the hash code
 * delegate to the wrapped function, so two wrappers of the same function compare equal and hash
 * alike.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CustomerManagerFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
