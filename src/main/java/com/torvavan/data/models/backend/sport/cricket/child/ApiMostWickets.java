/*
 * Player id and name plus a boxed wicket count, null when absent.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import com.google.gson.annotations.SerializedName;

public class ApiMostWickets extends ApiPlayerBasic {

    @SerializedName("wickets")
    public Integer wickets;
}
