/*
 * Holds one news article as public string fields: identifiers, language and sport keys, author,
 * text, an external link, three image references and a relative-age label. Equality and hashing
 * both use all eighteen fields, so two instances are equal only when every field matches, null
 * included. Keep equals and hashCode in step when adding a field, or equal items could hash
 * differently. The nested Type enum maps the integers 1 to 6 to named constants; no field of the
 * article itself refers to it.
 */
package com.torvavan.data.models.backend.news;

import java.io.Serializable;
import java.util.Objects;

import callbacks.ResultCallback;

public class News implements ResultCallback, Serializable {

    /**
     * Each constant carries a fixed integer id from 1 to 6, and fromInteger uses that id to look
     * constants up.
     */
    public enum Type {
        VIEW_TYPE_BIG_1(1),
        VIEW_TYPE_BIG_2(2),
        VIEW_TYPE_SMALL_FIRST(3),
        VIEW_TYPE_SMALL_MIDDLE(4),
        VIEW_TYPE_SMALL_LAST(5),
        VIEW_TYPE_NULL(6);

        public final int id;

        Type(int id) {
            this.id = id;
        }

        /**
         * Scans the constants in declaration order and returns the first whose id equals x, so
         * fromInteger(3) gives VIEW_TYPE_SMALL_FIRST.
         */
        public static Type fromInteger(int x) {
            for (Type t : Type.values()) {
                if (t.id == x) {
                    return t;
                }
            }
            // Any value outside 1 to 6, such as 0 or 7, gets null here rather than an exception,
            // so callers must check for null.
            return null;
        }
    }

    public String id;

    public String sortId;

    public String seoURL;

    public String providerId;

    public String sportId;

    public String languageId;

    public String publishedAt;

    public String authorId;

    public String author;

    public String title;

    public String description;

    public String article;

    public String externalLink;

    public String imagePhonePortrait;

    public String imagePhoneLandscape;

    public String imageTabletLandscape;

    public String source;

    public String hoursOrDaysAgo;

    /**
     * Field-by-field comparison through Objects.equals, which treats two nulls as equal; the
     * getClass check makes an instance of a subclass never equal to a plain News.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        News news = (News) o;
        return Objects.equals(id, news.id) &&
                Objects.equals(sortId, news.sortId) &&
                Objects.equals(seoURL, news.seoURL) &&
                Objects.equals(providerId, news.providerId) &&
                Objects.equals(sportId, news.sportId) &&
                Objects.equals(languageId, news.languageId) &&
                Objects.equals(publishedAt, news.publishedAt) &&
                Objects.equals(authorId, news.authorId) &&
                Objects.equals(author, news.author) &&
                Objects.equals(title, news.title) &&
                Objects.equals(description, news.description) &&
                Objects.equals(article, news.article) &&
                Objects.equals(externalLink, news.externalLink) &&
                Objects.equals(imagePhonePortrait, news.imagePhonePortrait) &&
                Objects.equals(imagePhoneLandscape, news.imagePhoneLandscape) &&
                Objects.equals(imageTabletLandscape, news.imageTabletLandscape) &&
                Objects.equals(source, news.source) &&
                Objects.equals(hoursOrDaysAgo, news.hoursOrDaysAgo);
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields that equals compares, so equal articles always produce
        // equal hash codes.
        return Objects.hash(id, sortId, seoURL, providerId, sportId, languageId, publishedAt,
                authorId, author, title, description, article, externalLink, imagePhonePortrait,
                imagePhoneLandscape, imageTabletLandscape, source, hoursOrDaysAgo);
    }

    /**
     * Implements the ResultCallback identifier; String.valueOf turns a null id into the text
     * "null" rather than returning null.
     */
    @Override
    public String getId() {
        return String.valueOf(id);
    }

}
