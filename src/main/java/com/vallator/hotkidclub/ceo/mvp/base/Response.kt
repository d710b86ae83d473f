/*
 * Pairs a payload of type T with a message string, covariant in T.
 */
package com.vallator.hotkidclub.ceo.mvp.base

class Response<out T>(val data: T, val message: String)
