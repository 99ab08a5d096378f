/*
 * Reply to a language update, read by Gson; platform arrives as text.
 */
package com.library.favourites.model.message;

import com.google.gson.annotations.SerializedName;

public class LanguageUpdateResponse {
    public String platform;
    @SerializedName("token_id")
    public String tokenId;

}
