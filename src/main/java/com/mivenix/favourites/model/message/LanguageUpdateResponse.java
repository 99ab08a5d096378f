/*
 * Reply to a language update, giving back token_id and platform, both as strings.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.SerializedName;

public class LanguageUpdateResponse {

    @SerializedName("token_id")
    public String tokenId;

    public String platform;
}
