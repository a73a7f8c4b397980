/*
 * Binds the item_gst_history layout to typed references for its four TextViews, so a list row can
 * be filled without looking views up again. Callers either go through inflate, which always ends
 * in bind, or pass an existing root straight to bind. bind finds each required view by id and
 * stops at the first one absent, reporting its resource name; the root is cast to LinearLayout
 * before it is stored.
 */
package com.jalvonex.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gstcalculator.R;

public final class ItemGstHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGSTPercent;

  @NonNull
  public final TextView tvGSTPrice;

  @NonNull
  public final TextView tvTotalPriceWithGST;

  private ItemGstHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvGSTPercent, @NonNull TextView tvGSTPrice,
      @NonNull TextView tvTotalPriceWithGST) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvGSTPercent = tvGSTPercent;
    this.tvGSTPrice = tvGSTPrice;
    this.tvTotalPriceWithGST = tvTotalPriceWithGST;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGstHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root, and the
    // row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGstHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the parent only shapes the root's layout params, and
    // attaching is done by the explicit addView below; bind then runs on the same root in both
    // cases.
    View root = inflater.inflate(R.layout.item_gst_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGstHistoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out with id still holding the view just searched, so the code
    // after the block names exactly that view; when all four are found the method returns from
    // inside.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvGSTPercent;
      TextView tvGSTPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGSTPercent == null) {
        break missingId;
      }

      id = R.id.tvGSTPrice;
      TextView tvGSTPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGSTPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceWithGST;
      TextView tvTotalPriceWithGST = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceWithGST == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGstHistoryBinding((LinearLayout) rootView, tvAmount, tvGSTPercent, tvGSTPrice,
          tvTotalPriceWithGST);
    }
    // getResourceName turns the int id into a readable "package:id/name" string, for example
    // ending in "id/tvGSTPrice", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
