/*
 * Drives a GST calculator screen: keypad clicks build an arithmetic expression in
 * tvInputNumbersAndResults, and a TextWatcher evaluates it on every change through a script
 * engine, showing the rounded value in tvResultTemp. Tapping a rate in the grid copies that value
 * into the input, splits the rate into equal CGST and SGST halves, shows the totals and inserts a
 * record through GSTHistoryViewModel. The history list is fed by that view model's LiveData;
 * tapping an entry recomputes its figures and swiping one deletes it. Keypad state (dotUsed,
 * equalClicked, lastExpression) is shared between the key handlers and the evaluation in isValid.
 * Ads load only when the Constants flag is on.
 */
package com.jalvonex.gstcalculator.fragment.gstcalculator;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.gstcalculator.R;
import com.jalvonex.gstcalculator.database.GSTHistoryViewModel;
import com.jalvonex.gstcalculator.database.GSTResultModelEntity;
import com.jalvonex.gstcalculator.databinding.FragmentGSTCalculatorBinding;
import com.jalvonex.gstcalculator.utils.CommonUtils;
import com.jalvonex.gstcalculator.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

/**
 * Receives every keypad and toolbar click through its own onClick, which setOnClickListeners
 * registers on each button.
 */
public class GSTCalculatorFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private FragmentGSTCalculatorBinding fragmentGSTCalculatorBinding;
    private Context mContext;
    private AdView mAdView;
    private GSTPercentAdapter gstPercentAdapter;
    private GSTHistoryAdapter gstHistoryAdapter;
    private GSTHistoryViewModel gstHistoryViewModel;
    /**
     * Rate labels from R.array.tax_array; calculateGSTPrice indexes this array by
     * clickedItemPosition.
     */
    private String[] arrayOfPercentage;
    /**
     * Shared by the rate grid and the history list: each click handler stores its own position
     * here before calling calculateGSTPrice or getSingleRecord.
     */
    private int clickedItemPosition;
    /**
     * Character classes returned by defineLastCharacter; EXCEPTION marks anything else, such as an
     * empty string or a non-keypad character.
     */
    private static final int EXCEPTION = -1;
    private static final int IS_NUMBER = 0;
    private static final int IS_OPERAND = 1;
    private static final int IS_OPEN_PARENTHESIS = 2;
    private static final int IS_CLOSE_PARENTHESIS = 3;
    private static final int IS_DOT = 4;
    private int openParenthesis = 0;
    /**
     * True while the number at the end of the input already has a decimal point; addDot refuses a
     * second one.
     */
    private boolean dotUsed = false;
    /**
     * When true, isValid appends lastExpression to the text before evaluating, which lets a
     * repeated "=" apply the last operation again.
     */
    private boolean equalClicked = false;
    /**
     * Trailing operator and operand of the last freshly evaluated input, such as "+3" for "2+3",
     * built by saveLastExpression.
     */
    private String lastExpression = "";
    /**
     * Evaluates every expression in isValid; assigned in onViewCreated before the TextWatcher that
     * uses it is registered.
     */
    private ScriptEngine scriptEngine;
    private int backspaceCountWithDot = 0;
    /**
     * Copy of the latest history emission; the history adapter, swipe deletion and getSingleRecord
     * all index this same list.
     */
    private ArrayList<GSTResultModelEntity> arrAllGSTHistory = new ArrayList<>();
    private InterstitialAd mInterstitialAd;

    /**
     * Creates the fragment with an empty arguments bundle; no arguments are read anywhere in this
     * class.
     */
    public static GSTCalculatorFragment newInstance() {
        GSTCalculatorFragment gstCalculatorFragment = new GSTCalculatorFragment();
        gstCalculatorFragment.setArguments(new Bundle());
        return gstCalculatorFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be recreated later; onCreateView inflates a new binding each time.
        fragmentGSTCalculatorBinding = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for toasts, dialogs, clipboard access and the layout managers created later.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentGSTCalculatorBinding = FragmentGSTCalculatorBinding.inflate(inflater, container, false);
        return fragmentGSTCalculatorBinding.getRoot();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Engine looked up by name; all expression evaluation in isValid goes through it.
        ScriptEngineManager manager = new ScriptEngineManager();
        scriptEngine = manager.getEngineByName("rhino");
        // Scoped to this fragment and created before setGSTHistoryAdapter, which observes its
        // history LiveData.
        gstHistoryViewModel = new ViewModelProvider(this).get(GSTHistoryViewModel.class);
        if (Constants.IS_ADD_MOB_AD_ENABLE) {
            loadBannerAd(view);
            loadBigAd();
        }
        // This also registers the TextWatcher, so it must follow the scriptEngine assignment: the
        // first text change already evaluates.
        setOnClickListeners();
        setGSTPercentAdapter();
        setGSTHistoryAdapter();
    }

    /**
     * Loads one interstitial asynchronously; the callback stores it in mInterstitialAd, which the
     * Clear key shows and then reloads.
     */
    private void loadBigAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from string resources; the request carries no extra targeting.
        InterstitialAd.load(getContext(), getString(R.string.admob_interstitial_ad_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clear then finds the field null and only logs that the ad was not ready.
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * The banner loads into the adView of the inflated layout and is made visible only on this
     * path.
     */
    private void loadBannerAd(View view) {
        mAdView = view.findViewById(R.id.adView);
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void setGSTPercentAdapter() {
        // Labels are shown as given; calculateGSTPrice later parses a label by dropping its last
        // character.
        arrayOfPercentage = getResources().getStringArray(R.array.tax_array);
        fragmentGSTCalculatorBinding.rvGSTPercent
                .setLayoutManager(new GridLayoutManager(mContext, 5));
        gstPercentAdapter = new GSTPercentAdapter(arrayOfPercentage);
        fragmentGSTCalculatorBinding.rvGSTPercent.setAdapter(gstPercentAdapter);
        // Order matters here: setViewOnEqualClick copies the evaluated result into the input
        // before calculateGSTPrice parses it. A rate repeats no last operation on that result.
        gstPercentAdapter.setOnItemClicked(clickedPosition -> {
            // Must be stored before calculateGSTPrice runs, since it reads the label at this
            // index.
            clickedItemPosition = clickedPosition;
            equalClicked = false;
            setViewOnEqualClick();
            calculateGSTPrice();
        });
    }

    private void setOnClickListeners() {
        fragmentGSTCalculatorBinding.btnZero.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnZeroZero.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnOne.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnTwo.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnThree.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnFour.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnFive.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnSix.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnSeven.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnEight.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnNine.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnClear.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnPercent.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnDivision.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnMultiplication.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnSubtraction.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnAddition.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnEqual.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnDot.setOnClickListener(this);
        fragmentGSTCalculatorBinding.btnBackspace.setOnClickListener(this);
        fragmentGSTCalculatorBinding.ivHistory.setOnClickListener(this);
        fragmentGSTCalculatorBinding.ivCloseGSTHistory.setOnClickListener(this);
        fragmentGSTCalculatorBinding.ivDeleteAllGSTHistory.setOnClickListener(this);
        fragmentGSTCalculatorBinding.ivShare.setOnClickListener(this);
        fragmentGSTCalculatorBinding.ivCopy.setOnClickListener(this);
        fragmentGSTCalculatorBinding.ivWWords.setOnClickListener(this);
        // Every change to the input, whether typed, copied from the result or restored from
        // history, is evaluated live.
        fragmentGSTCalculatorBinding.tvInputNumbersAndResults.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String originalText = editable.toString();
                // false lets isValid write the formatted result into tvResultTemp; the returned
                // flag is ignored here.
                isValid(originalText, false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only a second "=" repeats the last operation: any other key ends the repeat before its
        // own text change is evaluated.
        if (id != R.id.btnEqual)
            equalClicked = false;
        // Each digit key goes through addNumber, which may refuse, replace or rewrite the text. A
        // digit that was added also clears equalClicked again, undoing the true that the
        // evaluation of its own text change just set.
        if (id == R.id.btnZero) {
            if (addNumber("0"))
                equalClicked = false;
        } else if (id == R.id.btnZeroZero) {
            if (addNumber("00"))
                equalClicked = false;
        } else if (id == R.id.btnOne) {
            if (addNumber("1"))
                equalClicked = false;
        } else if (id == R.id.btnTwo) {
            if (addNumber("2"))
                equalClicked = false;
        } else if (id == R.id.btnThree) {
            if (addNumber("3"))
                equalClicked = false;
        } else if (id == R.id.btnFour) {
            if (addNumber("4"))
                equalClicked = false;
        } else if (id == R.id.btnFive) {
            if (addNumber("5"))
                equalClicked = false;
        } else if (id == R.id.btnSix) {
            if (addNumber("6"))
                equalClicked = false;
        } else if (id == R.id.btnSeven) {
            if (addNumber("7"))
                equalClicked = false;
        } else if (id == R.id.btnEight) {
            if (addNumber("8"))
                equalClicked = false;
        } else if (id == R.id.btnNine) {
            if (addNumber("9"))
                equalClicked = false;
        } else if (id == R.id.btnAddition) {
            // Operators follow the same pattern; addOperand clears lastExpression after setting
            // the text, so an expression ending in an operator leaves nothing to repeat.
            if (addOperand("+"))
                equalClicked = false;
        } else if (id == R.id.btnSubtraction) {
            if (addOperand("-"))
                equalClicked = false;
        } else if (id == R.id.btnMultiplication) {
            if (addOperand("x"))
                equalClicked = false;
        } else if (id == R.id.btnDivision) {
            if (addOperand("÷"))
                equalClicked = false;
        } else if (id == R.id.btnPercent) {
            // "%" is accepted only right after a digit; isValid later reads it as "/100".
            if (addOperand("%"))
                equalClicked = false;
        } else if (id == R.id.btnDot) {
            if (addDot())
                equalClicked = false;
        } else if (id == R.id.btnClear) {
            // Clear resets the text and keypad state, then shows an interstitial if one is loaded.
            clearTextAll();
            // The ad is shown only after a load succeeded; the field stays null after a failed
            // load. A shown ad is used up, so the next one is loaded.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(getActivity());
                mInterstitialAd = null;
                loadBigAd();
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        } else if (id == R.id.btnEqual) {
            // Copies the live result into the input, and the text change evaluates it again, with
            // lastExpression appended while equalClicked is still true. For "2+3", the first "="
            // shows 5; each later "=" evaluates the shown value plus "+3" into tvResultTemp, which
            // the next "=" copies in.
            setViewOnEqualClick();
        } else if (id == R.id.btnBackspace) {
            // Backspace removes one character and hides the result panels.
            clearTextOneByOne();
        } else if (id == R.id.ivHistory) {
            // Switches between the keypad and the history panel.
            hideShow();
        } else if (id == R.id.ivCloseGSTHistory) {
            hideShow();
            // Closing also refreshes the list and its empty-state message.
            hideShowGSTHistoryView();
        } else if (id == R.id.ivDeleteAllGSTHistory) {
            deleteGSTAllHistory();
        } else if (id == R.id.ivShare) {
            shareData();
        } else if (id == R.id.ivCopy) {
            copyData();
        } else if (id == R.id.ivWWords) {
            // Words use the net total while the GST panel is shown, otherwise the live result.
            if (fragmentGSTCalculatorBinding.llGSTResult.getVisibility() == View.VISIBLE) {
                // The limit counts characters, so a decimal point or minus sign also counts toward
                // the 15.
                if (fragmentGSTCalculatorBinding.tvTotalPriceWithGST.getText().toString().length() < 16) {
                    numberToWordsDialog(fragmentGSTCalculatorBinding.tvTotalPriceWithGST.getText().toString());
                } else {
                    CommonUtils.showToast(mContext, "Number to words can not " +
                            "be applied on values having more than 15 digits");
                }
            } else {
                if (!TextUtils.isEmpty(fragmentGSTCalculatorBinding.tvResultTemp.getText().toString())) {
                    if (fragmentGSTCalculatorBinding.tvResultTemp.getText().toString().length() < 16) {
                        numberToWordsDialog(fragmentGSTCalculatorBinding.tvResultTemp.getText().toString());
                    } else {
                        CommonUtils.showToast(mContext, "Number to words can not " +
                                "be applied on values having more than 15 digits");
                    }
                } else {
                    CommonUtils.showToast(mContext, "Please enter some values");
                }
            }
        }
    }

    /**
     * Writing the input fires the TextWatcher, which evaluates the copied value again; the live
     * result line is hidden.
     */
    private void setViewOnEqualClick() {
        fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(fragmentGSTCalculatorBinding.tvResultTemp
                .getText().toString().trim());
        fragmentGSTCalculatorBinding.tvResultTemp.setVisibility(View.GONE);
    }

    /**
     * Without a shown result only the fixed store link is shared; with one, a multi-line summary
     * built from the displayed labels and prices, the same text copyData puts on the clipboard.
     */
    private void shareData() {
        String shareBody = "https://play.google.com/store/apps/details?id=com.jalvonex.gstcalculator";
        if (fragmentGSTCalculatorBinding.llGSTResult.getVisibility() == View.VISIBLE) {
            shareBody = "Amount: " + fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().toString() + "\n"
                    + fragmentGSTCalculatorBinding.tvCGSTPercent.getText().toString() + ": "
                    + fragmentGSTCalculatorBinding.tvCGSTPrice.getText().toString() + "\n"
                    + fragmentGSTCalculatorBinding.tvSGSTPercent.getText().toString() + ": "
                    + fragmentGSTCalculatorBinding.tvSGSTPrice.getText().toString() + "\n"
                    + fragmentGSTCalculatorBinding.tvGSTPercent.getText().toString() + ": "
                    + fragmentGSTCalculatorBinding.tvGSTPrice.getText().toString() + "\n"
                    + "Net Amount: " + fragmentGSTCalculatorBinding.tvTotalPriceWithGST.getText().toString() + "\n"
                    + "Calculation done using GST Calculator\n"
                    + "https://play.google.com/store/apps/details?id=com.jalvonex.gstcalculator";
        }
        CommonUtils.shareData(mContext, shareBody);
    }

    private void copyData() {
        if (fragmentGSTCalculatorBinding.llGSTResult.getVisibility() == View.VISIBLE) {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // The toast comes from the clipboard-change listener, which is registered before
            // setPrimaryClip so that the change is reported, and removes itself once it is heard.
            clipboard.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    clipboard.removePrimaryClipChangedListener(this);
                    CommonUtils.showToast(mContext, "Result Copied");
                }
            });
            // "Copy" is the clip's label; the text matches the shared summary.
            ClipData clip = ClipData.newPlainText("Copy", "Amount: "
                    + fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().toString() + "\n"
                    + fragmentGSTCalculatorBinding.tvCGSTPercent.getText().toString() + ": "
                    + fragmentGSTCalculatorBinding.tvCGSTPrice.getText().toString() + "\n"
                    + fragmentGSTCalculatorBinding.tvSGSTPercent.getText().toString() + ": "
                    + fragmentGSTCalculatorBinding.tvSGSTPrice.getText().toString() + "\n"
                    + fragmentGSTCalculatorBinding.tvGSTPercent.getText().toString() + ": "
                    + fragmentGSTCalculatorBinding.tvGSTPrice.getText().toString() + "\n"
                    + "Net Amount: " + fragmentGSTCalculatorBinding.tvTotalPriceWithGST.getText().toString() + "\n"
                    + "Calculation done using GST Calculator\n"
                    + "https://play.google.com/store/apps/details?id=com.jalvonex.gstcalculator");
            clipboard.setPrimaryClip(clip);
        } else {
            // Copying is offered only while the GST panel is visible.
            Toast.makeText(mContext, "No result to copy", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Shows the amount with its wording from CommonUtils.convertNumberToWords; the dialog's own
     * copy and share buttons send the text as "amount = words".
     */
    private void numberToWordsDialog(String stringToSend) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_number_to_words);
        // Transparent window background, so only the inflated layout draws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvAmount = dialog.findViewById(R.id.tvAmount);
        TextView tvAmountWords = dialog.findViewById(R.id.tvAmountWords);
        ImageView ivCopy = dialog.findViewById(R.id.ivCopy);
        ImageView ivShare = dialog.findViewById(R.id.ivShare);

        tvAmount.setText(stringToSend);
        tvAmountWords.setText(CommonUtils.convertNumberToWords(stringToSend));

        ivCopy.setOnClickListener(v -> CommonUtils.copyData(mContext, tvAmount.getText().toString()
                + " = " + tvAmountWords.getText().toString()));
        ivShare.setOnClickListener(v -> CommonUtils.shareData(mContext, tvAmount.getText().toString()
                + " = " + tvAmountWords.getText().toString()));

        // Touching outside the dialog still closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Toggles between the keypad and the history panel; after each call exactly one of the two is
     * visible.
     */
    private void hideShow() {
        if (fragmentGSTCalculatorBinding.llCalculatorView.getVisibility() == View.VISIBLE) {
            fragmentGSTCalculatorBinding.llCalculatorView.setVisibility(View.GONE);
            fragmentGSTCalculatorBinding.rlGSTHistoryView.setVisibility(View.VISIBLE);
        } else {
            fragmentGSTCalculatorBinding.llCalculatorView.setVisibility(View.VISIBLE);
            fragmentGSTCalculatorBinding.rlGSTHistoryView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the list or the empty message by list size, then redraws the adapter.
     * gstHistoryAdapter is assigned only in the history observer, so this relies on that observer
     * having run.
     */
    private void hideShowGSTHistoryView() {
        if (arrAllGSTHistory != null && arrAllGSTHistory.size() > 0) {
            fragmentGSTCalculatorBinding.rvGSTHistory.setVisibility(View.VISIBLE);
            fragmentGSTCalculatorBinding.tvNoData.setVisibility(View.GONE);
        } else {
            fragmentGSTCalculatorBinding.tvNoData.setVisibility(View.VISIBLE);
            fragmentGSTCalculatorBinding.rvGSTHistory.setVisibility(View.GONE);
        }
        gstHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * Clearing the input fires the TextWatcher with an empty string, whose evaluation fails and
     * writes nothing; lastExpression is kept.
     */
    private void clearTextAll() {
        fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText("");
        fragmentGSTCalculatorBinding.tvResultTemp.setText("");
        fragmentGSTCalculatorBinding.tvResultTemp.setVisibility(View.GONE);
        fragmentGSTCalculatorBinding.llGSTResult.setVisibility(View.GONE);
        openParenthesis = 0;
        dotUsed = false;
        equalClicked = false;
    }

    /**
     * Removes one character and hides the result views, since they no longer match the text. The
     * old result is cleared before the text change, whose evaluation writes the new one.
     */
    private void clearTextOneByOne() {
        if (fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().length() != 0) {
            String text = fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().toString();
            // One character per press, so a "00" entered with one key takes two presses to remove.
            String shortenedText = text.substring(0, text.length() - 1);
            // dotUsed stays set only while the number left at the end still has its point.
            dotUsed = shortenedText.matches(".*\\.\\d*");
            fragmentGSTCalculatorBinding.tvResultTemp.setText("");
            fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(shortenedText);
            fragmentGSTCalculatorBinding.tvResultTemp.setVisibility(View.GONE);
            fragmentGSTCalculatorBinding.llGSTResult.setVisibility(View.GONE);
        }
        if (fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().length() == 0) {
            fragmentGSTCalculatorBinding.tvResultTemp.setText("");
            fragmentGSTCalculatorBinding.tvResultTemp.setVisibility(View.GONE);
            fragmentGSTCalculatorBinding.llGSTResult.setVisibility(View.GONE);
            backspaceCountWithDot = 0;
        }
        if (fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().length() != 0) {
            if (fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().toString().contains(".")) {
                backspaceCountWithDot = backspaceCountWithDot + 1;
            } else {
                backspaceCountWithDot = 0;
            }
        }
    }

    /**
     * Adds at most one decimal point per number. dotUsed blocks a second point until addOperand,
     * clearTextAll or a backspace over the point resets it. On empty text or after an operator it
     * writes "0." so the script never sees a bare point. After ")" or "." nothing is added.
     */
    private boolean addDot() {
        int length = fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().length();
        if (length == 0) {
            fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText("0.");
            dotUsed = true;
            return true;
        } else {
            if (!dotUsed) {
                if (defineLastCharacter("" + fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText()
                        .charAt(fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().length() - 1))
                        == IS_OPERAND) {
                    fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText()
                            + "0.");
                    dotUsed = true;
                    return true;
                }
                if (defineLastCharacter("" + fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText()
                        .charAt(fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().length() - 1))
                        == IS_NUMBER) {
                    fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText()
                            + ".");
                    dotUsed = true;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends an operator only when the text is non-empty and does not already end in one, so two
     * operators never sit side by side; returns whether it appended.
     */
    private boolean addOperand(String operand) {
        boolean added = false;
        int length = fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().length();
        if (length > 0) {
            String lastCharacter = "" + fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().charAt(length - 1);
            // A trailing operator is never replaced: the new one is refused with a toast.
            if (lastCharacter.equals("+") || lastCharacter.equals("-") || lastCharacter.equals("x") || lastCharacter.equals("÷") || lastCharacter.equals("%")) {
                Toast.makeText(mContext, "Wrong format", Toast.LENGTH_LONG).show();
            } else {
                // After ")", "(" or "." a "%" is ignored without a toast and false is returned.
                if (operand.equals("%")) {
                    int lastCharacterType = defineLastCharacter(lastCharacter);
                    if (lastCharacterType == IS_NUMBER) {
                        fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText()
                                + operand);
                        added = true;
                        dotUsed = false;
                        equalClicked = false;
                        lastExpression = "";
                    }
                } else {
                    fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText()
                            + operand);
                    added = true;
                    dotUsed = false;
                    equalClicked = false;
                    lastExpression = "";
                }
            }
        } else {
            Toast.makeText(mContext, "Wrong Format. Operand Without any numbers?", Toast.LENGTH_LONG).show();
        }
        return added;
    }

    /**
     * Appends a digit string with fix-ups for leading zeros and implied multiplication; returns
     * false only when the last character is in none of the handled classes. After an operator,
     * zeros before a digit are removed: "5+0" then "7" gives "5+7", while "5+0.5" keeps its zero.
     */
    private boolean addNumber(String number) {
        boolean added = false;
        int length = fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().length();
        if (length > 0) {
            String lastCharacter = "" + fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().charAt(length - 1);
            int lastCharacterType = defineLastCharacter(lastCharacter);
            // A lone "0" is replaced: "0" then "5" gives "5", and "0" then "00" gives "00".
            if (length == 1 && lastCharacterType == IS_NUMBER && lastCharacter.equals("0")) {
                fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(number);
                added = true;
            } else if (length == 2 && lastCharacterType == IS_NUMBER && lastCharacter.equals("0")) {
                // Two characters ending in 0: "00" is replaced by the new digits, while "10" is
                // extended, so "10" then "7" gives "107".
                String expression = fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().toString();
                String lastTwoCharacters = expression;
                int lengthOfExpression = expression.length();
                if (lengthOfExpression > 2) {
                    lastTwoCharacters = expression.substring(lengthOfExpression - 2);
                }
                if (lastTwoCharacters.equalsIgnoreCase("00"))
                    fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(number);
                else
                    fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText()
                            + number);
                added = true;
            } else if (lastCharacterType == IS_OPEN_PARENTHESIS) {
                // After "(" the digits are appended as they are.
                fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText()
                        + number);
                added = true;
            } else if (lastCharacterType == IS_CLOSE_PARENTHESIS || lastCharacter.equals("%")) {
                // after a close parenthesis or a percent put multiplication for simplification user experience
                fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText()
                        + "x" + number);
                added = true;
            } else if (lastCharacterType == IS_NUMBER || lastCharacterType == IS_OPERAND || lastCharacterType == IS_DOT) {
                // Zeros leading a number after an operator are dropped, since the script would
                // read "010" as octal.
                fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText((fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText()
                        + number).replaceAll("([+\\-x÷])0+(?=\\d)", "$1"));
                added = true;
            }
        } else {
            // Empty input takes the digits unchanged, so "00" can start the text.
            fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText()
                    + number);
            added = true;
        }
        return added;
    }

    /**
     * Walks back from the end to capture the trailing operator with its operand, for a repeated
     * "=". "12+3.5" gives "+3.5" and "2x(3+4)" gives "x(3+4)"; a number with no operator before
     * it, such as "123", gives "". Text of one character or ending in an operator leaves
     * lastExpression unchanged.
     */
    private void saveLastExpression(String expression) {
        // Empty text throws here; isValid's catch turns that into a false result.
        String lastCharacter = "" + expression.charAt(expression.length() - 1);
        if (expression.length() > 1) {
            if (lastCharacter.equals(")")) {
                lastExpression = ")";
                int countOfOpenParenthesis = 1;
                for (int j = expression.length() - 2; j >= 0; j--) {
                    // countOfOpenParenthesis counts ")" still unmatched; once it reaches 0, the
                    // loop looks for the operator just before the group.
                    if (countOfOpenParenthesis > 0) {
                        String character = "" + expression.charAt(j);
                        if (character.equals(")")) {
                            countOfOpenParenthesis++;
                        } else if (character.equals("(")) {
                            countOfOpenParenthesis--;
                        }
                        lastExpression = character + lastExpression;
                    } else {
                        if (defineLastCharacter("" + expression.charAt(j)) == IS_OPERAND) {
                            lastExpression = expression.charAt(j) + lastExpression;
                            break;
                        } else {
                            lastExpression = "";
                        }
                    }
                }
            } else if (defineLastCharacter(lastCharacter) == IS_NUMBER) {
                // Digits and points are collected right to left until an operator is found.
                lastExpression = lastCharacter;
                for (int j = expression.length() - 2; j >= 0; j--) {
                    lastCharacter = "" + expression.charAt(j);
                    if (defineLastCharacter(lastCharacter) == IS_NUMBER || defineLastCharacter(lastCharacter) == IS_DOT) {
                        lastExpression = lastCharacter + lastExpression;
                    } else if (defineLastCharacter(lastCharacter) == IS_OPERAND) {
                        lastExpression = lastCharacter + lastExpression;
                        break;
                    }
                    // Reaching the first character without meeting an operator means the text is
                    // one plain number, so nothing is kept to repeat.
                    if (j == 0)
                        lastExpression = "";
                }
            }
        }
    }

    /**
     * Classifies one character: Integer.parseInt succeeds for a single digit, while "-" alone
     * throws and so reaches the operator test. An empty string returns EXCEPTION.
     */
    private int defineLastCharacter(String lastCharacter) {
        try {
            Integer.parseInt(lastCharacter);
            return IS_NUMBER;
        } catch (NumberFormatException exception) {
            if (lastCharacter.equals("+") || lastCharacter.equals("-") ||
                    lastCharacter.equals("x") || lastCharacter.equals("÷") || lastCharacter.equals("%")) {
                return IS_OPERAND;
            } else if (lastCharacter.equals("(")) {
                return IS_OPEN_PARENTHESIS;
            } else if (lastCharacter.equals(")")) {
                return IS_CLOSE_PARENTHESIS;
            } else if (lastCharacter.equals(".")) {
                return IS_DOT;
            }
        }
        return EXCEPTION;
    }

    /**
     * Validates the input, parses it as the pre-tax amount and derives tax from the clicked rate
     * label: the label without its last character is the percent, and half of it goes to each of
     * CGST and SGST. For 1000 at a rate of 18, total tax is 180, CGST and SGST are 90 each and the
     * net is 1180.
     */
    private void calculateGSTPrice() {
        String beforeTaxPrice = fragmentGSTCalculatorBinding.tvInputNumbersAndResults.getText().toString().trim();
        if (isValid(beforeTaxPrice, true)) {
            if (!TextUtils.isEmpty(beforeTaxPrice)) {
                // A leading rupee sign is removed before parsing.
                if (beforeTaxPrice.charAt(0) == '₹') {
                    beforeTaxPrice = beforeTaxPrice.substring(1).trim();
                }
                double originalPriceOfItem = Double.parseDouble(beforeTaxPrice);
                String percentage = arrayOfPercentage[clickedItemPosition];
                percentage = percentage.substring(0, percentage.length() - 1);
                // The first character of the rate is kept as its sign: a rate starting with "-"
                // gives negative tax, which prints with its own minus, while other rates get an
                // explicit "+".
                char sign = percentage.charAt(0);
                double taxPricePercentage = Double.parseDouble(percentage);
                double cGSTSGSTPercentage = taxPricePercentage / 2;
                double totalTaxPrice = (originalPriceOfItem * taxPricePercentage) / 100.0;
                double cGSTSGSTPrice = (originalPriceOfItem * cGSTSGSTPercentage) / 100.0;
                fragmentGSTCalculatorBinding.llGSTResult.setVisibility(View.VISIBLE);
                // %s on a double prints at least one decimal, so a half rate of 9 shows as "CGST
                // [9.0%]".
                fragmentGSTCalculatorBinding.tvCGSTPercent.setText(String.format("CGST [%s%%]", cGSTSGSTPercentage));
                fragmentGSTCalculatorBinding.tvCGSTPrice.setText(String.format("%s", cGSTSGSTPrice));
                fragmentGSTCalculatorBinding.tvSGSTPercent.setText(String.format("SGST [%s%%]", cGSTSGSTPercentage));
                fragmentGSTCalculatorBinding.tvSGSTPrice.setText(String.format("%s", cGSTSGSTPrice));
                fragmentGSTCalculatorBinding.tvGSTPercent.setText(String.format("GST [%s%%]", taxPricePercentage));
                if (sign == '-')
                    fragmentGSTCalculatorBinding.tvGSTPrice.setText(String.format("%s", totalTaxPrice));
                else
                    fragmentGSTCalculatorBinding.tvGSTPrice.setText(String.format("+%s", totalTaxPrice));
                // The net amount re-parses the same text, so it equals originalPriceOfItem plus
                // the tax; only this total goes through doubleFormat.
                double priceWithTax = totalTaxPrice + Double.parseDouble(beforeTaxPrice);
                fragmentGSTCalculatorBinding.tvTotalPriceWithGST.setText(String.format("%s", CommonUtils.doubleFormat(priceWithTax)));

                // The record keeps the rate without its last character, the amount text, the sign
                // and the time; getSingleRecord recomputes every figure from these.
                GSTResultModelEntity gstResultModelEntity = new GSTResultModelEntity();
                gstResultModelEntity.setSelectedGSTPercent(percentage);
                gstResultModelEntity.setAmount(beforeTaxPrice);
                gstResultModelEntity.setSign(sign);
                gstResultModelEntity.setTime(System.currentTimeMillis());
                saveGSTHistory(gstResultModelEntity);
            } else {
                Toast.makeText(mContext, "Enter Price", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Evaluates the text, with lastExpression appended when equalClicked, and unless called from
     * calculateGSTPrice writes the trimmed result into tvResultTemp. Any failure in the try, from
     * a half-typed "2+" to empty text, returns false without touching the result.
     */
    private boolean isValid(String originalText, boolean isFromGSTCalculate) {
        String expression, result;
        try {
            if (equalClicked) {
                expression = originalText + lastExpression;
            } else {
                // A fresh evaluation first records the trailing operation so a later "=" can
                // repeat it.
                saveLastExpression(originalText);
                expression = originalText;
            }
            // replace the displayed symbols with script operators to prevent the script's exception
            expression = expression.replaceAll("%", "/100");
            expression = expression.replaceAll("x", "*");
            // Any remaining non-ASCII character, such as the division key symbol, becomes "/".
            expression = expression.replaceAll("[^\\x00-\\x7F]", "/");

            result = scriptEngine.eval(expression).toString();
            // Rounded half-up to 8 places, so 1÷3 becomes 0.33333333.
            result = new BigDecimal(result).setScale(8, RoundingMode.HALF_UP).toPlainString();
            // A successful evaluation sets equalClicked. Every key but "=" clears it before its
            // own text change is evaluated, so only a repeated "=" appends lastExpression.
            equalClicked = true;
        } catch (Exception exception) {
            return false;
        }
        if (result.equals("Infinity")) {
            if (!isFromGSTCalculate)
                fragmentGSTCalculatorBinding.tvResultTemp.setText(originalText);
            return false;
        }
        if (result.contains(".")) {
            // Strips trailing zeros and a bare point: "5.00000000" shows as "5" and "2.50000000"
            // as "2.5".
            String resultString = result.replaceAll("\\.?0*$", "");
            if (!isFromGSTCalculate)
                fragmentGSTCalculatorBinding.tvResultTemp.setText(resultString);
        }
        return result.length() != 0;
    }

    /**
     * Insertion goes through the view model; the list on screen updates through the LiveData
     * observer, not here.
     */
    public void saveGSTHistory(GSTResultModelEntity gstResultModelEntity) {
        gstHistoryViewModel.insert(gstResultModelEntity);
    }

    /**
     * Each emission replaces the list and builds a new adapter with its click handler, then
     * refreshes the empty-state views; the observer follows the view lifecycle, so it stops with
     * the view.
     */
    private void setGSTHistoryAdapter() {
        fragmentGSTCalculatorBinding.rvGSTHistory.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        fragmentGSTCalculatorBinding.rvGSTHistory.addItemDecoration(new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL));
        gstHistoryViewModel.getAllGSTHistory().observe(getViewLifecycleOwner(), gstHistory -> {
            arrAllGSTHistory = new ArrayList<>(gstHistory);
            gstHistoryAdapter = new GSTHistoryAdapter(arrAllGSTHistory);
            fragmentGSTCalculatorBinding.rvGSTHistory.setAdapter(gstHistoryAdapter);
            // A tap recomputes that record into the result panel and switches back to the keypad.
            gstHistoryAdapter.setOnItemClicked(clickedPosition -> {
                clickedItemPosition = clickedPosition;
                getSingleRecord();
                hideShow();
            });
            hideShowGSTHistoryView();
        });
        // Swipe handling is attached once per view creation; the callback reads the position from
        // the current adapter.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(fragmentGSTCalculatorBinding.rvGSTHistory);
    }

    /**
     * Asks for confirmation before removing every record through the view model; an empty list
     * only shows a toast.
     */
    private void deleteGSTAllHistory() {
        if (arrAllGSTHistory != null && arrAllGSTHistory.size() > 0) {
            new AlertDialog.Builder(mContext)
                    .setTitle("Delete")
                    .setMessage("Are you sure you want delete all data?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            gstHistoryViewModel.deleteAllGstHistory();
                            hideShowGSTHistoryView();
                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            Toast.makeText(mContext, "Nothing to delete", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes from storage and from the local list together, so the row animates out before the
     * next emission replaces the list.
     */
    private void deleteGSTHistory(int position) {
        if (arrAllGSTHistory != null && arrAllGSTHistory.size() > 0) {
            gstHistoryViewModel.delete(arrAllGSTHistory.get(position));
            arrAllGSTHistory.remove(position);
            gstHistoryAdapter.notifyItemRemoved(position);
            hideShowGSTHistoryView();
        }
    }

    /**
     * A swipe left or right deletes a row; dragging is off, since the first argument allows no
     * drag directions and onMove moves nothing.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0,
            ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // The adapter position of the swiped row, which indexes arrAllGSTHistory.
            int position = viewHolder.getAdapterPosition();
            deleteGSTHistory(position);
        }
    };

    /**
     * Rebuilds the result panel from a stored record with the same formulas as calculateGSTPrice,
     * without saving a new record.
     */
    private void getSingleRecord() {
        if (arrAllGSTHistory != null && arrAllGSTHistory.size() > 0) {
            GSTResultModelEntity gstResultModelEntity = arrAllGSTHistory.get(clickedItemPosition);
            String beforeTaxPrice = gstResultModelEntity.getAmount();
            double originalPriceOfItem = Double.parseDouble(beforeTaxPrice);
            double taxPricePercentage = Double.parseDouble(gstResultModelEntity.getSelectedGSTPercent());
            double cGSTSGSTPercentage = taxPricePercentage / 2;
            double totalTaxPrice = (originalPriceOfItem * taxPricePercentage) / 100.0;
            double cGSTSGSTPrice = (originalPriceOfItem * cGSTSGSTPercentage) / 100.0;
            fragmentGSTCalculatorBinding.llGSTResult.setVisibility(View.VISIBLE);
            fragmentGSTCalculatorBinding.tvCGSTPercent.setText(String.format("CGST [%s%%]", cGSTSGSTPercentage));
            fragmentGSTCalculatorBinding.tvCGSTPrice.setText(String.format("%s", cGSTSGSTPrice));
            fragmentGSTCalculatorBinding.tvSGSTPercent.setText(String.format("SGST [%s%%]", cGSTSGSTPercentage));
            fragmentGSTCalculatorBinding.tvSGSTPrice.setText(String.format("%s", cGSTSGSTPrice));
            fragmentGSTCalculatorBinding.tvGSTPercent.setText(String.format("GST [%s%%]", taxPricePercentage));
            if (gstResultModelEntity.getSign() == '-')
                fragmentGSTCalculatorBinding.tvGSTPrice.setText(String.format("%s", totalTaxPrice));
            else
                fragmentGSTCalculatorBinding.tvGSTPrice.setText(String.format("+%s", totalTaxPrice));
            double priceWithTax = totalTaxPrice + Double.parseDouble(beforeTaxPrice);
            // Writing the amount into the input fires the TextWatcher, so tvResultTemp is
            // evaluated again from it.
            fragmentGSTCalculatorBinding.tvInputNumbersAndResults.setText(beforeTaxPrice);
            fragmentGSTCalculatorBinding.tvTotalPriceWithGST.setText(String.format("%s", CommonUtils.doubleFormat(priceWithTax)));
        }
    }
}
