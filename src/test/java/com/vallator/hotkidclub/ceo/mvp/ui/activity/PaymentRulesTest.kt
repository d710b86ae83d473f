package com.vallator.hotkidclub.ceo.mvp.ui.activity

import com.vallator.hotkidclub.ceo.payment.alipay.Result
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The payment outcome the pay pages branch on: Alipay's status (9000 paid, 6001 cancelled) and
 * the memo they show on failure.
 */
class PaymentRulesTest {

    @Test
    fun alipayResult_givesStatusAndMemo() {
        val cancelled = Result("resultStatus={6001};memo={用户中途取消};result={}")
        assertEquals("6001", cancelled.resultStatus)
        assertEquals("用户中途取消", cancelled.memo)
        assertEquals("9000", Result("resultStatus={9000};memo={};result={\"a\":1}").resultStatus)
    }
}
