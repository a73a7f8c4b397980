/*
 * Robolectric tests of the history panel, each starting from a new CalculatorScreen with an empty
 * database. Calculations are saved by applying rates, and the panel is opened with the history
 * icon. The tests check newest-first order, restoring a row into the result panel,
 * swipe-to-delete, the delete-all confirmation, and that rows stay in the db_gst_history file.
 * Reads and writes run on background threads, so counts are awaited with waitUntil rather than
 * asserted at once.
 */
package com.jalvonex.gstcalculator.fragment.gstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AlertDialog;

import com.jalvonex.gstcalculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private CalculatorScreen screen;

    @Before
    public void start() throws Exception {
        screen = new CalculatorScreen();
    }

    @Test
    public void historyListsSavedCalculationsNewestFirstAndCloseGoesBack() {
        screen.click(R.id.ivHistory);
        // historyCount is -1 until the adapter is set, so this waits for the first load to finish
        // and find no rows.
        screen.waitUntil(() -> screen.historyCount() == 0);
        assertTrue(screen.shown(R.id.rlGSTHistoryView));
        assertFalse(screen.shown(R.id.llCalculatorView));
        assertTrue(screen.shown(R.id.tvNoData));
        screen.click(R.id.ivCloseGSTHistory);
        assertTrue(screen.shown(R.id.llCalculatorView));

        // saveCalculations waits for each row before the next, so the saved times differ and the
        // newest-first order is fixed.
        screen.saveCalculations("1000", "+18%", "500", "-5%");
        screen.click(R.id.ivHistory);
        assertFalse(screen.shown(R.id.tvNoData));
        // A row reads amount | rate label | tax | total. For 500 at -5%, the tax is -25.0 and the
        // total is 475.
        assertEquals("500 | GST [-5%] | -25.0 | 475", screen.historyRow(0));
        assertEquals("1000 | GST [+18%] | +180.0 | 1180", screen.historyRow(1));
        // Opened a second time, the list still has one divider and one swipe helper.
        assertEquals(2, screen.historyRows().getItemDecorationCount());

        screen.click(R.id.ivCloseGSTHistory);
        assertTrue(screen.shown(R.id.llCalculatorView));
        assertFalse(screen.shown(R.id.rlGSTHistoryView));
    }

    @Test
    public void tappingARowRestoresItsResultPanel() {
        // The trailing C empties the input, so the values checked below can only come from the
        // tapped row.
        screen.saveCalculations("1000", "-18%", "200", "+5%").type("C");
        screen.click(R.id.ivHistory);

        // Newest first, so position 1 is the older entry, 1000 at -18%.
        screen.historyRows().findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(screen.shown(R.id.llCalculatorView));
        assertTrue(screen.shown(R.id.llGSTResult));
        assertEquals("1000", screen.text(R.id.tvInputNumbersAndResults));
        // The rate is split in halves: -18% gives -9.0% and -90.0 for each part, a total tax of
        // -180.0, and 1000 - 180 = 820.
        assertEquals("CGST [-9.0%]", screen.text(R.id.tvCGSTPercent));
        assertEquals("-90.0", screen.text(R.id.tvSGSTPrice));
        assertEquals("-180.0", screen.text(R.id.tvGSTPrice));
        assertEquals("820", screen.text(R.id.tvTotalPriceWithGST));
    }

    @Test
    public void swipingARowDeletesThatEntry() {
        screen.saveCalculations("100", "+3%", "200", "+5%", "300", "+12%");
        screen.click(R.id.ivHistory);

        // Position 1 is the middle entry, 200 at +5%, so 300 and 100 remain.
        screen.swipe(1);

        assertEquals(2, screen.historyCount());
        assertEquals("300 | GST [+12%] | +36.0 | 336", screen.historyRow(0));
        assertEquals("100 | GST [+3%] | +3.0 | 103", screen.historyRow(1));
        // The row is gone from the database too: a new page reads the other two.
        CalculatorScreen reopened = new CalculatorScreen(screen);
        reopened.waitUntil(() -> reopened.historyCount() == 2);
    }

    @Test
    public void deleteAllEmptiesTheHistoryAfterItsConfirmation() {
        screen.click(R.id.ivHistory).waitUntil(() -> screen.historyCount() == 0);
        screen.click(R.id.ivDeleteAllGSTHistory);
        // With no rows, a toast is shown instead of the confirmation dialog.
        assertEquals("Nothing to delete", ShadowToast.getTextOfLatestToast());

        screen.click(R.id.ivCloseGSTHistory).saveCalculations("100", "+3%", "200", "+5%");
        screen.click(R.id.ivHistory).click(R.id.ivDeleteAllGSTHistory);
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        confirmation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Checked at once, since cancelling starts no database write.
        assertEquals(2, screen.historyCount());

        screen.click(R.id.ivDeleteAllGSTHistory);
        confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming starts a background delete, so the empty list has to be awaited.
        screen.waitUntil(() -> screen.historyCount() == 0);
        assertTrue(screen.shown(R.id.tvNoData));
    }

    @Test
    public void historyIsKeptInTheDbGstHistoryDatabase() {
        screen.saveCalculations("1000", "+18%");

        CalculatorScreen reopened = new CalculatorScreen(screen);
        reopened.waitUntil(() -> reopened.historyCount() == 1);
        // The reopened screen has already loaded one row, so the file read here holds the
        // committed insert.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                screen.activity.getDatabasePath("db_gst_history").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT amount, selectedgstpercent, sign FROM tbl_gst_history", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("1000", row.getString(0));
            assertEquals("+18", row.getString(1));
            // The char '+' widens to int, matching the character code that getInt returns from the
            // sign column.
            assertEquals('+', row.getInt(2));
        }
    }
}
