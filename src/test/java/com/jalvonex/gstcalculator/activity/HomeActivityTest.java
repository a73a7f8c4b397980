/*
 * Starts HomeActivity under Robolectric and checks that its first page is the calculator fragment,
 * with the tab bar, the "=" key and a ten-item rate list whose fourth item reads "+18%".
 */
package com.jalvonex.gstcalculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gstcalculator.R;
import com.jalvonex.gstcalculator.fragment.gstcalculator.GSTCalculatorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startShowsTheCalculatorPageWithItsKeypadAndTheTenRates() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the posted main-thread work, such as fragment attach and RecyclerView layout,
        // before anything is asserted.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof GSTCalculatorFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tabLayout).getVisibility());
        assertEquals("=", ((TextView) activity.findViewById(R.id.btnEqual)).getText().toString());
        RecyclerView rates = activity.findViewById(R.id.rvGSTPercent);
        assertEquals(10, rates.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns only laid-out holders, so this needs position 3
        // to be on screen after the idle above.
        TextView fourth = rates.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvGSTPercent);
        assertEquals("+18%", fourth.getText().toString());
    }
}
