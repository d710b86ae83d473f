/*
 * Declares one callback with no arguments or result for implementers.
 */
package com.vallator.hotkidclub.ceo.cp.bean

interface OrderCheckCoinFaceListener {

    fun onHandleCoinFaceDetect()
}
