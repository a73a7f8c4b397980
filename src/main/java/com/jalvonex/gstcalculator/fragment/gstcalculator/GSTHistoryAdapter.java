/*
 * Shows saved GST results as RecyclerView rows, working out each row's tax and total from the
 * stored amount and percent strings at bind time. Rows use ItemGstHistoryBinding, and each holder
 * reports a tap on its row to the listener set through setOnItemClicked, passing the adapter
 * position. The list passed to the constructor is read directly by getItemCount and
 * onBindViewHolder.
 */
package com.jalvonex.gstcalculator.fragment.gstcalculator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gstcalculator.database.GSTResultModelEntity;
import com.jalvonex.gstcalculator.databinding.ItemGstHistoryBinding;
import com.jalvonex.gstcalculator.listener.ItemSelectionListener;
import com.jalvonex.gstcalculator.utils.CommonUtils;

import java.util.ArrayList;

public class GSTHistoryAdapter extends RecyclerView.Adapter<GSTHistoryAdapter.ViewHolder> {

    /**
     * The caller's list object itself is kept, so row count and contents follow whatever that list
     * holds at bind time.
     */
    private ArrayList<GSTResultModelEntity> arrGstResultModelEntity;
    private ItemSelectionListener itemSelectionListener;

    public GSTHistoryAdapter(ArrayList<GSTResultModelEntity> arrGstResultModelEntity) {
        this.arrGstResultModelEntity = arrGstResultModelEntity;
    }


    public void setOnItemClicked(ItemSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGstHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        //to calculate the GST price and final total
        GSTResultModelEntity gstResultEntity = arrGstResultModelEntity.get(position);//to access the array at every position
        String amount = gstResultEntity.getAmount();
        // Amount and percent are stored as strings; Double.parseDouble throws
        // NumberFormatException if either is not numeric.
        double gstAmt = Double.parseDouble(amount);
        String selectedGSTPercent = gstResultEntity.getSelectedGSTPercent();
        // Example: amount "1000" and percent "18" give 1000 * 18 / 100 = 180.0.
        double calculatedGST = (gstAmt * Double.parseDouble(selectedGSTPercent)) / 100;
        // A sign of '-' shows the tax without a prefix; any other sign prefixes "+", so the
        // example row shows "+180.0".
        if (gstResultEntity.getSign() == '-')
            holder.itemBinding.tvGSTPrice.setText(String.format("%s", calculatedGST));
        else
            holder.itemBinding.tvGSTPrice.setText(String.format("+%s", calculatedGST));
        // Parses amount again and adds the tax, so the example total is 1180.0 before
        // CommonUtils.doubleFormat shapes it.
        double totalPriceWithGST = calculatedGST + Double.parseDouble(amount);
        holder.itemBinding.tvAmount.setText(amount);
        // "%%" emits a literal percent sign, so "18" displays as "GST [18%]".
        holder.itemBinding.tvGSTPercent.setText(String.format("GST [%s%%]", selectedGSTPercent));
        holder.itemBinding.tvTotalPriceWithGST.setText(String.format("%s", CommonUtils.doubleFormat(totalPriceWithGST)));

    }

    @Override
    public int getItemCount() {
        return arrGstResultModelEntity.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemGstHistoryBinding itemBinding;

        ViewHolder(ItemGstHistoryBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            itemBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // setOnItemClicked must have been called before any row is tapped; getAdapterPosition
            // returns RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
            itemSelectionListener.onItemClicked(getAdapterPosition());

        }
    }
}
