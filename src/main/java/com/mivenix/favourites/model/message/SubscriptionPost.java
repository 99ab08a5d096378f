package com.mivenix.favourites.model.message;

import com.mivenix.favourites.model.core.Subscription;

import java.util.List;

import com.google.gson.annotations.SerializedName;

// Format of the data to be sent to the BE
public class SubscriptionPost {

    @SerializedName("token_id")
    private final String tokenId;
    /**
     * Each Subscription is serialized with all of its fields. Only itemId is renamed (item_id);
     * the others keep their Java names.
     */
    private final List<Subscription> subscriptions;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public SubscriptionPost(String tokenId, List<Subscription> subscriptions) {
        this.tokenId = tokenId;
        this.subscriptions = subscriptions;
    }

}
