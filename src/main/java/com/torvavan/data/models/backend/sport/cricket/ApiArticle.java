/*
 * Gson-mapped news article. Each field reads the JSON key named in its annotation, and the class
 * can also go through Java serialization.
 */
package com.torvavan.data.models.backend.sport.cricket;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiArticle implements Serializable {

    @SerializedName("articleId")
    public String articleId;

    @SerializedName("headline")
    public String headline;

    @SerializedName("strapline")
    public String strapline;

    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;

    /**
     * Boxed Long, so it stays null when the key is absent rather than reading zero.
     */
    @SerializedName("modifiedDateTs")
    public Long modifiedDateTs;

    /**
     * Body arrives as a list of strings, one element per JSON array entry.
     */
    @SerializedName("bodyText")
    public List<String> bodyText;
}
