package com.torvavan.data.models.backend.sport.cricket;

import java.io.Serializable;
import java.util.List;

import x8.JsonField;

/**
 * Article payload; the body text is a list of strings, not one block.
 */
public class ApiArticle implements Serializable {

    @JsonField("articleId")
    public String articleId;

    @JsonField("headline")
    public String headline;

    @JsonField("strapline")
    public String strapline;

    @JsonField("imageUrl")
    public String imageUrl;

    @JsonField("thumbnailUrl")
    public String thumbnailUrl;

    /**
     * Boxed, so it is null when no modification time is set.
     */
    @JsonField("modifiedDateTs")
    public Long modifiedDateTs;

    @JsonField("bodyText")
    public List<String> bodyText;
}
