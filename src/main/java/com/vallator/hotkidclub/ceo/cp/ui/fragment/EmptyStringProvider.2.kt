package com.vallator.hotkidclub.ceo.cp.ui.fragment

/**
 * Stateless singleton that holds nothing, so every call gives the same result.
 */
internal object EmptyStringProvider : (() -> String) {
    override fun invoke(): String {
        return ""
    }
}
