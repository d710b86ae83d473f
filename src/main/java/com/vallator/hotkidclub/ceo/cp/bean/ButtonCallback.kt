/*
 * Callbacks for payment buttons: face detection per method, URL callback, password entry.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod

interface ButtonCallback {
    fun handelFaceDetect(payMethod: TransactionMethod)
    fun callbackUrl()
    fun callPaymentPassword()

}
