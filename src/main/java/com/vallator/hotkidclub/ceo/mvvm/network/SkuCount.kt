/*
 * Immutable data holder that carries one count as text.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

/**
 * Callers must parse totalCount before using it as a number.
 */
data class SkuCount(val totalCount: String)
