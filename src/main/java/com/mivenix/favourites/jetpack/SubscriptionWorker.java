/*
 * Background job that keeps push tokens and subscriptions in step, re-enqueueing itself while work
 * remains. enqueueWork swaps any pending tagged run for a one-off request that waits the given
 * Delay and needs a network. Each doWork run first repairs missing or invalid tokens, then either
 * schedules a subscription sync or, with none pending, pushes language and per-sport settings and
 * stops.
 */
package com.mivenix.favourites.jetpack;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.alerts.MessageWrapper;
import app.alerts.SettingsStore;
import app.alerts.SportNotificationConsumer;
import app.alerts.SubscriptionWrapper;
import app.core.AppComponent;
import listeners.TokenCompleteListener;
import app.log.AppLogger;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mivenix.favourites.enums.Delay;
import com.mivenix.favourites.enums.Sport;

import java.util.concurrent.TimeUnit;

public class SubscriptionWorker extends Worker {

    /**
     * Shared by every queued request so cancelAllWorkByTag can find them.
     */
    private final static String TAG = "#SubscriptionWorker#";

    public SubscriptionWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void enqueueWork(Delay delay) {
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();

        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SubscriptionWorker.class);
        requestBuilder.addTag(TAG);
        requestBuilder.setConstraints(constraints);
        // A one-off request despite the name; repetition comes from doWork calling
        // createResult(true).
        OneTimeWorkRequest periodicRequest = requestBuilder.setInitialDelay(delay.seconds, TimeUnit.SECONDS).build();

        // Drop any pending run before scheduling the next one
        WorkManager.getInstance(AppComponent.context).cancelAllWorkByTag(TAG);
        WorkManager.getInstance(AppComponent.context).enqueue(periodicRequest);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        AppLogger.logDebug(TAG, "doWork", "check tokens");

        boolean tokensValid = MessageWrapper.getInstance().isTokenValid();
        String internalToken = MessageWrapper.getInstance().getInternalToken();
        String firebaseToken = MessageWrapper.getInstance().getFirebaseToken();

        // Any missing or invalid token blocks subscription work; this run only tries to repair
        // tokens, then retries in five seconds.
        if (!tokensValid || internalToken == null || firebaseToken == null) {
            // The Firebase token arrives asynchronously, so the listener handles it after this
            // method has returned.
            if (firebaseToken == null) {
                MessageWrapper messageWrapper = MessageWrapper.getInstance();
                synchronized (messageWrapper) {
                    AppLogger.logDebug("#MessageWrapper#", "getFirebaseTokenOnDemand", "started");
                    // Request the Firebase token and hand it to the message wrapper once it is ready
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenCompleteListener(messageWrapper));
                }
            } else {
                // Firebase token exists but the internal one is missing or invalid, so the
                // Firebase token is sent again.
                MessageWrapper.getInstance().sendToken(firebaseToken, false);
            }
            return createResult(true);
        } else {
            AppLogger.logDebug(TAG, "doWork", "check subscriptions");
            // Empty queue means nothing to sync, so settings are pushed and no further run is
            // queued.
            if (SubscriptionWrapper.getInstance().getSubscriptionsForPushServer().isEmpty()) {
                AppLogger.logDebug(TAG, "doWork", "check settings");
                MessageWrapper languageWrapper = MessageWrapper.getInstance();
                synchronized (languageWrapper) {
                    if (!SettingsStore.getInstance().getBoolean("NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER")) {
                        languageWrapper.sendLanguageUpdate();
                    }
                }
                MessageWrapper sportWrapper = MessageWrapper.getInstance();
                synchronized (sportWrapper) {
                    Sport.stream().forEach(new SportNotificationConsumer(sportWrapper));
                }
                return createResult(false);
            } else {
                // Subscriptions remain, so a sync is scheduled and this worker runs again after
                // Delay.SHORT.
                MessageWrapper.getInstance().scheduleSubscriptionSync();
                return createResult(true);
            }
        }
    }

    /**
     * Always reports success; retrying works by enqueueing again, which replaces any pending
     * tagged run.
     */
    public final ListenableWorker.Result createResult(boolean enqueueWorker) {
        if (enqueueWorker) {
            enqueueWork(Delay.SHORT);
        }
        return ListenableWorker.Result.success();
    }
}
