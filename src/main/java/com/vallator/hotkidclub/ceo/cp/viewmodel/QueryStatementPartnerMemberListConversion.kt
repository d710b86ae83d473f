/*
 * Invokes the given lambda once, directly, doing nothing else.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

// Runs a plain callback where a suspend function is expected.
suspend fun SmallPartnerManagerViewModel.queryStatementPartnerMemberListConversion(receiver: () -> Unit) {
    receiver.invoke()
}
