package listeners;

import androidx.annotation.NonNull;

import app.alerts.MessageWrapper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Takes the push token fetched on demand. No token was stored yet, so it goes to sendToken as a new
 * one (stored, then registered); a failed fetch is left to the worker's next run.
 */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final MessageWrapper wrapper;

    public TokenCompleteListener(MessageWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            wrapper.sendToken(task.getResult(), true);
        }
    }
}
