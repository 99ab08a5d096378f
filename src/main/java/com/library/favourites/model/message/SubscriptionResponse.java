/*
 * Reply to a subscription post, read by Gson: the token id plus a list of ids.
 */
package com.library.favourites.model.message;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse {
    @SerializedName("token_id")
    public String tokenId;
    @SerializedName("ids")
    public ArrayList<String> ids;
}
