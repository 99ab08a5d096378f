/*
 * Background WorkManager job that empties Glide's disk cache and then stores the time of the
 * reset, in epoch milliseconds, under GLIDE_CACHE_RESET_TIMESTAMP in the settings store.
 */
package com.torvavan.jetpack;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.alerts.SettingsStore;

import com.bumptech.glide.Glide;
import com.torvavan.app.App;

public class ClearCacheWorker extends Worker {
    public ClearCacheWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Glide requires the disk cache to be cleared off the main thread
        Glide.get(App.getInstance()).clearDiskCache();
        // Written only after clearDiskCache returns, so the stored time marks a finished clear.
        SettingsStore.getInstance().putLong("GLIDE_CACHE_RESET_TIMESTAMP", System.currentTimeMillis());
        return Result.success();
    }
}
