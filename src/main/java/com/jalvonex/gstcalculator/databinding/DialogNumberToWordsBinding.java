/*
 * Gives typed access to the dialog_number_to_words layout. inflate creates the view tree and
 * passes its root to bind, which finds two image views and two text views by id and returns them
 * together with the root. bind is the only path to the private constructor, so every instance
 * holds four non-null views found under one root.
 */
package com.jalvonex.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gstcalculator.R;

@SuppressWarnings("unused")
public final class DialogNumberToWordsBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top element must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountWords;

  private DialogNumberToWordsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivShare, @NonNull TextView tvAmount, @NonNull TextView tvAmountWords) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.tvAmount = tvAmount;
    this.tvAmountWords = tvAmountWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberToWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberToWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_number_to_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberToWordsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view ends the block; with both ivCopy
      // and tvAmount absent, the exception names ivCopy only.
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountWords;
      TextView tvAmountWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWords == null) {
        break missingId;
      }

      return new DialogNumberToWordsBinding((LinearLayout) rootView, ivCopy, ivShare, tvAmount,
          tvAmountWords);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message is Missing
    // required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
