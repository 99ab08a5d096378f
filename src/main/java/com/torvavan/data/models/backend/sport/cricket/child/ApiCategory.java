/*
 * Category with a name from nm and a separate display name from displayNm.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiCategory implements Serializable {

    @SerializedName("nm")
    public String name;

    @SerializedName("displayNm")
    public String displayName;
}
