/*
 * Base innings score: score, overs and display text as strings, a boxed wicket count and a
 * declared flag.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiScoreTotal implements Serializable {

    @SerializedName("score")
    public String score;

    @SerializedName("wickets")
    public Integer wickets;

    @SerializedName("over")
    public String over;

    @SerializedName("displayScore")
    public String displayScore;

    /**
     * Primitive, so false when the key is absent.
     */
    @SerializedName("declared")
    public boolean declared;

}
