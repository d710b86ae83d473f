package com.vallator.hotkidclub.ceo.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vallator.hotkidclub.ceo.utils.ConstUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.RegexUtils;

import org.junit.Test;

import java.math.BigDecimal;

/**
 * Rules the money, phone and form checks of the app rest on.
 */
public class SharedUtilsRulesTest {

    @Test
    public void formatDouble2RoundsHalfUpAndDropsTrailingZeros() {
        assertEquals("3.46", DoubleMathUtils.formatDouble2(3.456));
        assertEquals("2.68", DoubleMathUtils.formatDouble2(2.675));
        assertEquals("12.5", DoubleMathUtils.formatDouble2(12.5));
        // callers hide a row when the formatted amount is exactly "0"
        assertEquals("0", DoubleMathUtils.formatDouble2(0.0));
        assertEquals("0", DoubleMathUtils.formatDouble2(-0.001));
        assertEquals("12.50", DoubleMathUtils.formatDoubleFixed(12.5));
        assertEquals("12345678", DoubleMathUtils.formatDouble2(12345678.0));
    }

    @Test
    public void arithmeticHasNoDoubleDrift() {
        assertEquals(0.3, DoubleMathUtils.add(0.1, 0.2), 0.0);
        assertEquals(7.0, DoubleMathUtils.mul(3.5, 2, 2), 0.0);
        assertEquals(0.35, DoubleMathUtils.mul(1.15, 0.3, 2), 0.0);
        assertEquals("10.30", DoubleMathUtils.add("10.1", "0.2", 2));
        assertEquals("-1.80", DoubleMathUtils.sub("3.2", "5", 2));
        assertEquals(0, new BigDecimal("2.50").compareTo(DoubleMathUtils.subDouble(12.5, 10.0, 2)));
    }

    @Test
    public void mobileAndEmailChecks() {
        assertTrue(RegexUtils.isMobileExact("13800138000"));
        assertFalse(RegexUtils.isMobileExact("12800138000"));
        assertFalse(RegexUtils.isMobileExact("138 0013 8000"));
        assertFalse(RegexUtils.isMobileExact(null));
        assertTrue(RegexUtils.isMobileSimple("12800138000"));
        assertTrue(RegexUtils.isEmail("a.b@mail.example.com"));
        assertFalse(RegexUtils.isEmail("a.b@mail"));
        assertTrue(RegexUtils.isZh("张三"));
        assertFalse(RegexUtils.isZh("张3"));
        assertEquals("138 0013 8000", ConstUtils.dealPhoneNumber("13800138000"));
        assertEquals("400-800", ConstUtils.dealPhoneNumber("400-800"));
    }
}
