/* Stand-in for Firebase Cloud Messaging: hands out this install's push token, made once and kept in the app's preferences. */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import app.core.AppComponent;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /**
     * Returns a random UUID kept in preferences, whereas Firebase fetches a registration token
     * from its servers.
     */
    public Task<String> getToken() {
        SharedPreferences prefs = AppComponent.context.getSharedPreferences("push_token", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }

    public boolean isAutoInitEnabled() {
        return true;
    }
}
