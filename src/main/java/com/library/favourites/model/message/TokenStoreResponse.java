/*
 * Reply to storing a token; Gson fills only the token_id key.
 */
package com.library.favourites.model.message;

import com.google.gson.annotations.SerializedName;

public class TokenStoreResponse {
    @SerializedName("token_id")
    public String tokenId;
}
