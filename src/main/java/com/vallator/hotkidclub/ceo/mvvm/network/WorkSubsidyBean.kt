/*
 * Serializable subsidy entry holding an id, audit status and month, each nullable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class WorkSubsidyBean(val id: String?, val auditStatus: Int?, val subsidyMonth: String?
) : Serializable
