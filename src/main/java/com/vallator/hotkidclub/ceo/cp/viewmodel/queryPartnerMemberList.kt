/*
 * Adds a suspend extension that sends no request and calls block once.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

// Runs a plain block where a suspend function is expected.
suspend fun VisitCustomerRootViewModel.queryPartnerMemberList(
    block: () -> Unit
) {
    block()
}
