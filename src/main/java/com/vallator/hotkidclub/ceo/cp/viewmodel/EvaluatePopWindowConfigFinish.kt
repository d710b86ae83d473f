/*
 * When called, runs an optional callback that takes no arguments; a null callback does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

class EvaluatePopWindowConfigFinish(private val finish: (() -> Unit)?) {

    suspend operator fun invoke() {
        finish?.invoke()
    }
}
