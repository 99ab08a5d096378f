/*
 * Reply to a token update, read by Gson. platform is a boxed Integer, so it stays null when the
 * key is absent.
 */
package com.library.favourites.model.message;

import com.google.gson.annotations.SerializedName;

/**
 * { "platform": 2, "token_id": "<token_id>", "new_token":"token123" }
 */
public class TokenUpdateResponse {
    @SerializedName("platform")
    public Integer platform;
    @SerializedName("token_id")
    public String tokenId;
    @SerializedName("new_token")
    public String newToken;

}
