/*
 * Contract for components that refresh themselves from a possibly null value.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale

interface ComponentI<in T> {
    /**
     * Implementations must handle null, since the parameter type is nullable.
     */
    fun update(th:T?)
}
