/*
 * Pairs a token id with a list of Subscription objects. The list reference is kept exactly as
 * passed, so later changes to that list show through this object.
 */
package com.library.favourites.model.message;

import com.library.favourites.model.core.Subscription;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SubscriptionPost {

    private final List<Subscription> subscriptions;
    @SerializedName("token_id")
    private final String tokenId;

    public SubscriptionPost(String tokenId, List<Subscription> subscriptions) {
        this.tokenId = tokenId;
        this.subscriptions = subscriptions;

    }

}
