/*
 * Each invoke runs receiver once, synchronously, and never actually suspends or returns a value.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

// Suspend adapter around a plain callback
private class QueryPayerPositionDictFunction(private val receiver: () -> Unit) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver()
    }

}
