/*
 * Declares a listener whose implementers must supply both methods: one receives a String and one
 * takes no arguments.
 */
package com.vallator.hotkidclub.ceo.widget

interface VerificationCodeCallback {
    fun verifyCode(verificationCode: String)
    fun reGetVerificationCallback()

}
