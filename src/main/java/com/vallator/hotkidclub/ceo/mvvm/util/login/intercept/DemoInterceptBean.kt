/*
 * Five boolean flags, each false unless given, held as an immutable data-class value.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

data class DemoInterceptBean(
    val isExist: Boolean = false,
    val isAlive: Boolean = false,
    val isBig: Boolean = false,
    val isFurry: Boolean = false,
    val isFerocious: Boolean = false
)
