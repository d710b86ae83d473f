/*
 * Holds an empty suspend function, so calling it has no effect.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

suspend fun queryAssistantEntranceShowFlagBody() {

}
