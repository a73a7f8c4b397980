package com.jalvonex.gstcalculator.fragment.gstcalculator;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.jalvonex.gstcalculator.R;
import com.jalvonex.gstcalculator.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Test helper: HomeActivity started as the launcher starts it, and the calculator page that its
 * pager shows, pressed as a user would press it.
 */
class CalculatorScreen {

    private static final Map<Character, Integer> KEYS = new HashMap<>();

    static {
        int[] digits = {R.id.btnZero, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour,
                R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnNine};
        for (int i = 0; i < digits.length; i++) {
            KEYS.put((char) ('0' + i), digits[i]);
        }
        KEYS.put('+', R.id.btnAddition);
        KEYS.put('-', R.id.btnSubtraction);
        KEYS.put('x', R.id.btnMultiplication);
        KEYS.put('÷', R.id.btnDivision);
        KEYS.put('%', R.id.btnPercent);
        KEYS.put('.', R.id.btnDot);
        KEYS.put('=', R.id.btnEqual);
        KEYS.put('C', R.id.btnClear);
        KEYS.put('<', R.id.btnBackspace);
    }

    final ActivityController<HomeActivity> controller;
    final HomeActivity activity;

    /**
     * Each test starts with an empty history, as a new install would: the app's database and its
     * view models' factory, which the app keeps in static fields, are forgotten with the earlier
     * test's Application.
     */
    CalculatorScreen() throws Exception {
        Field database = Class.forName("com.jalvonex.gstcalculator.database.AppDatabase")
                .getDeclaredField("INSTANCE");
        database.setAccessible(true);
        if (database.get(null) != null) {
            ((RoomDatabase) database.get(null)).close();
            database.set(null, null);
        }
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The app started again after this screen's activity is destroyed, with the history it kept.
     */
    CalculatorScreen(CalculatorScreen closed) {
        closed.controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Presses one key a character: digits, + - x ÷ % . = as on the keypad, C to clear and < for
     * backspace.
     */
    CalculatorScreen type(String keys) {
        for (char key : keys.toCharArray()) {
            click(KEYS.get(key));
        }
        return this;
    }

    CalculatorScreen click(int id) {
        view(id).performClick();
        ShadowLooper.idleMainLooper();
        return this;
    }

    CalculatorScreen applyRate(String rate) {
        RecyclerView rates = view(R.id.rvGSTPercent);
        for (int i = 0; i < rates.getChildCount(); i++) {
            View item = rates.getChildAt(i);
            if (((TextView) item.findViewById(R.id.tvGSTPercent)).getText().toString().equals(rate)) {
                item.performClick();
                ShadowLooper.idleMainLooper();
                return this;
            }
        }
        throw new AssertionError("No rate " + rate);
    }

    /**
     * Applies the rates one by one, each saved before the next, so their times differ.
     */
    CalculatorScreen saveCalculations(String... amountsAndRates) {
        for (int i = 0; i < amountsAndRates.length; i += 2) {
            int saved = i / 2 + 1;
            type("C" + amountsAndRates[i]).applyRate(amountsAndRates[i + 1]);
            waitUntil(() -> historyCount() == saved);
        }
        return this;
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    RecyclerView historyRows() {
        return view(R.id.rvGSTHistory);
    }

    int historyCount() {
        RecyclerView.Adapter<?> adapter = historyRows().getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    String historyRow(int position) {
        View row = historyRows().findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tvAmount)).getText() + " | "
                + ((TextView) row.findViewById(R.id.tvGSTPercent)).getText() + " | "
                + ((TextView) row.findViewById(R.id.tvGSTPrice)).getText() + " | "
                + ((TextView) row.findViewById(R.id.tvTotalPriceWithGST)).getText();
    }

    /**
     * Drags a history row by most of the list's width, as a finger would.
     */
    void swipe(int position) {
        RecyclerView list = historyRows();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int step = 1; step <= 10; step++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, 10 + step * list.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 10 + list.getWidth() * 0.8f, y, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Waits for the history's writes and reads, which run on background threads, by polling.
     */
    void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
