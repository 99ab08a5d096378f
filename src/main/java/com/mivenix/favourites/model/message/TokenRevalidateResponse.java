/*
 * Reply to token revalidation with a token_id and a list of ids, in the same shape as
 * SubscriptionResponse.
 */
package com.mivenix.favourites.model.message;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TokenRevalidateResponse {

    @SerializedName("token_id")
    public String tokenId;

    @SerializedName("ids")
    public ArrayList<String> ids;
}
