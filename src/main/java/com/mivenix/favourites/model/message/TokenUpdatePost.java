/*
 * Request body that replaces the push token registered under token_id with new_token for the given
 * platform.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.SerializedName;

public class TokenUpdatePost {
    private final int platform;

    @SerializedName("token_id")
    private final String tokenId;

    @SerializedName("new_token")
    private final String newToken;

    public TokenUpdatePost(int platform, String tokenId, String newToken) {
        this.platform = platform;
        this.tokenId = tokenId;
        this.newToken = newToken;
    }
}
