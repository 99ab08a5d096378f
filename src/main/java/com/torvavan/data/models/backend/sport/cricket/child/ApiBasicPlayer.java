/*
 * Minimal player reference with an Integer id and a name read from the short key nm.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiBasicPlayer implements Serializable {

    @SerializedName("id")
    public Integer id;

    @SerializedName("nm")
    public String name;
}
