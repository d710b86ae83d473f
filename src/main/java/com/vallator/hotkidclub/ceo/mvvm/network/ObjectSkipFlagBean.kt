package com.vallator.hotkidclub.ceo.mvvm.network

/**
 * This class does not extend BaseBean. A null skipFlag means absent, which is distinct from false.
 */
data class ObjectSkipFlagBean(
    val skipFlag:Boolean?
)
