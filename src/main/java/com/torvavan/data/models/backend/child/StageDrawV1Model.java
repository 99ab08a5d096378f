/*
 * Deprecated wrapper holding a flat list of Draw, without the per-type grouping of
 * StageDrawV2Model.
 */
package com.torvavan.data.models.backend.child;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class StageDrawV1Model implements Serializable {

    @SerializedName(value="draws")
    public List<Draw> draws = null;
}
