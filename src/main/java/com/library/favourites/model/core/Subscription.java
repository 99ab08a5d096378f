/*
 * Holds one subscribed item and its notification settings. Gson serializes itemId under the key
 * item_id, and the same class maps onto the uuid-keyed Subscription table.
 */
package com.library.favourites.model.core;

import com.google.gson.annotations.SerializedName;

public class Subscription {

    public int platform = Platform.Android;
    public String uuid;
    public int position;
    public boolean setOnPushServer;
    public boolean deleteAfterSend;

    public boolean enabled;
    public boolean favourite;

    @SerializedName("item_id")
    public String itemId;
    public int sport;
    public int type;
    public int settings;
    public long timestamp;

    /**
     * Arguments arrive in a different order from the fields. platform keeps its Android default
     * and deleteAfterSend stays false, because neither is a parameter.
     */
    public Subscription(String uuid, String itemId, int sport, int type, int settings, boolean enabled, boolean favourite, long timestamp,boolean setOnPushServer,int position) {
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
