package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import x8.JsonField;

public class ApiInningOvers implements Serializable {

    @JsonField("inning")
    public ApiInningInfo inningInfo;

    /**
     * The JSON key "oversOverviews" fills overCommentsList.
     */
    @JsonField("oversOverviews")
    public List<ApiOverOverview> overCommentsList;
}
