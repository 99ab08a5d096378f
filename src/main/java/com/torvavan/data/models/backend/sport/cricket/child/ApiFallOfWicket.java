package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.JsonField;

/**
 * Short JSON keys such as "btsmnId" and "no" map to longer names. All values are strings.
 */
public class ApiFallOfWicket implements Serializable {

    @JsonField("btsmnId")
    public String batsmanId;

    @JsonField("btsmnNm")
    public String batsmanName;

    @JsonField("wicket")
    public String wicket;

    @JsonField("no")
    public String number;

    @JsonField("score")
    public String score;

    @JsonField("bwlrId")
    public String bowlerId;

    @JsonField("bwlrNm")
    public String bowlerName;

    @JsonField("over")
    public String over;

}
