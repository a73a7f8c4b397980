/*
 * Supplies a ViewPager2 with its pages as fragments. It reports one page, and every position it is
 * asked for gets a new calculator fragment.
 */
package com.jalvonex.gstcalculator.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalvonex.gstcalculator.fragment.gstcalculator.GSTCalculatorFragment;

public class ViewPagerAdapter extends FragmentStateAdapter {
    /**
     * The page count that getItemCount returns. With a value of 1, the only position requested is
     * 0.
     */
    private static final int CARD_ITEM_SIZE = 1;

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new GSTCalculatorFragment();
    }

    @Override
    public int getItemCount() {
        return CARD_ITEM_SIZE;
    }
}
