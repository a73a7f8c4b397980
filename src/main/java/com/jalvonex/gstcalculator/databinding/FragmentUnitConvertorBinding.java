/*
 * Binds the fragment_unit_convertor layout, which has no child views to look up: inflate inflates
 * it, optionally attaches it to parent, and bind wraps the root.
 */
package com.jalvonex.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvonex.gstcalculator.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class FragmentUnitConvertorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentUnitConvertorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitConvertorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitConvertorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unit_convertor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitConvertorBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation; passing null fails here with
    // a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast requires the layout's top element to be a RelativeLayout, otherwise a
    // ClassCastException is thrown.
    return new FragmentUnitConvertorBinding((RelativeLayout) rootView);
  }
}
