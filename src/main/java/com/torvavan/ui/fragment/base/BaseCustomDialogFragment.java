/*
 * Builds a single-layout dialog whose text and button behaviour come from abstract getters that
 * each subclass supplies. After the fixed layout is inflated, onViewCreated clears the window
 * background and then initViews reads the getters, filling the title, body and two buttons and
 * caching the email and feedback inputs in public fields. Button clicks, whether from the
 * listeners set here or from the static dispatch helpers, end in onPositiveButtonClick or
 * onNegativeButtonClick.
 */
package com.torvavan.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torvavan.R;

public abstract class BaseCustomDialogFragment extends BaseDialogFragment {

    /**
     * These four references stay null until initViews runs from onViewCreated, so subclasses must
     * not read them earlier, for example in onCreate.
     */
    public EditText dialogEmailAddress;
    public EditText dialogFeedbackText;
    public TextView dialogButtonPositive;
    public TextView dialogButtonNegative;

    public abstract String getDialogTitle();

    public abstract String getDialogBody();

    public abstract String getPositiveButtonText();

    public abstract String getNegativeButtonText();

    public abstract void onPositiveButtonClick();

    public abstract void onNegativeButtonClick();

    public abstract DialogType getDialogType();

    public enum DialogType {
        INFO, WARNING, ERROR;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_custom, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRoundedCorners();
        initViews(view);
    }

    public void closeKeyboard(View v) {
        InputMethodManager mngr = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mngr.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void initViews(View view) {
        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        dialogTitle.setText(getDialogTitle());

        TextView dialogBody = view.findViewById(R.id.dialogBody);
        dialogBody.setText(getDialogBody());

        dialogButtonNegative = view.findViewById(R.id.dialogButtonNegative);
        // A null negative text hides the button with View.GONE and attaches no listener, giving a
        // one-button dialog; the getter is called twice, so it should return the same value each
        // time.
        if (getNegativeButtonText() != null) {
            dialogButtonNegative.setText(getNegativeButtonText());
            dialogButtonNegative.setOnClickListener(this::handleNegativeClick);
        } else {
            dialogButtonNegative.setVisibility(View.GONE);
        }

        dialogButtonPositive = view.findViewById(R.id.dialogButtonPositive);
        dialogButtonPositive.setText(getPositiveButtonText());
        dialogButtonPositive.setOnClickListener(this::handlePositiveClick);

        dialogEmailAddress = view.findViewById(R.id.dialogEmailAddress);
        dialogFeedbackText = view.findViewById(R.id.dialogFeedbackText);
    }

    /**
     * These static entry points let outside code reach the private click handlers, which only
     * forward to the abstract callbacks.
     */
    public static void dispatchPositiveClick(BaseCustomDialogFragment fragment, View view) {
        fragment.handlePositiveClick(view);
    }

    public static void dispatchNegativeClick(BaseCustomDialogFragment fragment, View view) {
        fragment.handleNegativeClick(view);
    }

    private void handlePositiveClick(View view) {
        onPositiveButtonClick();
    }

    private void handleNegativeClick(View view) {
        onNegativeButtonClick();
    }
}
