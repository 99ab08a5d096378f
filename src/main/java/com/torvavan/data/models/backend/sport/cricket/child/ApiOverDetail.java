/*
 * Per-over detail as deserialized: the batsmen list, the bowler and the commentary entries; each
 * part is null when its key is missing.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiOverDetail implements Serializable {

    @SerializedName("batsmen")
    public List<ApiOverBatsman> apiOverBatsmen;

    @SerializedName("bowler")
    public ApiOverBowler apiOverBowler;

    @SerializedName("overCmts")
    public List<ApiOverComment> apiOverComments;

}
