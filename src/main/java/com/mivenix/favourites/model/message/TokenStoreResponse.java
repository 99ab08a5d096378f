/*
 * Reply to storing a token, holding only the token_id the server returns.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.SerializedName;

public class TokenStoreResponse {

    @SerializedName("token_id")
    public String tokenId;
}
