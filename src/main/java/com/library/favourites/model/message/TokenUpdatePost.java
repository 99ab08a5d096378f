/*
 * Carries a replacement push token for an existing token id. Gson writes the final fields as
 * platform, token_id and new_token.
 */
package com.library.favourites.model.message;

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
