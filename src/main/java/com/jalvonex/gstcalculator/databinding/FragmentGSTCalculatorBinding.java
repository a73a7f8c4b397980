/*
 * Gives the fragment_g_s_t_calculator layout 43 typed view references plus its RelativeLayout
 * root. Both inflate overloads inflate that layout and end in bind. bind looks up each child id in
 * turn inside a labelled block. It either constructs the binding with every view or, on the first
 * miss, leaves the block and throws a NullPointerException naming that id. The private constructor
 * only stores references, so after bind returns no field is null and none can be reassigned.
 */
package com.jalvonex.gstcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvonex.gstcalculator.R;
import com.google.android.gms.ads.AdView;

/**
 * Warnings for unused members are suppressed for the whole class, so public fields that no caller
 * reads raise none.
 */
@SuppressWarnings("unused")
public final class FragmentGSTCalculatorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind supplies it by casting the view it was given, so it
   * is the same object the caller passed in or the one inflate produced.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AdView from the Google Mobile Ads library; the binding only holds it and never loads an ad
   * or changes its state.
   */
  @NonNull
  public final AdView adView;

  /**
   * The twenty AppCompatButton fields from btnAddition to btnZeroZero follow the same rule as
   * every field here: each is assigned once in the constructor from a non-null lookup in bind.
   */
  @NonNull
  public final AppCompatButton btnAddition;

  @NonNull
  public final AppCompatButton btnBackspace;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnDivision;

  @NonNull
  public final AppCompatButton btnDot;

  @NonNull
  public final AppCompatButton btnEight;

  @NonNull
  public final AppCompatButton btnEqual;

  @NonNull
  public final AppCompatButton btnFive;

  @NonNull
  public final AppCompatButton btnFour;

  @NonNull
  public final AppCompatButton btnMultiplication;

  @NonNull
  public final AppCompatButton btnNine;

  @NonNull
  public final AppCompatButton btnOne;

  @NonNull
  public final AppCompatButton btnPercent;

  @NonNull
  public final AppCompatButton btnSeven;

  @NonNull
  public final AppCompatButton btnSix;

  @NonNull
  public final AppCompatButton btnSubtraction;

  @NonNull
  public final AppCompatButton btnThree;

  @NonNull
  public final AppCompatButton btnTwo;

  @NonNull
  public final AppCompatButton btnZero;

  @NonNull
  public final AppCompatButton btnZeroZero;

  /**
   * Six ImageView references; bind checks them by id only, so a view with the matching id that is
   * not an ImageView fails at the assignment with a ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final ImageView ivCloseGSTHistory;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDeleteAllGSTHistory;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWWords;

  /**
   * Two LinearLayout containers found among the descendants; the binding does not read or change
   * their visibility.
   */
  @NonNull
  public final LinearLayout llCalculatorView;

  @NonNull
  public final LinearLayout llGSTResult;

  /**
   * Also a RelativeLayout like the root, but a separate view: findChildViewById searches below
   * rootView, so the root itself can never satisfy this id.
   */
  @NonNull
  public final RelativeLayout rlGSTHistoryView;

  /**
   * The two RecyclerView fields are stored as found; no adapter or layout manager is attached
   * here.
   */
  @NonNull
  public final RecyclerView rvGSTHistory;

  @NonNull
  public final RecyclerView rvGSTPercent;

  /**
   * Eleven TextView fields, tvCGSTPercent through tvTotalPriceWithGST; their text is whatever the
   * layout sets until a caller writes to them.
   */
  @NonNull
  public final TextView tvCGSTPercent;

  @NonNull
  public final TextView tvCGSTPrice;

  @NonNull
  public final TextView tvGSTPercent;

  @NonNull
  public final TextView tvGSTPrice;

  @NonNull
  public final TextView tvInputNumbersAndResults;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvResultTemp;

  @NonNull
  public final TextView tvSGSTPercent;

  @NonNull
  public final TextView tvSGSTPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final TextView tvTotalPriceWithGST;

  /**
   * Private, so bind is the only way in. With 44 parameters, most of them sharing a type, swapping
   * two arguments in the call at the end of bind would still compile, so that call must list them
   * in exactly this order.
   */
  private FragmentGSTCalculatorBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppCompatButton btnAddition, @NonNull AppCompatButton btnBackspace,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnDivision,
      @NonNull AppCompatButton btnDot, @NonNull AppCompatButton btnEight,
      @NonNull AppCompatButton btnEqual, @NonNull AppCompatButton btnFive,
      @NonNull AppCompatButton btnFour, @NonNull AppCompatButton btnMultiplication,
      @NonNull AppCompatButton btnNine, @NonNull AppCompatButton btnOne,
      @NonNull AppCompatButton btnPercent, @NonNull AppCompatButton btnSeven,
      @NonNull AppCompatButton btnSix, @NonNull AppCompatButton btnSubtraction,
      @NonNull AppCompatButton btnThree, @NonNull AppCompatButton btnTwo,
      @NonNull AppCompatButton btnZero, @NonNull AppCompatButton btnZeroZero,
      @NonNull ImageView ivCloseGSTHistory, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDeleteAllGSTHistory, @NonNull ImageView ivHistory,
      @NonNull ImageView ivShare, @NonNull ImageView ivWWords,
      @NonNull LinearLayout llCalculatorView, @NonNull LinearLayout llGSTResult,
      @NonNull RelativeLayout rlGSTHistoryView, @NonNull RecyclerView rvGSTHistory,
      @NonNull RecyclerView rvGSTPercent, @NonNull TextView tvCGSTPercent,
      @NonNull TextView tvCGSTPrice, @NonNull TextView tvGSTPercent, @NonNull TextView tvGSTPrice,
      @NonNull TextView tvInputNumbersAndResults, @NonNull TextView tvNoData,
      @NonNull TextView tvResultTemp, @NonNull TextView tvSGSTPercent,
      @NonNull TextView tvSGSTPrice, @NonNull TextView tvTotalPriceTitle,
      @NonNull TextView tvTotalPriceWithGST) {
    // Plain field stores in declaration order; there is no validation here because bind has
    // already rejected every null.
    this.rootView = rootView;
    this.adView = adView;
    this.btnAddition = btnAddition;
    this.btnBackspace = btnBackspace;
    this.btnClear = btnClear;
    this.btnDivision = btnDivision;
    this.btnDot = btnDot;
    this.btnEight = btnEight;
    this.btnEqual = btnEqual;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnMultiplication = btnMultiplication;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnPercent = btnPercent;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnSubtraction = btnSubtraction;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.btnZeroZero = btnZeroZero;
    this.ivCloseGSTHistory = ivCloseGSTHistory;
    this.ivCopy = ivCopy;
    this.ivDeleteAllGSTHistory = ivDeleteAllGSTHistory;
    this.ivHistory = ivHistory;
    this.ivShare = ivShare;
    this.ivWWords = ivWWords;
    this.llCalculatorView = llCalculatorView;
    this.llGSTResult = llGSTResult;
    this.rlGSTHistoryView = rlGSTHistoryView;
    this.rvGSTHistory = rvGSTHistory;
    this.rvGSTPercent = rvGSTPercent;
    this.tvCGSTPercent = tvCGSTPercent;
    this.tvCGSTPrice = tvCGSTPrice;
    this.tvGSTPercent = tvGSTPercent;
    this.tvGSTPrice = tvGSTPrice;
    this.tvInputNumbersAndResults = tvInputNumbersAndResults;
    this.tvNoData = tvNoData;
    this.tvResultTemp = tvResultTemp;
    this.tvSGSTPercent = tvSGSTPercent;
    this.tvSGSTPrice = tvSGSTPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.tvTotalPriceWithGST = tvTotalPriceWithGST;
  }

  /**
   * Returns RelativeLayout rather than View as a covariant override of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until something later adds it to a parent.
   */
  @NonNull
  public static FragmentGSTCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGSTCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root itself, which bind requires; parent, when
    // given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_g_s_t_calculator, parent, false);
    // attachToParent true needs a non-null parent; the view is added before bind runs, so a
    // missing id throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child of rootView and returns a new binding, or throws
   * NullPointerException for the first absent id; it can be called directly on a view inflated
   * some other way.
   */
  @NonNull
  public static FragmentGSTCalculatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the throw below with id still set to the failing view's id.
    missingId: {
      // Lookups run in alphabetical order by id, starting with adView; if adView and btnDot are
      // both absent, id is R.id.adView at the break and only adView is reported.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // findChildViewById returns null rather than throwing when nothing matches, which is why
      // each result is checked before the next lookup.
      id = R.id.btnAddition;
      AppCompatButton btnAddition = ViewBindings.findChildViewById(rootView, id);
      if (btnAddition == null) {
        break missingId;
      }

      id = R.id.btnBackspace;
      AppCompatButton btnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      id = R.id.btnClear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDivision;
      AppCompatButton btnDivision = ViewBindings.findChildViewById(rootView, id);
      if (btnDivision == null) {
        break missingId;
      }

      id = R.id.btnDot;
      AppCompatButton btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btnEight;
      AppCompatButton btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btnEqual;
      AppCompatButton btnEqual = ViewBindings.findChildViewById(rootView, id);
      if (btnEqual == null) {
        break missingId;
      }

      id = R.id.btnFive;
      AppCompatButton btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btnFour;
      AppCompatButton btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btnMultiplication;
      AppCompatButton btnMultiplication = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiplication == null) {
        break missingId;
      }

      id = R.id.btnNine;
      AppCompatButton btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btnOne;
      AppCompatButton btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnPercent;
      AppCompatButton btnPercent = ViewBindings.findChildViewById(rootView, id);
      if (btnPercent == null) {
        break missingId;
      }

      id = R.id.btnSeven;
      AppCompatButton btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btnSix;
      AppCompatButton btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btnSubtraction;
      AppCompatButton btnSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtraction == null) {
        break missingId;
      }

      id = R.id.btnThree;
      AppCompatButton btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      AppCompatButton btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btnZero;
      AppCompatButton btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      id = R.id.btnZeroZero;
      AppCompatButton btnZeroZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZeroZero == null) {
        break missingId;
      }

      // The image views are checked after all twenty buttons, so a missing ivCopy is only reported
      // when every button was found.
      id = R.id.ivCloseGSTHistory;
      ImageView ivCloseGSTHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGSTHistory == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivDeleteAllGSTHistory;
      ImageView ivDeleteAllGSTHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAllGSTHistory == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivWWords;
      ImageView ivWWords = ViewBindings.findChildViewById(rootView, id);
      if (ivWWords == null) {
        break missingId;
      }

      // Container views are looked up the same way as leaf views; finding one says nothing about
      // its children, each of which is still checked by its own id.
      id = R.id.llCalculatorView;
      LinearLayout llCalculatorView = ViewBindings.findChildViewById(rootView, id);
      if (llCalculatorView == null) {
        break missingId;
      }

      id = R.id.llGSTResult;
      LinearLayout llGSTResult = ViewBindings.findChildViewById(rootView, id);
      if (llGSTResult == null) {
        break missingId;
      }

      id = R.id.rlGSTHistoryView;
      RelativeLayout rlGSTHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (rlGSTHistoryView == null) {
        break missingId;
      }

      // rvGSTHistory and rvGSTPercent follow; the RecyclerView type is enforced only by the
      // assignment cast.
      id = R.id.rvGSTHistory;
      RecyclerView rvGSTHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvGSTHistory == null) {
        break missingId;
      }

      id = R.id.rvGSTPercent;
      RecyclerView rvGSTPercent = ViewBindings.findChildViewById(rootView, id);
      if (rvGSTPercent == null) {
        break missingId;
      }

      id = R.id.tvCGSTPercent;
      TextView tvCGSTPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCGSTPercent == null) {
        break missingId;
      }

      id = R.id.tvCGSTPrice;
      TextView tvCGSTPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCGSTPrice == null) {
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

      // tvInputNumbersAndResults and the other TextView lookups reuse the same id variable, so
      // only the most recent assignment reaches the error message.
      id = R.id.tvInputNumbersAndResults;
      TextView tvInputNumbersAndResults = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumbersAndResults == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvResultTemp;
      TextView tvResultTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTemp == null) {
        break missingId;
      }

      id = R.id.tvSGSTPercent;
      TextView tvSGSTPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSGSTPercent == null) {
        break missingId;
      }

      id = R.id.tvSGSTPrice;
      TextView tvSGSTPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSGSTPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceTitle;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      // The last check; getting past it means all 43 children exist, and only the root cast can
      // still fail.
      id = R.id.tvTotalPriceWithGST;
      TextView tvTotalPriceWithGST = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceWithGST == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a view whose top element is another type
      // throws ClassCastException after all 43 lookups succeeded.
      return new FragmentGSTCalculatorBinding((RelativeLayout) rootView, adView, btnAddition,
          btnBackspace, btnClear, btnDivision, btnDot, btnEight, btnEqual, btnFive, btnFour,
          btnMultiplication, btnNine, btnOne, btnPercent, btnSeven, btnSix, btnSubtraction,
          btnThree, btnTwo, btnZero, btnZeroZero, ivCloseGSTHistory, ivCopy, ivDeleteAllGSTHistory,
          ivHistory, ivShare, ivWWords, llCalculatorView, llGSTResult, rlGSTHistoryView,
          rvGSTHistory, rvGSTPercent, tvCGSTPercent, tvCGSTPrice, tvGSTPercent, tvGSTPrice,
          tvInputNumbersAndResults, tvNoData, tvResultTemp, tvSGSTPercent, tvSGSTPrice,
          tvTotalPriceTitle, tvTotalPriceWithGST);
    }
    // getResourceName turns the stored id into its full package:id/name form; for a missing
    // tvNoData the message would end with id/tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
