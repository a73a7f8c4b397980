/*
 * Lists tax percent strings as RecyclerView rows built from ItemGstPercentBinding, one row per
 * array entry. A tap on a row sends its adapter position to the listener set through
 * setOnItemClicked, so the caller can index back into the same array.
 */
package com.jalvonex.gstcalculator.fragment.gstcalculator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gstcalculator.databinding.ItemGstPercentBinding;
import com.jalvonex.gstcalculator.listener.ItemSelectionListener;

public class GSTPercentAdapter extends RecyclerView.Adapter<GSTPercentAdapter.ViewHolder> {

    /**
     * Row count equals this array's length, and row i shows taxArray[i] as is.
     */
    private final String[] taxArray;
    private ItemSelectionListener itemSelectionListener;

    public GSTPercentAdapter(String[] taxArray) {
        this.taxArray = taxArray;
    }

    public void setOnItemClicked(ItemSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGstPercentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemBinding.tvGSTPercent.setText(taxArray[position]);
    }

    @Override
    public int getItemCount() {
        return taxArray.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemGstPercentBinding itemBinding;

        ViewHolder(ItemGstPercentBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            itemBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener must be set before rows are tapped; the position it gets can be
            // NO_POSITION (-1) if the row has left the adapter.
            itemSelectionListener.onItemClicked(getAdapterPosition());

        }
    }
}
