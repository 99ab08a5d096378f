package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import x8.SerializedName;

/**
 * Holds only the toss text, with no structured winner field.
 */
public class ApiToss implements Serializable {

    @SerializedName("comment")
    public String comment;
}
