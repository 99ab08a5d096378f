/*
 * Request body that re-registers a push token with its language, platform and full list of
 * Subscription objects, each written with its own fields. Only tokenId is renamed, to token_id.
 */
package com.mivenix.favourites.model.message;

import com.mivenix.favourites.model.core.Subscription;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TokenRevalidatePost {
    @SerializedName("token_id")
    public String tokenId;
    public String token;
    public String language;
    public int platform;
    public List<Subscription> subscriptions;

    public TokenRevalidatePost(String tokenId, String token, String language, int platform, List<Subscription> subscriptions) {
        this.tokenId = tokenId;
        this.token = token;
        this.language = language;
        this.platform = platform;
        this.subscriptions = subscriptions;
    }
}
