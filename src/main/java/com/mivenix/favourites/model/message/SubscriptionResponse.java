/*
 * Reply to a subscription post, read by Gson: a list of ids under ids plus the token_id it belongs
 * to.
 */
package com.mivenix.favourites.model.message;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse {

    @SerializedName("ids")
    public ArrayList<String> ids;
    @SerializedName("token_id")
    public String tokenId;

}
