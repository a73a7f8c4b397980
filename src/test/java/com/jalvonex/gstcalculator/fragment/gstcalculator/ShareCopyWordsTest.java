/*
 * Tests the share, copy and number-to-words actions of the calculator page. A result comes from
 * typing 1000 and applying +18%. RESULT is the text that share and copy must produce from it, and
 * LINK is what share sends when there is no result. sharedText takes the next started activity,
 * checks that it is a chooser around a plain-text ACTION_SEND, and returns that intent's text.
 * clipboard reads the system clipboard that Robolectric shadows.
 */
package com.jalvonex.gstcalculator.fragment.gstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jalvonex.gstcalculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareCopyWordsTest {

    private static final String LINK = "https://play.google.com/store/apps/details?id=com.jalvonex.gstcalculator";
    /**
     * The lines are: amount, the two half-rate parts, the full GST with its sign, the net amount,
     * then a footer line and LINK.
     */
    private static final String RESULT = "Amount: 1000\n"
            + "CGST [9.0%]: 90.0\n"
            + "SGST [9.0%]: 90.0\n"
            + "GST [18.0%]: +180.0\n"
            + "Net Amount: 1180\n"
            + "Calculation done using GST Calculator\n"
            + LINK;

    private CalculatorScreen screen;

    @Before
    public void start() throws Exception {
        screen = new CalculatorScreen();
    }

    @Test
    public void shareSendsTheResultThroughAChooserOrTheLinkAlone() {
        screen.click(R.id.ivShare);
        // With nothing calculated, the share still starts, carrying only the link.
        assertEquals(LINK, sharedText());

        screen.type("1000").applyRate("+18%").click(R.id.ivShare);
        assertEquals(RESULT, sharedText());
    }

    @Test
    public void copyPutsTheResultOnTheClipboard() {
        screen.click(R.id.ivCopy);
        assertEquals("No result to copy", ShadowToast.getTextOfLatestToast());
        // A refused copy leaves the clipboard with no clip at all.
        assertNull(clipboard().getPrimaryClip());

        screen.type("1000").applyRate("+18%").click(R.id.ivCopy);
        assertEquals("Result Copied", ShadowToast.getTextOfLatestToast());
        assertEquals(RESULT, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        // A second copy shows one toast, not one more for each earlier copy.
        int toasts = ShadowToast.shownToastCount();
        screen.click(R.id.ivCopy);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void wordsDialogReadsTheNetAmountAndCopiesOrSharesIt() {
        // The dialog reads the net amount, 1180, not the typed 1000.
        screen.type("1000").applyRate("+18%").click(R.id.ivWWords);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1180", ((TextView) dialog.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("One Thousand One Hundred Eighty",
                ((TextView) dialog.findViewById(R.id.tvAmountWords)).getText().toString());

        // Both copy and share in the dialog send the amount, " = " and its words.
        String words = "1180 = One Thousand One Hundred Eighty";
        dialog.findViewById(R.id.ivCopy).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertEquals(words, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        dialog.findViewById(R.id.ivShare).performClick();
        assertEquals(words, sharedText());
    }

    @Test
    public void wordsDialogReadsTheLiveResultWithoutAResultPanel() {
        // With no rate applied, there is no result panel, so the words are read from the typed
        // value.
        screen.type("118000");
        screen.click(R.id.ivWWords);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("118000", ((TextView) dialog.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("One Lakh Eighteen Thousand",
                ((TextView) dialog.findViewById(R.id.tvAmountWords)).getText().toString());
    }

    @Test
    public void wordsRefusesNoValueAndValuesOfMoreThanFifteenCharacters() {
        screen.click(R.id.ivWWords);
        assertEquals("Please enter some values", ShadowToast.getTextOfLatestToast());
        // Null shows that no dialog was created in this test.
        assertNull(ShadowDialog.getLatestDialog());

        // Sixteen digits, one more than the fifteen allowed.
        screen.type("1234567890123456").click(R.id.ivWWords);
        assertEquals("Number to words can not be applied on values having more than 15 digits",
                ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private String sharedText() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next share.
        Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
