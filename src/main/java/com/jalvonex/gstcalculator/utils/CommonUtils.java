/*
 * Helpers for showing and passing on results: a short toast, sharing text through a chooser,
 * copying to the clipboard with a "Copied" toast, formatting amounts, and reading numbers aloud.
 * convertNumberToWords strips a leading minus, splits at the point and passes the whole part to
 * wholeNumberToWords. That method recurses through crore, lakh, thousand and hundred groups, and
 * join appends the remainder's words only when the remainder is nonzero.
 */
package com.jalvonex.gstcalculator.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CommonUtils {

    /**
     * Index 0 is empty because zero is never spoken inside a larger number. Values up to 19 need
     * only one lookup.
     */
    private static final String[] UNITS = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven",
            "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen",
            "Seventeen", "Eighteen", "Nineteen"};
    /**
     * The first two slots are never read, since only values of 20 or more reach TENS.
     */
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty",
            "Seventy", "Eighty", "Ninety"};

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void shareData(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void copyData(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Copy", text));
        showToast(context, "Copied");
    }

    /**
     * Plain digits with at most two decimals and no trailing zeros: 1180.0 gives "1180", 0.333
     * gives "0.33". The point is always ".", whatever the device's locale.
     */
    public static String doubleFormat(double value) {
        // DecimalFormat rounds HALF_EVEN by default, so 0.125 gives "0.12". A new instance on each
        // call shares no format state between threads.
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * Words in the Indian system: "118000" gives "One Lakh Eighteen Thousand". A leading "-" reads
     * "Minus", and the digits after a point are read one by one: "1180.5" gives "One Thousand One
     * Hundred Eighty Point Five".
     */
    public static String convertNumberToWords(String number) {
        StringBuilder words = new StringBuilder();
        if (number.startsWith("-")) {
            words.append("Minus ");
            number = number.substring(1);
        }
        int point = number.indexOf('.');
        String whole = point < 0 ? number : number.substring(0, point);
        // A number like ".5" has an empty whole part, which is read as "Zero". Non-digits, or a
        // value past the range of long, make parseLong throw NumberFormatException.
        long value = whole.isEmpty() ? 0 : Long.parseLong(whole);
        words.append(value == 0 ? "Zero" : wholeNumberToWords(value));
        // A trailing point with no digits after it, as in "12.", adds nothing and gives "Twelve".
        if (point >= 0 && point < number.length() - 1) {
            words.append(" Point");
            for (char digit : number.substring(point + 1).toCharArray()) {
                // '0' is spelled out here because UNITS[0] is empty. "0.05" gives "Zero Point Zero
                // Five".
                words.append(' ').append(digit == '0' ? "Zero" : UNITS[digit - '0']);
            }
        }
        return words.toString();
    }

    /**
     * Crores past 99 are read by the same rules, followed by "Crore" once more.
     */
    private static String wholeNumberToWords(long value) {
        // 9900005 skips this branch. The lakh branch reads 99 as "Ninety Nine Lakh", and the
        // remainder 5 becomes "Five".
        if (value >= 10000000) {
            return join(wholeNumberToWords(value / 10000000) + " Crore", value % 10000000);
        } else if (value >= 100000) {
            return join(wholeNumberToWords(value / 100000) + " Lakh", value % 100000);
        } else if (value >= 1000) {
            return join(wholeNumberToWords(value / 1000) + " Thousand", value % 1000);
        } else if (value >= 100) {
            return join(UNITS[(int) (value / 100)] + " Hundred", value % 100);
        } else if (value >= 20) {
            return join(TENS[(int) (value / 10)], value % 10);
        }
        // Only values 1 to 19 arrive here: join never passes zero, and convertNumberToWords
        // handles zero itself.
        return UNITS[(int) value];
    }

    private static String join(String words, long rest) {
        return rest == 0 ? words : words + " " + wholeNumberToWords(rest);
    }
}
