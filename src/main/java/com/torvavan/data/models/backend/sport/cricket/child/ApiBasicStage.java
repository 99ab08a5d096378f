/*
 * Minimal stage with an Integer id and a name from key nm. The class is visible only inside the
 * child package.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

class ApiBasicStage implements Serializable {

    @SerializedName("id")
    public Integer id;

    @SerializedName("nm")
    public String name;

    public ApiBasicStage() {}
}
