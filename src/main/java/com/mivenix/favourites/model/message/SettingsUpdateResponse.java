/*
 * Reply to a settings update, giving back token_id and platform, the latter as a string.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.SerializedName;

public class SettingsUpdateResponse {

    @SerializedName("token_id")
    public String tokenId;

    public String platform;
}
