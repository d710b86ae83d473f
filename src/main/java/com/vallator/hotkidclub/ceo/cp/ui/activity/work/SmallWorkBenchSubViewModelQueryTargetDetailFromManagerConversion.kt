package com.vallator.hotkidclub.ceo.cp.ui.activity.work

// Adapts a plain callback so it can be passed where a suspend block is expected.
internal fun queryTargetDetailFromManagerSuspend(block: () -> Unit): suspend () -> Unit = {
    block()
}
