/*
 * Carries one sport's new settings value for a token id, with a timestamp. All fields are final
 * and set only by the constructor; Gson writes tokenId and newSettings under token_id and
 * new_settings.
 */
package com.library.favourites.model.message;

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
