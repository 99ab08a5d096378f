/*
 * Gson-mapped tennis match detail that adds sets, game score strings and the server indicator to
 * the match fields of its base class.
 */
package com.torvavan.data.models.backend.sport.tennis;

import com.torvavan.data.models.backend.base.BaseMatchDetailModel;
import com.torvavan.data.models.backend.sport.soccer.child.Set;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TennisMatchDetailModel extends BaseMatchDetailModel {

    @SerializedName("sets")
    public List<Set> sets = null;

    @SerializedName("game_score")
    public List<String> gameScore = null;

    @SerializedName("on_serve")
    public Byte onServe;

}
