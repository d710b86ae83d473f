package com.vallator.hotkidclub.ceo.cp.data

import com.vallator.hotkidclub.ceo.cp.bean.CustomerTargetRule
import com.vallator.hotkidclub.ceo.cp.bean.ExhibitionBean
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Display rules the cp beans hold: target amounts switch to 万 from 10000 on (either sign), the
 * rebate suffix depends on rule and symbol type, and clue follow-up codes map to their labels.
 */
class CpBeanRulesTest {

    private fun rule(ruleType: Int?, fullAmount: Double?, rebate: Double?, symbolType: Int?) =
        CustomerTargetRule(1, ruleType, fullAmount, rebate, null, symbolType, null)

    private fun clue(status: Int?) = ExhibitionBean(
        null, null, null, null, null, null, null, null, null, null, status, null, null, null
    )

    @Test
    fun targetAmountSwitchesToTenThousandsAtTenThousand() {
        assertEquals("9999.99元", rule(1, 9999.99, 0.0, null).formatAmount)
        assertEquals("1万元", rule(1, 10000.0, 0.0, null).formatAmount)
        assertEquals("满2.5万", rule(1, 25000.0, 0.0, null).formatAmount2)
        assertEquals("-1.5万元", rule(1, -15000.0, 0.0, null).formatAmount)
        assertEquals("0元", rule(1, null, 0.0, null).formatAmount)
    }

    @Test
    fun rebateCarriesPercentOnlyForPercentRules() {
        assertEquals("3%旺金币/人", rule(1, 0.0, 3.0, 0).dialogTaskRule)
        assertEquals("返3%", rule(3, 0.0, 3.0, 1).dialogTaskRule2)
        assertEquals("返3", rule(3, 0.0, 3.0, 2).dialogTaskRule2)
        assertEquals("返0.13", rule(2, 0.0, 0.125, 1).dialogTaskRule2)
    }

    @Test
    fun clueFollowUpCodesMapToTheirLabels() {
        assertEquals("跟进中", clue(2).followUpStatus_2)
        assertEquals("已跟进", clue(5).followUpStatus_2)
        assertEquals("待跟进", clue(null).followUpStatus_2)
        assertEquals("待跟进", clue(6).followUpStatus_2)
        assertEquals("客户已确认合作请完成客户建档", clue(2).followUpStatusInfo)
        assertEquals("", clue(0).followUpStatusInfo)
    }
}
