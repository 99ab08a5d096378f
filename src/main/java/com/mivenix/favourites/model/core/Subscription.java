/*
 * Holds one notification subscription for an item of a sport. It is stored as a row of the
 * Subscription table that SubscriptionDatabase_Impl validates, and it is also serialized by Gson
 * inside subscription and token-revalidation messages, where itemId is written as item_id.
 */
package com.mivenix.favourites.model.core;

import com.google.gson.annotations.SerializedName;

public class Subscription {

    public String uuid;
    /**
     * The constructor does not set platform, so every instance starts with 2; deleteAfterSend
     * likewise starts false and must be assigned afterwards.
     */
    public int platform = 2;
    @SerializedName( "item_id" )
    public String itemId;
    public int sport;
    public int type;
    public int settings;
    public boolean enabled;
    public boolean favourite;
    public long timestamp;
    public boolean setOnPushServer;
    public int position;
    public boolean deleteAfterSend;

    public Subscription( String uuid, String itemId, int sport, int type, int settings, boolean enabled, boolean favourite, long timestamp, boolean setOnPushServer, int position ) {
        this.uuid = uuid;
        this.itemId = itemId;
        this.sport = sport;
        this.type = type;
        this.settings = settings;
        this.enabled = enabled;
        this.favourite = favourite;
        this.timestamp = timestamp;
        this.setOnPushServer = setOnPushServer;
        this.position = position;
    }

}
