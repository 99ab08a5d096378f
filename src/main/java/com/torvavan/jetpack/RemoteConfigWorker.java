/*
 * Background WorkManager job that asks the remote config helper to fetch, passing null as the
 * argument.
 */
package com.torvavan.jetpack;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.services.RemoteConfigHelper;

public class RemoteConfigWorker extends Worker {
    public RemoteConfigWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Success is returned whenever fetch returns without throwing; this worker does not itself
        // return failure or ask for a retry.
        RemoteConfigHelper.getInstance().fetch(null);
        return Result.success();
    }
}
