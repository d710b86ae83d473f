package com.vallator.hotkidclub.ceo.cp.ui.fragment

private object EmptyStringProvider : () -> String {

    /**
     * Supplies an empty string wherever a string-producing callback is required.
     * Stateless singleton that holds nothing, so every call gives the same result.
     */
    override fun invoke(): String {
        return ""
    }
}
