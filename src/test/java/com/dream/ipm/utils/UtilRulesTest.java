/*
 * Plain JUnit checks of Util's static helpers, run without an Android runner. Dates are built
 * relative to today by `daysFromToday`, so the day counts hold whatever day the tests run.
 */
package com.dream.ipm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

/**
 * The money, date and input rules the order, payment, monitoring and login screens rest on.
 */
public class UtilRulesTest {

    /**
     * Gives the date `days` away from now in `Util.getDate`'s format; negative values give past
     * dates.
     */
    private static String daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return Util.getDate(calendar.getTime());
    }

    @Test
    public void moneyIsKeptInFenAndShownInYuan() {
        // Fen become yuan with two decimals (2970 → "29.70"), while `centToOnlyYuan` drops
        // trailing zeros (6000 → "60", 1990 → "19.9").
        assertEquals("29.70", Util.centToYuan(2970));
        assertEquals("1.23", Util.centToYuan(123));
        assertEquals("0.00", Util.centToYuan(0));
        assertEquals("60", Util.centToOnlyYuan(6000));
        assertEquals("19.9", Util.centToOnlyYuan(1990));
        assertEquals(1235, Util.yuanToCent("12.35"));
        // The delta is 0, so the sum must be exactly 0.3, where plain 0.1 + 0.2 gives
        // 0.30000000000000004.
        assertEquals(0.3, Util.doubleAdd(0.1, 0.2), 0);
        assertEquals(9.9, Util.doubleCut(29.7, 19.8), 0);
        // 1 of 3 gives 33, cut down not rounded; a zero total gives 0 rather than failing.
        assertEquals(33, Util.getPercent(1, 3));
        assertEquals(0, Util.getPercent(5, 0));
    }

    @Test
    public void daysLeftCountTheExpiryDayAndDaysUsedCountFromTheStart() {
        // Today counts as one day left, tomorrow (even with a time appended) as two; yesterday and
        // an empty string give 0.
        assertEquals(1, Util.getLastDay(daysFromToday(0)));
        assertEquals(2, Util.getLastDay(daysFromToday(1) + " 12:00:00"));
        assertEquals(0, Util.getLastDay(daysFromToday(-1)));
        assertEquals(0, Util.getLastDay(""));
        assertEquals(800, Util.getUseDay(daysFromToday(-800)));
        assertEquals(0, Util.getUseDay("-"));
    }

    @Test
    public void inputChecks() {
        assertTrue(Util.isPhoneNumber("13812345678"));
        // A number starting 12 fails, and so does one of ten digits.
        assertFalse(Util.isPhoneNumber("12812345678"));
        assertFalse(Util.isPhoneNumber("1381234567"));
        assertFalse(Util.isPhoneNumber(null));
        assertTrue(Util.isEmail("user.name@example.com"));
        assertFalse(Util.isEmail("user@"));
        assertFalse(Util.isEmail(null));
        assertTrue(Util.isNullOrEmpty((String) null));
        assertTrue(Util.isNullOrEmpty(""));
        // A single space counts as not empty.
        assertFalse(Util.isNullOrEmpty(" "));
        // Counts above 99 show as "99+".
        assertEquals("99+", Util.showNumberPlus(100));
        assertEquals("99", Util.showNumberPlus(99));
    }
}
