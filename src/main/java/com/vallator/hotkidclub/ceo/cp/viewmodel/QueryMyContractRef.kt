/*
 * Each execute call invokes the wrapped function once and does nothing more.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

// Runs a plain function as a suspend call
internal class QueryMyContractRef(private val receiver: () -> Unit) {
    suspend fun execute() {
        receiver()
    }
}
