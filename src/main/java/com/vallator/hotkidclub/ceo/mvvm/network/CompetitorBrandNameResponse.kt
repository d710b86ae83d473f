/*
 * Wraps a nullable list of competitor brand name strings.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class CompetitorBrandNameResponse(
        val competitorBrandNameList: List<String>?
)
