/*
 * Feedback dialog that collects a reply address and a message, checks both, and posts them with
 * device details to a fixed feedback URL. A tap on the positive button runs validate, which
 * disables both buttons and calls sendEmail. The request runs asynchronously through Retrofit:
 * success shows a confirmation and closes the dialog, while failure shows an error and enables the
 * buttons again. The feedback service is created once and kept on the shared FeedbackManager.
 */
package com.torvavan.ui.fragment.dialog.custom;

import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import app.alerts.MessageWrapper;
import app.api.FeedbackService;
import converters.BaseScoresConverter;
import feedback.FeedbackManager;
import app.log.AppLogger;
import app.network.ServiceLocator;

import com.torvavan.R;
import com.torvavan.data.models.backend.feedback.FeedbackPost;
import com.torvavan.ui.fragment.base.BaseCustomDialogFragment;
import com.mivenix.favourites.enums.Screen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackCustomDialogFragment extends BaseCustomDialogFragment {

    private static final String TAG = "ContactUsCustomDialogFr";

    private String getText() {
        // The result is the message text, a blank line, then the device block: typing "Nice app"
        // yields "Nice app\n\n" followed by getDeviceInfo's lines.
        return dialogFeedbackText.getText().toString() + "\n\n" + getDeviceInfo();
    }

    private void sendEmail(String address) {
        String text = getText();

        FeedbackManager feedbackManager = FeedbackManager.getInstance();
        // Builds the service on first use only; later sends reuse the one stored on the shared
        // manager.
        if (feedbackManager.feedbackService == null) {
            feedbackManager.feedbackService = ServiceLocator.getInstance().getRetrofit().create(FeedbackService.class);
        }
        feedbackManager.feedbackService.postFeedback("https://www.sportsapp.example/feedback.dll",
                new FeedbackPost(address, "Android Feedback", text)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AppLogger.logDebug(TAG, "sendEmail", "onResponse");
                // Non-2xx answers go through onFailure with the HTTP code as the message, so the
                // user sees the same error and the buttons come back.
                if (!response.isSuccessful()) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // The callback can arrive after the fragment is detached; the message and close
                // are skipped when there is no context.
                if (getContext() != null) {
                    BaseScoresConverter.showMessage(getLocaleString(R.string.feedback_send_confirmed));
                    closeDialog();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                AppLogger.recordErrorMessage(TAG, "sendEmail", t.getMessage());
                if (getContext() != null) {
                    BaseScoresConverter.showMessage(getLocaleString(R.string.feedback_send_error));

                    dialogButtonNegative.setEnabled(true);
                    dialogButtonPositive.setEnabled(true);
                }
            }
        });
    }

    private void validate() {
        String emailAddress = dialogEmailAddress.getText().toString();

        // Empty or malformed addresses stop here, before the text is checked.
        if (TextUtils.isEmpty(emailAddress) || !Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            Toast.makeText(getContext(), getLocaleString(R.string.feedback_address_not_valid), Toast.LENGTH_SHORT).show();
            return;
        }

        // At least ten characters are required: a nine-character message is rejected with a toast
        // and nothing is sent.
        if (dialogFeedbackText.getText().length() < 10) {
            Toast.makeText(getContext(), getLocaleString(R.string.feedback_text_too_short), Toast.LENGTH_SHORT).show();
            return;
        }

        // Both buttons stay disabled until the request ends, so a second tap cannot send the same
        // feedback twice. Only the failure path enables them again, since success closes the
        // dialog.
        dialogButtonNegative.setEnabled(false);
        dialogButtonPositive.setEnabled(false);

        sendEmail(emailAddress);
    }

    public String getDeviceInfo() {
        // Builds four labelled lines: app version, device and model with product, OS release with
        // SDK level, and messaging token, ending in a blank line.
        return    "" +
                getLocaleString(R.string.feedback_app_version) + ": 1.2.1" + "\n" +
                getLocaleString(R.string.feedback_device_model) + ": " + Build.DEVICE + " "
                 + Build.MODEL + " [" + Build.PRODUCT + "]" + "\n" +
                getLocaleString(R.string.feedback_device_os) + ": " + Build.VERSION.RELEASE + "  [" + Build.VERSION.SDK_INT + "]" + "\n" +
                getLocaleString(R.string.feedback_device_token) + ": " + MessageWrapper.getInstance().getFirebaseToken() + "\n\n";
    }

    @Override
    public DialogType getDialogType() {
        return DialogType.INFO;
    }

    @Override
    public String getDialogBody() {
        return getLocaleString(R.string.feedback_text);
    }

    @Override
    public String getDialogTitle() {
        return getLocaleString(R.string.feedback);
    }

    @Override
    public String getNegativeButtonText() {
        return getLocaleString(R.string.action_cancel);
    }

    @Override
    public String getPositiveButtonText() {
        return getLocaleString(R.string.action_send);
    }

    @Override
    public void onNegativeButtonClick() {
        // Closes without validating or sending anything.
        closeDialog();
    }

    @Override
    public void onPositiveButtonClick() {
        validate();
    }

    public void initAutoCloseKeyboardOutside(View view) {
        //Set up touch listener for non-edit text fields to hide keyboard.
        if (!(view instanceof EditText)) {
            // Returning false leaves the touch unconsumed, so views keep their normal touch
            // handling after the keyboard closes.
            view.setOnTouchListener((touchedView, event) -> {
                closeKeyboard(touchedView);
                return false;
            });
        }     //If a layout container, iterate over children and seed recursion.
        // Walks the whole view tree, so every non-EditText view, containers included, closes the
        // keyboard on touch; an EditText is not a ViewGroup, so recursion stops there.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                initAutoCloseKeyboardOutside(innerView);
            }
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        dialogEmailAddress.setVisibility(View.VISIBLE);
        dialogEmailAddress.setHint(getLocaleString(R.string.feedback_address));
        dialogFeedbackText.setVisibility(View.VISIBLE);
        dialogFeedbackText.setHint(getLocaleString(R.string.feedback_text));
        // Applied to the root passed in, so touching anywhere outside the two inputs closes the
        // keyboard.
        initAutoCloseKeyboardOutside(view);
    }

    @Override
    public Screen getScreen() {
        return Screen.MENU_FEEDBACK;
    }

}
