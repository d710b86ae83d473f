/*
 * Wraps a no-argument callback as a suspend function; invoking it runs the callback once and never
 * suspends.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

// Adapts a plain callback so it can be passed where a suspend function is expected.
class QueryMemberAccountDetailFunction(private val receiver: () -> Unit) : suspend () -> Unit {
    override suspend operator fun invoke() {
        receiver.invoke()
    }
}
