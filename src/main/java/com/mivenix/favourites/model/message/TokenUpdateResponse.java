/*
 * Reply to a token update that echoes token_id, new_token and platform; platform is a boxed
 * Integer, so it is null when the key is missing.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.SerializedName;

public class TokenUpdateResponse {

    @SerializedName("token_id")
    public String tokenId;

    @SerializedName("new_token")
    public String newToken;

    @SerializedName("platform")
    public Integer platform;
}
