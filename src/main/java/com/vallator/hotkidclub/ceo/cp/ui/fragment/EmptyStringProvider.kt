package com.vallator.hotkidclub.ceo.cp.ui.fragment

private object EmptyStringProvider : () -> String {

    /**
     * Supplies an empty string wherever a string-producing callback is required.
     */
    override fun invoke(): String {
        return ""
    }
}
