package com.torvavan.data.models.backend.all;

import java.io.Serializable;

import l9.b_2;

public class LiveMatchesCountModel implements Serializable {
    @b_2("s_id")
    public String sId;
    @b_2("s_name")
    public String sName;
    /**
     * The count is held as a String, so parse it before any arithmetic.
     */
    @b_2("s_live_match_count")
    public String sLiveMatchCount;
}
