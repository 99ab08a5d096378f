/*
 * Holds only the toss comment text, null when the comment key is missing.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiToss implements Serializable {

    @SerializedName("comment")
    public String comment;
}
