/*
 * Gson holder for a single list of integer scores.
 */
package com.torvavan.data.models.backend.child;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Score {

    @SerializedName(value = "score")
    public List<Integer> score;
}
