package com.vallator.hotkidclub.ceo.mvp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Rules the forms and the tracking rest on: names with emoji are refused, money sums stay exact,
 * a missing start mark records no duration.
 */
public class MvpRulesTest {

    @Test
    public void hasEmoji_findsPictographsButNotChineseOrPunctuation() {
        assertTrue(StringUtils.hasEmoji("张三\uD83D\uDE00"));
        assertTrue(StringUtils.hasEmoji("收货人\u2764"));
        assertFalse(StringUtils.hasEmoji("张三，朝阳区1号"));
        assertFalse(StringUtils.hasEmoji(null));
    }

    @Test
    public void bigDecimal_sumsAndProductsAreExact() {
        assertEquals(0.3, BigDecimalUtils.add(0.1, 0.2), 0.0);
        assertEquals(20.25, BigDecimalUtils.mul2(BigDecimalUtils.mul2(27, 1.5, 2), 0.5, 2), 0.0);
        assertEquals(75.0, BigDecimalUtils.round(BigDecimalUtils.div(3, BigDecimalUtils.add(3, 1)) * 100.0, 2), 0.0);
    }

    @Test
    public void timeSubtract_givesSeconds_andNothingWithoutAStartMark() {
        assertEquals("60", BuryingPointUtils.getTimeSubtract("1000", "61000"));
        assertEquals("", BuryingPointUtils.getTimeSubtract("", BuryingPointUtils.getTime()));
    }
}
