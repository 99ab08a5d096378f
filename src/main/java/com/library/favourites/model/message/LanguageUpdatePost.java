/*
 * Carries a language change for a token id. The final fields are set once, and Gson writes them as
 * platform, token_id and new_language.
 */
package com.library.favourites.model.message;

import com.google.gson.annotations.SerializedName;

public class LanguageUpdatePost {
    private final int platform;
    @SerializedName("token_id")
    private final String tokenId;
    @SerializedName("new_language")
    private final String newLanguage;

    public LanguageUpdatePost(int platform, String tokenId, String newLanguage) {
        this.platform = platform;
        this.tokenId = tokenId;
        this.newLanguage = newLanguage;
    }

}
