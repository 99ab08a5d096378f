/*
 * Match header that adds a cricket match status, read from key status, to the child-package
 * ApiMatch it extends.
 */
package com.torvavan.data.models.backend.sport.cricket;

import com.torvavan.data.enums.backend.sport.cricket.CricketMatchStatus;

import com.google.gson.annotations.SerializedName;

public class ApiMatchHeader extends com.torvavan.data.models.backend.sport.cricket.child.ApiMatch {

    @SerializedName("status")
    public CricketMatchStatus status;

}
