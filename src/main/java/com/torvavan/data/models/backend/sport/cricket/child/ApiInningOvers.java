/*
 * Over summaries for one innings, tied to it by inningInfo. The oversOverviews key fills
 * overCommentsList.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiInningOvers implements Serializable {

    @SerializedName("inning")
    public ApiInningInfo inningInfo;

    @SerializedName("oversOverviews")
    public List<ApiOverOverview> overCommentsList;
}
