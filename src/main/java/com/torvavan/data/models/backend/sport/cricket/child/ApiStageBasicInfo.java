/*
 * Same id and nm keys as ApiStageBasic but a separate type, so neither can stand in for the other.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiStageBasicInfo implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("nm")
    public String name;
}
