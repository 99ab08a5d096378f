/*
 * Base player record with id and name read from keys id and nm; several player types in this
 * package extend it.
 */
package com.torvavan.data.models.backend.sport.cricket.child;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiPlayerBasic implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("nm")
    public String name;
}
