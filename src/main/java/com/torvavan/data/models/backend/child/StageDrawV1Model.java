package com.torvavan.data.models.backend.child;

import java.io.Serializable;
import java.util.List;

import json.JsonName;

/**
 * Older draw response with a flat list of draws. StageDrawV2Model groups draws by event type
 * instead.
 */
@Deprecated
public class StageDrawV1Model implements Serializable {

    @JsonName(value="draws")
    public List<Draw> draws = null;
}
