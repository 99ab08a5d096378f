/*
 * Background job that pushes messaging state to a server, then reschedules itself until everything
 * is in place. A run works through three stages in order and stops at the first that still has
 * work. First, it makes sure both tokens exist and are registered. Second, it sends any pending
 * subscriptions. Third, it sends the notification language and settings for each sport. The first
 * two stages queue another run after the SHORT delay. The last stage does not, so the cycle ends
 * once tokens and subscriptions are settled.
 */
package com.library.favourites.jetpack;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.FirebaseMessaging;
import com.library.favourites.enums.Delay;
import com.library.favourites.enums.Sport;

import java.util.concurrent.TimeUnit;

import app.AppContext;

import config.Config;

import logging.Logger;

import manager.MessageWrapper;
import manager.SettingsManager;
import manager.SubscriptionManager;

public class SubscriptionWorker extends Worker {

    public SubscriptionWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    /**
     * Builds a one-time request that waits for a connected network and for delay.seconds, so 5 s
     * for SHORT and 300 s for LONG. Earlier requests carrying the same tag are cancelled before
     * the new one is queued, so the new request replaces them.
     */
    public static void scheduleCheck(Delay delay) {

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(SubscriptionWorker.class)
                .addTag("#SubscriptionWorker#")
                .setConstraints(constraints)
                .setInitialDelay(delay.seconds, TimeUnit.SECONDS)
                ;

        OneTimeWorkRequest work = workRequestBuilder.build();

        WorkManagerImpl.getInstance(AppContext.context)
                .cancelAllWorkByTag("#SubscriptionWorker#");
        WorkManagerImpl.getInstance(AppContext.context)
                .enqueue(work);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // Stage 1 always asks for a follow-up run.
        boolean needsMoreTime = true;

        // PART 1: check tokens
        Logger.log("#SubscriptionWorker#", "doWork", "check tokens");
        boolean tokenRegistered = MessageWrapper.getInstance().isTokenRegistered();
        String serverToken = MessageWrapper.getInstance().getServerToken();
        String firebaseToken = MessageWrapper.getInstance().getFirebaseToken();
        // Any one of the three conditions sends the run into token repair. This stage ends the run
        // even when it only sends a token.
        if (!tokenRegistered
                || serverToken == null
                || firebaseToken == null)
        {
            if (firebaseToken == null) {
                // first try to retrieve firebase token
                MessageWrapper tokenWrapper = MessageWrapper.getInstance();
                synchronized (tokenWrapper) {
                    Logger.log("#MessageWrapper#", "getFirebaseTokenOnDemand", "started");
                    // The token arrives asynchronously, so sendFirebaseToken runs in the listener,
                    // likely after doWork has already returned. A failed task sends nothing, and
                    // the next scheduled run tries again.
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            tokenWrapper.sendFirebaseToken(task.getResult(), false);
                        }
                    });
                }
            } else {
                MessageWrapper.getInstance().sendFirebaseToken(firebaseToken, false);
            }
            // Returning here queues a check 5 s later. The subscriptions and settings stages are
            // left to that run.
            return createResult(needsMoreTime);
        }

        // PART 2: check subscriptions
        Logger.log("#SubscriptionWorker#", "doWork", "check subscriptions");
        // While subscriptions are pending, each run resends them and asks for another run 5 s
        // later.
        if (!SubscriptionManager.getInstance().getPendingSubscriptions().isEmpty()) {
            MessageWrapper.getInstance().sendSubscriptions();
            return createResult(true);
        }

        // PART 3: check settings
        Logger.log("#SubscriptionWorker#", "doWork", "check settings");
        MessageWrapper settingsWrapper = MessageWrapper.getInstance();
        synchronized (settingsWrapper) {
            int configValue = Config.value;
            // The language is sent only while the flag stays false.
            if (!SettingsManager.getInstance().getBoolean("NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER")) {
                settingsWrapper.sendNotificationLanguage();
            }
        }
        MessageWrapper sportsWrapper = MessageWrapper.getInstance();
        synchronized (sportsWrapper) {
            // The loop covers every Sport constant, UNKNOWN included, on each run that reaches
            // this stage.
            Sport.stream().forEach(sport -> sportsWrapper.sendSportSettings(sport));
        }

        // Nothing is rescheduled here, which ends the cycle until scheduleCheck is called again.
        return createResult(false);
    }

    /**
     * The result is always Success, even when more time is needed. Any follow-up comes from a new
     * request queued with the SHORT delay.
     */
    public final ListenableWorker.Result createResult(boolean needsMoreTime) {
        if (needsMoreTime) {
            scheduleCheck(Delay.SHORT);
        }
        return new ListenableWorker.Result.Success();
    }

}
