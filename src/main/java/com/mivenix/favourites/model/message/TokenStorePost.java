/*
 * Holds a push token with its language and platform; the constructor takes platform first, unlike
 * the field order.
 */
package com.mivenix.favourites.model.message;

public class TokenStorePost {
    public String token;
    public String language;
    public int platform;

    public TokenStorePost(int platform, String token, String language) {
        this.platform = platform;
        this.token = token;
        this.language = language;
    }
}
