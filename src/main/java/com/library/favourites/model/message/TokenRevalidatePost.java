/*
 * Sends a token id together with the current token, language, platform and full subscription list.
 * Only tokenId is renamed for Gson, as token_id. The constructor takes platform before
 * subscriptions.
 */
package com.library.favourites.model.message;

import com.library.favourites.model.core.Subscription;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TokenRevalidatePost {
    @SerializedName("token_id")
    public String tokenId;
    public String token;
    public String language;
    public List<Subscription> subscriptions;
    public int platform;

    public TokenRevalidatePost(String tokenId, String token, String language, int platform, List<Subscription> subscriptions) {
        this.tokenId = tokenId;
        this.token = token;
        this.language = language;
        this.platform = platform;
        this.subscriptions = subscriptions;
    }
}
