/*
 * Gson request body that sends a new notification bitmask for one sport of a token. newSettings
 * goes out as new_settings and is an int of the kind NotificationSettings.getCurrentSettings
 * returns, sent together with a long timestamp.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.SerializedName;

public class SettingsUpdatePost {
    private final int platform;

    private final int sport;

    @SerializedName("token_id")
    private final String tokenId;

    @SerializedName("new_settings")
    private final int newSettings;

    private final long timestamp;

    public SettingsUpdatePost(int platform, int sport, String tokenId, int newSettings, long timestamp) {
        this.platform = platform;
        this.sport = sport;
        this.tokenId = tokenId;
        this.newSettings = newSettings;
        this.timestamp = timestamp;
    }
}
