/*
 * Stage id and name from keys id and nm; ApiMatchInfoStage extends it.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiStageBasic implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("nm")
    public String name;

}
