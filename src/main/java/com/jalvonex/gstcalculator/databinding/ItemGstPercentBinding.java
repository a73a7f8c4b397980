/*
 * Binds the item_gst_percent layout, whose root must be a LinearLayout, to a typed reference to
 * its single TextView. inflate builds the row and always hands it to bind; bind looks the view up
 * by id and throws with that id's resource name if it is absent.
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

public final class ItemGstPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGSTPercent;

  private ItemGstPercentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGSTPercent) {
    this.rootView = rootView;
    this.tvGSTPercent = tvGSTPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGstPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGstPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView below, which
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gst_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGstPercentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // With one required view the label still gives a single exit path: a missing tvGSTPercent
    // breaks out with id set, a found one returns inside.
    missingId: {
      id = R.id.tvGSTPercent;
      TextView tvGSTPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGSTPercent == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemGstPercentBinding((LinearLayout) rootView, tvGSTPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
