/*
 * Base dialog that shows a title and a web page, both supplied by the subclass, with a close
 * button. On creation it reports the subclass's screen to analytics and logs the concrete class
 * name. The view is inflated from a fixed layout, given rounded corners, then filled by initViews,
 * and each time the dialog starts its window is stretched to fill the screen.
 */
package com.torvavan.ui.fragment.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.alerts.AnalyticsWrapper;
import app.log.AppLogger;

import com.torvavan.R;
import com.mivenix.favourites.enums.Screen;

public abstract class BaseWebViewDialogFragment extends BaseDialogFragment {

    private static final String TAG = "#BaseDialogFragment#";

    public abstract String getDialogTitle();

    public abstract String getDialogBodyUrl();

    /**
     * Expects the layout to contain dialogTitle, dialogWebView and dialogClose; the web view
     * starts loading the URL as soon as the view exists.
     */
    private void initViews(View view) {
        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        dialogTitle.setText(getDialogTitle());

        WebView dialogBody = view.findViewById(R.id.dialogWebView);
        dialogBody.loadUrl(getDialogBodyUrl());

        TextView dialogButtonClose = view.findViewById(R.id.dialogClose);
        dialogButtonClose.setText(getLocaleString(R.string.action_close));
        dialogButtonClose.setOnClickListener(this::handleCloseClick);
    }

    @Override
    public abstract Screen getScreen();

    /**
     * Static entry that closes the given fragment's dialog the same way its close button does.
     */
    public static void onCloseClicked(BaseWebViewDialogFragment fragment, View view) {
        fragment.handleCloseClick(view);
    }

    private void handleCloseClick(View view) {
        closeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsWrapper.getInstance().trackScreen(getScreen());

        AppLogger.logDebug(TAG, "onCreate", this.getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_webview, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the resize is skipped
        // then.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setRoundedCorners();
        initViews(view);
    }

}
