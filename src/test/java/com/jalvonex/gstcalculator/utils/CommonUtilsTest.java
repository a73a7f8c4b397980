/*
 * Plain JUnit checks, with no Android runtime, of convertNumberToWords across group boundaries,
 * crores past 99, signs and decimals, and of doubleFormat's two-decimal output.
 */
package com.jalvonex.gstcalculator.utils;

import static com.jalvonex.gstcalculator.utils.CommonUtils.convertNumberToWords;
import static com.jalvonex.gstcalculator.utils.CommonUtils.doubleFormat;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonUtilsTest {

    @Test
    public void zeroTeensAndTens() {
        assertEquals("Zero", convertNumberToWords("0"));
        assertEquals("Seven", convertNumberToWords("7"));
        assertEquals("Thirteen", convertNumberToWords("13"));
        assertEquals("Twenty", convertNumberToWords("20"));
        assertEquals("Ninety Nine", convertNumberToWords("99"));
    }

    @Test
    public void hundredThousandLakhAndCroreBoundaries() {
        assertEquals("One Hundred", convertNumberToWords("100"));
        assertEquals("Nine Hundred Ninety Nine", convertNumberToWords("999"));
        assertEquals("One Thousand", convertNumberToWords("1000"));
        assertEquals("Ninety Nine Thousand Nine Hundred Ninety Nine", convertNumberToWords("99999"));
        assertEquals("One Lakh", convertNumberToWords("100000"));
        assertEquals("One Lakh Eighteen Thousand", convertNumberToWords("118000"));
        // The remainder 5 skips the thousand and hundred groups, because join adds words only for
        // a nonzero remainder.
        assertEquals("Ninety Nine Lakh Five", convertNumberToWords("9900005"));
        assertEquals("One Crore", convertNumberToWords("10000000"));
        assertEquals("Twelve Crore Thirty Four Lakh Fifty Six Thousand Seven Hundred Eighty Nine",
                convertNumberToWords("123456789"));
    }

    @Test
    public void pastNinetyNineCroreTheCroresAreReadInWordsBeforeCrore() {
        // 1000000000 / 10000000 = 100, which is read as "One Hundred" before "Crore". The
        // remainder is 0, so nothing follows.
        assertEquals("One Hundred Crore", convertNumberToWords("1000000000"));
        // The crore count 1234567 is read through the lakh and thousand groups, then "Crore" is
        // added. The remainder is 0.
        assertEquals("Twelve Lakh Thirty Four Thousand Five Hundred Sixty Seven Crore",
                convertNumberToWords("12345670000000"));
        // 123456789001234 / 10000000 = 12345678, read with its own "Crore" before the outer one.
        // The remainder 9001234 gives "Ninety Lakh One Thousand Two Hundred Thirty Four".
        assertEquals("One Crore Twenty Three Lakh Forty Five Thousand Six Hundred Seventy Eight Crore "
                        + "Ninety Lakh One Thousand Two Hundred Thirty Four",
                convertNumberToWords("123456789001234"));
    }

    @Test
    public void minusAndDecimals() {
        assertEquals("Minus One Hundred Eighty", convertNumberToWords("-180"));
        assertEquals("One Thousand One Hundred Eighty Point Five", convertNumberToWords("1180.5"));
        // The whole part "0" gives "Zero", and the fraction "05" is read digit by digit.
        assertEquals("Zero Point Zero Five", convertNumberToWords("0.05"));
        // Every fraction digit is read, with no rounding, unlike doubleFormat.
        assertEquals("Minus Zero Point Six Six Six Six Six Six Six Seven",
                convertNumberToWords("-0.66666667"));
    }

    @Test
    public void amountsArePlainWithAtMostTwoDecimals() {
        assertEquals("1180", doubleFormat(1180.0));
        assertEquals("1180.5", doubleFormat(1180.5));
        // 0.333 is cut to two decimals by rounding, giving "0.33".
        assertEquals("0.33", doubleFormat(0.333));
        assertEquals("820", doubleFormat(820.0));
        assertEquals("-25.75", doubleFormat(-25.75));
        // The "0.##" pattern has no grouping and no exponent, so large amounts come out as plain
        // digits.
        assertEquals("12345678901234", doubleFormat(12345678901234.0));
    }
}
