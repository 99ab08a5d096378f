package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.JsonField;

public class ApiInningInfo implements Serializable {

    /**
     * The JSON key "no" fills number. It is boxed and may be null.
     */
    @JsonField("no")
    public Integer number;

    @JsonField("order")
    public Integer order;

    @JsonField("scoreTotal")
    public ApiScoreTotal scoreTotal;

}
