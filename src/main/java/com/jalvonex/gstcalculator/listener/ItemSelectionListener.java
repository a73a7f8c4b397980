package com.jalvonex.gstcalculator.listener;

/**
 * Callback both adapters call with the tapped row's adapter position.
 */
public interface ItemSelectionListener {
    void onItemClicked(int position);
}
